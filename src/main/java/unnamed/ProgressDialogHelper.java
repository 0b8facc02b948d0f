package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * One progress dialog for the whole app, shown while a request runs, and the error alert shown
 * when it fails.
 */
public class ProgressDialogHelper {

    private static ProgressDialog progressDialog;

    /**
     * Keeps a dialog that is already showing; otherwise shows a new one that can't be cancelled.
     */
    public static void showProgress(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        show(context, false);
    }

    public static void showCancelableProgress(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        show(activity, true);
    }

    /**
     * Replaces any dialog that is showing with a new one.
     */
    public static void showFreshProgress(Activity activity) {
        forceDismissProgress();
        show(activity, false);
    }

    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // the window has already gone with its activity
        }
        progressDialog = null;
    }

    public static void forceDismissProgress() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window has already gone with its activity
            }
        }
        progressDialog = null;
    }

    public static void showErrorDialog(Activity activity, String message, String title) {
        dismissProgress();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private static void show(Context context, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
