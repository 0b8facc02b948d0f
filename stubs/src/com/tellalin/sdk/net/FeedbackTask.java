// Stand-in for FeedbackTask of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the feedback is only logged, no Tellalin server stands behind it.
package com.tellalin.sdk.net;

import android.content.Context;

import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.FeedbackData;

public class FeedbackTask {
    private final FeedbackData data;

    public FeedbackTask(Context context, FeedbackData data) { this.data = data; }

    public void execute() { Logger.d("feedback for offer " + data.offerId + ": " + data.description); }
}
