/*
 * Holds the parsed error body of a failed request. The getters return the parsed values as they
 * are, including the list object itself.
 */
package in.interactive.luckystars.model;

import java.util.List;

/**
 * Error body of a failed request: {"errorCode": 203, "error": [{"displayMessage": ...,
 * "errorMessage": ..., "errorType": ...}]}.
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

    /**
     * Each entry carries three strings for one error, read through the getters below.
     */
    public static class errors {

        private String displayMessage;
        private String errorMessage;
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
