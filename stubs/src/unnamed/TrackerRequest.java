// Stand-in for a tracker request of the VMAX ad SDK (an SDK internal under an invented name), which no registry
// serves: only logged.
package unnamed;

public class TrackerRequest {
    protected String url;

    public void execute() {
        System.out.println("vmax tracker request: " + url);
    }
}
