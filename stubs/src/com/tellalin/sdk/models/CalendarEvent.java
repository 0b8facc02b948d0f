// Stand-in for CalendarEvent of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.models;

import java.util.TimeZone;

public class CalendarEvent {
    private String title;
    private String description;
    private String frequencyCount;
    private String frequency;
    private String startTime;
    private String endTime;
    private String location;

    public String getTitle() { return title; }

    public void setTitle(String value) { title = value; }

    public String getDescription() { return description; }

    public void setDescription(String value) { description = value; }

    public String getFrequencyCount() { return frequencyCount; }

    public void setFrequencyCount(String value) { frequencyCount = value; }

    public String getFrequency() { return frequency; }

    public void setFrequency(String value) { frequency = value; }

    public String getStartTime() { return startTime; }

    public void setStartTime(String value) { startTime = value; }

    public String getEndTime() { return endTime; }

    public void setEndTime(String value) { endTime = value; }

    public String getLocation() { return location; }

    public void setLocation(String value) { location = value; }

    public TimeZone getTimeZone() { return TimeZone.getDefault(); }
}
