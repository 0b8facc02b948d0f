/*
 * Shows a paged list of the SportsQ entries the user took part in, or an empty state that offers a
 * way back to the main screen. initViews builds the adapter, list layout, endless-scroll listener
 * and presenter, then requests the first page. The presenter answers through showTriviaPlayed,
 * which replaces or appends rows, or switches to the empty panel. pageLimit sets both page size
 * and offset arithmetic, and dataLoaded keeps the empty state from replacing rows already on
 * screen. Tapping a fantasy-sports row opens either a win screen or a results screen, depending on
 * the row's winner and status fields.
 */
package in.interactive.luckystars.ui.profile.SportsQ;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.TriviaPlayedModel;
import in.interactive.luckystars.ui.fantasy.FantasyWinActivity;
import in.interactive.luckystars.ui.fantasy.ResultFantasyActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.profile.trivia.TriviaPlayedAdapter;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.BaseActivity;
import unnamed.TriviaPlayedPresenter;
import unnamed.TriviaPlayedView;
import unnamed.EndlessScrollListener;
import unnamed.ItemClickListener;
import unnamed.PrefsHelper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

public class SportQuizPlayedActivity extends BaseActivity implements TriviaPlayedView {

  @BindView(R.id.rv_trivia_played)
  RecyclerView rvTriviaPlayed;
  @BindView(R.id.tv_trivia_count)
  TextView tvTriviaCount;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.ll_empty_your_bid)
  LinearLayout llEmptyYourBid;
  @BindView(R.id.card_view)
  FrameLayout CardView;
  @BindView(R.id.btn_view_bids)
  Button BtnViewBids;
  @BindView(R.id.progress)
  ProgressBar pbProgress;
  @BindView(R.id.tv_participated_trivia)
  TextView tvParticipatedTrivia;

  TriviaPlayedAdapter adapter;
  TriviaPlayedPresenter presenter;
  private String userId;
  private int pageLimit;
  /**
   * Set true after the first non-empty page or the first empty reply. From then on, an empty
   * reply, such as a final page with no rows, leaves the list untouched.
   */
  private boolean dataLoaded = false;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trivia_played);
    ButterKnife.bind(this);
    initAnalytics();
    // initViews runs before setupToolbar, and only setupToolbar reads the launching intent's
    // extras for the count label.
    initViews();
    setupToolbar();
    // A screen-view hit is sent to the app's analytics tracker on every creation, including
    // recreation after rotation.
    Tracker t = ((LuckyStarsApplication) getApplication()).getTracker();
    t.setScreenName("LS_Quizzes_Played");
    t.send(new HitBuilders.ScreenViewBuilder().build());
  }

  @Override
  protected void initViews() {
    userId = PrefsHelper.loadString(this, "user_id");
    // The page size is stored as text, so a non-numeric stored value makes parseInt throw
    // NumberFormatException during creation.
    pageLimit = Integer.parseInt(PrefsHelper.loadString(this, "page_limit"));
    adapter = new TriviaPlayedAdapter(this, new ArrayList<TriviaPlayedModel>(), new ItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        TriviaPlayedModel model = adapter.getItem(position);
        // A null item from the adapter is skipped, so the tap does nothing.
        if (model != null)
          if (model.isWinnerDeclared()) {
            // Once a winner is declared, only FANTASY_SPORTS rows navigate: winners go to the win
            // screen and everyone else goes to results. Other types ignore the tap.
            if (model.getRefType().equalsIgnoreCase("FANTASY_SPORTS"))
              if (model.getWinner())
                FantasyWinActivity.launch(SportQuizPlayedActivity.this, Integer.parseInt(model.getRefId()));
              else
                ResultFantasyActivity.start(SportQuizPlayedActivity.this, Integer.parseInt(model.getRefId()));
          } else {
            // With no winner yet, a fantasy row still opens results once its status is exactly
            // "CLOSED"; this check is case-sensitive, unlike the type check.
            if ((model.getRefType().equalsIgnoreCase("FANTASY_SPORTS")) && model.getTriviaStatus().equals("CLOSED")) {
              ResultFantasyActivity.start(SportQuizPlayedActivity.this, Integer.parseInt(model.getRefId()));
            }
          }
      }
    });
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rvTriviaPlayed.setLayoutManager(layoutManager);
    DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
    divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_grey));
    rvTriviaPlayed.addItemDecoration(divider);
    rvTriviaPlayed.addOnScrollListener(new EndlessScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int totalItemsCount, int itemsOnPage) {
        // The offset is totalItemsCount times pageLimit. For example, with pageLimit 10 and
        // totalItemsCount 2, the request path ends in /20/10.
        presenter.loadTriviaPlayed(SportQuizPlayedActivity.this, "https://api.example/app/api/user/participated/sportsq/" + String.valueOf(totalItemsCount * pageLimit) + "/" + String.valueOf(pageLimit), true);
      }
    });
    // The presenter is assigned after the scroll listener that uses it, which works because the
    // listener only reads presenter when a scroll triggers loading.
    presenter = new TriviaPlayedPresenter();
    presenter.setView(this);
    // The first request always starts at offset 0, and its trailing flag is false, unlike the true
    // passed for scroll loads.
    presenter.loadTriviaPlayed(this, "https://api.example/app/api/user/participated/sportsq/" + "0" + "/" + String.valueOf(pageLimit), false);
    rvTriviaPlayed.setAdapter(adapter);
    BtnViewBids.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Returns to the main screen in a cleared task and closes this one, so back does not
        // return here.
        MainActivity.startClearTask(SportQuizPlayedActivity.this);
        finish();
      }
    });
  }


  private void setupToolbar() {
    tvTitle.setText("SportsQ");
    Bundle b = getIntent().getExtras();
    // The count label comes from the "sportq_cnt" extra and falls back to an empty string when
    // that key is absent.
    tvTriviaCount.setText(b.getString("sportq_cnt", ""));
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }


  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the base context with Calligraphy lets views inflated by this activity pick up its
    // custom fonts.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }


  @Override
  public void showTriviaPlayed(List<TriviaPlayedModel> items, boolean shouldAppend) {
    if (items.size() > 0) {
      // A false flag replaces the whole list and a true flag appends, so the first page resets any
      // earlier rows.
      if (!shouldAppend)
        adapter.replaceItems(items);
      else
        adapter.appendItems(items);
      dataLoaded = true;
    } else {
      // Nothing came back before any data was shown: switch to the empty state
      if (!dataLoaded) {
        adapter.replaceItems(items);

        if (items == null || items.size() == 0 || items.isEmpty()) {
          // The empty state hides the card, list and count, shows the empty panel, and relabels
          // its button and message for SportsQ.
          CardView.setVisibility(View.GONE);
          rvTriviaPlayed.setVisibility(View.GONE);
          tvTriviaCount.setVisibility(View.GONE);
          llEmptyYourBid.setVisibility(View.VISIBLE);
          BtnViewBids.setText("View SportsQ");
          tvParticipatedTrivia.setText(R.string.empty_sportsq_played);
        } else {
          adapter.appendItems(items);
        }
        dataLoaded = true;
      }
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
}
