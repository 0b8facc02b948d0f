// Stand-in for MRAIDExtensionCallback of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.userinterface.presenter;

import android.location.Location;

public interface MRAIDExtensionCallback {
    void onConnectionChange();

    void onHeadingChange(float value);

    void onLocationChange(Location location);

    void onShake(float intensity);

    void tilt(String type, float a, float b, float c);
}
