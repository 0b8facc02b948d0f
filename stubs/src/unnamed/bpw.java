// Thin class, not the app's code: the first commit calls Gson (com.google.code.gson:gson:2.8.5)
// under its ProGuard short name bpw in many files; this hands each call on to com.google.gson.Gson
// (a = fromJson, b = toJson).
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class bpw {

    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String b(Object src) {
        return gson.toJson(src);
    }
}
