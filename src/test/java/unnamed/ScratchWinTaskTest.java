/*
 * Each test gets its own loopback HttpServer on the scratchnwin path, which answers with whatever
 * code and reply hold at that moment and records the Authorization header. The ServerUrl property
 * sends the app's requests there. fetch runs a ScratchWinPresenter on a RecordingView and pumps
 * the main looper until hideLoading clears loading, so that callbacks posted to the main thread
 * reach the view before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import in.interactive.luckystars.model.ScratchWin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * ScratchWinPresenter fetches the day's scratch card through ScratchWinTask and ApiTask from a
 * local server that luckystars.server points at.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchWinTaskTest {

    private HttpServer server;
    /**
     * Read on the server's thread when a request arrives; each step of the test sets them before
     * calling fetch.
     */
    private int code;
    private String reply;
    private String authorization;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // createContext matches by path prefix, so the request lands here with any query string
        // attached.
        server.createContext("/lucky_stars/api/scratchnwin", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerUrl.PROPERTY);
        server.stop(0);
    }

    @Test
    public void scratchCardReachesTheViewAndServerErrorReachesOnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The stored tokens make the request carry bearer t0k3n, which is checked below.
        PrefsHelper.saveString(activity, "access_token", "t0k3n");
        PrefsHelper.saveString(activity, "token_type", "bearer");

        code = 200;
        reply = "{\"day\":\"3\",\"stars\":25,\"starsFormated\":\"25\"}";
        RecordingView view = fetch(activity);
        assertEquals(25, view.scratchWin.getStars());
        assertNull(view.error);
        assertEquals("bearer t0k3n", authorization);

        code = 400;
        // displayMessage, not errorMessage, is the text expected to reach showError.
        reply = "{\"error\":[{\"displayMessage\":\"Come back tomorrow\",\"errorMessage\":\"LIMIT\"}]}";
        view = fetch(activity);
        assertNull(view.scratchWin);
        assertEquals("Come back tomorrow", view.error);
    }

    private static RecordingView fetch(Activity activity) throws InterruptedException {
        RecordingView view = new RecordingView(activity);
        new ScratchWinPresenter(view).fetchScratchWin();
        // Waits at most 500 × 10 ms, about 5 s. The loop runs only while loading is true, so it
        // relies on showLoading having been called before fetchScratchWin returns.
        for (int i = 0; i < 500 && view.loading; i++) {
            Thread.sleep(10);
            // idle runs the tasks posted to the main looper so far, on the test thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    private static class RecordingView implements ScratchWinView {
        final Activity activity;
        boolean loading;
        ScratchWin scratchWin;
        String error;

        RecordingView(Activity activity) {
            this.activity = activity;
        }

        @Override public void showLoading() { loading = true; }
        @Override public void hideLoading() { loading = false; }
        @Override public void showError(String message) { error = message; }
        @Override public void showMessage(String message) { }
        @Override public void showScratchWin(ScratchWin scratchWin) { this.scratchWin = scratchWin; }
        @Override public Activity getActivity() { return activity; }
    }
}
