// Stand-in for ads.formats.NativeAppInstallAdView (Mobile Ads) of Google Play services, which no registry serves in this form.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeAppInstallAdView extends NativeAdView {
    private View callToActionView;

    public NativeAppInstallAdView(Context context) { super(context); }

    public NativeAppInstallAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCallToActionView(View view) { callToActionView = view; }
}
