// Stand-in for Downloader (the fetch behind the SDK's download tasks) of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a plain HTTP GET off the main thread, answered on the main looper.
package com.tellalin.sdk.net;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class Downloader {
    interface Result {
        void done(byte[] body, String error);
    }

    static void get(final String url, final Result result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] body = null;
                String error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    in.close();
                    body = out.toByteArray();
                } catch (Exception e) {
                    error = "download failed: " + e.getMessage();
                }
                final byte[] finalBody = body;
                final String finalError = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() { result.done(finalBody, finalError); }
                });
            }
        }).start();
    }
}
