/* Stand-in for the deepstream.io Java client (io.deepstream), which no registry serves: an in-process
 * bus; events that the server stand-in emits reach the subscribers in the same process. */
package io.deepstream;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class DeepstreamFactory {

    private static final DeepstreamFactory INSTANCE = new DeepstreamFactory();
    private final Map<String, DeepstreamClient> clients = new HashMap<>();

    public static DeepstreamFactory getInstance() {
        return INSTANCE;
    }

    public synchronized DeepstreamClient getClient(String url) throws URISyntaxException {
        if (url == null || url.isEmpty()) throw new URISyntaxException(String.valueOf(url), "empty url");
        DeepstreamClient client = clients.get(url);
        if (client == null || client.getConnectionState() == ConnectionState.CLOSED) {
            client = new DeepstreamClient(url);
            clients.put(url, client);
        }
        return client;
    }
}
