/*
 * Checks two close-button pieces under Robolectric: the broadcast receiver that reports whether a
 * custom close is asked for, and the close button view's placement, size and drawing.
 */
package com.lorlevex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorlevex.ui.view.CloseButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MraidCloseTest {
    @Test
    public void customCloseBroadcastTellsWhetherToShowTheButton() {
        List<Boolean> seen = new ArrayList<>();
        // seen::add is the receiver's callback, so seen lists each value it reports, in order.
        MraidAdCloseButtonReceiver receiver = new MraidAdCloseButtonReceiver(seen::add);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("customClose", true));
        // An intent with extras but no customClose reports false, while the intent with no extras
        // at all reports nothing, as the expected list of two values shows.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("other", 1));
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertEquals(List.of(true, false), seen);
    }

    @Test
    public void closeButtonIsA48dpSquareAtTheRightEdge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout parent = new RelativeLayout(activity);
        CloseButton button = new CloseButton(activity);
        button.attachTo(parent);
        assertEquals(button, parent.getChildAt(parent.getChildCount() - 1));
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) button.getLayoutParams())
                .getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        // The width spec is exactly 500 pixels and the height spec 0 is unspecified, yet the
        // button must measure a 48dp square, rounded to pixels at the screen density.
        button.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0);
        int px = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        assertEquals(px, button.getMeasuredWidth());
        assertEquals(px, button.getMeasuredHeight());
        button.layout(0, 0, px, px);
        // No assertion follows: drawing into a 48dp bitmap must only complete without throwing.
        button.draw(new Canvas(Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)));
    }
}
