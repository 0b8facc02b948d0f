/*
 * Fetches a page of participated bids from the given URL and passes the parsed list to the view
 * together with the caller's loadMore flag. Any parse exception is swallowed, and a failed request
 * only hides progress.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ParticipatedBidModel;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class ParticipatedBidsPresenter extends BasePresenter<ParticipatedBidsView> {

    public void loadParticipatedBids(final Activity activity, String apiUrl, final boolean loadMore) {
        getView().showProgress();

        VersionedApiTask versionedApiTask = new VersionedApiTask(activity, apiUrl, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    try {
                        Gson parser = new Gson();
                        // The TypeToken keeps the element type at runtime, so each entry becomes a
                        // ParticipatedBidModel.
                        Type responseType = new TypeToken<List<ParticipatedBidModel>>() {
                        }.getType();
                        List<ParticipatedBidModel> response =
                                parser.fromJson(result.toString(), responseType);
                        // Unlike the coin history presenter, an empty list is still passed to the
                        // view.
                        if (isViewAttached())
                            getView().showParticipatedBids(response, loadMore);
                    } catch (Exception e) {
                        // malformed responses are ignored
                    }
                }
            }
        });
        versionedApiTask.execute();
    }
}
