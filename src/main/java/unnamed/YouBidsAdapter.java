/*
 * Lists a user's bid participations in a RecyclerView, with one inflated row per model. A row
 * shows the participation details, meaning date and time plus either a coin amount or a unique
 * text and price. When the participation time is 0 it shows a single line of text instead. Rows
 * alternate between two background colours. The list given to the constructor is kept and changed
 * in place by setItems and addItems, and each of them redraws every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.interactive.luckystars.model.YouBidsModel;

import java.util.List;

public class YouBidsAdapter extends RecyclerView.Adapter<YouBidsAdapter.BidViewHolder> {

    private List<YouBidsModel> items;
    private Context context;
    /**
     * Fixed at construction: true shows each row's coin amount, false its unique text and price.
     */
    private boolean showCoins;

    public YouBidsAdapter(Context context, List<YouBidsModel> items,boolean showCoins) {
        this.context = context;
        this.items = items;
        this.showCoins = showCoins;
    }

    @Override
    public BidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BidViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public BidViewHolder createItemView(ViewGroup parent, int viewType) {
        BidViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_you_bids_filter,
                parent, false);
        viewHolder = new BidViewHolder(view);
        return viewHolder;
    }

    public void bindItem(BidViewHolder itemHolder, final int position) {
        // Visibility is set explicitly in each branch, because holders are reused for other
        // positions and keep whatever they showed before.
        YouBidsModel model = items.get(position);
        // A null entry binds nothing, so the row keeps whatever an earlier binding left in the
        // holder.
        if (model != null) {
            // A participation time of 0 marks a row without details; its formatted bid price is
            // then shown on its own in emptyText.
            if(model.getParticipatedOn() != 0) {
                itemHolder.emptyText.setVisibility(View.GONE);
                itemHolder.detailLayout.setVisibility(View.VISIBLE);
                itemHolder.dateText.setVisibility(View.VISIBLE);
                // The date line joins the ordinal date and the time of the same timestamp with a
                // comma.
                itemHolder.dateText.setText(AppHelper.formatDateWithOrdinal(model.getParticipatedOn()) + ", " + AppHelper.formatTime(model.getParticipatedOn()));
                if (showCoins) {
                    itemHolder.uniqueText.setVisibility(View.GONE);
                    itemHolder.priceText.setVisibility(View.GONE);
                    itemHolder.starsText.setVisibility(View.VISIBLE);
                    itemHolder.starsText.setText(model.getParticipationStarsFormated());
                    itemHolder.starsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0);
                } else {
                    itemHolder.starsText.setVisibility(View.GONE);
                    itemHolder.uniqueText.setVisibility(View.VISIBLE);
                    itemHolder.priceText.setVisibility(View.VISIBLE);
                    itemHolder.uniqueText.setText(model.getUniqueDisplayText());
                    itemHolder.priceText.setText(model.getBidPriceFormated());
                }
            }else {
                itemHolder.dateText.setVisibility(View.GONE);
                itemHolder.detailLayout.setVisibility(View.GONE);
                itemHolder.emptyText.setVisibility(View.VISIBLE);
                itemHolder.emptyText.setText(model.getBidPriceFormated());
            }
            // Even positions are white and odd ones light grey, so the first row is white.
            if (position % 2 == 0) {
                itemHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                itemHolder.itemView.setBackgroundColor(Color.parseColor("#F1F2F2"));
            }
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<YouBidsModel> items) {
        // Clearing and refilling keeps the list object the adapter was built with. Passing that
        // same list here empties it first and leaves no rows.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<YouBidsModel> items) {
        // New rows go after the current ones, and notifyDataSetChanged redraws every row, not only
        // the added ones.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class BidViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText,titleText,starsText,priceText,uniqueText,emptyText;
        private RelativeLayout detailLayout;

        public BidViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.dateText);
            titleText = (TextView) itemView.findViewById(R.id.titleText);
            starsText = (TextView) itemView.findViewById(R.id.starsText);
            uniqueText = (TextView) itemView.findViewById(R.id.uniqueText);
            priceText = (TextView) itemView.findViewById(R.id.priceText);
            emptyText = (TextView) itemView.findViewById(R.id.emptyText);
            detailLayout = (RelativeLayout) itemView.findViewById(R.id.detailLayout);
        }
    }
}
