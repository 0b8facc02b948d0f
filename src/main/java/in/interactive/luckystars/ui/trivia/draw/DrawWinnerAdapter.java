/*
 * Feeds a RecyclerView with the winners of one draw under a single header row. Position 0 is the
 * header, which shows the product image, winner count and declared date; each later position shows
 * winners[position - 1]. getItemViewType, onCreateViewHolder and getItemCount all keep this
 * one-row offset. setDrawDetails lets the owner replace the header data later, and tapping a
 * winner's picture opens it in FullPicActivity.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.HistoryWinnerListModel;
import in.interactive.luckystars.ui.FullPicActivity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;

public class DrawWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HistoryWinnerListModel> winners;
    private Context context;
    private String productImageUrl;
    private int winnerCount;
    private long declaredOnDate;

    private String selectedPicUrl = "";

    public DrawWinnerAdapter(List<HistoryWinnerListModel> winners, Context context, String productImageUrl, int winnerCount, long declaredOnDate) {
        this.winners = winners;
        this.context = context;
        this.productImageUrl = productImageUrl;
        this.winnerCount = winnerCount;
        this.declaredOnDate = declaredOnDate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 is what getItemViewType returns for position 0, so only the first row
        // inflates draw_winner_header.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_winner_header, parent, false);
            return new DrawHeaderHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_draw_winner_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DrawHeaderHolder) {
            DrawHeaderHolder drawHeaderHolder = (DrawHeaderHolder) holder;

            // Only counts above 1 take the plural: 3 gives "3 Winners", 1 gives "1 Winner" and 0
            // gives "0 Winner".
            drawHeaderHolder.tvResult.setText(String.valueOf(winnerCount) + ((winnerCount > 1) ? " Winners" : " Winner"));
            DialogUtils.loadImageWithDefault(drawHeaderHolder.ivProduct, productImageUrl);
            drawHeaderHolder.tvDeclaredOn.setText(AppHelper.formatShortDate(declaredOnDate));
        } else if (holder instanceof MyViewHolder) {
            // Position 0 is the header, so winners start one row later
            final HistoryWinnerListModel listModel = winners.get(position - 1);

            MyViewHolder myHolder = (MyViewHolder) holder;

            // The stored user_id is parsed as an int and compared with the winner's ID, so the
            // current user's own row reads "You" and shows the won marker. parseInt throws if the
            // stored string is not an integer.
            int userId = Integer.parseInt(PrefsHelper.loadString(myHolder.tvName.getContext(), "user_id"));
            if (userId == listModel.getUserId()) {
                myHolder.tvName.setText("You");
                // Both branches set tvWon's visibility, because a recycled holder may still carry
                // the previous row's state.
                myHolder.tvWon.setVisibility(View.VISIBLE);
            } else {
                myHolder.tvName.setText(listModel.getName());
                myHolder.tvWon.setVisibility(View.GONE);
            }


            // An empty city still sets empty text, so that a recycled row does not keep an earlier
            // city; getCity must return non-null here.
            if (!listModel.getCity().isEmpty())
                myHolder.tvLocation.setText(listModel.getCity());
            else
                myHolder.tvLocation.setText("");
            DialogUtils.loadImage(myHolder.ivProfile, listModel.getProfilePicURL(), context.
                    getApplicationContext());

            // A new listener is attached at every bind and replaces the one left from the holder's
            // previous position.
            myHolder.ivProfile.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Looks the winner up again using the position captured at bind time, and
                    // passes its picture URL to FullPicActivity under the key SOURCE.
                    HistoryWinnerListModel listModel = winners.get(position - 1);
                    selectedPicUrl = listModel.getProfilePicURL();

                    Intent intent = new Intent(v.getContext(), FullPicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SOURCE", selectedPicUrl);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty winner list still shows the header.
        return winners.size() + 1;
    }

    /**
     * Replaces the header data and calls notifyDataSetChanged, which rebinds every row, not only
     * the header.
     */
    public void setDrawDetails(String productImageUrl, int winnerCount, long declaredOnDate) {
        this.productImageUrl = productImageUrl;
        this.winnerCount = winnerCount;
        this.declaredOnDate = declaredOnDate;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header (type 0); all others are winner rows (type 1).
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProductImage)
        ImageView ivProfile;

        @BindView(R.id.tvProductTitle)
        TextView tvName;

        @BindView(R.id.tvQuantity)
        TextView tvLocation;

        @BindView(R.id.tvStatus)
        TextView tvWon;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DrawHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProduct)
        ImageView ivProduct;

        @BindView(R.id.tvResult)
        TextView tvResult;

        @BindView(R.id.tvDeclaredOn)
        TextView tvDeclaredOn;

        public DrawHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
