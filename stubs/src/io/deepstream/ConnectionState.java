/* Stand-in for the deepstream.io Java client (io.deepstream), which no registry serves: an in-process
 * bus; events that the server stand-in emits reach the subscribers in the same process. */
package io.deepstream;

public enum ConnectionState {
    CLOSED, AWAITING_CONNECTION, CHALLENGING, AWAITING_AUTHENTICATION, AUTHENTICATING, OPEN, ERROR, RECONNECTING
}
