/*
 * Keeps every winner loaded so far in one list and gives the view that list after each successful
 * page. A call with append false clears the list first, so a first page replaces earlier results
 * and later calls with append true add to it.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.interactive.luckystars.model.QuizWinner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads pages of winners grouped by prize. A first page replaces the list, later pages are
 * appended, and the view is handed the whole list.
 */
public class WinnersPresenter extends BasePresenter<WinnersView> {

    /**
     * Lives as long as the presenter, and the view receives this same list object, which later
     * loads keep changing.
     */
    private final List<QuizWinner> winners = new ArrayList<>();

    public void loadWinners(Activity activity, String url, final boolean append) {
        getView().showProgress();
        new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Type listType = new TypeToken<List<QuizWinner>>() {
                    }.getType();
                    List<QuizWinner> page = new Gson().fromJson(result.toString(), listType);
                    if (!append) {
                        winners.clear();
                    }
                    // A reply that Gson reads as null, such as the body null, adds nothing; with
                    // append false it leaves the list empty.
                    if (page != null) {
                        winners.addAll(page);
                    }
                    if (isViewAttached()) {
                        getView().showWinners(winners);
                    }
                }
            }
        }).execute();
    }
}
