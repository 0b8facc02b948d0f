/*
 * Pages through redeemable items in a ViewPager. Each page is a card, inflated on demand, that
 * shows the item's image and required coins and passes taps to an optional listener. Pages are
 * added to the container when created and removed when the pager destroys them, and each page view
 * also serves as the key object returned to the pager.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import in.interactive.luckystars.model.Redeem;

import java.util.List;
import android.support.v4.view.PagerAdapter;

public class RedeemPagerAdapter extends PagerAdapter {

    private Context context;
    private List<Redeem> redeems;
    /**
     * The inflater is fetched once from the context's system service and reused for every page.
     */
    private LayoutInflater inflater;
    private OnRedeemClickListener listener;

    public RedeemPagerAdapter(Context context, List<Redeem> redeems, OnRedeemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.redeems = redeems;
    }

    @Override
    public int getCount() {
        // The count reads the list each time it is called; list changes reach the pager only after
        // notifyDataSetChanged is called on the adapter.
        return redeems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the page view itself, a page matches its key by
        // identity.
        return (view == ((View) object));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching it, so it can be added explicitly below and
        // returned as the key.
        View itemView = inflater.inflate(R.layout.layout_item_redeem, container,
                false);

        final Redeem redeem = redeems.get(position);
        ImageView productImageView = itemView.findViewById(R.id.img_redeem);
        TextView tvCoinDescption = itemView.findViewById(R.id.tv_coin_description);
        // For example, an item needing 500 coins shows "Redeem For 500".
        tvCoinDescption.setText("Redeem For " + String.valueOf(redeem.getRedeemCoin()));
        DialogUtils.loadImageWithDefault(productImageView, redeem.getImage());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (listener != null)
                    listener.onRedeemClick(v, redeem);
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view, so it can be removed directly.
        container.removeView((View) object);
    }

    public interface OnRedeemClickListener {
        void onRedeemClick(View view, Redeem redeem);
    }
}
