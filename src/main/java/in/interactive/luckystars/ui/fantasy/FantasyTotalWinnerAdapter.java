/*
 * Lists winning pools with one row per pool. Each row shows the pool title and, beneath it, one
 * inflated text line per winning entry. Rows come from row_fantasy_entry_total_winner; the inner
 * lines come from row_fantasy_entry_total_winning_info and are rebuilt on every bind.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyWinnerPoolModel;

import java.util.List;

public class FantasyTotalWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<FantasyWinnerPoolModel> pools;
  private Context context;

  public class FantasyTotalWinnerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_product_price) TextView tvProductPrice;
    @BindView(R.id.ll_fantasy_winner) LinearLayout llFantasyWinner;

    public FantasyTotalWinnerViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * This inflater comes from the constructor's context and is used only for the inner entry lines,
   * while row views use the parent's context.
   */
  private LayoutInflater inflater;

  /**
   * The list is stored, not copied, so changes to it show up only once the RecyclerView rebinds.
   */
  public FantasyTotalWinnerAdapter(Context context, List<FantasyWinnerPoolModel> pools) {
    this.context = context;
    this.pools = pools;
    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fantasy_entry_total_winner, parent, false);
    return new FantasyTotalWinnerViewHolder(v);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FantasyWinnerPoolModel pool = pools.get(position);
    FantasyTotalWinnerViewHolder viewHolder = (FantasyTotalWinnerViewHolder)holder;
    viewHolder.tvProductPrice.setText(pool.getTitle());
    // Holders are recycled, so old entry lines must be removed. Otherwise a holder that showed a
    // pool with 3 entries, rebound to a pool with 1 entry, would display 4 lines.
    viewHolder.llFantasyWinner.removeAllViews();
    for (int i = 0; i < pool.getWinningPools().size(); i++) {
      View v = inflater.inflate(R.layout.row_fantasy_entry_total_winning_info, viewHolder.llFantasyWinner, false);
      TextView tvEntry = (TextView)v.findViewById(R.id.tv_entry_type);
      // Each line reads as the entry name, a colon and a space, then the formatted prize value.
      tvEntry.setText(pool.getWinningPools().get(i).getEntryName() + ": " + pool.getWinningPools().get(i).getWinningPrizeValueFormated());
      viewHolder.llFantasyWinner.addView(v);
    }
  }

  /**
   * One row per pool, so an empty list shows no rows.
   */
  @Override public int getItemCount() {
    return pools.size();
  }
}
