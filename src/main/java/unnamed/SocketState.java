/*
 * Names the states a socket connection can be in, including authentication, error and reconnecting
 * stages.
 */
package unnamed;

public enum SocketState {
    CLOSED,
    AWAITING_CONNECTION,
    CHALLENGING,
    AWAITING_AUTHENTICATION,
    AUTHENTICATING,
    OPEN,
    ERROR,
    RECONNECTING,
}
