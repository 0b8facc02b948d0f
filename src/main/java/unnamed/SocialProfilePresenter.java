/*
 * Loads the user profile from a fixed endpoint and shows it; linking a social account reloads the
 * profile afterwards. While loading, it also walks the "suggestionsLike" array of the same
 * response. It parses each entry's refObject text into a model chosen by refType.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.FantasySports;
import in.interactive.luckystars.model.Quiz;
import in.interactive.luckystars.model.SocialUserRequestModel;
import in.interactive.luckystars.model.UserinfoResponseModel;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

public class SocialProfilePresenter extends BasePresenter<SocialProfileView> {

    public void loadProfile(final Activity activity) {
        getView().showProgress();
        VersionedApiTask versionedApiTask = new VersionedApiTask(activity, "https://apiv4.app-host.example/app/api/user/profile", new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status != ResponseStatus.RESPONSE_RECEIVED) return;
                // A detached view stops processing here, before any parsing.
                if (!isViewAttached()) return;
                if (result == null || result.toString().isEmpty()) return;
                Gson parser = new Gson();
                UserinfoResponseModel response = parser.fromJson(result.toString(), UserinfoResponseModel.class);
                // Each element holds whichever model its refType selected, hence the Object
                // element type.
                List<Object> dbl = new ArrayList<>();
                try {
                    // Any JSONException thrown while reading suggestions ends the loop; the profile is still
                    // shown below.
                    JSONArray array = new JSONObject(result.toString()).getJSONArray("suggestionsLike");
                    for (int itr = 0; itr < array.length(); itr++) {
                        JSONObject params = array.getJSONObject(itr);
                        // refObject is read as JSON text, which Gson then parses a second time
                        // into the chosen model class.
                        String referenceObj = params.getString("refObject");
                        String refType = params.getString("refType");

                        Gson pr = new Gson();
                        // refType matches ignoring case: QUIZ, BID_UNIQUE, DRAW and FANTASY_SPORTS
                        // select Quiz, UniqueBid, Draw and FantasySports; any other type, e.g.
                        // POLL, is skipped.
                        if (refType.equalsIgnoreCase("QUIZ")) {
                            dbl.add(pr.fromJson(referenceObj, Quiz.class));
                        } else if (refType.equalsIgnoreCase("BID_UNIQUE")) {
                            dbl.add(pr.fromJson(referenceObj, DrawListModel.UniqueBid.class));
                        } else if (refType.equalsIgnoreCase("DRAW")) {
                            dbl.add(pr.fromJson(referenceObj, DrawListModel.Draw.class));
                        } else if (refType.equalsIgnoreCase("FANTASY_SPORTS")) {
                            dbl.add(pr.fromJson(referenceObj, FantasySports.class));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Gson returns null for a JSON null body, in which case showProfile is not called.
                if (response != null)
                    getView().showProfile(response);
            }
        });
        versionedApiTask.execute();
    }

    /**
     * After a received response the profile is fetched again, so this call shows progress twice:
     * once for linking and once for the reload.
     */
    public void linkSocialAccount(final Activity activity, String id, JsonObject socialType) {
        SocialUserRequestModel socialUserRequestModel = new SocialUserRequestModel(id, socialType);
        getView().showProgress();
        SocialAccountTask task = new SocialAccountTask(activity, socialUserRequestModel, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // reload the profile
                    loadProfile(activity);
                }
            }
        });
        task.execute();
    }
}
