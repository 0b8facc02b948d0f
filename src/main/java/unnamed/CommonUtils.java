/*
 * Provides static helpers for the UI layer: a connectivity probe, a one-button message dialog, and
 * a date-string reformatter. They share no state, and each works only from its arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import android.support.v7.app.AlertDialog;

public class CommonUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks Wi-Fi, then mobile, then whatever network is active, and returns true at the
        // first connected one. It returns false only when all three checks fail or are null.
        NetworkInfo activeNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {

            activeNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            } else {
                activeNetwork = connectivityManager.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        }

    }

    /**
     * The OK button dismisses both this dialog and the shared progress indicator. The dialog is
     * not shown if the activity is finishing, because showing a window on a finishing activity can
     * fail.
     */
    public static void showMessageDialog(final Activity activity, String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                ProgressDialogHelper.dismissProgress();
            }
        });
        AlertDialog dialog = builder.create();
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public static String formatDateString(String dateString){

        String output=null;
        // The pattern hh is the 12-hour field (1 to 12). The output pattern gives a short weekday,
        // day, short month and year. Unparseable text returns an empty string, not null.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, dd MMM, yyyy");

        try {
            output =outputFormat.format(inputFormat.parse(dateString));
        }
        catch (ParseException e) { e.printStackTrace(); output = ""; }

        return output;

    }
}
