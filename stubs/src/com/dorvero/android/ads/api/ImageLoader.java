// Stand-in for ImageLoader of the VMAX ad SDK, which no registry serves: downloads nothing and
// reports the batch done.
package com.dorvero.android.ads.api;

import java.util.Set;

public class ImageLoader {
    private final Set<NativeImageDownload> downloads;
    private NativeImageDownloadListener listener;

    public ImageLoader(Set<NativeImageDownload> downloads) { this.downloads = downloads; }

    public void setNativeImageDownloadListener(NativeImageDownloadListener listener) { this.listener = listener; }

    public void execute() {
        if (listener != null) listener.onTaskDone();
    }
}
