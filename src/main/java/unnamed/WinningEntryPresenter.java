/*
 * Loads one fantasy entry by id, parses it into WinningEntry and shows its list of entries.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.WinningEntry;
import com.google.gson.Gson;

public class WinningEntryPresenter extends BasePresenter<WinningEntryView> {
    public void loadWinningEntry(Activity activity, String id) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.rewards.example/api/fantasy_sport/prize_pool/entry/" + id, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    WinningEntry winningEntry = new Gson().fromJson(response.toString(), WinningEntry.class);
                    // A null parse, such as from an empty body, shows nothing; otherwise only the
                    // list of entries reaches the view.
                    if (winningEntry != null) {
                        getView().showEntries(winningEntry.getEntries());
                    }
                }
            }
        }).execute();
    }
}
