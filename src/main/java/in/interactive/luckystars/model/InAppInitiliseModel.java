package in.interactive.luckystars.model;

/**
 * The server's reply when a star purchase starts: the app's transaction id and, for Paytm, the
 * order id.
 */
public class InAppInitiliseModel {
    private String appTransactionId;
    private String orderId;

    public String getAppTransactionId() {
        return appTransactionId;
    }

    public String getOrderId() {
        return orderId;
    }
}
