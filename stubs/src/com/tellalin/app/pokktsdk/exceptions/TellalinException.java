// Stand-in for TellalinException of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.app.pokktsdk.exceptions;

public class TellalinException extends Exception {
    public TellalinException(String message) { super(message); }

    public TellalinException(String message, Throwable cause) { super(message, cause); }
}
