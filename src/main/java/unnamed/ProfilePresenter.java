/*
 * Backs the profile screen with four separate requests: the current user, a list of
 * additional-detail parameters, a profile update and a pincode lookup. Each parses its JSON with
 * Gson and calls one view method. The first two use the view's progress indicator, the update uses
 * the shared dialog, and the lookup shows none. Only the update checks the status code, accepting
 * 200 to 210.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.AdditionalDetailsResponseModel;
import in.interactive.luckystars.model.Address;
import in.interactive.luckystars.model.EditProfileUpdateModel;
import in.interactive.luckystars.model.PostOffice;
import in.interactive.luckystars.model.UserinfoResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Returns early on a failed request or a null or empty body, so the view is only called after
     * a parse.
     */
    public void loadUserProfile(Activity activity) {
        getView().showProgress();
        UserMeTask userMeTask = new UserMeTask(activity, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();

                if (status != ResponseStatus.RESPONSE_RECEIVED) return;
                if (result == null || result.toString().isEmpty()) return;
                Gson parser = new Gson();
                UserinfoResponseModel response = parser.fromJson(result.toString(), UserinfoResponseModel.class);
                if (isViewAttached()) getView().showUserProfile(response);
            }
        });
        userMeTask.execute();
    }

    /**
     * Same guards as loadUserProfile; the body must be a JSON array of detail models.
     */
    public void loadAdditionalDetails(Activity activity) {
        getView().showProgress();
        ParameterTask parameterTask = new ParameterTask(activity, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();

                if (status != ResponseStatus.RESPONSE_RECEIVED) return;
                if (result == null || result.toString().isEmpty()) return;
                Gson parser = new Gson();
                Type responseType = new TypeToken<List<AdditionalDetailsResponseModel>>() {
                }.getType();
                // Gson builds an ArrayList for a List type, so the cast to ArrayList holds.
                ArrayList<AdditionalDetailsResponseModel> additionalDetailsList = (ArrayList<AdditionalDetailsResponseModel>)
                        parser.fromJson(result.toString(), responseType);
                if (isViewAttached()) getView().showAdditionalDetails(additionalDetailsList);
            }
        });
        parameterTask.execute();
    }

    /**
     * EditProfileTask sends the model; a reply with a status from 200 to 210 carries the updated
     * user, which is parsed and handed back through onProfileUpdated.
     */
    public void updateProfile(Activity activity, EditProfileUpdateModel updateModel) {
        ProgressDialogHelper.showProgress(activity);
        EditProfileTask edp = new EditProfileTask(activity, updateModel, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                ProgressDialogHelper.dismissProgress();

                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if (statusCode >= 200 && statusCode <= 210) {
                        UserinfoResponseModel response = new Gson().fromJson(result.toString(), UserinfoResponseModel.class);
                        if (isViewAttached()) getView().onProfileUpdated(response);
                    }
                }
            }
        });
        edp.execute();
    }

    /**
     * The pincode is appended directly to the lookup path, so it must already be a valid path
     * segment, e.g. six digits.
     */
    public void lookupPincode(Activity activity, String pincode) {
        PincodeLookupTask apiTask2 = new PincodeLookupTask(activity, "http://postalpincode.in/api/pincode/" + pincode, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Address address = new Gson().fromJson(result.toString(), Address.class);
                    if (isViewAttached()) {
                        // Only the first post office is used; a response with no post office list,
                        // or an empty one, updates nothing.
                        if (address.getPostOffice() != null && address.getPostOffice().size() > 0) {
                            PostOffice postal = address.getPostOffice().get(0);
                            getView().showPincodeAddress(postal.getDistrict(), postal.getState(), postal.getCountry());
                        }
                    }
                }
            }
        });
        apiTask2.execute();
    }
}
