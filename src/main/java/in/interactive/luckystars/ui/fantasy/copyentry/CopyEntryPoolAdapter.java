/*
 * Shows prize pools as RecyclerView rows and passes row taps on to a listener. The owner creates
 * the adapter with a list, swaps its contents through replacePools, and reads a tapped row's pool
 * through getPool. onCreateViewHolder and onBindViewHolder just delegate to createHolder and
 * fillHolder. Each bind fills one row from one PrizePool: its title, winner count, entry cost,
 * fill status, the user's entries and a fill percentage.
 */
package in.interactive.luckystars.ui.fantasy.copyentry;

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

public class CopyEntryPoolAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's list object as is, and replacePools clears and refills
     * that same object, so the list passed in must be mutable.
     */
    private List<PoolModel.PrizePool> pools;
    private ItemClickListener clickListener;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int i) {
        // The cast holds because createHolder is the only source of holders and it always returns
        // MyViewHolder.
        fillHolder((MyViewHolder) v, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public CopyEntryPoolAdapter(Context context, List<PoolModel.PrizePool> list,
                                ItemClickListener clickListener) {
        this.pools = list;
        this.clickListener = clickListener;
        this.context=context;

    }


    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_copy_entry_pool, parent, false);
        return new MyViewHolder(itemView);
    }

    public void fillHolder(final MyViewHolder holder, int position) {
        PoolModel.PrizePool pool = pools.get(position);
        holder.prise.setText(pool.getTitle());
        holder.winner.setText(pool.getNoOfWinners() + "");
        // A cost of zero or less shows "Free". The else branch also removes the coin icon, because
        // a recycled row may still carry it from an earlier bind.
        if(pool.getParticipationCoins()>0) {
            holder.entry.setText(pool.getParticipationCoins() + "");
            holder.entry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0);
        }
        else{
            holder.entry.setText("Free");
            holder.entry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The order of these checks matters: a pool with no entries left shows "Pool Filled" even
        // if it is also cancelled, and cancellation is checked only when entries remain.
        if (pool.getTotalEntriesLeft() < 1) {
            Drawable draw= ContextCompat.getDrawable(context, R.drawable.progress_join_red);
            holder.pbParticipation.setProgressDrawable(draw);
            holder.entryLeft.setText("Pool Filled");
            holder.entryLeft.setTextColor(ContextCompat.getColor(holder.entryLeft.getContext(), R.color.red));
            holder.entryLeft.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/gotham_rounded_bold.otf"));
            // For a full pool, a user with no entries sees "Not Participated" instead of "Join
            // Now!".
            holder.tvYourEntry.setText(pool.getYourEntries()>0?"Your Entries: "+pool.getYourEntries():"Not Participated");
        } else {
            if(pool.isCancelled()){
                Drawable draw= ContextCompat.getDrawable(context, R.drawable.progress_cancelled);
                holder.pbParticipation.setProgressDrawable(draw);
                holder.entryLeft.setTextColor(ContextCompat.getColor(holder.entryLeft.getContext(), R.color.red));
                holder.entryLeft.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/gotham_rounded_bold.otf"));
                holder.entryLeft.setText("Pool Cancelled");
            }
            else {
                Drawable draw= ContextCompat.getDrawable(context, R.drawable.progress_join_red);
                holder.pbParticipation.setProgressDrawable(draw);
                // This branch runs only when at least one entry is left, so exactly 1 gives "1
                // entry left" and 2 or more give, for example, "5 entries left". Every branch sets
                // the drawable, the colour and the typeface, because recycled rows keep whatever
                // styling they had before.
                holder.entryLeft.setText(pool.getTotalEntriesLeft() > 1 ? pool.getTotalEntriesLeft() + " entries left" : pool.getTotalEntriesLeft() + " entry left");
                holder.entryLeft.setTextColor(ContextCompat.getColor(holder.entryLeft.getContext(), R.color.white));
                holder.entryLeft.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/gotham_rounded_book.otf"));
            }
            holder.tvYourEntry.setText(pool.getYourEntries()>0?"Your Entries: "+pool.getYourEntries():"Join Now!");
        }
        holder.totalEntry.setText("Total " + pool.getNoOfEntries() + " entries");
        // Percentage of the pool that is already filled
        int percentage= (int) (100-((float) pool.getTotalEntriesLeft() /(float)pool.getNoOfEntries())*100);
        holder.pbParticipation.setProgress(percentage);
    }


    @Override
    public int getItemCount() {
        return pools.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pbParticipation)
        ProgressBar pbParticipation;
        @BindView(R.id.tvPrise) TextView prise;
        @BindView(R.id.tvEntry) TextView entry;
        @BindView(R.id.tvLeft) TextView entryLeft;
        @BindView(R.id.tvTotalEntry) TextView totalEntry;
        @BindView(R.id.tvWinners) TextView winner;
        @BindView(R.id.tv_your_entry) TextView tvYourEntry;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap is ignored when there is no listener or when the row no longer has an
                    // adapter position. The position is read at click time, so it reflects the
                    // row's current place in the list.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * Every row is redrawn after the swap, because notifyDataSetChanged reports no finer change.
     */
    public void replacePools(List<PoolModel.PrizePool> pools) {
        this.pools.clear();
        this.pools.addAll(pools);
        notifyDataSetChanged();
    }

    /**
     * The position must be within the current list. The activity's click handler calls this with
     * the position the holder reported.
     */
    public PoolModel.PrizePool getPool(int position) {
        return pools.get(position);
    }

}
