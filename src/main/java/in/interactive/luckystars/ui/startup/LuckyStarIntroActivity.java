package in.interactive.luckystars.ui.startup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.utility.CirclePageIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequestTask;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.OnboardingPagerAdapter;
import unnamed.PrefsHelper;
import unnamed.RequestCallback;
import unnamed.ResponseStatus;

/**
 * The launcher. A user who has logged in before (stored "login" flag true) goes straight on to
 * MainActivity, as CheckVersionActivity's Skip does. Anyone else sees the intro slides, which lead
 * to LoginActivity. It also stores the page size of the paged lists ("page_limit", which they read
 * as an integer) when none is stored yet. A start (the MAIN intent) first loads the app's
 * configuration: the page links, store link and refer text the screens read, the winner pop-ups
 * once per start (pref "false"), and the update prompt when the configuration asks for one.
 * CheckVersionActivity's Skip comes back here without the MAIN intent and goes straight on.
 */
public class LuckyStarIntroActivity extends BaseActivity {

    private static final String DEFAULT_PAGE_LIMIT = "20";
    private static final String CONFIGURATION_URL = "https://api.service.example/app/configuration/app_settings";
    private static final String[] CONFIGURATION_PREFS = {"faqsUrl", "termsOfUseUrl", "rules_url", "privacyPolicyUrl",
            "desc_url", "rateApp", "refer_earn_text"};

    private static final int[] SLIDE_IMAGES = {R.drawable.intro_slide_play, R.drawable.intro_slide_win,
            R.drawable.intro_slide_earn};

    private ViewPager vpIntro;
    private CirclePageIndicator cpIndicator;
    private TextView tvSkip;
    private Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PrefsHelper.loadString(getApplicationContext(), "page_limit") == null) {
            PrefsHelper.saveString(getApplicationContext(), "page_limit", DEFAULT_PAGE_LIMIT);
        }
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            PrefsHelper.saveBoolean(getApplicationContext(), "false", true);
            loadConfiguration();
        } else {
            goOn();
        }
    }

    private void loadConfiguration() {
        new ApiRequestTask(this, new RequestCallback() {
            @Override
            public void onResult(Object response, ResponseStatus status, int responseCode) {
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    try {
                        JSONObject configuration = new JSONObject(response.toString());
                        for (String key : CONFIGURATION_PREFS) {
                            PrefsHelper.saveString(getApplicationContext(), key, configuration.getString(key));
                        }
                        boolean optional = configuration.getBoolean("optionalUpdate");
                        boolean forced = configuration.getBoolean("forceUpdate");
                        boolean stop = configuration.getBoolean("stopRequired");
                        if (optional || forced || stop) {
                            startActivity(new Intent(LuckyStarIntroActivity.this, CheckVersionActivity.class)
                                    .putExtra(AppConstants.eventIdKey, optional).putExtra(AppConstants.searchLocationKey, forced)
                                    .putExtra(AppConstants.updateTextKey, configuration.getString("updateText"))
                                    .putExtra(AppConstants.appDownloadUrlKey, configuration.getString("appDownloadUrl"))
                                    .putExtra(AppConstants.stopRequiredKey, stop));
                            finish();
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                goOn();
            }

            @Override
            public void onError(String status) {
            }
        }, CONFIGURATION_URL).execute();
    }

    private void goOn() {
        if (PrefsHelper.loadBoolean(getApplicationContext(), "login")) {
            startActivity(new Intent(LuckyStarIntroActivity.this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_lucky_star_intro);
        initViews();
    }

    @Override
    protected void initViews() {
        vpIntro = (ViewPager) findViewById(R.id.vp_intro);
        cpIndicator = (CirclePageIndicator) findViewById(R.id.cp_intro_indicator);
        tvSkip = (TextView) findViewById(R.id.tv_intro_skip);
        btnNext = (Button) findViewById(R.id.btn_intro_next);

        String[] texts = getResources().getStringArray(R.array.intro_slide_texts);
        vpIntro.setAdapter(new OnboardingPagerAdapter(this, SLIDE_IMAGES, texts));
        cpIndicator.setViewPager(vpIntro);
        vpIntro.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showButtonText(position);
            }
        });
        showButtonText(0);

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin();
            }
        });
        // Next moves one slide on; on the last slide it opens the login screen.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int next = vpIntro.getCurrentItem() + 1;
                if (next < SLIDE_IMAGES.length) {
                    vpIntro.setCurrentItem(next, true);
                } else {
                    openLogin();
                }
            }
        });
    }

    private void showButtonText(int position) {
        btnNext.setText(position == SLIDE_IMAGES.length - 1 ? R.string.intro_get_started : R.string.intro_next);
    }

    private void openLogin() {
        startActivity(new Intent(LuckyStarIntroActivity.this, LoginActivity.class));
        finish();
    }
}
