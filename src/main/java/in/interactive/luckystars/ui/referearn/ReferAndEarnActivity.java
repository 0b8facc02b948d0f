/*
 * Screen that shows the user's referral code and lets them share it. onCreate binds the views,
 * then initViews sets up the toolbar, logs a refer-and-earn analytics event with the stored user
 * id, creates the ReferralPresenter and fills in the message from saved preferences. Only after
 * that is the presenter asked to load the code. The presenter reports back through the
 * ReferralView methods: showReferralCode fills in the code and keeps the share text the share
 * button needs, and the remaining callbacks do nothing here.
 */
package in.interactive.luckystars.ui.referearn;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DashboardresponseModel;
import in.interactive.luckystars.model.LinkSocialAccountsModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.AppShareHelper;
import unnamed.BaseActivity;
import unnamed.FontUtils;
import unnamed.PrefsHelper;
import unnamed.ReferralPresenter;
import unnamed.ReferralView;

public class ReferAndEarnActivity extends BaseActivity implements ReferralView {

    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_refer_msg)
    TextView tvReferMsg;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    private ReferralPresenter presenter;
    private Toolbar toolbar;

    private String shareText = "";
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        // Must come after initViews, which creates the presenter; calling it earlier would hit a
        // null field.
        presenter.loadReferralCode(this);
    }

    @Override
    protected void initViews() {
        setupToolbar();
        // Read once here and reused for both the screen-open and the invite analytics events.
        userId = PrefsHelper.loadString(this, "user_id");

        Bundle prop = new Bundle();
        prop.putString(AnalyticsEvents.userIdKey,userId);
        logEvent(AnalyticsEvents.referEarn, prop);

        presenter = new ReferralPresenter();
        presenter.setView(this);
        String text=PrefsHelper.loadString(this, "refer_earn_text");
        // The refer message comes from a saved preference value, not from the presenter.
        tvReferMsg.setText(text);
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        tvTitle.setText("Refer & Earn");
        tvTitle.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showReferralCode(UserResponseModelWithCoins modelWithCoins) {
        tvCode.setText(modelWithCoins.getReferalCode());
        // Kept for onClick. Until this callback arrives, shareText stays empty and the share
        // button does nothing.
        shareText = modelWithCoins.getReferalCodeShareText();
    }

    @OnClick(R.id.btn_share)
    void onClick() {
        // Returns while the share text is not yet loaded, or when the presenter delivered none.
        if (shareText == null || shareText.isEmpty()) return;
        Bundle prop=new Bundle();
        prop.putString(AnalyticsEvents.userIdKey,userId);
        logEvent(AnalyticsEvents.sendInvites,prop);

        // Saves the current share text under the "getAppShareText" key before the share call,
        // which is given an empty string.
        PrefsHelper.saveString(this, "getAppShareText", shareText);
        AppShareHelper.share(this, "");
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

    /**
     * These ReferralView callbacks are empty here, so any earn-coin or social-account results the
     * presenter delivers are dropped.
     */
    @Override
    public void showSpinScratchCoins(List<DashboardresponseModel.EarCoin> response) {

    }

    @Override
    public void showOtherEarnCoins(List<DashboardresponseModel.EarCoin> response) {

    }

    @Override
    public void showUnlinkedAccounts(List<LinkSocialAccountsModel> socialAccounts) {

    }

    @Override
    public void onNoEarnCoins() {

    }
}
