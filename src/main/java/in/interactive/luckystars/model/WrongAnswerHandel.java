package in.interactive.luckystars.model;

import java.util.List;

/**
 * Error body of a refused answer or claim: {"errors": [{"displayMessage": ...}]}.
 */
public class WrongAnswerHandel {

    private List<Error> errors;

    public List<Error> getErrors() {
        return errors;
    }

    public static class Error {

        private String displayMessage;

        public String getDisplayMessage() {
            return displayMessage;
        }
    }
}
