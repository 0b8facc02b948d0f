/*
 * Wraps the wheel drawn by SpinView and a pointer image in one layout that can be styled from XML.
 * Construction reads the colours and drawables from attributes, inflates the wheel layout and
 * pushes those values into the inner SpinView and pointer, so initViews must run before any
 * setter. When a spin ends, SpinView calls back into this view, which passes the 1-based target
 * index on to the registered SpinViewSelectedListener.
 */
package in.interactive.luckystars.ui.spinwin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import in.interactive.luckystars.R;
import unnamed.SpinItem;

public class LSSpinToWinView extends RelativeLayout implements SpinView.PieRotateListener {

    private int pieBackgroundColor;
    private int pieTextColor;
    private Drawable pointDrawable;
    private Drawable centerImage;
    private SpinViewSelectedListener selectedListener;
    private ImageView pointView;
    private SpinView spinView;

    public LSSpinToWinView(Context context) {
        super(context);
        initViews(context, null);
    }

    @Override
    public void onRotationEnd(int targetIndex) {
        if (selectedListener != null) {
            selectedListener.onRotationEnd(targetIndex);
        }
    }

    public void setSpinViewSelectedListener(SpinViewSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }


    public LSSpinToWinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Without attributes both colours stay 0 and both drawables stay null, and those values
        // are still pushed into the wheel below.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LSSpinView);
            // Attributes are read by position in the LSSpinView styleable array, so these indexes
            // depend on the order of its entries.
            pieBackgroundColor = typedArray.getColor(0, 0xFFD0011B);
            pieTextColor = typedArray.getColor(3, 0xFF4A4A4A);
            pointDrawable = typedArray.getDrawable(1);
            centerImage = typedArray.getDrawable(2);
            typedArray.recycle();
        }
        // With attachToRoot false the wheel's own FrameLayout comes back, so its children can be
        // looked up before it is added at the end.
        FrameLayout frSpinWheel = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.spin_wheel, this, false);
        spinView = (SpinView) frSpinWheel.findViewById(R.id.spin_view);
        pointView = (ImageView) frSpinWheel.findViewById(R.id.iv_spin_pointer);

        // This registration is what routes the end of a spin to onRotationEnd above.
        spinView.setPieRotateListener(this);
        spinView.setPieBackgroundColor(pieBackgroundColor);
        spinView.setPieCenterImage(centerImage);
        spinView.setPieTextColor(pieTextColor);

        pointView.setImageDrawable(this.pointDrawable);

        addView(frSpinWheel);
    }


    @Override
    public void setBackgroundColor(int color) {
        spinView.setPieBackgroundColor(color);
    }

    public void setPointImage(int res) {
        // Sets the pointer's background, so any drawable set from attributes stays on top of it.
        pointView.setBackgroundResource(res);
    }

    public void setCenterImageImage(Drawable d) {
        spinView.setPieCenterImage(d);
    }

    public void setLuckyWheelTextColor(int color) {
        spinView.setPieTextColor(color);
    }

    public void setData(List<SpinItem> data) {
        spinView.setData(data);
    }

    public void setRound(int round) {
        spinView.setRound(round);
    }

    /**
     * Counts from 1: the list entry at luckyNumber - 1 stops at the top of the wheel, and a call
     * made while a spin is running does nothing.
     */
    public void spinTo(int luckyNumber) {

        spinView.spinTo(luckyNumber);
    }

    /**
     * Cancels a running spin and stops its end from being reported.
     */
    public void release() {

        spinView.release();
    }

    public interface SpinViewSelectedListener {

        void onRotationEnd(int index);
    }
}
