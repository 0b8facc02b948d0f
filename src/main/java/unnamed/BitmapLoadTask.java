package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import in.interactive.luckystars.imageCropper.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Task to load bitmap asynchronously from the UI thread.
 */
public final class BitmapLoadTask extends AsyncTask<Void, Integer, BitmapLoadTask.LoadResult>
{

    /** Use a WeakReference to ensure the ImageView can be garbage collected */
    private final WeakReference<CropImageView> viewRef;

    /** the context to load the bitmap with */
    private final Context context;

    /** The Android URI of the image to load */
    private final Uri sourceUri;

    /** the required width of the loaded bitmap */
    private final int reqWidth;

    /** the required height of the loaded bitmap */
    private final int reqHeight;

    /**
     * Decode image in background.
     *
     * @param view    the crop image view to load bitmap into
     * @param sourceUri  the Android URI of the image to load
     */
    public BitmapLoadTask(CropImageView view, Uri sourceUri)
    {
        this.sourceUri = sourceUri;
        this.viewRef = new WeakReference<>(view);
        // getContext is called here, so a null view throws.
        this.context = view.getContext();

        // load the bitmap around the screen size (in density independent pixels) so a large bitmap isn't loaded into memory
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // Scales screen pixels down to density-independent pixels. For example, density 3.0 on a
        // 1080x1920 screen gives a ratio of 1/3 and a required size of 360x640. At density 1 or
        // below, raw pixels are kept.
        double ratio = dm.density > 1 ? 1f / dm.density : 1d;
        reqWidth = (int) (dm.widthPixels * ratio);
        reqHeight = (int) (dm.heightPixels * ratio);
    }

    /** the Android URI this task is currently loading */
    public Uri getSourceUri()
    {
        return sourceUri;
    }

    @Override
    protected LoadResult doInBackground(Void... params)
    {
        return decodeInBackground(params);
    }

    @Override
    protected void onPostExecute(LoadResult result)
    {
        deliverResult(result);
    }

    /**
     * Decode image in background.
     *
     * @param params ignored
     * @return the decoded bitmap data, or null if the task was cancelled
     */
    protected LoadResult decodeInBackground(Void... params)
    {
        try
        {
            if (!isCancelled())
            {
                // decode with a sample size fitting the required size
                BitmapUtils.BitmapSampled ba =
                        BitmapUtils.decodeSampledBitmap(context, sourceUri, reqWidth, reqHeight);

                // This second check skips the rotation if the task was cancelled during decoding,
                // and null is returned instead.
                if (!isCancelled())
                {
                    // rotate the bitmap by the rotation of the source image
                    BitmapUtils.RotateBitmapResult ra = BitmapUtils.rotateBitmap(ba.bitmap, context, this.sourceUri);

                    // The bitmap and degrees come from the rotation step, while the sample size
                    // comes from the decode step.
                    return new LoadResult(sourceUri, ra.bitmap, ba.sampleSize, ra.degrees);
                }
            }
            return null;
        }
        catch (Exception e)
        {
            // The error result still carries the Uri, so it can be matched to the load it came
            // from.
            return new LoadResult(sourceUri, e);
        }
    }

    /**
     * Once complete, see if the crop image view is still available then pass it the result.
     *
     * @param result the result of bitmap loading
     */
    protected void deliverResult(LoadResult result)
    {
        if (result != null)
        {
            boolean deliverResult = false;
            if (!isCancelled())
            {
                CropImageView cropImageView = viewRef.get();
                if (cropImageView != null)
                {
                    deliverResult = true;
                    cropImageView.onLoadTaskComplete(result);
                }
            }

            // A bitmap that no view received is recycled here so its pixel memory is freed.
            if (!deliverResult)
            {
                if (result.bitmap != null) result.bitmap.recycle();
            }
        }
    }

    /** Result for BitmapLoadTask */
    public static final class LoadResult
    {
        /** the Android URI that this result came for */
        public final Uri uri;

        /** The loaded bitmap */
        public final Bitmap bitmap;

        /** The sample size used to load the given bitmap */
        public final int sampleSize;

        /** The degrees the image was rotated */
        public final int degreesRotated;

        /** The error that failed the loading operation */
        public final Exception error;

        LoadResult(Uri uri, Bitmap bitmap, int sampleSize, int degreesRotated)
        {
            this.uri = uri;
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
            this.degreesRotated = degreesRotated;
            this.error = null;
        }

        LoadResult(Uri uri, Exception error)
        {
            this.uri = uri;
            this.bitmap = null;
            // An error result has a null bitmap, with sample size and degrees both 0.
            this.sampleSize = 0;
            this.degreesRotated = 0;
            this.error = error;
        }
    }
}
