// Stand-in for AdCampaign of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a campaign's data, kept as the parser sets it.
package com.tellalin.sdk.models.adcampaign;

import android.content.Context;

import com.tellalin.hotspot.model.Hotspot;
import com.tellalin.offer.OfferResponse;
import com.tellalin.sdk.analytics.trackers.ComscoreData;
import com.tellalin.sdk.analytics.trackers.NielsenData;
import com.tellalin.sdk.models.ExtraAction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCampaign {
    public String imageUrl;
    public int width;
    public int height;

    protected String offerId;
    protected String campaignFormUrl;
    protected String interstitialBaseUrl;
    protected String interstitialCreative;
    protected String overlayUrl;
    protected String videoClickUrl;
    protected String viewabilityAction;
    protected String gratificationMessage;
    protected String vc;
    protected String moatPartnerId;
    protected String videoUrl;
    protected int skip;
    protected int gratificationTime;
    protected float overlayDimensionRatio;
    protected double videoHeight;
    protected double videoWidth;
    protected boolean is360;
    protected boolean gratified;
    protected String videoPlaybackStatus;
    protected Map<String, List<String>> trackers = new HashMap<>();
    protected final List<CampaignCard> cards = new ArrayList<>();
    protected List<ExtraAction> extraActions = new ArrayList<>();
    protected final List<Hotspot> hotspots = new ArrayList<>();
    protected ComscoreData comscoreData;
    protected NielsenData nielsenData;
    protected Map<String, String> moatAdIds = new HashMap<>();
    protected OfferResponse offerResponse;

    public String getOfferId() { return offerId; }

    public String getCampaignFormUrl() { return campaignFormUrl; }

    public String getInterstitialBaseUrl() { return interstitialBaseUrl; }

    public String getInterstitialCreative() { return interstitialCreative; }

    public String getOverlayUrl() { return overlayUrl; }

    public String getVideoClickUrl() { return videoClickUrl; }

    public String getViewabilityAction() { return viewabilityAction; }

    public String getGratificationMessage() { return gratificationMessage; }

    public String getVc() { return vc; }

    public String getMoatPartnerId() { return moatPartnerId; }

    public int getSkip() { return skip; }

    public void setSkip(int skip) { this.skip = skip; }

    public int getGratificationTime() { return gratificationTime; }

    public float getOverlayDimensionRatio() { return overlayDimensionRatio; }

    public double getVideoHeight() { return videoHeight; }

    public double getVideoWidth() { return videoWidth; }

    public boolean is360() { return is360; }

    public boolean isGratified() { return gratified; }

    public void setGratified(boolean gratified) { this.gratified = gratified; }

    public void setVideoPlaybackStatus(String status) { videoPlaybackStatus = status; }

    public Map<String, List<String>> getTrackers() { return trackers; }

    public void setTrackers(Map<String, List<String>> trackers) { this.trackers = trackers; }

    public CampaignCard getCard(int type) {
        for (CampaignCard card : cards) {
            if (card.getCardType() == type) return card;
        }
        return null;
    }

    public List<CampaignCard> getCards() { return cards; }

    public List<ExtraAction> getVideoExtraActions() { return extraActions; }

    public void setExtraActions(List<ExtraAction> actions) { extraActions = actions; }

    public List<Hotspot> getHotspotList() { return hotspots; }

    public ComscoreData getComScoreInfo() { return comscoreData; }

    public void setComscoreData(ComscoreData data) { comscoreData = data; }

    public NielsenData getNielsenInfo() { return nielsenData; }

    public void setNielsenData(NielsenData data) { nielsenData = data; }

    public Map<String, String> getMoatAdIds() { return moatAdIds; }

    public void setMoatAdIds(Map<String, String> ids) { moatAdIds = ids; }

    public OfferResponse getOfferResponse() { return offerResponse; }

    public void setOfferResponse(OfferResponse response) { offerResponse = response; }

    /** The cached video file when there is one, else the video's url. */
    public String getVideoUrl(Context context, String folder, String network) throws Exception {
        if (context != null && offerId != null) {
            File file = new File(new File(context.getFilesDir(), folder), network + "_" + offerId);
            if (file.exists()) return file.getPath();
        }
        return videoUrl;
    }
}
