/*
 * Supplies a pager with one image page per ComingSoon item. Each page is inflated from the shared
 * background-image layout and filled from the item's tile image URL. Pages are created in
 * instantiateItem and removed in destroyItem. The page view itself is the key object, and
 * isViewFromObject matches it by identity.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import in.interactive.luckystars.model.ComingSoon;

import java.util.List;

public class ComingSoonPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list is held by reference and getCount reads its size on each call. A change to
     * that list reaches the pager only after notifyDataSetChanged.
     */
    private List<ComingSoon> comingSoonList;

    public ComingSoonPagerAdapter(Context context, List<ComingSoon> comingSoonList) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.comingSoonList = comingSoonList;
    }


    @Override
    public int getCount() {
        return comingSoonList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View itemView = inflater.inflate(R.layout.layout_background_image,container,false);
        ImageView tileImage = (ImageView) itemView.findViewById(R.id.background_image);

        final String imageUrl = (comingSoonList.get(position)).getTileImg();

        DialogUtils.loadImage(tileImage,imageUrl);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        // A NullPointerException from the base finishUpdate is caught and dropped, so it never
        // propagates out of the pager's update pass.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {

        }
    }
}
