package unnamed;

import in.interactive.luckystars.model.UserinfoResponseModel;

/**
 * Receives the user profile parsed by SocialProfilePresenter.
 */
public interface SocialProfileView extends BaseView {
    void showProfile(UserinfoResponseModel userinfoResponseModel);
}
