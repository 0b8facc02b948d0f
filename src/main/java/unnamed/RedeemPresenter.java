/*
 * Converts stars to currency and loads the list of redeemable products for a RedeemView.
 * convertCurrency rejects blank input locally, then posts the value under "stars" while a blocking
 * progress dialog is shown, and tells the view when a response is received. loadRedeemItems
 * fetches the product list and parses it into Redeem objects.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.Redeem;

import java.lang.reflect.Type;
import java.util.List;
import org.json.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class RedeemPresenter extends BasePresenter<RedeemView> {
    public void convertCurrency(final Activity activity, String coin, String currencyDenomination) {
        // Only blank input is rejected here: "  " shows the multiples hint and sends nothing,
        // while any other text is sent as typed.
        if (coin.trim().isEmpty()) {
            getView().showMessage("Enter a value in multiples of " + currencyDenomination);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // The value is sent as the string the user typed, not as a number.
            params.put("stars", coin);
        } catch (Exception e) {
            //ignore
        }
        ProgressDialogHelper.showProgress(activity);
        new MapParamsApiTask(activity, "https://api.rewards.example/api/user/convert_currency", params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if (isViewAttached()) {
                        // The view is told only that the conversion finished; the response content
                        // is not read.
                        getView().onCurrencyConverted();
                    }
                }
            }
        }).execute();
    }

    public void loadRedeemItems(final Activity activity) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.rewards.example/api/ecom/product/category/redeem/name/asc/100/0", new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson parser = new Gson();
                    Type typeList = new TypeToken<List<Redeem>>() {
                    }.getType();
                    // Gson is given a TypeToken for List<Redeem>, so the array elements become
                    // Redeem objects.
                    List<Redeem> redeems = parser.fromJson(response.toString(), typeList);
                    if (isViewAttached()) {
                        getView().showRedeemItems(redeems);
                    }
                }
            }
        }).execute();
    }
}
