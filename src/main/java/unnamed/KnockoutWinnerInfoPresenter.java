/*
 * Fetches winner information keyed by a numeric coupon id and passes the parsed
 * KnockoutQuizWinnerInfo to the view. That happens only on RESPONSE_RECEIVED and only while the
 * view is attached.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import com.google.gson.Gson;

public class KnockoutWinnerInfoPresenter extends BasePresenter<KnockoutWinnerInfoView>{

    public void loadWinnerInfo(Activity activity, int couponID){
        getView().showProgress();
        // The id is appended as decimal text, for example couponID 42 gives a path ending in /42.
        String url = "https://api.backend.example/lucky_stars/api/knockout/quiz/winner/info/" + couponID;
        new VersionedApiTask(activity,url,new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){
                    KnockoutQuizWinnerInfo winnerInfo = jsonParser.fromJson(result.toString(),KnockoutQuizWinnerInfo.class);
                    if (isViewAttached()){
                        getView().showWinnerInfo(winnerInfo);
                    }
                }
            }
        }).execute();
    }
}
