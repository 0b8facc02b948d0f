/*
 * RecyclerView adapter for a list of pool results, where each row shows the pool title, a number
 * column and an optional status line. The showWinners flag, set at construction or by setPools,
 * decides what the number column holds: the total winners, or the user's own entries. Each row
 * stores its position as a view tag at bind time, and a tap passes that position to the
 * ItemClickListener, which can fetch the pool with getPool. Rows alternate between two background
 * colours by position.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ResultFantasyModel;

import java.util.List;

import unnamed.ItemClickListener;
import android.support.v4.content.ContextCompat;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.MyViewHolder> {

    private List<ResultFantasyModel.Pool> pools;
    /**
     * When true, the number column lists winners and a won pool gets its own status; when false,
     * it lists the user's entries.
     */
    private boolean showWinners;
    private Context context;
    private ItemClickListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_winner)
        TextView tvWinner;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is the position stored in onBindViewHolder. It changes only on the
                    // next bind, which notifyDataSetChanged in setPools triggers for every row.
                    int pos = (int) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, pos);
                    }
                }
            });
        }
    }


    public ResultAdapter(Context context, List<ResultFantasyModel.Pool> pools, boolean showWinners, ItemClickListener listener) {
        this.context = context;
        this.pools = pools;
        this.showWinners = showWinners;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_pool_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ResultFantasyModel.Pool pool = pools.get(position);
        holder.tvPrice.setText(pool.getTitle());
        // Status starts hidden on every bind because rows are recycled. INVISIBLE rather than GONE
        // keeps the row height the same whether or not a status shows.
        holder.tvStatus.setVisibility(View.INVISIBLE);
        // the position is read back by the row's click listener
        holder.itemView.setTag(position);
        if (showWinners) {
            // Winner is checked before cancelled, so a pool flagged as both shows as won.
            if (pool.winner) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("You've Won in this Pool!");
                holder.tvWinner.setText(String.valueOf(pool.getTotalWinners()));
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_positive));
                // Each visible status sets its own colour and icon, clearing any cancelled icon
                // left on a recycled row.
                holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (pool.cancelled) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("Cancelled due to insufficient entries");
                // Cancelled pools show NA in the number column instead of a count.
                holder.tvWinner.setText("NA");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancelled, 0, 0, 0);
                holder.tvStatus.setCompoundDrawablePadding(2);
            } else {
                holder.tvWinner.setText(String.valueOf(pool.getTotalWinners()));
                // A pool with no entries from the user keeps the status hidden.
                if (pool.getMyEntries() > 0) {
                    holder.tvStatus.setVisibility(View.VISIBLE);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                    holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.tvStatus.setText("Participated");
                }
            }
        } else {
            if (pool.cancelled) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("Cancelled due to insufficient entries");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                holder.tvWinner.setText("NA");
                holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancelled, 0, 0, 0);
                holder.tvStatus.setCompoundDrawablePadding(2);
            } else {
                // Here the number column shows the user's own entries, e.g. 0 for a pool they did
                // not enter.
                holder.tvWinner.setText(String.valueOf(pool.getMyEntries()));
                if (pool.getMyEntries() > 0) {
                    holder.tvStatus.setVisibility(View.VISIBLE);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                    holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.tvStatus.setText("Participated");
                }
            }
        }
        // Even positions get the first shade and odd ones the second, so neighbouring rows
        // alternate.
        if (position%2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#EFF5FC"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F7FBFF"));
        }
    }

    @Override
    public int getItemCount() {
        return pools.size();
    }

    /**
     * Clears and refills the list given to the constructor, then redraws every row so both the new
     * data and the new flag apply.
     */
    public void setPools(List<ResultFantasyModel.Pool> pools, boolean showWinners) {
        this.showWinners = showWinners;
        this.pools.clear();
        this.pools.addAll(pools);
        notifyDataSetChanged();
    }

    /**
     * pos is the tag value handed to the click listener.
     */
    public ResultFantasyModel.Pool getPool(int pos) {
        return pools.get(pos);
    }
}
