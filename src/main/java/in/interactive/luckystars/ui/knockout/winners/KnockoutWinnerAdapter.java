/*
 * Feeds a two-row list for the winners screen. Row 0 is a header with the quiz image, the total
 * winner count and, if the user took part, their own result. Row 1 is a single container that is
 * refilled with one inflated view per slab on each bind. The quiz data and slab list are fixed
 * when the adapter is built. Each slab view carries its index in its tag, so a tap reports that
 * index to the ItemClickListener.
 */
package in.interactive.luckystars.ui.knockout.winners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import in.interactive.luckystars.model.Slab;
import in.interactive.luckystars.ui.FullPicActivity;

import java.util.List;

import unnamed.DialogUtils;
import unnamed.ItemClickListener;
import android.support.v4.content.ContextCompat;

public class KnockoutWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener listener;
    /**
     * Read once from the quiz in the constructor; the slab rows and the indexes sent to the
     * listener both refer to this list.
     */
    private List<Slab> slabs;
    /**
     * Used only for the slab item views; the two row layouts are inflated from the parent's
     * context.
     */
    private LayoutInflater inflater;
    private Context context;
    private KnockoutQuizWinnerInfo winnerInfo;

    public KnockoutWinnerAdapter(Context context, KnockoutQuizWinnerInfo knockoutQuiz, ItemClickListener listener) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        slabs = knockoutQuiz.getQuiz().getSlabs();
        winnerInfo = knockoutQuiz;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for position 0; every other type gets the slab
        // container.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_winner_knockout, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.knock_out_winner_layout, parent, false);
            return new KnockOutWinnerHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof KnockoutWinnerAdapter.HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            // These three header views are hidden on this screen whatever the data holds.
            headerViewHolder.tvLiveUser.setVisibility(View.GONE);
            headerViewHolder.tvInfo.setVisibility(View.GONE);
            headerViewHolder.tvLifeCnt.setVisibility(View.GONE);
            DialogUtils.loadImageWithDefault(headerViewHolder.ivProduct, winnerInfo.getQuiz().getImageUrl());
            // 1 gives "1 Winner", 5 gives "5 Winners", and 0 gives "0 Winner".
            String winners = winnerInfo.getQuiz().getTotalWinners() > 1 ? winnerInfo.getQuiz().getTotalWinners() + " Winners" : winnerInfo.getQuiz().getTotalWinners() + " Winner";
            headerViewHolder.tvWinners.setText(winners);
            // The user block appears only for participants. Winners get the prize line, the amount
            // and the winner colour; other participants get only the name and the message, in
            // white.
            if (winnerInfo.isParticipated()) {
                headerViewHolder.rlUserInfo.setVisibility(View.VISIBLE);
                DialogUtils.loadImageWithResource(headerViewHolder.ivProfile, winnerInfo.getProfilePic(), R.drawable.profile_pic);
                if (winnerInfo.isWinner()) {
                    headerViewHolder.tvUserName.setText(winnerInfo.getName());
                    headerViewHolder.tvCongrats.setText(winnerInfo.getAlertMessage());
                    // With slab amount "A" and 4 entries, this reads "A Prize Pool - 4 Correct
                    // Entries".
                    String winningPrize = winnerInfo.getQuizSlab().getFormattedAmount() + " Prize Pool" + " - " + winnerInfo.getQuizSlab().getNoOfEntry() + " Correct Entries";
                    headerViewHolder.tvWinningPrize.setText(winningPrize);
                    headerViewHolder.tvWinningAmt.setText(winnerInfo.getWinningAmountFormatted());
                    headerViewHolder.tvCongrats.setTextColor(ContextCompat.getColor(context, R.color.winner_color));
                } else {
                    // The prize and amount views are not set on this path, so they keep the text
                    // from the layout.
                    headerViewHolder.tvUserName.setText(winnerInfo.getName());
                    headerViewHolder.tvCongrats.setText(winnerInfo.getAlertMessage());
                    headerViewHolder.tvCongrats.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                headerViewHolder.rlUserInfo.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof KnockoutWinnerAdapter.KnockOutWinnerHolder) {
            KnockoutWinnerAdapter.KnockOutWinnerHolder holder = (KnockoutWinnerAdapter.KnockOutWinnerHolder) viewHolder;
            // Clears old children first; without this, each rebind would add the full slab list
            // again.
            holder.llWinnerSlabs.removeAllViews();
            for (int i = 0; i < slabs.size(); i++) {
                // Not attached on inflation; the view is added explicitly once its text and
                // listener are set.
                View itemView = inflater.inflate(R.layout.item_winner_slab, holder.llWinnerSlabs, false);
                TextView tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
                TextView tvCnt = (TextView) itemView.findViewById(R.id.tv_cnt);
                tvAmount.setText(slabs.get(i).getFormattedAmount());
                int count = slabs.get(i).getNoOfEntry();
                String winnerCnt = count > 1 ? count + " Winners" : count + " Winner";
                tvCnt.setText(winnerCnt);
                // The index is stored in the tag, so a tap on the third slab reports position 2,
                // and the activity then reads slabs.get(2).
                itemView.setTag(i);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null listener turns taps into no-ops instead of crashing.
                        if (listener != null) {
                            int key = (int) view.getTag();
                            listener.onItemClick(view, key);
                        }
                    }
                });
                holder.llWinnerSlabs.addView(itemView);
            }
        }
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    // One header row plus one row that holds every slab.
    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and any other position is the slab container; with a count of
        // 2, only position 1 ever gets type 1.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Not static, so the profile click can read the adapter's winnerInfo.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_winners)
        TextView tvWinners;
        @BindView(R.id.tv_congrats)
        TextView tvCongrats;
        @BindView(R.id.iv_profile)
        ImageView ivProfile;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_winning_prize)
        TextView tvWinningPrize;
        @BindView(R.id.tv_winning_amt)
        TextView tvWinningAmt;
        @BindView(R.id.rl_user_info)
        RelativeLayout rlUserInfo;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_live_user)
        TextView tvLiveUser;
        @BindView(R.id.tv_life_cnt)
        TextView tvLifeCnt;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(view.getContext(), FullPicActivity.class);
                    Bundle b = new Bundle();
                    // Reads the picture URL when tapped and sends it under the same "SOURCE" key
                    // that the win screen uses.
                    b.putString("SOURCE", winnerInfo.getProfilePic());
                    i.putExtras(b);
                    view.getContext().startActivity(i);
                }
            });
        }
    }

    /**
     * Holds only the container that onBindViewHolder fills with one view per slab.
     */
    public class KnockOutWinnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_winner_slabs)
        LinearLayout llWinnerSlabs;

        public KnockOutWinnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
