/*
 * Feeds a RecyclerView with bid winner rows showing the declaration date, winner name, title,
 * product image, winning amount and bid type label. The signed-in user's id is read once from
 * stored preferences when the adapter is built, and rows whose winner id equals it get a
 * congratulation badge and a tinted background. Binding stores the row position as the view tag,
 * and the holder's click handler passes it to the listener. setWinners and addWinners change the
 * constructor's list in place and redraw everything.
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
import in.interactive.luckystars.model.BidWinner;

import java.util.List;

import unnamed.AppHelper;
import unnamed.DialogUtils;
import unnamed.ItemClickListener;
import unnamed.PrefsHelper;
import android.support.v4.content.ContextCompat;

public class WinnerBidsAdapter extends RecyclerView.Adapter<WinnerBidsAdapter.MyViewHolder> {
  private List<BidWinner> winners;
  private final Context context;
  private ItemClickListener listener;
  /**
   * Id of the signed-in user, fixed for this adapter's lifetime; a later change to the stored id
   * is only seen by a newly built adapter.
   */
  private int currentUserId;

  public WinnerBidsAdapter(final Context context,
                           List<BidWinner> winnerList,
                           ItemClickListener listener) {
    // Integer.parseInt throws NumberFormatException unless the stored user_id is a plain integer
    // string, so the adapter can only be built once such an id is saved.
    currentUserId = Integer.parseInt(PrefsHelper.loadString(context, "user_id"));
    this.winners = winnerList;
    this.listener = listener;
    this.context = context;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_bid_winner, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {

    final BidWinner winner = winners.get(position);

    // Read back by the click handler in MyViewHolder as the clicked position.
    holder.itemView.setTag(position);

    holder.tvDate.setText(AppHelper.formatShortDate(winner.getWinnerDeclaredOn()));
    holder.tvWonBy.setText("Won By: "+winner.getWinnerName());

    holder.tvGiftName.setText(winner.getTitle());

    holder.tvWinningBid.setText("Winning Bid: ");

    DialogUtils.loadImageWithDefault(holder.ivProduct,
        winner.getImageUrl());

    holder.tvWinPrice.setText(winner.getWinningAtFormatted());

    holder.tvType.setText(winner.getBidTypeDisplay());

    // Each branch sets visibility and background, since a reused holder would otherwise keep the
    // previous row's badge and tint.
    if (winner.getWinnerId() == currentUserId) {
      holder.ivWon.setVisibility(View.GONE);
      holder.tvCongo.setVisibility(View.VISIBLE);

      // setBackground is available only from API 16 (Jelly Bean); older devices use
      // setBackgroundDrawable with the same drawable.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        holder.tvCongo.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_congrats));
      } else {
        holder.tvCongo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_congrats));
      }
      holder.rlMain.setBackgroundColor(Color.parseColor("#EFF5FC"));
    }else{

      holder.ivWon.setVisibility(View.GONE);
      holder.tvCongo.setVisibility(View.GONE);
      holder.rlMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    // Only the exact, case-sensitive string HYPER puts the coin icon to the right of the winning
    // amount. Every other type clears the compound drawables so a reused row does not keep the
    // icon.
    if (winner.getBidType().equals("HYPER")) {
      holder.tvType.setTextColor(Color.parseColor("#D0011B"));
      holder.tvWinPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.green_coins, 0);
    }else{
      holder.tvWinPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      holder.tvType.setTextColor(Color.parseColor("#D0011B"));
    }
  }

  @Override
  public int getItemCount() {
    return winners.size();
  }

  public BidWinner getWinner(int position) {
    return winners.get(position);
  }

  /**
   * Clears and refills the shared list in place, so the caller's list object sees the new
   * contents.
   */
  public void setWinners(List<BidWinner> winnersList) {
    winners.clear();
    winners.addAll(winnersList);
    notifyDataSetChanged();
  }

  /**
   * Appends a further page, then redraws all rows.
   */
  public void addWinners(List<BidWinner> winnersList) {
    this.winners.addAll(winnersList);
    notifyDataSetChanged();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivProduct)
    ImageView ivProduct;

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivWon)
    ImageView ivWon;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvGiftName)
    TextView tvGiftName;
    @BindView(R.id.tvWonBy)
    TextView tvWonBy;
    @BindView(R.id.tvWinningBid)
    TextView tvWinningBid;
    @BindView(R.id.tvWinPrice)
    TextView tvWinPrice;
    @BindView(R.id.tvCongo)
    TextView tvCongo;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    public MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The tag holds the position from the last onBindViewHolder call on this row.
          int position = (int) view.getTag();
          if (listener != null) {
            listener.onItemClick(view, position);
          }
        }
      });
    }
  }
}
