/*
 * Callbacks HomePresenter uses to render the home screen. They cover per-section tile lists with
 * their server titles, user info, error text, unclaimed-prize prompts and claim forms; progress
 * display comes from BaseView.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.FreebieDrawListResponseModel;
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import in.interactive.luckystars.model.QuizUnclaimed;
import in.interactive.luckystars.model.Sequence;
import in.interactive.luckystars.model.UserInfo;

import java.util.List;

public interface HomeView extends BaseView {

    void showTrendingSection(List<DrawListModel> drawListModels, String title);

    /**
     * Receives the raw layout as soon as it loads, before any tiles are fetched.
     */
    void showSections(List<Sequence> sections);

    void showUserInfo(UserInfo userInfo);

    void showEarnStarsSection(String title);

    void showStoreSection(String title);

    void showTriviaSection(List<DrawListModel> drawListModels, String title);

    void showParticipatedSection(List<DrawListModel> drawListModels, String title);

    void showComingSoon(DrawListModel drawListModel, String title);

    void showBidsSection(List<DrawListModel> drawListModels, String title);

    void showWinnerSection(List<DrawListModel> drawListModels, String title);

    void showWishSection(List<DrawListModel> drawListModels, String title);

    void showISaySection(List<DrawListModel> drawListModels, String title);

    /**
     * Called once per BIDS tag while tiles are sorted, before clearSections runs.
     */
    void showBidTile(DrawListModel drawListModel);

    void showError(String message);

    /**
     * Called at the start of each render pass, before the sections are shown in order.
     */
    void clearSections();
    void showUnclaimedQuiz(QuizUnclaimed quizUnclaimed);

    void showAdEarnSection(List<DrawListModel> drawListModels, String title);

    void showFreebies(List<FreebieDrawListResponseModel> freebies);
    /**
     * HomePresenter passes false for the flag.
     */
    void showDrawClaimResult(int drawId,boolean isEligibleToClaim);
    void showBidPayPrompt(DrawListModel drawListModel);
    /**
     * coupon carries the fixed confirmation text from HomePresenter.
     */
    void showFantasyClaimForm(int fantasySportId,String coupon);
    void showFantasyWinnerInfo(FantasyWinnerInfoModel fantasyWinnerInfoModel);
    void showFantasySportsSection(List<DrawListModel> drawListModels, String title);
    void showKnockoutSection(List<DrawListModel> knockoutQuizList, String title);
    void showKnockoutClaimForm(int quizId, String message);
    void showKnockoutWinnerInfo(KnockoutQuizWinnerInfo winnerInfo);
    void showQuizClaimForm(int quizId,String quizName);
}
