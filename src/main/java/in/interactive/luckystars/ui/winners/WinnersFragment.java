/*
 * Shows winner statistics in three tabs (Quizzes, Bids, SportsQ): a header of three label/count
 * pairs filled by WinnerCountPresenter callbacks, and a child WinnerHistoryFragment in
 * fl_container for the selected tab. onCreateView binds the views and builds the tabs, and
 * onViewCreated creates the presenter and loads the first tab by hand. Each later tab selection
 * requests that tab's counts and swaps the child fragment. onDestroyView unbinds, after which the
 * show callbacks return early because the bound fields are null.
 */
package in.interactive.luckystars.ui.winners;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.interactive.luckystars.R;

import unnamed.BaseFragment;
import unnamed.WinnerCountPresenter;
import unnamed.WinnerCountView;

public class WinnersFragment extends BaseFragment implements WinnerCountView {

    private WinnerCountPresenter presenter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; null before
     * binding and after unbinding.
     */
    private Unbinder unbinder;
    @BindView(R.id.fl_container)
    FrameLayout FlContainer;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_bids)
    TextView tvBids;
    @BindView(R.id.tv_bid_count)
    TextView tvBidCnt;
    @BindView(R.id.tv_winners)
    TextView tvWinners;
    @BindView(R.id.tv_winners_count)
    TextView tvWinnerCnt;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_value_count)
    TextView tvValueCnt;



    /**
     * Puts the flag in the arguments bundle under "winners_extra", which the system keeps when it
     * recreates the fragment.
     */
    public static WinnersFragment newInstance(boolean f) {
        Bundle args = new Bundle();
        args.putBoolean("winners_extra", f);
        WinnersFragment fragment = new WinnersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_winners_history, container, false);
        // Must run before initViews, which reads tabLayout; the returned Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created only here, after initViews has installed the tab listener; the
        // listener reads the presenter field only when a tab is selected later.
        presenter = new WinnerCountPresenter();
        presenter.setView(this);
        // The Quizzes tab was added already selected, before the listener existed, so no callback
        // fired for it; this call and showTabFragment(0) load that first tab.
        presenter.loadTriviaCount(getActivity());
        showTabFragment(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checking for null and clearing the field keeps unbind from running twice, which would
        // throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void initViews() {
        // The order of these calls fixes positions 0, 1 and 2, which onTabSelected passes to
        // showTabFragment; the true flag makes Quizzes the selected tab at creation.
        tabLayout.addTab(tabLayout.newTab().setText("Quizzes"), true);
        tabLayout.addTab(tabLayout.newTab().setText("Bids"), false);
       tabLayout.addTab(tabLayout.newTab().setText("SportsQ"), false);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Each tab gets its own inflated TextView with the font loaded from assets, since one
            // view cannot be the custom view of several tabs.
            TextView tv =(TextView) LayoutInflater.from(getContext()).inflate(R.layout.cutom_tab, null);
            tv.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/gotham_rounded_medium.otf"));
            tabLayout.getTabAt(i).setCustomView(tv);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their text, so renaming a tab in the addTab calls above must
                // be mirrored here, or selecting it loads nothing.
                if (tab.getText().equals("Quizzes")){
                    presenter.loadTriviaCount(getActivity());
                    showTabFragment(0);
                }
                else if (tab.getText().equals("Bids")){
                    presenter.loadBidCount(getActivity());
                    showTabFragment(1);
                }
                else if (tab.getText().equals("SportsQ")){
                    presenter.loadFantasyCount(getActivity());
                    showTabFragment(2);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab neither reloads the counts nor replaces the child
            // fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showBidCount(String bid,String winner, String value) {
        // Returns when unbind has nulled the fields, because the presenter's answer can arrive
        // after onDestroyView.
        if (tvBidCnt == null) return;
        tvBidCnt.setText(bid);
        tvWinnerCnt.setText(winner);
        tvValueCnt.setText(value);
        tvBids.setText("BIDS");
        tvWinners.setText("WINNERS");
        tvValue.setText("VALUES (\u20B9)");


    }

    /**
     * Same header as showBidCount with the quiz label; the count passed in the parameter named bid
     * goes into tvBidCnt.
     */
    @Override
    public void showTriviaCount(String bid,String winner,String value) {
        if (tvBids == null) return;
        tvBids.setText("QUIZZES");
        tvWinners.setText("WINNERS");
        tvValue.setText("VALUES (\u20B9)");
        tvBidCnt.setText(bid);
        tvWinnerCnt.setText(winner);
        tvValueCnt.setText(value);


    }

    @Override
    public void showFantasyCount(String bid, String winner, String value) {
        // Same early return as the other callbacks, then the header is filled with the SportsQ
        // label.
        if (tvBids == null) return;
        tvBids.setText("SportsQ");
        tvWinners.setText("WINNERS");
        tvValue.setText("VALUES (\u20B9)");
        tvBidCnt.setText(bid);
        tvWinnerCnt.setText(winner);
        tvValueCnt.setText(value);

    }


    /**
     * Function loads the right fragment according to selected tab.
     *
     * @param type position of tab.
     */
    private void showTabFragment(int type) {
        // The child fragment manager ties the history fragment to this fragment's lifecycle;
        // replace removes the previous tab's fragment from fl_container, and commit applies the
        // change asynchronously.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, WinnerHistoryFragment.newInstance(type));
        fragmentTransaction.commit();
    }
}
