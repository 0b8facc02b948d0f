// Stand-in for Hotspot of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a clickable image over the video.
package com.tellalin.hotspot.model;

public class Hotspot {
    public static class Position {
        public float x;
        public float y;
    }

    private String imageUrl;
    private String clickUrl;
    private String trackerUrl;
    private Position position = new Position();

    public String getImageUrl() { return imageUrl; }

    public String getClickUrl() { return clickUrl; }

    public String getTrackerUrl() { return trackerUrl; }

    public Position getPosition() { return position; }
}
