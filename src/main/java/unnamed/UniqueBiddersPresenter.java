/*
 * Fetches one page of bidders for a unique bid and hands the parsed list to the view.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.TotalBiddersModel;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class UniqueBiddersPresenter extends BasePresenter<UniqueBiddersView> {

    public void fetchUniqueBidders(Activity activity, int bidId, int skip, int limit) {
        // Bid id, skip and limit are added as path segments in that order, for example …/7/20/10
        // for bid 7, skip 20, limit 10.
        String url = "https://api.app.example/app/api/bid/unique/bidders_list/" + bidId + "/" + skip + "/" + limit;
        getView().showProgress();
        new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                // The callback calls the view without an attach check, so the view must stay
                // attached until the task completes.
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser = new Gson();
                    // A TypeToken carries the generic List type, which a plain class literal
                    // cannot express, so Gson builds TotalBiddersModel elements.
                    Type type = new TypeToken<List<TotalBiddersModel>>() {}.getType();
                    List<TotalBiddersModel> list = jsonParser.fromJson(strResponse.toString(), type);
                    getView().showUniqueBidders(list);
                }
            }
        }).execute();
    }

}
