/*
 * RecyclerView adapter that draws each prize pool as a row. A row shows the pool's title, winner
 * count, entry fee, entries left or its filled or cancelled state, the user's own entries and a
 * fill-level bar. The adapter keeps the list it was given and refills it in place through
 * setPools, together with a showAll flag that changes how full pools look. Taps on a row are
 * passed to an ItemClickListener with the row's current adapter position, which the caller
 * resolves through getPool.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.PoolModel;

import java.util.List;

import unnamed.ItemClickListener;
import android.support.v4.content.ContextCompat;

public class PoolListAdapter extends RecyclerView.Adapter<PoolListAdapter.MyViewHolder> {

    private List<PoolModel.PrizePool> pools;

    /**
     * Copied in by setPools. It is true while the caller shows the joined pools, and then full
     * pools are drawn at full opacity.
     */
    private boolean showAll;
    private ItemClickListener listener;
    /**
     * Used to load drawables, colours and font assets while binding.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.prise)
        TextView prise;
        @BindView(R.id.tv_winner)
        TextView winner;
        @BindView(R.id.entry)
        TextView entry;
        @BindView(R.id.entry_left)
        TextView entryLeft;
        @BindView(R.id.total_entry)
        TextView totalEntry;
        @BindView(R.id.tv_your_entry)
        TextView tvYourEntry;
        @BindView(R.id.pb_participation)
        ProgressBar pbParticipation;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or
                    // before layout has caught up, so such taps are dropped rather than passed on
                    // with an invalid index.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }


    public PoolListAdapter(Context context, List<PoolModel.PrizePool> pools, ItemClickListener listener) {
        this.pools = pools;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pool_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PoolModel.PrizePool pool = pools.get(position);
        holder.prise.setText(pool.getTitle());
        holder.winner.setText(pool.getNoOfWinners() + "");
        // Rows are recycled, so alpha is reset first; only the full-pool branch can dim it again.
        holder.itemView.setAlpha(1.0f);
        // An entry fee above zero shows the coin count with a star icon. Zero or less shows Free
        // and clears the icon, so a recycled row does not keep an old star.
        if (pool.getParticipationCoins() > 0) {
            holder.entry.setText(pool.getParticipationCoins() + "");
            holder.entry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_small, 0);
        } else {
            holder.entry.setText("Free");
            holder.entry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Fewer than one entry left means the pool is full. This is tested before the cancelled
        // flag, so a full pool that is also cancelled shows as filled.
        if (pool.getTotalEntriesLeft() < 1) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.progress_pool);
            holder.pbParticipation.setProgressDrawable(drawable);
            holder.entryLeft.setText("Pool Filled");
            // Colour and font are set in every branch because a recycled row carries the previous
            // row's styling.
            holder.entryLeft.setTextColor(ContextCompat.getColor(holder.entryLeft.getContext(), R.color.green_positive));
            holder.entryLeft.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/gotham_rounded_bold.otf"));

            // Full pools are dimmed to 0.6 only in the all-pools list, where the activity also
            // ignores taps on them.
            if (!showAll) {
                holder.itemView.setAlpha(0.6f);
            } else {
                holder.itemView.setAlpha(1f);
            }
            // With no entries the row says Not Participated here instead of the Join Now! shown
            // for open pools.
            holder.tvYourEntry.setText(pool.getYourEntries() > 0 ? "Your Entries: " + pool.getYourEntries() : "Not Participated");

        } else {
            if (pool.isCancelled()) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.progress_pool_cancelled);
                holder.pbParticipation.setProgressDrawable(drawable);
                holder.entryLeft.setTextColor(ContextCompat.getColor(holder.entryLeft.getContext(), R.color.green_positive));
                holder.entryLeft.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/gotham_rounded_bold.otf"));
                holder.entryLeft.setText("Pool Cancelled");
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.progress_pool);
                holder.pbParticipation.setProgressDrawable(drawable);

                // A count of 1 uses the singular (1 entry left), while 2 and up use entries left.
                // Zero never reaches here because the full-pool branch takes it.
                holder.entryLeft.setText(pool.getTotalEntriesLeft() > 1 ? pool.getTotalEntriesLeft() + " entries left" : pool.getTotalEntriesLeft() + " entry left");
                holder.entryLeft.setTextColor(ContextCompat.getColor(holder.entryLeft.getContext(), R.color.text_grey));
                holder.entryLeft.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/gotham_rounded_book.otf"));

            }
            if (!showAll) {
                holder.itemView.setAlpha(1.0f);
            }
            holder.tvYourEntry.setText(pool.getYourEntries() > 0 ? "Your Entries: " + pool.getYourEntries() : "Join Now!");
        }

        holder.totalEntry.setText("Total " + pool.getNoOfEntries() + " entries");
        // percentage of the pool's entries already taken
        int progress = (int) (100 - (((float) pool.getTotalEntriesLeft() / pool.getNoOfEntries()) * 100));
        // For example, 50 entries with 10 left gives 10/50 = 0.2, times 100 is 20, so progress is
        // 80. The float cast keeps integer division from truncating the fraction to 0.
        holder.pbParticipation.setProgress(progress);
    }

    @Override
    public int getItemCount() {
        return pools.size();
    }

    /**
     * Clears and refills the adapter's own list rather than replacing the reference, then redraws
     * every row with the new showAll flag.
     */
    public void setPools(List<PoolModel.PrizePool> pools, boolean showAll) {
        this.showAll = showAll;
        this.pools.clear();
        this.pools.addAll(pools);
        notifyDataSetChanged();
    }

    /**
     * The position is an adapter position as handed to the click listener; an out-of-range index
     * throws from the list.
     */
    public PoolModel.PrizePool getPool(int position) {
        return pools.get(position);
    }
}
