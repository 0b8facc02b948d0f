/*
 * Drives the buy-stars screen by fetching the purchasable star packs and starting purchases
 * through two routes, in-app billing and Paytm. Each public method shows progress on the attached
 * BuyStarsView and runs one asynchronous task with execute(). Its TaskCallback hides progress
 * before acting on the ResponseStatus. The pack list that loadBuyStars stores in buyStars is
 * shared state, and getBuyStar and both initiate methods index into it. The initiate methods open
 * a backend transaction and hand its ids to the view. The update methods report the outcome back,
 * and generatePaytmChecksum posts the payment fields to a separate checksum endpoint.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.InAppInitiliseModel;
import in.interactive.luckystars.model.StarsListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.Gson;

public class BuyStarsPresenter extends BasePresenter<BuyStarsView> {
    /**
     * Star packs from the last successful loadBuyStars, in server order. It stays null until that
     * first response arrives, so getBuyStar or either initiate method called earlier throws
     * NullPointerException.
     */
    private List<StarsListModel.BuyStar> buyStars;

    /**
     * requestCode is passed through to VersionedApiTask. Any status other than RESPONSE_RECEIVED
     * only hides progress, leaving buyStars and the view's current content as they were.
     */
    public void loadBuyStars(final Activity activity, String url, int requestCode){
        getView().showProgress();
        new VersionedApiTask(activity,url,requestCode,new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {

                getView().hideProgress();


                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){

                    // The task result is turned into text with toString and parsed as a whole into
                    // StarsListModel, so it must be the JSON body itself.
                    StarsListModel listModel = new Gson().fromJson(result.toString(),StarsListModel.class);

                    // The list is replaced rather than added to, so a reload drops the packs of
                    // the previous response even when the new response has none.
                    buyStars = new ArrayList<>();

                    // Balance and payment options are pushed before the pack check, so they are
                    // shown even when the empty state follows.
                    getView().setCoinBalance(listModel.getStarCoinBalanceFormated());

                    getView().setPurchaseOptions(listModel.isInAppPurchaseEnableAndroid(),listModel.isPaytmEnableAndroid());

                    // With no packs, buyStars is left as the new empty list, so any later
                    // getBuyStar position throws IndexOutOfBoundsException.
                    if (listModel != null && listModel.getBuyStars().size() > 0){

                        buyStars.addAll(listModel.getBuyStars());

                        getView().showBuyStars(buyStars);

                    }else{
                        getView().showEmptyState();
                    }
                }
            }
        }).execute();
    }

    /**
     * position is an index into the last loaded list, for example 0 is the first pack of the
     * response.
     */
    public StarsListModel.BuyStar getBuyStar(int position){
        return buyStars.get(position);
    }

    /**
     * Opens an INAPP transaction for the pack at index, then gives showInAppPurchase the server's
     * transaction id and the pack's Android product id.
     */
    public void initiateInAppPurchase(final int index, Activity activity){
        // A JSONException is only printed, and the request is still sent with whatever keys were
        // put before it.
        JSONObject params = new JSONObject();
        try {
            params.put("id",buyStars.get(index).getId());
            params.put("deviceType","Android");
            params.put("purchaseMode","INAPP");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getView().showProgress();

        new MapParamsApiTask(activity, "https://api.backend.example/lucky_stars/api/buy_stars/initiate_transaction", params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();

                // A null result shows a generic error. A non-null result with another status does
                // nothing beyond hiding progress.
                if (result != null){
                    if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){
                        InAppInitiliseModel inAppInitiliseModel = new Gson().
                                                                    fromJson(result.toString(),InAppInitiliseModel.class);

                                                // index is read again when the response arrives, so
                                                // a reload in between can make it point at a
                                                // different pack or past the end.
                                                getView().showInAppPurchase(inAppInitiliseModel.getAppTransactionId(),buyStars.get(index).getAndroidProductId());
                    }
                }else{
                    getView().showErrorMessage("Unable to load data");
                }

            }
        }).execute();

    }

    /**
     * Sends the same body as initiateInAppPurchase but with purchaseMode PAYTM. The view gets the
     * transaction id, the server order id and the pack price as a float.
     */
    public void initiatePaytmPurchase(final int index, Activity activity){
        JSONObject params = new JSONObject();
        try {
            params.put("id",buyStars.get(index).getId());
            params.put("deviceType","Android");
            params.put("purchaseMode","PAYTM");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getView().showProgress();

        new MapParamsApiTask(activity, "https://api.backend.example/lucky_stars/api/buy_stars/initiate_transaction", params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();

                if (result != null){
                    if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){
                        InAppInitiliseModel inAppInitiliseModel = new Gson()
                                                                    .fromJson(result.toString(),InAppInitiliseModel.class);

                        // The amount comes from the locally held pack, not from the server
                        // response.
                        float price = buyStars.get(index).getAndroidPrice();
                        getView().showPaytmPurchase(inAppInitiliseModel.getAppTransactionId(),inAppInitiliseModel.getOrderId(),price);
                    }
                }else{
                    getView().showErrorMessage("Unable to load data");
                }

            }
        }).execute();

    }

    /**
     * params are built by the caller and posted unchanged. Only RESPONSE_RECEIVED reaches the
     * view, with the success text, and any other status just ends the progress.
     */
    public void updateInAppTransaction(JSONObject params, Activity activity){
        getView().showProgress();
        new MapParamsApiTask(activity, "https://api.backend.example/lucky_stars/api/buy_stars/inapp/update_transaction/android", params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();

                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){
                    getView().showPurchaseSuccess("You are all set\n\nYour purchase was successful.");
                }
            }
        }).execute();

    }

    /**
     * Uses only the id and orderId entries of values. org.json removes a key when put with null,
     * so a missing entry is left out of the body.
     */
    public void updatePaytmTransaction(final HashMap<String,String> values, Activity activity, final String transactionId){
        getView().showProgress();

        JSONObject params = new JSONObject();

        try {
            params.put("id",values.get("id"));
            params.put("orderId",values.get("orderId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new MapParamsApiTask(activity, "https://api.backend.example/lucky_stars/api/buy_stars/paytm/update_transaction?", params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();

                // RESPONSE_RECEIVED leads to showPaytmFailure and any other status to
                // showPurchaseError. Both get the orderId from values and the caller's
                // transactionId.
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){
                    getView().showPaytmFailure(values.get("orderId"),transactionId);
                }else {
                    getView().showPurchaseError(values.get("orderId"),transactionId);
                }
            }
        }).execute();

    }

    /**
     * Builds the same eight payment fields twice from the same arguments and constants.
     * paytmParams is handed to the view along with the checksum, and valuePairs is the form body
     * posted to the checksum endpoint. Changing a key or value in one list without the other gives
     * the view a map that differs from what was posted.
     */
    public void generatePaytmChecksum(Activity context, String userId, String orderId, String amount) {
        
        final HashMap<String,String> paytmParams = new HashMap<String, String>();

        paytmParams.put("MID","YOUR_PAYTM_MERCHANT_ID");
        paytmParams.put("ORDER_ID",orderId);
        paytmParams.put("CUST_ID",userId);
        paytmParams.put("INDUSTRY_TYPE_ID","Retail109");
        paytmParams.put("CHANNEL_ID","WAP");
        paytmParams.put("TXN_AMOUNT",amount);
        paytmParams.put("WEBSITE","YOUR_PAYTM_WEBSITE");
        paytmParams.put("CALLBACK_URL","https://securegw.paytm.in/theia/paytmCallback?ORDER_ID="+orderId+"");

        List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();

        valuePairs.add(new BasicNameValuePair("MID", "YOUR_PAYTM_MERCHANT_ID"));
        valuePairs.add(new BasicNameValuePair("ORDER_ID", orderId));
        valuePairs.add(new BasicNameValuePair("CUST_ID", userId));
        valuePairs.add(new BasicNameValuePair("INDUSTRY_TYPE_ID", "Retail109"));
        valuePairs.add(new BasicNameValuePair("CHANNEL_ID", "WAP"));
        valuePairs.add(new BasicNameValuePair("TXN_AMOUNT", amount));
        valuePairs.add(new BasicNameValuePair("WEBSITE", "YOUR_PAYTM_WEBSITE"));
        valuePairs.add(new BasicNameValuePair("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID="+orderId+""));

        getView().showProgress();

        new HttpPostTask("https://www.web.example/paytm/payment/production/generateChecksum.php", valuePairs, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();

                // This callback checks isViewAttached before showing the checksum, and a null
                // result is ignored without any message. The raw response text is passed on as the
                // checksum.
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED && isViewAttached()){
                    if (result != null)
                        getView().showPaytmChecksum(result.toString(),paytmParams);
                }
            }
        }).execute();
    }
}
