// Stand-in for the image-load task of the carousel of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves: loads nothing, so the visible callback never fires.
package unnamed;

import android.widget.ImageView;

public class AdViewWrapper {
    private final ImageView imageView;
    private OnVisibleListener listener;

    public AdViewWrapper(ImageView imageView) { this.imageView = imageView; }

    public void setListener(OnVisibleListener listener) { this.listener = listener; }

    public void load(String url) { }
}
