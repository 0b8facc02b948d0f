/*
 * Loads a draw's winner list, moves the current user's entry to the front and shows it; it also
 * loads draw details the same way DrawDetailsPresenter does. loadHistoryWinners may first show a
 * single winner card, then runs WinnersTask with the fixed arguments 0 and 100. The callback
 * parses the JSON array and flags the entry whose user id matches the stored "user_id" preference.
 * It then sorts flagged entries ahead of the rest before passing the list to the view.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DrawDetailsResponseModel;
import in.interactive.luckystars.model.HistoryWinnerListModel;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class HistoryWinnerPresenter extends BasePresenter<HistoryWinnerView> {

    public void loadHistoryWinners(final Activity activity, int drawId,
                                   String userName, String profilePicUrl, int rank, boolean isFirstWinnerTour, long points) {

        // The single winner card is shown only when isFirstWinnerTour is false; on the first tour
        // only the list request runs.
        if (isFirstWinnerTour != true) {
            getView().showWinner(userName, profilePicUrl, rank, points);
        }


        // Read once before the request; it is parsed with Integer.parseInt inside the callback, so
        // a non-numeric stored value throws NumberFormatException there.
        final String userId = PrefsHelper.loadString(activity, "user_id");
        getView().showProgress();
        new WinnersTask(activity,drawId,0,100, new TaskCallback() {
            @Override
            public void onTaskComplete(Object object, ResponseStatus responseStatus, int status) {
                getView().hideProgress();
                // A non-received response, a detached view or a literal "[]" body all end the
                // callback here without parsing, so an empty array never reaches the view.
                if (isViewAttached() && responseStatus == ResponseStatus.RESPONSE_RECEIVED && !object.equals("[]")) {
                    Gson jsonParser=new Gson();


                    // The anonymous TypeToken subclass keeps the generic
                    // List<HistoryWinnerListModel> type, so Gson builds model objects instead of
                    // generic maps.
                    Type listType = new TypeToken<List<HistoryWinnerListModel>>() {}.getType();
                    List<HistoryWinnerListModel> historyWinners = jsonParser.fromJson(object.toString(), listType);

                    if(historyWinners != null && historyWinners.size() > 0){
                        int userIdr = 0;
                        // Mark the current user's entry so it can be sorted to the top
                        for (int i = 0; i < historyWinners.size(); i++) {
                            userIdr = Integer.parseInt(userId);
                            // The loop breaks at the first match, so at most one entry is flagged
                            // even if the same user id appears more than once.
                            if (userIdr == historyWinners.get(i).getUserId()) {
                                historyWinners.get(i).setWinner(true);
                                break;
                            }
                        }

                        // Collections.sort is stable, so entries keep their server order within
                        // the flagged group and within the unflagged group.
                        Collections.sort(historyWinners, new Comparator<HistoryWinnerListModel>() {
                            @Override
                            public int compare(HistoryWinnerListModel HistoryWinnerListModel, HistoryWinnerListModel t1) {
                                return compareByWinner(HistoryWinnerListModel,(HistoryWinnerListModel)t1);
                            }

                            public int compareByWinner(HistoryWinnerListModel HistoryWinnerListModel, HistoryWinnerListModel t1) {

                                // The arguments are compared in reverse, which gives descending
                                // Boolean order and puts true before false; for example flags
                                // [false, true, false] sort to [true, false, false].
                                return t1.isWinner().compareTo(HistoryWinnerListModel.isWinner());
                            }


                        });
                        getView().showHistoryWinners(historyWinners);
                    }
                }
            }
        }).execute();
    }

    /**
     * Uses the same flow as DrawDetailsPresenter.loadDrawDetails, but delivers the parsed model to
     * this screen's view.
     */
    public void loadDrawDetails(Activity activity, int drawId,int drawNumber) {
        getView().showProgress();
        new DrawTask(activity, drawId, drawNumber,new TaskCallback() {
            @Override
            public void onTaskComplete(Object object, ResponseStatus responseStatus, int status) {
                getView().hideProgress();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser = new Gson();
                    DrawDetailsResponseModel drawOfDayModel = jsonParser.fromJson(object.toString(), DrawDetailsResponseModel.class);
                    if (isViewAttached()) {
                        getView().showDrawDetails(drawOfDayModel);
                    }
                }
            }
        }).execute();
    }
}
