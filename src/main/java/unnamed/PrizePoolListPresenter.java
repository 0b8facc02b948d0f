/*
 * Loads fantasy prize pools for a PrizePoolListView in two ways. One is the full pool list for an
 * id, parsed as a single PoolModel; the other is the user's own pools, parsed as a list of
 * PoolModel.PrizePool. Both follow the same steps: show progress, fetch, hide progress, parse only
 * a received response, and pass a non-null result to an attached view.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.PoolModel;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class PrizePoolListPresenter extends BasePresenter<PrizePoolListView> {
    public void loadPrizePools(Activity activity, String poolId) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.rewards.example/api/fantasy_sport/prize_pool_list/" + poolId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    PoolModel pool = new Gson().fromJson(response.toString(), PoolModel.class);
                    if (isViewAttached()) {
                        if (pool != null) {
                            getView().showPrizePool(pool);
                        }
                    }
                }
            }
        }).execute();
    }

    public void loadMyPrizePools(final Activity activity, String id) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.rewards.example/api/fantasy_sport/my/prize_pool_list/" + id, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson parser = new Gson();
                    // The TypeToken keeps the generic list type, so Gson builds PrizePool elements
                    // rather than plain maps.
                    Type typePrizePools = new TypeToken<List<PoolModel.PrizePool>>() {
                    }.getType();
                    List<PoolModel.PrizePool> prizePools = parser.fromJson(response.toString(), typePrizePools);
                    if (isViewAttached()) {
                        // A null parse, such as from an empty body, shows nothing; an empty array
                        // still reaches the view as an empty list.
                        if (prizePools != null) {
                            getView().showMyPrizePools(prizePools);
                        }
                    }
                }
            }
        }).execute();
    }
}
