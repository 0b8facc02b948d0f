// Stand-in for ImageCardContract of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.userinterface.presenter;

import android.graphics.Bitmap;

public class ImageCardContract {
    public interface ImageCardListener {
        void setLoading(boolean loading);

        void setImage(Bitmap bitmap);

        void onCardShown();

        void onCardClosed(boolean rewarded);
    }
}
