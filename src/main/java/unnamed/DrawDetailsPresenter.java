/*
 * Fetches one draw's details in the background and hands the parsed model to the view.
 * loadDrawDetails shows progress and starts a DrawTask with the draw id and number. The callback
 * hides progress and, only on RESPONSE_RECEIVED, parses the JSON text into a
 * DrawDetailsResponseModel.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DrawDetailsResponseModel;
import com.google.gson.Gson;

public class DrawDetailsPresenter extends BasePresenter<DrawDetailsView> {
    public void loadDrawDetails(Activity activity, int drawId,int drawNumber) {
        getView().showProgress();
        new DrawTask(activity, drawId, drawNumber, new TaskCallback() {
            @Override
            public void onTaskComplete(Object object, ResponseStatus responseStatus, int status) {
                // The callback runs after the task finishes, when the view may no longer be
                // attached, so both view calls check isViewAttached first.
                if (isViewAttached()) getView().hideProgress();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser = new Gson();
                    DrawDetailsResponseModel drawOfDayModel = jsonParser.fromJson(object.toString(), DrawDetailsResponseModel.class);
                    if (isViewAttached()) {
                        getView().showDrawDetails(drawOfDayModel);
                    }

                }
            }
        }).execute();
    }
}
