package in.interactive.luckystars.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.interactive.luckystars.StandInTest;

import java.util.List;

import org.junit.Test;

import unnamed.ParcelUtils;

/**
 * The models that screens hand on in intents survive a real Parcel (Robolectric keeps extras
 * unparcelled, so the job tests never write them): every field the server sent, and the picks.
 */
public class ParcelRoundTripTest extends StandInTest {

    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T model) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(ParcelUtils.marshall(model), 0);
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(ParcelRoundTripTest.class.getClassLoader());
        parcel.recycle();
        return (T) ParcelUtils.unmarshall(read);
    }

    @Test
    public void fantasyPicksKeepTheChosenOptionAndItsText() {
        List<FantasyQuestion> questions = GSON.fromJson("[{\"questionId\":\"fq1\",\"question\":\"Who wins the toss?\",\"questionPic\":\"\","
                + "\"options\":[{\"optionId\":1,\"option\":\"Team A\",\"displayPoints\":\"10 pts\"},{\"optionId\":2,\"option\":\"Team B\",\"displayPoints\":\"10 pts\"}]},"
                + "{\"questionId\":\"fq2\",\"question\":\"Top scorer?\",\"options\":[{\"optionId\":3,\"option\":\"Batter X\"}]}]",
                new TypeToken<List<FantasyQuestion>>() { }.getType());
        questions.get(0).setAnswer(2);
        questions.get(1).setAnswer(9);
        assertEquals("Team B", questions.get(0).getAnswer());
        assertNull(questions.get(1).getAnswer());

        List<FantasyQuestion> back = roundTrip(questions);
        assertEquals(GSON.toJson(questions), GSON.toJson(back));
        assertEquals(2, back.get(0).getSelectedOptionId());
        assertEquals("Team B", back.get(0).getSelectedOption());
    }

    @Test
    public void serverModelsKeepEveryField() throws Exception {
        signIn(1);
        Class<?>[] types = {DrawListModel.HyperBid.class, DrawListModel.Draw.class};
        String[] paths = {"/app/api/bid/hyper/101", "/lucky_stars/api/draw/basic/301"};
        for (int i = 0; i < types.length; i++) {
            Object model = fetch(paths[i], types[i]);
            assertEquals(types[i].getSimpleName(), GSON.toJson(model), GSON.toJson(roundTrip(model)));
        }
    }
}
