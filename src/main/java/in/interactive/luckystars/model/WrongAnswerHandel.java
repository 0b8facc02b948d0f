package in.interactive.luckystars.model;

import java.util.List;

/**
 * The error body the server sends for a wrong answer or a refused claim (status 400 to 600): a
 * list of errors, each with a message to show.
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
