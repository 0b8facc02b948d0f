/*
 * Shows a screen of legal links, where each of four buttons logs an analytics event tagged with
 * the stored user id and opens a web page whose URL is read from preferences. onCreate inflates
 * the layout and binds it with ButterKnife, which fills the annotated view fields and routes the
 * four button clicks to click. It then runs initAnalytics and initViews, and initViews loads the
 * user id and wires the toolbar's back arrow. showProgress and hideProgress toggle the bound
 * progress bar.
 */
package in.interactive.luckystars.ui.profile.Legal;

import android.content.Context;
import android.content.Intent;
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

import unnamed.BaseActivity;
import unnamed.AnalyticsEvents;
import unnamed.PrefsHelper;

public class LegalActivity extends BaseActivity {

    @BindView(R.id.progress)
    ProgressBar pbProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Launches this screen with a plain intent that carries no extras, since everything the screen
     * needs is read from preferences.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LegalActivity.class);
        context.startActivity(intent);
    }

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal);
        // Binding must come before initViews, because tvTitle and toolbar stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
    }

    @Override
    protected void initViews() {
        // Read once here, so every event bundle built in click carries the value stored at
        // creation time, not any later change.
        userId = PrefsHelper.loadString(this, "user_id");
        tvTitle.setText("Legal");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * One handler serves all four buttons and dispatches on the clicked view's id; ids outside the
     * four cases fall through with no effect.
     */
    @OnClick({R.id.btn_terms, R.id.btn_privacy, R.id.btn_rules, R.id.btn_disclaimer})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_terms:
                Bundle termsBundle = new Bundle();
                termsBundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewTermAndConditions, termsBundle);
                // The page URL is looked up in preferences at click time, so a URL stored after
                // the screen opened is still used.
                WebInfoActivity.start(this, "Terms & Conditions", 0, PrefsHelper.loadString(this, "termsOfUseUrl"), null);
                break;
            case R.id.btn_privacy:
                Bundle policyBundle = new Bundle();
                policyBundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewPrivacyPolicy, policyBundle);
                WebInfoActivity.start(this, "Privacy Policy", 0, PrefsHelper.loadString(this, "privacyPolicyUrl"), null);
                break;
            case R.id.btn_rules:
                // For rules and disclaimer the page is started before the event is logged, the
                // reverse of the terms and privacy order.
                WebInfoActivity.start(this, "Rules", 0, PrefsHelper.loadString(this, "rules_url"), null);
                Bundle rulesBundle = new Bundle();
                rulesBundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewRules, rulesBundle);
                break;
            case R.id.btn_disclaimer:
                WebInfoActivity.start(this, "Disclaimer", 0, PrefsHelper.loadString(this, "desc_url"), null);
                Bundle disclaimerBundle = new Bundle();
                disclaimerBundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewDisclaimer, disclaimerBundle);
                break;
        }
    }


    @Override
    public void showProgress() {
        // GONE rather than INVISIBLE is used on hide, so the bar takes no layout space while
        // hidden.
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
