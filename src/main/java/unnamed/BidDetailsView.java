/*
 * Callbacks a bid details screen implements to receive BidDetailsPresenter's results: the loaded
 * hyper bid, unique bid, draw and user profile models, a claim eligibility answer for a draw id,
 * or a claim error.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.UserinfoResponseModel;
import in.interactive.luckystars.model.WrongAnswerHandel;

public interface BidDetailsView extends BaseView {
    void onHyperBidLoaded(DrawListModel.HyperBid hyperBid);
    void onUniqueBidLoaded(DrawListModel.UniqueBid uniqueBid);
    void onDrawLoaded(DrawListModel.Draw draw);
    void onClaimEligibility(int drawId,boolean isEligible);
    void onUserProfileLoaded(UserinfoResponseModel user);
    void onClaimError(WrongAnswerHandel error);
}
