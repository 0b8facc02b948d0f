package unnamed;

import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;

/**
 * Shows winner details found by coupon code rather than by numeric id.
 */
public interface KnockoutWinnerCodeView extends BaseView {

    void showWinnerInfo(KnockoutQuizWinnerInfo winnerInfo);
}
