package unnamed;

/**
 * Outcome of a request made through ApiTask, read together with the HTTP response code.
 */
public enum ResponseStatus {
    RESPONSE_RECEIVED,
    NO_NEWTWORK_ERROR,
    BAD_REQUEST,
    AUTHORIZATION_REQUIRED,
    Forbidden,
    USER_NOT_FOUND,
    DUPLICATE_USERNO,
    INTERNAL_SERVER_ERROR,
    UNABLE_TO_CONNECT,
    INVALID_URL_ENCODING
}
