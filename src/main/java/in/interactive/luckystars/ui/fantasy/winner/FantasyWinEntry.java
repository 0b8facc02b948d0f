/*
 * Shows one fantasy entry's line-up and its total points in a screen opened through start. The
 * caller either passes the entry list, which Parceler wraps into the intent, or passes only an id.
 * initViews shows a passed list at once, or else asks WinningEntryPresenter to load it by id.
 * showProgress, hideProgress and showEntries are the WinningEntryView methods the presenter
 * receives through setView. Both paths end in showEntries2, which hosts a read-only
 * EntryTabFragment in fl_entry_container.
 */
package in.interactive.luckystars.ui.fantasy.winner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.Entry;
import in.interactive.luckystars.ui.fantasy.EntryTabFragment;

import java.util.List;

import unnamed.BaseActivity;
import org.parceler.Parcels;
import unnamed.WinningEntryPresenter;
import unnamed.WinningEntryView;

public class FantasyWinEntry extends BaseActivity implements WinningEntryView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    private WinningEntryPresenter presenter;

    /**
     * Packs the extras that initViews reads back under the keys entry, title, total_points and id.
     * The entry list may be null, as the adapter passes for leaderboard rows, and the screen then
     * fetches the entry by id instead.
     */
    public static void start(Context context, String entryName, List<Entry> entries, int totalPoints, String id) {
        Intent starter = new Intent(context, FantasyWinEntry.class);
        starter.putExtra("entry", Parcels.wrap(entries));
        starter.putExtra("title", entryName);
        starter.putExtra("total_points", totalPoints);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fantasy_win_entry);
        // Binding must come after setContentView so the views exist, and before initViews, which
        // uses the toolbar, title and total views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // The view is attached before any load starts, so the presenter has somewhere to report
        // results.
        presenter = new WinningEntryPresenter();
        presenter.setView(this);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        // A missing total_points extra gives 0, which shows as "Total Points: 0".
        int totalPoints = getIntent().getIntExtra("total_points", 0);
        tvTitle.setText(title);
        llTotal.setVisibility(View.VISIBLE);
        tvTotal.setText("Total Points: " + String.valueOf(totalPoints));

        // Entries passed in the intent are shown directly; otherwise they are loaded by id
        List<Entry> entries = (List<Entry>) Parcels.unwrap(getIntent().getParcelableExtra("entry"));
        if (entries != null) {
            showEntries2(entries);
        } else {
            // Here the id is used exactly as read from the intent, and the fetched list comes back
            // through showEntries.
            presenter.loadWinningEntry(this, id);
        }

    }

    /**
     * Each call builds a new fragment and replaces whatever fl_entry_container held, so a repeat
     * call shows only the latest list. The list goes into the fragment arguments under the same
     * entry key the intent uses, with is_editable set to false.
     */
    private void showEntries2(List<Entry> entries) {
        EntryTabFragment entryTabFragment = new EntryTabFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("entry", Parcels.wrap(entries));
        bundle.putBoolean("is_editable", false);
        entryTabFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_entry_container, entryTabFragment).commit();
    }

    @Override
    public void showEntries(List<Entry> entries) {
        // A null result from the loader leaves the container as it was.
        if (entries != null) {
            showEntries2(entries);
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
