/*
 * Keeps an ARGB_8888 copy of the scratch bitmap stretched to the view's size and draws it over the
 * view. As the finger moves, it erases density-scaled round strokes from that copy with a CLEAR
 * paint. The owning view must call onSizeChanged, draw and onTouchEvent from its own callbacks.
 * While not revealed, each size change rebuilds the layer from scratchImage, which also restores
 * any wiped area. The cleared share is sampled and reported each time the finger lifts. At
 * REVEAL_THRESHOLD the layer is dropped until setScratchImage is called again.
 */
package in.interactive.luckystars.home.scratch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * The scratch layer shared by LSScratchImageView and LSScratchTextView: a bitmap drawn over the
 * view that the finger wipes away. It tells its view how much is cleared after each stroke, and
 * once, when enough is cleared, that it is revealed; the layer is then removed.
 */
class ScratchOverlay {

    interface Listener {
        void onRevealProgress(float progress);

        void onRevealed();
    }

    /** Share of the layer that must be wiped before the whole picture shows. */
    private static final float REVEAL_THRESHOLD = 0.6f;

    private final View view;
    private final Listener listener;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();
    private Bitmap scratchImage;
    private Bitmap layer;
    private Canvas layerCanvas;
    private float lastX;
    private float lastY;
    private boolean revealed;

    ScratchOverlay(View view, Listener listener) {
        this.view = view;
        this.listener = listener;
        // CLEAR sets the layer pixels under a stroke to fully transparent, which is what
        // checkRevealed counts.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        // The width is scaled by display density, so 30 becomes 90 pixels on a density-3 screen.
        erasePaint.setStrokeWidth(view.getResources().getDisplayMetrics().density * 30);
    }

    void setScratchImage(Bitmap bitmap) {
        scratchImage = bitmap;
        // A new image starts over: the reveal is forgotten and the old layer dropped. If the view
        // has no size yet, layer stays null until onSizeChanged.
        revealed = false;
        layer = null;
        buildLayer(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    void onSizeChanged(int width, int height) {
        buildLayer(width, height);
    }

    private void buildLayer(int width, int height) {
        // revealed blocks a rebuild, so a resize after the reveal does not bring the layer back.
        if (scratchImage == null || width <= 0 || height <= 0 || revealed) {
            return;
        }
        layer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        // A null source rect takes the whole bitmap and stretches it to the view's size, without
        // keeping its aspect ratio.
        layerCanvas.drawBitmap(scratchImage, null, new Rect(0, 0, width, height), bitmapPaint);
    }

    void draw(Canvas canvas) {
        if (layer != null && !revealed) {
            canvas.drawBitmap(layer, 0, 0, bitmapPaint);
        }
    }

    boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the view handle the touch itself when there is nothing to scratch.
        if (layer == null || revealed) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The segment bends toward the previous point and ends at the midpoint of the
                // previous and current points. With a previous point of (10,20) and a current one
                // of (30,40), it ends at (20,30).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                // The whole path of this stroke is drawn again on each move. Clearing pixels that
                // are already clear changes nothing.
                layerCanvas.drawPath(path, erasePaint);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                layerCanvas.drawPath(path, erasePaint);
                path.reset();
                // Progress is measured only when the finger lifts, not during the stroke.
                checkRevealed();
                break;
            default:
                return false;
        }
        view.invalidate();
        return true;
    }

    /**
     * Samples the layer on a grid and counts the cleared points.
     */
    private void checkRevealed() {
        // The grid has about 40 steps along the shorter side. A 400×800 layer gives step 10, so
        // 40×80 = 3200 points are sampled. For layers under 40 pixels, max keeps the step at 1.
        int step = Math.max(1, Math.min(layer.getWidth(), layer.getHeight()) / 40);
        int total = 0;
        int cleared = 0;
        for (int x = 0; x < layer.getWidth(); x += step) {
            for (int y = 0; y < layer.getHeight(); y += step) {
                total++;
                // The top byte of the ARGB value is alpha, and zero means erased. Points already
                // transparent in the scratch image also count as cleared.
                if ((layer.getPixel(x, y) >>> 24) == 0) {
                    cleared++;
                }
            }
        }
        // The layer always has a positive size, so both loops run at least once and total is at
        // least 1.
        float progress = total == 0 ? 0 : (float) cleared / total;
        listener.onRevealProgress(progress);
        // For example, 2000 cleared of 3200 sampled is 0.625, which reaches 0.6 and ends the
        // scratch.
        if (progress >= REVEAL_THRESHOLD) {
            revealed = true;
            // The layer is dropped before onRevealed, so the next draw omits it and later touches
            // pass through to the view.
            layer = null;
            view.invalidate();
            listener.onRevealed();
        }
    }
}
