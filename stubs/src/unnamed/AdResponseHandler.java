// Stand-in for the ad response handler base of the VMAX ad SDK (an SDK internal under an invented name), which no registry
// serves: keeps what the parser hands it; no ad is fetched.
package unnamed;

import java.util.Map;

public class AdResponseHandler {
    public interface ClickCallback {
        void onPageReady();

        void onLinkClicked();
    }

    protected ParseCallback callback;
    protected Object ad;
    protected String markup;
    protected Map<String, String> headers;

    protected void deliverAd(Object ad) {
        this.ad = ad;
        if (callback != null) callback.onParsed(ad);
    }

    protected void fetchAd(String markup) { this.markup = markup; }

    protected void processHeaders(Map<String, String> headers) { this.headers = headers; }
}
