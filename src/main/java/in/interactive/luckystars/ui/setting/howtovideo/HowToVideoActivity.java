/*
 * Shows a how-to video screen with two language tabs and swaps a video list fragment into the
 * container whenever a tab is picked. onCreate binds the views, then initViews logs an analytics
 * event, builds and styles the tabs and wires the toolbar back button, and finally the English
 * list is shown. The hosted fragment calls showProgress and hideProgress here while its list
 * loads, so one progress bar serves both language lists.
 */
package in.interactive.luckystars.ui.setting.howtovideo;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import unnamed.BaseActivity;
import unnamed.AnalyticsEvents;
import unnamed.PrefsHelper;

public class HowToVideoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    /**
     * Read from preferences in initViews and sent with the screen's analytics event.
     */
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.how_to_videos_activity);
        // Views must be bound before initViews touches the toolbar, tabs and title.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initAnalytics();
        initViews();

        // The English tab is added already selected before the listener exists, so no selection
        // callback fires at start and this call loads the first list instead.
        showVideoFragment(true);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initViews() {

        userId = PrefsHelper.loadString(this, "user_id");

        // Log Event
        Bundle params = new Bundle();
        params.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.insideLuckystars, params);

        // The tab text is also the key the listener matches on, so these labels and the strings in
        // onTabSelected must stay identical.
        tabLayout.addTab(tabLayout.newTab().setText("ENGLISH"), true);
        tabLayout.addTab(tabLayout.newTab().setText("HINDI"),false);

        // Each tab gets an inflated TextView with the asset font and white text as its custom
        // view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_layout_item, null);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/gotham_rounded_medium.otf");
            tv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            tv.setTypeface(typeface);
            tabLayout.getTabAt(i).setCustomView(tv);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected does nothing, because only
                // onTabSelected swaps fragments.
                if (tab.getText().equals("ENGLISH")) {
                    showVideoFragment(true);
                } else if (tab.getText().equals("HINDI")) {
                    showVideoFragment(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tvTitle.setText("How-To Videos");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * true asks the fragment for the English list and false for the Hindi one; replace drops the
     * previous list fragment, so only one sits in the container.
     */
    private void showVideoFragment(boolean isLanguage) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container,HowToVideoFragment.newInstance(isLanguage));
        fragmentTransaction.commit();
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
