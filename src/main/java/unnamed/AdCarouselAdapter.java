/*
 * Fills a RecyclerView with one image item per entry in the ads list, using the scroll view's
 * child spacing for margins and one density-independent pixel of padding. Binding an item sets its
 * margins from its position, clears it, and passes it to that list entry's a(...). When e()
 * returns a non-null image object, an AdViewWrapper loads it, and the wrapper's visibility
 * callback gives the item a faint black background.
 */
package unnamed;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class AdCarouselAdapter extends RecyclerView.Adapter<AdViewHolder> {
    private final List<com.facebook.ads.k> ads;
    private final int padding;
    private final int spacing;

    public AdCarouselAdapter(com.facebook.ads.internal.view.hscroll.b scrollView, List<com.facebook.ads.k> nativeAds) {
        float scale = scrollView.getContext().getResources().getDisplayMetrics().density;

        ads = nativeAds;
        // Converts one density-independent pixel to physical pixels, e.g. density 2.75 gives
        // round(2.75) = 3.
        padding = Math.round(1 * scale);
        // Read once here, so later changes to the scroll view's child spacing do not reach items
        // bound afterwards.
        spacing = scrollView.getChildSpacing();
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final AdViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public AdViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final com.facebook.ads.internal.view.r adImageView = new com.facebook.ads.internal.view.r(parent.getContext());
        adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new AdViewHolder(adImageView);
    }

    /**
     * Alpha 51 of 255 makes this black about 20% opaque.
     */
    private static final int SHADOW_COLOR = Color.argb(51, 0, 0, 0);

    public void bindItemHolder(final AdViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams adImageViewMargins = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The first and last items get double spacing on their outer side
        int leftMargin = (position == 0 ? spacing * 2 : spacing);
        // The >= test gives a one-item list double spacing on both sides; with 3 ads, position 0
        // gets spacing*2 on the left and position 2 gets it on the right.
        int rightMargin = (position >= ads.size() - 1 ? spacing * 2 : spacing);

        adImageViewMargins.setMargins(leftMargin, 0, rightMargin, 0);

        // Holders are recycled, so clearing the tint and drawable keeps a reused view from showing
        // the previous item until the new load finishes.
        holder.imageView.setBackgroundColor(Color.TRANSPARENT);
        holder.imageView.setImageDrawable(null);
        holder.imageView.setLayoutParams(adImageViewMargins);
        holder.imageView.setPadding(padding, padding, padding, padding);

        final com.facebook.ads.k nativeAd = ads.get(position);
        nativeAd.a(holder.imageView);

        final com.facebook.ads.k.a image = nativeAd.e();

        // Without an image object the item stays cleared, and no load or visibility listener is
        // set up.
        if (image == null) {
            return;
        }

        AdViewWrapper adViewWrapper = new AdViewWrapper(holder.imageView);

        adViewWrapper.setListener(new OnVisibleListener() {
            @Override
            public void onVisible() {
                // The tint is applied only after the wrapper reports the view visible, not while
                // the image is still loading.
                holder.imageView.setBackgroundColor(SHADOW_COLOR);
            }
        });

        adViewWrapper.load(image.a());
    }
}
