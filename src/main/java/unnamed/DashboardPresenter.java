/*
 * Loads the coin dashboard through CoinDashboardTask and shows on the attached DashboardView
 * either the earn-coin entries or an empty dashboard.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DashboardresponseModel;
import com.google.gson.Gson;

public class DashboardPresenter extends BasePresenter<DashboardView> {

    public void loadDashboard(final Activity activity) {
        getView().showProgress();

        new CoinDashboardTask(activity, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {
                getView().hideProgress();

                // A status other than RESPONSE_RECEIVED, or a null or empty body, leaves the view
                // with only its progress hidden. The empty state appears only when the parsed
                // model has no entries or Gson returns null.
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                    if (result != null && !result.toString().isEmpty()) {
                        DashboardresponseModel dashboardresponseModel = new Gson().fromJson(result.toString(), DashboardresponseModel.class);

                        if (dashboardresponseModel != null) {
                            if (dashboardresponseModel.getEarCoins().size() > 0) {
                                getView().showEarnCoins(dashboardresponseModel.getEarCoins());
                            }else{
                                getView().showEmptyDashboard();
                            }
                        }else{
                            getView().showEmptyDashboard();
                        }

                    }
                }
            }
        }).execute();
    }

}
