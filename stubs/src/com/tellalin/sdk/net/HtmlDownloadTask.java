// Stand-in for HtmlDownloadTask of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: downloads a page's HTML.
package com.tellalin.sdk.net;

import android.content.Context;

public class HtmlDownloadTask {
    public abstract static class HtmlDownloadListener {
        /** Failure, with the reason. */
        public void onResult(Object reason) { }

        /** Success, with the HTML. */
        public void onPostExecute(Object html) { }
    }

    private final String url;
    private final HtmlDownloadListener listener;

    public HtmlDownloadTask(Context context, String url, HtmlDownloadListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void execute() {
        Downloader.get(url, new Downloader.Result() {
            @Override
            public void done(byte[] body, String error) {
                if (body == null) listener.onResult(error);
                else listener.onPostExecute(new String(body, java.nio.charset.Charset.forName("UTF-8")));
            }
        });
    }
}
