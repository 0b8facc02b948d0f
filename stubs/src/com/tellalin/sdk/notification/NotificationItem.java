// Stand-in for NotificationItem of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.notification;

import com.tellalin.app.pokktsdk.util.TellalinStorage;

public class NotificationItem {
    public String id, appId, header, body, image, createdTime, repeatBy, frequency, dates, hour, days, insertDateTime;
    public TellalinStorage.NotificationConfig notificationConfig;

    public void setId(String v) { id = v; }

    public void setAppId(String v) { appId = v; }

    public void setHeader(String v) { header = v; }

    public void setBody(String v) { body = v; }

    public void setImage(String v) { image = v; }

    public void setCreatedTime(String v) { createdTime = v; }

    public void setRepeatBy(String v) { repeatBy = v; }

    public void setFrequency(String v) { frequency = v; }

    public void setDates(String v) { dates = v; }

    public void setHour(String v) { hour = v; }

    public void setDays(String v) { days = v; }

    public void setInsertDateTime(String v) { insertDateTime = v; }

    public void setNotificationConfig(TellalinStorage.NotificationConfig config) { notificationConfig = config; }
}
