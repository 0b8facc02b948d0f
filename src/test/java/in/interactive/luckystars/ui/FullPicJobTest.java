package in.interactive.luckystars.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;

/** Full-screen picture: a winner's photo, opened as its callers do, shows as a square of nine tenths of the screen width. */
public class FullPicJobTest extends StandInTest {

    @Test
    public void winnerPhotoOpensFullScreen() throws Exception {
        Context context = signIn(1);
        Intent intent = new Intent(context, FullPicActivity.class).putExtra("SOURCE", "https://content.example/lucky_stars/avatars/1.png");
        FullPicActivity pic = Robolectric.buildActivity(FullPicActivity.class, intent).setup().get();
        ImageView image = pic.findViewById(R.id.iv_pic);
        ViewGroup.LayoutParams size = image.getLayoutParams();
        int side = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        assertEquals(side, size.width);
        assertEquals(side, size.height);
        await(() -> image.getDrawable() != null);
    }
}
