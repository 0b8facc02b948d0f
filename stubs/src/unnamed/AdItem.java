// Stand-in for an ad unit's item of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public class AdItem {
    public String id;
    public String value;
}
