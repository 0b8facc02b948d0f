/*
 * Shared base for the app's activities. At creation it styles the status bar and sends a
 * screen-view hit through the application's analytics Tracker. The base context is wrapped so
 * Calligraphy fonts apply, and BaseView is fulfilled with toasts and ProgressDialogHelper.
 * Firebase logging is opt-in through initAnalytics.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();

        // The Application must be LuckyStarsApplication, or the cast throws. Every subclass
        // reports the same "Live_Trafic" screen name.
        LuckyStarsApplication application = (LuckyStarsApplication) getApplication();

        Tracker tracker = application.getTracker();
        tracker.setScreenName("Live_Trafic");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setupStatusBar(){
        // Below API 21 nothing changes. From API 21 on, the status bar gets the
        // transparent_color_code_00 color over the bg_gradient window background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.bg_gradient);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.transparent_color_code_00));
            window.setBackgroundDrawable(background);
        }
    }

    protected abstract void initViews();

    @Override
    public void showProgress() {
        // Hides first, so every show is preceded by a dismiss.
        hideProgress();
        ProgressDialogHelper.showProgress(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void hideProgress() {
        ProgressDialogHelper.dismissProgress();
    }

    @Override
    public void showErrorMessage(String msg) {
        // A null message falls back to the dataRetrievalFailed string resource, and showMessage
        // does the same.
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, this.getString(R.string.dataRetrievalFailed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(String msg) {
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, this.getString(R.string.dataRetrievalFailed), Toast.LENGTH_SHORT).show();
        }
    }

    protected void initAnalytics() {
        analytics = FirebaseAnalytics.getInstance(this);
    }

    protected void logEvent(String event, Bundle params) {
        // initAnalytics must run first. Until then analytics is null and this call throws
        // NullPointerException.
        analytics.logEvent(event, params);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected(getApplicationContext());
    }
}
