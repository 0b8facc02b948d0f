/*
 * Fetches winner information for a coupon code and shows it if a view is still attached. The code
 * is appended to the URL as given, without encoding, so a slash or space in it changes the request
 * path.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import com.google.gson.Gson;

public class KnockoutWinnerCodePresenter extends BasePresenter<KnockoutWinnerCodeView>{

    public void loadWinnerInfoByCode(Activity activity, String couponCode){
        getView().showProgress();
        String url = "https://api.backend.example/lucky_stars/api/knockout/quiz/winner/info/" + couponCode;
        new VersionedApiTask(activity,url,new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){
                    // Parsing happens only on RESPONSE_RECEIVED; other statuses just hide
                    // progress.
                    KnockoutQuizWinnerInfo winnerInfo = jsonParser.fromJson(result.toString(),KnockoutQuizWinnerInfo.class);
                    if (isViewAttached()){
                        getView().showWinnerInfo(winnerInfo);
                    }
                }
            }
        }).execute();
    }
}
