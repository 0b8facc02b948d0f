/*
 * Fetches a fantasy contest's prize pool and its winner list from the server and hands each result
 * to an attached FantasyWinnersView. Both loads show progress before the request and hide it when
 * the callback fires, whatever the status. The winner load rebuilds the winners field from
 * scratch. It folds entries that share a prize value into one FantasyWinner group through
 * addToMatchingWinner and addWinner, which both read and write that field and so must run only
 * after it has been reset.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.FantasyPrizePool;
import in.interactive.luckystars.model.FantasyWinner;
import in.interactive.luckystars.model.FantasyWinnerListModel;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class FantasyWinnersPresenter extends BasePresenter<FantasyWinnersView> {

    /**
     * Groups built by the latest winner load. The field is replaced rather than cleared on each
     * received response, so a list already handed to the view is not modified here by a later
     * load.
     */
    private List<FantasyWinner> winners;

    public void loadPrizePool(Activity activity, String fantasyId) {
        getView().showProgress();
        VersionedApiTask versionedApiTask = new VersionedApiTask(activity, "https://api.service.example/app/api/fantasy_sport/prize_pool/" + fantasyId,
                new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int version) {
                        getView().hideProgress();
                        if (status == ResponseStatus.RESPONSE_RECEIVED) {
                            // Parsed only on a received response; any other status just hides
                            // progress and shows nothing.
                            FantasyPrizePool fantasyPrizePool = new Gson().fromJson(result.toString(), FantasyPrizePool.class);
                            if (isViewAttached()) {
                                getView().showPrizePool(fantasyPrizePool);
                            }
                        }
                    }
                });
        versionedApiTask.execute();
    }

    public void loadWinners(Activity activity, String fantasyId, boolean isMatchList) {
        getView().showProgress();
        // fantasyId goes into the position where loadPrizePool passes a full URL.
        VersionedApiTask versionedApiTask = new VersionedApiTask(activity, fantasyId,
                new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int version) {
                        getView().hideProgress();
                        Gson jsonParser = new Gson();
                        if (status == ResponseStatus.RESPONSE_RECEIVED) {
                            List<FantasyWinnerListModel> fantasyWinners = jsonParser.fromJson(result.toString(), new TypeToken<List<FantasyWinnerListModel>>() {
                            }.getType());
                            winners = new ArrayList<>();
                            // A null parse result leaves winners empty, and the view still
                            // receives that empty list.
                            if (fantasyWinners != null) {
                                // Winners sharing a prize value are grouped under one entry
                                for (FantasyWinnerListModel winner : fantasyWinners) {
                                    if (fantasyWinners.size()>0){
                                        // Trace: entries a, b and c with prizes 100, 50 and 100
                                        // give groups [100: a, c] and [50: b], in first-seen
                                        // order.
                                        if (!addToMatchingWinner(winner)){
                                            addWinner(winner);
                                        }
                                    }else {
                                        addWinner(winner);
                                    }
                                }
                            }
                            if (isViewAttached()) {
                                getView().showWinners(winners, isMatchList);
                            }
                        }
                    }
                });
        versionedApiTask.execute();
    }

    /**
     * Starts a new group whose prize value and formatted text come from this entry; requires
     * winners to be non-null.
     */
    private void addWinner(FantasyWinnerListModel fantasyWinner) {
        FantasyWinner winner = new FantasyWinner();
        winner.setPrizeValue(fantasyWinner.getPrizeValue());
        winner.setPrizeValueFormated(fantasyWinner.getPrizeValueFormated());
        winner.getFantasyList().add(fantasyWinner);
        winners.add(winner);
    }

    private boolean addToMatchingWinner(FantasyWinnerListModel fantasyWinner) {
        // An entry without a prize value never joins a group, so each such entry gets a group of
        // its own.
        if (fantasyWinner.getPrizeValue()==null){
            return false;
        }
        for (int i=0;i<winners.size();i++){
            // Compares the group's prize with the entry's prize as a float; the first equal group
            // takes the entry.
            if (winners.get(i).getPrizeValue()==fantasyWinner.getPrizeValue().floatValue()){
                winners.get(i).getFantasyList().add(fantasyWinner);
                return true;
            }
        }
        return false;
    }

}
