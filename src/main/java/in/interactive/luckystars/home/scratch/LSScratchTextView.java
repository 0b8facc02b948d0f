/*
 * Puts a ScratchOverlay over a text view and forwards to it the size, draw and touch callbacks it
 * needs. The overlay is created in the constructor with a listener that passes its progress and
 * reveal events on to whatever RevealListener is set when they fire, so setRevealListener may be
 * called before or after a scratch image is given. The text is painted first and the layer on top
 * of it. Touches go to the overlay before the text view's own handling.
 */
package in.interactive.luckystars.home.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A text under a scratch layer: the text is the view's own (setText), the layer is the bitmap
 * given to setScratchImage. The reveal listener hears the cleared share after each stroke and,
 * once, that the text is revealed.
 */
public class LSScratchTextView extends AppCompatTextView {

    public interface RevealListener {
        void onRevealed(LSScratchTextView scratchTextView);

        void onRevealProgress(LSScratchTextView scratchTextView, float progress);
    }

    private final ScratchOverlay overlay;
    private RevealListener revealListener;

    public LSScratchTextView(Context context) {
        this(context, null);
    }

    public LSScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // revealListener is read when each event fires. Events raised while it is null are not
        // delivered anywhere.
        overlay = new ScratchOverlay(this, new ScratchOverlay.Listener() {
            @Override
            public void onRevealProgress(float progress) {
                if (revealListener != null) revealListener.onRevealProgress(LSScratchTextView.this, progress);
            }

            @Override
            public void onRevealed() {
                if (revealListener != null) revealListener.onRevealed(LSScratchTextView.this);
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
        // The layer is built here once the view has a real size, or rebuilt at a new size while
        // the layer is not yet revealed.
        overlay.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the text so the layer hides it.
        overlay.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The overlay returns true for each down, move and up while the layer is up. The text view
        // gets the touch only when there is nothing left to scratch.
        return overlay.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
