// Stand-in for PlayerCallback of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.playback;

public interface PlayerCallback {
    void onPlayerPaused();

    void onPlayerResumed();

    void onSkip();
}
