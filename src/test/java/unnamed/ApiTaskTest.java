/*
 * Runs ApiTask requests against a loopback JDK HttpServer started once for the class. Its one
 * handler records the last request's URI, Authorization header and body in seen. It answers
 * /status/NNN with status NNN, paths ending in /oauth/token with a token JSON, and everything else
 * with 200. The checks on seen read the request just made, right after send or start returns. The
 * ServerUrl property, set per test, decides where the requests really go.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The request base every task rests on, against a JDK server that answers /status/NNN with that
 * code, the token URL with a new token, and anything else with 200, recording what it was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTaskTest {

    private static HttpServer server;
    private static String base;
    /**
     * Holds only the latest request, because each exchange overwrites the same three keys. It is
     * concurrent because server threads write it while the test thread reads it.
     */
    private static final Map<String, String> seen = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            seen.put("uri", ex.getRequestURI().toString());
            // A request with no Authorization header is recorded as the text null, which is what
            // the tests compare against.
            seen.put("auth", String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) body.write(b);
            seen.put("body", body.toString("UTF-8"));
            // substring(8) drops the eight characters of /status/, so /status/404 answers 404.
            int code = path.startsWith("/status/") ? Integer.parseInt(path.substring(8)) : 200;
            // Every path that is not the token URL gets the error JSON with its code as
            // displayMessage, even a 200.
            byte[] reply = (path.endsWith("/oauth/token")
                    ? "{\"access_token\":\"new-token\",\"token_type\":\"bearer\",\"refresh_token\":\"r2\"}"
                    : "{\"error\":[{\"displayMessage\":\"code " + code + "\"}]}").getBytes("UTF-8");
            ex.sendResponseHeaders(code, reply.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(reply); }
        });
        server.start();
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Clearing the property keeps later test classes from sending requests to this stopped
        // server.
        System.clearProperty(ServerUrl.PROPERTY);
    }

    private static ApiTask send(Activity activity, int type, String url) {
        ApiTask task = new ApiTask();
        task.activity = activity;
        task.requestType = type;
        task.requestUrl = url;
        task.dispatchRequest();
        return task;
    }

    @Test
    public void httpCodesMapToStatusesAndTheServerSettingRewritesOnlySchemeHostAndPort() throws Exception {
        System.clearProperty(ServerUrl.PROPERTY);
        assertEquals(ResponseStatus.RESPONSE_RECEIVED, send(null, ApiTask.TYPE_GET, base + "/status/200").status);
        System.setProperty(ServerUrl.PROPERTY, base + "/");
        // Paired with expected by index: 500 and 503 both give INTERNAL_SERVER_ERROR, and 400 and
        // 412 both give BAD_REQUEST.
        int[] codes = {201, 401, 403, 404, 409, 500, 503, 400, 412};
        ResponseStatus[] expected = {ResponseStatus.RESPONSE_RECEIVED, ResponseStatus.AUTHORIZATION_REQUIRED,
                ResponseStatus.Forbidden, ResponseStatus.USER_NOT_FOUND, ResponseStatus.DUPLICATE_USERNO,
                ResponseStatus.INTERNAL_SERVER_ERROR, ResponseStatus.INTERNAL_SERVER_ERROR,
                ResponseStatus.BAD_REQUEST, ResponseStatus.BAD_REQUEST};
        for (int i = 0; i < codes.length; i++) {
            ApiTask task = send(null, ApiTask.TYPE_GET, "https://api.example:8443/status/" + codes[i] + "?a=1&b=x%20y");
            assertEquals("code " + codes[i], expected[i], task.status);
            assertEquals(codes[i], task.responseCode);
            assertEquals("/status/" + codes[i] + "?a=1&b=x%20y", seen.get("uri"));
            assertEquals("{\"error\":[{\"displayMessage\":\"code " + codes[i] + "\"}]}", task.responseBody);
        }
        int closed;
        // Binding port 0 and then closing the socket leaves the number of a port that had a
        // listener only inside this block.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        System.setProperty(ServerUrl.PROPERTY, "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closed);
        assertEquals(ResponseStatus.UNABLE_TO_CONNECT, send(null, ApiTask.TYPE_GET, "https://api.example/x").status);
    }

    @Test
    public void storedTokenGoesOutExceptOnTextFetchesAndIsRenewedWithTheRefreshToken() {
        System.setProperty(ServerUrl.PROPERTY, base);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PrefsHelper.saveString(activity, "access_token", "old-token");
        PrefsHelper.saveString(activity, "token_type", "bearer");
        PrefsHelper.saveString(activity, "refresh_token", "r1");

        send(activity, ApiTask.TYPE_POST_JSON, "https://api.example/lucky_stars/api/user/me");
        assertEquals("bearer old-token", seen.get("auth"));
        // A text fetch goes out without an Authorization header even though a token is stored.
        send(activity, ApiTask.TYPE_FETCH_TEXT, "https://api.example/lucky_stars/api/parameter");
        assertEquals("null", seen.get("auth"));

        // start returns the HTTP code of the token refresh, and the refresh itself is sent without
        // an Authorization header.
        assertEquals(200, new ApiTask().start(activity));
        assertEquals("null", seen.get("auth"));
        // Stripping a trailing ? makes the check hold whether or not an empty query was sent.
        assertEquals("/lucky_stars_oauth/oauth/token", seen.get("uri").replaceAll("\\?$", ""));
        assertTrue(seen.get("body").contains("grant_type=refresh_token"));
        assertTrue(seen.get("body").contains("refresh_token=r1"));
        assertEquals("new-token", PrefsHelper.loadString(activity, "access_token"));
        assertEquals("r2", PrefsHelper.loadString(activity, "refresh_token"));
        send(activity, ApiTask.TYPE_GET, "https://api.example/lucky_stars/api/user/me");
        assertEquals("bearer new-token", seen.get("auth"));

        // An empty stored access token means no header is sent at all.
        PrefsHelper.saveString(activity, "access_token", "");
        send(activity, ApiTask.TYPE_GET, "https://api.example/lucky_stars/api/user/me");
        assertEquals("null", seen.get("auth"));
    }
}
