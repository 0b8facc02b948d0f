// Stand-in for RequestMethodType of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.net;

public enum RequestMethodType {
    GET("GET"), POST("POST");

    private final String value;

    RequestMethodType(String value) { this.value = value; }

    public String getValue() { return value; }
}
