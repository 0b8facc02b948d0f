/*
 * Receives a finished task's result body, its ResponseStatus and numeric response code.
 */
package unnamed;

public interface TaskCallback {
    public void onTaskComplete(Object result, ResponseStatus status, int statusCode);
}
