/*
 * Loads one prize pool list by id and parses it into PoolModel. It shows the pool when the view is
 * attached and the parse is not null.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.PoolModel;
import com.google.gson.Gson;

public class PoolDetailPresenter extends BasePresenter<PoolDetailView> {
    public void loadPoolList(Activity activity, String poolId) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.rewards.example/api/fantasy_sport/prize_pool_list/" + poolId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // Same endpoint and parsing as PrizePoolListPresenter.loadPrizePools; only the
                    // view callback differs.
                    PoolModel pool = new Gson().fromJson(response.toString(), PoolModel.class);
                    if (isViewAttached()) {
                        if (pool != null) {
                            getView().showPool(pool);
                        }
                    }
                }
            }
        }).execute();
    }
}
