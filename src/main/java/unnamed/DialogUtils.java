/*
 * Groups helpers that share no state: Glide image loads that first check the target's Activity is
 * not destroyed, a bitmap conversion, status-bar setup and alert dialogs. Every dialog is built
 * non-cancelable and shown through show, which skips a finishing Activity. Each button dismisses
 * its dialog and then calls the listener only when one was given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Image loading through Glide, the transparent status bar and the app's alert dialogs.
 */
public class DialogUtils {

    /**
     * Used as both the placeholder and the error image in loadImageWithDefault.
     */
    private static final int DEFAULT_IMAGE_COLOR = Color.LTGRAY;

    public interface OkListener {
        void onOk();
    }

    /**
     * Inside this class the name ConfirmListener means this nested interface. So showConfirmDialog
     * takes DialogUtils.ConfirmListener, not the top-level unnamed.ConfirmListener.
     */
    public interface ConfirmListener {
        void onPositive();

        void onNegative();
    }

    public static void loadImage(ImageView imageView, String url) {
        // Loads with the image view's own context, so the destroyed check applies to the screen
        // that holds the view.
        loadImage(imageView, url, imageView.getContext());
    }

    public static void loadImage(ImageView imageView, String url, Context context) {
        if (destroyed(context)) return;
        // DiskCacheStrategy.ALL keeps both the original download and the resized result on disk.
        Glide.with(context).load(ServerUrl.of(url)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImageWithDefault(ImageView imageView, String url) {
        if (destroyed(imageView.getContext())) return;
        Glide.with(imageView.getContext()).load(ServerUrl.of(url))
                .placeholder(new ColorDrawable(DEFAULT_IMAGE_COLOR))
                .error(new ColorDrawable(DEFAULT_IMAGE_COLOR))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadImageWithResource(ImageView imageView, String url, int placeholder) {
        // The same resource id is shown while loading and on failure.
        if (destroyed(imageView.getContext())) return;
        Glide.with(imageView.getContext()).load(ServerUrl.of(url))
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /** Glide refuses a load for a destroyed screen, as when replies arrive after the user left. */
    private static boolean destroyed(Context context) {
        // Unwraps ContextWrapper layers, such as a themed wrapper around an Activity, until it
        // reaches an Activity or a non-wrapper. An application context therefore yields false and
        // the load goes ahead.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // An existing bitmap is returned itself, not copied, so drawing on the result changes the
        // drawable's image.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A ColorDrawable reports an intrinsic size of -1, so it becomes a 1x1 bitmap of its
        // colour.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Lets the screen's content draw under a transparent status bar (API 21 and above).
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor needs both steps: clearing the translucent flag and adding
            // DRAWS_SYSTEM_BAR_BACKGROUNDS. The layout flags let content extend beneath the bar
            // while insets stay stable.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * An alert with one Ok button; the listener may be null.
     */
    public static void showAlertDialog(Context context, String title, String message, final OkListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so only the button closes the dialog, and back or outside taps never
        // skip the listener.
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        show(context, builder);
    }

    public static void showAlertDialogWithButton(Context context, String title, String message, String button, final DialogCallback listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        show(context, builder);
    }

    public static void showConfirmDialog(Context context, String title, String message, ConfirmListener listener) {
        // Uses fixed "Yes" and "No" labels. As in the other dialogs, the listener may be null.
        showCustomConfirmDialog(context, title, message, "Yes", "No", listener);
    }

    public static void showCustomConfirmDialog(Context context, String title, String message, String positive, String negative, final ConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onNegative();
                }
            }
        });
        show(context, builder);
    }

    private static void show(Context context, AlertDialog.Builder builder) {
        // Showing a dialog on a finishing Activity's window can fail, so here the dialog is
        // dropped silently. A non-Activity context goes straight to show.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        builder.create().show();
    }
}
