// Stand-in for NativeImageDownload of the VMAX ad SDK, which no registry serves: one image to fetch into a view.
package com.dorvero.android.ads.api;

import android.widget.ImageView;

public class NativeImageDownload {
    public final String url;
    public final ImageView imageView;
    public final int width;
    public final int height;

    public NativeImageDownload(String url, ImageView imageView, int width, int height) {
        this.url = url;
        this.imageView = imageView;
        this.width = width;
        this.height = height;
    }
}
