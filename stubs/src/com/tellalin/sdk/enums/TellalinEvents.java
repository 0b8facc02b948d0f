// Stand-in for TellalinEvents of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the tracker events.
package com.tellalin.sdk.enums;

public enum TellalinEvents {
    VIDEO_EVENT_AD_AVAILABLE(1, "ad_available"), VIDEO_EVENT_CLOSE(2, "close"), VIDEO_EVENT_COMPLETE(3, "complete"),
    VIDEO_EVENT_CREATIVE_VIEW(4, "creativeView"), VIDEO_EVENT_END_CARD_CALENDAR_ADDED(5, "end_card_calendar_added"),
    VIDEO_EVENT_END_CARD_CLICK(6, "end_card_click"), VIDEO_EVENT_END_CARD_CLOSE(7, "end_card_close"),
    VIDEO_EVENT_END_CARD_FETCH(8, "end_card_fetch"), VIDEO_EVENT_END_CARD_VIEW(9, "end_card_view"),
    VIDEO_EVENT_FILE_ERROR(10, "file_error"), VIDEO_EVENT_FIRSTQUARTILE(11, "firstQuartile"),
    VIDEO_EVENT_GRATIFICATION(12, "gratification"), VIDEO_EVENT_IMPRESSION(13, "impression"),
    VIDEO_EVENT_MIDPOINT(14, "midpoint"), VIDEO_EVENT_MUTE(15, "mute"), VIDEO_EVENT_PAUSE(16, "pause"),
    VIDEO_EVENT_PLAY_BUTTON_CLICK(17, "play_button_click"), VIDEO_EVENT_PLAY_ERROR(18, "play_error"),
    VIDEO_EVENT_SKIP(19, "skip"), VIDEO_EVENT_START(20, "start"),
    VIDEO_EVENT_START_CARD_CALENDAR_ADDED(21, "start_card_calendar_added"),
    VIDEO_EVENT_START_CARD_CLICK(22, "start_card_click"), VIDEO_EVENT_START_CARD_CLOSE(23, "start_card_close"),
    VIDEO_EVENT_START_CARD_VIEW(24, "start_card_view"), VIDEO_EVENT_THIRDQUARTILE(25, "thirdQuartile"),
    VIDEO_EVENT_UNMUTE(26, "unmute"), VIDEO_EVENT_VIEW_CLICK(27, "view_click");

    private final int value;
    private final String description;

    TellalinEvents(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public int getValue() { return value; }

    public String getDescription() { return description; }
}
