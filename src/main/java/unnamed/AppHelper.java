package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.common.VmaxAdListener;
import com.dorvero.android.ads.exception.VmaxAdError;

import java.text.SimpleDateFormat;
import java.util.List;
import android.support.v7.app.AlertDialog;

public class AppHelper {

	public static String projectNumber = "YOUR_PROJECT_NUMBER";

	/**
	 * Uses the default locale and time zone: day, short month, year and 12-hour time with AM/PM.
	 */
	public static String formatDateTime(long timestamp) {
		SimpleDateFormat formatter = new SimpleDateFormat("d");

		SimpleDateFormat dateFormatWithZone = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
		String dateString = dateFormatWithZone.format(timestamp);

		return dateString;
	}

	/**
	 * Adds an English ordinal suffix to the day of month. 11, 12 and 13 take "th". Otherwise the
	 * last digit decides: 21 gives "21st", 22 "22nd", 23 "23rd", 24 "24th".
	 */
	public static String formatDateWithOrdinal(long timestamp) {

		SimpleDateFormat dateFormat;
		SimpleDateFormat formatter = new SimpleDateFormat("d");

		int day = Integer.parseInt(formatter.format(timestamp));
		// Must come before the last-digit switch, or 11 would become "11st".
		if (day >= 11 && day <= 13) {
			dateFormat = new SimpleDateFormat("dd'th' MMM  yyyy");
			return dateFormat.format(timestamp);
		} else {
			switch (day % 10) {
			case 1:
				dateFormat = new SimpleDateFormat("dd'st' MMM yyyy");
				break;
			case 2:
				dateFormat = new SimpleDateFormat("dd'nd' MMM yyyy");
				return dateFormat.format(timestamp);
			case 3:
				dateFormat = new SimpleDateFormat("dd'rd' MMM yyyy");
				break;
			default:
				dateFormat = new SimpleDateFormat("dd'th' MMM yyyy");
				break;
			}
		}
		return dateFormat.format(timestamp);
	}

	/**
	 * Same suffix rule as formatDateWithOrdinal, with two spaces between month and year.
	 */
	public static String formatDateWithOrdinalSpaced(long timestamp) {

		SimpleDateFormat dateFormat;
		SimpleDateFormat formatter = new SimpleDateFormat("d");

		int day = Integer.parseInt(formatter.format(timestamp));
		if (day >= 11 && day <= 13) {
			dateFormat = new SimpleDateFormat("dd'th' MMM  yyyy");
			return dateFormat.format(timestamp);
		} else {
			switch (day % 10) {
			case 1:
				dateFormat = new SimpleDateFormat("dd'st' MMM  yyyy");
				break;
			case 2:
				dateFormat = new SimpleDateFormat("dd'nd' MMM  yyyy");
				return dateFormat.format(timestamp);
			case 3:
				dateFormat = new SimpleDateFormat("dd'rd' MMM  yyyy");
				break;
			default:
				dateFormat = new SimpleDateFormat("dd'th' MMM  yyyy");
				break;
			}
		}
		return dateFormat.format(timestamp);
	}

	/**
	 * Same suffix rule, with the short weekday before the date and 12-hour time after it.
	 */
	public static String formatDayDateTime(long timestamp) {
		SimpleDateFormat dateFormat;
		SimpleDateFormat formatter = new SimpleDateFormat("d");

		int day = Integer.parseInt(formatter.format(timestamp));
		if (day >= 11 && day <= 13) {
			dateFormat = new SimpleDateFormat("EE, dd'th' MMM  yyyy hh:mm a");
			return dateFormat.format(timestamp);
		} else {
			switch (day % 10) {
			case 1:
				dateFormat = new SimpleDateFormat("EE, dd'st' MMM  yyyy hh:mm a");
				break;
			case 2:
				dateFormat = new SimpleDateFormat("EE, dd'nd' MMM  yyyy hh:mm a");
				return dateFormat.format(timestamp);
			case 3:
				dateFormat = new SimpleDateFormat("EE, dd'rd' MMM  yyyy hh:mm a");
				break;
			default:
				dateFormat = new SimpleDateFormat("EE, dd'th' MMM  yyyy hh:mm a");
				break;
			}

		}
		return dateFormat.format(timestamp);
	}

	public static String formatTime(long timestamp) {

		SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");
		String formattedTime = timeFormat.format(timestamp);

		return formattedTime;
	}

	/**
	 * The lookup is for the app's own package. A failure is rethrown unchecked, so callers never
	 * get a null version.
	 */
	public static String getAppVersion(Context context) {
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return String.valueOf(pinfo.versionName);
		}
		catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	public static String formatShortDate(long timestamp) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy");
		String formattedTime = dateFormat.format(timestamp);

		return formattedTime;
	}

	/**
	 * pattern uses SimpleDateFormat syntax; an invalid pattern throws from the constructor.
	 */
	public static String formatDateWithPattern(long timestamp,String pattern) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		String formattedTime = dateFormat.format(timestamp);

		return formattedTime;
	}

	/**
	 * Always returns the ad view. For subscribers it has no listener or container and is never
	 * attached, so nothing shows and layout is left untouched.
	 */
	public static VmaxAdView showNativeAd(ViewGroup layout,Context context,String placementID){

		final VmaxAdView Ad = new VmaxAdView(context, "YOUR_ADSPOT_KEY", VmaxAdView.UX_NATIVE);

		// subscribers get no ads
		if(PrefsHelper.isSubsEnabled(context))
			return Ad;

		LayoutInflater inflater = LayoutInflater.from(context);
		RelativeLayout customNativeAdContainer = (RelativeLayout) inflater.inflate(R.layout.item_native_ad_layout,null);

		Ad.setAdListener(new VmaxAdListener() {
			@Override
			public void onAdReady(VmaxAdView ad) {
			}

			@Override
			public void onAdError(VmaxAdError error) {
			}

			@Override
			public void onAdMediaEnd(boolean skipped, long elapsedLength) {
			}

			@Override
			public void onAdClose() {
			}
		});

		Ad.setCustomNativeAdContainer(customNativeAdContainer);
		Ad.setCompositeAdSize(280, 80);
		// Clears the container first so repeated calls do not stack ad views.
		layout.removeAllViews();
		layout.addView(Ad);
		Ad.showAd();

		return Ad;
	}

	/**
	 * The title is wrapped in <b> and parsed as HTML, so markup in it is rendered. The dialog
	 * can't be cancelled by back or outside touch. The listener may be null; when set it is called
	 * before the dialog closes.
	 */
	public static void showConfirmDialog(final Context activity, String title, String message, final ConfirmListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
		builder.setMessage(message);

		// The flags overload of fromHtml exists only from API 24; older versions use the
		// one-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			builder.setTitle(Html.fromHtml("<b>" + title + "</b>", Html.FROM_HTML_MODE_LEGACY));
		} else {
			builder.setTitle(Html.fromHtml("<b>" + title + "</b>"));
		}
		builder.setCancelable(false);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if(listener!=null){
					listener.onPositive();
				}
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if(listener!=null){
					listener.onNegative();
				}
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Same as showConfirmDialog, with caller-chosen button labels.
	 */
	public static void showCustomConfirmDialog(final Context activity, String title, String message,String pos,String neg,final ConfirmListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
		builder.setMessage(message);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			builder.setTitle(Html.fromHtml("<b>" + title + "</b>", Html.FROM_HTML_MODE_LEGACY));
		} else {
			builder.setTitle(Html.fromHtml("<b>" + title + "</b>"));
		}
		builder.setCancelable(false);
		builder.setPositiveButton(pos, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if(listener!=null){
					listener.onPositive();
				}
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(neg, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if(listener!=null){
					listener.onNegative();
				}
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Does nothing for a null context. A non-null context must be an Activity, since it is cast
	 * for the finishing check.
	 */
	public static void showAlertDialog(final Context activity, String title, String message, final DialogCallback listener) {
    if(activity != null){
      AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
      builder.setMessage(message);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        builder.setTitle(Html.fromHtml("<b>" + title + "</b>", Html.FROM_HTML_MODE_LEGACY));
      } else {
        builder.setTitle(Html.fromHtml("<b>" + title + "</b>"));
      }
      builder.setCancelable(false);
      builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
          if (listener != null) {
            listener.onPositive();
          }
          dialog.dismiss();
        }
      });
      if (!((Activity) activity).isFinishing()){
        builder.show();
      }
    }
	}

  /**
   * Single-button alert with a caller-chosen label; the listener, if set, runs before dismissal.
   */
  public static void showAlertDialogWithButton(final Context activity, String title, String message,String btn_label,final DialogCallback listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
    builder.setMessage(message);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      builder.setTitle(Html.fromHtml("<b>" + title + "</b>", Html.FROM_HTML_MODE_LEGACY));
    } else {
      builder.setTitle(Html.fromHtml("<b>" + title + "</b>"));
    }
    builder.setCancelable(false);
    builder.setPositiveButton(btn_label, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        if(listener!=null){
          listener.onPositive();
        }
        dialog.dismiss();
      }
    });
    builder.show();
  }

	/**
	 * The list must be modifiable and accept nulls. A null goes in at index codeThree-1 and, for
	 * lists longer than codeThirteen, also at codeThirteen-1, unless a null is already there.
	 * Later elements shift right. The second index is checked after the first insert.
	 */
	public static void insertNullPlaceholders(List<?> list) {
		if (list.size() > AppConstants.codeThirteen) {
			if (list.get(AppConstants.codeThree -1) != null)
				list.add(AppConstants.codeThree -1, null);
			if (list.get(AppConstants.codeThirteen-1) != null)
				list.add(AppConstants.codeThirteen-1, null);
		} else if (list.size() > AppConstants.codeThree) {
			if (list.get(AppConstants.codeThree -1) != null)
				list.add(AppConstants.codeThree -1, null);
		}
	}
}
