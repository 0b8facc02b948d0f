// Stand-in for the ad unit section of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public class AdUnitSection {
    public AdUnit adUnit;
    private String eventSectionId;
    private String eventAdUnitId;

    public void setEventSource(String sectionId, String adUnitId) {
        this.eventSectionId = sectionId;
        this.eventAdUnitId = adUnitId;
    }
}
