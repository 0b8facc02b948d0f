/*
 * Shows a titled web page in a WebView, with a back arrow in the toolbar. Callers use start, which
 * puts a title, a numeric id and a URL into the intent extras. onCreate binds the views, and
 * loadContent reads those extras back, builds the final URL and configures the WebView. The nested
 * WebInfoClient shows the progress bar while a page loads. It swaps in a bundled offline page when
 * the network is down or certain load errors occur, and it closes the screen when navigation
 * reaches the home route. Fonts come from the Calligraphy wrapper installed in attachBaseContext.
 */
package in.interactive.luckystars.ui.home.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.CommonUtils;
import android.support.v7.app.AppCompatActivity;
import unnamed.PrefsHelper;
import unnamed.DialogUtils;
import android.support.v4.app.ActivityOptionsCompat;

public class WebInfoActivity extends AppCompatActivity {
    @BindView(R.id.wvInfo)
    WebView wvInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pbWeb)
    ProgressBar pbWeb;

    /**
     * The extra keys "title", "id" and "web_url" must match the ones loadContent reads. A drawId
     * below 1 makes the URL load unchanged. A null options object starts the activity plainly;
     * otherwise its bundle drives a scene transition.
     */
    public static void start(Context context, String title, int drawId, String webUrl, ActivityOptionsCompat sceneTransitionAnimation) {
        Intent intent = new Intent(context, WebInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", drawId);
        intent.putExtra("web_url", webUrl);
        if (sceneTransitionAnimation == null) {
            context.startActivity(intent);
        } else {
            context.startActivity(intent, sceneTransitionAnimation.toBundle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_web_info);
        // Binding must follow setContentView because it looks the fields up in the inflated
        // layout, and loadContent must follow binding because it uses those fields at once.
        ButterKnife.bind(this);
        loadContent();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void loadContent() {
        String title = getIntent().getStringExtra("title");
        // When the extra is missing, this defaults to 0, so the URL is used as given.
        int drawId = getIntent().getIntExtra("id", 0);
        final String webUrl = getIntent().getStringExtra("web_url");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebInfoActivity.this.onBackPressed();
            }
        });
        tvTitle.setText(title);

        // With a null or empty URL, the toolbar and title are still set up, but the WebView never
        // loads anything.
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }

        String accessToken = PrefsHelper.loadString(getApplicationContext(), "access_token");
        String url;
        if (drawId >= 1) {
            url = webUrl + "&token=" + accessToken + "&dealId=" + drawId;
        } else {
            url = webUrl;
        }

        wvInfo.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Setting a WebViewClient keeps link navigation inside this WebView and routes page events
        // to WebInfoClient.
        wvInfo.setWebViewClient(new WebInfoClient());
        wvInfo.getSettings().setJavaScriptEnabled(true);
        wvInfo.setWebChromeClient(new WebChromeClient());
        wvInfo.getSettings().setDomStorageEnabled(true);

        // Clearing history, form data and cache, together with LOAD_NO_CACHE below, makes each
        // opening fetch the page fresh from the network.
        wvInfo.clearHistory();
        wvInfo.clearFormData();
        wvInfo.clearCache(true);
        wvInfo.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        wvInfo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvInfo.getSettings().setAppCacheEnabled(false);

        // Built-in zoom controls are turned on only for API levels 16 to 18.
        if (Build.VERSION.SDK_INT == 16 || Build.VERSION.SDK_INT == 17 || Build.VERSION.SDK_INT == 18) {
            wvInfo.getSettings().setBuiltInZoomControls(true);
        }

        // The mixed-content setting exists only from API 21. Compatibility mode lets some
        // plain-HTTP subresources load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            wvInfo.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // This is the network check before the first load. The client repeats the check on every
        // page start and finish.
        if (CommonUtils.isNetworkAvailable(this)) {
            wvInfo.loadUrl(url);
        } else {
            wvInfo.loadUrl("file:///android_asset/no-net.html");
        }
    }

    /**
     * It is an inner (non-static) class so that it can reach pbWeb and call the activity's finish.
     * The private constructor limits creation to the enclosing activity.
     */
    class WebInfoClient extends WebViewClient {
        private WebInfoClient() {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The platform calls this request-based overload only from API 23. Only these five
            // error codes switch to the offline page; any other error leaves the WebView as it is.
            if (error.getErrorCode() == ERROR_BAD_URL ||
                    error.getErrorCode() == ERROR_CONNECT ||
                    error.getErrorCode() == ERROR_FILE_NOT_FOUND ||
                    error.getErrorCode() == ERROR_HOST_LOOKUP ||
                    error.getErrorCode() == ERROR_TIMEOUT) {
                view.loadUrl("file:///android_asset/no-net.html");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Navigating to the home route closes this screen
            if (!url.contains("route=common/home")) {
                pbWeb.setVisibility(View.VISIBLE);
                // Loading the asset fires onPageStarted again with the asset URL. The equals check
                // stops that from requesting the asset over and over while offline.
                if (!CommonUtils.isNetworkAvailable(getApplicationContext()) && !"file:///android_asset/no-net.html".equals(url)) {
                    view.loadUrl("file:///android_asset/no-net.html");
                }
                super.onPageStarted(view, url, favicon);
            } else {
                finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The progress bar is hidden on every finish, including the offline page's. The
            // network is checked again in case it dropped during the load.
            pbWeb.setVisibility(View.GONE);
            if (!CommonUtils.isNetworkAvailable(getApplicationContext()) && !"file:///android_asset/no-net.html".equals(url)) {
                view.loadUrl("file:///android_asset/no-net.html");
            }
            super.onPageFinished(view, url);
        }
    }
}
