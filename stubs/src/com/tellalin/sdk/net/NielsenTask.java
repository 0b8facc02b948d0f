// Stand-in for NielsenTask of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the Nielsen ping is only logged.
package com.tellalin.sdk.net;

import android.content.Context;

import com.tellalin.sdk.analytics.trackers.NielsenData;
import com.tellalin.sdk.debugging.Logger;

public class NielsenTask {
    private final NielsenData data;

    public NielsenTask(Context context, NielsenData data) { this.data = data; }

    public void execute() { Logger.d("nielsen ping " + (data == null ? null : data.getUrl())); }
}
