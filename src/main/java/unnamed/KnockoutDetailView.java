/*
 * Callbacks for the knockout detail screen: the quiz detail model and the user data that carries a
 * referral code.
 */
package unnamed;

import in.interactive.luckystars.model.KnockoutDetailModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;

public interface KnockoutDetailView extends BaseView{

    void showKnockoutDetail(KnockoutDetailModel knockoutDetailModel);
    void showReferralCode(UserResponseModelWithCoins userDetails);
}
