/*
 * Shows a vertical list of ways to earn stars under a section title read from the arguments.
 * onCreateView binds views, sets up analytics and, in initViews, loads the stored user id and
 * creates the presenter. onViewCreated configures the RecyclerView and asks the presenter to load
 * the dashboard. The presenter then drives showProgress and hideProgress, and either
 * showEarnCoins, which installs an EarnStarsAdapter with this fragment as listener, or
 * showEmptyDashboard. A tap opens spin-to-win or requests a gate pass, then logs an analytics
 * event.
 */
package in.interactive.luckystars.ui.home.section.earnstars;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DashboardresponseModel;
import in.interactive.luckystars.ui.spinwin.SpinToWinActivity;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.BaseFragment;
import unnamed.DashboardPresenter;
import unnamed.DashboardView;
import unnamed.GatePassHandler;
import unnamed.ItemClickListener;
import unnamed.PrefsHelper;

public class EarnStarsFragment extends BaseFragment implements DashboardView, ItemClickListener {

    private DashboardPresenter presenter;
    private String userId;

    @BindView(R.id.tv_section)
    TextView tvSection;

    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;

    @BindView(R.id.rv_earn_star)
    RecyclerView rvEarnStar;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_earn_stars, container, false);
        ButterKnife.bind(this, root);
        initAnalytics();
        initViews();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // INVISIBLE hides "see all" but keeps its space in the header layout.
        tvSeeAll.setVisibility(View.INVISIBLE);
        // The caller must supply a "title" argument. This fragment has no factory method to set
        // it.
        String title = getArguments().getString("title");
        tvSection.setText(title);
        rvEarnStar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEarnStar.setFitsSystemWindows(true);
        // Nested scrolling is off, so the list scrolls with its enclosing container instead of on
        // its own.
        rvEarnStar.setNestedScrollingEnabled(false);

        // The presenter is created in initViews, which onCreateView always runs before this point.
        presenter.loadDashboard(getActivity());

    }

    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(getContext(), "user_id");
        presenter = new DashboardPresenter();
        presenter.setView(this);
    }


    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {

        // Clicks only come from the adapter set in showEarnCoins, so the cast holds whenever this
        // is called.
        EarnStarsAdapter earnStarsAdapter = ((EarnStarsAdapter) rvEarnStar.getAdapter());
        DashboardresponseModel.EarCoin earCoin = earnStarsAdapter.getItem(position);

        if (earCoin == null)
            return;

        // getMediaType() must not be null. Only "SPIN_2_WIN", compared case-insensitively, opens
        // the spin activity; every other type goes through the gate pass.
        if (earCoin.getMediaType().equalsIgnoreCase("SPIN_2_WIN")) {
            SpinToWinActivity.start(getContext(), String.valueOf(earCoin.getAdId()));
        } else {
            GatePassHandler gatePassHandler = new GatePassHandler();
            gatePassHandler.requestGatePassWithStars("", getActivity(), earCoin.getAdId(), 0,
                    "AD", "KNOW_MORE", earCoin.getEarnCoin(), false);
        }

        // The view event is logged for both branches, tagged with the user id loaded in initViews.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        bundle.putString(AnalyticsEvents.refIdField, String.valueOf(earCoin.getAdId()));
        bundle.putString(AnalyticsEvents.refTypeField, "AD");
        bundle.putString("Source", "home");
        logEvent(AnalyticsEvents.viewEarnStars, bundle);

    }

    @Override
    public void showEarnCoins(List<DashboardresponseModel.EarCoin> earCoins) {
        rvEarnStar.setAdapter(new EarnStarsAdapter(getContext(), earCoins, this));
    }

    @Override
    public void showEmptyDashboard() {
        // Only the title is hidden. The list and progress bar are left as they are.
        tvSection.setVisibility(View.GONE);
    }
}
