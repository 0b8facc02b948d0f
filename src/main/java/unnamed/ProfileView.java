package unnamed;

import in.interactive.luckystars.model.AdditionalDetailsResponseModel;
import in.interactive.luckystars.model.UserinfoResponseModel;

import java.util.ArrayList;

/**
 * Receives the loaded user, the additional-detail list, the district, state and country of the
 * first matching post office, and the user returned after an update.
 */
public interface ProfileView extends BaseView {
    void showUserProfile(UserinfoResponseModel userinfoResponseModel);

    void showPincodeAddress(String district, String state, String country);

    void showAdditionalDetails(ArrayList<AdditionalDetailsResponseModel> list);

    void onProfileUpdated(UserinfoResponseModel userinfoResponseModel);
}
