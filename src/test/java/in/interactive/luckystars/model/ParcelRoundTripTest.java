/*
 * Checks that model objects come back from an Android Parcel unchanged, by comparing Gson's JSON
 * of each object before and after so that every serialized field counts. roundTrip wraps a model
 * with Parceler, writes it, reads it back and unwraps it. The tests feed it a parsed list of
 * fantasy questions with picks made, models fetched from the server, and an instance built by
 * filled for every Parceler companion found in the model sources. One hand-written Parcelable is
 * also checked through its own writeToParcel and CREATOR.
 */
package in.interactive.luckystars.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.interactive.luckystars.StandInTest;

import java.util.List;

import org.junit.Test;

import org.parceler.Parcels;

/**
 * The models that screens hand on in intents survive a real Parcel (Robolectric keeps extras
 * unparcelled, so the job tests never write them): every field the server sent, and the picks.
 */
public class ParcelRoundTripTest extends StandInTest {

    private static final Gson GSON = new Gson();

    /**
     * Unwrapping after recycle works because readParcelable has already rebuilt the object. The
     * unchecked cast assumes unwrap returns the type that was wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T model) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(model), 0);
        // Rewinds to the start; without this the read would begin past the data just written.
        parcel.setDataPosition(0);
        // Uses the test's class loader to resolve the Parcelable wrapper class by name.
        Parcelable read = parcel.readParcelable(ParcelRoundTripTest.class.getClassLoader());
        parcel.recycle();
        return (T) Parcels.unwrap(read);
    }

    @Test
    public void fantasyPicksKeepTheChosenOptionAndItsText() {
        List<FantasyQuestion> questions = GSON.fromJson("[{\"questionId\":\"fq1\",\"question\":\"Who wins the toss?\",\"questionPic\":\"\","
                + "\"options\":[{\"optionId\":1,\"option\":\"Team A\",\"displayPoints\":\"10 pts\"},{\"optionId\":2,\"option\":\"Team B\",\"displayPoints\":\"10 pts\"}]},"
                + "{\"questionId\":\"fq2\",\"question\":\"Top scorer?\",\"options\":[{\"optionId\":3,\"option\":\"Batter X\"}]}]",
                new TypeToken<List<FantasyQuestion>>() { }.getType());
        // Option id 2 exists in the first question, so its text "Team B" becomes the answer. No
        // option of the second question has id 9, so that answer stays null.
        questions.get(0).setAnswer(2);
        questions.get(1).setAnswer(9);
        assertEquals("Team B", questions.get(0).getAnswer());
        assertNull(questions.get(1).getAnswer());

        List<FantasyQuestion> back = roundTrip(questions);
        // Matching JSON covers every field Gson writes, including the picks, and not just the two
        // read below.
        assertEquals(GSON.toJson(questions), GSON.toJson(back));
        assertEquals(2, back.get(0).getSelectedOptionId());
        assertEquals("Team B", back.get(0).getSelectedOption());
    }

    @Test
    public void serverModelsKeepEveryField() throws Exception {
        signIn(1);
        // types and paths are paired by index: each model type is fetched from the path at the
        // same position.
        Class<?>[] types = {DrawListModel.HyperBid.class, DrawListModel.Draw.class};
        String[] paths = {"/app/api/bid/hyper/101", "/lucky_stars/api/draw/basic/301"};
        for (int i = 0; i < types.length; i++) {
            Object model = fetch(paths[i], types[i]);
            // The type's simple name is the failure message, so the assertion names the model that
            // broke.
            assertEquals(types[i].getSimpleName(), GSON.toJson(model), GSON.toJson(roundTrip(model)));
        }
    }

    @Test
    public void aGatePassStepTheServerGaveNoParentTravelsInAParcel() {
        GetPassResponseParcebleModel step = new GetPassResponseParcebleModel();
        step.setActionId(1);
        step.setMinTimeView(3);
        step.setActionUrl("https://sponsor.example/offer?id=7");
        Parcel parcel = Parcel.obtain();
        // This class is written to the Parcel directly and read back through CREATOR, without
        // Parceler's wrap and unwrap. Only three fields are set; the rest stay unset.
        step.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GetPassResponseParcebleModel read = GetPassResponseParcebleModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The getter returns an Integer, so the expected value is boxed for assertEquals to match.
        assertEquals(Integer.valueOf(3), read.getMinTimeView());
        assertEquals("https://sponsor.example/offer?id=7", read.getActionUrl());
    }

    @Test
    public void everyCompanionWritesAndReadsEveryFieldInOrder() throws Exception {
        // The path is relative, so it resolves against the directory the tests run in. Only
        // generated companion sources ending in $$Parcelable.java are picked.
        java.io.File[] companions = new java.io.File("src/main/java/in/interactive/luckystars/model").listFiles((d, n) -> n.endsWith("$$Parcelable.java"));
        // Guards against a scan that finds few or no companions and would otherwise pass with
        // nothing checked.
        assertTrue(companions.length > 40);
        for (java.io.File companion : companions) {
            // A file named Foo$$Parcelable.java loads the class
            // in.interactive.luckystars.model.Foo.
            Class<?> type = Class.forName("in.interactive.luckystars.model." + companion.getName().replace("$$Parcelable.java", ""));
            Object model = filled(type, 1);
            assertEquals(type.getSimpleName(), GSON.toJson(model), GSON.toJson(roundTrip(model)));
        }
    }

    /** An instance with a different value in every field (and one filled element in each list). */
    private static Object filled(Class<?> type, int seed) throws Exception {
        java.lang.reflect.Constructor<?> make = type.getDeclaredConstructor();
        // setAccessible lets a private no-argument constructor be used as well.
        make.setAccessible(true);
        Object model = make.newInstance();
        for (java.lang.reflect.Field f : type.getDeclaredFields()) {
            // Static and synthetic fields are not per-instance model data, so they are skipped.
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            f.setAccessible(true);
            Class<?> t = f.getType();
            // hashCode can be negative, so the remainder runs from -96 to 96. With seed 1 and a
            // remainder of 5, v is 100 + 5 + 2 = 107.
            int v = seed * 100 + f.getName().hashCode() % 97 + 2;
            if (t == String.class) f.set(model, f.getName() + v);
            else if (t == int.class || t == Integer.class) f.set(model, v);
            else if (t == long.class || t == Long.class) f.set(model, (long) v);
            else if (t == float.class || t == Float.class) f.set(model, v + 0.5f);
            else if (t == double.class || t == Double.class) f.set(model, v + 0.25);
            else if (t == boolean.class || t == Boolean.class) f.set(model, v % 2 == 0);
            else if (List.class.isAssignableFrom(t) && seed < 3) {
                // The list gets one element of its declared element type: a string, a boxed
                // number, or a nested model filled one level deeper. This happens only below seed
                // 3, so nesting stops after three levels even for types that contain themselves.
                Class<?> item = (Class<?>) ((java.lang.reflect.ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                f.set(model, new java.util.ArrayList<>(java.util.Collections.singletonList(item == String.class ? "item" + v
                        : item == Integer.class ? (Object) v : item == Long.class ? (Object) (long) v : filled(item, seed + 1))));
            } else if (t.getName().startsWith("in.interactive.luckystars.model.") && !t.isEnum() && seed < 3) {
                // Nested model fields recurse with the next seed under the same depth limit. Enums
                // and other field types keep their defaults.
                f.set(model, filled(t, seed + 1));
            }
        }
        return model;
    }
}
