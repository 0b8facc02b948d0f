package unnamed;

import in.interactive.luckystars.model.NotificationResponseModel;

import java.util.List;

/**
 * Receives the parsed notification list from NotificationsPresenter.
 */
public interface NotificationsView extends BaseView {
    void showNotifications(List<NotificationResponseModel> notifications);
}
