// Stand-in for FlurryAdNativeAsset (apr) of the Flurry SDK (ProGuard short name as the code calls it), which no registry
// serves: a named value of a native ad.
package unnamed;

import android.view.ViewGroup;

public class apr {
    private final String value;

    public apr(String value) { this.value = value; }

    /** The value. */
    public String b() { return value; }

    /** Loads the asset into a view. */
    public void a(ViewGroup view) { }
}
