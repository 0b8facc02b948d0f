package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import in.interactive.luckystars.imageCropper.CropImageView;

import java.lang.ref.WeakReference;

/** Task to crop bitmap asynchronously from the UI thread. */
public final class BitmapCropTask extends AsyncTask<Void, Integer, BitmapCropTask.CropResult>
{

    /** Use a WeakReference to ensure the ImageView can be garbage collected */
    private final WeakReference<CropImageView> viewRef;

    /** the context to crop and save the image in */
    private final Context context;

    /** the bitmap to crop */
    private final Bitmap bitmap;

    /** The Android URI of the image to load */
    private final Uri sourceUri;

    /** the cropping points */
    private final float[] cropPoints;

    /** degrees the image was rotated after loading */
    private final int degreesRotated;

    /** the original width of the image */
    private final int orgWidth;

    /** the original height of the image */
    private final int orgHeight;

    /** the required width of the cropped image */
    private final int reqWidth;

    /** the required height of the cropped image */
    private final int reqHeight;

    /** how the cropped image is resized to the required size */
    private final CropImageView.RequestSizeOptions cropOptions;

    /** is fixing aspect ratio for cropping */
    private final boolean fixAspectRatio;

    /** the X aspect ratio to use */
    private final int aspectRatioX;

    /** the Y aspect ratio to use */
    private final int aspectRatioY;

    /** the Android Uri to save the cropped image to */
    private final Uri saveUri;

    /** the compression format to use when writing the image */
    private final Bitmap.CompressFormat saveFormat;

    /** the quality (if applicable) to use when writing the image */
    private final int saveQuality;

    /**
     * Crop bitmap in background using the given points and save the output in the given
     * URI if one is set
     */
    public BitmapCropTask(
            CropImageView cropImageView,
            Bitmap bitmap,
            float[] points,
            int degreesRotated,
            boolean fixAspectRatio,
            int aspectRatioX,
            int aspectRatioY,
            int outputRequestWidth,
            int outputRequestHeight,
            CropImageView.RequestSizeOptions outputRequestSizeOptions,
            Uri saveUri,
            Bitmap.CompressFormat saveCompressFormat,
            int saveCompressQuality)
    {

        // getContext is called here, so a null view throws. Holding the context strongly lets the
        // background work run even if the view is collected.
        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.bitmap = bitmap;
        this.cropPoints = points;
        // Bitmap source: sourceUri is null, so cropInBackground takes the bitmap branch.
        this.sourceUri = null;
        this.degreesRotated = degreesRotated;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.reqWidth = outputRequestWidth;
        this.reqHeight = outputRequestHeight;
        this.cropOptions = outputRequestSizeOptions;
        this.saveUri = saveUri;
        this.saveFormat = saveCompressFormat;
        this.saveQuality = saveCompressQuality;
        // The original size is only used on the Uri path, so 0 is stored here.
        this.orgWidth = 0;
        this.orgHeight = 0;
    }

    /**
     * Crop the image at the given URI in background using the given points and save the output
     * in the given URI if one is set
     */
    public BitmapCropTask(
            CropImageView cropImageView,
            Uri sourceUri,
            float[] points,
            int degreesRotated,
            int orgWidth,
            int orgHeight,
            boolean fixAspectRatio,
            int aspectRatioX,
            int aspectRatioY,
            int outputRequestWidth,
            int outputRequestHeight,
            CropImageView.RequestSizeOptions outputRequestSizeOptions,
            Uri saveUri,
            Bitmap.CompressFormat saveCompressFormat,
            int saveCompressQuality)
    {

        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.sourceUri = sourceUri;
        this.cropPoints = points;
        this.degreesRotated = degreesRotated;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.orgWidth = orgWidth;
        this.orgHeight = orgHeight;
        this.reqWidth = outputRequestWidth;
        this.reqHeight = outputRequestHeight;
        this.cropOptions = outputRequestSizeOptions;
        this.saveUri = saveUri;
        this.saveFormat = saveCompressFormat;
        this.saveQuality = saveCompressQuality;
        // Uri source: bitmap is null, so cropInBackground takes the Uri branch.
        this.bitmap = null;
    }

    @Override
    protected CropResult doInBackground(Void... params)
    {
        return cropInBackground(params);
    }

    @Override
    protected void onPostExecute(CropResult result)
    {
        deliverResult(result);
    }

    /**
     * Crop the image in the background, resize it to the requested output size and save it to
     * the save URI if one is set.
     *
     * @param params ignored
     * @return the crop result, or null if the task was cancelled
     */
    protected CropResult cropInBackground(Void... params)
    {

        try
        {
            if (!isCancelled())
            {

                BitmapUtils.BitmapSampled ba;
                Bitmap bitmap = null;
                // sampleSize stays 1 for an in-memory bitmap, because that path does no sampled
                // decoding.
                int sampleSize = 1;
                // sourceUri is checked first. Each constructor sets only one of sourceUri and
                // bitmap.
                if (this.sourceUri != null)
                {
                    ba =
                            BitmapUtils.cropBitmapFromUri(
                                    context,
                                    sourceUri,
                                    cropPoints,
                                    degreesRotated,
                                    orgWidth,
                                    orgHeight,
                                    fixAspectRatio,
                                    aspectRatioX,
                                    aspectRatioY,
                                    reqWidth,
                                    reqHeight);

                    bitmap = ba.bitmap;
                    sampleSize = ba.sampleSize;
                }
                else if (this.bitmap != null)
                {
                    bitmap =
                            BitmapUtils.cropBitmap(
                                    this.bitmap,
                                    cropPoints,
                                    degreesRotated,
                                    fixAspectRatio,
                                    aspectRatioX,
                                    aspectRatioY);
                }

                // Resizing to the requested output size happens after the crop and applies to both
                // sources.
                bitmap = BitmapUtils.resizeBitmap(bitmap, reqWidth, reqHeight, cropOptions);

                if (saveUri == null)
                {
                    return new CropResult(bitmap, sampleSize);
                }
                else
                {
                    // With a save Uri, the bitmap is written out and then recycled. The result
                    // carries only the Uri and no bitmap.
                    BitmapUtils.writeBitmapToUri(context, bitmap, saveUri, saveFormat, saveQuality);
                    if (bitmap != null) bitmap.recycle();
                    return new CropResult(saveUri, sampleSize);
                }
            }
            // Cancelled before any work started. deliverResult ignores a null result.
            return null;
        }
        catch (Exception e)
        {
            // Any failure, including one while writing, becomes an error result. isUriResult still
            // records whether Uri output was expected.
            return new CropResult(e, saveUri != null);
        }
    }

    /**
     * Once complete, see if ImageView is still around and pass it the result.
     *
     * @param result the result of bitmap cropping
     */
    protected void deliverResult(CropResult result)
    {
        // A null result means the task was cancelled before it did any work.
        if (result != null)
        {
            boolean wasResultDelivered = false;
            if (!isCancelled())
            {
                CropImageView cropImageView = viewRef.get();
                if (cropImageView != null)
                {
                    wasResultDelivered = true;
                    cropImageView.onCropTaskComplete(result);
                }
            }

            // A bitmap that no view received is recycled to free its pixel memory now. Uri and
            // error results hold no bitmap.
            if (!wasResultDelivered)
            {
                if (result.bitmap != null) result.bitmap.recycle();
            }
        }
    }

    /** Cropped image result. */
    public static final class CropResult
    {
        /** The cropped bitmap instance */
        public final Bitmap bitmap;

        /** The saved cropped bitmap uri */
        public final Uri uri;

        /** The error that failed the crop operation */
        public final Exception error;

        /**
         * Whether the result was meant to be saved to a uri.
         */
        public final boolean isUriResult;

        /**
         * sample size used when loading the bitmap
         */
        public final int sampleSize;

        /**
         * Each constructor fills exactly one of bitmap, uri and error and leaves the other two
         * null.
         */
        CropResult(Bitmap bitmap, int sampleSize)
        {
            this.bitmap = bitmap;
            this.uri = null;
            this.error = null;
            this.isUriResult = false;
            this.sampleSize = sampleSize;
        }

        CropResult(Uri uri, int sampleSize)
        {
            this.bitmap = null;
            this.uri = uri;
            this.error = null;
            this.isUriResult = true;
            this.sampleSize = sampleSize;
        }

        CropResult(Exception error, boolean isUriResult)
        {
            this.bitmap = null;
            this.uri = null;
            this.error = error;
            this.isUriResult = isUriResult;
            // An error result reports a sample size of 1.
            this.sampleSize = 1;
        }
    }
}
