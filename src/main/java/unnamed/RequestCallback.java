/*
 * Receives a finished request's outcome: the body with its status and code, or an error message.
 */
package unnamed;

public interface RequestCallback
{
    void onResult(Object response, ResponseStatus status, int responseCode);

    void onError(String status);
}
