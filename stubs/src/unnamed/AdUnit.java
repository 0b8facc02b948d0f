// Stand-in for the ad unit model of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: its id, parameters, ad (type, content text, timestamp, rank) and items.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdUnit {
    public static class Content {
        public String text;
    }

    public static class Ad {
        public String adType;
        public Content content = new Content();
        public long timestamp;
        public int rank;
    }

    public String id;
    public Map<String, Object> params;
    public Ad ad = new Ad();
    private final List<AdItem> items = new ArrayList<>();

    public Iterable<AdItem> getItems() { return items; }
}
