// Stand-in for FlurryAdNative (apq) of the Flurry SDK (ProGuard short name as the code calls it), which no registry
// serves: no ad server behind it, a fetch (b()) reports a FETCH error and no asset is there.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class apq {
    private final String adSpace;
    private final Map<String, apr> assets = new HashMap<>();
    private aps listener;

    public apq(Context context, String adSpace) { this.adSpace = adSpace; }

    /** Sets the listener. */
    public void a(aps listener) { this.listener = listener; }

    /** Fetches an ad. */
    public void b() {
        if (listener != null) listener.onError(this, apn.FETCH, 20);
    }

    /** Destroys the ad. */
    public void a() { listener = null; }

    /** Whether the ad is a video ad. */
    public boolean d() { return false; }

    /** The asset of a name, or null. */
    public apr a(String name) { return assets.get(name); }

    /** Sets the view that tracks impressions and clicks. */
    public void a(View view) { }
}
