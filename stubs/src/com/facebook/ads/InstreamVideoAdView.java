// Stand-in for InstreamVideoAdView of Facebook's Audience Network SDK, which no registry serves: no ad server behind it, a load (a()) reports "no fill" (code 1001).
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class InstreamVideoAdView extends RelativeLayout implements Ad {
    private final String placementId;
    private InstreamVideoAdListener listener;
    private boolean loaded;

    public InstreamVideoAdView(Context context, String placementId, Object adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(InstreamVideoAdListener listener) { this.listener = listener; }

    /** Loads an ad. */
    public void a() {
        if (listener != null) listener.onError(this, new AdError(1001, "No fill"));
    }

    /** Shows the loaded ad. */
    public boolean b() { return loaded; }

    /** Destroys the view. */
    public void c() { listener = null; }

    /** Whether an ad is loaded. */
    public boolean d() { return loaded; }
}
