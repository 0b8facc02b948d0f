/*
 * Pages an onboarding slider where page i shows images[i] with texts[i] in one inflated slide
 * layout. The page count follows images, so texts needs at least as many entries. Each page's view
 * is its own key object, matched by identity in isViewFromObject. destroyItem casts it to
 * FrameLayout, so the slide layout's root must be a FrameLayout.
 */
package unnamed;

import in.interactive.luckystars.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.v4.view.PagerAdapter;

public class OnboardingPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private String[] texts;
    private int[] images;

    public OnboardingPagerAdapter(Context context, int[] images, String[] texts) {
        this.context = context;
        this.texts = texts;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View viewLayout = inflater.inflate(R.layout.onboarding_slide,
                container, false);

        ImageView imgView = (ImageView) viewLayout.findViewById(R.id.iv_slide);
        TextView txtDesc = (TextView) viewLayout.findViewById(R.id.tv_slide_desc);
        txtDesc.setText(texts[position]);
        imgView.setImageResource(images[position]);

        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
    }
}
