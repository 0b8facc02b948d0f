package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * The app's alert dialog, made by its AppDialogBuilder with an optional dialog theme.
 */
public class AppDialog extends AlertDialog {

    protected AppDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class AppDialogBuilder {

        private final Context context;
        private final int theme;
        private String title;
        private String message;
        private int iconResource;
        private boolean cancelable = true;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public AppDialogBuilder(Context context) {
            this(context, 0);
        }

        public AppDialogBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public AppDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AppDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AppDialogBuilder setIconResource(int iconResource) {
            this.iconResource = iconResource;
            return this;
        }

        public AppDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AppDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public AppDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public AppDialog create() {
            AppDialog dialog = new AppDialog(context, theme);
            if (title != null && !title.isEmpty()) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (iconResource != 0) {
                dialog.setIcon(iconResource);
            }
            dialog.setCancelable(cancelable);
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            return dialog;
        }

        public AppDialog build() {
            return create();
        }
    }
}
