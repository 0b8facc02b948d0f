// Stand-in for the ad markup data of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves: the markup and its string parameters, put into the activity's intent.
package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMarkupData {
    private final String markup;
    private final Map<String, String> parameters = new HashMap<>();

    private AdMarkupData(String markup) { this.markup = markup; }

    /** Reads the markup JSON object (the adapter passes its JsonBuilder, whose text is JSON). */
    public static AdMarkupData parse(Object data) {
        JSONObject json;
        try {
            json = new JSONObject(String.valueOf(data));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        AdMarkupData result = new AdMarkupData(json.optString("markup"));
        JSONObject params = json.optJSONObject("metadata");
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.parameters.put(key, params.optString(key));
            }
        }
        return result;
    }

    public String getMarkup() { return markup; }

    public Map<String, String> getParameters() { return parameters; }

    public void addToIntent(Intent intent) {
        intent.putExtra("markup", markup);
    }
}
