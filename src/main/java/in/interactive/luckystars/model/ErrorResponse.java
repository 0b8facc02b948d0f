package in.interactive.luckystars.model;

import java.util.List;

/**
 * The error body of a failed request: an error code (203 is a repeated bid) and a list of
 * errors. Callers show displayMessage first and fall back to errorMessage.
 */
public class ErrorResponse {
    private int errorCode;
    private List<errors> error;

    public int getErrorCode() {
        return errorCode;
    }

    public List<errors> getError() {
        return error;
    }

    public static class errors {
        private String displayMessage;
        private String errorMessage;
        /**
         * For example "InsufficientStars".
         */
        private String errorType;

        public String getDisplayMessage() {
            return displayMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getErrorType() {
            return errorType;
        }
    }
}
