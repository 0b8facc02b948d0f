/* Stand-in for the deepstream.io Java client (io.deepstream), which no registry serves: an in-process
 * bus; events that the server stand-in emits reach the subscribers in the same process. */
package io.deepstream;

public interface EventListener {
    void onEvent(String eventName, Object args);
}
