/* Stand-in for the deepstream.io Java client (io.deepstream), which no registry serves: an in-process
 * bus; events that the server stand-in emits reach the subscribers in the same process. */
package io.deepstream;

public enum Event {
    CONNECTION_ERROR, IS_CLOSED, UNSOLICITED_MESSAGE, MESSAGE_PARSE_ERROR, NOT_AUTHENTICATED, LISTENER_ERROR
}
