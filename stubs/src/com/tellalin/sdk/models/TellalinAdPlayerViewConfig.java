// Stand-in for TellalinAdPlayerViewConfig of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the player's settings (SDK defaults).
package com.tellalin.sdk.models;

public class TellalinAdPlayerViewConfig {
    private int defaultSkipTime = 5;
    private boolean shouldSkipConfirm;
    private boolean shouldCollectFeedback;
    private boolean shouldAllowMute = true;
    private String skipConfirmMessage = "Skip the video?";
    private String skipConfirmYesLabel = "Yes";
    private String skipConfirmNoLabel = "No";
    private String skipTimerMessage = "Skip in ## seconds";
    private String incentiveMessage = "";

    public int getDefaultSkipTime() { return defaultSkipTime; }

    public boolean getShouldSkipConfirm() { return shouldSkipConfirm; }

    public boolean getShouldCollectFeedback() { return shouldCollectFeedback; }

    public boolean getShouldAllowMute() { return shouldAllowMute; }

    public String getSkipConfirmMessage() { return skipConfirmMessage; }

    public String getSkipConfirmYesLabel() { return skipConfirmYesLabel; }

    public String getSkipConfirmNoLabel() { return skipConfirmNoLabel; }

    public String getSkipTimerMessage() { return skipTimerMessage; }

    public String getIncentiveMessage() { return incentiveMessage; }
}
