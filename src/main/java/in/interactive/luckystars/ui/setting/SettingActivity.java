/*
 * Shows a settings screen of tappable rows, where each row opens another screen or an external
 * link, and several taps also send an analytics event carrying the stored user id. onCreate
 * inflates R.layout.setting and binds it with ButterKnife, which fills the @BindView fields and
 * routes every listed row's click to click. It then calls initAnalytics and initViews, in that
 * order. initViews loads userId once and wires the toolbar back arrow. click then reads each
 * target URL from PrefsHelper at tap time, so a changed stored URL takes effect on the next tap
 * without recreating the screen.
 */
package in.interactive.luckystars.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.profile.ProfileActivity;
import in.interactive.luckystars.ui.setting.howtovideo.HowToVideoActivity;
import in.interactive.luckystars.ui.startup.CustomerSupportActivity;
import in.interactive.luckystars.ui.startup.NotificationSettingActivity;

import unnamed.AnalyticsEvents;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.PrefsHelper;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tvProfile)
    TextView tvProfile;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.tvVideo)
    TextView tvVideo;
    @BindView(R.id.tvFaq)
    TextView tvFaq;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    @BindView(R.id.tvTerms)
    TextView tvTerms;
    @BindView(R.id.tvPolicy)
    TextView tvPolicy;
    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.tvDisclaimer)
    TextView tvDisclaimer;
    @BindView(R.id.tvRateUs)
    TextView tvRateUs;

    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Loaded once in initViews and reused by every analytics bundle in click, so a user id stored
     * later is not seen until the activity is recreated.
     */
    private String userId;

    /**
     * Launches this screen with an explicit intent and no extras; everything it shows comes from
     * PrefsHelper, so nothing needs to be passed in.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        // Must come after setContentView so the bound ids exist in the window, and before
        // initViews, which dereferences tvTitle and toolbar.
        ButterKnife.bind(this);
        // Runs before initViews and before any row can be tapped, so it has finished before click
        // reaches logEvent.
        initAnalytics();
        initViews();
    }

    @Override protected void initViews() {
        userId = PrefsHelper.loadString(this, "user_id");
        tvTitle.setText("Settings");
        // The navigation arrow simply behaves like the system back button, so leaving this screen
        // returns to whatever started it.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * One handler serves all ten rows, and the switch picks the action by view id. For example,
     * tapping tvFaq builds a bundle holding userId, logs viewFaqs, reads the URL stored under
     * "faqsUrl" and opens WebInfoActivity titled "FAQs". Any new row must be added both to this id
     * list and to the switch.
     */
    @OnClick({ R.id.tvProfile, R.id.tvNotification, R.id.tvVideo, R.id.tvFaq, R.id.tvFeedback,
            R.id.tvTerms, R.id.tvPolicy, R.id.tvRules, R.id.tvDisclaimer, R.id.tvRateUs })
    public void click(View view) {
        switch (view.getId()) {
            // Video, rules, disclaimer and rate start their screen before logging, while FAQ,
            // terms and policy log first. Both steps run in the same call, so the order only
            // changes which one happens first.
            case R.id.tvVideo:
                startActivity(new Intent(this, HowToVideoActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewHowToVideo, bundle);
                break;
            // Notification settings, profile and feedback taps send no analytics event.
            case R.id.tvNotification:
                startActivity(new Intent(this, NotificationSettingActivity.class));
                break;
            case R.id.tvProfile:
                ProfileActivity.start(this);
                break;
            // The braces give each case its own scope, so names declared here cannot clash with
            // those declared in later cases.
            case R.id.tvFaq: {
                Bundle bundle1 = new Bundle();
                bundle1.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewFaqs, bundle1);
                String faqsUrl = PrefsHelper.loadString(this, "faqsUrl");
                // Every web page on this screen is opened with the same trailing 0 and null. Only
                // the title and the stored URL differ between rows.
                WebInfoActivity.start(this, "FAQs", 0, faqsUrl, null);
            }
            break;
            case R.id.tvTerms: {
                Bundle bundle2 = new Bundle();
                bundle2.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewTermAndConditions, bundle2);
                String termOfUseUrl = PrefsHelper.loadString(this, "termsOfUseUrl");
                WebInfoActivity.start(this, "Terms & Conditions", 0, termOfUseUrl, null);
            }
            break;
            case R.id.tvRules:
                String rulesUrl = PrefsHelper.loadString(this, "rules_url");
                WebInfoActivity.start(this, "Rules", 0, rulesUrl, null);
                Bundle bundle3 = new Bundle();
                bundle3.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewRules, bundle3);
                break;
            case R.id.tvPolicy: {
                Bundle bundle4 = new Bundle();
                bundle4.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewPrivacyPolicy, bundle4);
                String privacyPolicyUrl = PrefsHelper.loadString(this, "privacyPolicyUrl");
                WebInfoActivity.start(this, "Privacy Policy", 0, privacyPolicyUrl, null);
            }
            break;
            case R.id.tvFeedback: {
                Intent intent = new Intent(SettingActivity.this, CustomerSupportActivity.class);
                // The two extras identify where the support screen was opened from and that it was
                // opened as feedback.
                intent.putExtra(AppConstants.screenNameKey, "HomeScreen");
                intent.putExtra("screen_navigation_name", "Feedback");
                startActivity(intent);
                break;
            }
            case R.id.tvDisclaimer:
                String descUrl = PrefsHelper.loadString(this, "desc_url");
                WebInfoActivity.start(this, "Disclaimer", 0, descUrl, null);
                Bundle bundle5 = new Bundle();
                bundle5.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewDisclaimer, bundle5);
                break;
            case R.id.tvRateUs:
                // The link comes from the value stored under "rateApp". ACTION_VIEW with no
                // component lets the system choose which app opens it.
                String rateApp = PrefsHelper.loadString(this, "rateApp");
                Intent intentRateUs = new Intent(Intent.ACTION_VIEW);
                intentRateUs.setData(Uri.parse(rateApp));
                startActivity(intentRateUs);
                Bundle bundle6 = new Bundle();
                bundle6.putString(AnalyticsEvents.userIdKey, userId);
                // The rate event is logged only after startActivity has returned.
                logEvent(AnalyticsEvents.rateUs, bundle6);
                break;
        }
    }

    @Override public void showProgress() {
        // VISIBLE and GONE are used rather than INVISIBLE, so the hidden bar takes up no space in
        // the layout.
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
