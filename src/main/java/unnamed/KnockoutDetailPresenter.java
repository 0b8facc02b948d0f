/*
 * Fetches a knockout quiz's detail from a caller-given URL and, separately, the current user's
 * data so a referral code can be shown. The two calls are independent. loadReferralCode shows no
 * progress and reports only when the code is present.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.KnockoutDetailModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import com.google.gson.Gson;

public class KnockoutDetailPresenter extends BasePresenter<KnockoutDetailView>{

    public void loadKnockoutDetail(Activity activity, String url){
        getView().showProgress();
        new VersionedApiTask(activity,url,new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){
                    // The body is parsed as KnockoutDetailModel and handed straight to the view.
                    KnockoutDetailModel knockoutDetailModel = jsonParser.fromJson(result.toString(),KnockoutDetailModel.class);
                    getView().showKnockoutDetail(knockoutDetailModel);
                }
            }
        }).execute();
    }

    public void loadReferralCode(Activity activity){
        // No progress indicator is shown for this request, so a failed or empty response produces
        // no visible change.
        new UserMeTask(activity, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){

                    if (result != null && !result.toString().isEmpty()){

                        UserResponseModelWithCoins userDetails = (UserResponseModelWithCoins) new Gson()
                                .fromJson(result.toString(),UserResponseModelWithCoins.class);

                        if (isViewAttached() && userDetails != null){

                            // The code must be non-null and non-empty. Nothing is trimmed, so a
                            // code made only of spaces still passes.
                            if (userDetails.getReferalCode() != null && !userDetails.getReferalCode().equalsIgnoreCase("")){

                                getView().showReferralCode(userDetails);
                            }
                        }
                    }

                }
            }
        }).execute();
    }

}
