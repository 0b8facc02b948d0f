/*
 * Requests one category's winner totals and routes them to the matching WinnerCountView method.
 * The three public loaders differ only in address and category tag, and the callback captures that
 * tag to choose the method. Progress is shown before the request and hidden in the callback for
 * every outcome.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the totals shown above the winners list, one category at a time. Each reply is a JSON
 * object with the number of contests ("count"), of winners ("totalCount") and the prize value
 * as display text ("totalValueFormated").
 */
public class WinnerCountPresenter extends BasePresenter<WinnerCountView> {

    /**
     * Category tags compared in the callback; any value other than TRIVIA or BID goes to the
     * fantasy method.
     */
    private static final int TRIVIA = 0;
    private static final int BID = 1;
    private static final int FANTASY = 2;

    public void loadTriviaCount(Activity activity) {
        loadCount(activity, "https://api.example/app/api/winners/count/quiz", TRIVIA);
    }

    public void loadBidCount(Activity activity) {
        loadCount(activity, "https://api.example/app/api/winners/count/bid", BID);
    }

    public void loadFantasyCount(Activity activity) {
        loadCount(activity, "https://api.example/app/api/winners/count/fantasy", FANTASY);
    }

    private void loadCount(Activity activity, String url, final int type) {
        getView().showProgress();
        new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                // A failed request or a null body stops here, before toString could be called on
                // null.
                if (status != ResponseStatus.RESPONSE_RECEIVED || result == null) return;
                try {
                    JSONObject counts = new JSONObject(result.toString());
                    // optString turns a numeric value into text and falls back to "0" for a
                    // missing key, so {"count":12,"totalCount":40} gives "12", "40" and "0".
                    String count = counts.optString("count", "0");
                    String winners = counts.optString("totalCount", "0");
                    String value = counts.optString("totalValueFormated", "0");
                    if (!isViewAttached()) return;
                    if (type == TRIVIA) {
                        getView().showTriviaCount(count, winners, value);
                    } else if (type == BID) {
                        getView().showBidCount(count, winners, value);
                    } else {
                        getView().showFantasyCount(count, winners, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).execute();
    }
}
