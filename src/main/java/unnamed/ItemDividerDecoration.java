/*
 * Draws a drawable divider under each visible RecyclerView child, across the list's padded width;
 * onDrawOver runs after the items are drawn, so the line sits on top of them.
 */
package unnamed;

import in.interactive.luckystars.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Loaded once per decoration; its intrinsic height sets the divider's thickness.
     */
    private Drawable divider;

    public ItemDividerDecoration(Context context){
        divider = context.getResources().getDrawable(R.drawable.item_divider);
    }

    // Draws the divider below each child, spanning the padded width
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state){
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin: a child bottom of 200, margin 8
            // and intrinsic height 2 give bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
