// Stand-in for TellalinVideo360Layout of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the player layout for 360-degree videos (shown flat here).
package com.tellalin.sdk.userinterface.view.layout;

import android.content.Context;

public class TellalinVideo360Layout extends TellalinVideoLayout {
    public TellalinVideo360Layout(Context context, float overlayRatio) { super(context, overlayRatio); }
}
