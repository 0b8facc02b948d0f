/*
 * Holds, as public static String fields, the identifiers used for analytics events and their
 * parameter keys, grouped loosely by feature with no methods or logic. Action-style values are
 * lower-case words joined by underscores, such as "view_deal". Most parameter keys are capitalized
 * words run together, such as "DealId", and a few keys also have an underscore spelling. No field
 * is final, so none is a compile-time constant: they cannot be used as switch case labels, and an
 * assignment from any code changes the value for every later reader in the process.
 */
package unnamed;

public class AnalyticsEvents {

    /**
     * Values in this run are snake_case action names. The string itself is the identifier, so
     * renaming a field leaves the identifier alone, but editing its text changes it.
     */
    public static String getQuestion = "get_question";
    public static String answerQuestion = "answer_question";
    public static String wrongAnswer = "wrong_answer";
    public static String rightAnswer = "right_answer";
    public static String participated = "participated";
    public static String declineGift = "decline_gift";
    public static String rateUs = "rate_us";
    public static String viewPrivacyPolicy = "view_privacy_policy";
    public static String customerSupport = "customer_support";
    public static String notificationClick = "notification_click";
    public static String notificationClear = "notification_clear";
    public static String notificationClearAll = "notification_clear_all";
    public static String viewHistoryDetail = "view_history_detail";
    public static String viewWinnerDetail = "view_winner_detail";
    public static String checkOutWinners = "check_out_winners";
    public static String viewLuckyCharm = "view_lucky_charm";
    public static String updateAvatar = "update_avatar";
    public static String viewDrawInfo = "view_draw_info";
    public static String viewParticipantInfo = "view_participant_info";
    /**
     * These five values share the "tile_step_" prefix and differ only in their final word, so a
     * match on that prefix picks up all five.
     */
    public static String tileStepEnter = "tile_step_enter";
    public static String tileStepSkip = "tile_step_skip";
    public static String tileStepComplete = "tile_step_complete";
    public static String tileStepExit = "tile_step_exit";
    public static String tileStepDataload = "tile_step_dataload";
    public static String goBuy = "go_buy";
    public static String viewDeal = "view_deal";
    public static String checkGifts = "check_gifts";
    public static String viewEarnStarsList = "view_earn_stars_list";
    public static String viewRedeemStarsList = "view_redeem_stars_list";
    public static String viewRedeemStars = "view_redeem_stars";
    public static String viewEarnStars = "view_earn_stars";
    public static String updateProfile = "update_profile";
    public static String howToTransferStarsInfo = "how_to_transfer_stars_info";
    public static String howToEarnStarsInfo = "how_to_earn_stars_info";
    public static String viewHowToEarnStars = "view_how_to_earn_stars";

    /**
     * Three short values set apart by a blank line; "bonus" has no verb or view prefix, unlike the
     * surrounding action names.
     */
    public static String scratchNWin = "scratch_n_win";
    public static String dailyStreak = "daily_streak";
    public static String bonus = "bonus";

    /**
     * Game, ad subscription and bid values; the subscription trio shares the "ad_subscribe_"
     * prefix with initiate, success and failure endings.
     */
    public static String playNativeGame = "play_native_game";
    public static String submitScore = "submit_score";
    public static String viewAdSubscription = "view_ad_subscription";
    public static String adSubscribeInitiate = "ad_subscribe_initiate";
    public static String adSubscribeSuccess = "ad_subscribe_success";
    public static String adSubscribeFailure = "ad_subscribe_failure";
    public static String viewBidWinners = "view_bid_winners";
    public static String unlockBid = "unlock_bid";
    public static String goBid = "go_bid";
    public static String viewBidders = "view_bidders";
    public static String goPay = "go_pay";
    public static String bidHistory = "bid_history";
    public static String bidHistoryDetail = "bid_history_detail";
    public static String unlockDraw = "unlock_draw";

    /**
     * Deal, coin, star and referral values, with a few parameter keys mixed in among the action
     * names.
     */
    public static String buyStarsInitiate = "buy_stars_initiate";
    public static String viewDealList = "view_deal_list";
    public static String viewSearchResults = "view_search_results";
    public static String dealMyOrders = "deal_my_orders";
    public static String dealOrderDetail = "deal_order_detail";
    public static String dealCancelOrder = "deal_cancel_order";
    public static String dealShare = "deal_share";
    public static String knowMore = "know_more";
    public static String viewDealHome = "view_deal_home";
    public static String getGift = "get_gift";
    /**
     * Despite the Event suffix its value is "product_name", which is not equal to productNameKey
     * ("ProductName") because string comparison is exact in case and characters.
     */
    public static String productNameEvent = "product_name";
    public static String viewCoinDashboard = "view_coin_dashboard";
    public static String viewHowToEarnCoin = "view_how_to_earn_coin";
    public static String swapGift = "swap_gift";
    public static String viewStarsHistory = "view_stars_history";
    public static String updateAdditionalDetails = "update_additional_details";
    public static String coinTransfer = "coin_transfer";
    public static String viewEarnCoinsList = "view_earn_coins_list";
    public static String viewRedeemCoins = "view_redeem_coins";
    public static String viewEarnCoins = "view_earn_coins";
    public static String viewRedeemCoinsList = "view_redeem_coins_list";
    public static String sendInvites = "send_invites";
    public static String requestStars = "request_stars";
    /**
     * Holds the same text, "OrderId", as orderIdKey further down; the two are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    public static String orderIdParam = "OrderId";
    public static String referEarn = "refer_earn";
    public static String viewMystars = "view_mystars";
    public static String starsTransfer = "stars_transfer";
    public static String landingHome = "landing_home";

    /**
     * Parameter keys use capitalized words run together, unlike the underscore action names above.
     */
    public static String searchTermKey = "SearchTerm";
    public static String orderIdKey = "OrderId";
    public static String bidIdKey = "BidId";
    public static String bidPriceKey = "BidPrice";
    public static String bidTypeKey = "BidType";
    public static String emailKey = "Email";
    public static String firstNameKey = "FirstName";
    public static String lastNameKey = "LastName";
    public static String gameIdKey = "GameId";
    public static String gameCodeKey = "GameCode";
    public static String starsKey = "Stars";
    public static String avatarTypeKey = "AvatarType";
    public static String refIdKey = "RefId";
    public static String refTypeKey = "RefType";
    public static String actionIdKey = "ActionId";
    public static String actionTypeKey = "ActionType";
    public static String stepNoKey = "StepNo";
    public static String minTimeViewKey = "MinTimeView";
    public static String actionOnKey = "ActionOn";
    public static String coinsKey = "Coins";
    /**
     * Underscore spellings of RefId, RefType, ActionId, ActionType, StepNo and MinTimeView. Each
     * pair holds two distinct strings, so a lookup with one spelling will not find a value stored
     * under the other.
     */
    public static String refIdField = "ref_id";
    public static String refTypeField = "ref_type";
    /**
     * The value mixes cases, "action_ID"; Java string equality is case-sensitive, so it does not
     * equal "action_id".
     */
    public static String actionIdField = "action_ID";
    public static String actionTypeField = "action_type";
    public static String stepNoField = "step_no";
    public static String minTimeViewField = "min_time_view";
    /**
     * These four values follow the lower-case action-name pattern even though they sit after the
     * keys.
     */
    public static String buyStarsSuccess = "buy_stars_success";
    public static String buyStarsFailure = "buy_stars_failure";
    public static String insideLuckystars = "inside_luckystars";
    public static String notificationSettings = "notification_settings";



    /**
     * Unique bid flow values; like the bid values above, they pair unlock, go and go_pay steps
     * with a history entry.
     */
    public static String unlockUniquebid = "unlock_uniquebid";
    public static String goUniquebid = "go_uniquebid";
    public static String yourBids = "your_bids";
    public static String goPayUniquebid = "go_pay_uniquebid";
    public static String uniquebidHistory = "uniquebid_history";
    /**
     * Mixed case again, "uniquebid_viewResult", so it matches only that exact spelling.
     */
    public static String uniquebidViewResult = "uniquebid_viewResult";


    /**
     * One login value per social network, each ending in "_login".
     */
    public static String facebookLogin ="facebook_login";
    public static String twitterLogin ="twitter_login";
    public static String instagramLogin ="instagram_login";


    /**
     * More capitalized parameter keys, covering user, device, draw, contact and deal or product
     * identifiers.
     */
    public static String userIdKey = "UserId";
    public static String deviceIdKey = "DeviceId";
    public static String drawTypeKey = "DrawType";
    public static String drawIdKey = "DrawId";
    public static String mobileKey = "Mobile";
    public static String countryCodeKey = "CountryCode";
    public static String changeTypeKey = "ChangeType";
    public static String dealIdKey = "DealId";
    public static String dealNameKey = "DealName";
    public static String productIdKey = "ProductId";
    public static String productNameKey = "ProductName";
    public static String categoryIdKey = "CategoryId";
    public static String categoryNameKey = "CategoryName";


    /**
     * Navigation, sign-up and one-time-password flow values, then viewing, sharing and gift claim
     * values.
     */
    public static String goLucky = "go_lucky";
    public static String goEarn ="go_earn";
    public static String goPlay ="go_play";
    public static String createAccountStart ="create_account_start";
    public static String editNumber ="edit_number";
    public static String changeNumber ="change_number";
    public static String sendOtp ="send_otp";
    public static String resendOtp ="resend_otp";
    public static String verifyOtp ="verify_otp";
    public static String createAccountEnd ="create_account_end";
    public static String loginAccount ="login_account";
    public static String viewDraws ="view_draws";
    public static String viewHistory ="view_history";
    public static String viewNotification="view_notification";
    public static String viewWinner="view_winner";
    public static String shareApp="share_app";
    public static String shareDraw="share_draw";
    public static String shareWinner="share_winner";
    public static String viewTermAndConditions="view_term_and_conditions";
    public static String viewFaqs="view_faqs";
    public static String winnerGiftDialog ="winner_gift_dialog";
    public static String readMore = "read_more";
    public static String addAddressEvent = "add_address";
    /**
     * The upper-case field name differs from the rest, but the value follows the same lower-case
     * underscore pattern.
     */
    public static String EVENT_EXISTING_USER = "existing_user";
    public static String claimGift="claim_gift";
    public static String confirmGift="confirm_gift";
    public static String createAddress="create_address";
    public static String currentTime="current_time";


    /**
     * Quiz parameter keys, capitalized like the keys above.
     */
    public static String quizIdKey = "QuizId";
    public static String quizTypeKey = "QuizType";
    public static String languageKey = "Language";
    public static String titleKey = "Title";
    /**
     * Same text, "ProductId", as productIdKey; being separate non-final fields, they can drift
     * apart if either is reassigned.
     */
    public static String productIdQuizKey = "ProductId";

    /**
     * Testimonial values, followed by contest, quiz leaderboard and quiz question values.
     */
    public static String viewTestimonial="view_testimonial";
    public static String postTestimonial ="post_testimonial";

    public static String viewBid="view_bid";
    public static String viewContest="view_contest";
    public static String viewQuizLeaderboard="view_quiz_leaderboard";
    public static String goPlayQuiz="go_play_quiz";
    public static String getQuestionQuiz="get_question_quiz";
    public static String submitQuestionQuiz="submit_question_quiz";
    public static String checkAnswerQuiz ="check_answer_quiz";


    /**
     * The two click values differ only in stars versus coins.
     */
    public static String playStarsClick="play_stars_click";
    public static String playCoinsClick ="play_coins_click";

    /**
     * Profile, winners, coin purchase, coin transfer, settings and buy screen values.
     */
    public static String viewProfile="view_profile";
    public static String viewWinners="view_winners";
    public static String viewCoinsPurchaseHistory="view_coins_purchase_history";
    public static String viewTransferCoin="view_transfer_coin";
    public static String transferCoin="transfer_coin";
    public static String viewSettings="view_settings";
    public static String viewBuyCoins="view_buy_coins";


    public static String youMayLikeClick="you_may_like_click";

    /**
     * Played contest and participated bid list values; the detail variants below append "_detail".
     */
    public static String viewContestPlayed="view_contest_played";
    public static String viewParticipatedBids="view_participated_bids";


    /**
     * Rules, disclaimer and how-to video values; viewing and playing the video are separate
     * identifiers.
     */
    public static String viewRules="view_rules";
    public static String viewDisclaimer="view_disclaimer";
    public static String viewHowToVideo="view_how_to_video";
    public static String playHowToVideo="play_how_to_video";

    public static String viewContestPlayedDetail="view_contest_played_detail";
    public static String viewParticipatedBidsDetail="view_participated_bids_detail";

    /**
     * Coin purchase and star conversion values close the list.
     */
    public static String purchaseCoins="purchase_coins";
    public static String convertStars="convert_stars";



}
