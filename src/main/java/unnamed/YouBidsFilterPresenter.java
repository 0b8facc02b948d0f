/*
 * Sends a filter query for a user's unique bid participations and hands the parsed list to the
 * view.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import in.interactive.luckystars.model.YouBidsModel;

import java.lang.reflect.Type;
import java.util.List;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class YouBidsFilterPresenter extends BasePresenter<YouBidsView> {

    public void filterParticipations(Activity activity, String bidId, String sortMode, String bidFrom, String bidTo, String responseMode, String skip, String limit) {
        JSONObject params = new JSONObject();
        try {
            params.put("bidId", bidId);
            // The range is sent only when bidFrom has text; bidTo then goes as it is, even if
            // empty.
            if (!TextUtils.isEmpty(bidFrom)) {
                params.put("rangeFrom", bidFrom);
                params.put("rangeTo", bidTo);
            }
            // An empty responseMode falls back to ALL, and an empty sortMode to BID_PRICE_DESC.
            if (!TextUtils.isEmpty(responseMode)) {
                params.put("responseMode", responseMode);
            } else {
                params.put("responseMode", "ALL");
            }
            if (!TextUtils.isEmpty(sortMode)) {
                params.put("sortBy", sortMode);
            } else {
                params.put("sortBy", "BID_PRICE_DESC");
            }
            // skip and limit are put as strings, so the body carries them as JSON text values, not
            // numbers.
            params.put("skip", skip);
            params.put("limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getView().showProgress();
        new MapParamsApiTask(activity, "https://api.app.example/app/api/bid/unique/participation/filter",params.toString(), new TaskCallback()  {
            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                // The callback calls the view without an attach check, so the view must stay
                // attached until the task completes.
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser = new Gson();
                    // The TypeToken gives Gson the generic element type so each entry becomes a
                    // YouBidsModel.
                    Type type = new TypeToken<List<YouBidsModel>>() {}.getType();
                    List<YouBidsModel> list = jsonParser.fromJson(strResponse.toString(), type);
                    getView().showParticipations(list);
                }
            }
        }).execute();
    }
}
