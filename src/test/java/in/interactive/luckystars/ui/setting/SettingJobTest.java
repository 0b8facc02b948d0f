package in.interactive.luckystars.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.setting.howtovideo.HowToVideoActivity;
import in.interactive.luckystars.ui.startup.CustomerSupportActivity;
import in.interactive.luckystars.ui.startup.RestartAppActivity;
import in.interactive.luckystars.ui.startup.PlayVideoActivity;

/** Settings: feedback is sent and confirmed; the how-to videos are listed and one plays. */
public class SettingJobTest extends StandInTest {

    @Test
    public void feedbackIsSentAndConfirmed() throws Exception {
        signIn(1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvFeedback).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        CustomerSupportActivity support = Robolectric.buildActivity(CustomerSupportActivity.class, next).setup().get();
        support.findViewById(R.id.feedbackRadio).performClick();
        ((EditText) support.findViewById(R.id.feedbackInput)).setText("Love the spin wheel");
        support.findViewById(R.id.submitCustomerSupport).performClick();
        assertEquals(RestartAppActivity.class.getName(), awaitNext(support).getComponent().getClassName());
    }

    @Test
    public void howToVideosAreListedAndPlay() throws Exception {
        signIn(1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvVideo).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(HowToVideoActivity.class.getName(), next.getComponent().getClassName());
        HowToVideoActivity videos = Robolectric.buildActivity(HowToVideoActivity.class, next).setup().get();
        await(() -> videos.findViewById(R.id.rv_videos) != null && ((RecyclerView) videos.findViewById(R.id.rv_videos)).getAdapter() != null);
        RecyclerView list = videos.findViewById(R.id.rv_videos);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://content.example/lucky_stars/videos/hyper.mp4", play.getStringExtra("video_url"));
    }

    private static Intent awaitNext(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
