// Stand-in for ads.formats.NativeContentAdView (Mobile Ads) of Google Play services, which no registry serves in this form.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

public class NativeContentAdView extends NativeAdView {
    public NativeContentAdView(Context context) { super(context); }

    public NativeContentAdView(Context context, AttributeSet attrs) { super(context, attrs); }
}
