/*
 * Loads a fantasy result from a URL the caller supplies, using a VersionedApiTask. The reply is
 * parsed into ResultFantasyModel and shown if the view is still attached.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ResultFantasyModel;
import com.google.gson.Gson;

public class FantasyResultPresenter extends BasePresenter<FantasyResultView> {
    public void loadResult(Activity activity, String url) {
        getView().showProgress();
        new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // Parsing happens before the attachment check, so a detached view still costs
                    // the parse but receives nothing.
                    ResultFantasyModel fantasyModel = new Gson().fromJson(response.toString(), ResultFantasyModel.class);
                    if (isViewAttached()) {
                        getView().showResult(fantasyModel);
                    }
                }
            }
        }).execute();
    }
}
