/*
 * Feeds a list of earn-coin offers into a RecyclerView, showing one landscape image per row. Each
 * BuyStarsHolder binds its image view and registers itself as the row's click handler. It forwards
 * taps to the adapter's ItemClickListener by position, and the listener fetches the offer back
 * through getItem.
 */
package in.interactive.luckystars.ui.home.section.earnstars;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DashboardresponseModel;

import java.util.List;

import unnamed.DialogUtils;
import unnamed.ItemClickListener;

public class EarnStarsAdapter extends RecyclerView.Adapter<EarnStarsAdapter.BuyStarsHolder> {

    private List<DashboardresponseModel.EarCoin> items;
    private Context context;
    private ItemClickListener listener;

    public EarnStarsAdapter(Context context, List<DashboardresponseModel.EarCoin> items, ItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BuyStarsHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false because the RecyclerView attaches the row itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earn_stars, parent, false);
        BuyStarsHolder pcrs = new BuyStarsHolder(layoutView);
        return pcrs;

    }

    @Override
    public void onBindViewHolder(BuyStarsHolder holder, int position) {
        final DashboardresponseModel.EarCoin item = items.get(position);
        // img_placeholder is passed as the fallback image for the offer's landscape URL.
        DialogUtils.loadImageWithResource(holder.ivItem, item.getAdUrlLandscape(), R.drawable.img_placeholder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Follows List.get, so an out-of-range position throws rather than returning null.
     */
    public DashboardresponseModel.EarCoin getItem(int position) {
        return items.get(position);
    }

    /**
     * The holder is an inner class, so onClick can reach the adapter's listener field.
     */
    public class BuyStarsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_item)
        ImageView ivItem;

        public BuyStarsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() returns NO_POSITION while a row is being removed or rebound.
            // Such taps are dropped instead of passing -1 to the listener.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
