/*
 * Loads the packs and the balance through BuyStarsPresenter, which answers through the
 * BuyStarsView methods here. showBuyStars fills PackAdapter, and setPurchaseOptions records which
 * payment route buyPack will take. A Paytm purchase is a chain of callbacks: the presenter starts
 * the order, showPaytmPurchase keeps the transaction id and asks for a checksum, showPaytmChecksum
 * reports the order back, and the presenter replies through one of the result methods. The list is
 * loaded when the view is created and again after every forwarded activity result.
 */
package in.interactive.luckystars.ui.home.section.buystar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.StarsListModel;
import in.interactive.luckystars.ui.buystar.BuyStarMenuActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BuyStarsPresenter;
import unnamed.BuyStarsView;
import unnamed.PrefsHelper;

/**
 * The coin packs on sale, with the user's balance. On the home feed (argument is_all_items_show
 * false) it shows the first packs and a "View all" link to BuyStarMenuActivity; on the Buy Coins
 * tab it shows them all. A tapped pack is bought through Google Play in-app billing when the
 * server enables it, otherwise through Paytm.
 */
public class BuyStarFragment extends BaseFragment implements BuyStarsView {

    /**
     * Packs shown on the home feed. For example, seven packs become the first three, while two
     * packs stay two.
     */
    private static final int HOME_ITEM_COUNT = 3;

    private TextView tvTitle;
    private TextView tvBalance;
    private TextView tvViewAll;
    private TextView tvEmpty;
    private RecyclerView rvPacks;
    private ProgressBar pbProgress;

    private BuyStarsPresenter presenter;
    private PackAdapter adapter;
    /**
     * Taken from the arguments in initViews. Missing arguments count as true, so a bare instance
     * lists every pack.
     */
    private boolean showAllItems;
    /**
     * inAppEnabled and paytmEnabled stay false until setPurchaseOptions runs, so a tap before that
     * shows the unavailable message.
     */
    private boolean inAppEnabled;
    private boolean paytmEnabled;
    private String userId;
    /**
     * Kept between showPaytmPurchase and showPaytmChecksum, which arrive as separate callbacks.
     */
    private String paytmTransactionId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_star, container, false);
        tvTitle = (TextView) view.findViewById(R.id.tv_buy_star_title);
        tvBalance = (TextView) view.findViewById(R.id.tv_buy_star_balance);
        tvViewAll = (TextView) view.findViewById(R.id.tv_buy_star_view_all);
        tvEmpty = (TextView) view.findViewById(R.id.tv_buy_star_empty);
        rvPacks = (RecyclerView) view.findViewById(R.id.rv_buy_star_packs);
        pbProgress = (ProgressBar) view.findViewById(R.id.pb_buy_star_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // initViews must run first: it creates the presenter and reads the userId that is parsed
        // here as an int.
        presenter.loadBuyStars(getActivity(), "https://api.backend.example/lucky_stars/api/buy_stars/list",
                Integer.parseInt(userId));
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        String title = args != null ? args.getString("title") : null;
        // A missing key also counts as true, meaning the full list.
        showAllItems = args == null || args.getBoolean("is_all_items_show", true);
        userId = PrefsHelper.loadString(getContext(), "user_id");

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The link leads to the full list, so it is hidden where that list is already shown.
        tvViewAll.setVisibility(showAllItems ? View.GONE : View.VISIBLE);
        tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyStarMenuActivity.start(getContext());
            }
        });

        adapter = new PackAdapter();
        rvPacks.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the rows move with the enclosing screen instead of scrolling
        // inside it.
        rvPacks.setNestedScrollingEnabled(false);
        rvPacks.setAdapter(adapter);

        presenter = new BuyStarsPresenter();
        // The view is attached before any load, so every reply has a target.
        presenter.setView(this);
    }

    private void buyPack(int position) {
        // In-app billing is checked first, so it wins when the server enables both routes.
        if (inAppEnabled) {
            presenter.initiateInAppPurchase(position, getActivity());
        } else if (paytmEnabled) {
            presenter.initiatePaytmPurchase(position, getActivity());
        } else {
            showMessage(getString(R.string.buy_star_unavailable));
        }
    }

    @Override
    public void showBuyStars(List<StarsListModel.BuyStar> buyStars) {
        tvEmpty.setVisibility(View.GONE);
        List<StarsListModel.BuyStar> shown = buyStars;
        // subList is a view of the incoming list. setPacks copies it into a list of its own.
        if (!showAllItems && buyStars.size() > HOME_ITEM_COUNT) {
            shown = buyStars.subList(0, HOME_ITEM_COUNT);
        }
        adapter.setPacks(shown);
    }

    @Override
    public void setCoinBalance(String balance) {
        // The balance arrives as text and fills the format argument of the balance string.
        tvBalance.setText(getString(R.string.buy_star_balance, balance));
    }

    @Override
    public void setPurchaseOptions(boolean isInAppEnabled, boolean isPaytmEnabled) {
        inAppEnabled = isInAppEnabled;
        paytmEnabled = isPaytmEnabled;
    }

    /**
     * The app holds no Google Play billing client, so the purchase is never paid: the user is told
     * that it did not go through.
     */
    @Override
    public void showInAppPurchase(String transactionId, String productId) {
        showMessage(getString(R.string.buy_star_not_completed));
    }

    @Override
    public void showPaytmPurchase(String transactionId, String orderId, float amount) {
        paytmTransactionId = transactionId;
        // The amount goes as text. For example, 49.0f becomes "49.0".
        presenter.generatePaytmChecksum(getActivity(), userId, orderId, String.valueOf(amount));
    }

    /**
     * The app holds no Paytm payment SDK, so the order stays unpaid; the server is told of the
     * order so that it closes the transaction, and the reply reaches showPaytmFailure.
     */
    @Override
    public void showPaytmChecksum(String result, HashMap<String, String> paytmParams) {
        HashMap<String, String> values = new HashMap<>();
        values.put("id", paytmTransactionId);
        // The order id is taken from the checksum parameters under ORDER_ID. HashMap.get gives
        // null if that key is absent.
        values.put("orderId", paytmParams.get("ORDER_ID"));
        presenter.updatePaytmTransaction(values, getActivity(), paytmTransactionId);
    }

    @Override
    public void showPurchaseSuccess(String resources) {
        // The text the server sent is shown as it is.
        showMessage(resources);
    }

    @Override
    public void showPurchaseError(String orderId, String transactionId) {
        showMessage(getString(R.string.buy_star_failed));
    }

    @Override
    public void showPaytmFailure(String orderId, String transactionId) {
        showMessage(getString(R.string.buy_star_not_completed));
    }

    @Override
    public void showEmptyState() {
        // The list is cleared so old packs do not sit beside the empty message.
        adapter.setPacks(new ArrayList<StarsListModel.BuyStar>());
        tvEmpty.setVisibility(View.VISIBLE);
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
     * Purchase results from the payment screens arrive here, forwarded by the hosting screen. The
     * balance is reloaded so that a completed purchase shows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive before onViewCreated has set up the presenter, or after the fragment
        // has left its activity. Both cases skip the reload.
        if (presenter != null && isAdded()) {
            presenter.loadBuyStars(getActivity(), "https://api.backend.example/lucky_stars/api/buy_stars/list",
                    Integer.parseInt(userId));
        }
    }

    private class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackHolder> {

        private List<StarsListModel.BuyStar> packs = new ArrayList<>();

        void setPacks(List<StarsListModel.BuyStar> packs) {
            // A copy, so later changes to the caller's list do not change the rows.
            this.packs = new ArrayList<>(packs);
            notifyDataSetChanged();
        }

        @Override
        public PackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_star_pack, parent, false);
            return new PackHolder(view);
        }

        @Override
        public void onBindViewHolder(PackHolder holder, int position) {
            // position indexes the shown list, which on the home feed is the leading part of the
            // full one.
            StarsListModel.BuyStar pack = packs.get(position);
            holder.tvName.setText(pack.getPackageName());
            holder.tvCoins.setText(pack.getTotalStarsFormated());
            holder.tvPrice.setText(pack.getAndroidPriceFormated());
        }

        @Override
        public int getItemCount() {
            return packs.size();
        }

        class PackHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            final TextView tvName;
            final TextView tvCoins;
            final TextView tvPrice;

            PackHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tv_pack_name);
                tvCoins = (TextView) itemView.findViewById(R.id.tv_pack_coins);
                tvPrice = (TextView) itemView.findViewById(R.id.tv_pack_price);
                // Both the price label and the whole row start a purchase through onClick.
                tvPrice.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The presenter indexes its full list, and the shown list is its leading part.
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    buyPack(getAdapterPosition());
            }
        }
    }
}
