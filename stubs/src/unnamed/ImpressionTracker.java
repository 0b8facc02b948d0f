// Stand-in for the click tracker of the VMAX ad SDK (an SDK internal under an invented name), which no registry
// serves: tracker URLs are only logged, no ad server stands behind them.
package unnamed;

import java.util.List;

public class ImpressionTracker {
    public void track(List<String> urls) {
        for (String url : urls) System.out.println("vmax tracker: " + url);
    }
}
