/*
 * Fetches one page of the star-coin history by offset and limit and parses the JSON array into
 * models for the view. A non-empty page goes to the view with the caller's loadMore flag. An empty
 * or null page reports empty history only when offset is 0, so an empty later page, e.g. offset
 * 20, changes nothing.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.CoinHistoryResponseModel;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class CoinHistoryPresenter extends BasePresenter<CoinHistoryView> {

    public void loadCoinHistory(final int offset, int limit, final boolean loadMore, Activity activity) {
        getView().showProgress();

        StarCoinHistoryTask task = new StarCoinHistoryTask(activity, offset, limit, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    try {
                        Gson parser = new Gson();
                        Type responseType = new TypeToken<List<CoinHistoryResponseModel>>() {
                        }.getType();
                        List<CoinHistoryResponseModel> response =
                                parser.fromJson(result.toString(), responseType);
                        // Any parse failure lands in the catch below, so the view hears nothing
                        // after hideProgress.
                        if (isViewAttached())
                            if (response != null && response.size() > 0)
                                getView().showCoinHistory(response, loadMore);
                            else if (offset == 0)
                                getView().onCoinHistoryEmpty();
                    } catch (Exception e) {
                        // malformed responses are ignored
                    }
                }
            }
        });
        task.execute();
    }
}
