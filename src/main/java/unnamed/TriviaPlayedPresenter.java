/*
 * Requests the played-trivia page at the given URL and forwards the parsed TriviaPlayedModel list
 * with loadMore to the view while it is attached.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.TriviaPlayedModel;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class TriviaPlayedPresenter extends BasePresenter<TriviaPlayedView> {

    public void loadTriviaPlayed(final Activity activity,String url, final boolean loadMore) {
        getView().showProgress();

        VersionedApiTask task = new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                Gson parser = new Gson();
                // Statuses other than RESPONSE_RECEIVED only hide progress and reach no other view
                // method.
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // The anonymous TypeToken subclass preserves List<TriviaPlayedModel> at
                    // runtime for Gson.
                    Type responseType = new TypeToken<List<TriviaPlayedModel>>() {
                    }.getType();
                    List<TriviaPlayedModel> response =
                            parser.fromJson(result.toString(), responseType);
                    if (isViewAttached())
                        getView().showTriviaPlayed(response, loadMore);
                }
            }
        });

        task.execute();

    }

}
