// Stand-in for VideoCampaign of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a video offer.
package com.tellalin.sdk.models.adcampaign;

public class VideoCampaign extends AdCampaign {
    private boolean video;
    private boolean ready;

    public void setVideo(boolean video) { this.video = video; }

    public void setReady(boolean ready) { this.ready = ready; }
}
