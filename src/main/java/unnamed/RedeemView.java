/*
 * Callbacks for showing redeemable items and confirming a currency conversion.
 */
package unnamed;

import in.interactive.luckystars.model.Redeem;

import java.util.List;

public interface RedeemView extends BaseView {
    void showRedeemItems(List<Redeem> redeems);

    void onCurrencyConverted();
}
