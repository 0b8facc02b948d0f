package in.interactive.luckystars.imageCropper;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.BitmapCropTask;
import unnamed.BitmapLoadTask;

/**
 * The view the crop tasks report to. A loaded image is shown in it, and so is a cropped bitmap;
 * a result that carries an error or only a saved Uri leaves the view as it was.
 */
public class CropImageView extends AppCompatImageView {

    /** How a cropped image is fitted to the requested output size. */
    public enum RequestSizeOptions {
        NONE,
        SAMPLING,
        RESIZE_INSIDE,
        RESIZE_FIT,
        RESIZE_EXACT
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onLoadTaskComplete(BitmapLoadTask.LoadResult result) {
        if (result.error == null && result.bitmap != null) {
            setImageBitmap(result.bitmap);
        }
    }

    public void onCropTaskComplete(BitmapCropTask.CropResult result) {
        if (result.error == null && result.bitmap != null) {
            setImageBitmap(result.bitmap);
        }
    }
}
