/*
 * Provides the same settings rows as SettingActivity, hosted as a fragment inside another screen,
 * plus a notification icon that opens the notification list. onCreateView inflates
 * R.layout.setting and binds it with ButterKnife. onViewCreated then calls initAnalytics and
 * initViews, which only loads userId, since this fragment binds no toolbar or title. click
 * dispatches on view id like the activity does, using getActivity() for PrefsHelper reads and
 * getContext() to start screens. Analytics events are sent only for FAQ, terms, privacy policy and
 * rate taps.
 */
package in.interactive.luckystars.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.notification.NotificationActivity;
import in.interactive.luckystars.ui.profile.ProfileActivity;
import in.interactive.luckystars.ui.setting.howtovideo.HowToVideoActivity;
import in.interactive.luckystars.ui.startup.CustomerSupportActivity;
import in.interactive.luckystars.ui.startup.NotificationSettingActivity;

import unnamed.AnalyticsEvents;
import unnamed.AppConstants;
import unnamed.BaseFragment;
import unnamed.PrefsHelper;

public class SettingFragment extends BaseFragment {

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
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    /**
     * Set in initViews each time the view is created, and read by every analytics bundle built in
     * click.
     */
    private String userId;

    /**
     * Does nothing beyond the base class; no state is taken from the host here.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.setting, container, false);
        // Binds against rootView rather than the activity, so ids resolve inside this fragment's
        // own layout.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views and before the user can tap anything, so
        // userId is set before click reads it.
        initAnalytics();
        initViews();
    }

    @Override protected void initViews() {
        // getActivity() is non-null here because this runs from onViewCreated while the fragment
        // is attached.
        userId = PrefsHelper.loadString(getActivity(), "user_id");
    }

    /**
     * Eleven ids, one more than the activity: the ivNotification icon is bound as well.
     */
    @OnClick({ R.id.tvProfile, R.id.ivNotification, R.id.tvNotification, R.id.tvVideo, R.id.tvFaq, R.id.tvFeedback,
            R.id.tvTerms, R.id.tvPolicy, R.id.tvRules, R.id.tvDisclaimer, R.id.tvRateUs })
    public void click(View view) {
        switch (view.getId()) {
            // The icon opens NotificationActivity, while the tvNotification row opens
            // NotificationSettingActivity instead.
            case R.id.ivNotification:
                NotificationActivity.start(getContext());
                break;
            case R.id.tvVideo:
                startActivity(new Intent(getActivity(), HowToVideoActivity.class));
                break;
            case R.id.tvNotification:
                startActivity(new Intent(getActivity(), NotificationSettingActivity.class));
                break;
            case R.id.tvProfile:
                ProfileActivity.start(getContext());
                break;
            // The braces keep bundle local to this case. tvRateUs later declares bundle and intent
            // at switch scope, which compiles only because each earlier declaration of those names
            // sits in its own block.
            case R.id.tvFaq: {
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewFaqs, bundle);
                String faqsUrl = PrefsHelper.loadString(getActivity(), "faqsUrl");
                WebInfoActivity.start(getContext(), "FAQs", 0, faqsUrl, null);
            }
            break;
            case R.id.tvTerms: {
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewTermAndConditions, bundle);
                String termOfUseUrl = PrefsHelper.loadString(getActivity(), "termsOfUseUrl");
                WebInfoActivity.start(getContext(), "Terms & Conditions", 0, termOfUseUrl, null);
            }
            break;
            // Rules and disclaimer open their page without logging an event, unlike the same rows
            // in SettingActivity.
            case R.id.tvRules:
                String rulesUrl = PrefsHelper.loadString(getActivity(), "rules_url");
                WebInfoActivity.start(getContext(), "Rules", 0, rulesUrl, null);
                break;
            case R.id.tvPolicy: {
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewPrivacyPolicy, bundle);
                String privacyPolicyUrl = PrefsHelper.loadString(getActivity(), "privacyPolicyUrl");
                WebInfoActivity.start(getContext(), "Privacy Policy", 0, privacyPolicyUrl, null);
            }
            break;
            case R.id.tvFeedback: {
                Intent intent = new Intent(getActivity(), CustomerSupportActivity.class);
                intent.putExtra(AppConstants.screenNameKey, "HomeScreen");
                intent.putExtra("screen_navigation_name", "Feedback");
                startActivity(intent);
                break;
            }
            case R.id.tvDisclaimer:
                String descUrl = PrefsHelper.loadString(getActivity(), "desc_url");
                WebInfoActivity.start(getContext(), "Disclaimer", 0, descUrl, null);
                break;
            case R.id.tvRateUs:
                // The link comes from the value stored under "rateApp" and is opened with
                // ACTION_VIEW, so the system chooses the handling app. The event is logged only
                // after startActivity returns.
                String playStoreUrl = PrefsHelper.loadString(getActivity(), "rateApp");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(playStoreUrl));
                startActivity(intent);
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.rateUs, bundle);
                break;
        }
    }

    @Override public void showProgress() {
        // GONE rather than INVISIBLE, so the hidden bar frees its space in the layout.
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
