// Stand-in for the application context holder of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import android.content.Context;

public class AppContext {
    private static AppContext instance;

    public Context context;

    public static synchronized AppContext getInstance() {
        if (instance == null) instance = new AppContext();
        return instance;
    }
}
