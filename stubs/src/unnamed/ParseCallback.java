// Stand-in for the parse callback of the VMAX ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public interface ParseCallback {
    void onParsed(Object ad);
}
