// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper 2.3), which no
// registry serves here: only the members the app calls. Instead of the library's own crop screen,
// start() asks the system for an image editor (ACTION_EDIT) for the picture, with the library's
// request code, and does nothing when no editor is installed.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private boolean fixAspectRatio;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setFixedAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setDataAndType(source, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (fixAspectRatio) {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        }
    }
}
