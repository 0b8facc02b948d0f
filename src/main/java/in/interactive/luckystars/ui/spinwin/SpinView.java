/*
 * Draws a wheel of equal pie segments, one per SpinItem, and spins it with a decelerating rotation
 * animation to a chosen segment. onMeasure makes the view square and derives the radius, diameter
 * and padding. onDraw rebuilds the paints and bounds from those values and draws each segment in
 * its item colour, with a label or icons. spinTo turns the round count and target index into one
 * rotation angle, animates the whole view to it, and on animation end reports the target index to
 * the PieRotateListener.
 */
package in.interactive.luckystars.ui.spinwin;

import in.interactive.luckystars.R;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import unnamed.SpinItem;
import unnamed.DialogUtils;

public class SpinView extends View {

    private List<SpinItem> data;
    private Paint piePaint;
    private Paint textPaint;
    private Paint circlePaint;
    private int diameter;
    private int padding;
    private RectF bounds = new RectF();
    private int radius;

    /**
     * Canvas angle (clockwise from 3 o'clock) where the first segment starts; spinning rotates the
     * whole view, so this stays 0.
     */
    private float startAngle = 0;
    /**
     * Full turns added before the target offset; it also sets the duration, so 4 rounds take 4900
     * ms.
     */
    private int rounds = 4;
    /**
     * Set when the animation starts and cleared when it ends, so spinTo ignores calls made during
     * a spin.
     */
    private boolean rotating = false;
    private int pieBackgroundColor = Color.WHITE;
    private int pieTextPaint = 0xFF000000;
    private Drawable centerImage;
    private PieRotateListener rotateListener;
    private double reserveA = 0;
    private double reserveB = 0;
    private ViewPropertyAnimator animator;
    private int targetIndex;

    public SpinView(Context context) {
        super(context);
    }

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPieRotateListener(PieRotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    private void initPaints() {
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/gotham_rounded_bold.otf");
        piePaint = new Paint();
        piePaint.setAntiAlias(true);
        piePaint.setDither(true);

        textPaint = new Paint();
        textPaint.setTypeface(myTypeface);
        textPaint.setColor(pieTextPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));

        // The bounds use the padding and diameter from onMeasure, which is why the paints are
        // built at draw time rather than in a constructor.
        bounds = new RectF(padding, padding, padding + diameter, padding + diameter);
    }

    public void setData(List<SpinItem> data) {
        this.data = data;
        invalidate();
    }

    public void setPieBackgroundColor(int pieColor) {
        this.pieBackgroundColor = pieColor;
        invalidate();
    }

    public void setPieCenterImage(Drawable d) {
        this.centerImage = d;
        invalidate();
    }

    public void setPieTextColor(int pieTextPaint) {
        this.pieTextPaint = pieTextPaint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }

        // The circle goes down first so the segments and the centre image are painted over it.
        drawCenterCircle(canvas, pieBackgroundColor);
        initPaints();
        float currentStartAngle = startAngle;
        // data must not be empty. 8 items give 45 degrees, 7 give about 51.4.
        float arc = 360f / data.size();
        for (int i = 0; i < data.size(); i++) {
            piePaint.setColor(Color.parseColor(data.get(i).getItemColor()));
            canvas.drawArc(bounds, currentStartAngle, arc, true, piePaint);

            String title = String.valueOf(data.get(i).getItemName());
            // A "No Luck" item gets the star icon in place of text; every other title is drawn as
            // a rotated label.
            if (title.trim().equals("No Luck")) {
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_spin_star);
                drawIconOnSegment(canvas, currentStartAngle, icon);
            } else {
                drawLabel(canvas, currentStartAngle, arc, title);
            }
            // The mode adds a second icon at the same spot as the star, matched without regard to
            // case; other modes get no icon.
            if (data.get(i).getItemMode().equalsIgnoreCase("STARS")) {
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_spin_gift);
                drawIconOnSegment(canvas, currentStartAngle, icon);
            } else if (data.get(i).getItemMode().equalsIgnoreCase("COINS")) {
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_spin_coin);
                drawIconOnSegment(canvas, currentStartAngle, icon);
            }
            currentStartAngle += arc;
        }
        drawCenterImage(canvas, centerImage);
    }

    // draw white center circle unless the background color is white
    private void drawCenterCircle(Canvas canvas, int color) {
        if (color == Color.WHITE) {
            return;
        }
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius, circlePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The smaller side wins so the wheel stays round; 600 by 800 measures 600 by 600.
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());

        // A left padding of 0 becomes 1, so a width of 600 gives diameter 598 and radius 300; only
        // the left padding is read, and it is applied on every side.
        this.padding = getPaddingLeft() == 0 ? 1 : getPaddingLeft();
        diameter = width - padding * 2;
        radius = width / 2;
        setMeasuredDimension(width, width);
    }

    private void drawIconOnSegment(Canvas canvas, float startAngle, Bitmap icon) {
        // Icons scale with the segment count and sit diameter / 2.4 from the centre on the
        // segment's mid-angle; diameter 600 with 8 items gives a 75 px square centred 250 px out,
        // 22.5 degrees past the segment start.
        int segmentIconSize = diameter / data.size();
        float angle = (float) ((startAngle + (360f / data.size() / 2)) * Math.PI / 180);
        int positionX = (int) (radius + (diameter / 1.2) / 2 * Math.cos(angle));
        int positionY = (int) (radius + (diameter / 1.2) / 2 * Math.sin(angle));
        Rect rect = new Rect(positionX - segmentIconSize / 2, positionY - segmentIconSize / 2,
                positionX + segmentIconSize / 2, positionY + segmentIconSize / 2);
        canvas.drawBitmap(icon, null, rect, null);
    }

    // draw logo in the center
    private void drawCenterImage(Canvas canvas, Drawable drawable) {
        // Scaled to 90 by 90 pixels whatever the screen density, then centred on the measured
        // size.
        Bitmap bmCenter = Bitmap.createScaledBitmap(DialogUtils.drawableToBitmap(drawable), 90, 90, false);
        canvas.drawBitmap(bmCenter, getMeasuredWidth() / 2 - bmCenter.getWidth() / 2,
                getMeasuredHeight() / 2 - bmCenter.getHeight() / 2, null);
    }

    private void drawLabel(Canvas canvas, float currentStartAngle, float arc, String title) {
        canvas.save();
        float textAngle = (360f / data.size() / 2);
        // Text sits two thirds into the segment at a quarter of the diameter. With 8 items that is
        // 30 degrees in, and the text is turned to 22.5 degrees past the segment start.
        float angle = (float) ((currentStartAngle + (360f / data.size() / 1.5)) * Math.PI / 180);
        float positionX = (float) (radius + (diameter / 2) / 2 * Math.cos(angle));
        float positionY = (float) (radius + (diameter / 2) / 2 * Math.sin(angle));

        float fromDegree = currentStartAngle + textAngle;
        canvas.rotate(fromDegree, (int) positionX, (int) positionY);
        canvas.drawText(title, positionX, positionY, textPaint);
        canvas.restore();
    }

    private float getAngleOfIndexTarget() {

        // Index 0 is treated as 1, so both stop on the same segment.
        int index = targetIndex;

        if (index == 0) {
            index = 1;
        }

        return 360f / data.size() * index;
    }

    public void setRound(int round) {
        rounds = round;
    }

    public void spinTo(final int index) {

        if (rotating) {
            return;
        }

        this.targetIndex = index;
        // Resetting to 0 makes every spin start from the same position, so the offset computed
        // below is absolute.
        setRotation(0);
        // full rounds plus the offset that brings the target segment under the pointer at the top
        float rot = rounds * 360 + 270 - getAngleOfIndexTarget() + ((360f / data.size()) / 2);

        // With 4 rounds, 8 items and index 3 the target angle is 135, so the view turns 1440 + 270
        // - 135 + 22.5 = 1597.5 degrees. That brings list entry 2, centred at 112.5, to 270, the
        // top.
        animator = this.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(rounds * 1000 + 900L);
        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                rotating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Cleared before the callback, so the listener can start another spin at once.
                rotating = false;
                if (rotateListener != null) {
                    rotateListener.onRotationEnd(targetIndex);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.rotation(rot).start();
    }

    public void release() {
        // The listener is cleared before the cancel, so the end callback that follows a cancel
        // reaches no one.
        rotateListener = null;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No touch is consumed, so the wheel moves only through spinTo.
        return false;
    }

    public interface PieRotateListener {

        void onRotationEnd(int index);
    }
}
