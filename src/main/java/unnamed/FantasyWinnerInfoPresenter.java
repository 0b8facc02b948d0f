/*
 * Loads the winner information of a fantasy contest by id and shows it two ways: the whole parsed
 * model, and a list of pools that each hold a title and its winning entries. The HTTP code is
 * checked before the status, so a body returned with a 4xx or 5xx code is parsed as
 * WrongAnswerHandel and shown in its place. Nothing is shown while the view is detached.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.FantasyWinnerPoolModel;
import in.interactive.luckystars.model.WrongAnswerHandel;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

public class FantasyWinnerInfoPresenter extends BasePresenter<FantasyWinnerInfoView> {

    public void loadWinnerInfo(Activity activity, int id) {
        getView().showProgress();
        String url = "https://api.rewards.example/api/fantasy_sport/winner_info/" + id;
        new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                Gson parser = new Gson();
                if (isViewAttached()) {
                    // Any code from 400 to 600 inclusive takes this branch; for example, 404 shows
                    // the wrong-answer state rather than the winner info.
                    if (code >= 400 && code <= 600) {
                        WrongAnswerHandel wrongAnswerHandel = parser.fromJson(response.toString(), WrongAnswerHandel.class);
                        if (wrongAnswerHandel != null) {
                            getView().showWrongAnswer(wrongAnswerHandel);
                        }
                    } else if (status == ResponseStatus.RESPONSE_RECEIVED) {

                        // A null parse, such as from an empty body, ends the callback with nothing
                        // shown.
                        FantasyWinnerInfoModel fantasyWinnerInfoModel = parser.fromJson(response.toString(), FantasyWinnerInfoModel.class);
                        if (fantasyWinnerInfoModel == null) {
                            return;
                        }


                        // Each winning pool is copied, in order, into a FantasyWinnerPoolModel
                        // that carries only its title and entries; two pools give a two-item list.
                        List<FantasyWinnerPoolModel> newlist = new ArrayList<FantasyWinnerPoolModel>();
                        for (int i = 0; i < fantasyWinnerInfoModel.getWinningPools().size(); i++) {
                            FantasyWinnerPoolModel fantasyWinnerPoolModel = new FantasyWinnerPoolModel();
                            fantasyWinnerPoolModel.setTitle(fantasyWinnerInfoModel.getWinningPools().get(i).getTitle());
                            fantasyWinnerPoolModel.setWinningPools(fantasyWinnerInfoModel.getWinningPools().get(i).getWinningEntries());
                            newlist.add(fantasyWinnerPoolModel);
                        }
                        // showWinnerInfo is called before showWinnerPools on every successful
                        // load.
                        getView().showWinnerInfo(fantasyWinnerInfoModel);
                        getView().showWinnerPools(newlist);
                    }
                }
            }
        }).execute();
    }
}
