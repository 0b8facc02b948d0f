/*
 * Shows a gate-pass web page and, once the pass's action page has been viewed, offers a button
 * that moves on to the next pass step. loadContent reads the title, deal ID and URL from the
 * intent, adds the stored access token and deal ID when the ID is positive, sets up the WebView,
 * and loads the page or an offline asset. PageWebViewClient closes the screen on a home route and
 * swaps in the offline page on network errors. When the action URL finishes loading, it either
 * starts a minimum-viewing countdown or shows Next at once, and tapping Next hands passModel to
 * GatePassHandler.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.GetPassResponseParcebleModel;

import java.util.concurrent.TimeUnit;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.CommonUtils;
import unnamed.DialogUtils;
import android.support.v7.app.AppCompatActivity;
import unnamed.GatePassHandler;
import unnamed.PrefsHelper;
import android.support.v4.app.ActivityOptionsCompat;

public class GatePassWebview extends AppCompatActivity {

    @BindView(R.id.wvInfo)
    WebView wvInfo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pbWeb)
    ProgressBar pbWeb;


    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.tvNext)
    TextView tvNext;

    private GetPassResponseParcebleModel passModel;
    private GatePassHandler passNavigator = new GatePassHandler();
    private CountDownTimer countDownTimer;

    /**
     * A null options starts the activity plainly; otherwise its bundle is passed along with the
     * intent.
     */
    public static void start(Context context, String title, int id, String webUrl, GetPassResponseParcebleModel
            getPassResponseParcebleModel, ActivityOptionsCompat options) {
        Intent intent = new Intent(context, GatePassWebview.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("web_url", webUrl);
        intent.putExtra("ParcebleModel", getPassResponseParcebleModel);
        if (options == null) {
            context.startActivity(intent);
        } else {
            context.startActivity(intent, options.toBundle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.gate_pass_webview);
        ButterKnife.bind(this);
        loadContent();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
// injecting calligraphy to custom font all over activity
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    private void loadContent() {
        String title = getIntent().getStringExtra("title");
        int id = getIntent().getIntExtra("id", 0);
        String webUrl = getIntent().getStringExtra("web_url");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText(title);


        // With no URL, the screen keeps only its title and back button; no WebView setup happens
        // and passModel is never read.
        if (TextUtils.isEmpty(webUrl))
            return;


        if (getIntent() != null)
            passModel = getIntent().getParcelableExtra("ParcebleModel");


        String token = PrefsHelper.loadString(getApplicationContext(), "access_token");
        String loadUrl = webUrl;
        // A positive id appends the token and deal ID with "&", so webUrl must already hold a
        // query string. For example, id 7 gives webUrl + "&token=<token>&dealId=7".
        if (id >= 1) {
            loadUrl = webUrl + "&token=" + token + "&dealId=" + id;
        }

        wvInfo.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvInfo.setWebViewClient(new PageWebViewClient());
        wvInfo.getSettings().setJavaScriptEnabled(true);
        wvInfo.setWebChromeClient(new WebChromeClient());
        //to support local storage
        wvInfo.getSettings().setDomStorageEnabled(true);

        // History, form data and cache are cleared and caching is turned off, so each visit
        // fetches the page afresh.
        wvInfo.clearHistory();
        wvInfo.clearFormData();

        wvInfo.clearCache(true);

        wvInfo.setOverScrollMode(View.OVER_SCROLL_NEVER);
        wvInfo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvInfo.getSettings().setAppCacheEnabled(false);

        // Built-in zoom controls are turned on only for API levels 16 to 18.
        if (Build.VERSION.SDK_INT == 16 ||
                Build.VERSION.SDK_INT == 17 || Build.VERSION.SDK_INT == 18)
            wvInfo.getSettings().setBuiltInZoomControls(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvInfo.getSettings().setMixedContentMode(WebSettings.
                    MIXED_CONTENT_ALWAYS_ALLOW);

        }

        // When offline at start, the bundled no-net.html page is shown in place of the remote URL.
        if (CommonUtils.isNetworkAvailable(this)) {
            wvInfo.loadUrl(loadUrl);

        } else {
            wvInfo.loadUrl("file:///android_asset/no-net.html");
        }

    }


    @OnClick(R.id.tvNext)
    public void click(View view) {
        passNavigator.startGatePass(this, passModel, true);
    }


    /**
     * Shows the remaining seconds and counts down once per second; an earlier timer is cancelled
     * first, so only one ever runs.
     */
    private void startCountdown(long time) {
        tvTimer.setText(String.valueOf(time));
        tvTimer.setVisibility(View.VISIBLE);
        if (countDownTimer != null)
            countDownTimer.cancel();
        // time is in seconds. For example, 5 runs for 5000 ms with ticks about every 1000 ms, and
        // onFinish then hides the timer and shows Next.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 4999 ms left shows as 4.
                tvTimer.setText("" + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                tvTimer.setText("0");
                tvTimer.setVisibility(View.GONE);
                showNextButton();
            }
        };
        countDownTimer.start();
    }

    private void showNextButton() {
        // Without a pass model nothing happens, so Next stays hidden.
        if (passModel != null) {
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText(passModel.getDoneButtonText());
        }
    }


    class PageWebViewClient extends WebViewClient {
        private PageWebViewClient() {}

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only these five error codes switch to the offline page; any other error leaves the
            // view as it is.
            if (error.getErrorCode() == ERROR_TIMEOUT ||
                    error.getErrorCode() == ERROR_HOST_LOOKUP ||
                    error.getErrorCode() == ERROR_CONNECT ||
                    error.getErrorCode() == ERROR_BAD_URL
                    || error.getErrorCode() == ERROR_FILE_NOT_FOUND) {
                view.loadUrl("file:///android_asset/no-net.html");

            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A URL containing route=common/home closes the activity, and the progress bar is not
            // shown for it.
            if (url.contains("route=common/home")) {
                finish();
            } else {
                pbWeb.setVisibility(View.VISIBLE);
                // The offline page itself is excluded from the check, so loading it does not
                // trigger another redirect to itself.
                if (!CommonUtils.isNetworkAvailable(getApplicationContext())
                        && !"file:///android_asset/no-net.html".equals(url))
                    view.loadUrl("file:///android_asset/no-net.html");

                super.onPageStarted(view, url, favicon);
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            pbWeb.setVisibility(View.GONE);
            // The whole URL is compared without regard to case. A positive minimum view time hides
            // Next and starts the countdown; otherwise Next appears at once.
            if (url.equalsIgnoreCase(passModel.getActionUrl())) {
                if (passModel.getMinTimeView() > 0) {
                    tvNext.setVisibility(View.GONE);
                    startCountdown(passModel.getMinTimeView());
                } else {
                    showNextButton();
                }
            }

            if (!CommonUtils.isNetworkAvailable(getApplicationContext())
                    && !"file:///android_asset/no-net.html".equals(url))
                view.loadUrl("file:///android_asset/no-net.html");
            super.onPageFinished(view, url);
        }

    }
}
