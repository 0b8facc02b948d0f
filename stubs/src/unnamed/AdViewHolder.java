// Stand-in for the carousel view holder of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves.
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.facebook.ads.internal.view.r;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public final r imageView;

    public AdViewHolder(r imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
