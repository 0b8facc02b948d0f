/*
 * Three presenter loads start together when the view is created: the referral code, the earn-coin
 * lists and the social accounts. Each reply arrives through a ReferralView method that fills one
 * field or list. The two earn lists are separate DailyFixAdapter instances whose countdowns are
 * cancelled before new data replaces the old and when the view goes. The bus subscription lasts
 * only from onStart to onStop, so a countdown that ends while the screen is stopped triggers no
 * reload.
 */
package in.interactive.luckystars.ui.referearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DashboardresponseModel;
import in.interactive.luckystars.model.LinkSocialAccountsModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import in.interactive.luckystars.ui.spinwin.SpinToWinActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsEvents;
import unnamed.AppShareHelper;
import unnamed.BaseFragment;
import unnamed.GatePassHandler;
import unnamed.ItemClickListener;
import unnamed.PrefsHelper;
import unnamed.ReferralPresenter;
import unnamed.ReferralView;

/**
 * The Earn tab of MainActivity: the referral code with its share button, the daily spin and
 * scratch games, the other ways to earn coins, and the social accounts not linked yet. A game on
 * its cooldown shows a countdown; when that ends the adapter posts "earn_refresh" and the lists
 * are reloaded.
 */
public class ReferAndEarnFragment extends BaseFragment implements ReferralView {

    private TextView tvCode;
    private TextView tvReferMsg;
    private TextView tvDailyTitle;
    private TextView tvOtherTitle;
    private TextView tvSocialTitle;
    private TextView tvNoEarnCoins;
    private RecyclerView rvDailyFix;
    private RecyclerView rvOtherEarn;
    private RecyclerView rvSocial;
    private ProgressBar pbProgress;

    private ReferralPresenter presenter;
    private DailyFixAdapter dailyFixAdapter;
    private DailyFixAdapter otherEarnAdapter;
    private LinkSocialAccountAdapter socialAdapter;
    /**
     * Null until showReferralCode arrives, and share does nothing until then.
     */
    private String shareText;
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refer_earn, container, false);
        tvCode = (TextView) view.findViewById(R.id.tv_refer_code);
        tvReferMsg = (TextView) view.findViewById(R.id.tv_refer_message);
        tvDailyTitle = (TextView) view.findViewById(R.id.tv_daily_fix_title);
        tvOtherTitle = (TextView) view.findViewById(R.id.tv_other_earn_title);
        tvSocialTitle = (TextView) view.findViewById(R.id.tv_social_title);
        tvNoEarnCoins = (TextView) view.findViewById(R.id.tv_no_earn_coins);
        rvDailyFix = (RecyclerView) view.findViewById(R.id.rv_daily_fix);
        rvOtherEarn = (RecyclerView) view.findViewById(R.id.rv_other_earn);
        rvSocial = (RecyclerView) view.findViewById(R.id.rv_social_accounts);
        pbProgress = (ProgressBar) view.findViewById(R.id.pb_refer_progress);
        view.findViewById(R.id.btn_refer_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Analytics is set up before initViews, which logs the screen event.
        initAnalytics();
        initViews();
        // initViews must come first: it creates the presenter these loads use.
        presenter.loadReferralCode(getActivity());
        presenter.loadEarnCoins(getActivity());
        presenter.loadSocialAccounts(getActivity());
    }

    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(getContext(), "user_id");
        tvReferMsg.setText(PrefsHelper.loadString(getContext(), "refer_earn_text"));

        Bundle prop = new Bundle();
        prop.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.referEarn, prop);

        presenter = new ReferralPresenter();
        presenter.setView(this);

        dailyFixAdapter = new DailyFixAdapter(getContext(), new ArrayList<DashboardresponseModel.EarCoin>(),
                new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Each listener names its own adapter, because a position refers to that
                        // adapter's list only.
                        openEarnCoin(dailyFixAdapter, position);
                    }
                });
        otherEarnAdapter = new DailyFixAdapter(getContext(), new ArrayList<DashboardresponseModel.EarCoin>(),
                new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        openEarnCoin(otherEarnAdapter, position);
                    }
                });
        // No click listener is passed for the social rows.
        socialAdapter = new LinkSocialAccountAdapter(getContext(), new ArrayList<LinkSocialAccountsModel>(), null);

        setupList(rvDailyFix, dailyFixAdapter, LinearLayoutManager.HORIZONTAL);
        setupList(rvOtherEarn, otherEarnAdapter, LinearLayoutManager.HORIZONTAL);
        setupList(rvSocial, socialAdapter, LinearLayoutManager.HORIZONTAL);
    }

    private void setupList(RecyclerView recyclerView, RecyclerView.Adapter adapter, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop keep exactly one subscription while the
        // screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The adapters' countdowns are stopped together with the views they update.
        dailyFixAdapter.cancelCountdowns();
        otherEarnAdapter.cancelCountdowns();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarnRefresh(String event) {
        // Every String posted on the default bus reaches this method. Only "earn_refresh" acts,
        // and only while the fragment is attached.
        if ("earn_refresh".equals(event) && isAdded()) {
            presenter.loadEarnCoins(getActivity());
        }
    }

    /**
     * A game still on its cooldown opens nothing. Spin-to-win has its own screen; every other kind
     * goes through the gate pass with its coin reward, as on the home feed.
     */
    private void openEarnCoin(DailyFixAdapter adapter, int position) {
        if (position == RecyclerView.NO_POSITION) return;
        DashboardresponseModel.EarCoin earCoin = adapter.getItem(position);
        // Boolean.TRUE.equals treats a null flag as "not counting down".
        if (earCoin == null || Boolean.TRUE.equals(earCoin.getViewTimeCounter())) return;

        // Matching ignores case, so "spin_2_win" opens the spin screen too.
        if (earCoin.getMediaType().equalsIgnoreCase("SPIN_2_WIN")) {
            SpinToWinActivity.start(getContext(), String.valueOf(earCoin.getAdId()));
        } else {
            GatePassHandler gatePassHandler = new GatePassHandler();
            // The reward coins come from the item, with the reference type "AD" and the action
            // "KNOW_MORE".
            gatePassHandler.requestGatePassWithStars("", getActivity(), earCoin.getAdId(), 0,
                    "AD", "KNOW_MORE", earCoin.getEarnCoin(), false);
        }

        // Logged for both branches, after the screen has been requested.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        bundle.putString(AnalyticsEvents.refIdField, String.valueOf(earCoin.getAdId()));
        bundle.putString(AnalyticsEvents.refTypeField, "AD");
        bundle.putString("Source", "refer and earn");
        logEvent(AnalyticsEvents.viewEarnStars, bundle);
    }

    /**
     * The share text is stored under "getAppShareText", from where the share sheet takes it.
     */
    private void share() {
        if (shareText == null) return;
        Bundle prop = new Bundle();
        prop.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.sendInvites, prop);
        // The text is saved before the share sheet opens, because the sheet reads it from there.
        PrefsHelper.saveString(getContext(), "getAppShareText", shareText);
        AppShareHelper.share(getContext(), "");
    }

    @Override
    public void showReferralCode(UserResponseModelWithCoins response) {
        tvCode.setText(response.getReferalCode());
        shareText = response.getReferalCodeShareText();
    }

    @Override
    public void showSpinScratchCoins(List<DashboardresponseModel.EarCoin> spinScratchEarnCoins) {
        // Any reply to this call hides the no-coins message that onNoEarnCoins may have shown.
        tvNoEarnCoins.setVisibility(View.GONE);
        tvDailyTitle.setVisibility(spinScratchEarnCoins.isEmpty() ? View.GONE : View.VISIBLE);
        // Old timers are stopped before their items are replaced, so none keeps running for a row
        // that is gone.
        dailyFixAdapter.cancelCountdowns();
        dailyFixAdapter.setCoins(spinScratchEarnCoins);
    }

    @Override
    public void showOtherEarnCoins(List<DashboardresponseModel.EarCoin> otherEarnCoins) {
        // The section title is hidden when its list is empty.
        tvOtherTitle.setVisibility(otherEarnCoins.isEmpty() ? View.GONE : View.VISIBLE);
        otherEarnAdapter.cancelCountdowns();
        otherEarnAdapter.setCoins(otherEarnCoins);
    }

    @Override
    public void showUnlinkedAccounts(List<LinkSocialAccountsModel> unlinkedList) {
        tvSocialTitle.setVisibility(unlinkedList.isEmpty() ? View.GONE : View.VISIBLE);
        // Only accounts not linked yet are listed, and the title is hidden when none are left.
        socialAdapter.setAccounts(unlinkedList);
    }

    @Override
    public void onNoEarnCoins() {
        tvDailyTitle.setVisibility(View.GONE);
        tvOtherTitle.setVisibility(View.GONE);
        // Both lists are cleared so old games do not remain beside the message.
        dailyFixAdapter.setCoins(new ArrayList<DashboardresponseModel.EarCoin>());
        otherEarnAdapter.setCoins(new ArrayList<DashboardresponseModel.EarCoin>());
        tvNoEarnCoins.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

    /**
     * Results forwarded by MainActivity (a finished game or gate pass) reload the earn lists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only once the presenter exists and while the fragment is attached.
        if (presenter != null && isAdded()) {
            presenter.loadEarnCoins(getActivity());
        }
    }
}
