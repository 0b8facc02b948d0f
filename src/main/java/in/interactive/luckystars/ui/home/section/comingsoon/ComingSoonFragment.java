/*
 * Shows one titled, horizontally paged row of coming-soon items for a single draw tile.
 * newInstance stores the title and the wrapped DrawListModel in the fragment arguments.
 * onCreateView creates the presenter through initViews and binds the views. onViewCreated reads
 * the arguments back, sets the title and hands the model to the presenter, which returns the items
 * through showComingSoon to build the pager. The presenter must exist before onViewCreated runs,
 * which holds because onCreateView always runs first.
 */
package in.interactive.luckystars.ui.home.section.comingsoon;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ComingSoon;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.utility.CirclePageIndicator;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.ComingSoonPagerAdapter;
import unnamed.ComingSoonPresenter;
import unnamed.ComingSoonView;
import org.parceler.Parcels;

public class ComingSoonFragment extends BaseFragment implements ComingSoonView {

    private ComingSoonPresenter presenter;
    @BindView(R.id.vp_item)
    ViewPager vpItem;

    @BindView(R.id.tv_section)
    TextView tvSection;

    @BindView(R.id.cp_indicator)
    CirclePageIndicator cpIndicator;

    private ComingSoonPagerAdapter adapter;

    public static ComingSoonFragment newInstance(DrawListModel tileInfo, String title) {

        Bundle args = new Bundle();
        args.putString("title", title);
        // The "tide_model" key must match the one read in onViewCreated. Parcels.wrap makes the
        // model storable in a Bundle.
        args.putParcelable("tide_model", Parcels.wrap(tileInfo));
        ComingSoonFragment fragment = new ComingSoonFragment();
        fragment.setArguments(args);

        return fragment;

    }

    public ComingSoonFragment() {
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
        presenter = new ComingSoonPresenter();
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is only filled when the fragment was built through newInstance. A
        // fragment built with the bare constructor would fail here.
        DrawListModel tileInfo = (DrawListModel) Parcels.unwrap(getArguments().getParcelable("tide_model"));
        String title = getArguments().getString("title");
        tvSection.setText(title);

        presenter.showComingSoon(tileInfo);

    }

    @Override
    public void showComingSoon(List<ComingSoon> comingSoonList) {
        // The title is made visible only once items arrive.
        tvSection.setVisibility(View.VISIBLE);
        adapter = new ComingSoonPagerAdapter(getActivity(), comingSoonList);
        vpItem.setAdapter(adapter);
        // Turning off clip-to-padding, with 15 px side padding and a 30 px page margin, lets the
        // edges of neighbouring pages show beside the current one. The values are raw pixels, not
        // dp.
        vpItem.setClipToPadding(false);
        vpItem.setPadding(15, 0, 15, 0);
        vpItem.setPageMargin(30);

        // The dot indicator is attached only when there are at least two pages. With zero or one
        // item it is never linked to the pager.
        if (comingSoonList.size() > 1)
            cpIndicator.setViewPager(vpItem);
    }
}
