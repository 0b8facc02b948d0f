/*
 * Loads notifications through NotificationListTask and shows the parsed list. The callback hides
 * progress and then returns early on a null result or any status other than RESPONSE_RECEIVED.
 * Otherwise it also dismisses the shared progress dialog before parsing.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.NotificationResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

/**
 * Posts the given request body (user, device, offset and limit) to the notification list and hands
 * the parsed list to the view.
 */
public class NotificationsPresenter extends BasePresenter<NotificationsView> {
    public void loadNotifications(Activity activity, String url) {
        getView().showProgress();

        NotificationListTask ntlst = new NotificationListTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();

                if (result == null || status != ResponseStatus.RESPONSE_RECEIVED) {
                    return;
                }
                ProgressDialogHelper.dismissProgress();
                Gson parser = new Gson();
                Type responseType = new TypeToken<List<NotificationResponseModel>>() {
                }.getType();
                // Gson deserializes a List type into an ArrayList by default, which is what lets
                // this cast succeed.
                ArrayList<NotificationResponseModel> notificationResponseModel = (ArrayList<NotificationResponseModel>)
                        parser.fromJson(result.toString(), responseType);

                // A JSON null body yields a null list, which is handed to the view unchanged.
                getView().showNotifications(notificationResponseModel);
            }
        });
        ntlst.execute();
    }
}
