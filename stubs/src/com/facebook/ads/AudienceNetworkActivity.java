// Stand-in for AudienceNetworkActivity of Facebook's Audience Network SDK, which no registry serves (b is its obfuscated view-type enum).
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
    public enum b { NATIVE, DISPLAY }
}
