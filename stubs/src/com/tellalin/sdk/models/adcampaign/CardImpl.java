// Stand-in for CardImpl of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.models.adcampaign;

public class CardImpl extends CampaignCard {
}
