// Stand-in for EndCard of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a card made from the offer's end card data.
package com.tellalin.sdk.models.adcampaign;

import com.tellalin.ads.cards.EndCardData;

public class EndCard extends CampaignCard {
    public EndCard(EndCardData data) {
        setId(data.getCardId());
        setUrl(data.getCardUrl());
        setCardUrl(data.getCardUrl());
    }
}
