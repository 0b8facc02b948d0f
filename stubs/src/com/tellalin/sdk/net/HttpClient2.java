// Stand-in for HttpClient2 of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.net;

import android.content.Context;

public class HttpClient2 {
    private final Context context;

    public HttpClient2(Context context) { this.context = context; }
}
