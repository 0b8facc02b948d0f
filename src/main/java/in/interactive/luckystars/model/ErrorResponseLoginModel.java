/*
 * Holds the error and error_description strings of a login error response. Getters return them
 * through NullDefaults.orEmpty rather than raw, and setters store values as given.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class ErrorResponseLoginModel {

    private String error;
    private String error_description;

    public String getError() {
        return NullDefaults.orEmpty(error);
    }

    public void setError(final String error) {
        this.error = error;
    }

    public String getError_description() {
        return NullDefaults.orEmpty(error_description);
    }

    public void setError_description(final String error_description) {
        this.error_description = error_description;
    }

}
