/*
 * Feeds the referral and earn-coins screen from four requests: the user record for its referral
 * code, and the coin dashboard, whose earn-coin entries are split into spin/scratch and other
 * groups. The other two are the social-accounts list filtered to unlinked entries, and a link call
 * that reloads that list when it returns. Each callback parses JSON with Gson, and only the
 * dashboard and link calls drive the progress indicator.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DashboardresponseModel;
import in.interactive.luckystars.model.LinkSocialAccountsModel;
import in.interactive.luckystars.model.SocialUserRequestModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

public class ReferralPresenter extends BasePresenter<ReferralView> {

    /**
     * The view is called only when the parsed user has a non-empty referral code; a null or ""
     * code leaves it untouched.
     */
    public void loadReferralCode(Activity activity) {
        UserMeTask userMeTask = new UserMeTask(activity, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                if (status != ResponseStatus.RESPONSE_RECEIVED) return;
                if (result == null || result.toString().isEmpty()) return;
                Gson parser = new Gson();
                UserResponseModelWithCoins response = parser.fromJson(result.toString(), UserResponseModelWithCoins.class);
                if (isViewAttached() && response != null &&
                        response.getReferalCode() != null && !response.getReferalCode().equalsIgnoreCase(""))
                    getView().showReferralCode(response);
            }
        });
        userMeTask.execute();
    }

    /**
     * A null dashboard or an empty earn-coin list both end in onNoEarnCoins; any other parsed
     * dashboard goes through splitEarnCoins instead.
     */
    public void loadEarnCoins(final Activity activity) {
        getView().showProgress();

        CoinDashboardTask coinDashboardTask = new CoinDashboardTask(activity, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();

                if (status != ResponseStatus.RESPONSE_RECEIVED) return;
                if (result == null || result.toString().isEmpty()) return;
                Gson parser = new Gson();
                DashboardresponseModel response = parser.fromJson(result.toString(), DashboardresponseModel.class);
                if (response != null) {
                    if (response.getEarCoins().size() > 0) {
                        splitEarnCoins(response.getEarCoins());
                    } else {
                        getView().onNoEarnCoins();
                    }
                } else {
                    getView().onNoEarnCoins();
                }
            }
        });
        coinDashboardTask.execute();
    }

    /**
     * Entries whose media type equals SPIN_2_WIN or SCRATCH_N_WIN, ignoring case, go to the first
     * list and all others to the second, in input order. For example, the types SPIN_2_WIN, VIDEO
     * and scratch_n_win give [SPIN_2_WIN, scratch_n_win] and [VIDEO].
     */
    private void splitEarnCoins(List<DashboardresponseModel.EarCoin> earnCoins) {
        List<DashboardresponseModel.EarCoin> spinScratchEarnCoins = new ArrayList<>();
        List<DashboardresponseModel.EarCoin> otherEarnCoins = new ArrayList<>();
        for (DashboardresponseModel.EarCoin earCoin : earnCoins) {
            if (earCoin.getMediaType().equalsIgnoreCase("SPIN_2_WIN") ||
                    earCoin.getMediaType().equalsIgnoreCase("SCRATCH_N_WIN")) {
                spinScratchEarnCoins.add(earCoin);
            } else {
                otherEarnCoins.add(earCoin);
            }
        }
        // Both lists are sent together, even when one of them is empty.
        if (isViewAttached()) {
            getView().showSpinScratchCoins(spinScratchEarnCoins);
            getView().showOtherEarnCoins(otherEarnCoins);
        }
    }

    /**
     * Loads the social accounts from a fixed endpoint and shows only the entries whose isLinked()
     * is false.
     */
    public void loadSocialAccounts(final Activity activity) {
        VersionedApiTask task = new VersionedApiTask(activity, "https://apiv4.app-host.example/app/api/user/profile/social_accounts", new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson parser = new Gson();
                    Type responseType = new TypeToken<List<LinkSocialAccountsModel>>() {
                    }.getType();
                    List<LinkSocialAccountsModel> response =
                            parser.fromJson(result.toString(), responseType);
                    List<LinkSocialAccountsModel> unlinkedList = new ArrayList<>();
                    if (isViewAttached()) {
                        // The filter runs only while a view is attached, so a detached presenter
                        // skips the work.
                        for (LinkSocialAccountsModel l : response) {
                            if (!l.isLinked()) {
                                unlinkedList.add(l);
                            }
                        }
                        getView().showUnlinkedAccounts(unlinkedList);
                    }
                }
            }
        });

        task.execute();

    }

    /**
     * Wraps the id and the type JSON into a request model. After a received response it refreshes
     * the account list, so the view shows the server's current link state.
     */
    public void linkSocial(final Activity activity, String id, JsonObject type) {
        SocialUserRequestModel socialUserRequestModel = new SocialUserRequestModel(id, type);
        getView().showProgress();
        SocialAccountTask task = new SocialAccountTask(activity, socialUserRequestModel, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // refresh account list
                    loadSocialAccounts(activity);
                }
            }
        });
        task.execute();
    }
}
