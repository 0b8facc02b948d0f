/*
 * Feeds a RecyclerView with trivia-style winner rows. Each row shows the declaration date, title,
 * price, product image and a winner count, and rows the user won get a congratulation badge and a
 * tinted background. During binding, the row position is stored as the item view's tag. Each
 * holder's click handler reads that tag back and passes it to the listener given at construction.
 * The list handed to the constructor is kept and changed in place by setWinners and addWinners,
 * and each of them redraws the whole list.
 */
package in.interactive.luckystars.ui.winners;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.TriviaWinner;

import java.util.List;

import unnamed.AppHelper;
import unnamed.DialogUtils;
import unnamed.ItemClickListener;
import android.support.v4.content.ContextCompat;

public class TriviaWinnerAdapter extends RecyclerView.Adapter<TriviaWinnerAdapter.MyViewHolder> {

    private List<TriviaWinner> winners;
    private final Context context;
    private ItemClickListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivProduct)
        ImageView ivProduct;

        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ivWon)
        ImageView ivWon;
        @BindView(R.id.tvGiftName)
        TextView tvGiftName;
        @BindView(R.id.tvWinners)
        TextView tvWinners;
        @BindView(R.id.tvCongo)
        TextView tvCongo;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The position reported on click is the one written into the tag at the last bind, not
            // one looked up at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    public TriviaWinnerAdapter(final Context context,
                               List<TriviaWinner> winnerList,
                               ItemClickListener listener) {
        this.winners = winnerList;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trivia_winner, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final TriviaWinner winner = winners.get(position);

        // The click handler in MyViewHolder reads this tag back as the clicked position.
        holder.itemView.setTag(position);

        holder.tvDate.setText(AppHelper.formatShortDate(winner.getWinnerDeclaredOn()));

        // Holders are reused, so both branches set visibility and background explicitly. Otherwise
        // a recycled row from a won entry would keep its badge and tint.
        if (winner.isWinner()) {
            holder.ivWon.setVisibility(View.GONE);
            holder.tvCongo.setVisibility(View.VISIBLE);

            // setBackground exists only from API 16 (Jelly Bean), so older devices take
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.tvCongo.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_congrats));
            } else {
                holder.tvCongo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_congrats));
            }

            holder.rlMain.setBackgroundColor(Color.parseColor("#EFF5FC"));
        } else {
            holder.ivWon.setVisibility(View.GONE);
            holder.tvCongo.setVisibility(View.GONE);
            holder.rlMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // Only counts above one get the plural: 3 gives "3 Winners", while 1 gives "1 Winner" and
        // 0 gives "0 Winner".
        holder.tvWinners.setText(winner.getTotalWinner() > 1 ? winner.getTotalWinner() + " Winners" :
                winner.getTotalWinner() + " Winner");

        holder.tvGiftName.setText(winner.getTitle());

        holder.tvPrice.setText(winner.getPriceFormatted());

        DialogUtils.loadImageWithDefault(holder.ivProduct,
                winner.getImageUrl());
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }

    public TriviaWinner getWinner(int position) {
        return winners.get(position);
    }

    /**
     * The list is cleared and refilled rather than swapped, so the caller's original list object
     * changes too.
     */
    public void setWinners(List<TriviaWinner> winnersList) {
        winners.clear();
        winners.addAll(winnersList);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page, then redraws every row, since notifyDataSetChanged carries no
     * changed range.
     */
    public void addWinners(List<TriviaWinner> winnersList) {
        this.winners.addAll(winnersList);
        notifyDataSetChanged();
    }
}
