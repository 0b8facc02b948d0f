/*
 * Reads the current user's Google+ profile into the shared UserProfile through a GoogleApiClient.
 * connect builds a client with the sign-in and Plus APIs, tries a silent sign-in, and connects
 * only if that result is already done; onConnected then runs fetchPersonData, which disconnects
 * when finished. The static dataNeeded flag, also read by FacebookProfileFetcher, is cleared once
 * data is read or when Play services or the client cannot be set up, so no later fetcher is
 * created.
 */
package com.tellalin.sdk.social;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.tellalin.app.pokktsdk.util.TimeUtils;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GooglePlusProfileFetcher implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set by connect; fetchPersonData uses it, so onConnected only works after connect on the same
     * instance.
     */
    private GoogleApiClient apiClient = null;
    /**
     * Shared by all instances; FacebookProfileFetcher checks it before creating a new fetcher.
     */
    public static boolean dataNeeded = true;

    /**
     * Without Play services, or when building the client throws, dataNeeded is cleared. If
     * silentSignIn has not finished, nothing connects and no callback follows, so dataNeeded stays
     * true for a later try.
     */
    public void connect(Context context) {
        if (isPlayServicesAvailable(context)) {
            try {
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                apiClient = new GoogleApiClient.Builder(context)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                        .addApi(Plus.API)
                        .build();
                OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(apiClient);
                if (opr.isDone()) {
                    Logger.d("Google+ Got Google cached sign-in");
                    // Once connected, onConnected reads the profile; a failed connection only logs
                    // in onConnectionFailed.
                    apiClient.connect(apiClient.SIGN_IN_MODE_OPTIONAL);
                }
            } catch (Throwable e) {
                dataNeeded = false;
                Logger.e("Google+ is not enabled");
            }
        } else {
            dataNeeded = false;
            Logger.d("Google+ is not enabled");
        }
    }
    @Override
    public void onConnected(Bundle bundle) {
        Logger.d("Google+ onConnected get data");
        fetchPersonData();
    }
    @Override
    public void onConnectionSuspended(int i) {
        Logger.d("Google+ onConnectionSuspended");
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs, so dataNeeded stays true and a later fallback can retry.
        Logger.d("Google+ onConnectionFailed");
    }

    /**
     * Copies name, gender, birthday with derived age, and relationship status from the current
     * Person, then clears dataNeeded. The finally block disconnects the client on every path.
     */
    private void fetchPersonData() {           // method to fetch user info
        try {
            if (apiClient.isConnected()) {
                if (Plus.PeopleApi.getCurrentPerson(apiClient) != null) {
                    Logger.d("Google+ TRY TO GET DATA");
                    Person currentUser = Plus.PeopleApi.getCurrentPerson(apiClient);
                    if (currentUser.hasName()) {
                        // Given and family name are joined by a space; nickname, then display
                        // name, are used only when there is no structured name.
                        UserProfile.getInstance().name = currentUser.getName().getGivenName() + " " + currentUser.getName().getFamilyName();
                    } else if (currentUser.hasNickname()) {
                        UserProfile.getInstance().name = currentUser.getNickname();
                    } else if (currentUser.hasDisplayName()) {
                        UserProfile.getInstance().name = currentUser.getDisplayName();
                    }
                    if (currentUser.hasGender()) {
                        int gender = currentUser.getGender();
                        // Gender code 0 becomes MALE, 1 FEMALE, any other value OTHER.
                        if (gender == 0) {
                            UserProfile.getInstance().gender = "MALE";
                        } else if (gender == 1) {
                            UserProfile.getInstance().gender = "FEMALE";
                        } else {
                            UserProfile.getInstance().gender = "OTHER";
                        }
                    }
                    if (currentUser.hasBirthday()) {
                        String birthday = currentUser.getBirthday();
                        UserProfile.getInstance().birthday = birthday;
                        // Birthday must be yyyy-MM-dd, e.g. "1990-03-15". Another format throws
                        // into the catch after birthday is stored, leaving age unset, relationship
                        // status unread and dataNeeded true.
                        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthday);
                        int[] yearMonthDate =TimeUtils.getDateDifference(new Date(), date);
                        UserProfile.getInstance().age = Integer.toString(yearMonthDate[0]);
                    }
                    if (currentUser.hasRelationshipStatus()) {
                        int re = currentUser.getRelationshipStatus();
                        // Codes 0 to 4 map to fixed names; any other code becomes OTHER.
                        switch (re) {
                            case 0:
                                UserProfile.getInstance().relationshipStatus = "SINGLE";
                                break;
                            case 1:
                                UserProfile.getInstance().relationshipStatus = "IN_A_RELATIONSHIP";
                                break;
                            case 2:
                                UserProfile.getInstance().relationshipStatus = "ENGAGED";
                                break;
                            case 3:
                                UserProfile.getInstance().relationshipStatus = "MARRIED";
                                break;
                            case 4:
                                UserProfile.getInstance().relationshipStatus = "ITS_COMPLICATED";
                                break;
                            default:
                                UserProfile.getInstance().relationshipStatus = "OTHER";
                                break;
                        }
                    }
                    dataNeeded = false;

                } else {
                    Logger.d("Google+ No Data");
                }
            } else {
                Logger.d("Google+ DISCONNECTED");
            }
        } catch (Throwable e) {
            Logger.printStackTrace(e.getMessage(), e);
        } finally {
            // Runs after success and after exceptions, so each attempt ends disconnected.
            apiClient.disconnect();
        }
    }

    /**
     * True only when isGooglePlayServicesAvailable returns ConnectionResult.SUCCESS; any other
     * status or a thrown error gives false.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        try {
            int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
            if (status == ConnectionResult.SUCCESS) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            Logger.e("Google+ Services Not Available !");
            Logger.printStackTrace(e.getMessage(), e);
            return false;
        }
    }
}
