/*
 * Starts the app through its launcher intent against the local server and checks the first screen.
 * With no login this is the intro. With a stored login it is MainActivity, whose four data-backed
 * tabs are each shown once their first text fills. Every screen reached is drawn to a PNG. Each
 * started ActivityController is recorded so closeScreens can destroy it after the test.
 */
package in.interactive.luckystars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the manifest's MAIN/LAUNCHER intent is resolved through the PackageManager and
 * the activity it names is started, with the server stand-in running. Each screen shown is drawn
 * to target/screens/&lt;name&gt;.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends StandInTest {

    /**
     * Filled by start() and emptied only by test-instance lifetime. closeScreens walks it after
     * each test.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Test
    public void freshStartOpensTheIntro() throws Exception {
        // Without a stored session, the launcher activity itself is the intro and does not forward
        // elsewhere.
        Activity launcher = startLauncher();
        assertEquals("in.interactive.luckystars.ui.startup.LuckyStarIntroActivity", launcher.getClass().getName());
        // The pager can attach after setup returns, so the test waits for it rather than checking
        // at once.
        await(() -> launcher.findViewById(R.id.vp_intro) != null);
        assertFalse(launcher.isFinishing());
        screenshot(launcher, "intro");
    }

    @Test
    public void storedLoginOpensMain() throws Exception {
        // The stored session makes the launcher forward to MainActivity.
        signIn(1);
        Activity launcher = startLauncher();
        Intent[] opened = new Intent[1];
        // A one-slot array lets the lambda hand back the intent it polled.
        await(() -> (opened[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        Intent next = opened[0];
        assertEquals("in.interactive.luckystars.ui.main.MainActivity", next.getComponent().getClassName());

        // Robolectric only records started intents, so MainActivity has to be built from that
        // intent here.
        final Activity main = start(next);
        // The header shows the user's balances once the home feed has loaded from the server.
        await(() -> ((TextView) main.findViewById(R.id.tv_coins_cnt_sar)).length() > 0);
        screenshot(main, "main");

        // Each bottom tab swaps its screen in (Profile, Winners, Earn, Buy Coins); each shows a text
        // that its first request to the server fills.
        AHBottomNavigation tabs = (AHBottomNavigation) main.findViewById(R.id.bottom_navigation);
        // These arrays are read by the same index. Tab 2 is not visited.
        String[] names = {"profile", "winners", "earn", "buy_coins"};
        int[] tabIndex = {0, 1, 3, 4};
        int[] loaded = {R.id.tv_profile_name, R.id.tv_bid_count, R.id.tv_refer_code, R.id.tv_buy_star_balance};
        for (int i = 0; i < names.length; i++) {
            tabs.setCurrentItem(tabIndex[i]);
            final int textId = loaded[i];
            // The view can be null until the tab's fragment attaches, and its text stays empty
            // until the server reply arrives.
            await(() -> main.findViewById(textId) != null && ((TextView) main.findViewById(textId)).length() > 0);
            screenshot(main, names[i]);
        }
    }

    /**
     * After resolution the component is set explicitly so start() can load the class by name.
     */
    private Activity startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return start(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume. The controller is kept for teardown.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The screens are closed again, so that nothing they registered outlives the test. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> controller : started) {
            // Screens already destroyed, such as a launcher that finished itself, are skipped so
            // none is destroyed twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Runs anything the teardown posted before the next test resets the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        // Pending layout and posted work run first, so the decor view has its final size.
        // Bitmap.createBitmap rejects a zero width or height.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. mkdirs leaves an existing directory as it
        // is.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
