/*
 * Fetches the user's entries in one prize pool, keeps the parsed list in the presenter and shows
 * it. It then answers point lookups by position from that stored list.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.FantasyEntry;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class MyFantasyEntriesPresenter extends BasePresenter<MyFantasyEntriesView> {
    /**
     * Set only when a response is received; null until the first load completes.
     */
    private List<FantasyEntry> entries;

    public void loadMyEntries(Activity activity, String id) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.rewards.example/api/fantasy_sport/prize_pool/my_entries/" + id, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson parser = new Gson();
                    Type typeEntries = new TypeToken<List<FantasyEntry>>() {
                    }.getType();
                    entries = parser.fromJson(response.toString(), typeEntries);
                    if (isViewAttached()) {
                        getView().showMyEntries(entries);
                    }
                }
            }
        }).execute();
    }

    /**
     * The argument is a list position, not an entry id: 0 gives the first entry's points, and any
     * position at or past the list size gives null. The list must have been stored by
     * loadMyEntries first.
     */
    public Integer getEntryPoints(int id) {
        if (id < entries.size()) {
            return entries.get(id).getTotalPoints();
        }
        return null;
    }
}
