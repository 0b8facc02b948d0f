// Stand-in for the wrapper findAdByKey returns of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public class AdItemWrapper {
    private final AdItem item;

    public AdItemWrapper(AdItem item) { this.item = item; }

    public AdItem getItem() { return item; }
}
