/*
 * Shows a home screen list of tiles, one per DrawListModel, and picks each tile's image, labels,
 * progress bar and dimming from its tile type and state. onBindViewHolder resets a recycled
 * holder, cancels the countdown left on it, and then branches on the type. Tiles waiting to start
 * or close get a CountDownTimer from startCountdown. Every tick writes the remaining time back
 * into the shared model list through updateTimeLeft and redraws the text through showTimeLeft. A
 * finished timer posts a refresh event. replaceModel swaps in a newer bid model, cancels the
 * tracked timers and rebinds every row, which restarts the countdowns from the stored times.
 */
package in.interactive.luckystars.ui.home.section;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.FantasySports;
import in.interactive.luckystars.model.KnockoutModel;
import in.interactive.luckystars.model.Quiz;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogUtils;
import unnamed.PrefsHelper;
import unnamed.AppHelper;
import org.greenrobot.eventbus.EventBus;

public class TileAdapter extends RecyclerView.Adapter<TileAdapter.MyViewHolder> {
    /**
     * Used only to read the stored user id during binding.
     */
    private Context context;
    /**
     * The caller's list, kept by reference. replaceModel sets entries in it, and running timers
     * update the time fields of its items.
     */
    private List<DrawListModel> models;
    /**
     * May be null. Each click handler checks it before calling.
     */
    private TileActionListener listener;
    /**
     * Every timer started by startCountdown, so that cancelCountdowns can stop them all.
     */
    private List<CountDownTimer> timers;

    /**
     * Callbacks for a tap on the whole tile and for a tap on its info label. Each gets the tapped
     * view and the tile's model.
     */
    public interface TileActionListener {
        void onTileClick(final View v, final DrawListModel model);

        void onInfoClick(final View v, final DrawListModel model);
    }

    public TileAdapter(Context context, List<DrawListModel> models, TileActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.models = models;
        timers = new ArrayList<>();
    }

    @Override
    public TileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_tile, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    /**
     * Non-static, so its click handler reads the adapter's current listener at tap time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivTile)
        ImageView ivTile;
        @BindView(R.id.pbDrawParticipate)
        ProgressBar pbDrawParticipate;
        @BindView(R.id.tvBottom)
        TextView tvBottom;
        @BindView(R.id.tvTop)
        TextView tvTop;
        @BindView(R.id.rlBottom)
        RelativeLayout rlBottom;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvStar)
        TextView tvStar;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Fills the view fields through the binding class. They must be bound before any
            // onBindViewHolder call touches them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model comes from the tag that onBindViewHolder sets on itemView, so a
                    // tap reports the item last bound to this row.
                    DrawListModel model = (DrawListModel) v.getTag();
                    if (listener != null) {
                        listener.onTileClick(v, model);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(TileAdapter.MyViewHolder holder, int position) {
        // A recycled holder still carries the previous tile's visibility, star icon and alpha.
        // Every bind therefore restores these defaults first, and the type branches change only
        // what they need.
        holder.tvStar.setVisibility(View.GONE);
        holder.pbDrawParticipate.setVisibility(View.GONE);
        holder.tvInfo.setVisibility(View.GONE);
        holder.tvStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_missions, 0);
        holder.rlBottom.setVisibility(View.VISIBLE);
        holder.tvBottom.setVisibility(View.VISIBLE);
        holder.tvTop.setVisibility(View.VISIBLE);
        holder.ivTile.setAlpha(1f);
        // The row's previous countdown is kept in tvBottom's tag. Cancelling it stops it from
        // writing the old tile's time into a row that now shows another item.
        Object oldTimer = holder.tvBottom.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            timers.remove(oldTimer);
        }
        holder.tvBottom.setTag(null);
        final DrawListModel model = models.get(position);
        // Read on every bind. It is parsed as an int only in the bid branches, to compare it with
        // the winner id.
        String userId = PrefsHelper.loadString(context, "user_id");
        holder.itemView.setTag(model);

        // Tile types are compared ignoring case. A type that matches no branch gets only the reset
        // state and the tag.
        if (model.getTileType().equalsIgnoreCase("DRAW")) {
            DrawListModel.Draw draw = model.getDraw();
            DialogUtils.loadImage(holder.ivTile, draw.getProduct().getPublicURL());

            // Closed draws are dimmed. Before the result, tvTop shows the announcement date only
            // when its updated flag is set. After the result, tvBottom counts the declared winners
            // instead of the planned number.
            if (draw.getDrawStatus().equalsIgnoreCase("CLOSED")) {
                dimTile(holder.ivTile);
                if (draw.getDrawDeclared() == false) {
                    if (draw.getWinnerAnnouncementDateUpdated()) {
                        holder.tvTop.setText("Result on " + AppHelper.formatDateTime(draw.getDrawDeclareOn()));
                    } else {
                        holder.tvTop.setText("Result will be declared soon");
                    }
                    // Singular only for exactly one: 3 gives "3 Winners", 1 gives "1 Winner".
                    holder.tvBottom.setText(draw.getNoOfWinners() > 1 ? draw.getNoOfWinners() + " Winners" : draw.getNoOfWinners() + " Winner");
                } else {
                    holder.tvBottom.setText(draw.getTotalDrawWinners() > 1 ? draw.getTotalDrawWinners() + " Winners" : draw.getTotalDrawWinners() + " Winner");
                    if (draw.getWinner() == false) {
                        holder.tvTop.setVisibility(View.VISIBLE);
                        if (draw.getNoOfWinners() > 1) {
                            holder.tvTop.setText("Check out the winners");
                        } else {
                            holder.tvTop.setText("Check out the winner");
                        }
                    } else {
                        holder.tvTop.setText("You are the winner");
                    }
                }
            } else {
                // Every open draw starts with the filled star icon. The TIME_BOUND case below can
                // swap it back to the plain one.
                holder.tvStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_missions_filled, 0);
                // ACTIVE is checked before the draw mode, so an ACTIVE draw never reaches the
                // TIME_BOUND or MAX_PARTICIPANT_BOUND cases. Its labels are set only while time to
                // start remains.
                if (draw.getDrawStatus().equalsIgnoreCase("ACTIVE")) {
                    if (draw.getTimeLeftToStart() > 0) {
                        holder.tvTop.setText(draw.getTitle());
                        startCountdown(draw.getTimeLeftToStart(), position, holder.tvBottom, "Next quiz starts in: ");
                    }
                } else if (draw.getDrawMode().equalsIgnoreCase("TIME_BOUND")) {
                    if (draw.getTimeLeftToClose() > 0) {
                        // The planned winner count goes on top while the close countdown runs
                        // below.
                        holder.tvTop.setText(draw.getNoOfWinners() > 1 ? draw.getNoOfWinners() + " Winners" : draw.getNoOfWinners() + " Winner");
                        startCountdown(draw.getTimeLeftToClose(), position, holder.tvBottom, "Closes in: ");
                        if (draw.getParticipated()) {
                            dimTile(holder.ivTile);
                        }
                        // Re-participation stars for a draw tied to a fantasy league take
                        // precedence. Otherwise the coin reward is offered only to users who have
                        // not taken part yet.
                        if (draw.getFantasyLeague() != null && draw.getReparticipationStars() > 0) {
                            holder.tvStar.setVisibility(View.VISIBLE);
                            holder.tvStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_missions, 0);
                            holder.tvStar.setText("Play for " + String.valueOf(draw.getReparticipationStars()));
                        } else if (draw.getEarnCoin() > 0 && !draw.getParticipated()) {
                            holder.tvStar.setVisibility(View.VISIBLE);
                            holder.tvStar.setText("Get " + draw.getEarnCoin());
                        } else {
                            holder.tvStar.setVisibility(View.GONE);
                        }
                    }
                } else if (draw.getDrawMode().equalsIgnoreCase("MAX_PARTICIPANT_BOUND")) {
                    // Only ONGOING participant-bound draws show the bar and the count. Other
                    // statuses just hide the bar.
                    if (draw.getDrawStatus().equalsIgnoreCase("ONGOING")) {
                        if (draw.getEarnCoin() > 0 && !draw.getParticipated()) {
                            holder.tvStar.setText("Get " + draw.getEarnCoin());
                            holder.tvStar.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvStar.setVisibility(View.GONE);
                        }
                        holder.pbDrawParticipate.setVisibility(View.VISIBLE);
                        holder.tvTop.setText(draw.getNoOfWinners() > 1 ? draw.getNoOfWinners() + " Winners" : draw.getNoOfWinners() + " Winner");
                        // Progress is the filled share. A remaining value of 35.7 truncates to 35,
                        // which gives progress 65 and the text "35% REMAINING".
                        Double percent = draw.getParticipantsRemainingPercent();
                        int progress = (100 - percent.intValue());
                        holder.pbDrawParticipate.setProgress(progress);
                        holder.tvBottom.setText(percent.intValue() + "% REMAINING");
                        if(draw.getParticipated()) {
                            dimTile(holder.ivTile);
                        }
                    } else {
                        holder.pbDrawParticipate.setVisibility(View.GONE);
                    }
                } else {
                    // INVISIBLE keeps the bottom bar's space in the layout, while its two labels
                    // are removed with GONE.
                    holder.rlBottom.setVisibility(View.INVISIBLE);
                    holder.tvBottom.setVisibility(View.GONE);
                    holder.tvTop.setVisibility(View.GONE);
                }
            }
        } else if (model.getTileType().equalsIgnoreCase("DEAL")) {
            DrawListModel.Deal deal = model.getDeal();
            DialogUtils.loadImage(holder.ivTile, deal.getDealTileImg());

            // A deal shows a start countdown only before it begins. Once it has started, the bar
            // is hidden.
            if (deal.getTimeLeftToStart() > 0) {
                holder.tvTop.setText(deal.getTitle());
                startCountdown(deal.getTimeLeftToStart(), position, holder.tvBottom, "Starts in: ");
            } else {
                holder.rlBottom.setVisibility(View.INVISIBLE);
                holder.tvBottom.setVisibility(View.GONE);
                holder.tvTop.setVisibility(View.GONE);
            }
        } else if (model.getTileType().equalsIgnoreCase("AD")) {
            // Ad and earn tiles show only their image, and the bar is hidden but keeps its space.
            DrawListModel.Ad ad = model.getAd();
            DialogUtils.loadImage(holder.ivTile, ad.getAdURL());
            holder.rlBottom.setVisibility(View.INVISIBLE);
        } else if (model.getTileType().equalsIgnoreCase("EARN")) {
            DrawListModel.Earn earn = model.getEarn();
            DialogUtils.loadImage(holder.ivTile, earn.getAdURL());
            holder.rlBottom.setVisibility(View.INVISIBLE);
        } else if (model.getTileType().equalsIgnoreCase("BID_HYPER")) {
            DrawListModel.HyperBid bid = model.getHyperBid();
            DialogUtils.loadImage(holder.ivTile, bid.getTileImageURL());
            // Three states: waiting to start; a running winner countdown while the win count is 0
            // to 2 and at least one bid exists; and otherwise either an untouched bid or a
            // finished one.
            if (bid.getTimeLeftToStart() > 0) {
                holder.tvTop.setText("Hyper Bid");
                startCountdown(bid.getTimeLeftToStart(), position, holder.tvBottom, "Next bid starts in: ");
            }else if (bid.getWinCount() >= 0 && bid.getWinCount() <3 && bid.getTotalBids()!=0){
                // Remaining time is the win-count interval times 1000 minus winnerSince. An
                // interval of 60 and a winnerSince of 15000 give 45000, which shows as "45s" after
                // the status text.
                long timeLeft = (bid.getWinCountInterval() * 1000) - bid.getWinnerSince();
                holder.tvTop.setText("Hyper Bid");
                startCountdown(timeLeft, position, holder.tvBottom, bid.getBidStatusText()+"  ");
                if (bid.getParticipationStars() > 0) {
                    holder.tvStar.setText("Play for "+String.valueOf(bid.getParticipationStars()));
                    holder.tvStar.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStar.setVisibility(View.GONE);
                }
            } else {
                if (bid.getParticipationStars() > 0) {
                    holder.tvStar.setText("Play for "+String.valueOf(bid.getParticipationStars()));
                    holder.tvStar.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStar.setVisibility(View.GONE);
                }
                // No wins and no bids means bidding is open with nothing placed yet. Any other
                // combination is treated as finished: the tile is dimmed and the star label is
                // hidden.
                if (bid.getWinCount()==0 && bid.getTotalBids()==0){
                    holder.tvTop.setText("Bidding On ");
                    holder.tvBottom.setText(bid.getTitle());
                } else {
                    holder.tvStar.setVisibility(View.GONE);
                    dimTile(holder.ivTile);

                    // The stored user id must parse as an int here. It is compared with the bid's
                    // winner id to pick the label.
                    if (Integer.parseInt(userId) == bid.getWinnerId()) {
                        holder.tvTop.setText("You are the winner");
                        holder.tvBottom.setText(bid.getTotalBids() + " Bids");
                    } else {
                        holder.tvTop.setText("View Result");
                        holder.tvBottom.setText("Hyper Bid");
                    }
                }

            }
        }  else if (model.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
            DrawListModel.UniqueBid bid = model.getUniqueBid();
            DialogUtils.loadImage(holder.ivTile, bid.getTileImageURL());

            // Unique bids go from a start countdown, to a close countdown, to a dimmed closed
            // tile.
            if (bid.getTimeLeftToStart() > 0) {
                holder.tvTop.setText(bid.getBidTypeDisplay());
                startCountdown(bid.getTimeLeftToStart(), position, holder.tvBottom, "Next bid starts in: ");
            } else if (bid.getBidClosesIn() > 0) {
                holder.tvTop.setText(bid.getBidTypeDisplay());
                startCountdown(bid.getBidClosesIn(), position, holder.tvBottom, "Closes in: ");
                if (bid.getParticipationStars() > 0) {
                    holder.tvStar.setText("Play for "+String.valueOf(bid.getParticipationStars()));
                    holder.tvStar.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStar.setVisibility(View.GONE);
                }
            } else {
                holder.tvStar.setVisibility(View.GONE);
                dimTile(holder.ivTile);
                // Before declaration, the result time is shown only if winnerDeclaredOn is
                // positive. After declaration, the user id decides between the winner label and
                // the result label.
                if (!bid.isWinnerDeclared() && bid.winnerDeclaredOn>0) {
                    holder.tvTop.setText("Result on " + AppHelper.formatDateTime(bid.getWinnerDeclaredOn()));
                    holder.tvBottom.setText(bid.getBidTypeDisplay());
                } else if (bid.isWinnerDeclared() && bid.getWinnerId() == Integer.parseInt(userId)) {
                    holder.tvTop.setText("You are the winner");
                    holder.tvBottom.setText(bid.getBidTypeDisplay());
                } else if (bid.isWinnerDeclared() && bid.getWinnerId() != Integer.parseInt(userId)) {
                    holder.tvTop.setText("View Result");
                    holder.tvBottom.setText(bid.getBidTypeDisplay());
                }
            }

        } else if (model.getTileType().equalsIgnoreCase("QUIZ")) {
            Quiz quiz = model.getQuiz();
            DialogUtils.loadImage(holder.ivTile, quiz.getTileURL());
            // Quizzes follow the same start, close and closed order. The close countdown also
            // offers the participation stars when there are any.
            if (quiz.getTimeLeftToStart() > 0) {
                holder.tvTop.setText(quiz.getTitle());
                startCountdown(quiz.getTimeLeftToStart(), position, holder.tvBottom, "Next quiz starts in: ");
            } else {
                long timeLeft = quiz.getTimeLeftToClose();
                if (timeLeft > 0) {
                    holder.tvTop.setText(quiz.getNoOfWinners() == 1 ? quiz.getNoOfWinners() + " Winner" : quiz.getNoOfWinners() + " Winners");
                    startCountdown(timeLeft, position, holder.tvBottom, "Closes in: ");
                    if (quiz.getParticipationStars() > 0) {
                        holder.tvStar.setText("Play for "+String.valueOf(quiz.getParticipationStars()));
                        holder.tvStar.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvStar.setVisibility(View.GONE);
                    }

                } else {
                    dimTile(holder.ivTile);
                    // Both status checks ignore case, so "CLOSED" and "Closed" match the same
                    // values. A closed quiz shows the planned winner count until the result, then
                    // the declared total.
                    if (quiz.getStatus().equalsIgnoreCase("CLOSED") && !quiz.isWinnerDeclared()) {
                        holder.tvBottom.setText("Closed");
                        holder.tvBottom.setText(quiz.getNoOfWinners() == 1 ? quiz.getNoOfWinners() + " Winner" : quiz.getNoOfWinners() + " Winners");

                        holder.tvTop.setText("Result on " + AppHelper.formatDateTime(quiz.getWinnerDeclaredOn()));
                    } else if (quiz.getStatus().equalsIgnoreCase("Closed") && quiz.isWinnerDeclared()) {
                        holder.tvBottom.setText(quiz.getTotalWinners() == 1 ? quiz.getTotalWinners() + " Winner" : quiz.getTotalWinners() + " Winners");
                        if (quiz.isWinner()) {
                            holder.tvTop.setText("You are the winner");
                        } else {
                            if (quiz.getNoOfWinners() > 1) {
                                holder.tvTop.setText("Check out the winners");
                            } else {
                                holder.tvTop.setText("Check out the winner");
                            }
                        }
                    }
                }

            }
        } else if (model.getTileType().equalsIgnoreCase("FANTASY_SPORTS")) {
            FantasySports fantasySport = model.getFantasySport();
            DialogUtils.loadImage(holder.ivTile, fantasySport.getTileURL());
            if (fantasySport.getTimeLeftToStart() > 0) {
                holder.tvTop.setText(fantasySport.getTitle());
                startCountdown(fantasySport.getTimeLeftToStart(), position, holder.tvBottom, "Next quiz starts in: ");
            } else {
                long timeLeft = fantasySport.getTimeLeftToClose();
                if (timeLeft > 0) {
                    holder.tvTop.setText(fantasySport.getTitle());
                    startCountdown(timeLeft, position, holder.tvBottom, "Closes in: ");
                } else {
                    dimTile(holder.ivTile);
                    // Abandoned is checked first, and a null value counts as not abandoned, so an
                    // abandoned match never shows the result states. Fantasy tiles never make the
                    // star label visible.
                    if (fantasySport.getAbandoned() != null && fantasySport.getAbandoned()) {
                        holder.tvTop.setText(fantasySport.getTitle());
                        holder.tvBottom.setText("Abandoned");
                    } else if (fantasySport.getStatus().equalsIgnoreCase("CLOSED") && !fantasySport.isWinnerDeclared()) {
                        holder.tvBottom.setText(fantasySport.getTitle());
                        holder.tvTop.setText("Result on " + AppHelper.formatDateTime(fantasySport.getWinnerDeclaredOn()));
                    } else if (fantasySport.getStatus().equalsIgnoreCase("CLOSED") && fantasySport.isWinnerDeclared()) {
                        holder.tvBottom.setText(fantasySport.getTotalWinners() == 1 ? fantasySport.getTotalWinners() + " Winner" : fantasySport.getTotalWinners() + " Winners");
                        if (fantasySport.isWinner()) {
                            holder.tvTop.setText("You are the winner");
                        } else {
                            if (fantasySport.getNoOfWinners() > 1) {
                                holder.tvTop.setText("Check out the winners");
                            } else {
                                holder.tvTop.setText("Check out the winner");
                            }
                        }
                    }
                }

            }
        } else if (model.getTileType().equalsIgnoreCase("KNOCKOUT_QUIZ")) {
            KnockoutModel knockoutQuiz = model.getKnockoutQuiz();
            DialogUtils.loadImage(holder.ivTile, knockoutQuiz.getImageUrl());
            // On the close countdown, knockout quizzes offer participation coins instead of stars.
            // Their plural label uses the declared total of winners.
            if (knockoutQuiz.getTimeLeftToStart() > 0) {
                holder.tvTop.setText(knockoutQuiz.getTitle());
                startCountdown(knockoutQuiz.getTimeLeftToStart(), position, holder.tvBottom, "Next quiz starts in: ");
            } else {
                long timeLeft = knockoutQuiz.getTimeLeftToClose();
                if (timeLeft > 0) {
                    holder.tvTop.setText(knockoutQuiz.getTitle());
                    startCountdown(timeLeft, position, holder.tvBottom, "Closes in: ");
                    if (knockoutQuiz.getParticipationCoins() > 0) {
                        holder.tvStar.setText("Play for "+String.valueOf(knockoutQuiz.getParticipationCoins()));
                        holder.tvStar.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvStar.setVisibility(View.GONE);
                    }
                } else {
                    dimTile(holder.ivTile);
                    if (knockoutQuiz.getStatus().equalsIgnoreCase("CLOSED") && !knockoutQuiz.isWinnerDeclared()) {
                        holder.tvBottom.setText("Closed");
                        holder.tvTop.setText("Result on " + AppHelper.formatDateTime(knockoutQuiz.getWinnerDeclaredOn()));
                    } else if (knockoutQuiz.getStatus().equalsIgnoreCase("Closed") && knockoutQuiz.isWinnerDeclared()) {
                        holder.tvBottom.setText(knockoutQuiz.getTotalWinners() == 1 ? knockoutQuiz.getTotalWinners() + " Winner" : knockoutQuiz.getTotalWinners() + " Winners");
                        if (knockoutQuiz.isWinner()) {
                            holder.tvTop.setText("You are the winner");
                        } else {
                            if (knockoutQuiz.getTotalWinners() > 1) {
                                holder.tvTop.setText("Check out the winners");
                            } else {
                                holder.tvTop.setText("Check out the winner");
                            }
                        }
                    }
                }

            }
        }

        // The handler captures this bind's model. It is set again on every bind, so a recycled row
        // reports its current item.
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInfoClick(v, model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so callers that change the list must notify the
        // adapter.
        return models.size();
    }

    /**
     * Half alpha marks closed, finished or already-joined tiles. The reset at the start of each
     * bind restores full alpha.
     */
    private void dimTile(View view) {
        view.setAlpha(0.5f);
    }

    /**
     * Each call starts a new timer that ticks every 1000 ms. Each tick updates the model and the
     * text. The timer keeps this TextView and position until cancelled; rebinding the holder
     * cancels it.
     */
    private void startCountdown(long millis, int position, TextView tvTime, String prefix) {
        // Ticks run on the thread that created the timer, which is the main thread during binding,
        // so the callbacks can touch views directly.
        CountDownTimer countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTimeLeft(position, millisUntilFinished);
                showTimeLeft(millisUntilFinished, tvTime, prefix);
            }

            @Override
            public void onFinish() {
                // The text is forced to "0s" because the final tick can still show time left. A
                // "refresh" String is then posted on the default EventBus for any subscriber of
                // String events.
                tvTime.setText("0s");
                EventBus.getDefault().post("refresh");
            }
        }.start();

        // A rebind of the holder removes its timer from this list; cancelCountdowns cancels timers
        // but keeps them.
        timers.add(countDownTimer);
        // Storing the timer in the tag lets the next bind of this holder find and cancel it; every
        // caller passes tvBottom here.
        tvTime.setTag(countDownTimer);
    }

    private void showTimeLeft(long timeLeft, TextView tvTime, String prefix) {
        // These first quotients only supply the day count. Hours, minutes and seconds are then
        // recomputed from what remains. For 90061000 ms: 1 day, then the remainder 3661000 gives
        // 1h, 61000 gives 1m and 1000 gives 1s, shown as prefix plus "1d : 1h : 1m : 1s".
        long seconds = timeLeft / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        timeLeft = timeLeft - (days * 24 * 60 * 60 * 1000);
        hours = timeLeft / (1000 * 60 * 60);
        timeLeft = timeLeft - (hours * 60 * 60 * 1000);
        minutes = timeLeft / (1000 * 60);
        timeLeft = timeLeft - (minutes * 60 * 1000);
        seconds = timeLeft / 1000;


        // Leading zero units are dropped: 61000 ms shows "1m : 1s" and 999 ms shows "0s". Once a
        // higher unit is shown, the lower ones appear even when they are zero.
        if (days > 0) {
            tvTime.setText(prefix + days + "d : " + hours + "h : " + minutes + "m : " + seconds + "s");
        } else if (hours > 0) {
            tvTime.setText(prefix + hours + "h : " + minutes + "m : " + seconds + "s");
        } else if (minutes > 0) {
            tvTime.setText(prefix + minutes + "m : " + seconds + "s");
        } else {
            tvTime.setText(prefix + seconds + "s");
        }
    }

    public void cancelCountdowns() {
        // Null entries are skipped. Cancelling a timer that has already finished or been cancelled
        // does nothing.
        for (CountDownTimer timer : timers) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    // Writes the remaining time back into the model so a rebind resumes from it.
    private void updateTimeLeft(int position, long max) {
        // The position is the one captured at bind time. If the list has since shrunk below it,
        // the tick skips the write.
        if (position >= models.size()) {
            return;
        }
        DrawListModel model = models.get(position);
        // The field to write is chosen the same way the bind chose the countdown: while time to
        // start is positive it is that counter, otherwise the close counter.
        if (model.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
            if (models.get(position).getUniqueBid().getTimeLeftToStart() > 0) {
                models.get(position).getUniqueBid().setTimeLeftToStart(max);
            } else {
                models.get(position).getUniqueBid().setBidClosesIn(max);
            }
        } else if (model.getTileType().equalsIgnoreCase("QUIZ")) {
            if (models.get(position).getQuiz().getTimeLeftToStart() > 0) {
                models.get(position).getQuiz().setTimeLeftToStart(max);
            } else if (models.get(position).getQuiz().getTimeLeftToClose() > 0) {
                models.get(position).getQuiz().setTimeLeftToClose(max);
            }
        } else if (model.getTileType().equalsIgnoreCase("BID_HYPER")) {
            // With an interval of 60 and 45000 ms left, winnerSince becomes 15000, so the next
            // bind computes the same 45000.
            if (models.get(position).getHyperBid().getTimeLeftToStart() > 0) {
                models.get(position).getHyperBid().setTimeLeftToStart(max);
            } else {
                // the winner countdown, which the bind takes as interval * 1000 - winnerSince
                models.get(position).getHyperBid().setWinnerSince(models.get(position).getHyperBid().getWinCountInterval() * 1000 - max);
            }
        } else if (model.getTileType().equalsIgnoreCase("DRAW")) {
            if (models.get(position).getDraw().getTimeLeftToStart() > 0) {
                models.get(position).getDraw().setTimeLeftToStart(max);
            } else if (models.get(position).getDraw().getTimeLeftToClose() > 0) {
                models.get(position).getDraw().setTimeLeftToClose(max);
            }
        } else if (model.getTileType().equalsIgnoreCase("DEAL")) {
            // Deals only count down to their start, so the start field is the only one written.
            models.get(position).getDeal().setTimeLeftToStart(max);
        } else if (model.getTileType().equalsIgnoreCase("FANTASY_SPORTS")) {
            if (models.get(position).getFantasySport().getTimeLeftToStart() > 0) {
                models.get(position).getFantasySport().setTimeLeftToStart(max);
            } else if (models.get(position).getFantasySport().getTimeLeftToClose() > 0) {
                models.get(position).getFantasySport().setTimeLeftToClose(max);
            }
        } else if (model.getTileType().equalsIgnoreCase("KNOCKOUT_QUIZ")) {
            if (models.get(position).getKnockoutQuiz().getTimeLeftToStart() > 0) {
                models.get(position).getKnockoutQuiz().setTimeLeftToStart(max);
            } else if (models.get(position).getKnockoutQuiz().getTimeLeftToClose() > 0) {
                models.get(position).getKnockoutQuiz().setTimeLeftToClose(max);
            }
        }
    }

    /**
     * Matches by tile type and bidId, for BID_HYPER and BID_UNIQUE only. Other types and unmatched
     * ids change nothing. Each match replaces the entry, cancels every tracked timer and rebinds
     * all rows, which restarts the countdowns from the new model's times.
     */
    public void replaceModel(DrawListModel model){
        for(int i=0; i<models.size();i++){
            DrawListModel oldModel = models.get(i);
            if(model.getTileType().equalsIgnoreCase("BID_HYPER") && oldModel.getTileType().equalsIgnoreCase("BID_HYPER")){
                if(oldModel.getHyperBid().bidId==model.getHyperBid().bidId) {
                    models.set(i,model);
                    // Timers are cancelled before the rebind so that old ticks stop writing into
                    // the positions and rows being redrawn.
                    cancelCountdowns();
                    notifyDataSetChanged();
                }
            } else if(model.getTileType().equalsIgnoreCase("BID_UNIQUE") && oldModel.getTileType().equalsIgnoreCase("BID_UNIQUE")){
                if(oldModel.getUniqueBid().bidId==model.getUniqueBid().bidId) {
                    models.set(i,model);
                    cancelCountdowns();
                    notifyDataSetChanged();
                }
            }
        }

    }
}
