// Stand-in for the ad interface of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public interface AdInfo {
    int getDisplayType();

    String getAdContent();

    long getTimestamp();

    int getRank();

    AdItemWrapper findAdByKey(String key);

    String getClickUrl();

    String getSubtitle();

    String getIconUrl();

    String getVideoUrl();

    String getAdvertiser();

    String getBlockListKey();

    String getAdMarkup();
}
