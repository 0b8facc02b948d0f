// Stand-in for ErrorCode of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.app.pokktsdk.enums;

public enum ErrorCode {
    ERROR_NO_CONNECTION("No internet connection");

    private final String description;

    ErrorCode(String description) { this.description = description; }

    public String getErrorDescription() { return description; }
}
