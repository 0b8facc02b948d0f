/*
 * Supplies a pager with one image tile per DrawListModel and reports taps through
 * TileClickListener. The image source depends on the tile type, compared without case. AD tiles
 * use the ad's URL and EARN tiles use the earn entry's URL. The page view is the key object
 * returned by instantiateItem and removed again in destroyItem.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import in.interactive.luckystars.model.DrawListModel;

import java.util.List;

public class DrawTilePagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<DrawListModel> drawList;

    private TileClickListener clickListener;

    public DrawTilePagerAdapter(Context context,List<DrawListModel> drawList, TileClickListener clickListener) {
        this.context = context;
        this.drawList = drawList;

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.clickListener = clickListener;
    }


    @Override
    public int getCount() {
        return drawList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View tile = inflater.inflate(R.layout.layout_background_image,container,false);
        ImageView tileImage = (ImageView) tile.findViewById(R.id.background_image);

        // Any other tile type loads no image, so the layout's default image stays. getTileType
        // must not return null here, or equalsIgnoreCase throws.
        if (drawList.get(position).getTileType().equalsIgnoreCase("AD")){
            DialogUtils.loadImage(tileImage,drawList.get(position).getAd().getAdURL());
        }else if (drawList.get(position).getTileType().equalsIgnoreCase("EARN")){
            DialogUtils.loadImage(tileImage,drawList.get(position).getEarn().getAdURL());
        }

        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null clickListener, taps are ignored. Otherwise the listener gets this
                // tile view and the model at this page's position, read at click time.
                if (clickListener != null){
                    clickListener.onTileClick(tile,drawList.get(position));
                }
            }
        });
        container.addView(tile);
        return tile;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {

        }
    }

    /**
     * Implemented by the host to react to a tap. drawModel is the item behind the tapped page.
     */
    public interface TileClickListener{
        void onTileClick(View view,DrawListModel drawModel);
    }
}
