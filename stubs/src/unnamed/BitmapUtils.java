// Stand-in for the bitmap helpers of Android-Image-Cropper
// (com.theartofdev.edmodo:android-image-cropper 2.3, package-private there), which no registry
// serves here. Written from its callers BitmapLoadTask and BitmapCropTask: sampled decoding, EXIF
// rotation, cropping to the given corner points, resizing and writing out. The resize options are
// taken by their constant names (NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT), so any
// enum with those names will do.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class BitmapUtils {

    private BitmapUtils() {
    }

    static final class BitmapSampled {
        public final Bitmap bitmap;
        final int sampleSize;

        BitmapSampled(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }
    }

    static final class RotateBitmapResult {
        public final Bitmap bitmap;
        final int degrees;

        RotateBitmapResult(Bitmap bitmap, int degrees) {
            this.bitmap = bitmap;
            this.degrees = degrees;
        }
    }

    static BitmapSampled decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = decodeBounds(resolver, uri);
        int sampleSize = sampleSize(bounds.outWidth, bounds.outHeight, reqWidth, reqHeight);
        Bitmap bitmap = decode(resolver, uri, sampleSize);
        return new BitmapSampled(bitmap, sampleSize);
    }

    static RotateBitmapResult rotateBitmap(Bitmap bitmap, Context context, Uri uri) {
        int degrees = 0;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in != null) {
                ExifInterface exif = new ExifInterface(in);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            }
        } catch (Exception ignored) {
            // no EXIF data: the bitmap stays as decoded
        } finally {
            closeQuietly(in);
        }
        return new RotateBitmapResult(rotate(bitmap, degrees), degrees);
    }

    static BitmapSampled cropBitmapFromUri(Context context, Uri uri, float[] points, int degreesRotated,
                                           int orgWidth, int orgHeight, boolean fixAspectRatio,
                                           int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight) {
        Rect rect = boundingRect(points, orgWidth, orgHeight);
        int width = reqWidth > 0 ? reqWidth : rect.width();
        int height = reqHeight > 0 ? reqHeight : rect.height();
        int sampleSize = sampleSize(rect.width(), rect.height(), width, height);
        Bitmap full = decode(context.getContentResolver(), uri, sampleSize);
        if (full == null) {
            throw new IllegalStateException("Failed to decode " + uri);
        }
        float[] scaled = new float[points.length];
        float scale = full.getWidth() / (float) orgWidth;
        for (int i = 0; i < points.length; i++) {
            scaled[i] = points[i] * scale;
        }
        Bitmap cropped = cropBitmap(full, scaled, degreesRotated, fixAspectRatio, aspectRatioX, aspectRatioY);
        if (cropped != full) {
            full.recycle();
        }
        return new BitmapSampled(cropped, sampleSize);
    }

    static Bitmap cropBitmap(Bitmap bitmap, float[] points, int degreesRotated, boolean fixAspectRatio,
                             int aspectRatioX, int aspectRatioY) {
        Rect rect = boundingRect(points, bitmap.getWidth(), bitmap.getHeight());
        if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            fitAspectRatio(rect, aspectRatioX, aspectRatioY);
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degreesRotated, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true);
    }

    static Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight, Enum<?> options) {
        if (bitmap == null || reqWidth <= 0 || reqHeight <= 0 || options == null) {
            return bitmap;
        }
        String mode = options.name();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap resized = bitmap;
        if ("RESIZE_EXACT".equals(mode)) {
            resized = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        } else if ("RESIZE_FIT".equals(mode) || "RESIZE_INSIDE".equals(mode)) {
            float scale = Math.min(reqWidth / (float) width, reqHeight / (float) height);
            if ("RESIZE_FIT".equals(mode) || scale < 1f) {
                resized = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                        Math.max(1, Math.round(height * scale)), true);
            }
        }
        if (resized != bitmap) {
            bitmap.recycle();
        }
        return resized;
    }

    static void writeBitmapToUri(Context context, Bitmap bitmap, Uri uri, Bitmap.CompressFormat format,
                                 int quality) throws FileNotFoundException {
        OutputStream out = null;
        try {
            out = context.getContentResolver().openOutputStream(uri);
            bitmap.compress(format, quality, out);
        } finally {
            closeQuietly(out);
        }
    }

    private static BitmapFactory.Options decodeBounds(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("Failed to open " + uri, e);
        } finally {
            closeQuietly(in);
        }
        return options;
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        InputStream in = null;
        try {
            in = resolver.openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("Failed to open " + uri, e);
        } finally {
            closeQuietly(in);
        }
    }

    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    private static Rect boundingRect(float[] points, int maxWidth, int maxHeight) {
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        Rect rect = new Rect(Math.max(0, Math.round(left)), Math.max(0, Math.round(top)),
                Math.min(maxWidth, Math.round(right)), Math.min(maxHeight, Math.round(bottom)));
        if (rect.width() <= 0 || rect.height() <= 0) {
            rect.set(0, 0, maxWidth, maxHeight);
        }
        return rect;
    }

    private static void fitAspectRatio(Rect rect, int aspectRatioX, int aspectRatioY) {
        float ratio = aspectRatioX / (float) aspectRatioY;
        int width = rect.width();
        int height = rect.height();
        if (width / (float) height > ratio) {
            int newWidth = Math.max(1, Math.round(height * ratio));
            rect.left += (width - newWidth) / 2;
            rect.right = rect.left + newWidth;
        } else {
            int newHeight = Math.max(1, Math.round(width / ratio));
            rect.top += (height - newHeight) / 2;
            rect.bottom = rect.top + newHeight;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }
}
