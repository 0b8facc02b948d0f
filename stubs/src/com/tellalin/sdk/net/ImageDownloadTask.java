// Stand-in for ImageDownloadTask of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: downloads and decodes an image.
package com.tellalin.sdk.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageDownloadTask {
    public abstract static class ImageDownloadListener<T> {
        public void onSuccess(T result) { }

        public void onFailure(String reason) { }

        public void onError(String reason) { }

        public void onPostExecute(Object result) { }
    }

    private final String url;
    private final ImageDownloadListener listener;

    public ImageDownloadTask(Context context, String url, ImageDownloadListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void execute() {
        Downloader.get(url, new Downloader.Result() {
            @Override
            public void done(byte[] body, String error) {
                Bitmap bitmap = body == null ? null : BitmapFactory.decodeByteArray(body, 0, body.length);
                if (bitmap == null) {
                    String reason = error != null ? error : "not an image: " + url;
                    listener.onFailure(reason);
                    listener.onError(reason);
                } else {
                    listener.onSuccess(bitmap);
                    listener.onPostExecute(bitmap);
                }
            }
        });
    }
}
