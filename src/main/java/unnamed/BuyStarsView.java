/*
 * Callbacks that BuyStarsPresenter uses to show the pack list, the balance and which payment
 * routes are enabled. It also uses them to hand over transaction data when a purchase starts and
 * to report its outcome. Progress calls come from BaseView.
 */
package unnamed;

import in.interactive.luckystars.model.StarsListModel;

import java.util.HashMap;
import java.util.List;

public interface BuyStarsView extends BaseView {
    void showBuyStars(List<StarsListModel.BuyStar> buyStars);

    void setCoinBalance(String balance);

    void setPurchaseOptions(boolean isInAppEnabled, boolean isPaytmEnabled);

    void showInAppPurchase(String transactionId, String productId);

    void showPaytmPurchase(String transactionId, String orderId, float amount);

    void showPurchaseSuccess(String resources);

    void showPurchaseError(String orderId,String transactionId);

    void showPaytmFailure(String orderId, String transactionId);

    void showPaytmChecksum(String result,HashMap<String, String> paytmParams);

    void showEmptyState();
}
