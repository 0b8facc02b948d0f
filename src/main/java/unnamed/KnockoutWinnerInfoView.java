package unnamed;

import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;

/**
 * Shows winner details for one coupon, looked up by numeric id.
 */
public interface KnockoutWinnerInfoView extends BaseView{

    void showWinnerInfo(KnockoutQuizWinnerInfo winnerInfo);
}
