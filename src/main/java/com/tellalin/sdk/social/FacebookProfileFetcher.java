/*
 * Fills the shared UserProfile from the current user's Graph profile when storage allows Facebook
 * data and the Facebook SDK class loads. Otherwise it falls back to GooglePlusProfileFetcher when
 * Google+ data is allowed: on the failure paths before the request, through the googlePlusFallback
 * flag checked at the end, or from inside the callback when the response cannot be read. The
 * static flags stop repeat Facebook requests after a successful parse and record whether the
 * fallback should run.
 */
package com.tellalin.sdk.social;

import android.content.Context;
import android.os.Bundle;

import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.app.pokktsdk.util.TimeUtils;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import org.json.JSONObject;

public class FacebookProfileFetcher {  // Facebook Profile Fetcher
    /**
     * Cleared after one successful parse; later calls then skip Facebook and set
     * googlePlusFallback.
     */
    private static boolean facebookDataNeeded = true;
    /**
     * Set by each path that sends no Graph request and read by the tail of fetchSocialProfile;
     * only a successful parse clears it again.
     */
    private static boolean googlePlusFallback = false;


    public static void fetchSocialProfile(Context context) {
        if (TellalinStorage.getStore(context).isFacebookDataAllowed() && isFacebookSdkAvailable()) {  // Data Fetch Permission & Facebook Enabled in SDK
            if (facebookDataNeeded) {
                try {
                    // Anything thrown while building or sending the request lands in the outer
                    // catch, which sets the fallback flag.
                    final GraphRequest graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken() ,new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                            try {
                                // A field is copied only when SdkUtils.isValidValue accepts it;
                                // optString gives "" for a missing field, so earlier profile
                                // values are kept.
                                if (SdkUtils.isValidValue(jsonObject.optString("id"))) {
                                    UserProfile.getInstance().id = jsonObject.optString("id");
                                }
                                if (SdkUtils.isValidValue(jsonObject.optString("name"))) {
                                    UserProfile.getInstance().name = jsonObject.optString("name");
                                }
                                if (SdkUtils.isValidValue(jsonObject.optString("gender"))) {
                                    UserProfile.getInstance().gender = jsonObject.optString("gender");
                                }
                                if (SdkUtils.isValidValue(jsonObject.optString("birthday"))) {
                                    String birthday = jsonObject.optString("birthday");
                                    UserProfile.getInstance().birthday = birthday;
                                    // Birthday must be MM/dd/yyyy, e.g. "03/15/1990"; age is the
                                    // first element of TimeUtils.getDateDifference between now and
                                    // that date. Another format makes parse throw after birthday
                                    // is stored, skipping relationship status and the flag reset.
                                    Date date = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).parse(birthday);
                                    int[] yearMonthDate =TimeUtils.getDateDifference(new Date(), date);
                                    UserProfile.getInstance().age = Integer.toString(yearMonthDate[0]);
                                }
                                if (SdkUtils.isValidValue(jsonObject.optString("relationship_status"))) {
                                    UserProfile.getInstance().relationshipStatus = jsonObject.optString("relationship_status");
                                }
                                facebookDataNeeded = false;
                                googlePlusFallback = false;
                            } catch (Throwable e) {
                                Logger.printStackTrace(e.getMessage(), e);
                                if (!TellalinStorage.getStore(context).isGooglePlusDataAllowed()) {
                                    Logger.d("Google+ Data Not Allowed");
                                } else if (GooglePlusProfileFetcher.dataNeeded) {
                                    final GooglePlusProfileFetcher googlePlusProfileFetcher = new GooglePlusProfileFetcher();
                                    googlePlusProfileFetcher.connect(context);
                                } else {
                                    Logger.d("Google+ Data Fetch Tried Already");
                                }
                            }
                        }
                    });
                    Bundle parameters = new Bundle();
                    // The callback reads exactly these five fields.
                    String fields = "id,name,gender,birthday,relationship_status";
                    parameters.putString("fields", fields);
                    graphRequest.setParameters(parameters);
                    graphRequest.executeAsync();
                } catch (Throwable e) {
                    Logger.d("Failed To Fetch Facebook Profile. Try Google+");
                    googlePlusFallback = true;
                }
            } else {
                Logger.d("Facebook Available. But No Data. Try Google+");
                googlePlusFallback = true;
            }
        } else {  // if Facebook Not enable
            Logger.d("Facebook Not Available. Trying Google+");
            googlePlusFallback = true;
        }
        try {
            if (TellalinStorage.getStore(context).isGooglePlusDataAllowed() && googlePlusFallback) {   // fallback is set when no Facebook request was made
                // dataNeeded stays true until Google+ data is read or found unavailable, so
                // repeated calls retry only until then.
                if (GooglePlusProfileFetcher.dataNeeded) {
                    final GooglePlusProfileFetcher googlePlusProfileFetcher = new GooglePlusProfileFetcher();
                    googlePlusProfileFetcher.connect(context);
                } else {
                    Logger.d("Google+ Data Fetch Tried Already");
                }
            }
        } catch (Throwable e) {
            Logger.printStackTrace("Google+ failed", e);
        }
    }

    /**
     * Returns true only when Class.forName loads the class with that literal name; any Throwable,
     * including a missing class, logs an error and returns false.
     */
    public static boolean isFacebookSdkAvailable() {       // Check Is Facebook Sdk Available or Not
        try {
            Class.forName("acz");
            return true;
        } catch (Throwable e) {
            Logger.e("FaceBook SDK Not Available !");
            return false;
        }
    }
}
