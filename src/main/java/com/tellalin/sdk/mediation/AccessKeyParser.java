/*
 * Pulls an access key out of a JSON response. "status" must equal "1" (ignoring case), and the
 * "others" value is parsed again as a JSON object holding "accesskey". Any other status, a missing
 * field or malformed JSON is logged and yields an empty string.
 */
package com.tellalin.sdk.mediation;

import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.helpers.Validator;

import org.json.JSONObject;

public final class AccessKeyParser {
    public static String parseAccessKey(String response) {
        try {
            JSONObject jsonobj = new JSONObject(response);
            String status = jsonobj.getString("status").trim();
            String others = jsonobj.getString("others").trim();
            if (Validator.isValidString(status) && status.equalsIgnoreCase("1")) {
                JSONObject accesskeyobj = new JSONObject(others);
                return accesskeyobj.getString("accesskey").trim();
            } else {
                Logger.d("error parsing access key, status: " + status);
            }
        } catch (Exception e) {
            Logger.printStackTrace("error parsing access key ", e);
        }
        return "";
    }
}
