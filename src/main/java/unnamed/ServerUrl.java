package unnamed;

/**
 * The one place that points the app's HTTP calls at another server. When the system property
 * "luckystars.server" is set (for example http://127.0.0.1:8089), a request URL's scheme, host
 * and port are replaced by it, keeping path and query. Unset, URLs stand as written.
 */
public final class ServerUrl {

    public static final String PROPERTY = "luckystars.server";

    private ServerUrl() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int rest = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, scheme + 3);
            if (i >= 0 && i < rest) {
                rest = i;
            }
        }
        server = server.trim();
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + url.substring(rest);
    }
}
