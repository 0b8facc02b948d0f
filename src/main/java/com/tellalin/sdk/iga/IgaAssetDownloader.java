/*
 * Fetches in-game-ad images in six square sizes from the first initialized ad network that
 * supports a branding config. Once every size has finished, it reports the results to AdManager.
 * start resets the shared list and counters, and tryNextNetwork walks the network list. For each
 * size, a cloned config goes through a campaign fetch and then an image download. The callbacks
 * update the shared counters, and notifyIfAllAssetsReady reports once all sizes are counted.
 * Calling start again while downloads are pending resets that shared state underneath them.
 */
package com.tellalin.sdk.iga;

import android.content.Context;

import com.tellalin.app.pokktsdk.util.FileUtils;
import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.Callbacks;
import com.tellalin.sdk.adnetworks.AdFormat;
import com.tellalin.sdk.adnetworks.AdNetwork;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.adcampaign.AdCampaign;
import com.tellalin.sdk.net.AssetDownloadTask;
import com.tellalin.sdk.net.CampaignFetchTask;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;

public class IgaAssetDownloader {

    /**
     * Holds successful assets only, and is recreated on each start.
     */
    private List<IgaAsset> assets = null;
    /**
     * Counts finished sizes, successful or not. It is compared against sizes.length to detect
     * completion.
     */
    private int assetsProcessed = 0;
    private int successCount = 0;
    /**
     * Each entry serves as both width and height of one requested asset.
     */
    private final int[] sizes = new int[]{16, 32, 64, 128, 256, 512};

    /**
     * download the asset for the config's size and record the outcome
     */
    private void downloadForAllSizes(final Context context, final AdNetwork adNetwork, final AdConfig config) {
        // Both outcomes increment assetsProcessed, so each size counts exactly once toward
        // completion whatever happens.
        fetchAssetForSize(context, adNetwork, config, new Callbacks.WithSuccessAndFailure<IgaAsset, String>() {
            @Override
            public void onSuccess(IgaAsset asset) {
                assets.add(asset);
                successCount++;
                assetsProcessed++;
                notifyIfAllAssetsReady(config);
            }

            @Override
            public void onFailure(String error) {
                assetsProcessed++;
                notifyIfAllAssetsReady(config);
            }
        });
    }

    /**
     * download the asset for a particular size
     */
    private static void fetchAssetForSize(final Context context, final AdNetwork adNetwork, final AdConfig config, final Callbacks.WithSuccessAndFailure<IgaAsset, String> callback) {
        // Two asynchronous steps, a campaign fetch and then the image download. A failure at
        // either step ends in callback.onFailure.
        new CampaignFetchTask(context, adNetwork, config, new CampaignFetchTask.CampaignFetchCallback() {
            @Override
            public void onCampaignReceived(final AdCampaign campaign) {
                final String ext = FileUtils.getFileExtension(campaign.imageUrl); //file extension of the image
                // For a 64-wide, 64-high config the name is "64x64" followed by whatever
                // getFileExtension returns for the image URL.
                final String name = config.sWidth + "x" + config.sHeight + ext; //widthxheight.extension
                new AssetDownloadTask(context, campaign.imageUrl, name, ".Lumora/IGA", new AssetDownloadTask.AssetDownloadCallback() {
                    @Override
                    public void onDownloaded(String path) {
                        Logger.d("successfully downloaded asset for " + config.sWidth + "x" + config.sHeight + ": " + path);
                        final IgaAsset asset = new IgaAsset();
                        asset.offerId = campaign.getOfferId();
                        asset.path = path;
                        asset.width = config.sWidth;
                        asset.height = config.sHeight;
                        callback.onSuccess(asset);
                    }

                    @Override
                    public void onFailed(String error) {
                        Logger.d("failed to download asset for " + config.sWidth + "x" + config.sHeight + ": " + error);
                        callback.onFailure(error);
                    }

                    @Override
                    public void onProgress(double progress) {
                    }
                }).execute();
            }

            @Override
            public void onCampaignFailed(String error) {
                callback.onFailure(error);
                Logger.d("failed to receive campaign for " + config.sWidth + "x" + config.sHeight + ": " + error);
            }
        }).execute();
    }

    /**
     * notify about the completion of assets processing
     */
    private void notifyIfAllAssetsReady(AdConfig config) {
        // Reports only when the last of the six sizes finishes. Four successes and two failures,
        // for example, yield a ready call with four entries, while zero successes yield a failure.
        if (assetsProcessed == sizes.length) {
            Logger.d("all IGA assets are ready!");
            if (successCount < 1) {
                AdManager.getInstance().igaAssetsFailed(config, "assets are not downloaded!");
            } else {
                final JSONArray array = new JSONArray();
                for (IgaAsset asset : assets) {
                    final JSONObject objectParams = new JSONObject();
                    // An asset whose JSON building throws is left out of the array, but it was
                    // already counted as a success.
                    try {
                        objectParams.put("offerId", asset.offerId);
                        objectParams.put("path", asset.path);
                        objectParams.put("width", asset.width);
                        objectParams.put("height", asset.height);
                        array.put(objectParams);
                    } catch (JSONException e) {
                        Logger.printStackTrace(e);
                    }
                }
                // The JSON array is passed to AdManager as a string.
                AdManager.getInstance().igaAssetsReady(config, array.toString());
            }
        }
    }

    /**
     * try fetching asset using next supporting adnetwork
     */
    private void tryNextNetwork(final AdConfig config, ListIterator<AdNetwork> iterator, Context context) {
        // Recurses through the iterator until a network matches. Only that first match is used,
        // and later networks are never tried, even if every download from it fails.
        if (iterator != null && iterator.hasNext()) {
            AdNetwork adNetwork = iterator.next();
            if (adNetwork.isInitialised() && adNetwork.supportsAdConfig(config)) {
                //found supporting ad-network
                for (int i : sizes) {
                    // The shared config is changed and then cloned. Each asynchronous fetch reads
                    // sWidth and sHeight later, so without the clone every callback would see 512.
                    // The original config ends at 512 by 512.
                    config.sHeight = config.sWidth = i;
                    downloadForAllSizes(context, adNetwork, config.cloneConfig());
                }
            } else {
                tryNextNetwork(config, iterator, context);
            }
        } else {
            //no supporting network found
            AdManager.getInstance().igaAssetsFailed(config, "invalid or no IGA supporting ad-networks!");
        }
    }

    /**
     * start downloading IGA assets
     */
    public void start(Context context, List<AdNetwork> adNetworks, String placement) {
        // The counters and list must be reset before any download starts, because the callbacks
        // update them.
        assetsProcessed = 0;
        successCount = 0;
        assets = new ArrayList<>();
        AdConfig config = AdConfig.createWith(placement, false, AdFormat.BRANDING);
        ListIterator<AdNetwork> iterator = adNetworks.listIterator();
        tryNextNetwork(config, iterator, context);
    }

}
