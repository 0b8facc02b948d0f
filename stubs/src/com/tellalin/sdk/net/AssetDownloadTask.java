// Stand-in for AssetDownloadTask of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: downloads a file into the app's files directory.
package com.tellalin.sdk.net;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public class AssetDownloadTask {
    public interface AssetDownloadCallback {
        void onDownloaded(String path);

        void onFailed(String reason);

        void onProgress(double progress);
    }

    private final Context context;
    private final String url;
    private final String name;
    private final String directory;
    private final AssetDownloadCallback callback;

    public AssetDownloadTask(Context context, String url, String name, String directory, AssetDownloadCallback callback) {
        this.context = context;
        this.url = url;
        this.name = name;
        this.directory = directory;
        this.callback = callback;
    }

    public void execute() {
        Downloader.get(url, new Downloader.Result() {
            @Override
            public void done(byte[] body, String error) {
                if (body == null) {
                    callback.onFailed(error);
                    return;
                }
                try {
                    File dir = new File(context.getFilesDir(), directory);
                    dir.mkdirs();
                    File file = new File(dir, name);
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(body);
                    out.close();
                    callback.onProgress(1.0);
                    callback.onDownloaded(file.getPath());
                } catch (Exception e) {
                    callback.onFailed(e.getMessage());
                }
            }
        });
    }
}
