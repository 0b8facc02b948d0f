// Stand-in for the carousel's visible callback of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves.
package unnamed;

public interface OnVisibleListener {
    void onVisible();
}
