/*
 * Fetches one page of a quiz's leaderboard users and passes it to the view. The request path is
 * built from quizId, pageNo and limit. The callback parses the JSON array into LeaderBoradUser
 * objects only on RESPONSE_RECEIVED with the view attached, and forwards isFirstTime unchanged.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.LeaderBoradUser;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class LeaderboardUsersPresenter extends BasePresenter<LeaderboardUsersView> {
    /**
     * isFirstTime is final because the anonymous callback captures it.
     */
    public void loadLeaderboardUsers(Activity activity, int quizId, int pageNo, int limit, final boolean isFirstTime) {
        getView().showProgress();

        // Path segments are appended in the order quiz id, page number, limit; quiz 7, page 2,
        // limit 20 ends the path in /7/2/20.
        VersionedApiTask task=new VersionedApiTask(activity, "https://api.example/api/quiz/leaderboard/users/"+ quizId + "/"+pageNo+"/"+limit,
                new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object object, ResponseStatus responseStatus, int status) {
                        getView().hideProgress();
                        if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                            if (isViewAttached()) {
                                Gson jsonParser=new Gson();
                                Type listType = new TypeToken<List<LeaderBoradUser>>(){}.getType();
                                List<LeaderBoradUser> leaderBoradUsers = jsonParser.fromJson(object.toString(), listType);
                                getView().showUsers(leaderBoradUsers, isFirstTime);
                            }
                        }
                    }
                });

        task.execute();
    }



}
