/* Stand-in for the deepstream.io Java client (io.deepstream), which no registry serves: an in-process
 * bus; events that the server stand-in emits reach the subscribers in the same process. */
package io.deepstream;

public class LoginResult {

    private final boolean loggedIn;

    LoginResult(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean loggedIn() {
        return loggedIn;
    }
}
