/*
 * Builds paged winner-history addresses for three categories and passes each parsed page to its
 * own WinnerListView method. Each loader shows progress, sends the request through
 * VersionedApiTask and hides progress in the callback. It calls the view only on RESPONSE_RECEIVED
 * with the view still attached. Quiz and fantasy replies share one parser into TriviaWinner lists,
 * while bid replies parse into BidWinner lists.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.interactive.luckystars.model.BidWinner;
import in.interactive.luckystars.model.TriviaWinner;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Loads pages of winner history. Each path ends in offset/limit; the quiz and SportsQ requests
 * also carry the user id, so the user's own wins can be marked.
 */
public class WinnerListPresenter extends BasePresenter<WinnerListView> {

    public void loadTriviaWinners(Activity activity, String userId, int offset, int limit) {
        getView().showProgress();
        // offset 20, limit 10 and userId "7" give the path winners/quiz/20/10?userId=7, with
        // userId joined in as given.
        new VersionedApiTask(activity, "https://api.example/app/api/winners/quiz/" + offset + "/" + limit + "?userId=" + userId,
                new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                        getView().hideProgress();
                        if (status == ResponseStatus.RESPONSE_RECEIVED && isViewAttached()) {
                            getView().showTriviaWinners(parseTriviaWinners(result));
                        }
                    }
                }).execute();
    }

    public void loadBidWinners(Activity activity, int offset, int limit) {
        getView().showProgress();
        // The bid path has no user id, only offset and limit.
        new VersionedApiTask(activity, "https://api.example/app/api/winners/bid/" + offset + "/" + limit,
                new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                        getView().hideProgress();
                        if (status == ResponseStatus.RESPONSE_RECEIVED && isViewAttached()) {
                            Type listType = new TypeToken<List<BidWinner>>() {
                            }.getType();
                            List<BidWinner> bidWinners = new Gson().fromJson(result.toString(), listType);
                            getView().showBidWinners(bidWinners);
                        }
                    }
                }).execute();
    }

    public void loadFantasyWinners(Activity activity, int userId, int offset, int limit) {
        getView().showProgress();
        // userId is an int here, unlike the String of the quiz loader, but it is joined into the
        // query the same way.
        new VersionedApiTask(activity, "https://api.example/app/api/winners/fantasy/" + offset + "/" + limit + "?userId=" + userId,
                new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                        getView().hideProgress();
                        if (status == ResponseStatus.RESPONSE_RECEIVED && isViewAttached()) {
                            // Fantasy replies are read with the quiz parser, so both tabs receive
                            // List<TriviaWinner>.
                            getView().showFantasyWinners(parseTriviaWinners(result));
                        }
                    }
                }).execute();
    }

    /**
     * Gson reads the reply's text as a JSON array; the TypeToken subclass keeps the element type
     * that erasure would otherwise lose.
     */
    private List<TriviaWinner> parseTriviaWinners(Object result) {
        Type listType = new TypeToken<List<TriviaWinner>>() {
        }.getType();
        return new Gson().fromJson(result.toString(), listType);
    }
}
