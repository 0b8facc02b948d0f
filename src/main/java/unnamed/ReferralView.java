package unnamed;

import in.interactive.luckystars.model.DashboardresponseModel;
import in.interactive.luckystars.model.LinkSocialAccountsModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;

import java.util.List;

/**
 * Receives the user carrying the referral code, the two earn-coin groups from splitEarnCoins, the
 * unlinked social accounts, and the signal that the dashboard had no earn-coin entries.
 */
public interface ReferralView extends BaseView {
    void showReferralCode(UserResponseModelWithCoins response);

    void showSpinScratchCoins(List<DashboardresponseModel.EarCoin> spinScratchEarnCoins);

    void showOtherEarnCoins(List<DashboardresponseModel.EarCoin> otherEarnCoins);

    void showUnlinkedAccounts(List<LinkSocialAccountsModel> unlinkedList);

    void onNoEarnCoins();
}
