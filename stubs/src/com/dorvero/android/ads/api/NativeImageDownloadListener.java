// Stand-in for NativeImageDownloadListener of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.api;

public interface NativeImageDownloadListener {
    void onTaskDone();

    void onTaskError();
}
