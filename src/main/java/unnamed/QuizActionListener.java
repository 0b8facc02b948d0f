/*
 * Listener that QuizPresenter passes on to its request tasks, with one method for a response
 * string and one for an error message.
 */
package unnamed;

public interface QuizActionListener {
    void onResponse(String response);

    void onError(String errorMessage);
}
