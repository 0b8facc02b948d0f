/*
 * Loads a page of knockout winners from a caller-given URL and passes the list to the view
 * together with the caller's append flag.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.KnockoutWinnerListModel;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class KnockoutWinnerListPresenter extends BasePresenter<KnockoutWinnerListView>{

    public void loadWinnerList(Activity activity, String url, final boolean append){
        getView().showProgress();
        new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){
                    // TypeToken keeps the generic element type that List.class would lose to
                    // erasure, so Gson builds KnockoutWinnerListModel objects instead of maps.
                    Type listType = new TypeToken<List<KnockoutWinnerListModel>>(){}.getType();
                    List<KnockoutWinnerListModel> list = jsonParser.fromJson(result.toString(),listType);
                    if (isViewAttached()){
                        // The presenter keeps no list of its own and passes append through
                        // unchanged.
                        getView().showWinnerList(list,append);
                    }
                }

            }
        }).execute();
    }
}
