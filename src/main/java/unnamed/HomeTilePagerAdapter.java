/*
 * Builds the pages of a home-screen ViewPager, one per DrawListModel, filling each page's title,
 * subtitle, star label, progress bar and image from the tile's type (draw, deal, ad, earn, unique
 * bid, hyper bid, quiz, fantasy sports, knockout quiz) and its phase (before start, open, ended).
 * A page with time left starts a one-second CountDownTimer through startCountdown, which keeps one
 * timer per position, writes each tick back into the model through updateTileTimeLeft and formats
 * the text with formatCountdown. The models are changed in place and getItemPosition asks for
 * every page to be rebuilt, so a rebuilt page resumes from the remaining time rather than the
 * first value it was given. A finished timer posts "refresh" on the default EventBus. Taps on a
 * page and on its info view go to the optional TileActionListener along with that page's model.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.FantasySports;
import in.interactive.luckystars.model.KnockoutModel;
import in.interactive.luckystars.model.Quiz;
import in.interactive.luckystars.ui.home.section.TileAdapter;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.view.PagerAdapter;
import org.greenrobot.eventbus.EventBus;

public class HomeTilePagerAdapter extends PagerAdapter {

    private List<DrawListModel> tiles;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so the time values updateTileTimeLeft writes into
     * its models are also visible to the caller's list.
     */
    public HomeTilePagerAdapter(Context context, List<DrawListModel> tiles, TileAdapter.TileActionListener listener) {
        this.context = context;
        this.listener = listener;
        // One inflater is looked up here and reused for every page that instantiateItem builds.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tiles = tiles;
        timers = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size, so after the caller changes the list the
        // pager has to be told through notifyDataSetChanged.
        return tiles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key object, so a plain
        // identity check is enough to match a view to its key.
        return view == ((View) object);
    }

    /**
     * Holds every timer that startCountdown has started; a timer is removed only when a newer one
     * for the same position replaces it.
     */
    private List<CountDownTimer> timers;
    /**
     * Maps a page position to the countdown now running for it, so a rebuilt page can cancel the
     * timer of its earlier build.
     */
    private final SparseArray<CountDownTimer> pageTimers = new SparseArray<>();

    /**
     * May be null; both click handlers check it before calling, so a page without a listener just
     * ignores taps.
     */
    private TileAdapter.TileActionListener listener;

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching (false) because the pager expects the adapter itself to add
        // the page, which happens with addView just before returning.
        View rowView = inflater.inflate(R.layout.home_tile_content, container, false);
        RelativeLayout tileLayout = (RelativeLayout) rowView.findViewById(R.id.tile);
        TextView tvInfo = (TextView) rowView.findViewById(R.id.tv_info);
        TextView tvStars = (TextView) rowView.findViewById(R.id.tv_tile_stars);
        // The star label and progress bar start hidden, and only the branches that need them make
        // them visible, so an unknown tile type shows neither.
        tvStars.setVisibility(View.GONE);
        TextView tvPrizeTitle = (TextView) rowView.findViewById(R.id.tv_prize_description);
        TextView tvPrizeSubtitle = (TextView) rowView.findViewById(R.id.tv_sub_description);
        ProgressBar progressBar = (ProgressBar) rowView.findViewById(R.id.progress_indicator);
        progressBar.setVisibility(View.GONE);

        // The stored user id is parsed to an int further down only in the unique-bid and hyper-bid
        // branches, where it is compared with the winner id.
        String userId = PrefsHelper.loadString(context, "user_id");

        // Default star icon; draw tiles that are not closed switch it to a grey star below, and
        // fantasy-league draws with reparticipation stars switch it back to white.
        tvStars.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.white_star, 0);

        ImageView tileImage = (ImageView) rowView.findViewById(R.id.tile_image);

        final DrawListModel tile = tiles.get(position);
        rowView.setTag(tile);

        // Tile types are compared without regard to case; a type that matches no branch keeps the
        // layout's default texts and only gets the click listeners.
        if (tile.getTileType().equalsIgnoreCase("DRAW")) {
            DrawListModel.Draw draw = tile.getDraw();
            DialogUtils.loadImageWithDefault(tileImage, draw.getProduct().getPublicURL());

            // A closed draw is dimmed; until it is declared the title shows the result date only
            // when getWinnerAnnouncementDateUpdated is true, and the subtitle counts the planned
            // winners.
            if (draw.getDrawStatus().equalsIgnoreCase("CLOSED")) {
                dimView(tileImage);
                if (!draw.getDrawDeclared()) {
                    if (draw.getWinnerAnnouncementDateUpdated()) {
                        tvPrizeTitle.setText("Result on " + AppHelper.formatDateTime(draw.getDrawDeclareOn()));
                    } else {
                        tvPrizeTitle.setText("Result will be declared soon");
                    }
                    // The plural is chosen by "greater than one": 3 gives "3 Winners", 1 gives "1
                    // Winner".
                    tvPrizeSubtitle.setText(draw.getNoOfWinners() > 1 ? draw.getNoOfWinners() + " Winners" : draw.getNoOfWinners() + " Winner");
                } else {

                    // Once declared, the subtitle counts the winners actually drawn
                    // (getTotalDrawWinners), while the "winner" or "winners" wording below follows
                    // the planned count.
                    tvPrizeSubtitle.setText(draw.getTotalDrawWinners() > 1 ? draw.getTotalDrawWinners() + " Winners" : draw.getTotalDrawWinners()  + " Winner");
                    if (!draw.getWinner()) {
                        tvPrizeTitle.setVisibility(View.VISIBLE);
                        if (draw.getNoOfWinners() > 1) {
                            tvPrizeTitle.setText("Check out the winners");
                        } else {
                            tvPrizeTitle.setText("Check out the winner");
                        }
                    } else {
                        tvPrizeTitle.setText("You are the winner");
                    }
                }
            } else {

                tvStars.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_m_grey, 0);
                // An ACTIVE draw with no time left to start gets no text set here, so it keeps the
                // layout's defaults.
                if (draw.getDrawStatus().equalsIgnoreCase("ACTIVE")) {
                    if (draw.getTimeLeftToStart() > 0) {
                        tvPrizeTitle.setText(draw.getTitle());
                        startCountdown(draw.getTimeLeftToStart(), position, tvPrizeSubtitle, "Next quiz starts in: ");
                    }

                } else {
                    // Draws that are neither CLOSED nor ACTIVE are shown by their mode: a
                    // time-bound draw counts down to closing, a participant-bound draw shows how
                    // full it is, and any other mode hides the tile layout.
                    if (draw.getDrawMode().equalsIgnoreCase("TIME_BOUND")) {
                        if (draw.getTimeLeftToClose() > 0) {
                            tvPrizeTitle.setText(draw.getNoOfWinners() > 1 ? draw.getNoOfWinners() + " Winners" : draw.getNoOfWinners() + " Winner");
                            startCountdown(draw.getTimeLeftToClose(), position, tvPrizeSubtitle, "Closes in: ");
                            // A draw the user has joined stays open but is dimmed like a closed
                            // one.
                            if (draw.getParticipated()) {
                                dimView(tileImage);
                            }
                            // A fantasy-league draw with reparticipation stars takes priority; the
                            // earn-coin offer appears only when that does not apply and the user
                            // has not joined yet.
                            if (draw.getFantasyLeague() != null && draw.getReparticipationStars() > 0) {
                                tvStars.setVisibility(View.VISIBLE);
                                tvStars.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.white_star, 0);
                                tvStars.setText("Play for " + String.valueOf(draw.getReparticipationStars()));
                            } else if (draw.getEarnCoin() > 0 && !draw.getParticipated()) {
                                tvStars.setVisibility(View.VISIBLE);
                                tvStars.setText("Get " + draw.getEarnCoin());
                            } else {
                                tvStars.setVisibility(View.GONE);
                            }
                        }
                    } else {

                        if (draw.getDrawMode().equalsIgnoreCase("MAX_PARTICIPANT_BOUND")) {
                            // Only an ONGOING participant-bound draw gets the progress view; any
                            // other status keeps the bar hidden and sets no text.
                            if (draw.getDrawStatus().equalsIgnoreCase("ONGOING")) {
                                if (draw.getEarnCoin() > 0 && !draw.getParticipated()) {
                                    tvStars.setText("Get " + draw.getEarnCoin());
                                    tvStars.setVisibility(View.VISIBLE);
                                } else {
                                    tvStars.setVisibility(View.GONE);
                                }
                                progressBar.setVisibility(View.VISIBLE);
                                tvPrizeTitle.setText(draw.getNoOfWinners() > 1 ? draw.getNoOfWinners() + " Winners" : draw.getNoOfWinners() + " Winner");
                                // Worked example: a remaining share of 37.8 truncates to 37, so
                                // the bar is set to 63 (filled share) and the subtitle reads "37%
                                // REMAINING".
                                Double percentage = draw.getParticipantsRemainingPercent();
                                progressBar.setProgress(100 - percentage.intValue());
                                tvPrizeSubtitle.setText(percentage.intValue() + "% REMAINING");

                                if (draw.getParticipated()) {
                                    dimView(tileImage);
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            // INVISIBLE hides the tile layout while keeping its space, whereas the
                            // two texts are set to GONE.
                            tileLayout.setVisibility(View.INVISIBLE);
                            tvPrizeSubtitle.setVisibility(View.GONE);
                            tvPrizeTitle.setVisibility(View.GONE);
                        }

                    }
                }
            }
        } else if (tile.getTileType().equalsIgnoreCase("DEAL")) {
            DrawListModel.Deal deal = tile.getDeal();
            DialogUtils.loadImageWithDefault(tileImage, deal.getDealTileImg());

            // A deal only counts down to its start; once that time is used up its tile layout and
            // texts are hidden.
            if (deal.getTimeLeftToStart() > 0) {
                tvPrizeTitle.setText(deal.getTitle());
                startCountdown(deal.getTimeLeftToStart(), position, tvPrizeSubtitle, "Starts in: ");
            } else {
                tileLayout.setVisibility(View.INVISIBLE);
                tvPrizeSubtitle.setVisibility(View.GONE);
                tvPrizeTitle.setVisibility(View.GONE);
            }
        } else if (tile.getTileType().equalsIgnoreCase("AD")) {
            // Ad and earn tiles only load their image and hide the tile layout, so no countdown or
            // text is set for them.
            DialogUtils.loadImageWithDefault(tileImage, tile.getAd().getAdURL());
            tileLayout.setVisibility(View.INVISIBLE);
        } else if (tile.getTileType().equalsIgnoreCase("EARN")) {
            DialogUtils.loadImageWithDefault(tileImage, tile.getEarn().getAdURL());
            tileLayout.setVisibility(View.INVISIBLE);
        } else if (tile.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
            DrawListModel.UniqueBid uniqueBid = tile.getUniqueBid();
            DialogUtils.loadImageWithDefault(tileImage, uniqueBid.getTileImageURL());

            // A unique bid has three phases: waiting to start, open while getBidClosesIn is
            // positive, and ended, where the tile is dimmed and the result state decides the text.
            if (uniqueBid.getTimeLeftToStart() > 0) {
                tvPrizeTitle.setText(uniqueBid.getBidTypeDisplay());
                startCountdown(uniqueBid.getTimeLeftToStart(), position, tvPrizeSubtitle, "Next bid starts in: ");
            } else {
                if (uniqueBid.getBidClosesIn() > 0L) {
                    tvPrizeTitle.setText(uniqueBid.getBidTypeDisplay());
                    startCountdown(uniqueBid.getBidClosesIn(), position, tvPrizeSubtitle, "Closes in: ");
                    // The star label shows the entry cost only while the bid is open and the cost
                    // is positive.
                    if (uniqueBid.getParticipationStars() > 0) {
                        tvStars.setText("Play for " + String.valueOf(uniqueBid.getParticipationStars()));
                        tvStars.setVisibility(View.VISIBLE);
                    } else {
                        tvStars.setVisibility(View.GONE);
                    }
                } else {
                    tvStars.setVisibility(View.GONE);
                    dimView(tileImage);
                    // The result date is shown only when the winner is not yet declared and a
                    // declaration time is set; an undeclared bid with no time set gets no text.
                    if (!uniqueBid.isWinnerDeclared() && uniqueBid.getWinnerDeclaredOn() > 0) {
                        tvPrizeTitle.setText("Result on " + AppHelper.formatDateTime(uniqueBid.getWinnerDeclaredOn()));
                        tvPrizeSubtitle.setText(uniqueBid.getBidTypeDisplay());
                    } else if (uniqueBid.isWinnerDeclared() && uniqueBid.getWinnerId() == Integer.parseInt(userId)) {
                        tvPrizeTitle.setText("You are the winner");
                        tvPrizeSubtitle.setText(uniqueBid.getBidTypeDisplay());
                    } else if (uniqueBid.isWinnerDeclared() && uniqueBid.getWinnerId() != Integer.parseInt(userId)) {
                        tvPrizeTitle.setText("View Result");
                        tvPrizeSubtitle.setText(uniqueBid.getBidTypeDisplay());
                    }
                }
            }


        } else if (tile.getTileType().equalsIgnoreCase("BID_HYPER")) {
            DrawListModel.HyperBid hyperBid = tile.getHyperBid();
            DialogUtils.loadImageWithDefault(tileImage, hyperBid.getTileImageURL());

            // A hyper bid is either waiting to start, inside a winner window (0 to 2 wins with at
            // least one bid), waiting for its first bid, or finished.
            if (hyperBid.getTimeLeftToStart() > 0L) { //Next Bid will start in
                tvPrizeTitle.setText("Hyper Bid");
                startCountdown(hyperBid.getTimeLeftToStart(), position, tvPrizeSubtitle, "Next bid starts in: ");
            } else if (hyperBid.getWinCount() >= 0 && hyperBid.getWinCount() < 3 && hyperBid.getTotalBids() != 0) {
                // The window is getWinCountInterval scaled by 1000 to the milliseconds
                // CountDownTimer takes, minus the milliseconds already passed; for example an
                // interval of 60 and 15,000 passed give a 45,000 ms countdown.
                long endTime = hyperBid.getWinCountInterval() * 1000 - hyperBid.getWinnerSince();
                tvPrizeTitle.setText("Hyper Bid");
                startCountdown(endTime, position, tvPrizeSubtitle, hyperBid.getBidStatusText() + "  ");
                if (hyperBid.getParticipationStars() > 0) {
                    tvStars.setText("Play for " + String.valueOf(hyperBid.getParticipationStars()));
                    tvStars.setVisibility(View.VISIBLE);
                } else {
                    tvStars.setVisibility(View.GONE);
                }
            } else {
                if (hyperBid.getParticipationStars() > 0) {
                    tvStars.setText("Play for " + String.valueOf(hyperBid.getParticipationStars()));
                    tvStars.setVisibility(View.VISIBLE);
                } else {
                    tvStars.setVisibility(View.GONE);
                }
                // No wins and no bids means bidding has not begun, so the title invites bids;
                // every other case here is treated as finished, dimmed, and the star label set
                // just above is hidden again.
                if (hyperBid.getWinCount() == 0 && hyperBid.getTotalBids() == 0) {
                    tvPrizeTitle.setText("Bidding On ");
                    tvPrizeSubtitle.setText(hyperBid.getTitle());
                } else {
                    tvStars.setVisibility(View.GONE);
                    dimView(tileImage);
                    // Winner check against the parsed user id; the subtitle then shows the total
                    // number of bids for the winner and the bid name for everyone else.
                    if (Integer.parseInt(userId) == hyperBid.getWinnerId()) {
                        tvPrizeTitle.setText("You are the winner");
                        tvPrizeSubtitle.setText(hyperBid.getTotalBids() + " Bids");
                    } else {
                        tvPrizeTitle.setText("View Result");
                        tvPrizeSubtitle.setText("Hyper Bid");
                    }
                }
            }

        } else if (tile.getTileType().equalsIgnoreCase("QUIZ")) {
            Quiz quiz = tile.getQuiz();
            DialogUtils.loadImageWithDefault(tileImage, tile.getQuiz().getTileURL());

            // Quiz phases follow the same order as the other games: start countdown, close
            // countdown with the entry cost, then a dimmed closed state.
            if (quiz.getTimeLeftToStart() > 0L) {
                tvPrizeTitle.setText("Quiz");
                startCountdown(quiz.getTimeLeftToStart(), position, tvPrizeSubtitle, "Next quiz starts in: ");
            } else {
                if (quiz.getTimeLeftToClose() > 0) {
                    // Here the plural is chosen by "equals one", so 1 gives "1 Winner" and 0 or 4
                    // give "0 Winners" and "4 Winners".
                    tvPrizeTitle.setText(quiz.getNoOfWinners() == 1 ? quiz.getNoOfWinners() + " Winner" : quiz.getNoOfWinners() + " Winners");
                    startCountdown(quiz.getTimeLeftToClose(), position, tvPrizeSubtitle, "Closes in: ");
                    if (quiz.getParticipationStars() > 0) {
                        tvStars.setText("Play for " + String.valueOf(quiz.getParticipationStars()));
                        tvStars.setVisibility(View.VISIBLE);
                    } else {
                        tvStars.setVisibility(View.GONE);
                    }
                } else {
                    dimView(tileImage);
                    // Status is compared ignoring case, so "CLOSED" and "Closed" in the two tests
                    // match the same value, and only isWinnerDeclared tells the two closed cases
                    // apart.
                    if (quiz.getStatus().equalsIgnoreCase("CLOSED") && !quiz.isWinnerDeclared()) {
                        tvPrizeSubtitle.setText("Closed");
                        tvPrizeSubtitle.setText(quiz.getNoOfWinners() == 1 ? quiz.getNoOfWinners() + " Winner" : quiz.getNoOfWinners() + " Winners");
                        tvPrizeTitle.setText("Result on " + AppHelper.formatDateTime(quiz.getWinnerDeclaredOn()));
                    } else if (quiz.getStatus().equalsIgnoreCase("Closed") && quiz.isWinnerDeclared()) {
                        tvPrizeSubtitle.setText(quiz.getTotalWinners() == 1 ? quiz.getTotalWinners() + " Winner" : quiz.getTotalWinners() + " Winners");
                        if (quiz.isWinner()) {
                            tvPrizeTitle.setText("You are the winner");
                        } else if (quiz.getNoOfWinners() > 1) {
                            tvPrizeTitle.setText("Check out the winners");
                        } else {
                            tvPrizeTitle.setText("Check out the winner");
                        }
                    }
                }
            }
        } else if (tile.getTileType().equalsIgnoreCase("FANTASY_SPORTS")) {
            FantasySports fantasySport = tile.getFantasySport();
            DialogUtils.loadImageWithDefault(tileImage, tile.getFantasySport().getTileURL());
            // Fantasy sports tiles count down to start and to close but show no star label in
            // either phase.
            if (fantasySport.getTimeLeftToStart() > 0L) {
                tvPrizeTitle.setText(fantasySport.getTitle());
                startCountdown(fantasySport.getTimeLeftToStart(), position, tvPrizeSubtitle, "Next quiz starts in: ");
            } else {
                if (fantasySport.getTimeLeftToClose() > 0) {
                    tvPrizeTitle.setText(fantasySport.getNoOfWinners() == 1 ? fantasySport.getNoOfWinners() + " Winner" : fantasySport.getNoOfWinners() + " Winners");
                    startCountdown(fantasySport.getTimeLeftToClose(), position, tvPrizeSubtitle, "Closes in: ");
                } else {
                    dimView(tileImage);
                    // An abandoned match is checked first, before its status; a null value counts
                    // as not abandoned.
                    if (fantasySport.getAbandoned() != null && fantasySport.getAbandoned()) {
                        tvPrizeTitle.setText(fantasySport.getTitle());
                        tvPrizeSubtitle.setText("Abandoned");
                    } else if (fantasySport.getStatus().equalsIgnoreCase("CLOSED") && !fantasySport.isWinnerDeclared()) {
                        tvPrizeSubtitle.setText(fantasySport.getTitle());
                        tvPrizeTitle.setText("Result on " + AppHelper.formatDateTime(fantasySport.getWinnerDeclaredOn()));
                    } else if (fantasySport.getStatus().equalsIgnoreCase("Closed") && fantasySport.isWinnerDeclared()) {
                        tvPrizeSubtitle.setText(fantasySport.getTotalWinners() == 1 ? fantasySport.getTotalWinners() + " Winner" : fantasySport.getTotalWinners() + " Winners");
                        if (fantasySport.isWinner()) {
                            tvPrizeTitle.setText("You are the winner");
                        } else if (fantasySport.getNoOfWinners() > 1) {
                            tvPrizeTitle.setText("Check out the winners");
                        } else {
                            tvPrizeTitle.setText("Check out the winner");
                        }
                    }
                }
            }
        } else if (tile.getTileType().equalsIgnoreCase("KNOCKOUT_QUIZ")) {
            KnockoutModel knockoutQuiz = tile.getKnockoutQuiz();
            DialogUtils.loadImageWithDefault(tileImage, knockoutQuiz.getImageUrl());


            // Knockout quizzes show their title in both countdown phases and show the coin cost as
            // the star label while open.
            if (knockoutQuiz.getTimeLeftToStart() > 0L) {
                tvPrizeTitle.setText(knockoutQuiz.getTitle());
                startCountdown(knockoutQuiz.getTimeLeftToStart(), position, tvPrizeSubtitle, "Next quiz starts in: ");
            } else {
                if (knockoutQuiz.getTimeLeftToClose() > 0) {
                    tvPrizeTitle.setText(knockoutQuiz.getTitle());
                    startCountdown(knockoutQuiz.getTimeLeftToClose(), position, tvPrizeSubtitle, "Closes in: ");
                    if (knockoutQuiz.getParticipationCoins() > 0) {
                        tvStars.setText("Play for " + String.valueOf(knockoutQuiz.getParticipationCoins()));
                        tvStars.setVisibility(View.VISIBLE);
                    } else {
                        tvStars.setVisibility(View.GONE);
                    }
                } else {
                    dimView(tileImage);
                    if (knockoutQuiz.getStatus().equalsIgnoreCase("CLOSED") && !knockoutQuiz.isWinnerDeclared()) {
                        tvPrizeSubtitle.setText("Closed");
                        tvPrizeSubtitle.setText(knockoutQuiz.getTotalWinners() == 1 ? knockoutQuiz.getTotalWinners() + " Winner" : knockoutQuiz.getTotalWinners() + " Winners");
                        tvPrizeTitle.setText("Result on " + AppHelper.formatDateTime(knockoutQuiz.getWinnerDeclaredOn()));
                    } else if (knockoutQuiz.getStatus().equalsIgnoreCase("Closed") && knockoutQuiz.isWinnerDeclared()) {
                        tvPrizeSubtitle.setText(knockoutQuiz.getTotalWinners() == 1 ? knockoutQuiz.getTotalWinners() + " Winner" : knockoutQuiz.getTotalWinners() + " Winners");
                        if (knockoutQuiz.isWinner()) {
                            tvPrizeTitle.setText("You are the winner");
                        } else if (knockoutQuiz.getTotalWinners() > 1) {
                            tvPrizeTitle.setText("Check out the winners");
                        } else {
                            tvPrizeTitle.setText("Check out the winner");
                        }
                    }
                }
            }
        }
        final DrawListModel finalTile = tile;
        // A tap on the page hands its model to onTileClick.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTileClick(view, finalTile);
                }
            }
        });
        // The info view has its own listener, so a tap on it goes to onInfoClick with the same
        // model instead of the page's handler.
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onInfoClick(view, finalTile);
                }
            }
        });
        ((ViewGroup) container).addView(rowView);
        // The returned view is the key that isViewFromObject compares and destroyItem removes.
        return rowView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed; the position's countdown keeps ticking until it finishes or a
        // new build of that position replaces it.
        container.removeView((View) object);
    }

    /**
     * CountDownTimer posts its callbacks on the thread that started it, the UI thread here, so
     * onTick can set the text directly. A page built again stops the timer of its earlier build.
     */
    private void startCountdown(long timeToClose, final int pos, final TextView textView, final String prefix) {
        // Cancels and forgets the timer of this position's previous build, so two timers never
        // write into the same page's model at once.
        CountDownTimer old = pageTimers.get(pos);
        if (old != null) {
            old.cancel();
            timers.remove(old);
        }
        // Ticks every 1000 ms; onTick receives the milliseconds still left, and the timer is
        // started on creation.
        CountDownTimer timer = new CountDownTimer(timeToClose, 1000L) {

            @Override
            public void onTick(long l) {
                // The remaining time is saved into the model before the text is drawn, so a page
                // rebuilt between ticks starts from the latest value.
                updateTileTimeLeft(pos, l);
                formatCountdown(l, textView, prefix);
            }

            @Override
            public void onFinish() {
                // At the end the text is set to "0s" directly and the String "refresh" goes to the
                // default EventBus, reaching any subscriber registered for that event type.
                textView.setText("0s");
                EventBus.getDefault().post("refresh");
            }
        }.start();
        // Registered under the page position and in the full list, which is what lets the next
        // build of this position find and cancel it.
        pageTimers.put(pos, timer);
        timers.add(timer);
    }

    private void dimView(View tileImage) {
        // Half opacity marks tiles that are closed, ended or already joined; each page is inflated
        // fresh, so the alpha does not carry over between builds.
        tileImage.setAlpha(0.5f);
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, each step removing the larger
     * units already counted; for example 90,061,000 ms gives prefix + "1d : 1h : 1m : 1s".
     */
    private void formatCountdown(long timeToStart, TextView tvCountDown, String prefixString) {
        // The constants fit in an int (86,400,000 ms a day), and multiplying them by the long
        // counts is done in long.
        long days = timeToStart / (24 * 60 * 60 * 1000);

        long hours = (timeToStart - days * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);

        long mins = (timeToStart - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000)) / (60 * 1000);

        long secs = (timeToStart - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000) - mins * (60 * 1000)) / 1000;

        // Only leading zero units are dropped: 3,725,000 ms reads "1h : 2m : 5s" and 3,605,000 ms
        // reads "1h : 0m : 5s", while 59,500 ms gives just "59s".
        if (days > 0) {
            tvCountDown.setText(prefixString + days + "d : " + hours + "h : " + mins + "m : " + secs + "s");
        } else if (hours > 0) {
            tvCountDown.setText(prefixString + hours + "h : " + mins + "m : " + secs + "s");
        } else if (mins > 0) {
            tvCountDown.setText(prefixString + mins + "m : " + secs + "s");
        } else {
            tvCountDown.setText(prefixString + secs + "s");
        }
    }

    /**
     * Writes the tick's remaining milliseconds into the field that instantiateItem used for this
     * position's countdown, choosing the phase by the same tests in the same order.
     */
    private void updateTileTimeLeft(int p, long l) {
        // A timer may still tick for a position the list no longer has, so positions past the end
        // are skipped.
        if (p >= tiles.size())
            return;
        DrawListModel tile = tiles.get(p);
        if (tile.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
            // The start field stays positive throughout the start countdown because each tick
            // writes a positive value, so the phase test keeps picking the same field.
            if (tiles.get(p).getUniqueBid().getTimeLeftToStart() > 0L) {
                tiles.get(p).getUniqueBid().setTimeLeftToStart(l);
            } else {
                tiles.get(p).getUniqueBid().setBidClosesIn(l);
            }
        } else if (tile.getTileType().equalsIgnoreCase("QUIZ")) {
            if (tiles.get(p).getQuiz().getTimeLeftToStart() > 0L) {
                tiles.get(p).getQuiz().setTimeLeftToStart(l);
            } else if (tiles.get(p).getQuiz().getTimeLeftToClose() > 0L) {
                tiles.get(p).getQuiz().setTimeLeftToClose(l);
            }

        } else if (tile.getTileType().equalsIgnoreCase("BID_HYPER")) {
            // Worked example for the winner window: with an interval of 60 and 30,000 ms left,
            // winnerSince becomes 30,000, and a rebuild gets back 60,000 minus 30,000 = 30,000 ms.
            if (tiles.get(p).getHyperBid().getTimeLeftToStart() > 0L) {
                tiles.get(p).getHyperBid().setTimeLeftToStart(l);
            } else {
                // the winner countdown, which instantiateItem takes as interval * 1000 - winnerSince
                tiles.get(p).getHyperBid().setWinnerSince(tiles.get(p).getHyperBid().getWinCountInterval() * 1000 - l);
            }
        } else if (tile.getTileType().equalsIgnoreCase("DRAW")) {
            if (tiles.get(p).getDraw().getTimeLeftToStart() > 0L) {
                tiles.get(p).getDraw().setTimeLeftToStart(l);
            } else if (tiles.get(p).getDraw().getTimeLeftToClose() > 0L) {
                tiles.get(p).getDraw().setTimeLeftToClose(l);
            }
        } else if (tile.getTileType().equalsIgnoreCase("DEAL")) {
            // A deal only ever starts a countdown to its start, so the tick is written there
            // without a phase test.
            tiles.get(p).getDeal().setTimeLeftToStart(l);
        } else if (tile.getTileType().equalsIgnoreCase("FANTASY_SPORTS")) {
            if (tiles.get(p).getFantasySport().getTimeLeftToStart() > 0L) {
                tiles.get(p).getFantasySport().setTimeLeftToStart(l);
            } else if (tiles.get(p).getFantasySport().getTimeLeftToClose() > 0L) {
                tiles.get(p).getFantasySport().setTimeLeftToClose(l);
            }
        } else if (tile.getTileType().equalsIgnoreCase("KNOCKOUT_QUIZ")) {
            if (tiles.get(p).getKnockoutQuiz().getTimeLeftToStart() > 0L) {
                tiles.get(p).getKnockoutQuiz().setTimeLeftToStart(l);
            } else if (tiles.get(p).getKnockoutQuiz().getTimeLeftToClose() > 0L) {
                tiles.get(p).getKnockoutQuiz().setTimeLeftToClose(l);
            }
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException from the superclass's finishUpdate is caught and dropped, so it
        // does not propagate out of the pager's update pass.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
        }
    }

    /**
     * Returning -2 (PagerAdapter.POSITION_NONE) on every change rebuilds each page; the rebuild
     * calls startCountdown again, which cancels the earlier timer for that position.
     */
    @Override
    public int getItemPosition(Object object) {
        // -2 marks every item as changed so the pager recreates it
        return -2;
    }
}
