// Stand-in for FlurryAdBanner (apl) of the Flurry SDK (ProGuard short name as the code calls it), which no registry
// serves: no ad server behind it, a fetch (b()) reports a FETCH error.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class apl {
    private final ViewGroup container;
    private final String adSpace;
    private apm listener;

    public apl(Context context, ViewGroup container, String adSpace) {
        this.container = container;
        this.adSpace = adSpace;
    }

    /** Sets (or, with null, clears) the listener. */
    public void a(apm listener) { this.listener = listener; }

    /** Fetches an ad. */
    public void b() {
        if (listener != null) listener.onError(this, apn.FETCH, 20);
    }

    /** Displays the fetched ad. */
    public void c() { }

    /** Destroys the banner. */
    public void a() { listener = null; }
}
