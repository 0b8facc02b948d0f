/*
 * Puts a ScratchOverlay over an image view and forwards to it the size, draw and touch callbacks
 * it needs. The overlay is created in the constructor with a listener that passes its progress and
 * reveal events on to the RevealListener set at that moment, so the listener can be set or
 * replaced at any time. The image is painted first and the layer on top of it. Touch events reach
 * the overlay before the image view's own handling.
 */
package in.interactive.luckystars.home.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An image under a scratch layer: the image is the view's own (setImageBitmap), the layer is the
 * bitmap given to setScratchImage. The reveal listener hears the cleared share after each stroke
 * and, once, that the image is revealed.
 */
public class LSScratchImageView extends AppCompatImageView {

    public interface RevealListener {
        void onRevealed(LSScratchImageView scratchImageView);

        void onRevealProgress(LSScratchImageView scratchImageView, float progress);
    }

    private final ScratchOverlay overlay;
    private RevealListener revealListener;

    public LSScratchImageView(Context context) {
        this(context, null);
    }

    public LSScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener reads revealListener when an event fires, not when it is built, so an event
        // raised while no listener is set reaches no one.
        overlay = new ScratchOverlay(this, new ScratchOverlay.Listener() {
            @Override
            public void onRevealProgress(float progress) {
                if (revealListener != null) revealListener.onRevealProgress(LSScratchImageView.this, progress);
            }

            @Override
            public void onRevealed() {
                if (revealListener != null) revealListener.onRevealed(LSScratchImageView.this);
            }
        });
    }

    public void setRevealListener(RevealListener listener) {
        revealListener = listener;
    }

    public void setScratchImage(Bitmap bitmap) {
        overlay.setScratchImage(bitmap);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The overlay builds its layer at the new size. Before the first layout the view's width
        // and height are zero, so setScratchImage alone cannot build it.
        overlay.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This call comes after super.onDraw so the layer covers the image.
        overlay.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the layer is up, the overlay consumes each down, move and up. The image view's own
        // handling sees a touch only after the reveal or for other actions.
        return overlay.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
