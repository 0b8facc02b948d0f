/* Stand-in for the deepstream.io Java client (io.deepstream), which no registry serves: an in-process
 * bus; events that the server stand-in emits reach the subscribers in the same process. */
package io.deepstream;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class EventHandler {

    /** Subscriptions of every client in this process, by event name. */
    private static final Map<String, List<Subscription>> BUS = new ConcurrentHashMap<>();

    /** Listeners are called on this one thread, as the client calls them off the caller's thread. */
    private static final Executor DELIVERY = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "deepstream-events");
            t.setDaemon(true);
            return t;
        }
    });

    private final DeepstreamClient client;

    EventHandler(DeepstreamClient client) {
        this.client = client;
    }

    public void subscribe(String eventName, EventListener listener) {
        BUS.computeIfAbsent(eventName, k -> new CopyOnWriteArrayList<Subscription>()).add(new Subscription(client, listener));
    }

    /** Removes the given listener; a listener never subscribed removes this client's listeners of the event. */
    public void unsubscribe(String eventName, EventListener listener) {
        List<Subscription> subs = BUS.get(eventName);
        if (subs == null) return;
        boolean known = false;
        for (Subscription s : subs) known |= s.listener == listener;
        for (Subscription s : subs) {
            if (s.client == client && (!known || s.listener == listener)) subs.remove(s);
        }
    }

    /** Delivers the data to every open subscriber of the event in this process, on the bus thread. */
    public void emit(final String eventName, final Object data) {
        final List<Subscription> subs = BUS.get(eventName);
        if (subs == null) return;
        DELIVERY.execute(new Runnable() {
            @Override
            public void run() {
                for (Subscription s : subs) {
                    if (s.client.getConnectionState() != ConnectionState.OPEN) continue;
                    try {
                        s.listener.onEvent(eventName, data);
                    } catch (RuntimeException e) {
                        s.client.onError(Topic.EVENT, Event.LISTENER_ERROR, String.valueOf(e));
                    }
                }
            }
        });
    }

    void removeAll() {
        for (List<Subscription> subs : BUS.values()) {
            for (Subscription s : subs) if (s.client == client) subs.remove(s);
        }
    }

    private static final class Subscription {
        final DeepstreamClient client;
        final EventListener listener;

        Subscription(DeepstreamClient client, EventListener listener) {
            this.client = client;
            this.listener = listener;
        }
    }
}
