package in.interactive.luckystars.ui.startup;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application class. It sets the default font for Calligraphy, which every screen wraps its
 * context with, and keeps the one analytics tracker the screens send their hits through.
 */
public class LuckyStarsApplication extends Application {

    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/gotham_rounded_book.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    /**
     * The tracker is made on the first call and shared by every later caller.
     */
    synchronized public Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker("YOUR_GA_TRACKING_ID");
        }
        return tracker;
    }
}
