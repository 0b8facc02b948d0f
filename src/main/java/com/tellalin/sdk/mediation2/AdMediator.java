/*
 * Mediates ad requests for each AdConfig across an ordered fallback list of ad networks, in three
 * modes: availability check, caching and showing. Each public entry point first takes a per-config
 * lock through tryAcquireLock. It then either reuses the network already bound to that config in
 * cachedAds, or walks the fallback list with tryNextNetwork, which binds a network and hands it to
 * dispatchAction. Success callbacks release the lock and report to AdManager; failures drop the
 * network and resume the same iterator, and an exhausted list ends in notifyNoNetwork. The lock
 * map is static and shared by all instances, while cachedAds, showing and availabilitySent belong
 * to one instance.
 */
package com.tellalin.sdk.mediation2;

import android.os.Handler;
import android.os.Looper;

import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.Callbacks;
import com.tellalin.sdk.adnetworks.AdNetwork;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.TellalinEvents;
import com.tellalin.sdk.models.adcampaign.AdCampaign;
import com.tellalin.sdk.net.TrackerRequestTask;
import com.tellalin.sdk.session.NetworkTrackerEvents;
import com.tellalin.sdk.session.SessionManager;
import com.tellalin.sdk.session.TrackerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdMediator {

    /**
     * One flag per AdConfig, where true means an operation on that config is in flight; static, so
     * every AdMediator sees the same flags. Entries are created in acquireCachingLock and only
     * ever reset to false, not removed.
     */
    private static ConcurrentMap<AdConfig, AtomicBoolean> cachingLocks = new ConcurrentHashMap<>();
    /**
     * The network bound to each config; an entry is set by tryNextNetwork before a request and
     * removed by closeAd. It is a plain HashMap, so the caching timeout posts its work back to the
     * main thread.
     */
    private Map<AdConfig, CachedAd> cachedAds = new HashMap<>();
    /**
     * While true, tryAcquireLock refuses requests for every config, not only the one being shown;
     * closeAd and a failed show clear it.
     */
    private boolean showing = false;
    /**
     * Limits the ad-available tracker to one send until checkAdAvailability resets it.
     */
    private boolean availabilitySent = false;

    /**
     * Clears showing, cancels any pending caching timeout, tells the bound network the ad closed,
     * and drops the binding. It does not release the caching lock, so callers that end an
     * operation release it themselves.
     */
    public void closeAd(AdConfig adConfig) {
        showing = false;
        if (cachedAds.containsKey(adConfig)) {
            CachedAd cachedAd = cachedAds.get(adConfig);
            if (cachedAd != null) {
                cachedAd.cancelTimer();
                cachedAd.network.adClosed(adConfig);
            }
            cachedAds.remove(adConfig);
        }
    }


    /**
     * Reports through AdManager.adAvailabilityStatus. A bound network is re-verified with
     * verifyCampaignForAdConfig(false) and asked again; otherwise the list is walked in
     * FetchAndKeep mode. A call refused by the lock gets no callback at all.
     */
    public void checkAdAvailability(final AdConfig adConfig, List<AdNetwork> adNetworkFallback) {
        Logger.i("checkAdAvailability requested for: " + adConfig.toStringForLog() + "!");
        if (!tryAcquireLock(adConfig)) {
            Logger.i(adConfig.toStringForLog() + " failed to acquire lock, this failure will not be delegated.!");
            return;
        }
        Logger.i("lock acquired " + adConfig.toStringForLog() + "!");
        availabilitySent = false;
        if (cachedAds.containsKey(adConfig)) {
            Logger.i(adConfig.toStringForLog() + " is already available, notifying...");
            final AdNetwork network = cachedAds.get(adConfig).network;
            // A bound network that fails verification is dropped without trying the fallback list,
            // so the caller gets a negative status and must ask again.
            if (network != null && network.verifyCampaignForAdConfig(adConfig , false )) {
                network.checkAdAvailability(adConfig, new Callbacks.WithSuccessAndFailure<AdCampaign, String>() {
                    @Override
                    public void onSuccess(AdCampaign adCampaign) {
                        releaseCachingLock(adConfig);
                        AdManager.getInstance().adAvailabilityStatus(adConfig, true, network.getAdNetworkInfo());
                        sendAvailableTracker(network, adCampaign);
                    }

                    @Override
                    public void onFailure(String s) {
                        // The binding is dropped and the lock released before AdManager is told,
                        // so a retry made from inside that callback is not refused as busy and
                        // walks the list afresh.
                        closeAd(adConfig);
                        releaseCachingLock(adConfig);
                        AdManager.getInstance().adAvailabilityStatus(adConfig, false, network.getAdNetworkInfo());
                    }
                });
            } else {
                closeAd(adConfig);
                releaseCachingLock(adConfig);
                AdManager.getInstance().adAvailabilityStatus(adConfig, false, network != null ? network.getAdNetworkInfo() : null);
            }

        } else {
            tryNextNetwork(adConfig, adNetworkFallback.listIterator(), FetchMode.FetchAndKeep);
        }
    }

    /**
     * Reports adCachingCompleted or adCachingFailed. A bound network is only checked with
     * verifyCampaignForAdConfig(true) and reported complete without calling its cacheAd again;
     * otherwise the list is walked in FetchAndCache mode.
     */
    public void cacheAd(final AdConfig adConfig, List<AdNetwork> adNetworkFallback) {
        Logger.i("cacheAd requested for: " + adConfig.toStringForLog() + "!");
        if (!tryAcquireLock(adConfig)) {
            Logger.i(adConfig.toStringForLog() + " failed to acquire lock, this failure will not be delegated.!");
            return;
        }
        Logger.i("lock acquired " + adConfig.toStringForLog() + "!");
        if (cachedAds.containsKey(adConfig)) {
            Logger.i(adConfig.toStringForLog() + " is already available, verifying further...");
            AdNetwork network = cachedAds.get(adConfig).network;
            if (network != null&&network.verifyCampaignForAdConfig(adConfig , true )) {
                Logger.i(adConfig.toStringForLog() + " available and healthy!");
                // Stays 0 for non-rewarded configs. On this path the asset string is always "0".
                double vc = 0;
                if (adConfig.isRewarded) {
                    vc = network.getAdVC(adConfig);
                }
                releaseCachingLock(adConfig);
                AdManager.getInstance().adCachingCompleted(adConfig, vc, "0", network.getAdNetworkInfo());
            } else {
                Logger.i(adConfig.toStringForLog() + " is not valid!");
                closeAd(adConfig);
                releaseCachingLock(adConfig);
                AdManager.getInstance().adCachingFailed(adConfig, "invalid slot key!", network != null ? network.getAdNetworkInfo() : null);
            }
        } else {
            tryNextNetwork(adConfig, adNetworkFallback.listIterator(), FetchMode.FetchAndCache);
        }
    }

    /**
     * Advances the shared iterator to the next network that is non-null, initialised and supports
     * the config, binds it and dispatches; skipped entries recurse. Failure callbacks reuse the
     * same iterator, so fallback resumes after the failed network. Example: with [A uninitialised,
     * B, C], B is bound; if B fails C is tried; if C fails, hasNext is false and notifyNoNetwork
     * reports. A null iterator goes straight to notifyNoNetwork.
     */
    private void tryNextNetwork(final AdConfig adConfig, final ListIterator<AdNetwork> adNetworkIterator, final FetchMode mode) {
        if (adNetworkIterator != null) {
            if (adNetworkIterator.hasNext()) {
                AdNetwork adNetwork = adNetworkIterator.next();
                if (adNetwork != null && (adNetwork.isInitialised() && adNetwork.supportsAdConfig(adConfig))) {
                    cachedAds.put(adConfig, new CachedAd(adNetwork));
                    dispatchAction(adConfig, mode, adNetwork, adNetworkIterator);
                } else {
                    tryNextNetwork(adConfig, adNetworkIterator, mode);
                }
                return; //return in all cases
            }
        }
        // No last network is passed here, so AdManager receives null network info.
        notifyNoNetwork(adConfig, mode, null);
    }


    /**
     * Terminal failure for every mode: drops the binding and releases the lock, then uses the
     * AdManager callback for the mode.
     */
    private void notifyNoNetwork(AdConfig adConfig, FetchMode mode, AdNetwork lastNetwork) {
        closeAd(adConfig);
        releaseCachingLock(adConfig);
        switch (mode) {
            case FetchAndKeep:
                AdManager.getInstance().adAvailabilityStatus(adConfig, false, lastNetwork != null ? lastNetwork.getAdNetworkInfo() : null);
                break;
            case FetchAndCache:
                // The message embeds slotKey, i.e. screenName_isRewarded_adFormat.
                AdManager.getInstance().adCachingFailed(adConfig, "no " + slotKey(adConfig) + " found, caching failed!", lastNetwork != null ? lastNetwork.getAdNetworkInfo() : null);
                break;
            case FetchAndShow:
                showing = false;
                AdManager.getInstance().adFailedToShow(adConfig, "no " + slotKey(adConfig) + " found, show failed!");
                break;
        }
    }

    /**
     * Starts the mode's request on the bound network. The lock stays held across fallbacks and is
     * released only on success or in notifyNoNetwork.
     */
    private void dispatchAction(final AdConfig adConfig, final FetchMode mode, final AdNetwork network, final ListIterator<AdNetwork> adNetworkIterator) {

        // on any failure, the network is dropped and the next one in the fallback list is tried
        final Callbacks.WithOnlyFailure failure = new Callbacks.WithOnlyFailure<String>() {
            @Override
            public void onFailure(String s) {
                Logger.i("error with ad-network: " + network.getAdNetworkInfo().getName() + ", error: " + s);
                // Each network that fails is counted with a MEDIATION_NETWORK_DEFAULTED event
                // under its network id.
                SessionManager.trackNetworkEvent(AdManager.getInstance().getApplicationContext(), network.getAdNetworkInfo().getNetworkId(), NetworkTrackerEvents.MEDIATION_NETWORK_DEFAULTED);

                // closeAd also cancels this network's timeout and sends it adClosed before the
                // next network is bound under the same key.
                closeAd(adConfig);
                tryNextNetwork(adConfig, adNetworkIterator, mode);
            }
        };
        switch (mode) {
            case FetchAndKeep:
                network.checkAdAvailability(adConfig, new Callbacks.WithSuccessAndFailure<AdCampaign, String>() {
                    @Override
                    public void onSuccess(AdCampaign adCampaign) {
                        // The lock is released before the status is reported, as on the cached
                        // path.
                        releaseCachingLock(adConfig);
                        AdManager.getInstance().adAvailabilityStatus(adConfig, true, network.getAdNetworkInfo());
                        sendAvailableTracker(network, adCampaign);
                    }

                    @Override
                    public void onFailure(String s) {
                        failure.onFailure(s);
                    }
                });
                break;
            case FetchAndCache:
                // The timer starts before cacheAd, so a network that never calls back still falls
                // through to the next one. The timeout fires on the timer's own thread and posts
                // to the main thread.
                startCachingTimeout(cachedAds.get(adConfig), adConfig, failure);
                network.cacheAd(adConfig, new Callbacks.WithSuccessAndFailure<Double, String>() {
                    @Override
                    public void onSuccess(Double tellalinAssets) {
                        releaseCachingLock(adConfig);
                        // Looked up again at callback time; cancelling the timer makes a later
                        // timeout runnable return early instead of failing this network a second
                        // time.
                        CachedAd cachedAd = cachedAds.get(adConfig);
                        if (cachedAd != null) {
                            cachedAd.cancelTimer();
                        }
                        // Unlike the cached path in cacheAd, getAdVC is asked for non-rewarded
                        // configs too.
                        double vc = network.getAdVC(adConfig);
                        AdManager.getInstance().adCachingCompleted(adConfig, vc, tellalinAssets.toString(), network.getAdNetworkInfo());

                    }

                    @Override
                    public void onFailure(String s) {
                        // The timer is cancelled first so the timeout does not report a second
                        // failure for the same attempt.
                        CachedAd cachedAd = cachedAds.get(adConfig);
                        if (cachedAd != null) {
                            cachedAd.cancelTimer();
                        }
                        failure.onFailure(s);
                    }
                });
                break;
            case FetchAndShow:
                // Set before showAd so requests for any config are refused during the show. There
                // is no success callback: the lock and showing stay set until closeAd and
                // releaseCachingLock are called or the show fails.
                showing = true;
                network.showAd(adConfig, failure);
                break;
        }

    }

    /**
     * Sends one VIDEO_EVENT_AD_AVAILABLE event for the network through TrackerRequestTask. A
     * non-numeric network id throws in parseInt; the error is logged and availabilitySent stays
     * false, so a later success tries again. adCampaign is not read.
     */
    private void sendAvailableTracker(AdNetwork network, AdCampaign adCampaign) {
        if (!availabilitySent) {
            if (network != null) {
                try {
                    TrackerEvent tracker = null;
                    tracker = new TrackerEvent(Integer.parseInt(network.getAdNetworkInfo()
                            .getNetworkId()), TellalinEvents.VIDEO_EVENT_AD_AVAILABLE.getValue(), 1);

                    List<TrackerEvent> trackerList = new ArrayList<TrackerEvent>();
                    trackerList.add(tracker);
                    TrackerRequestTask trackerService = new TrackerRequestTask(AdManager.getInstance().getApplicationContext(), trackerList, null);
                    trackerService.execute();
                    availabilitySent = true;
                } catch (Exception e) {
                    Logger.printStackTrace("Could not send ad available tracker", e);
                }
            }
        }
    }

    /**
     * Pairs the network bound to a config with the timer of its pending caching timeout, if any.
     */
    class CachedAd {

        Timer timer;
        AdNetwork network;

        CachedAd(AdNetwork network) {
            this.network = network;
        }

        void cancelTimer() {
            if (timer != null) {
                timer.cancel();
                timer.purge();
                Logger.i("caching timeout timer cancelled!");
            }
            // Nulled even when no timer existed; the timeout runnable treats a null timer as
            // cancelled.
            timer = null;
        }
    }

    /**
     * Chooses the request dispatchAction makes and the AdManager callback notifyNoNetwork uses.
     */
    enum FetchMode {
        FetchAndKeep,
        FetchAndCache,
        FetchAndShow
    }

    /**
     * On the bound path a network that passes verifyCampaignForAdConfig(false) shows directly and
     * showing is not set. A failed show drops the binding, releases the lock and reports
     * adFailedToShow without trying other networks.
     */
    public void showAd(final AdConfig adConfig, List<AdNetwork> adNetworkFallback) {
        Logger.i("showAd requested for: " + adConfig.toStringForLog() + "!");
        if (!tryAcquireLock(adConfig)) {
            Logger.i(adConfig.toStringForLog() + " failed to acquire lock, this failure will not be delegated.!");
            return;
        }
        Logger.i("lock acquired " + adConfig.toStringForLog() + "!");
        if (cachedAds.containsKey(adConfig)) {
            Logger.i(adConfig.toStringForLog() + " is already available, continue with show...");
            AdNetwork network = cachedAds.get(adConfig).network;
            if (network != null&&network.verifyCampaignForAdConfig(adConfig, false )) {

                network.showAd(adConfig, new Callbacks.WithOnlyFailure<String>() {
                    @Override
                    public void onFailure(String s) {
                        Logger.i("failed to show the ad : " + s);
                        closeAd(adConfig);
                        releaseCachingLock(adConfig);
                        AdManager.getInstance().adFailedToShow(adConfig, s);
                    }
                });
            } else {
                closeAd(adConfig);
                releaseCachingLock(adConfig);
                AdManager.getInstance().adFailedToShow(adConfig, "invalid slot key!");
            }
        } else {
            tryNextNetwork(adConfig, adNetworkFallback.listIterator(), FetchMode.FetchAndShow);
        }
    }

    /**
     * Schedules a one-shot task on a daemon Timer, delayed by the milliseconds
     * SdkUtils.getCacheTimeout gives for the network. On expiry the network gets
     * notifyCachingTimeout and the failure callback moves on to the next network. Example: with a
     * 10000 ms timeout and no network callback, the fallback continues after 10 seconds.
     */
    private void startCachingTimeout(final CachedAd cachedAd, final AdConfig config, final Callbacks.WithOnlyFailure<String> callback) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Handed to the main thread, where the networks call back, so cachedAds and the
                // iterator are never touched from two threads. A timer cancelled meanwhile has
                // nulled cachedAd.timer, and that attempt has already moved on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (cachedAd.timer == null) return;
                        cachedAd.network.notifyCachingTimeout(config);
                        // The network name is appended only when its info is non-null.
                        callback.onFailure("caching timed out " + (cachedAd.network.getAdNetworkInfo() != null ? "on " + cachedAd.network.getAdNetworkInfo().getName() : ""));
                    }
                });
            }
        };
        long timeout = SdkUtils.getCacheTimeout(AdManager.getInstance().getApplicationContext(), cachedAd.network.getAdNetworkInfo());
        // A fresh Timer for each attempt; cancelTimer cancels it and drops it.
        cachedAd.timer = new Timer(true);
        cachedAd.timer.schedule(timerTask, timeout);
    }

    /**
     * Admits a request only when no show is running, the config's flag is not already set, and
     * compareAndSet manages to set it; isBusy is only a pre-check, and compareAndSet decides
     * races.
     */
    private boolean tryAcquireLock(AdConfig adConfig) {
        if (showing) {
            Logger.i(adConfig.toStringForLog() + " already being displayed!");
            return false;
        }
        if (isBusy(adConfig)) {
            Logger.i(adConfig.toStringForLog() + " is busy!");
            return false;
        }
        if (!acquireCachingLock(adConfig)) {
            Logger.i(adConfig.toStringForLog() + " failed to lock!");
            return false;
        }
        return true;
    }

    private static String slotKey(AdConfig adConfig) {
        // Used only in log and failure text; locks and bindings are keyed by the AdConfig itself
        // through its equals and hashCode.
        return adConfig.screenName + '_' + adConfig.isRewarded + '_' + adConfig.adFormat;
    }

    private boolean acquireCachingLock(AdConfig adConfig) {
        Logger.i("acquiring caching lock");
        if (adConfig != null) {
            Logger.i("acquiring caching lock on: " + slotKey(adConfig));
            // If another caller stores a flag first, putIfAbsent keeps that flag, and the get
            // below returns whichever flag is stored.
            if (cachingLocks.get(adConfig) == null) {
                cachingLocks.putIfAbsent(adConfig, new AtomicBoolean(false));
            }

            // Only the caller that flips false to true succeeds; a second request for the same
            // config gets false until release.
            return cachingLocks.get(adConfig).compareAndSet(false, true);
        } else {
            Logger.i("failed to acquire caching lock, ad-config is null!");
            return false;
        }
    }

    /**
     * A config with no entry yet counts as not busy.
     */
    private boolean isBusy(AdConfig adConfig) {
        AtomicBoolean atomicBoolean = cachingLocks.get(adConfig);
        return atomicBoolean != null && atomicBoolean.get();
    }

    /**
     * Returns true when no flag exists or a set flag was cleared; releasing a lock that is already
     * free returns false and changes nothing.
     */
    public boolean releaseCachingLock(AdConfig adConfig) {
        Logger.i("release caching lock");
        if (adConfig != null) {
            Logger.i("release caching lock on: " + slotKey(adConfig));
            return cachingLocks.get(adConfig) == null || cachingLocks.get(adConfig).compareAndSet(true, false);
        } else {
            Logger.i("failed to release caching lock, ad-config is null!");
            return false;
        }
    }

}
