// Stand-in for VmaxMediationSelector of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.mediation;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class VmaxMediationSelector {
    public void handleMediationImpression(ViewGroup container, View view, List<View> clickableViews) { }
}
