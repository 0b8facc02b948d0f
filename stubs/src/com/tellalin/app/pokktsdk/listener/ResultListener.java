// Stand-in for ResultListener of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.app.pokktsdk.listener;

import android.content.Context;

public interface ResultListener {
    void onSuccess(Context context, String[] messages);

    void onFailure(Context context, String[] messages);
}
