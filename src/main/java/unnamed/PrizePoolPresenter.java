/*
 * Loads the detail screen of one fantasy prize pool, and separately the user's balance. A received
 * pool response is parsed into FantasyPrizePool and split into several view calls: the whole pool,
 * its prizes and picture, the user's entry count when positive, the general and scoring rules, and
 * the entry status. loadBalance parses its response into UserBalance and passes it on.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.FantasyPrizePool;
import in.interactive.luckystars.model.PrizePool;
import in.interactive.luckystars.model.UserBalance;
import com.google.gson.Gson;

public class PrizePoolPresenter extends BasePresenter<PrizePoolView> {
    public void loadPrizePool(Activity activity, String poolId) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.rewards.example/api/fantasy_sport/prize_pool/" + poolId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    FantasyPrizePool fantasyPrizePool = new Gson().fromJson(response.toString(), FantasyPrizePool.class);
                    if (isViewAttached()) {
                        getView().showFantasyPool(fantasyPrizePool);
                        // The nested PrizePool supplies the prizes, rules, title, remaining and
                        // total entries and the cancelled flag; the outer model supplies the
                        // user's own entry counts.
                        PrizePool pool = fantasyPrizePool.getPrizePool();
                        getView().showPrizes(pool.getPrizes(), pool.getPrizePic());
                        // A count of zero or less skips showMyEntryCount.
                        if (fantasyPrizePool.getMyEntries() > 0)
                            getView().showMyEntryCount(fantasyPrizePool.getMyEntries());
                        getView().showGeneralRules(pool.getDisplayGeneralRules());
                        getView().showScoringRules(pool.getDisplayScoringRules());
                        // The arguments are the pool title, the user's remaining entries, the
                        // pool's remaining entries, its total entries and the cancelled flag, in
                        // the view's parameter order.
                        getView().showEntryStatus(pool.getTitle(), fantasyPrizePool.getMyEntriesLeft(), pool.getEntriesLeft(), pool.getNoOfEntries(), pool.isCancelled());
                    }
                }
            }
        }).execute();
    }

    public void loadBalance(Activity activity) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.rewards.example/api/user/me/balance", new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    UserBalance balance = new Gson().fromJson(response.toString(), UserBalance.class);
                    // Only a received response is parsed, and the balance goes to the view as
                    // parsed.
                    getView().showBalance(balance);
                }
            }
        }).execute();
    }
}
