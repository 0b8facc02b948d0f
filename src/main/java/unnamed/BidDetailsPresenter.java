/*
 * Loads the details a bid screen needs from the server and hands parsed results to the attached
 * BidDetailsView. Each public method shows progress on the view, starts one asynchronous task and
 * returns at once. In the task callback it hides progress and, on a received response, uses Gson
 * to parse the text into a model that goes to one view method. The view may detach while a task
 * runs, so callbacks check isViewAttached before touching it. The call that shows progress is made
 * without that check, so a view must be attached when a fetch starts.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.UserinfoResponseModel;
import in.interactive.luckystars.model.WrongAnswerHandel;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.Gson;

public class BidDetailsPresenter extends BasePresenter<BidDetailsView> {

    /**
     * Parsing and delivery both sit behind the combined attach and status check. When the view is
     * gone, or the status is anything but RESPONSE_RECEIVED, the response is dropped without being
     * parsed.
     */
    public void fetchHyperBid(Activity activity, int bidId) {
        getView().showProgress();
        new HyperBidTask(activity, bidId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                if (isViewAttached()) {
                    getView().hideProgress();
                }
                if (isViewAttached() && status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser = new Gson();
                    // The response object is turned back into text with toString before Gson maps
                    // it onto a HyperBid.
                    DrawListModel.HyperBid hyperBid = jsonParser.fromJson(strResponse.toString(), DrawListModel.HyperBid.class);
                    getView().onHyperBidLoaded(hyperBid);
                }
            }
        }).execute();
    }

    public void fetchUniqueBid(Activity activity, int bidId) {
        getView().showProgress();
        new UniqueBidTask(activity, bidId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                if (isViewAttached()) {
                    getView().hideProgress();
                }
                // Here the status alone decides whether to parse, and the attach check comes
                // afterwards, so the body is parsed even after the view has detached and only the
                // delivery is skipped.
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser = new Gson();
                    DrawListModel.UniqueBid uniqueBid = jsonParser.fromJson(strResponse.toString(), DrawListModel.UniqueBid.class);
                    if(isViewAttached()){
                        getView().onUniqueBidLoaded(uniqueBid);
                    }
                }
            }
        }).execute();
    }

    public void fetchDraw(Activity activity, String drawId, int bidId) {
        getView().showProgress();
        // drawId arrives as text and is converted with Integer.valueOf. Text that is not a whole
        // number throws NumberFormatException here, after progress is shown and before any task
        // starts.
        new DrawTask(activity,bidId, Integer.valueOf(drawId), new TaskCallback() {
            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                if (isViewAttached()) {
                    getView().hideProgress();
                }
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser = new Gson();
                    DrawListModel.Draw draw = jsonParser.fromJson(strResponse.toString(), DrawListModel.Draw.class);
                    if(isViewAttached()){
                        getView().onDrawLoaded(draw);
                    }
                }

            }
        }).execute();
    }

    public void checkClaimEligibility(Activity activity, final int drawId){
        getView().showProgress();
        // The request body is a JSON object whose only key is drawId, sent as a string.
        JSONObject map = new JSONObject();
        try {
            map.put("drawId",drawId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new MapParamsApiTask(activity, "https://api.app.example/app/api/draw/check_claim_eligibility", map.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                if (isViewAttached()) {
                    getView().hideProgress();
                }
                Gson jsonParser = new Gson();
                if(isViewAttached()){
                    // Codes 400 through 600 are read as an error body, which reaches onClaimError
                    // only if it parses to a non-null object. Every other code reports the draw
                    // with false as the second argument.
                    if(responseCode >= 400 && responseCode <= 600){
                        WrongAnswerHandel error = jsonParser.fromJson(strResponse.toString(),WrongAnswerHandel.class);
                        if(error != null){
                            getView().onClaimError(error);
                        }
                    } else {
                        getView().onClaimEligibility(drawId,false);
                    }
                }

            }
        }).execute();
    }

    public void fetchUserProfile(Activity activity) {
        getView().showProgress();

        new VersionedApiTask(activity, "https://api.app.example/app/api/user/profile", new TaskCallback() {

            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                if (isViewAttached()) {
                    getView().hideProgress();
                }
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if(isViewAttached()){
                        // A null or empty body is skipped, and a null parse result is also
                        // dropped, so onUserProfileLoaded never receives null.
                        if (strResponse != null && !strResponse.toString().isEmpty()) {
                            Gson jsonParser = new Gson();
                            UserinfoResponseModel user = jsonParser.fromJson(strResponse.toString(), UserinfoResponseModel.class);

                            if (user != null) {
                                getView().onUserProfileLoaded(user);
                            }
                        }
                    }
                }
            }
        }).execute();
    }
}
