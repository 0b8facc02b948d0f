/*
 * Shows the winners of one draw in a list, with the header data taken from the starting intent.
 * start packs the draw's fields into extras. initViews reads them back, sets up the list, and asks
 * HistoryWinnerPresenter for the winners, and also for the draw details when the screen was opened
 * from a notification. The presenter answers through the HistoryWinnerView callbacks:
 * showHistoryWinners builds the adapter, and showWinner and showDrawDetails update the fields and
 * the adapter header once it exists.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawDetailsResponseModel;
import in.interactive.luckystars.model.HistoryWinnerListModel;
import in.interactive.luckystars.ui.main.MainActivity;

import java.util.List;

import unnamed.BaseActivity;
import android.support.v7.widget.DividerItemDecoration;
import unnamed.HistoryWinnerPresenter;
import unnamed.HistoryWinnerView;
import unnamed.PrefsHelper;
import android.support.v4.content.ContextCompat;

public class DrawWinnersActivity extends BaseActivity implements HistoryWinnerView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvWinners)
    RecyclerView rvWinners;

    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;

    private HistoryWinnerPresenter presenter;
    private String imageUrl;
    private int drawId;
    private String drawTitle;
    private int totalWinners;
    private DrawWinnerAdapter winnersAdapter;
    private long toDate;

    /**
     * The extra keys written here must match the ones read back in initViews.
     */
    public static void start(Context context, int drawId, String imageUrl, String drawTitle,
                             int totalWinners, boolean isFromNotification, long toDate) {
        Intent intent = new Intent(context, DrawWinnersActivity.class);
        intent.putExtra("draw_id", drawId);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("draw_title", drawTitle);
        intent.putExtra("draw_total_winner", totalWinners);
        intent.putExtra("is_from_notification", isFromNotification);
        intent.putExtra("to_date", toDate);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_winners);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void initViews() {
        // Declared final so that the back-navigation listener below can read it.
        final boolean isFromNotification = getIntent().getBooleanExtra("is_from_notification", false);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When opened from a notification, back navigation goes to MainActivity through
                // startNewTask instead of onBackPressed.
                if (isFromNotification) {
                    MainActivity.startNewTask(DrawWinnersActivity.this);
                } else
                    onBackPressed();

            }
        });

        // Missing extras default to 0 for the ID, count and date, and to null for the strings.
        drawId = getIntent().getIntExtra("draw_id", 0);
        imageUrl = getIntent().getStringExtra("image_url");
        drawTitle = getIntent().getStringExtra("draw_title");
        totalWinners = getIntent().getIntExtra("draw_total_winner", 0);
        toDate = getIntent().getLongExtra("to_date", 0);

        presenter = new HistoryWinnerPresenter();
        presenter.setView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWinners.setLayoutManager(layoutManager);

        // 1 is the vertical orientation value, which matches the vertical layout manager above.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, 1);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_grey));
        rvWinners.addItemDecoration(dividerDecoration);

        // Opened from a notification: the draw details are loaded as well
        if (isFromNotification) {
            // The stored user_id is parsed to an int and sent with the draw ID to fetch the
            // details; parseInt throws if the string is not numeric.
            presenter.loadDrawDetails(this, drawId, Integer.parseInt(PrefsHelper.loadString(getApplicationContext(), "user_id")));
        }
        presenter.loadHistoryWinners(this, drawId, imageUrl, drawTitle, totalWinners, isFromNotification, toDate);
    }

    @Override
    public void showHistoryWinners(List<HistoryWinnerListModel> historyWinnerList) {
        // The adapter is built from the current field values, so header data that arrived earlier
        // through showWinner is used here.
        winnersAdapter = new DrawWinnerAdapter(historyWinnerList, getApplicationContext(), imageUrl, totalWinners, toDate);
        rvWinners.setAdapter(winnersAdapter);
    }

    @Override
    public void showWinner(String productImageUrl, String drawTitle, int totalWinners, long toDate) {
        this.imageUrl = productImageUrl;
        this.totalWinners = totalWinners;
        this.toDate = toDate;

        tvTitle.setText(drawTitle);

        // If the details arrive before the winners, the adapter is still null; the fields set
        // above are then used when showHistoryWinners creates it.
        if (winnersAdapter != null) {
            winnersAdapter.setDrawDetails(this.imageUrl, this.totalWinners, this.toDate);
        }
    }

    @Override
    public void showDrawDetails(DrawDetailsResponseModel drawDetailsResponse) {
        // Unpacks the response into showWinner's arguments, using the product's public URL as the
        // header image and the declare date as the date.
        showWinner(drawDetailsResponse.getProduct().getPublicURL(),
                drawDetailsResponse.getTitle(), drawDetailsResponse.getTotalDrawWinners(),
                drawDetailsResponse.getDrawDeclareOn());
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
