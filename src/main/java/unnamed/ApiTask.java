/*
 * requestType picks the HTTP method, the content type and where the body comes from. The JSON
 * types send requestBody, the form and OAuth types encode requestParams, and any other value
 * becomes a GET. start runs the same path synchronously to trade the refresh token for a new
 * access token and writes it to prefs. Later requests then read that token through addToken.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the request tasks. A subclass sets requestType, requestUrl, requestBody or
 * requestParams and activity, then dispatchRequest sends the request on the worker thread and
 * fills responseBody, responseCode and status for onPostExecute. The stored token (prefs
 * access_token and token_type) goes out as the Authorization header.
 */
public class ApiTask extends AsyncTask<Void, Void, Void> {

    /**
     * dispatchRequest handles POST and POST_JSON the same way, and also PUT and PUT_JSON.
     * FETCH_TEXT falls to the GET default and skips addToken.
     */
    public static final int TYPE_GET = 1;
    public static final int TYPE_POST = 2;
    public static final int TYPE_PUT = 3;
    public static final int TYPE_POST_JSON = 4;
    public static final int TYPE_PUT_JSON = 5;
    public static final int TYPE_POST_FORM = 6;
    public static final int TYPE_DELETE = 7;
    public static final int TYPE_FETCH_TEXT = 8;
    /**
     * This type is private, so only requestOauthToken and start select it. It posts a form and
     * sends no Authorization header.
     */
    private static final int TYPE_OAUTH = 9;

    private static final String TAG = "ApiTask";
    private static final String TOKEN_URL = "https://api.example/lucky_stars_oauth/oauth/token?";

    protected Activity activity;
    protected int requestType = TYPE_GET;
    protected String requestUrl;
    protected String requestBody;
    protected HashMap<String, String> requestParams;
    protected String responseBody;
    protected int responseCode;
    protected ResponseStatus status;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on the AsyncTask worker thread. It always returns null, and the outcome is left in
        // the fields.
        return dispatchRequest(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    /**
     * Prepares the OAuth token request: the next dispatchRequest posts the credentials as a form
     * to url.
     */
    protected void requestOauthToken(String url, String username, String password, String grantType) {
        requestType = TYPE_OAUTH;
        requestUrl = url;
        requestParams = new HashMap<>();
        requestParams.put("grant_type", grantType);
        requestParams.put("username", username);
        requestParams.put("password", password);
    }

    /**
     * Renews the stored token with the refresh token, on the calling thread, and returns the HTTP
     * code of the token call (200 when the new token is stored).
     */
    public int start(Activity activity) {
        this.activity = activity;
        requestType = TYPE_OAUTH;
        requestUrl = TOKEN_URL;
        requestParams = new HashMap<>();
        requestParams.put("grant_type", "refresh_token");
        // The stored refresh token is read before the call, and it is replaced only if the reply
        // carries a new one.
        requestParams.put("refresh_token", NullDefaults.orEmpty(PrefsHelper.loadString(activity, "refresh_token")));
        dispatchRequest();
        // For a non-2xx reply the raw responseCode is returned. It is 0 when no response arrived,
        // because dispatchRequest resets it before connecting.
        if (status == ResponseStatus.RESPONSE_RECEIVED) {
            try {
                JSONObject token = new JSONObject(responseBody);
                PrefsHelper.saveString(activity, "access_token", token.getString("access_token"));
                PrefsHelper.saveString(activity, "token_type", token.optString("token_type", "bearer"));
                if (token.has("refresh_token")) {
                    PrefsHelper.saveString(activity, "refresh_token", token.getString("refresh_token"));
                }
            } catch (Exception e) {
                Log.e(TAG, "token response", e);
                // -1 marks a 2xx reply whose body is not JSON or lacks access_token, so the caller
                // cannot mistake it for an HTTP code.
                return -1;
            }
        }
        return responseCode;
    }

    protected Void dispatchRequest(Void... params) {
        HttpURLConnection connection = null;
        // Reset so that a failed call does not leave the previous request's body or code behind.
        responseBody = null;
        responseCode = 0;
        try {
            connection = (HttpURLConnection) new URL(ServerUrl.of(requestUrl)).openConnection();
            // Allows 30 s to connect and 60 s to read. A timeout is an IOException and ends as
            // UNABLE_TO_CONNECT.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Accept", "application/json");
            // The token must be added before send, because HttpURLConnection rejects new request
            // headers once the output stream is opened.
            if (requestType != TYPE_FETCH_TEXT && requestType != TYPE_OAUTH) {
                addToken(connection);
            }
            switch (requestType) {
                case TYPE_POST:
                case TYPE_POST_JSON:
                    send(connection, "POST", "application/json; charset=utf-8", requestBody);
                    break;
                case TYPE_PUT:
                case TYPE_PUT_JSON:
                    send(connection, "PUT", "application/json; charset=utf-8", requestBody);
                    break;
                case TYPE_POST_FORM:
                case TYPE_OAUTH:
                    send(connection, "POST", "application/x-www-form-urlencoded", formBody(requestParams));
                    break;
                case TYPE_DELETE:
                    send(connection, "DELETE", "application/json; charset=utf-8", requestBody);
                    break;
                default:
                    connection.setRequestMethod("GET");
            }
            responseCode = connection.getResponseCode();
            // Codes of 400 and above arrive on the error stream, which can be null. A null stream
            // gives an empty body.
            InputStream in = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            responseBody = in == null ? "" : readAll(in);
            status = statusOf(responseCode);
        } catch (UnsupportedEncodingException | MalformedURLException e) {
            Log.e(TAG, "bad request url " + requestUrl, e);
            status = ResponseStatus.INVALID_URL_ENCODING;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "request failed " + requestUrl, e);
            status = ResponseStatus.UNABLE_TO_CONNECT;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    private void addToken(HttpURLConnection connection) {
        // Without an activity the prefs cannot be read, so the request goes out without a token.
        if (activity == null) {
            return;
        }
        String token = PrefsHelper.loadString(activity, "access_token");
        if (token != null && !token.isEmpty()) {
            String type = PrefsHelper.loadString(activity, "token_type");
            // For example, type "bearer" and token "abc" give "bearer abc". An empty or missing
            // type also falls back to "bearer".
            connection.setRequestProperty("Authorization", (type == null || type.isEmpty() ? "bearer" : type) + " " + token);
        }
    }

    private static void send(HttpURLConnection connection, String method, String contentType, String body) throws IOException {
        connection.setRequestMethod(method);
        // A DELETE with no body sends only the method, with no Content-Type and no output stream.
        if ("DELETE".equals(method) && (body == null || body.isEmpty())) {
            return;
        }
        // A null body is sent as zero bytes. The fixed length is the UTF-8 byte count rather than
        // the character count, so "é" counts as 2.
        byte[] bytes = (body == null ? "" : body).getBytes("UTF-8");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setFixedLengthStreamingMode(bytes.length);
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    private static String formBody(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            // HashMap order is not fixed, so the pairs can appear in any order. Each key and value
            // is URL-encoded as UTF-8, so "a@b" becomes a%40b.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(NullDefaults.orEmpty(entry.getValue()), "UTF-8"));
            }
        }
        return form.toString();
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are collected first and decoded once, so a multi-byte UTF-8 character
            // split across two reads stays intact.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private static ResponseStatus statusOf(int code) {
        // Any 2xx code counts as received. 3xx codes and unlisted 4xx codes such as 400 or 422
        // fall through to BAD_REQUEST.
        if (code >= 200 && code < 300) {
            return ResponseStatus.RESPONSE_RECEIVED;
        } else if (code == 401) {
            return ResponseStatus.AUTHORIZATION_REQUIRED;
        } else if (code == 403) {
            return ResponseStatus.Forbidden;
        } else if (code == 404) {
            return ResponseStatus.USER_NOT_FOUND;
        } else if (code == 409) {
            return ResponseStatus.DUPLICATE_USERNO;
        } else if (code == 415) {
            return ResponseStatus.INVALID_URL_ENCODING;
        } else if (code >= 500) {
            return ResponseStatus.INTERNAL_SERVER_ERROR;
        }
        return ResponseStatus.BAD_REQUEST;
    }
}
