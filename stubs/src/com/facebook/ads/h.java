// Stand-in for the interstitial activity (obfuscated as h) of Facebook's Audience Network SDK, which no registry serves.
package com.facebook.ads;

import android.app.Activity;

public class h extends Activity {
}
