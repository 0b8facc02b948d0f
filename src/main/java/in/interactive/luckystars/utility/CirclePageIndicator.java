/*
 * Draws one dot per adapter page in a centred horizontal row and fills the dot whose index matches
 * currentPage. setViewPager registers the view as the pager's page-change listener and copies its
 * current item. From then on onPageSelected updates currentPage and redraws. The scroll callbacks
 * do nothing, so the fill jumps between dots rather than sliding.
 */
package in.interactive.luckystars.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot filled. It follows
 * the pager once setViewPager has linked the two.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4 dp in pixels, so at density 2.0 it is 8 px.
        radius = 4 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.parseColor("#D0011B"));
        pagePaint.setColor(Color.parseColor("#939AA4"));
    }

    /**
     * Links the indicator to the pager. The pager must already have its adapter.
     */
    public void setViewPager(ViewPager view) {
        // Linking the same pager again returns early, so the listener is never registered twice. A
        // null view fails at addOnPageChangeListener.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Dot centres sit three radii apart and the row is centred. For example, 3 pages, radius 8
        // and view width 200 give spacing 24, row width 48, startX 76 and centres 76, 100 and 124.
        float spacing = radius * 3;
        float width = (count - 1) * spacing;
        float startX = (getWidth() - width) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, cy, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one dot diameter plus vertical padding, limited by the parent's spec. Width
        // takes the default size.
        int height = resolveSize((int) (radius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
