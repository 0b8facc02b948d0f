/*
 * Adapts a list of TotalBiddersModel entries to RecyclerView rows. The activity feeds it through
 * replaceBidders for a first page and appendBidders for later pages; both change the one list
 * handed to the constructor and then redraw every row. Binding a row labels the signed-in user as
 * You and shows the bid count and picture. It also alternates two background colours, and tapping
 * the picture opens FullPicActivity with that bidder's picture.
 */
package in.interactive.luckystars.ui.bid.TotalBidders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.TotalBiddersModel;
import in.interactive.luckystars.ui.FullPicActivity;

import java.util.List;

import unnamed.DialogUtils;
import unnamed.PrefsHelper;

public class TotalBiddersAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to the constructor, kept by reference and changed in place, so it must be
     * mutable and any other holder of it sees the same changes.
     */
    private List<TotalBiddersModel> bidders;
    private Context context;
    private String defaultText = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TotalBiddersViewHolder totalBiddersViewHolder = (TotalBiddersViewHolder) holder;
        bindBidder(totalBiddersViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every row has the same layout.
        return inflateViewHolder(parent, viewType);
    }

    public TotalBiddersAdapter(Context context, List<TotalBiddersModel> bidders) {
        this.context = context;
        this.bidders = bidders;
    }

    public TotalBiddersViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.total_bidders_item, parent, false);
        TotalBiddersViewHolder viewHolder = new TotalBiddersViewHolder(view);
        return viewHolder;
    }

    public void bindBidder(TotalBiddersViewHolder holder, int position) {
        TotalBiddersModel bidder = bidders.get(position);
        if (bidder != null) {
            // The user_id preference is read and parsed on every bind and must be a decimal
            // integer string, or parseInt throws.
            if (Integer.parseInt(PrefsHelper.loadString(context, "user_id")) == bidder.getUserId()) {
                holder.tvName.setText("You");
            } else {
                holder.tvName.setText(bidder.getName());
            }
            holder.tvBidCount.setText(String.valueOf(bidder.getTotalBidsFormated()));
            DialogUtils.loadImage(holder.ivUserPic, bidder.getProfilePic(), context.getApplicationContext());

        }
        // Colour follows position, not data: rows 0, 2 and 4 are white and rows 1, 3 and 5 light
        // grey.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F1F2F2"));
        }
    }

    @Override
    public int getItemCount() {
        return bidders.size();
    }

    public void replaceBidders(List<TotalBiddersModel> bidders) {
        // Clearing and refilling keeps the same list object that getItemCount and the click
        // handler read.
        this.bidders.clear();
        this.bidders.addAll(bidders);
        notifyDataSetChanged();
    }

    public void appendBidders(List<TotalBiddersModel> bidders) {
        this.bidders.addAll(bidders);
        notifyDataSetChanged();
    }

    /**
     * Non-static so the click handler can read the adapter's bidders list.
     */
    public class TotalBiddersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_pic)
        CircleImageView ivUserPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_bid_count)
        TextView tvBidCount;

        public TotalBiddersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // A holder that is removed or awaiting layout has no position; returning here
                    // avoids an index error in bidders.get.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    TotalBiddersModel bidder = bidders.get(position);
                    Intent intent = new Intent(view.getContext(), FullPicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SOURCE", bidder.getProfilePic());
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }
}
