/*
 * Builds the home screen. It fetches the section layout, then the user's draw tiles, sorts each
 * tile into per-section lists by its section tags, and renders the sections in server order
 * through HomeView. The draw lists are shared state: the loadDrawLists callback creates or clears
 * them before sortDrawsBySection fills them and showSections reads them, so those two methods
 * depend on that callback having run. The class also handles won prizes: it looks up unclaimed
 * gifts, checks claim eligibility or claim status for draws, quizzes, fantasy sports and knockout
 * quizzes, and sends decline requests whose replies are ignored.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.Home;
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import in.interactive.luckystars.model.QuizInfo;
import in.interactive.luckystars.model.Sequence;
import in.interactive.luckystars.model.Unclaimed;
import in.interactive.luckystars.model.WrongAnswerHandel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Per-section tile lists. sortDrawsBySection fills them, and each non-empty draw response
     * empties them before that; they stay null until the first such response.
     */
    private List<DrawListModel> trendingDraws;
    private List<DrawListModel> triviaDraws;
    private List<DrawListModel> participatedDraws;
    private List<DrawListModel> fantasyLeagueDraws;
    private List<DrawListModel> winnerDraws;
    private List<DrawListModel> bidDraws;
    private List<DrawListModel> iSayDraws;
    private List<DrawListModel> iWishForDraws;
    /**
     * The single coming-soon tile. When several tiles carry that tag the last one wins, and each
     * refresh resets it to null.
     */
    private DrawListModel comingSoonDraw;
    private List<DrawListModel> adEarnDraws;
    private List<DrawListModel> fantasySportsDraws;
    private List<DrawListModel> knockoutQuizDraws;

    /**
     * Each tag of a draw is checked on its own, so a draw tagged TRENDING and WINNER lands in both
     * lists. continue only moves to the draw's next tag, and unknown tags are ignored. Requires
     * the lists to exist, which loadDrawLists ensures before calling; ends by rendering through
     * showSections.
     */
    public void sortDrawsBySection(List<DrawListModel> drawListModels, List<Sequence> sections) {
        for (DrawListModel drawListModel : drawListModels) {
            for (String sectionCode : drawListModel.getSectionTags()) {
                if (sectionCode.equals("TRENDING")) {
                    trendingDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("TRIVIA")) {
                    triviaDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("PARTICIPATED")) {
                    participatedDraws.add(drawListModel);
                    continue;
                }

                if (sectionCode.equals("WINNER")) {
                    winnerDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("BIDS")) {
                    // A BIDS tag also renders a bid tile right away, once per such tag, before
                    // showSections runs.
                    if (isViewAttached()) {
                        getView().showBidTile(drawListModel);
                    }
                    bidDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("I_WISH_FOR")) {
                    iWishForDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("I_SAY")) {
                    iSayDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("COMING_SOON")) {
                    comingSoonDraw = drawListModel;
                    continue;
                }
                if (sectionCode.equals("AD_EARN_DEFAULT")) {
                    adEarnDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("FANTASY_LEAGUE")) {
                    fantasyLeagueDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("FANTASY_SPORTS")) {
                    fantasySportsDraws.add(drawListModel);
                    continue;
                }
                if (sectionCode.equals("KNOCKOUT_QUIZ")) {
                    knockoutQuizDraws.add(drawListModel);
                    continue;
                }
            }
        }
        showSections(sections);
    }

    /**
     * Sorts the caller's sections list in place, ascending by order number, then clears the view
     * and walks the sorted list once. Each known section is shown only when its list has tiles.
     * Example: order numbers 3, 1, 2 come out as 1, 2, 3; a TRIVIA section with no trivia tiles is
     * skipped, and codes with no case here are ignored.
     */
    private void showSections(List<Sequence> sections) {
        Collections.sort(sections, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareSequences((Sequence) o1, (Sequence) o2);
            }
            public int compareSequences(Sequence s1, Sequence s2) {
                // Negative when s1 comes first: 1 - 3 = -2 puts order 1 before order 3.
                return s1.getOrderNo() - s2.getOrderNo();
            }
        });
        if (isViewAttached()) {
            getView().clearSections();
        }
        for (Sequence section : sections) {
            if (section.getCode().equals("TRENDING")) {
                if (trendingDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showTrendingSection(trendingDraws, section.getTitle());
                    }
                }
                continue;
            }

            if (section.getCode().equals("TRIVIA")) {
                if (triviaDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showTriviaSection(triviaDraws, section.getTitle());
                    }
                }
                continue;
            }
            if (section.getCode().equals("PARTICIPATED")) {
                if (participatedDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showParticipatedSection(participatedDraws, section.getTitle());
                    }
                }
                continue;
            }
            if (section.getCode().equals("WINNER")) {
                if (winnerDraws.size() > 0) {
                    // Winner tiles are sorted in place by sortBy, largest first, because d2 is
                    // compared with d1. This happens only when the layout contains a WINNER
                    // section.
                    Collections.sort(winnerDraws, new Comparator() {
                        public int compare(Object o1, Object o2) {
                            return compareBySortBy((DrawListModel) o1, (DrawListModel) o2);
                        }
                        public  int compareBySortBy(DrawListModel d1, DrawListModel d2) {
                            return d2.getSortBy().compareTo(d1.getSortBy());
                        }
                    });
                    if (isViewAttached()) {
                        getView().showWinnerSection(winnerDraws, section.getTitle());
                    }
                }
                continue;
            }
            if (section.getCode().equals("BIDS")) {
                if (bidDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showBidsSection(bidDraws, section.getTitle());
                    }
                }
                continue;
            }
            // Earn and store sections carry no tiles, so they appear whenever their code is in the
            // layout.
            if (section.getCode().equals("EARN_STARS")) {
                if (isViewAttached()) {
                    getView().showEarnStarsSection(section.getTitle());
                }
                continue;
            }
            // BUY_STARS and BUY_COINS both map to the same store section.
            if (section.getCode().equals("BUY_STARS") || section.getCode().equals("BUY_COINS")) {
                if (isViewAttached()) {
                    getView().showStoreSection(section.getTitle());
                }
                continue;
            }
            if (section.getCode().equals("I_WISH_FOR")) {
                if (iWishForDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showWishSection(iWishForDraws, section.getTitle());
                    }
                }
                continue;
            }
            if (section.getCode().equals("I_SAY")) {
                if (iSayDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showISaySection(iSayDraws, section.getTitle());
                    }
                }
                continue;
            }
            if (section.getCode().equals("COMING_SOON")) {
                // Coming soon is keyed on the single field being non-null rather than on a list
                // size.
                if (comingSoonDraw != null) {
                    if (isViewAttached()) {
                        getView().showComingSoon(comingSoonDraw, section.getTitle());
                    }
                }
                continue;
            }
            if (section.getCode().equals("AD_EARN_DEFAULT")) {
                if (adEarnDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showAdEarnSection(adEarnDraws, section.getTitle());
                    }
                }
                continue;
            }
            if (section.getCode().equals("FANTASY_SPORTS")) {
                if (fantasySportsDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showFantasySportsSection(fantasySportsDraws, section.getTitle());
                    }
                }
                continue;
            }
            if (section.getCode().equals("KNOCKOUT_QUIZ")) {
                if (knockoutQuizDraws.size() > 0) {
                    if (isViewAttached()) {
                        getView().showKnockoutSection(knockoutQuizDraws, section.getTitle());
                    }
                }
                continue;
            }
        }
    }

    /**
     * Shows progress, fetches the section layout for userId, then chains loadDrawLists. Progress
     * is hidden by the draw callback, or here on a failed status, an empty layout or an error.
     */
    public void loadHomeSections(final Activity activity, String userId) {
        getView().showProgress();
        ApiRequestTask apiRequestTask = new ApiRequestTask(activity, new RequestCallback() {
            @Override
            public void onResult(Object result, ResponseStatus status, int statusCode) {
                Gson jsonParser = new Gson();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Home home = jsonParser.fromJson(result.toString(), Home.class);
                    // Nothing is shown once the view has detached, including user info, and
                    // progress then stays as it was.
                    if (isViewAttached()) {
                        if (home.getSections() != null && home.getSections().size() > 0) {
                            getView().showSections(home.getSections());
                            // Draws are requested only after a non-empty layout arrives, so
                            // showSections has sections to place them in.
                            loadDrawLists(activity, userId, home.getSections());
                        } else {
                            getView().hideProgress();
                        }
                        // User info is shown whether or not any sections came back.
                        if (home.getUserInfo() != null) {
                            getView().showUserInfo(home.getUserInfo());
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getView().hideProgress();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // onError hides progress without checking that the view is attached.
                getView().hideProgress();
            }
        }, "https://api.service.example/app/configuration/home_section/" + userId);
        apiRequestTask.execute();
    }

    /**
     * Posts a body with empty tiles, timespan and categories arrays plus userId, then rebuilds all
     * section lists from the returned tiles.
     */
    private void loadDrawLists(final Activity activity, String userId, final List<Sequence> sections) {
        JSONObject jsonBuilder = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // One JSONArray instance serves all three keys and stays empty.
            jsonBuilder.put("tiles", jsonArray);
            jsonBuilder.put("timespan", jsonArray);
            jsonBuilder.put("categories", jsonArray);
            jsonBuilder.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RefinedDrawTask refinedDrawTask = new RefinedDrawTask(activity, jsonBuilder, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                // Progress started by loadHomeSections ends here on every draw outcome.
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // An empty body or an empty JSON array, with or without a trailing carriage
                    // return, leaves the previous lists and the view as they were.
                    if (!result.toString().isEmpty() && !result.equals("[]") && !result.equals("[]\r")) {
                        // Clearing or creating each list before parsing keeps tiles from a
                        // previous refresh out of this one.
                        if (trendingDraws != null) {
                            trendingDraws.clear();
                        } else {
                            trendingDraws = new ArrayList<>();
                        }
                        if (triviaDraws != null) {
                            triviaDraws.clear();
                        } else {
                            triviaDraws = new ArrayList<>();
                        }
                        if (winnerDraws != null) {
                            winnerDraws.clear();
                        } else {
                            winnerDraws = new ArrayList<>();
                        }

                        if (participatedDraws != null) {
                            participatedDraws.clear();
                        } else {
                            participatedDraws = new ArrayList<>();
                        }
                        if (bidDraws != null) {
                            bidDraws.clear();
                        } else {
                            bidDraws = new ArrayList<>();
                        }
                        if (fantasyLeagueDraws != null) {
                            fantasyLeagueDraws.clear();
                        } else {
                            fantasyLeagueDraws = new ArrayList<>();
                        }
                        if (adEarnDraws != null) {
                            adEarnDraws.clear();
                        } else {
                            adEarnDraws = new ArrayList<>();
                        }
                        if (iSayDraws != null) {
                            iSayDraws.clear();
                        } else {
                            iSayDraws = new ArrayList<>();
                        }
                        if (iWishForDraws != null) {
                            iWishForDraws.clear();
                        } else {
                            iWishForDraws = new ArrayList<>();
                        }
                        if (fantasySportsDraws != null) {
                            fantasySportsDraws.clear();
                        } else {
                            fantasySportsDraws = new ArrayList<>();
                        }
                        if (knockoutQuizDraws != null) {
                            knockoutQuizDraws.clear();
                        } else {
                            knockoutQuizDraws = new ArrayList<>();
                        }
                        comingSoonDraw = null;
                        Gson jsonParser = new Gson();
                        List<DrawListModel> drawListModels = jsonParser.fromJson(result.toString(), new TypeToken<List<DrawListModel>>() {
                        }.getType());
                        // Sorting and rendering run only with an attached view, but bid prompts
                        // are checked either way.
                        if (isViewAttached()) {
                            sortDrawsBySection(drawListModels, sections);
                        }
                        showBidActions(activity,drawListModels);
                    }
                }
            }
        });
        refinedDrawTask.execute();
    }

    // Prompts the current user to pay for a won bid that has no order yet
    public void showBidActions(Activity activity,List<DrawListModel> drawListModels) {
        // The stored user id is parsed once per bid tile; a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        String sUserId = PrefsHelper.loadString(activity, "user_id");
        // Both flags are read with the same preference key, so either both prompt kinds can show
        // or neither does.
        boolean showHyperDialog = PrefsHelper.loadBoolean(activity, "false");
        boolean showUniqueDialog = PrefsHelper.loadBoolean(activity, "false");
        for (DrawListModel drawListModel : drawListModels) {
            // A hyper bid qualifies only after at least three wins, and only if this user is the
            // winner, the order id is zero or less and the pay action is visible. Example:
            // winCount 3, winnerId equal to the user and orderId 0 give a prompt.
            if (drawListModel.getTileType().equals("BID_HYPER")) {
                DrawListModel.HyperBid hyperBid = drawListModel.getHyperBid();
                if (hyperBid.getWinCount() >= 3) {
                    int userId = Integer.parseInt(sUserId);
                    if (userId == hyperBid.getWinnerId() && hyperBid.getOrderId() <= 0 && hyperBid.isGoPayVisible()) {
                        if (showHyperDialog) {
                            getView().showBidPayPrompt(drawListModel);
                        }
                    }
                }
            }
            // A unique bid uses the same winner, order and visibility checks without a win-count
            // threshold. Each qualifying tile prompts on its own, so one call can raise several
            // prompts.
            if (drawListModel.getTileType().equals("BID_UNIQUE")) {
                DrawListModel.UniqueBid uniqueBid = drawListModel.getUniqueBid();
                int userId = Integer.parseInt(sUserId);
                if (userId == uniqueBid.getWinnerId() && uniqueBid.getOrderId() <= 0 && uniqueBid.isGoPayVisible()) {
                    if (showUniqueDialog) {
                        getView().showBidPayPrompt(drawListModel);
                    }
                }
            }
        }
    }

    /**
     * Fetches unclaimed prizes without a progress indicator and shows at most one kind. Freebie
     * draws come first if any exist, otherwise the first unclaimed quiz, then the first fantasy
     * sports win, then the first knockout quiz win.
     */
    public void loadUnclaimedGifts(Activity activity) {
       VersionedApiTask versionedApiTask = new VersionedApiTask(activity, "https://api.service.example/app/api/user/unclaimed_gifts/", new TaskCallback() {
           @Override
           public void onTaskComplete(Object result, ResponseStatus status, int version) {
               if (status == ResponseStatus.RESPONSE_RECEIVED) {
                   if (result != null && !result.toString().isEmpty()) {
                       Unclaimed unclaimed = new Gson().fromJson(result.toString(), Unclaimed.class);
                       if (isViewAttached() && unclaimed != null) {
                           if (unclaimed.getDraws() != null && unclaimed.getDraws().size() > 0) {
                               getView().showFreebies(unclaimed.getDraws());
                           } else if (unclaimed.getQuizzez() != null && unclaimed.getQuizzez().size() > 0) {
                               getView().showUnclaimedQuiz(unclaimed.getQuizzez().get(0));
                           }else if (unclaimed.getFantasySports() != null && unclaimed.getFantasySports().size() > 0) {
                               getView().showFantasyWinnerInfo(unclaimed.getFantasySports().get(0));
                           }else if (unclaimed.getKnockoutQuiz() != null && unclaimed.getKnockoutQuiz().size() > 0) {
                               getView().showKnockoutWinnerInfo(unclaimed.getKnockoutQuiz().get(0));
                           }
                       }
                   }
               }
           }
       });
       versionedApiTask.execute();
    }

    /**
     * Sends the draw id and reports the outcome; the int given to the callback is treated as an
     * HTTP status code.
     */
    public void checkDrawClaimEligibility(Activity activity, final int drawId) {
        getView().showProgress();
        JSONObject params = new JSONObject();
        try {
            params.put("drawId", drawId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MapParamsApiTask mapParamsApiTask = new MapParamsApiTask(activity, "https://api.service.example/app/api/draw/check_claim_eligibility",
                params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int version) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if (isViewAttached()) {
                    // Codes 400 to 600 inclusive are parsed as an error body, and its first
                    // error's display message is shown; for example, 404 shows that message.
                    if (version >= 400 && version <= 600) {
                        WrongAnswerHandel wrongAnswerHandel = jsonParser.fromJson(result.toString(), WrongAnswerHandel.class);
                        if (wrongAnswerHandel != null) {
                            getView().showError(wrongAnswerHandel.getErrors().get(0).getDisplayMessage());
                        }
                    } else {
                        // Any other code, whatever the status, reports the draw to the view with
                        // the eligibility flag false.
                        getView().showDrawClaimResult(drawId,false);
                    }
                }
            }
        });
        mapParamsApiTask.execute();
    }
    /**
     * Reports a declined freebie with drawId sent as a string; the reply is ignored and no
     * progress is shown.
     */
    public void declineFreebieDraw(Activity activity, String drawId) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("drawId", drawId);
        } catch (Exception e) {
        }
        MapParamsApiTask mapParamsApiTask = new MapParamsApiTask(activity, "https://api.service.example/app/api/draw/freebie/declined",
                builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int version) {}
        });
        mapParamsApiTask.execute();
    }
    /**
     * Shows progress, fetches the quiz's claim status, then either shows a server message or opens
     * the claim form.
     */
    public void loadQuizClaimStatus(Activity activity, final int quizId,final String quizName) {
        getView().showProgress();
        String url = "https://api.service.example/app/api/quiz/winner_claim_status/" + quizId;
        VersionedApiTask versionedApiTask = new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int version) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if (isViewAttached()) {
                    // Error codes are checked before the status, so an error code wins even when
                    // the status is a received response.
                    if (version >= 400 && version <= 600) {
                        WrongAnswerHandel wrongAnswerHandel = jsonParser.fromJson(result.toString(), WrongAnswerHandel.class);
                        if (wrongAnswerHandel != null) {
                            getView().showError(wrongAnswerHandel.getErrors().get(0).getDisplayMessage());
                        }
                    } else if (status == ResponseStatus.RESPONSE_RECEIVED) {
                        QuizInfo quizInfo = jsonParser.fromJson(result.toString(), QuizInfo.class);
                        // A non-empty update text from the server goes through showError and the
                        // form stays closed. An empty one opens the form with the quizId and
                        // quizName given by the caller.
                        if (!quizInfo.getUpdateWinnerInfoOnClaimText().isEmpty()){
                            getView().showError(quizInfo.getUpdateWinnerInfoOnClaimText());
                        }else {
                            getView().showQuizClaimForm(quizId, quizName);
                        }
                    }
                }
            }
        });
        versionedApiTask.execute();
    }
    /**
     * Sends the quiz win decline and ignores the reply.
     */
    public void declineQuizWin(Activity activity, String quizId) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("quizId", quizId);
        } catch (Exception e) {
        }
        MapParamsApiTask mapParamsApiTask = new MapParamsApiTask(activity, "https://api.service.example/app/api/quiz/winner/decline",
                builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int version) {}
        });
        mapParamsApiTask.execute();
    }
    /**
     * Same flow as the quiz claim check, with the success branch requiring a received response.
     * The form gets the server's fantasy sport id and a fixed confirmation message.
     */
    public void loadFantasyWinnerInfo(Activity activity, int fantasySportId) {
        getView().showProgress();
        String url = "https://api.service.example/app/api/fantasy_sport/winner_info/" + fantasySportId;
        VersionedApiTask versionedApiTask = new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int version) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if (isViewAttached()) {
                    if (version >= 400 && version <= 600) {
                        WrongAnswerHandel wrongAnswerHandel = jsonParser.fromJson(result.toString(), WrongAnswerHandel.class);
                        if (wrongAnswerHandel != null) {
                            getView().showError(wrongAnswerHandel.getErrors().get(0).getDisplayMessage());
                        }
                    } else if (status == ResponseStatus.RESPONSE_RECEIVED) {
                        FantasyWinnerInfoModel fantasyWinnerInfoModel = jsonParser.fromJson(result.toString(), FantasyWinnerInfoModel.class);
                        if (!fantasyWinnerInfoModel.getUpdateWinnerInfoOnClaimText().isEmpty()){
                            getView().showError(fantasyWinnerInfoModel.getUpdateWinnerInfoOnClaimText());
                        }else {
                            String couponCode = "Thanks a ton! \n We have received your details. \n \n \n Your Winning amount will be credited to your registered mobile number with us, in 7 working days. \n \n \n Kindly note that you must have a valid Paytm account that is KYC verified.";
                            getView().showFantasyClaimForm(fantasyWinnerInfoModel.getFantasySportId(), couponCode);
                        }
                    }
                }
            }
        });
        versionedApiTask.execute();
    }
    /**
     * Sends the fantasy sports win decline and ignores the reply.
     */
    public void declineFantasyWin(Activity activity, String fantasySportId) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("fantasySportId", fantasySportId);
        } catch (Exception e) {
        }
        MapParamsApiTask mapParamsApiTask = new MapParamsApiTask(activity, "https://api.service.example/app/api/fantasy_sport/winner/decline",
                builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int version) {}
        });
        mapParamsApiTask.execute();
    }
    /**
     * Knockout counterpart of the fantasy winner check. Error codes are handled first, then a
     * received response either shows the server's update text or opens the claim form.
     */
    public void loadKnockoutWinnerInfo(Activity activity, int quizId) {
        getView().showProgress();
        String url = "https://api.service.example/app/api/knockout/quiz/winner/info/" + quizId;
        VersionedApiTask versionedApiTask = new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int version) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if (isViewAttached()) {
                    if (version >= 400 && version <= 600) {
                        WrongAnswerHandel wrongAnswerHandel = jsonParser.fromJson(result.toString(), WrongAnswerHandel.class);
                        if (wrongAnswerHandel != null) {
                            getView().showError(wrongAnswerHandel.getErrors().get(0).getDisplayMessage());
                        }
                    } else if (status == ResponseStatus.RESPONSE_RECEIVED) {
                        KnockoutQuizWinnerInfo winnerInfo = jsonParser.fromJson(result.toString(), KnockoutQuizWinnerInfo.class);
                        if (!winnerInfo.getUpdateWinnerInfoOnClaimText().isEmpty()){
                            getView().showError(winnerInfo.getUpdateWinnerInfoOnClaimText());
                        }else {
                            String couponCode = "Thanks a ton! \n We have received your details. \n \n \n Your Winning amount will be credited to your registered mobile number with us, in 7 working days. \n \n \n Kindly note that you must have a valid Paytm account that is KYC verified.";
                            // The form's quiz id is read from the nested quiz in the response, not
                            // from the quizId argument. The view gets the same fixed confirmation
                            // text as the fantasy form.
                            getView().showKnockoutClaimForm(winnerInfo.getQuiz().getQuizId(), couponCode);
                        }
                    }
                }
            }
        });
        versionedApiTask.execute();
    }
    /**
     * Sends the knockout quiz win decline with quizId as a string and ignores the reply.
     */
    public void declineKnockoutWin(Activity activity, String quizId) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("quizId", quizId);
        } catch (Exception e) {
        }
        MapParamsApiTask mapParamsApiTask = new MapParamsApiTask(activity, "https://api.service.example/app/api/knockout/quiz/winner/decline",
                builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int version) {}
        });
        mapParamsApiTask.execute();
    }
}
