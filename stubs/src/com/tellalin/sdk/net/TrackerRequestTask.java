// Stand-in for TrackerRequestTask of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: tracker events are only logged.
package com.tellalin.sdk.net;

import android.content.Context;

import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.session.TrackerEvent;

import java.util.List;

public class TrackerRequestTask {
    private final List<TrackerEvent> events;

    public TrackerRequestTask(Context context, List<TrackerEvent> events, Object listener) { this.events = events; }

    public void execute() { Logger.logTracker("tracker events: " + events.size()); }
}
