// Stand-in for MRAIDNativeFeatureProvider of the Nexage SourceKit MRAID library bundled in the Tellalin video-ad SDK (renamed
// com.tellalin.org.nexage), which no registry serves: opens what the ad asks for with plain intents.
package com.tellalin.org.nexage.sourcekit.mraid.nativefeature;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tellalin.org.nexage.sourcekit.mraid.internal.MRAIDNativeFeatureManager;

public class MRAIDNativeFeatureProvider {
    private final Context context;
    private final MRAIDNativeFeatureManager manager;

    public MRAIDNativeFeatureProvider(Context context, MRAIDNativeFeatureManager manager) {
        this.context = context;
        this.manager = manager;
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing handles it on this device
        }
    }

    private void view(String url) { if (url != null) start(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); }

    public void openIntent(String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (packageName != null) intent.setPackage(packageName);
        start(intent);
    }

    public void callTel(String url) { if (manager.isSupported("tel")) start(new Intent(Intent.ACTION_DIAL, Uri.parse(url))); }

    public void createCalendarEvent(String eventJSON) { }

    public void openBrowser(String url) { view(url); }

    public void playAudio(String url) { view(url); }

    public void playVideo(String url) { view(url); }

    public void sendMail(String url) { view(url); }

    public void sendSms(String url) { if (manager.isSupported("sms")) view(url); }

    public void storePicture(String url) { }

    public void openCamera() { }
}
