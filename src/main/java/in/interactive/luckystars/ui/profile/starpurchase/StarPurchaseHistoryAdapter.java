/*
 * Feeds CoinHistoryResponseModel entries into a RecyclerView, one star_purchase_history_item row
 * per entry. The list passed to the constructor is kept and changed in place: replaceAll clears
 * and refills it, appendItems adds to its end, and both then ask for a full redraw. Each row shows
 * the formatted action date, description, star-coin count and action name.
 */
package in.interactive.luckystars.ui.profile.starpurchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.CoinHistoryResponseModel;

import java.util.List;

import unnamed.AppHelper;

public class StarPurchaseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor stores the caller's list as is, so it must be mutable; the activity passes a
     * new ArrayList.
     */
    private List<CoinHistoryResponseModel> items;

    public StarPurchaseHistoryAdapter(Context context, List<CoinHistoryResponseModel> items) {
        this.context=context;
        this.items=items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView without being
        // added to it; the RecyclerView adds it itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.star_purchase_history_item,parent,false);
        return new StarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StarViewHolder viewHolder = (StarViewHolder) holder;
        CoinHistoryResponseModel item = items.get(position);

        if(items.size() > 0)
        {
            // The raw action timestamp is formatted by AppHelper before display.
            viewHolder.tvDate.setText(AppHelper.formatDateWithOrdinalSpaced(item.getActionOn()));
            viewHolder.tvStarPack.setText(item.getActionDesc());
            viewHolder.tvStarCount.setText(String.valueOf(item.getStarCoins()));
            viewHolder.tvTotalStar.setText(item.getActionName());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void replaceAll(List<CoinHistoryResponseModel> coinHistoryResponseModelList) {

        // Clearing and refilling keeps the same list object behind the adapter instead of swapping
        // in the caller's list.
        items.clear();
        this.items.addAll(coinHistoryResponseModelList);
        notifyDataSetChanged();
    }

    public void appendItems(List<CoinHistoryResponseModel> coinHistoryResponseModelList)
    {
        items.addAll(coinHistoryResponseModelList);
        // notifyDataSetChanged rebinds every row, not just the appended ones.
        notifyDataSetChanged();
    }

    /**
     * Inner class; its constructor binds the four row TextViews through ButterKnife.
     */
    public class StarViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_star_pack)
        TextView tvStarPack;

        @BindView(R.id.tv_star_count)
        TextView tvStarCount;

        @BindView(R.id.tv_total_star)
        TextView tvTotalStar;

        public StarViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
