/*
 * Accepts any ad with a video URL outright. Otherwise it needs an icon URL, an advertiser and an
 * http or https click URL, rejects a subtitle that is not a web link, and finally drops ads whose
 * block-list key is blocked.
 */
package unnamed;

public final class AdValidityFilter implements AdFilter {
    @Override
    public final boolean accept(AdInfo ad) {
        if (ad == null) {
            return false;
        }
        // A non-empty video URL skips every later check, including the block list.
        if (ad.getVideoUrl() != null && !ad.getVideoUrl().isEmpty()) {
            return true;
        }
        String iconUrl = ad.getIconUrl();
        if (iconUrl == null || iconUrl.length() == 0) {
            return false;
        }
        String advertiser = ad.getAdvertiser();
        if (advertiser == null || advertiser.length() == 0) {
            return false;
        }
        String subtitle = ad.getSubtitle();
        // A missing or empty subtitle is allowed, but a present one must start like a web link;
        // for example, "Buy now" is rejected.
        if (subtitle != null && subtitle.length() != 0) {
            if (!(subtitle.startsWith("http://") || subtitle.startsWith("https://"))) {
                return false;
            }
        }
        String clickUrl = ad.getClickUrl();
        if (clickUrl == null || clickUrl.length() == 0) {
            return false;
        }
        if (!clickUrl.startsWith("http://") && !clickUrl.startsWith("https://")) {
            return false;
        }
        // Creates the shared block list on first use.
        if (AdBlockList.instance == null) {
            AdBlockList.instance = new AdBlockList();
        }
        AdBlockList blockList = AdBlockList.instance;
        boolean blocked;
        String key;
        if (ad != null && (key = ad.getBlockListKey()) != null) {
            blocked = blockList.blockedKeys.contains(key);
        } else {
            blocked = false;
        }
        return !blocked;
    }
}
