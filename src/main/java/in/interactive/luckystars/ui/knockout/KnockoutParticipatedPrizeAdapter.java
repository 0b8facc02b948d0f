/*
 * Shows prize slabs in a RecyclerView, one row per Slab, with its formatted amount and
 * right-answer threshold. Rows alternate between two background shades, and the row at
 * winnerPosition gets a highlight drawable and a winner label. updateSlabs replaces the list
 * contents in place and redraws every row. Each holder's text views are filled by ButterKnife when
 * the holder is built.
 */
package in.interactive.luckystars.ui.knockout;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Slab;

import java.util.List;

import android.support.v4.content.ContextCompat;

public class KnockoutParticipatedPrizeAdapter extends RecyclerView.Adapter<KnockoutParticipatedPrizeAdapter.MyViewHolder> {
    private List<Slab> slabs;
    /**
     * Index into slabs of the row to highlight. Any value outside 0..size-1 highlights no row.
     */
    private int winnerPosition;
    private Context context;

    public KnockoutParticipatedPrizeAdapter(Context context, List<Slab> slabs, int winnerPosition) {
        this.context = context;
        // The list is kept by reference, so updateSlabs' clear and addAll change the caller's list
        // as well.
        this.slabs = slabs;
        this.winnerPosition = winnerPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_knockout_prizes, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Slab slab = slabs.get(position);
        // A null entry skips all binding, so a recycled row keeps whatever it last showed.
        if (slab != null) {
            holder.itemView.setTag(position);
            holder.tvPrice.setText(slab.getFormattedAmount());
            holder.tvCorrectAnswer.setText(String.valueOf(slab.getRightAnsThresold()));

            // Even positions get the first shade and odd ones the second; for example, position 3
            // gives 3 % 2 = 1, which selects the second shade.
            int posMod = position % 2;
            if (posMod == 0) {
                holder.itemView.setBackgroundColor(Color.parseColor("#EFF5FC"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F7FBFF"));
            }

            // The winner drawable replaces the shade set just above. Before Jelly Bean the older
            // setBackgroundDrawable call is used, because setBackground needs that API level.
            if (winnerPosition == position) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_solid_light_gray));
                } else {
                    holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_solid_light_gray));
                }

                holder.tvEligibleWinner.setVisibility(View.VISIBLE);
                holder.tvEligibleWinner.setText("You've Won in this Pool!");
            } else {
                // Hiding the label here matters because holders are recycled: without it, a row
                // that once showed the winner label would keep it.
                holder.tvEligibleWinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return slabs.size();
    }

    public void updateSlabs(List<Slab> slabList, int winnerPosition) {
        this.slabs.clear();
        this.slabs.addAll(slabList);

        // The new winner index is stored before notifyDataSetChanged, so the rebind sees both the
        // new rows and the new highlight.
        this.winnerPosition = winnerPosition;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPrice) TextView tvPrice;
        @BindView(R.id.tvEligibleWinner) TextView tvEligibleWinner;
        @BindView(R.id.tvCorrectAnswer) TextView tvCorrectAnswer;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
