/*
 * View contract for the transfer setup screen: limits or transfer details depending on coin type,
 * the server's validation of a recipient, and a number rejected by the local check.
 */
package unnamed;

import in.interactive.luckystars.model.CoinTransfer;
import in.interactive.luckystars.model.CoinValidationResponseModel;
import in.interactive.luckystars.model.TransferLimitModel;

public interface CoinTransferView extends BaseView {

    void showTransferDetails(CoinTransfer coinTransfer);

    void showValidation(CoinValidationResponseModel coinValidationResponseModel);

    void showTransferLimits(TransferLimitModel transferLimitModel);

    void showInvalidMobileNumber();
}
