// Stand-in for TrackerEvent of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.session;

public class TrackerEvent {
    public final int networkId;
    public final int event;
    public final int count;

    public TrackerEvent(int networkId, int event, int count) {
        this.networkId = networkId;
        this.event = event;
        this.count = count;
    }
}
