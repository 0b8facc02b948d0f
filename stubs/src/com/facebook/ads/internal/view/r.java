// Stand-in for an obfuscated Audience Network carousel image view (r), which no registry serves.
package com.facebook.ads.internal.view;

import android.content.Context;
import android.widget.ImageView;

public class r extends ImageView {
    public r(Context context) { super(context); }
}
