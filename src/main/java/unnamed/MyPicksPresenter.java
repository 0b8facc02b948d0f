/*
 * Runs a VersionedApiTask for the given combo ids with progress shown, then parses its JSON reply
 * into MyPicksModel items for the view.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.MyPicksModel;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class MyPicksPresenter extends BasePresenter<MyPicksView> {

    public void loadMyPicks(final Activity activity, String comboIds) {
        getView().showProgress();
        VersionedApiTask task=new VersionedApiTask(activity,comboIds,new TaskCallback() {
            @Override
            public void onTaskComplete(Object object, ResponseStatus responseStatus, int status) {
                // Progress is hidden whatever the status; only RESPONSE_RECEIVED reaches the view.
                getView().hideProgress();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser=new Gson();
                    // The anonymous TypeToken subclass keeps the element type that erasure drops,
                    // so Gson builds MyPicksModel items.
                    Type listType = new TypeToken<List<MyPicksModel>>(){}.getType();
                    List<MyPicksModel> myPicks = jsonParser.fromJson(object.toString(), listType);
                    getView().showMyPicks(myPicks);
                }
            }
        });
        task.execute();
    }
}
