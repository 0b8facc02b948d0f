/*
 * Callback for the outcome of a survey submission, given two message strings.
 */
package unnamed;

public interface SurveyView extends BaseView {

    void showSurveySubmitted(String msg, String message);
}
