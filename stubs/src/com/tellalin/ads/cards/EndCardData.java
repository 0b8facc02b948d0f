// Stand-in for EndCardData of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: an offer's end card as the server sends it.
package com.tellalin.ads.cards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EndCardData {
    private String cardId;
    private String cardType;
    private String cardUrl;
    private String customData;
    private final Map<String, List<String>> trackers = new HashMap<>();
    private final List<String> clickTrackers = new ArrayList<>();
    private final List<String> viewTrackers = new ArrayList<>();

    public String getCardId() { return cardId; }

    public String getCardType() { return cardType; }

    public String getCardUrl() { return cardUrl; }

    public String getCustomData() { return customData; }

    public Map<String, List<String>> getTrackers() { return trackers; }

    public List<String> getClickTrackers() { return clickTrackers; }

    public List<String> getViewTrackers() { return viewTrackers; }
}
