// Stand-in for VmaxAdError of the VMAX ad SDK, which no registry serves: an error code and message.
package com.dorvero.android.ads.exception;

public class VmaxAdError {
    private final int errorCode;
    private final String errorDescription;

    public VmaxAdError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorDescription() { return errorDescription; }
}
