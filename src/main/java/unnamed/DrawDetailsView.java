/*
 * View contract for a screen that displays one draw's parsed details.
 */
package unnamed;

import in.interactive.luckystars.model.DrawDetailsResponseModel;

public interface DrawDetailsView extends BaseView {
    void showDrawDetails(DrawDetailsResponseModel drawOfDayModel);
}
