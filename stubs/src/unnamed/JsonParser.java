// Thin class, not the app's code: the first commit calls Gson (com.google.code.gson:gson:2.8.5)
// under the name JsonParser in many files; this hands each call on to com.google.gson.Gson.
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonParser {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public <T> T parse(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
