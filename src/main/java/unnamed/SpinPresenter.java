/*
 * Loads the spin wheel and submits a spin. loadSpinItems parses the response by hand into a
 * SpinResult of SpinItem objects and passes the view the items, round count, 1-based pinned
 * position and alert message. spin posts the chosen index and reports success. Each request shows
 * the view's progress first and hides it first thing in its callback.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;

public class SpinPresenter extends BasePresenter<SpinView> {

    public void loadSpinItems(Activity activity) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.backend.example/app/api/spin2win/items/", new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    SpinResult result = null;
                    // Every key read here is required. A missing or mistyped one throws before
                    // setItems, so hasItems() is false and the view is not called. Items keep the
                    // server's order.
                    try {
                        JSONObject jsonBuilder = new JSONObject(response.toString());

                        result = new SpinResult();
                        result.setAlertMessage(jsonBuilder.getString("alertMessage"));
                        result.setNoOfRound(jsonBuilder.getInt("noOfRound"));
                        result.setPinItem(jsonBuilder.getInt("pinItem"));
                        JSONArray itemsArray = jsonBuilder.getJSONArray("items");
                        List<SpinItem> items = new ArrayList<>();
                        for (int i = 0; i < itemsArray.length(); i++) {
                            SpinItem item = new SpinItem();
                            JSONObject itemBuilder = itemsArray.getJSONObject(i);
                            item.setId(itemBuilder.getString("id"));
                            item.setItemIndex(itemBuilder.getInt("itemIndex"));
                            item.setItemValue(itemBuilder.getInt("itemValue"));
                            item.setItemName(itemBuilder.getString("itemName"));
                            item.setItemMode(itemBuilder.getString("itemMode"));
                            item.setItemColor(itemBuilder.getString("itemColor"));
                            items.add(item);
                        }
                        result.setItems(items);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (isViewAttached() && result != null && result.hasItems()) {
                        getView().showSpinItems(result.getItems(), result.getNoOfRound(), result.getPinItemPosition(), result.getAlertMessage());
                    }
                }
            }
        }).execute();
    }

    public void spin(Activity activity, String refId, int itemIndex) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("refId", refId);
            // The index is sent as a string, e.g. 4 goes as "4".
            builder.put("itemIndex", String.valueOf(itemIndex));
        } catch (JSONException e) {
            // Ignore
        }

        getView().showProgress();
        new MapParamsApiTask(activity, "https://api.backend.example/app/api/spin2win", builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if (isViewAttached()) {
                        getView().onSpinSuccess();
                    }
                }
            }
        }).execute();
    }

}
