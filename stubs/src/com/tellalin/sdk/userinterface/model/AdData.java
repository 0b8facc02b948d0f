// Stand-in for AdData of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a hotspot's image, click and tracker urls, position and the video's size.
package com.tellalin.sdk.userinterface.model;

import android.graphics.Bitmap;

import com.tellalin.hotspot.model.Hotspot;

public class AdData {
    private Hotspot.Position position;
    private String clickUrl;
    private String trackerUrl;
    private Bitmap image;
    private double videoHeight;
    private double videoWidth;

    public Hotspot.Position getPosition() { return position; }

    public void setPosition(Hotspot.Position position) { this.position = position; }

    public String getClickUrl() { return clickUrl; }

    public void setClickUrl(String url) { clickUrl = url; }

    public String getTrackerUrl() { return trackerUrl; }

    public void setTrackerUrl(String url) { trackerUrl = url; }

    public Bitmap getImage() { return image; }

    public void setImage(Bitmap image) { this.image = image; }

    public double getVideoHeight() { return videoHeight; }

    public void setVideoHeight(double height) { videoHeight = height; }

    public double getVideoWidth() { return videoWidth; }

    public void setVideoWidth(double width) { videoWidth = width; }
}
