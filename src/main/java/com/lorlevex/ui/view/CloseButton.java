/*
 * Draws a 48dp square close button as a round-ended cross, first in black, then drawn again
 * thinner in white on top. onDraw fixes both ends of each stroke at 14dp and 30dp on each axis,
 * and the two pass helpers share one Paint, setting its width and colour before each call into
 * drawCross. attachTo places the view in a RelativeLayout, aligned to the parent's right edge.
 */
package com.lorlevex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.v4.content.res.ResourcesCompat;
import unnamed.DisplayUtils;
import in.interactive.luckystars.R;

public class CloseButton extends View {
    /**
     * Reused by both passes, each of which sets width and colour first, so only the call order
     * decides which colour ends up on top.
     */
    private Paint strokePaint = new Paint();

    public CloseButton(Context context) {
        super(context);
    }

    public CloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int padding = DisplayUtils.dpToPx(14.0F);
        int leftCoord = padding;
        int rightCoord = DisplayUtils.dpToPx(30.0F);

        // The black pass is 6dp wide and the white one 4dp, so the white cross leaves a 1dp black
        // edge on each side.
        drawBlackCross(canvas, leftCoord, rightCoord);

        drawWhiteCross(canvas, leftCoord, rightCoord);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so the view is always 48dp square.
        int size = DisplayUtils.dpToPx(48.0F);
        setMeasuredDimension(size, size);
    }

    private void drawBlackCross(Canvas canvas, int leftCoord, int rightCoord) {
        float lineWidth = DisplayUtils.dpToPx(6.0F);
        strokePaint.setStrokeWidth(lineWidth);
        strokePaint.setColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        drawCross(canvas, leftCoord, rightCoord, lineWidth, strokePaint);
    }

    private void drawWhiteCross(Canvas canvas, int leftCoord, int rightCoord) {
        int lineWidth = DisplayUtils.dpToPx(4.0F);
        strokePaint.setStrokeWidth(lineWidth);
        strokePaint.setColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        drawCross(canvas, leftCoord, rightCoord, lineWidth, strokePaint);
    }

    private void drawCross(Canvas canvas, int leftCoord, int rightCoord, float lineWidth, Paint paint) {
        canvas.drawLine(leftCoord, leftCoord, rightCoord, rightCoord, paint);
        canvas.drawLine(leftCoord, rightCoord, rightCoord, leftCoord, paint);
        // Circles of half the stroke width at the four ends round off the lines, which the Paint's
        // default cap would leave square.
        canvas.drawCircle(leftCoord, leftCoord, lineWidth / 2, paint);
        canvas.drawCircle(rightCoord, rightCoord, lineWidth / 2, paint);
        canvas.drawCircle(leftCoord, rightCoord, lineWidth / 2, paint);
        canvas.drawCircle(rightCoord, leftCoord, lineWidth / 2, paint);
    }

    public void attachTo(RelativeLayout parent) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        parent.addView(this, layoutParams);
    }
}
