/*
 * Shows the winners of one knockout slab. The header (title, product image, winner count and
 * amount) comes straight from the launch extras. The list is fetched page by page through
 * KnockoutWinnerListPresenter: initViews asks for offset 0, and the endless scroll listener asks
 * for later offsets. Results come back through showWinnerList, whose nextPage flag decides whether
 * the adapter's rows are replaced or extended. pageLimit, knockoutId and slabId are shared by both
 * request paths.
 */
package in.interactive.luckystars.ui.knockout.winners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.KnockoutWinnerListModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.EndlessScrollListener;
import unnamed.KnockoutWinnerListPresenter;
import unnamed.KnockoutWinnerListView;
import unnamed.PrefsHelper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

public class KnockoutWinnerInfoActivity extends BaseActivity implements KnockoutWinnerListView {

    @BindView(R.id.iv_product)
    ImageView ivProduct;

    @BindView(R.id.tv_winners)
    TextView tvWinners;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.rv_slab_winners)
    RecyclerView rvSlabWinners;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private KnockoutWinnerInfoAdapter adapter;

    private KnockoutWinnerListPresenter presenter;

    private int slabId;

    private String imageUrl;

    private String winningAmount;

    private String totalWinner;

    private int knockoutId;

    private String title;

    /**
     * Page size read from preferences, and also the step between request offsets.
     */
    private int pageLimit;

    /**
     * The extra keys written here must match the ones read in initViews. knockoutId and slabId are
     * stored as ints, the rest as strings.
     */
    public static void start(Context context,int knockoutId, String winningAmount, String imageUrl, String totalWinner, int slabId, String title) {
        Intent intent = new Intent(context, KnockoutWinnerInfoActivity.class);
        intent.putExtra("knockout_id",knockoutId);
        intent.putExtra("winningAmount",winningAmount);
        intent.putExtra("imageUrl",imageUrl);
        intent.putExtra("totalWinner",totalWinner);
        intent.putExtra("slab_id", slabId);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knockout_winners);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // The stored "page_limit" must be a decimal integer string. Otherwise Integer.parseInt
        // throws NumberFormatException and initViews stops here.
        String limitPerPage = PrefsHelper.loadString(this, "page_limit");
        pageLimit = Integer.parseInt(limitPerPage);

        presenter = new KnockoutWinnerListPresenter();
        presenter.setView(this);

        // Missing int extras fall back to 0, so a launch without them requests knockout 0, slab 0.
        if (getIntent() != null) {
            knockoutId = getIntent().getIntExtra("knockout_id", 0);
            winningAmount = getIntent().getStringExtra("winningAmount");
            imageUrl = getIntent().getStringExtra("imageUrl");
            totalWinner = getIntent().getStringExtra("totalWinner");
            slabId = getIntent().getIntExtra("slab_id", 0);
            title = getIntent().getStringExtra("title");
        }
        // First page: offset 0 and limit pageLimit, with nextPage false so the result replaces the
        // list. The path segments are knockoutId/slabId/offset/limit.
        presenter.loadWinnerList(this, "https://service.example/lucky_stars/api/knockout/quiz/winners/" + knockoutId + "/" + slabId + "/" + 0 + "/" + String.valueOf(pageLimit),false);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText(title);
        DialogUtils.loadImageWithResource(ivProduct, imageUrl, R.drawable.ic_no_image);
        tvWinners.setText(totalWinner);
        tvPrice.setText(winningAmount);
        adapter = new KnockoutWinnerInfoAdapter(this, new ArrayList<>());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rvSlabWinners.setLayoutManager(mLayoutManager);
        // 1 is the vertical orientation constant, so dividers are drawn between rows, matching the
        // vertical layout manager.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, 1);
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvSlabWinners.addItemDecoration(itemDecorator);
        rvSlabWinners.addOnScrollListener(new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The offset is page times pageLimit. With pageLimit 10 and page 2, the request
                // asks for 10 rows starting at row 20, and nextPage true makes the result append.
                presenter.loadWinnerList(KnockoutWinnerInfoActivity.this, "https://service.example/lucky_stars/api/knockout/quiz/winners/" + knockoutId + "/" + slabId + "/" + page*pageLimit + "/" + String.valueOf(pageLimit),true);
            }
        });
        rvSlabWinners.setAdapter(adapter);
    }

    @Override
    public void showWinnerList(List<KnockoutWinnerListModel> winnerList, boolean nextPage) {
        // Later pages keep the earlier rows, while a first-page result replaces whatever the
        // adapter held.
        if (nextPage) {
            adapter.appendItems(winnerList);
        } else {
            adapter.setItems(winnerList);
        }
    }
}
