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

import unnamed.BaseActivity;
import unnamed.OnboardingPagerAdapter;
import unnamed.PrefsHelper;

/**
 * The launcher. A user who has logged in before (stored "login" flag true) goes straight on to
 * MainActivity, as CheckVersionActivity's Skip does. Anyone else sees the intro slides, which lead
 * to LoginActivity. It also stores the page size of the paged lists ("page_limit", which they read
 * as an integer) when none is stored yet.
 */
public class LuckyStarIntroActivity extends BaseActivity {

    private static final String DEFAULT_PAGE_LIMIT = "20";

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
