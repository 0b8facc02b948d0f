/*
 * Fetches a JSON array from the given URL through VersionedApiTask and hands the parsed list to
 * the view while it is attached. Parse errors are swallowed, and failed requests only hide the
 * progress indicator.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.InsideLuckyStarsResponseModel;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class InsideLuckyStarsPresenter extends BasePresenter<InsideLuckyStarsView> {

    public void loadInsideLuckyStars(Activity activity, String apiUrl) {
        getView().showProgress();
        VersionedApiTask versionedApiTask = new VersionedApiTask(activity, apiUrl, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    try {
                        Gson parser = new Gson();
                        // The anonymous TypeToken subclass captures the generic List type, so Gson
                        // builds model objects rather than maps.
                        Type responseType = new TypeToken<List<InsideLuckyStarsResponseModel>>() {
                        }.getType();
                        List<InsideLuckyStarsResponseModel> response =
                                parser.fromJson(result.toString(), responseType);
                        // A JSON null body yields a null list, which is passed on without a check.
                        if (isViewAttached())
                            getView().showInsideLuckyStars(response);
                    } catch (Exception e) {
                        // malformed responses are ignored
                    }
                }
            }
        });
        versionedApiTask.execute();
    }
}
