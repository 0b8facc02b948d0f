/*
 * Lets the user turn a star balance into coins and browse redeemable items. The launching screen
 * passes the balance, the stars-per-coin rate and a display string, and initViews reads them,
 * fills the labels and attaches a watcher that turns the typed star count into a coin count.
 * Quick-add labels and the Continue button all go through onClick, and Continue hands the entry to
 * RedeemPresenter, which reports back through the RedeemView callbacks for progress, redeem items
 * and a finished conversion. The activity stays registered with EventBus from initViews until
 * onDestroy.
 */
package in.interactive.luckystars.ui.coin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Redeem;
import in.interactive.luckystars.ui.buystar.trasferstars.TransferStarsActivity;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppHelper;
import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.DialogCallback;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PrefsHelper;
import unnamed.RedeemPagerAdapter;
import unnamed.RedeemPresenter;
import unnamed.RedeemView;

public class ConvertCoinActivity extends BaseActivity implements RedeemView, RedeemPagerAdapter.OnRedeemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_action)
    ImageView ivRightAction;
    @BindView(R.id.tv_star_count)
    TextView tvStarCount;
    @BindView(R.id.et_stars)
    EditText etStars;
    @BindView(R.id.et_coin)
    EditText etCoin;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.tv_star_equal)
    TextView tvStarEqual;
    @BindView(R.id.tv_coin_equal)
    TextView tvCoinEqual;
    @BindView(R.id.tl_stars)
    TextInputLayout tlStars;
    @BindView(R.id.rl_ad)
    ConstraintLayout rlAd;
    @BindView(R.id.vp_ad)
    ViewPager vpAd;
    @BindView(R.id.cpi)
    CircleIndicator cpi;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    /**
     * Read from preferences in initViews and used only as the user id in analytics events.
     */
    private String userId;
    private RedeemPresenter presenter;

    /**
     * Stars needed per coin; the default of 1 keeps the coin division defined when the launch
     * extra is absent.
     */
    private long convertValue;
    /**
     * Balance from the launch extra, used as the upper limit for typed entries and quick-add sums;
     * nothing changes it after initViews.
     */
    private long starBalance;

    @BindView(R.id.rl_option)
    RelativeLayout rlOption;
    @BindView(R.id.tv_value_tFive)
    TextView tvValueTFive;
    @BindView(R.id.tv_value_fifty)
    TextView tvValueFifty;
    @BindView(R.id.tv_value_seventyFive)
    TextView tvValueSeventyFive;

    /**
     * Quick-add amounts, set only when the balance covers at least one coin; otherwise they stay 0
     * and their labels are hidden along with rlOption.
     */
    private int smallOption;
    private int mediumOption;
    private int largeOption;

    /**
     * The numeric extras drive limits and the rate, while formatedStar is only shown as-is in the
     * balance label.
     */
    public static void start(Context context, long starBalance, long convertValue, String formatedStar) {
        Intent starter = new Intent(context, ConvertCoinActivity.class);
        starter.putExtra("stars", starBalance);
        starter.putExtra("convert_value", convertValue);
        starter.putExtra("formated_star", formatedStar);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to run after setContentView and before initViews, which reads the
        // bound fields straight away.
        setContentView(R.layout.convert_coin);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
    }

    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(ConvertCoinActivity.this, "user_id");

        presenter = new RedeemPresenter();
        presenter.setView(this);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        convertValue = getIntent().getLongExtra("convert_value", 1);
        starBalance = getIntent().getLongExtra("stars", 0);

        // Example: rate 25 and balance 60 show +25, +50 and +75; a balance of 20 hides the row
        // because not even one coin is affordable.
        if (starBalance >= convertValue) {
            rlOption.setVisibility(View.VISIBLE);
            smallOption = (int) (convertValue);
            mediumOption = smallOption * 2;
            largeOption = smallOption * 3;

            tvValueTFive.setText(" +" + smallOption + " ");
            tvValueFifty.setText(" +" + mediumOption + " ");
            tvValueSeventyFive.setText(" +" + largeOption + " ");
        } else {
            rlOption.setVisibility(View.GONE);
        }

        String formatedStar = getIntent().getStringExtra("formated_star");

        ivRightAction.setVisibility(View.GONE);
        tvTitle.setText("Stars");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvStarCount.setText("Star Balance: " + formatedStar);
        tvCoinEqual.setText("1");
        tvStarEqual.setText(String.valueOf(convertValue));

        // The error line serves as a standing hint about multiples rather than a validation
        // result; nothing clears it.
        tlStars.setErrorEnabled(true);
        tlStars.setError("Enter a value in multiples of " + String.valueOf(convertValue));

        etCoin.setEnabled(false);
        etStars.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    long stars = Long.parseLong(s.toString());
                    // An entry above the balance loses its last typed digit rather than being
                    // cleared. Calling setText re-enters this watcher, so the shortened text is
                    // checked again until it fits the balance, and that check sets Continue.
                    if (stars > starBalance) {
                        String string = s.toString().substring(0, s.toString().length() - 1);
                        ConvertCoinActivity.this.btnContinue.setEnabled(false);
                        ConvertCoinActivity.this.etStars.setText(string);
                        ConvertCoinActivity.this.etStars.setSelection(string.length());
                        return;
                    }
                    // Integer division drops the remainder: 130 stars at rate 25 gives 5 coins,
                    // while the typed 130 is what Continue sends.
                    ConvertCoinActivity.this.etCoin.setText(String.valueOf(stars / convertValue));
                    // This reads back the text just written, so a value below 1 means fewer stars
                    // than the rate, e.g. 20 at rate 25 gives 0 and disables Continue; an empty
                    // field takes the else branch and is disabled too.
                    if (Integer.parseInt(etCoin.getText().toString()) < 1) {
                        ConvertCoinActivity.this.btnContinue.setEnabled(false);
                        ConvertCoinActivity.this.btnContinue.setBackgroundResource(R.drawable.btn_disabled_bg);
                    } else {
                        ConvertCoinActivity.this.btnContinue.setEnabled(true);
                        ConvertCoinActivity.this.btnContinue.setBackgroundResource(R.drawable.btn_enabled_bg);
                    }
                } else {
                    ConvertCoinActivity.this.btnContinue.setEnabled(false);
                    ConvertCoinActivity.this.btnContinue.setBackgroundResource(R.drawable.btn_disabled_bg);
                }
            }
        });

        //Last step. Load redeem items
        presenter.loadRedeemItems(ConvertCoinActivity.this);
    }

    /**
     * The bindings route all five views here and the view id picks the action.
     */
    @OnClick({R.id.btn_continue, R.id.iv_right_action, R.id.tv_value_tFive, R.id.tv_value_fifty, R.id.tv_value_seventyFive})
    void onClick(View view) {
        if (view.getId() == R.id.btn_continue) {
            // Text and rate are passed as strings; the presenter does the request and answers
            // through onCurrencyConverted.
            presenter.convertCurrency(ConvertCoinActivity.this, etStars.getText().toString(), String.valueOf(convertValue));
        } else if (view.getId() == R.id.iv_right_action) {
            Intent intent = new Intent(this, TransferStarsActivity.class);
            intent.putExtra("is_star_transfer", true);
            startActivityForResult(intent, 105);
        } else if (view.getId() == R.id.tv_value_tFive) {
            addStars(smallOption);
        } else if (view.getId() == R.id.tv_value_fifty) {
            addStars(mediumOption);
        } else if (view.getId() == R.id.tv_value_seventyFive) {
            addStars(largeOption);
        }
    }

    /**
     * Adds a quick-add amount to the current entry, treating an empty field as 0. Example: entry
     * 50, option 25 and balance 60 give 75, which is over the balance, so a toast shows and the
     * entry stays 50. Otherwise setText fires the watcher, which recomputes the coins and the
     * Continue state.
     */
    private void addStars(int option) {
        long starCount = 0;
        if (!etStars.getText().toString().isEmpty()) {
            starCount = Long.parseLong(etStars.getText().toString());
        }

        starCount += option;

        if (starCount > starBalance) {
            Toast.makeText(getApplicationContext(), "Please enter stars less or equal to your total stars", Toast.LENGTH_SHORT).show();
            return;
        }

        etStars.setText("" + starCount);
        etStars.setSelection(etStars.length());
    }

    @Override
    public void onCurrencyConverted() {
        Bundle params = new Bundle();
        params.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.convertStars, params);

        AppHelper.showAlertDialogWithButton(
                ConvertCoinActivity.this,
                "Conversion Successful",
                "Your have successfully converted.",
                "OK",
                new DialogCallback() {
                    @Override
                    public void onPositive() {
                        // The activity is still registered when this is posted, so its own
                        // refreshCoin is among the receivers before finish runs.
                        EventBus.getDefault().post("refresh");
                        ConvertCoinActivity.this.finish();
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK replaces only the balance label with the coins extra; starBalance and the
        // quick-add limits keep their launch values.
        if (resultCode == RESULT_OK) {
            tvStarCount.setText(data.getStringExtra("coins"));
        }
    }

    /**
     * Shows the received redeem items.
     * @param redeemList List of redeem items
     */
    @Override
    public void showRedeemItems(List<Redeem> redeemList) {
        // A null or empty list changes nothing, so rlAd keeps its layout visibility and no view
        // event is logged.
        if (redeemList != null && redeemList.size() > 0) {
            rlAd.setVisibility(View.VISIBLE);
            vpAd.setPageMargin(15);
            vpAd.setAdapter(new RedeemPagerAdapter(this, redeemList, this));
            // The dot indicator is attached only when there is more than one page.
            if (redeemList.size() > 1)
                cpi.setViewPager(vpAd);

            Bundle params = new Bundle();
            params.putString(AnalyticsEvents.userIdKey, userId);
            logEvent(AnalyticsEvents.viewRedeemStarsList, params);
        }
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initViews so EventBus drops its reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(ConvertCoinActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCoin(String event) {

    }

    @Override
    public void onRedeemClick(View view, Redeem redeem) {
        // An unlocked item opens its web URL with the stored access token appended as a token
        // parameter and logs the product id and name; a locked one only shows its lock message.
        if (!redeem.isRedeemLocked()) {
            String at = PrefsHelper.loadString(getApplicationContext(), "access_token");
            WebInfoActivity.start(this, redeem.getName(), 0, (redeem.getWebURL() + "&token=" + at), null);

            Bundle params = new Bundle();
            params.putString(AnalyticsEvents.userIdKey, userId);
            params.putString(AnalyticsEvents.productIdKey, String.valueOf(redeem.getProductId()));
            params.putString(AnalyticsEvents.productNameKey, redeem.getName());
            logEvent(AnalyticsEvents.viewRedeemStars, params);
        } else {
            DialogUtils.showAlertDialog(this, "", redeem.getRedeemLockedInfoText(), null);
        }

    }
}
