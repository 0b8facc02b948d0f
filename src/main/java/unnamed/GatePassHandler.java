/*
 * Asks the server for the next gate pass step of a draw or ad and acts on the reply's action type.
 * It may open a web view, video, question, profile, scratch or referral screen, show a completion
 * or error dialog, or load an InMobi or VMAX interstitial. The ad's reward or media-end callback
 * then calls startGatePass with the stored reply to request the following step. Every public entry
 * point ends in requestGatePass, which checks connectivity, reads the user id from preferences,
 * shows a progress dialog and runs GatePassTask with a callback that parses the reply. Each reply
 * overwrites the instance fields response and parcelableResponse, while the static vmaxAdShown,
 * inMobiAdShown and starsEarned are shared by every handler instance and decide which dialog a
 * later COMPLETED reply shows.
 */
package unnamed;

import in.interactive.luckystars.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.common.VmaxAdListener;
import com.dorvero.android.ads.exception.VmaxAdError;

import in.interactive.luckystars.home.scratch.ScratchActivity;
import in.interactive.luckystars.model.GetPassRequestModel;
import in.interactive.luckystars.model.GetPassResponseModel;
import in.interactive.luckystars.model.GetPassResponseParcebleModel;
import in.interactive.luckystars.model.TileInfo;
import in.interactive.luckystars.model.VerifyAnswerModel;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.profile.ProfileActivity;
import in.interactive.luckystars.ui.referearn.ReferAndEarnActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;
import in.interactive.luckystars.ui.startup.VideoViewActivity;
import in.interactive.luckystars.ui.trivia.draw.DrawParticipationActivity;
import in.interactive.luckystars.ui.trivia.draw.GatePassWebview;

import java.util.Map;
import org.json.JSONObject;
import org.json.JSONException;
import android.support.v7.app.AlertDialog;
import org.greenrobot.eventbus.EventBus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

public class GatePassHandler {
    /**
     * Last parsed reply; replaced on every RESPONSE_RECEIVED callback, and read by the INMOBI
     * branch for the ad spot id.
     */
    GetPassResponseModel response;
    /**
     * Copy of the latest reply plus the request's drawType. It is handed to the next screen and
     * passed back into startGatePass by the ad callbacks, so those callbacks resume from the reply
     * that started the ad.
     */
    GetPassResponseParcebleModel parcelableResponse;
    /**
     * Filled from the user_id preference on each request; it must hold a decimal integer,
     * otherwise Integer.valueOf throws NumberFormatException before any progress dialog appears.
     */
    String userId = "";
    /**
     * Obtained for the calling activity on every successful reply and used only to log the draw
     * participation event.
     */
    FirebaseAnalytics eventLogger;
    public boolean finishAfterAction;
    /**
     * Set only by the WithTile entry points and never cleared here, so a tile from an earlier call
     * still supplies the HTML title and the tile passed to DrawParticipationActivity.
     */
    private TileInfo tileInfo;
    /**
     * Static, so a value set through requestGatePassWithStars on one handler is seen by every
     * handler. The reward dialogs print it, and a value of zero or less under a SCRATCH_AND_WIN
     * parent picks the no-match dialog.
     */
    public static int starsEarned;
    /**
     * Refreshed at the start of every entry point and read right after, to choose between the
     * offline dialog and the request.
     */
    private boolean connected = true;
    /**
     * Held in a field so onAdLoadSucceeded can call show on the same interstitial; each INMOBI
     * reply replaces it.
     */
    InMobiInterstitial interstitialAd;
    static boolean fromUpdateProfile;
    /**
     * Set when a VMAX or InMobi ad action starts, and cleared when that ad fails. A later COMPLETED
     * reply reads these flags to choose between the ad reward dialog and the draw participation dialog.
     */
    public static boolean vmaxAdShown;
    /**
     * Besides the failure paths, the DRAW completion branch after an InMobi ad lowers this flag
     * before its dialog, and the AD reward dialog's Ok lowers both flags.
     */
    public static boolean inMobiAdShown;
    boolean pending = false;

    /**
     * Resumes the flow from a stored reply: when online and the reply is not null, it requests the
     * next step for the reply's refId, sending the reply's own actionId and actionType. When the
     * caller class is named UpdateProfile (checked ignoring case) it sends parentActionId and
     * parentActionType instead. A null reply does nothing once the connectivity check passes.
     */
    public void startGatePass(final Activity activity, GetPassResponseParcebleModel response, boolean finish) {
        finishAfterAction = finish;
        connected = NetworkUtils.isConnected(activity);
        if (!connected) {
            // Offline: the dialog's Ok returns to MainActivity and finishes the caller.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
            builder.setMessage("Check your connection and try again.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent start = new Intent(activity, MainActivity.class);
                    // NEW_TASK with CLEAR_TOP reuses a running MainActivity and removes activities
                    // stacked above it, so Ok leaves no gate pass screens behind it.
                    start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(start);
                    activity.finish();
                }
            });
            AlertDialog dialog = builder.create();
            // A dialog cannot attach its window to an activity that is finishing, so the dialog is
            // skipped in that case; the same guard precedes every dialog in this class.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else {
            if (response != null) {
                // Compares the simple class name ignoring case, so any activity class named
                // UpdateProfile also sets the static fromUpdateProfile flag, which nothing here
                // clears.
                if (activity.getClass().getSimpleName().equalsIgnoreCase("UpdateProfile")) {
                    fromUpdateProfile = true;
                    requestGatePass(response.getDrawType(), activity, response.getRefId(), response.getParentActionId(), response.getRefType(), response.getParentActionType(), finish);
                } else {
                    requestGatePass(response.getDrawType(), activity, response.getRefId(), response.getActionId(), response.getRefType(), response.getActionType(), finish);
                }
            }
        }
    }

    /**
     * Same as startGatePass, but first stores tileInfo so the HTML, QA and NOT_ELIGIBLE branches
     * of the reply can use it. The tile is stored even when the device is offline and no request
     * is sent.
     */
    public void startGatePassWithTile(final Activity activity, GetPassResponseParcebleModel response, boolean finish, TileInfo tileInfo) {
        finishAfterAction = finish;
        this.tileInfo = tileInfo;
        connected = NetworkUtils.isConnected(activity);
        if (!connected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
            builder.setMessage("Check your connection and try again.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent start = new Intent(activity, MainActivity.class);
                    start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(start);
                    activity.finish();
                }
            });
            AlertDialog dialog = builder.create();
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else {
            if (response != null) {
                if (activity.getClass().getSimpleName().equalsIgnoreCase("UpdateProfile")) {
                    fromUpdateProfile = true;
                    requestGatePass(response.getDrawType(), activity, response.getRefId(), response.getParentActionId(), response.getRefType(), response.getParentActionType(), finish);
                } else {
                    requestGatePass(response.getDrawType(), activity, response.getRefId(), response.getActionId(), response.getRefType(), response.getActionType(), finish);
                }
            }
        }
    }

    /**
     * starsEarned is assigned after requestGatePass returns, so the reward dialog sees it only
     * when the reply callback runs after this call finishes. It is also assigned when the device
     * is offline and no request goes out.
     */
    public void requestGatePassWithStars(String drawType, final Activity activity, int drawID, int actionID, String refType, final String parentActionType, int stars, boolean finish) {
        requestGatePass(drawType, activity, drawID, actionID, refType, parentActionType, finish);
        starsEarned = stars;
    }

    /**
     * Stores the tile before the request so the reply callback reads this tile rather than one
     * left from an earlier call.
     */
    public void requestGatePassWithTile(final String drawType, final Activity activity, int drawID, int actionID, String refType, final String parentActionType, boolean finish, TileInfo tileInfo) {
        this.tileInfo = tileInfo;
        requestGatePass(drawType, activity, drawID, actionID, refType, parentActionType, finish);
    }

    /**
     * Sends a gate pass request for a ref (draw or ad) and action, then dispatches on the reply.
     * finish decides whether the caller is closed after IMAGE, HTML, GIF, VIDEO, QA, NOT_ELIGIBLE
     * and some completion dialogs.
     */
    public void requestGatePass(final String drawType, final Activity activity, int drawID, int actionID, String refType, final String parentActionType, boolean finish) {
        finishAfterAction = finish;
        connected = NetworkUtils.isConnected(activity);
        if (!connected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
            builder.setMessage("Check your connection and try again.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent start = new Intent(activity, MainActivity.class);
                    start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(start);
                    activity.finish();
                }
            });
            AlertDialog dialog = builder.create();
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else {
            userId = PrefsHelper.loadString(activity, "user_id");
            // drawID is sent as refId and actionID as parentActionId, so the current step goes out
            // as the parent; the reply's actionType then decides what comes next.
            final GetPassRequestModel request = new GetPassRequestModel(Integer.valueOf(userId), drawID, refType, actionID, parentActionType);
            request.setUserId(Integer.valueOf(userId));
            request.setRefId(drawID);
            request.setRefType(refType);
            request.setParentActionId(actionID);
            request.setParentActionType(parentActionType);
            // The progress dialog opened here is dismissed first thing in the callback, whatever
            // the reply, so every later branch starts with no progress shown.
            ProgressDialogHelper.showProgress(activity);
            new GatePassTask(activity, request, new TaskCallback() {
                @Override
                public void onTaskComplete(Object response, ResponseStatus status, int statusCode) {
                    ProgressDialogHelper.dismissProgress();
                    // A null reply ends the callback with nothing shown beyond the dismissed
                    // progress.
                    if (response != null) {
                        Gson parser = new Gson();
                        // Codes 400 through 600 inclusive are read as an error body. For example,
                        // 404 shows the first error's display message, while 200 goes on to the
                        // normal path. An error body with an empty error list shows nothing.
                        if (statusCode >= 400 && statusCode <= 600) {
                            VerifyAnswerModel errorResponse = parser.fromJson(response.toString(), VerifyAnswerModel.class);
                            if (errorResponse != null && errorResponse.getError().size() > 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                builder.setMessage(errorResponse.getError().get(0).getDisplayMessage());
                                builder.setCancelable(false);
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                if (!activity.isFinishing()) {
                                    dialog.show();
                                }
                            }
                        } else {
                            // Only RESPONSE_RECEIVED goes on; any other status with a code outside
                            // 400 to 600 is ignored.
                            if (status == ResponseStatus.RESPONSE_RECEIVED) {
                                eventLogger = FirebaseAnalytics.getInstance(activity);
                                GatePassHandler.this.response = parser.fromJson(response.toString(), GetPassResponseModel.class);
                                // drawType comes from the request argument, not the reply; every
                                // other field is copied from the parsed reply so later screens and
                                // the ad callbacks can use it.
                                parcelableResponse = new GetPassResponseParcebleModel();
                                parcelableResponse.setDrawType(drawType);
                                parcelableResponse.setExitMessage(GatePassHandler.this.response.getExitMessage());
                                parcelableResponse.setTotalSteps(GatePassHandler.this.response.getTotalSteps());
                                parcelableResponse.setAlertMessage(GatePassHandler.this.response.getAlertMessage());
                                parcelableResponse.setActionId(GatePassHandler.this.response.getActionId());
                                parcelableResponse.setRefId(GatePassHandler.this.response.getRefId());
                                parcelableResponse.setRefType(GatePassHandler.this.response.getRefType());
                                parcelableResponse.setStepNo(GatePassHandler.this.response.getStepNo());
                                parcelableResponse.setActionType(GatePassHandler.this.response.getActionType());
                                parcelableResponse.setActionUrl(GatePassHandler.this.response.getActionUrl());
                                parcelableResponse.setMinTimeView(GatePassHandler.this.response.getMinTimeView());
                                parcelableResponse.setParentActionId(GatePassHandler.this.response.getParentActionId());
                                parcelableResponse.setParentActionType(GatePassHandler.this.response.getParentActionType());
                                parcelableResponse.setOptional(GatePassHandler.this.response.getOptional());
                                parcelableResponse.setFinalStep(GatePassHandler.this.response.getFinalStep());
                                parcelableResponse.setExitButtonVisibility(GatePassHandler.this.response.getExitButtonVisibility());
                                parcelableResponse.setExitButtonText(GatePassHandler.this.response.getExitButtonText());
                                parcelableResponse.setStepButtonVisibility(GatePassHandler.this.response.getStepButtonVisibility());
                                parcelableResponse.setStepButtonText(GatePassHandler.this.response.getStepButtonText());
                                parcelableResponse.setDoneButtonVisibility(GatePassHandler.this.response.getDoneButtonVisibility());
                                parcelableResponse.setDoneButtonText(GatePassHandler.this.response.getDoneButtonText());
                                parcelableResponse.setNavigationStat(GatePassHandler.this.response.getNavigationStat());
                                parcelableResponse.setContentType(GatePassHandler.this.response.getContentType());
                                parcelableResponse.setAndroidAdSpotId(GatePassHandler.this.response.getAndroidAdSpotId());

                                if (GatePassHandler.this.response != null) {
                                    // Action types are matched ignoring case. AUDIO, SURVEY,
                                    // KNOW_MORE, UPDATE_PROFILE, GAME and QA_BANK have empty
                                    // branches, and they and any unlisted type leave the current
                                    // screen as it is.
                                    if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("INMOBI")) {
                                        // Raised before the ad loads so a COMPLETED reply that
                                        // follows the reward callback takes the ad branches; each
                                        // failure path lowers it again.
                                        inMobiAdShown = true;
                                        try {
                                            // A fresh progress dialog covers the ad load.
                                            // Dismissal, display failure, leaving the app and
                                            // reward completion each force it closed.
                                            ProgressDialogHelper.showFreshProgress(activity);
                                            InMobiInterstitial.InterstitialAdListener2 listener2 = new InMobiInterstitial.InterstitialAdListener2() {

                                                @Override
                                                public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                                                    ProgressDialogHelper.forceDismissProgress();
                                                }

                                                @Override
                                                public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {

                                                }

                                                @Override
                                                public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                                                    // Clears the flag so a later COMPLETED reply is not
                                                    // treated as following an ad, then reports the
                                                    // failure without advancing the gate pass.
                                                    ProgressDialogHelper.forceDismissProgress();
                                                    inMobiAdShown = false;
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                                    builder.setMessage("Failed to load AD");
                                                    builder.setCancelable(false);
                                                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    AlertDialog dialog = builder.create();
                                                    if (!activity.isFinishing()) {
                                                        dialog.show();
                                                    }
                                                }

                                                @Override
                                                public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                                                    ProgressDialogHelper.forceDismissProgress();
                                                }

                                                @Override
                                                public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                                                    // A completed reward requests the next step from the
                                                    // stored reply with finish set to true. The caller
                                                    // then closes if that step opens an image, HTML,
                                                    // GIF, video, QA or NOT_ELIGIBLE screen.
                                                    ProgressDialogHelper.forceDismissProgress();
                                                    startGatePass(activity, parcelableResponse, true);
                                                }

                                                @Override
                                                public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {

                                                }

                                                @Override
                                                public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {

                                                }

                                                @Override
                                                public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                                                    // Shows the loaded ad at once and records a screen
                                                    // view on the analytics tracker; the cast requires
                                                    // the application object to be of the application
                                                    // class it names.
                                                    interstitialAd.show();
                                                    Tracker mTracker = ((LuckyStarsApplication) activity.getApplication()).getTracker();
                                                    mTracker.setScreenName("LS_Watch_Videos");
                                                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                                                }

                                                @Override
                                                public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                                                    // Load failures take the same path as display
                                                    // failures, so both lower the flag and show the same
                                                    // dialog.
                                                    onAdDisplayFailed(inMobiInterstitial);
                                                }

                                                @Override
                                                public void onAdReceived(InMobiInterstitial inMobiInterstitial) {

                                                }
                                            };
                                            // The spot id must parse as a long. A
                                            // NumberFormatException from parseLong, like any
                                            // exception from construction or load, lands in the
                                            // catch below. The field is set before load so
                                            // onAdLoadSucceeded finds it.
                                            interstitialAd = new InMobiInterstitial(activity, Long.parseLong(GatePassHandler.this.response.getAndroidAdSpotId()), listener2);
                                            interstitialAd.load();
                                        } catch (Exception e) {
                                            // Setup failures close the progress and lower the flag
                                            // without telling the user.
                                            ProgressDialogHelper.forceDismissProgress();
                                            inMobiAdShown = false;

                                        }
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("IMAGE")) {
                                        // IMAGE and GIF open the same web view with an empty
                                        // title; when finish is true the caller closes right after
                                        // starting it.
                                        GatePassWebview.start(activity, "", 0, parcelableResponse.actionUrl, parcelableResponse, null);
                                        if (finish) activity.finish();
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("HTML")) {
                                        // HTML differs only in using the tile's title when a tile
                                        // is stored.
                                        GatePassWebview.start(activity, tileInfo != null ? tileInfo.getTitleTitle() : "", 0, parcelableResponse.actionUrl, parcelableResponse, null);
                                        if (finish) activity.finish();
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("GIF")) {
                                        GatePassWebview.start(activity, "", 0, parcelableResponse.actionUrl, parcelableResponse, null);
                                        if (finish) activity.finish();
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("VIDEO")) {
                                        Intent intent = new Intent(activity, VideoViewActivity.class);
                                        // The video screen receives the copied reply under the
                                        // ParcebleModel extra key.
                                        intent.putExtra("ParcebleModel", parcelableResponse);
                                        activity.startActivity(intent);
                                        if (finish) activity.finish();
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("AUDIO")) {
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("EMAIL_VERIFY")) {
                                        // Opens the profile screen and keeps the caller open,
                                        // whatever finish says.
                                        ProfileActivity.start(activity);
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("SURVEY")) {
                                        // Survey
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("QA")) {
                                        // Questions
                                        DrawParticipationActivity.start(activity, parcelableResponse,tileInfo);

                                        // QA passes the copied reply and any stored tile to the
                                        // participation screen, then closes the caller only when
                                        // finish is true.
                                        if (finish) activity.finish();
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("KNOW_MORE")) {
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("UPDATE_PROFILE")) {
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("VMAX")) {
                                        // Raised before caching so a COMPLETED reply after the
                                        // media-end callback shows the ad reward dialog; onAdError
                                        // lowers it.
                                        vmaxAdShown = true;
                                        ProgressDialogHelper.showFreshProgress(activity);
                                        // Builds an interstitial view for the reply's ad spot id;
                                        // nothing loads until cacheAd runs below.
                                        VmaxAdView adView = new VmaxAdView(activity, GatePassHandler.this.response.getAndroidAdSpotId(), VmaxAdView.UX_INTERSTITIAL);
                                        adView.setAdListener(new VmaxAdListener() {

                                            @Override
                                            public void onAdReady(VmaxAdView view) {
                                                // Once cached, the ad is shown at once and the load
                                                // progress closed.
                                                ProgressDialogHelper.forceDismissProgress();
                                                view.showAd();
                                            }

                                            @Override
                                            public void onAdError(VmaxAdError error) {
                                                ProgressDialogHelper.forceDismissProgress();
                                                // Lowers the flag and reports the failure; the gate
                                                // pass does not advance.
                                                vmaxAdShown = false;
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                                builder.setMessage("Failed to load AD");
                                                builder.setCancelable(false);
                                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog dialog = builder.create();
                                                if (!activity.isFinishing()) {
                                                    dialog.show();
                                                }
                                            }

                                            @Override
                                            public void onAdClose() {
                                                // Closing only clears the progress; the next step is
                                                // requested from onAdMediaEnd.
                                                ProgressDialogHelper.forceDismissProgress();
                                            }

                                            @Override
                                            public void onAdMediaEnd(boolean b, long videoDuration) {
                                                // Requests the next step from the stored reply
                                                // regardless of the callback's arguments, with
                                                // finish false so the caller stays open.
                                                startGatePass(activity, parcelableResponse, false);
                                            }
                                        });
                                        // Starts loading; onAdReady or onAdError follows.
                                        adView.cacheAd();
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("GAME")) {

                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("COMPLETED")) {
                                        // A DRAW completion not preceded by an InMobi ad shows the
                                        // participation dialog only when the request's parent
                                        // action type is neither GAME nor QA_BANK, compared
                                        // ignoring case. For those two types nothing is shown.
                                        if (GatePassHandler.this.response.getRefType().equalsIgnoreCase("DRAW") && !inMobiAdShown) {
                                            if (!parentActionType.equalsIgnoreCase("GAME") && !parentActionType.equalsIgnoreCase("QA_BANK")) {
                                                String myUserId = PrefsHelper.loadString(activity, "user_id");
                                                // Logging the analytics for participation in a draw
                                                JSONObject formBuilder = new JSONObject();
                                                try {
                                                    formBuilder.put("DrawId", GatePassHandler.this.response.getRefId());
                                                    formBuilder.put("DrawType", drawType);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                // The participation event carries the user id, the
                                                // draw type and the draw id as a string, logged
                                                // through the analytics instance fetched for this
                                                // reply.
                                                Bundle data = new Bundle();
                                                data.putString(AnalyticsEvents.userIdKey, myUserId);
                                                data.putString(AnalyticsEvents.drawTypeKey, drawType);
                                                data.putString(AnalyticsEvents.drawIdKey, String.valueOf(GatePassHandler.this.response.getRefId()));
                                                eventLogger.logEvent(AnalyticsEvents.participated, data);
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                                // The dialog text is the reply's alert message. The
                                                // dialog cannot be cancelled, so Ok is the only way
                                                // out.
                                                builder.setMessage(GatePassHandler.this.response.getAlertMessage());
                                                builder.setIcon(R.string.draw_participated);
                                                builder.setCancelable(false);
                                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Posts the refresh string on the default EventBus
                                                        // before finishing the caller, regardless of the
                                                        // finish flag.
                                                        EventBus.getDefault().post("refresh");
                                                        activity.finish();
                                                        dialog.dismiss();

                                                    }
                                                });
                                                AlertDialog dialog = builder.create();
                                                if (!activity.isFinishing()) {
                                                    dialog.show();
                                                }
                                            }
                                        } else if (GatePassHandler.this.response.getRefType().equalsIgnoreCase("DRAW") && inMobiAdShown) {
                                            // A DRAW completion after an InMobi ad lowers the flag
                                            // first, so the next DRAW completion takes the plain
                                            // branch. This branch applies no GAME or QA_BANK
                                            // filter, and its Ok finishes the caller without
                                            // posting a refresh.
                                            inMobiAdShown = false;
                                            String myUserId = PrefsHelper.loadString(activity, "user_id");
                                            // Logging the analytics for participation in a draw
                                            JSONObject formBuilder = new JSONObject();
                                            try {
                                                formBuilder.put("DrawId", GatePassHandler.this.response.getRefId());
                                                formBuilder.put("DrawType", drawType);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            Bundle data = new Bundle();
                                            data.putString(AnalyticsEvents.userIdKey, myUserId);
                                            data.putString(AnalyticsEvents.drawTypeKey, drawType);
                                            data.putString(AnalyticsEvents.drawIdKey, String.valueOf(GatePassHandler.this.response.getRefId()));
                                            eventLogger.logEvent(AnalyticsEvents.participated, data);
                                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                            builder.setMessage(GatePassHandler.this.response.getAlertMessage());
                                            builder.setIcon(R.string.draw_participated);
                                            builder.setCancelable(false);
                                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    activity.finish();

                                                }
                                            });
                                            AlertDialog dialog = builder.create();
                                            if (!activity.isFinishing()) {
                                                dialog.show();
                                            }
                                        } else if (GatePassHandler.this.response.getRefType().equalsIgnoreCase("AD") && (vmaxAdShown || inMobiAdShown)) {
                                            // An AD completion after either ad shows the static
                                            // stars count. With starsEarned at 5 the message reads
                                            // You have earned, then +5 stars for viewing the ad on
                                            // a second line.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                            builder.setTitle("Great!");
                                            builder.setMessage("You have earned\n+" + starsEarned + " stars for viewing the ad.");
                                            builder.setCancelable(false);
                                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Both flags are lowered only when Ok is pressed,
                                                    // then earn_refresh is posted so listeners can
                                                    // reload.
                                                    vmaxAdShown = false;
                                                    inMobiAdShown = false;
                                                    EventBus.getDefault().post("earn_refresh");
                                                }
                                            });
                                            AlertDialog dialog = builder.create();
                                            if (!activity.isFinishing()) {
                                                dialog.show();
                                            }
                                        } else if (GatePassHandler.this.response.getRefType().equalsIgnoreCase("AD")) {
                                            // An AD completion with no ad flag raised. Zero or
                                            // fewer stars under a SCRATCH_AND_WIN parent means no
                                            // match: starsEarned 0 gives the Oh No dialog, while
                                            // 3, or any other parent type, falls to the alert
                                            // message branch below.
                                            if (starsEarned <= 0 && parentActionType.equalsIgnoreCase("SCRATCH_AND_WIN")) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                                builder.setTitle("Oh No!");
                                                builder.setMessage("No symbols match.\nBetter luck next time!");
                                                builder.setCancelable(false);
                                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Only a finishing caller is closed, but
                                                        // earn_refresh is posted on every Ok.
                                                        if (finish) {
                                                            dialog.dismiss();
                                                            activity.finish();
                                                        }
                                                        EventBus.getDefault().post("earn_refresh");
                                                    }
                                                });
                                                AlertDialog dialog = builder.create();
                                                if (!activity.isFinishing()) {
                                                    dialog.show();
                                                }
                                            } else {
                                                // A non-empty alert message is shown in a Great
                                                // dialog; an empty one finishes the caller at once,
                                                // whatever finish says.
                                                if (!GatePassHandler.this.response.getAlertMessage().isEmpty()) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                                    builder.setTitle("Great!");
                                                    builder.setMessage(GatePassHandler.this.response.getAlertMessage());
                                                    builder.setCancelable(false);
                                                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            if (finish) {
                                                                dialog.dismiss();
                                                                activity.finish();
                                                            } else {
                                                                dialog.dismiss();
                                                                // When the caller stays open, a refresh is posted
                                                                // only if the caller is MainActivity.
                                                                if (activity instanceof MainActivity) {
                                                                    EventBus.getDefault().post("refresh");
                                                                }
                                                            }
                                                        }
                                                    });
                                                    AlertDialog dialog = builder.create();
                                                    if (!activity.isFinishing()) {
                                                        dialog.show();
                                                    }
                                                } else {
                                                    activity.finish();
                                                }
                                            }
                                        } else {
                                            // Reached for ref types other than DRAW and AD. It
                                            // shows the same stars message as the ad reward
                                            // dialog, and its Ok lowers only vmaxAdShown.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
                                            builder.setTitle("Great!");
                                            builder.setMessage("You have earned\n+" + starsEarned + " stars for viewing the ad.");
                                            builder.setCancelable(false);
                                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    vmaxAdShown = false;
                                                }
                                            });
                                            AlertDialog dialog = builder.create();
                                            if (!activity.isFinishing()) {
                                                dialog.show();
                                            }
                                        }
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("NOT_ELIGIBLE")) {
                                        // NOT_ELIGIBLE opens the same participation screen as QA,
                                        // with the copied reply and stored tile.
                                        DrawParticipationActivity.start(activity, parcelableResponse,tileInfo);
                                        if (finish) activity.finish();
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("SCRATCH_AND_WIN")) {
                                        // The scratch screen opens only from MainActivity, using
                                        // the reply's ref and action fields directly; other
                                        // callers see nothing.
                                        if (activity instanceof MainActivity) {
                                            ScratchActivity.start(activity, GatePassHandler.this.response.refId, GatePassHandler.this.response.actionId, GatePassHandler.this.response.refType, GatePassHandler.this.response.actionType);
                                        }
                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("QA_BANK")) {

                                    } else if (GatePassHandler.this.response.getActionType().equalsIgnoreCase("REFER_EARN")) {
                                        // Opens the referral screen and leaves the caller open.
                                        Intent intent = new Intent(activity, ReferAndEarnActivity.class);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
            }).execute();
        }
    }
}
