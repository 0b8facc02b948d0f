/*
 * Shows a section of draw tiles in a horizontal pager, with an optional title. newInstance wraps
 * the tile list and title into the arguments. onCreateView creates the presenter and binds the
 * views. onViewCreated unwraps the arguments and passes the list to the presenter, which calls
 * back showDrawList to build the adapter. The fragment is also the adapter's click listener:
 * tapping an AD or EARN tile whose know-more option is visible starts a gate-pass request for that
 * tile.
 */
package in.interactive.luckystars.ui.home.section.defaultSection;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.TileInfo;
import in.interactive.luckystars.utility.CirclePageIndicator;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.DrawListPresenter2;
import unnamed.DrawListView2;
import unnamed.DrawTilePagerAdapter;
import unnamed.GatePassHandler;
import org.parceler.Parcels;

public class DefaultSectionFragment extends BaseFragment implements DrawTilePagerAdapter.TileClickListener, DrawListView2 {

    private DrawListPresenter2 presenter;
    @BindView(R.id.vp_item)
    ViewPager vpItem;

    @BindView(R.id.tv_section)
    TextView tvSection;

    @BindView(R.id.cp_indicator)
    CirclePageIndicator cpIndicator;

    private DrawTilePagerAdapter adapter;

    public static DefaultSectionFragment newInstance(List<DrawListModel> tideInfo, String title) {

        Bundle args = new Bundle();
        args.putString("title", title);
        // The whole List is wrapped, so onViewCreated must unwrap it with the same key and cast it
        // back to List<DrawListModel>.
        args.putParcelable("tide_model", Parcels.wrap(tideInfo));
        DefaultSectionFragment fragment = new DefaultSectionFragment();
        fragment.setArguments(args);

        return fragment;

    }

    public DefaultSectionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        View root = inflater.inflate(R.layout.fragment_draw_tile, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    protected void initViews() {
        presenter = new DrawListPresenter2();
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<DrawListModel> tileInfo = (List<DrawListModel>) Parcels.unwrap(getArguments().getParcelable("tide_model"));
        String title = getArguments().getString("title");
        // A null or empty title hides the header entirely instead of showing a blank line.
        if (TextUtils.isEmpty(title)){
            tvSection.setVisibility(View.GONE);
        }else {
            tvSection.setVisibility(View.VISIBLE);
            tvSection.setText(title);
        }
        presenter.loadDrawList(tileInfo);

    }

    @Override
    public void showDrawList(List<DrawListModel> drawTiles) {
        adapter = new DrawTilePagerAdapter(getContext(), drawTiles, this);
        vpItem.setAdapter(adapter);
        vpItem.setClipToPadding(false);
        vpItem.setPadding(15, 0, 15, 0);
        vpItem.setPageMargin(30);

        // The indicator is linked only for two or more tiles. A single tile shows no dots.
        if (drawTiles.size() > 1)
            cpIndicator.setViewPager(vpItem);
    }

    @Override
    public void onTileClick(View view, DrawListModel drawTile) {

        // getTileType() must not be null here. Tile types other than AD and EARN are ignored on
        // click.
        if (drawTile.getTileType().equalsIgnoreCase("AD")){

            // The request is made only when the tile's know-more option is visible. Otherwise the
            // tap does nothing.
            if (drawTile.getAd().isKnowMoreVisible()){
                TileInfo eo = new TileInfo();
                eo.setTileId(drawTile.getAd().getAdId());
                eo.setTileTitle(drawTile.getAd().getTitle());

                GatePassHandler gatePassHandler = new GatePassHandler();
                // starsEarned is a static field shared by every GatePassHandler. It is set before
                // the request so the handler can read the tile's coin value.
                GatePassHandler.starsEarned = drawTile.getAd().getEarnCoin();
                gatePassHandler.requestGatePassWithTile("", getActivity(), drawTile.getAd().getAdId(), 0,
                        "AD", "KNOW_MORE", false, eo);

            }
        }else if (drawTile.getTileType().equalsIgnoreCase("EARN")){
            // The EARN branch builds the same TileInfo from getEarn() and sends the same request
            // arguments as the AD branch.
            if (drawTile.getEarn().isKnowMoreVisible()){
                TileInfo eo = new TileInfo();
                eo.setTileId(drawTile.getEarn().getAdId());
                eo.setTileTitle(drawTile.getEarn().getTitle());

                GatePassHandler gatePassHandler = new GatePassHandler();
                GatePassHandler.starsEarned = drawTile.getEarn().getEarnCoin();
                gatePassHandler.requestGatePassWithTile("", getActivity(), drawTile.getEarn().getAdId(), 0,
                        "AD", "KNOW_MORE", false, eo);

            }
        }
    }
}
