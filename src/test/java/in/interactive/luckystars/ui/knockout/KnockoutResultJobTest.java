package in.interactive.luckystars.ui.knockout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import in.interactive.luckystars.ui.knockout.knockoutresult.KnockoutWinActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerInfoActivity;
import standin.LuckyStarsServer;
import unnamed.PrefsHelper;

/** Knockout results: K5 my win and its claim, K6 winners by slab, K7 the winners of one slab. */
public class KnockoutResultJobTest extends StandInTest {

    /** Restarts the stand-in on a seed where the knockout has closed with user 1 in slab 1 and user 2 in slab 2. */
    @BeforeClass
    public static void closedKnockout() throws Exception {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/standin/seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement tile : seed.getAsJsonArray("tiles")) {
            if (tile.getAsJsonObject().has("knockoutQuiz")) tile.getAsJsonObject().getAsJsonObject("knockoutQuiz").addProperty("toDate", -1);
        }
        JsonArray slabs = new JsonParser().parse("[{\"userId\":1,\"slabId\":1},{\"userId\":2,\"slabId\":2}]").getAsJsonArray();
        seed.getAsJsonObject("scores").add("knockoutslab-701", slabs);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("luckystars.seed", file.getPath());
        LuckyStarsServer.stop();
        System.setProperty("luckystars.server", "http://127.0.0.1:" + LuckyStarsServer.start(0));
    }

    @AfterClass
    public static void plainSeed() {
        System.clearProperty("luckystars.seed");
    }

    @Test
    public void aKnockoutWinnerSeesTheWinAndTheSlabWinners() throws Exception {
        PrefsHelper.saveString(signIn(1), "page_limit", "10");
        await(() -> fetch("/lucky_stars/api/knockout/quiz/winner/info/701", KnockoutQuizWinnerInfo.class).isClaimEligible());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        KnockoutWinActivity.start(home, 701, "Knockout: Movies");
        KnockoutWinActivity win = Robolectric.buildActivity(KnockoutWinActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView prize = win.findViewById(R.id.tv_product_name);
        await(() -> prize.getText().length() > 0);
        assertEquals("₹100 Prize Pool, ₹100", prize.getText().toString());
        assertEquals(View.VISIBLE, win.findViewById(R.id.tv_claim).getVisibility());
        win.findViewById(R.id.tv_claim).performClick();
        assertEquals(5, shadowOf(win).getNextStartedActivity().getIntExtra("type", 0));
        shadowOf(Looper.getMainLooper()).idle();

        win.findViewById(R.id.tv_view_result).performClick();
        KnockoutWinnerActivity slabs = Robolectric.buildActivity(KnockoutWinnerActivity.class,
                shadowOf(win).getNextStartedActivity()).setup().get();
        RecyclerView list = slabs.findViewById(R.id.rv_winners);
        await(() -> list.getAdapter() != null);
        ViewGroup rows = row(list, 1).findViewById(R.id.ll_winner_slabs);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).performClick();

        KnockoutWinnerInfoActivity winners = Robolectric.buildActivity(KnockoutWinnerInfoActivity.class,
                shadowOf(slabs).getNextStartedActivity()).setup().get();
        assertEquals("₹500", ((TextView) winners.findViewById(R.id.tv_price)).getText().toString());
        RecyclerView people = winners.findViewById(R.id.rv_slab_winners);
        await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
    }
}
