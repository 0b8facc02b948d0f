/*
 * Shows the user's participated bids in a RecyclerView, one row per ParticipatedBidModel, in two
 * layouts chosen by bid type: unique bids and hyper bids. onBindViewHolder writes the row's
 * position into the item view's tag, and the holder's click handler reads that tag back to report
 * which row was tapped. Each bind first resets the row's background and view visibility, then
 * shows winner, congratulation or status views depending on whether a winner exists and whether it
 * matches the user id stored in preferences. The "your bid" text opens YourBidsActivity for that
 * row's bid.
 */
package in.interactive.luckystars.ui.profile.participatedbids;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ParticipatedBidModel;
import in.interactive.luckystars.ui.bid.mybid.YourBidsActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import unnamed.AppHelper;
import unnamed.DialogUtils;
import unnamed.ItemClickListener;
import unnamed.PrefsHelper;
import android.support.v4.content.ContextCompat;

public class ParticipatedBidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, not a copy, so replaceBids and addBids change the caller's list as
     * well.
     */
    private List<ParticipatedBidModel> bids;
    /**
     * Used to read the stored user id, resolve colors and drawables, and start YourBidsActivity.
     */
    private Context context;
    /**
     * May be null; clicks are then ignored.
     */
    private ItemClickListener listener;

    public ParticipatedBidAdapter(Context context, List<ParticipatedBidModel> bids, ItemClickListener listener) {
        this.context = context;
        this.bids = bids;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets the parent's layout params apply while RecyclerView
        // itself attaches the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_part_bid_adapter_item, parent, false);
        return new ParticipatedHolder(itemView);
    }

    public class ParticipatedHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProduct)
        ImageView ivProduct;
        @BindView(R.id.ivWon)
        ImageView ivWon;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivuserPic)
        CircleImageView ivuserPic;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvBidType)
        TextView tvBidType;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvYourBid)
        TextView tvYourBid;
        @BindView(R.id.tvWinnerName)
        TextView tvWinnerName;
        @BindView(R.id.tvWinningBid)
        TextView tvWinningBid;
        @BindView(R.id.tvSaving)
        TextView tvSaving;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvWon)
        TextView tvWon;
        @BindView(R.id.llUserInfo)
        LinearLayout llUserInfo;
        @BindView(R.id.tvCongo)
        TextView tvCongo;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        public ParticipatedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener is set once per holder, so it cannot capture a position; it reads
            // the tag that onBindViewHolder refreshes on every bind, so a recycled holder reports
            // its current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The item position is stored as the view's tag when binding
                    int position = (int) v.getTag();

                    // The listener field is read at click time, not when the holder is created.
                    if(listener != null)
                        listener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ParticipatedHolder participatedHolder = (ParticipatedHolder) holder;

        final ParticipatedBidModel bidHolder = bids.get(position);

        // Must stay set on every bind because the holder's click handler unboxes this tag as the
        // row position.
        participatedHolder.itemView.setTag(position);
        // Recycled holders may still carry the light blue winner background, so every bind starts
        // from white.
        participatedHolder.rlMain.setBackgroundColor(Color.parseColor("#FFFFFF"));

        if (bids.size() > 0) {
            if (bidHolder.getBidType().equalsIgnoreCase("BID_UNIQUE")) {
                ParticipatedBidModel.UniqueBid uniqueBid = bidHolder.getUniqueBid();

                // Hides every optional view first, because a recycled holder keeps whatever
                // visibility its previous row left.
                participatedHolder.tvSaving.setVisibility(View.GONE);
                participatedHolder.tvWinningBid.setVisibility(View.GONE);
                participatedHolder.ivWon.setVisibility(View.GONE);
                participatedHolder.tvStatus.setVisibility(View.GONE);
                participatedHolder.tvSaving.setVisibility(View.GONE);
                participatedHolder.tvWinningBid.setVisibility(View.GONE);
                participatedHolder.llUserInfo.setVisibility(View.GONE);
                participatedHolder.tvWon.setVisibility(View.GONE);
                participatedHolder.tvCongo.setVisibility(View.GONE);

                // Any sub-type other than LBW, compared ignoring case, is labelled as highest
                // unique bid.
                if (uniqueBid.getBidType().equalsIgnoreCase("LBW")) {
                    participatedHolder.tvBidType.setText("Lowest Unique Bid");
                } else {
                    participatedHolder.tvBidType.setText("Highest Unique Bid");
                }

                participatedHolder.tvProductName.setText(uniqueBid.getProductName());
                participatedHolder.tvPrice.setText(uniqueBid.getProductPriceFormated());
                participatedHolder.tvWinnerName.setText(uniqueBid.getWinnerName());
                participatedHolder.tvDate.setText(AppHelper.formatShortDate(uniqueBid.getBidFrom()));
                DialogUtils.loadImageWithDefault(participatedHolder.ivProduct, uniqueBid.getTileImageURL());
                DialogUtils.loadImage(participatedHolder.ivuserPic, uniqueBid.getWinnerProfilePic(), context.getApplicationContext());

                String savingText = "Winning Bid: ";
                participatedHolder.tvWinningBid.setText(styleLabel(savingText, savingText + uniqueBid.getWinnerBidPriceFormated()));
                // Clears the star icon that a hyper bid row may have left on this recycled view.
                participatedHolder.tvWinningBid.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


                // Skipping a zero or negative product price avoids dividing by zero in the savings
                // percentage.
                if (uniqueBid.getProductPrice() > 0) {
                    double saving = ((uniqueBid.getProductPrice() - uniqueBid.getWinnerPrice()) / (uniqueBid.getProductPrice())) * 100.0F;
                    // Rounds to at most two decimals; US symbols force a dot separator so
                    // parseDouble accepts the text in any locale. For example, 33.3333 becomes
                    // "33.33", then 33.33, and the label reads "Savings of: 33.33%".
                    double len = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(saving));
                    String savings = "Savings of: ";
                    participatedHolder.tvSaving.setText(styleLabel(savings, savings + String.valueOf(len) + "%"));
                }

                // Integer.parseInt below throws if this stored value is missing or not a plain
                // integer, so the preference must hold a numeric id.
                final String userId = PrefsHelper.loadString(context, "user_id");

                if (uniqueBid.isWinnerDeclared()) {
                    participatedHolder.tvSaving.setVisibility(View.GONE);
                    participatedHolder.tvWinningBid.setVisibility(View.GONE);
                    participatedHolder.llUserInfo.setVisibility(View.GONE);
                    participatedHolder.tvWon.setVisibility(View.GONE);

                    if (uniqueBid.getWinnerId() == Integer.parseInt(userId)) {
                        participatedHolder.tvStatus.setVisibility(View.GONE);
                        participatedHolder.ivWon.setVisibility(View.GONE);
                        participatedHolder.tvCongo.setVisibility(View.VISIBLE);

                        // setBackground exists only from API 16, so older devices use the
                        // deprecated setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT < 16) {
                            participatedHolder.tvCongo.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.round_blue_box));
                        } else {
                            participatedHolder.tvCongo.setBackground(ContextCompat.getDrawable(context, R.drawable.round_blue_box));
                        }

                        // Tints the whole row light blue to mark the bid this user won; the reset
                        // at the top of the method undoes it on rebind.
                        participatedHolder.rlMain.setBackgroundColor(Color.parseColor("#EFF5FC"));
                    } else {
                        participatedHolder.tvStatus.setVisibility(View.GONE);
                        participatedHolder.ivWon.setVisibility(View.GONE);
                        participatedHolder.tvCongo.setVisibility(View.GONE);
                        participatedHolder.rlMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }

                } else if (uniqueBid.getBidStatus().equalsIgnoreCase("CLOSED")) {
                    participatedHolder.tvStatus.setVisibility(View.VISIBLE);
                    participatedHolder.tvStatus.setText(uniqueBid.getBidStatus());
                    participatedHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                } else {
                    participatedHolder.tvStatus.setVisibility(View.VISIBLE);
                    participatedHolder.tvStatus.setText(uniqueBid.getBidStatus());
                    participatedHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    participatedHolder.tvSaving.setVisibility(View.GONE);
                    participatedHolder.tvWinningBid.setVisibility(View.GONE);
                    participatedHolder.llUserInfo.setVisibility(View.GONE);
                    participatedHolder.tvWon.setVisibility(View.GONE);
                }

            } else {
                ParticipatedBidModel.HyperBid hyper = bidHolder.getHyperBid();

                participatedHolder.tvBidType.setText("Hyper Bid");
                participatedHolder.tvCongo.setVisibility(View.GONE);


                participatedHolder.tvProductName.setText(hyper.getProductName());
                participatedHolder.tvPrice.setText(hyper.getPriceFormated());
                participatedHolder.tvWinnerName.setText(hyper.getWinnerName());
                participatedHolder.tvDate.setText(AppHelper.formatShortDate(hyper.getBidFrom()));
                DialogUtils.loadImageWithDefault(participatedHolder.ivProduct, hyper.getTileImageURL());
                DialogUtils.loadImage(participatedHolder.ivuserPic, hyper.getWinnerProfilePic(), context.getApplicationContext());

                // A positive participation star count fills the winning bid text with a star icon
                // on its right side.
                if (hyper.getParticipationStars() > 0)
                {
                    participatedHolder.tvWinningBid.setVisibility(View.GONE);
                    String savingText = "Winning Bid: ";
                    participatedHolder.tvWinningBid.setText(styleLabel(savingText, savingText + hyper.getWinnerParticipationStarsFormated()));
                    participatedHolder.tvSaving.setVisibility(View.GONE);
                    participatedHolder.tvWinningBid.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.stars, 0);
                }
                else {
                    participatedHolder.tvSaving.setVisibility(View.GONE);
                    participatedHolder.tvWinningBid.setVisibility(View.GONE);
                }



                final String userId = PrefsHelper.loadString(context, "user_id");
                participatedHolder.tvSaving.setVisibility(View.GONE);

                // A hyper bid counts as finished once its win count reaches 3; only then is the
                // trophy image shown, and only when the winner id equals the stored user id.
                if (hyper.getWinCount() >= 3) {
                    participatedHolder.tvWinningBid.setVisibility(View.GONE);
                    participatedHolder.llUserInfo.setVisibility(View.GONE);
                    participatedHolder.tvWon.setVisibility(View.GONE);

                    if (hyper.getWinnerId() == Integer.parseInt(userId)) {
                        participatedHolder.ivWon.setVisibility(View.VISIBLE);
                        participatedHolder.tvStatus.setVisibility(View.GONE);
                    } else {
                        participatedHolder.ivWon.setVisibility(View.GONE);
                        participatedHolder.tvStatus.setVisibility(View.GONE);
                    }
                } else {
                    // Below 3 wins the status text is shown instead, colored as in the unique bid
                    // branch.
                    participatedHolder.ivWon.setVisibility(View.GONE);

                    if (hyper.getBidStatus().equalsIgnoreCase("CLOSED")) {
                        participatedHolder.tvStatus.setVisibility(View.VISIBLE);
                        participatedHolder.tvStatus.setText(hyper.getBidStatus());
                        participatedHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                    } else {
                        participatedHolder.tvStatus.setVisibility(View.VISIBLE);
                        participatedHolder.tvStatus.setText(hyper.getBidStatus());
                        participatedHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue));
                        participatedHolder.tvWinningBid.setVisibility(View.GONE);
                        participatedHolder.llUserInfo.setVisibility(View.GONE);
                        participatedHolder.tvWon.setVisibility(View.GONE);
                    }
                }
            }
        }

        // bidHolder is captured per bind, so the listener always opens the bid that this row
        // currently shows; rebinding replaces it.
        participatedHolder.tvYourBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unique bids pass their own minimum and maximum prices and false as the first
                // flag. Hyper bids pass true, a minimum of 0 and their maximum price.
                if(bidHolder.getBidType().equalsIgnoreCase("BID_UNIQUE"))
                    YourBidsActivity.start(context, String.valueOf(bidHolder.getBidId()),
                            bidHolder.getUniqueBid().getProductName(), false,false,bidHolder.getUniqueBid().getMinBidPrice(),bidHolder.getUniqueBid().getMaxBidPrice());
                else
                    YourBidsActivity.start(context, String.valueOf(bidHolder.getBidId()),
                            bidHolder.getHyperBid().getProductName(), true,false,0.0F,bidHolder.getHyperBid().getMaxBidPrice());
            }
        });
    }

    // Colors the leading label part of the text
    private Spannable styleLabel(String prefix, String value) {
        // Colors only the characters from 0 up to the prefix length, so the value must start with
        // the prefix. For "Winning Bid: " that is 13 characters, leaving the amount in the view's
        // own color.
        Spannable fullText = new SpannableString(value);
        Spannable spannComment = fullText;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the label outside the
        // colored span.
        spannComment.setSpan(
                new ForegroundColorSpan(Color.parseColor("#435971")),
                0,
                prefix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return fullText;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list directly, so the list must not change without a notify call.
        return bids.size();
    }

    public void replaceBids(List<ParticipatedBidModel> bids) {
        // Empties and refills the shared list in place, then rebinds every visible row.
        this.bids.clear();
        this.bids.addAll(bids);
        notifyDataSetChanged();
    }

    public void addBids(List<ParticipatedBidModel> bids) {
        // Appends to the shared list and rebinds every row rather than only the inserted range.
        this.bids.addAll(bids);
        notifyDataSetChanged();
    }

    public ParticipatedBidModel getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return bids.get(position);
    }
}
