/*
 * Holds one lazily created, shared chain of ad filters, a validity check then an installed-app
 * check, and returns the ads that every filter accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class AdFilterChain {
    private static AdFilterChain instance;
    private LinkedList<AdFilter> filters = new LinkedList<>();

    protected AdFilterChain() {
        addFilter(new AdValidityFilter());
        addFilter(new InstalledAppFilter());
    }

    private void addFilter(AdFilter filter) {
        filters.add(filter);
    }

    public static AdFilterChain getInstance() {
        if (instance == null) {
            instance = new AdFilterChain();
        }
        return instance;
    }

    /**
     * Survivors keep their input order, and the first rejecting filter ends the checks for that
     * ad. A null or empty input, or an empty chain, returns the given list itself rather than a
     * new one.
     */
    public final List<AdInfo> applyFilters(List<AdInfo> ads) {
        if (filters.size() == 0 || ads == null || ads.size() == 0) {
            return ads;
        }
        List<AdInfo> passedAds = new ArrayList<>();
        for (AdInfo ad : ads) {
            boolean show = true;
            for (AdFilter filter : filters) {
                if (!filter.accept(ad)) {
                    show = false;
                    break;
                }
            }
            if (show) {
                passedAds.add(ad);
            }
        }
        return passedAds;
    }
}
