package in.interactive.luckystars;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LuckyStarsServer;
import unnamed.PrefsHelper;

/**
 * Base of the job tests: the server stand-in on a loopback port, with the app pointed at it through
 * the setting luckystars.server, and a seeded user signed in the way a login stores it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LuckyStarsServer.stop();
        int port = LuckyStarsServer.start(0);
        System.setProperty("luckystars.server", "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopServer() {
        LuckyStarsServer.stop();
        System.clearProperty("luckystars.server");
        System.clearProperty("luckystars.seed");
    }

    /** Restarts the stand-in on a copy of seed.json changed by the caller (e.g. a contest already closed). */
    protected static void restartWithSeed(java.util.function.Consumer<com.google.gson.JsonObject> change) throws Exception {
        java.nio.file.Path seed = java.nio.file.Paths.get("stubs/server/standin/seed.json");
        com.google.gson.JsonObject db = new com.google.gson.JsonParser().parse(new String(java.nio.file.Files.readAllBytes(seed), "UTF-8")).getAsJsonObject();
        change.accept(db);
        java.io.File copy = java.io.File.createTempFile("seed", ".json");
        copy.deleteOnExit();
        java.nio.file.Files.write(copy.toPath(), db.toString().getBytes("UTF-8"));
        System.setProperty("luckystars.seed", copy.getPath());
        LuckyStarsServer.stop();
        System.setProperty("luckystars.server", "http://127.0.0.1:" + LuckyStarsServer.start(0));
    }

    /** Restarts the stand-in with fantasy contest 501 closed; in pool 601 user 1's entry got both picks right, user 2's none, then the entries given (",{...}" each). */
    protected static void closedFantasyContest(String moreEntries) throws Exception {
        restartWithSeed(seed -> {
            for (com.google.gson.JsonElement tile : seed.getAsJsonArray("tiles")) {
                if (tile.getAsJsonObject().has("fantasySport")) tile.getAsJsonObject().getAsJsonObject("fantasySport").addProperty("toDate", -1);
            }
            seed.add("fantasyEntries", new com.google.gson.JsonParser().parse("["
                    + "{\"entryId\":1,\"id\":1,\"prizePoolId\":\"601\",\"userId\":1,\"entryName\":\"Entry 1\",\"createdOn\":0,\"answers\":["
                    + "{\"answer\":\"Team A\",\"answerId\":1,\"questionId\":\"fq1\"},{\"answer\":\"Batter Y\",\"answerId\":4,\"questionId\":\"fq2\"}]},"
                    + "{\"entryId\":2,\"id\":2,\"prizePoolId\":\"601\",\"userId\":2,\"entryName\":\"Entry 1\",\"createdOn\":0,\"answers\":["
                    + "{\"answer\":\"Team B\",\"answerId\":2,\"questionId\":\"fq1\"},{\"answer\":\"Batter X\",\"answerId\":3,\"questionId\":\"fq2\"}]}"
                    + moreEntries + "]"));
        });
    }

    /**
     * Butterknife's click debouncer turns itself back on through a posted runnable, which the looper reset between
     * tests may drop; then every later @OnClick in the same run is ignored. Each test starts with clicks enabled.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Stores a signed-in session of seeded user 1 (or another), as OtpVerifyActivity.saveLoginInfo does. */
    protected static Context signIn(int userId) {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.saveString(context, "access_token", LuckyStarsServer.issueToken(userId));
        PrefsHelper.saveString(context, "token_type", "bearer");
        PrefsHelper.saveString(context, "user_id", String.valueOf(userId));
        PrefsHelper.saveBoolean(context, "login", true);
        return context;
    }

    /** Starts the app as a user does (the manifest's launcher intent); returns what it opens once the start's configuration is in. */
    protected static android.content.Intent startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        android.content.Intent main = new android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory(android.content.Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        android.content.pm.ActivityInfo info = context.getPackageManager().resolveActivity(main, 0).activityInfo;
        android.app.Activity launcher = org.robolectric.Robolectric.buildActivity(Class.forName(info.name)
                .asSubclass(android.app.Activity.class), main.setClassName(info.packageName, info.name)).setup().get();
        android.content.Intent[] next = new android.content.Intent[1];
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of a page the stand-in serves (a web page the app links to). */
    protected static String page(String url) throws Exception {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The first tile of a home section (by its code, e.g. TRIVIA), once the feed has loaded. */
    protected static android.view.View homeTile(in.interactive.luckystars.ui.main.MainActivity main, String section) throws Exception {
        return homeTile(main, section, 0);
    }

    /** GETs a path of the stand-in as the signed-in user, parsed into a model (data a screen gets from its caller). */
    protected static <T> T fetch(String path, Class<T> type) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("luckystars.server") + path).openConnection();
        c.setRequestProperty("Authorization", "bearer " + PrefsHelper.loadString(RuntimeEnvironment.getApplication(), "access_token"));
        try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), "UTF-8")) {
            return new com.google.gson.Gson().fromJson(in, type);
        }
    }

    /** The message of the dialog shown last (platform or support AlertDialog), or "". */
    protected static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The word on the claim button of the winner pop-up that a start shows. */
    protected static String popUpClaimWord() throws Exception {
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.claim_button) != null);
        return ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.claim_button)).getText().toString();
    }

    /** Lets a gate pass web step's page load and its minimum view time (3 s) pass, then taps its Next button. */
    protected static void nextWebStep(in.interactive.luckystars.ui.trivia.draw.GatePassWebview web) {
        android.webkit.WebView page = web.findViewById(R.id.wvInfo);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(3, java.util.concurrent.TimeUnit.SECONDS);
        web.findViewById(R.id.tvNext).performClick();
    }

    /** A finger on a screen's window: down at (x, y), moved to (x, toY) in steps, then up; toY = y is a tap. */
    protected static void swipe(android.app.Activity screen, float x, float y, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + (toY - y) * i / 10, 0));
        }
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view with a finger at its centre on the window, once it is scrolled on screen. */
    protected static void tap(android.app.Activity screen, android.view.View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        swipe(screen, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Clicks the positive button of the dialog shown last. */
    protected static void dialogOk() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view at a position of a list, laid out as on a phone screen. */
    protected static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        int spec = android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 1920, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tile of a home section (TileFragment, tagged with the section's code), laid out once the section shows it. */
    protected static android.view.View homeTile(in.interactive.luckystars.ui.main.MainActivity main, String section, int position) throws Exception {
        android.support.v4.app.FragmentManager home = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager();
        await(() -> home.findFragmentByTag(section) != null && home.findFragmentByTag(section).getView() != null);
        android.support.v7.widget.RecyclerView tiles = home.findFragmentByTag(section).getView().findViewById(R.id.vpItem);
        await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > position);
        return row(tiles, position);
    }

    /** Answers a screen's gallery pick and then its crop as those apps would: the crop writes a picture. */
    protected static void pickPicture(android.app.Activity screen) throws Exception {
        org.robolectric.shadows.ShadowActivity shown = shadowOf(screen);
        android.content.Intent pick = shown.getNextStartedActivity();
        shown.receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        android.content.Intent crop = shown.getNextStartedActivity();
        android.net.Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.ByteArrayOutputStream picture = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(screen.getContentResolver()).registerInputStream(out, new java.io.ByteArrayInputStream(picture.toByteArray()));
        shown.receiveResult(crop, android.app.Activity.RESULT_OK, new android.content.Intent().setData(out));
    }

    /** The format of the picture the stand-in serves at a URL's path: "JPEG" for one the app sent, "png" for a placeholder. */
    protected static String servedFormat(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(System.getProperty("luckystars.server") + java.net.URI.create(url).getPath()).openStream()) {
            return javax.imageio.ImageIO.getImageReaders(javax.imageio.ImageIO.createImageInputStream(in)).next().getFormatName();
        }
    }

    /** Runs the main looper until the condition holds (requests finish on background threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
