/*
 * Handles navigation inside an ad WebView. While click interception is off, each navigation counts
 * as an ad click and is turned into an external activity; while it is on, URLs go to the ad
 * controller instead. The mraid scheme goes to the controller rather than being opened. After a
 * page finishes loading, readiness is reported to the ClickCallback half a second later. Every
 * path swallows exceptions, so a failure simply means nothing opens.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvero.android.ads.util.IntentUtils;

public class AdWebViewClient extends WebViewClient {
    private boolean interceptClicks;
    private AdResponseHandler.ClickCallback clickListener;
    public void setAdController(AdResponseHandler adController) {
        // The argument must be that controller type at run time, or the cast throws
        // ClassCastException.
        this.adController = (com.dorvero.android.ads.api.a) adController;
    }

    private com.dorvero.android.ads.api.a adController;
    public AdWebViewClient(boolean interceptClicks, AdResponseHandler.ClickCallback clickListener) {
        this.interceptClicks = interceptClicks;
        this.clickListener = clickListener;
    }

    /**
     * Builds one VIEW intent for the URI's scheme and starts it at the end. Any branch that finds
     * no handler returns early, and any exception ends the call silently.
     */
    private void handleUrl(WebView view, Uri uri) {
      try {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        boolean isIntentAvailable = false;
        String scheme = uri.getScheme();
        if ("sms".equals(scheme)) {
          String schemeSpecificPart = uri.toString();
          if (uri.toString().contains(";")) {
            // Keeps only the text from "sms:" up to the first ";". For example,
            // "sms:12345;body=Hi%20there" gives data "sms:12345", and the +6 skip over ";body="
            // gives an sms_body of "Hi there".
            intent.setData(
                Uri.parse(
                    schemeSpecificPart.substring(
                        schemeSpecificPart.indexOf("sms:"), schemeSpecificPart.indexOf(";"))));
            int bodyIndex = schemeSpecificPart.indexOf(";body=");
            if (bodyIndex >= 0) {
              intent.putExtra("sms_body", Uri.decode(schemeSpecificPart.substring(bodyIndex + 6)));
            }
          } else {
            intent.setData(Uri.parse(schemeSpecificPart));
          }
          isIntentAvailable = IntentUtils.isSmsAvailable(view.getContext());
          if (!isIntentAvailable) {
            return;
          }
          intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          if (adController != null) adController.d();
        } else if ("tel".equals(scheme)) {
          // Tel links open only when IntentUtils reports tel support, and the URI is used
          // unchanged.
          isIntentAvailable = IntentUtils.isTelAvailable(view.getContext());
          if (!isIntentAvailable) {
            return;
          }
          intent.setData(uri);
          intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          if (adController != null) adController.d();
        } else {
          isIntentAvailable = IntentUtils.isIntentActivityAvailable(view.getContext(), uri.toString());
          scheme = uri.getScheme();
          Log.d("vmax", "isIntentAvailable=" + isIntentAvailable);
          if (isIntentAvailable) {
            if (adController != null) adController.d(uri.toString());
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (adController != null) adController.d();
          } else if ("intent".equals(scheme)) {
            String u = uri.toString();
            if (adController != null) adController.d(u);
            if (adController != null) adController.d();
            Intent deeplinkIntent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
            // Ad content is untrusted: only allow browsable targets, never an explicit component
            deeplinkIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            deeplinkIntent.setComponent(null);
            deeplinkIntent.setSelector(null);
            boolean ret = IntentUtils.deviceCanHandleIntent(view.getContext(), deeplinkIntent);
            Log.d("vmax", "Deeplink deviceCanHandleIntent=" + ret);
            if (ret) {
              view.getContext().startActivity(deeplinkIntent);
              return;
            } else {
              // Otherwise the browser_fallback_url extra is used, opened through the plain VIEW
              // intent only if something can handle it.
              u = deeplinkIntent.getStringExtra("browser_fallback_url");
              Log.d("vmax", "Deeplink fallbackUrl=" + u);
              isIntentAvailable = IntentUtils.isIntentActivityAvailable(view.getContext(), u);
              if (!isIntentAvailable) {
                return;
              } else {
                intent.setData(Uri.parse(u));
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
              }
            }
          } else {
            return;
          }
        }
        view.getContext().startActivity(intent);
      }catch(Exception e){}
    }

    public void setInterceptClicks(boolean interceptClicks) {
        this.interceptClicks = interceptClicks;
        // Turning interception off makes the same controller call that the page-finished callback
        // makes.
        if (interceptClicks == false && adController != null) {
            adController.a();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {

            super.onPageFinished(view, url);
            // The Handler binds to the calling thread's looper, so the callback runs on that
            // thread 500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        Log.i("vmax", "onPageFinished: ");
                        clickListener.onPageReady();
                        if (!interceptClicks) {
                            adController.a();
                        }
                    } catch (Exception e) {

                    }
                }
            }, 500);
        } catch (Exception e) {

        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.i("vmax", "onPageStarted");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.i("vmax", "onReceivedError");
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
        Log.d("vmax", "vsev  web view client url: "+url);
        if (interceptClicks == false) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            // Each click first reports the controller's tracking list through ImpressionTracker
            // when that list is non-empty. Tracking errors are ignored so the click still goes
            // ahead.
            if (adController != null && adController.g() != null && adController.g().size()>0) {
                ImpressionTracker feedbackTracker = new ImpressionTracker();
                try {
                    feedbackTracker.track(adController.g());
                } catch (Exception e) {
                }
            }

            if ("mraid".equals(scheme)) {
                adController.a(url);
                return true;
            }
            clickListener.onLinkClicked();
            handleUrl(view, uri);
            // Returning true in every normal branch stops the WebView from loading the URL itself.
            // False is returned only after an exception.
            return true;
        } else {
            if(adController != null)
                adController.c(url);
            return true;
        }
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
