/*
 * Feeds a RecyclerView that shows one header row followed by one row per FantasyWinner. Position 0
 * is always the header, bound from the FantasyPrizePool: the sport tile and the winner count. When
 * the user has entries, it also shows their name, picture, win or loss message and their own
 * winning entries. Each later position maps to winners index position minus one and lists that
 * group's prize and ranked players. setWinners and addWinners change the constructor's list in
 * place and redraw every row. Taps open FantasyWinEntry or FullPicActivity.
 */
package in.interactive.luckystars.ui.fantasy.winner;

import in.interactive.luckystars.R;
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

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.model.FantasyPrizePool;
import in.interactive.luckystars.model.FantasySports;
import in.interactive.luckystars.model.FantasyWinner;
import in.interactive.luckystars.model.FantasyWinnerListModel;
import in.interactive.luckystars.model.WinningEntry;
import in.interactive.luckystars.ui.FullPicActivity;
import in.interactive.luckystars.ui.fantasy.FantasyMyEntryActivity;

import java.util.List;

import android.support.v4.content.ContextCompat;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;

public class FantasyWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs positions 1 onward and must not be null, because getItemCount reads its size.
     */
    private List<FantasyWinner> winners;
    private Context context;
    /**
     * Comes from the constructor's context and inflates the per-entry child rows; whole rows use
     * the parent's inflater instead.
     */
    private LayoutInflater inflater;
    /**
     * May be null until setPrizePool runs, and while it is null the header hides the my-score area
     * and the all-winners link.
     */
    private FantasyPrizePool prizePool;

    public FantasyWinnerAdapter(Context context, List<FantasyWinner> winners, FantasyPrizePool prizePool) {
        this.context = context;
        this.winners = winners;
        this.prizePool = prizePool;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns type 0 only for position 0, so every other type gets a winner
        // row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fantasy_winner_header, parent, false);
            return new HeaderViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fantasy_winner_item, parent, false);
            return new FantasyWinnerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FantasyWinnerAdapter.HeaderViewHolder) {
            // Without a prize pool or its sport, the header only has the my-score area and the
            // all-winners link hidden by the final else.
            if (prizePool != null && prizePool.getFantasySport() != null) {
                final List<WinningEntry> winningEntries = prizePool.getWinningEntries();
                final FantasySports fantasySports = prizePool.getFantasySport();

                // Only an empty, non-null winners list hides the all-winners link.
                if (winners != null && winners.size() == 0) {
                    ((FantasyWinnerAdapter.HeaderViewHolder) holder).tvAllWinners.setVisibility(View.GONE);
                } else {
                    ((FantasyWinnerAdapter.HeaderViewHolder) holder).tvAllWinners.setVisibility(View.VISIBLE);
                }
                FantasyWinnerAdapter.HeaderViewHolder headerViewHolder = ((FantasyWinnerAdapter.HeaderViewHolder) holder);
                DialogUtils.loadImageWithDefault(headerViewHolder.ivProduct, fantasySports.getTileURL());
                // Only totals above 1 take the plural, so a total of 3 gives "3 Winners" and a
                // total of 1 gives "1 Winner".
                headerViewHolder.tvWinners.setText(prizePool.getPrizePool().getTotalWinners() > 1 ? prizePool.getPrizePool().getTotalWinners() + " Winners" : prizePool.getPrizePool().getTotalWinners() + " Winner");

                // The user's own section is filled only when they have at least one entry in this
                // pool. Their name and picture come from stored preferences, not from the pool.
                if (prizePool.getMyEntries() > 0) {
                    final String profilePicUrl = PrefsHelper.loadString(context, "profile_pic_url");
                    final String firstName = PrefsHelper.loadString(context, "first_name");
                    final String lastName = PrefsHelper.loadString(context, "last_name");
                    headerViewHolder.tvMyEntry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the user's entries for this pool, identified only by the prize
                            // pool id; the other arguments are fixed values.
                            FantasyMyEntryActivity.start(context, prizePool.getPrizePool().getPrizePoolId(), null, false, "", 0, 0);
                        }
                    });

                    DialogUtils.loadImageWithResource(headerViewHolder.ivProfile, profilePicUrl, R.drawable.ic_profile_placeholder);
                    headerViewHolder.tvUserName.setText(firstName + " " + lastName);
                    headerViewHolder.ivProfile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String source = profilePicUrl;
                            Intent intent = new Intent(context, FullPicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("SOURCE", source);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });

                    // Both branches show rlMyScore; only the message and its colour differ between
                    // a winner and a non-winner.
                    if (prizePool.getWinner()) {
                        headerViewHolder.rlMyScore.setVisibility(View.VISIBLE);
                        headerViewHolder.tvCongrats.setText("Congratulations! You've Won!");
                        headerViewHolder.tvCongrats.setTextColor(ContextCompat.getColor(context, R.color.green_positive));
                    } else {
                        headerViewHolder.rlMyScore.setVisibility(View.VISIBLE);
                        headerViewHolder.tvCongrats.setText("Oh No! You didn't win this time.\nPlay another quiz now!");
                        headerViewHolder.tvCongrats.setTextColor(ContextCompat.getColor(context, R.color.text_unselected));
                    }
                    // Null winning entries leave the container as it was last bound. Otherwise the
                    // container is emptied first, because rebinding the header after
                    // notifyDataSetChanged would otherwise stack duplicate entry rows.
                    if (prizePool.getWinningEntries() != null) {
                        headerViewHolder.llFantasyWinnerEntry.removeAllViews();
                        for (int i = 0; i < winningEntries.size(); i++) {
                            View entryView = inflater.inflate(R.layout.fantasy_entry_points, headerViewHolder.llFantasyWinnerEntry, false);
                            // the tag holds the entry's index for the click listener
                            entryView.setTag(i);
                            TextView rank = (TextView) entryView.findViewById(R.id.rank);
                            TextView name = (TextView) entryView.findViewById(R.id.entry_name);
                            TextView points = (TextView) entryView.findViewById(R.id.entry_points);
                            WinningEntry entry = winningEntries.get(i);
                            rank.setText(String.valueOf(entry.getRank()));
                            name.setText(entry.getEntryName() + " Score: " + entry.getTotalPoints());
                            // Prize values appear only when the user won; otherwise the points
                            // view is hidden on every entry row.
                            if (prizePool.getWinner()) {
                                points.setVisibility(View.VISIBLE);
                                points.setText(entry.getWinningPrizeValueFormated());
                            } else {
                                points.setVisibility(View.GONE);
                            }
                            entryView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Reads the index from the tag and looks the entry up in
                                    // whichever prize pool the adapter holds when the click
                                    // happens, not the one from bind time.
                                    int position = (int) view.getTag();
                                    WinningEntry entry = prizePool.getWinningEntries().get(position);
                                    // Passes the entry's own list, so FantasyWinEntry shows it
                                    // directly and fetches by id only if that list is null.
                                    FantasyWinEntry.start(context, entry.getEntryName(), entry.getEntries(), entry.getTotalPoints(), entry.getId());
                                }
                            });
                            headerViewHolder.llFantasyWinnerEntry.addView(entryView);
                        }
                    }
                } else {
                    ((FantasyWinnerAdapter.HeaderViewHolder) holder).rlMyScore.setVisibility(View.GONE);
                    ((FantasyWinnerAdapter.HeaderViewHolder) holder).tvAllWinners.setVisibility(View.GONE);
                }
            } else {
                ((FantasyWinnerAdapter.HeaderViewHolder) holder).rlMyScore.setVisibility(View.GONE);
                ((FantasyWinnerAdapter.HeaderViewHolder) holder).tvAllWinners.setVisibility(View.GONE);
            }
        } else if (holder instanceof FantasyWinnerViewHolder) {
            // position 0 is the header, so winners start at index position - 1
            final FantasyWinner winner = winners.get(position - 1);
            // Every player row is rebuilt on each bind from this winner's fantasy list.
            FantasyWinnerViewHolder fantasyWinnerViewHolder = ((FantasyWinnerViewHolder) holder);

            fantasyWinnerViewHolder.tvProductPrice.setText(winner.getPrizeValueFormated());

            // The container is cleared before refilling because holders are recycled; without
            // this, the previous winner's players would stay above the new ones.
            fantasyWinnerViewHolder.llFantasyWinner.removeAllViews();
            // Example: a winner group with three players adds three leader_board_item rows inside
            // this single row, each with its own click handlers.
            for (int i = 0; i < winner.getFantasyList().size(); i++) {
                View view = inflater.inflate(R.layout.leader_board_item, fantasyWinnerViewHolder.llFantasyWinner, false);
                TextView rank = (TextView) view.findViewById(R.id.rank);
                TextView fantasyName = (TextView) view.findViewById(R.id.name);
                TextView fantasyScore = (TextView) view.findViewById(R.id.score);
                ImageView ivProfile = (ImageView) view.findViewById(R.id.image);
                ImageView iv_badge = (ImageView) view.findViewById(R.id.iv_won);
                final FantasyWinnerListModel model = winner.getFantasyList().get(i);

                ivProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String source = model.getProfilePIc();
                        Intent intent = new Intent(context, FullPicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("SOURCE", source);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No entry list is passed, so FantasyWinEntry loads this player's entry by
                        // id.
                        FantasyWinEntry.start(context, model.getName(), null, model.getScore(), model.getId());
                    }
                });

                rank.setText(String.valueOf(model.getRank()));
                fantasyName.setText(model.getName());
                fantasyScore.setText("Score: " + model.getScore());
                DialogUtils.loadImageWithResource(ivProfile, model.getProfilePIc(), R.drawable.ic_profile_placeholder);
                // The badge marks the signed-in user's own rows. The stored user_id string is
                // parsed on every row, so it must hold a valid integer or Integer.parseInt throws
                // NumberFormatException.
                if (Integer.parseInt(PrefsHelper.loadString(context, "user_id")) == model.getUserId()) {
                    iv_badge.setVisibility(View.VISIBLE);
                } else {
                    iv_badge.setVisibility(View.GONE);
                }

                fantasyWinnerViewHolder.llFantasyWinner.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra item is added for the header; with two winners there are three positions,
        // where 0 is the header and 1 and 2 show winners 0 and 1.
        return winners.size() + 1;
    }

    /**
     * Changes the held list rather than swapping the reference, so the list handed to the
     * constructor is modified. notifyDataSetChanged rebinds the header as well.
     */
    public void setWinners(List<FantasyWinner> winners) {
        this.winners.clear();
        this.winners.addAll(winners);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the end, and the full redraw rebinds the header too.
     */
    public void addWinners(List<FantasyWinner> winners) {
        this.winners.addAll(winners);
        notifyDataSetChanged();
    }

    /**
     * Only the header reads the pool, yet every visible row is rebound.
     */
    public void setPrizePool(FantasyPrizePool prizePool) {
        this.prizePool = prizePool;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 0) and every other position is a winner row (type 1),
        // matching the check in onCreateViewHolder.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Holds the prize text and a container that onBindViewHolder fills with one child row per
     * player.
     */
    public class FantasyWinnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;

        @BindView(R.id.ll_fantasy_winner)
        LinearLayout llFantasyWinner;

        public FantasyWinnerViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind needs the item view passed in, because the holder has no layout of
            // its own to search.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The one header holder, whose nine fields are assigned by ButterKnife when it is constructed.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_winners)
        TextView tvWinners;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_congrats)
        TextView tvCongrats;
        @BindView(R.id.tv_all_winners)
        TextView tvAllWinners;
        @BindView(R.id.tv_my_entry)
        TextView tvMyEntry;
        @BindView(R.id.rl_my_score)
        RelativeLayout rlMyScore;
        @BindView(R.id.iv_profile)
        CircleImageView ivProfile;
        @BindView(R.id.ll_fantasy_winner_entry)
        LinearLayout llFantasyWinnerEntry;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
