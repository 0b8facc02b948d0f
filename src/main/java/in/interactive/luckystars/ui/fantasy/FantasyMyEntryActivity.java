/*
 * Lists the user's entries for one fantasy pool, one tab per entry, with a points total under the
 * tabs. start packs the pool id, questions, closed flag, title, coin and remaining entries into
 * the intent; initViews unpacks them and asks the presenter to load the entries, which arrive
 * through showMyEntries. That callback builds an EntryTabFragment for each entry, and switching
 * pages refreshes the total from the presenter. The tab fragments call back into this activity for
 * the question list, pool title, coin and remaining entries, and they set each question's selected
 * option in place on that shared list.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyEntry;
import in.interactive.luckystars.model.FantasyQuestion;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import unnamed.MyFantasyEntriesPresenter;
import unnamed.MyFantasyEntriesView;
import org.parceler.Parcels;

public class FantasyMyEntryActivity extends BaseActivity implements MyFantasyEntriesView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tvTotal) TextView tvTotal;
    @BindView(R.id.llTotal)
    LinearLayout llTotal;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private MyFantasyEntriesPresenter presenter;
    private List<FantasyQuestion> questions;
    /**
     * When true, every tab is built read-only.
     */
    private boolean isClosed;
    private String title;
    /**
     * entryLeft gates same-pool cloning in EntryTabFragment; both values default to 0 when their
     * extra is missing.
     */
    private int coin, entryLeft = 0;

    @BindView(R.id.iv_right_action)
    ImageView ivRightAction;


    /**
     * The questions travel wrapped in the intent. Lookups from EntryTabFragment run against the
     * copy unwrapped in initViews.
     */
    public static void start(Context context, String poolId, List<FantasyQuestion> questions, boolean isClosed,
                             String title, int coin, int entryLeft) {
        Intent intent = new Intent(context, FantasyMyEntryActivity.class);
        intent.putExtra("id", poolId);
        intent.putExtra("questions", Parcels.wrap(questions));
        intent.putExtra("is_closed", isClosed);
        intent.putExtra("title", title);
        intent.putExtra("coin", coin);
        intent.putExtra("entry_left", entryLeft);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasy_entries);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        presenter = new MyFantasyEntriesPresenter();
        presenter.setView(this);

        ivRightAction.setVisibility(View.GONE);
        tvTitle.setText("My Entries");
        toolbar.setNavigationIcon(R.drawable.drawer);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The tab strip is tied to the pager before the pager has an adapter; tabs appear once
        // showMyEntries sets one.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page shows its own entry's total as the user swipes.
                updateTotal(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Unselected and selected tab label colours, in that order.
        tabLayout.setTabTextColors(Color.parseColor("#9B9B9B"), Color.parseColor("#D0011B"));
        String poolId = getIntent().getStringExtra("id");
        // The field's own initial value, false, is the default when the extra is absent.
        isClosed = getIntent().getBooleanExtra("is_closed", isClosed);
        questions = Parcels.unwrap(getIntent().getParcelableExtra("questions"));
        title = getIntent().getStringExtra("title");
        coin = getIntent().getIntExtra("coin", 0);
        entryLeft = getIntent().getIntExtra("entry_left", 0);
        // The loaded entries come back through showMyEntries, which builds the tabs; until then
        // the pager is empty.
        presenter.loadMyEntries(this, poolId);
    }

    private void updateTotal(int pos) {
        // A null total hides the row; otherwise a total of 120 reads "Total Points : 120".
        if (presenter.getEntryPoints(pos) != null) {
            llTotal.setVisibility(View.VISIBLE);
            tvTotal.setText("Total Points : " + presenter.getEntryPoints(pos));
        } else {
            llTotal.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMyEntries(List<FantasyEntry> entries) {
        EntryPagerAdapter adapter = new EntryPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < entries.size(); i++) {
            EntryTabFragment tabFragment = new EntryTabFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("entry", Parcels.wrap(entries.get(i).getEntries()));
            // Closed pools are never editable; for open pools the second operand is false here, so
            // editing is allowed only when questions were passed in, since editing looks questions
            // up by id in that list.
            if (isClosed) {
                bundle.putBoolean("is_editable", false);
            } else {
                bundle.putBoolean("is_editable", questions != null || isClosed);
            }
            bundle.putString("entry_id", entries.get(i).getId());
            bundle.putString("entry_name", entries.get(i).getEntryName());
            bundle.putString("pool_id", entries.get(i).getFantasySportId());
            tabFragment.setArguments(bundle);
            // Tab titles count from one, so the first entry is labelled "Entry 1".
            adapter.addFragment(tabFragment, "Entry " + (i + 1));

            // The first page's total is set here because the page listener reports only later page
            // changes; with no entries the total row is left as it was.
            if (i == 0) {
                updateTotal(0);
            }
        }
        // The adapter is set only after all fragments are added, because it reports its size from
        // the lists filled above.
        viewPager.setAdapter(adapter);
    }


    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public FantasyQuestion findQuestion(String questionId) {
        // Linear search by question id over the list from the intent; it returns the shared object
        // and gives null when no id matches. questions must be non-null here.
        for (FantasyQuestion question : questions) {
            if (question.getQuestionId().equals(questionId)) {
                return question;
            }
        }
        return null;
    }

    /**
     * Returns the activity's own list, so changes callers make to its questions are seen by later
     * lookups.
     */
    public List<FantasyQuestion> getQuestions() {
        return questions;
    }

    public int getCoin() {
        return coin;
    }

    public int getEntryLeft() {
        return entryLeft;
    }

    public String getPoolTitle() {
        return title;
    }

    /**
     * Adapter which handles fragments which are being shown in this screen.
     */
    class EntryPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists filled together by addFragment, so index i gives
         * both a page and its title.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        /**
         * Constructor which handles fragment manager.
         *
         * @param fm fragment manager
         */
        public EntryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns fragment at specified position.
         *
         * @param position
         * @return
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * @return count of fragments to be displayed on this screen.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Add new fragment and it's title.
         *
         * @param fragment
         * @param title
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        /**
         * Returns page title at specified position.
         *
         * @param position
         * @return
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
