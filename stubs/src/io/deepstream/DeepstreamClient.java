/* Stand-in for the deepstream.io Java client (io.deepstream), which no registry serves: an in-process
 * bus; events that the server stand-in emits reach the subscribers in the same process. */
package io.deepstream;

public class DeepstreamClient {

    public final EventHandler event;
    private volatile ConnectionState state = ConnectionState.AWAITING_AUTHENTICATION;
    private DeepstreamRuntimeErrorHandler errorHandler;

    public DeepstreamClient(String url) {
        this.event = new EventHandler(this);
    }

    public LoginResult login() {
        if (state == ConnectionState.CLOSED) {
            return new LoginResult(false);
        }
        state = ConnectionState.OPEN;
        return new LoginResult(true);
    }

    public void close() {
        state = ConnectionState.CLOSED;
        event.removeAll();
    }

    public ConnectionState getConnectionState() {
        return state;
    }

    public DeepstreamClient setRuntimeErrorHandler(DeepstreamRuntimeErrorHandler handler) {
        this.errorHandler = handler;
        return this;
    }

    void onError(Topic topic, Event evt, String message) {
        if (errorHandler != null) errorHandler.onException(topic, evt, message);
    }

}
