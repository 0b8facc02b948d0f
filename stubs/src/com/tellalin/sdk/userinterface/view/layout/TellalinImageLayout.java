// Stand-in for TellalinImageLayout of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the image card's layout.
package com.tellalin.sdk.userinterface.view.layout;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TellalinImageLayout extends RelativeLayout {
    private final ImageView imageView;

    public TellalinImageLayout(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() { return imageView; }
}
