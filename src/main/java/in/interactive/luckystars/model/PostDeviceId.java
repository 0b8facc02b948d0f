/*
 * Carries a device registration, with every value set once by the constructor. There are no
 * setters or getters.
 */
package in.interactive.luckystars.model;

/**
 * The body that registers the user's device, sent as JSON with these field names.
 */
public class PostDeviceId {
    private String appVersion;
    private String deviceId;
    private String deviceType;
    /**
     * Latitude, longitude and the UTC offset are kept as text, so the caller formats them before
     * building the body.
     */
    private String locationLat;
    private String locationLong;
    private String timeZoneCity;
    private String timeZoneUTCOffset;
    private int userId;

    public PostDeviceId(String appVersion, String deviceId, String deviceType, String locationLat, String locationLong, String timeZoneCity, String timeZoneUTCOffset, int userId) {
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.locationLat = locationLat;
        this.locationLong = locationLong;
        this.timeZoneCity = timeZoneCity;
        this.timeZoneUTCOffset = timeZoneUTCOffset;
        this.userId = userId;
    }
}
