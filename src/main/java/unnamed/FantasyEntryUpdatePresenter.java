/*
 * Sends an edited fantasy entry body to the entry update endpoint for the given id, using the
 * ApiTask.TYPE_PUT_JSON request type. The server's reply is passed to the view as the message.
 */
package unnamed;

import android.app.Activity;

public class FantasyEntryUpdatePresenter extends BasePresenter<FantasyEntryUpdateView> {
    public void updateEntry(final Activity activity, final String id, String body) {
        getView().showProgress();
        new MapParamsApiTask(activity, "https://api.rewards.example/api/fantasy_sport/prize_pool/entry_update/" + id, body, ApiTask.TYPE_PUT_JSON, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if (isViewAttached()) {
                        // If the body is null, the fixed success text is shown instead.
                        getView().showUpdateMessage(response != null ? response.toString() : "Your entry has been updated successfully.");
                    }
                }
            }
        }).execute();
    }
}
