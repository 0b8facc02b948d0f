package in.interactive.luckystars.model;

import java.util.List;

/**
 * The error body of a refused gate pass: a list of errors, each with a message to show.
 */
public class VerifyAnswerModel {
    private List<Error> error;

    public List<Error> getError() {
        return error;
    }

    public static class Error {
        private String displayMessage;

        public String getDisplayMessage() {
            return displayMessage;
        }
    }
}
