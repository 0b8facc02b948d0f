// Stand-in for AdConstants of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.userinterface.presenter;

public class AdConstants {
    public enum AdType { AD_TYPE_START_CARD, AD_TYPE_END_CARD, AD_TYPE_TELLALIN }

    public enum CalendarAction { ACTION_ADD_CALENDAR }
}
