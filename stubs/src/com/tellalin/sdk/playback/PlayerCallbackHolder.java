// Stand-in for PlayerCallbackHolder of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: holds the one registered player callback.
package com.tellalin.sdk.playback;

public class PlayerCallbackHolder {
    public static PlayerCallbackHolder instance = new PlayerCallbackHolder();

    private PlayerCallback callback;
    private int rotation;

    public void register(PlayerCallback callback) { this.callback = callback; }

    public void unregister() { callback = null; }

    public void onRotationChanged(int rotation) { this.rotation = rotation; }
}
