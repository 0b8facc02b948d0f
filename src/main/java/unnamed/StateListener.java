/*
 * Single-method callback that receives a SocketState value each time a state change is reported.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(SocketState state);
}
