// Stand-in for FileUtils of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the SDK's folder names under the app's files directory.
package com.tellalin.app.pokktsdk.util;

import android.content.Context;

import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.models.adcampaign.AdCampaign;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {
    public static String getDirName(String appId) { return "TELLALIN_" + appId; }

    public static String getAltDirName(String appId) { return ".TELLALIN_" + appId; }

    public static String getDirPath(Context context, String dirName) {
        return new File(context.getFilesDir(), dirName).getPath();
    }

    public static String getFolderPath(Context context, String folder) { return getDirPath(context, folder); }

    public static String getVideoFolderName(String appId) { return getDirName(appId) + "/videos"; }

    public static String getVideoFolder(String appId) { return getVideoFolderName(appId); }

    public static String getNotificationFolderName(String appId) { return getDirName(appId) + "/notifications"; }

    public static String getFormsNotificationFolderName(String appId) { return getDirName(appId) + "/forms"; }

    public static String getCampaignDirectory(String appId) { return getDirName(appId) + "/campaigns"; }

    public static String getExtraActionFolder(String appId) { return getDirName(appId) + "/actions"; }

    public static String getFileExtension(String name) {
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        return dot > slash ? name.substring(dot + 1) : "";
    }

    public static List<String> listFiles(Context context, String dirName) {
        String[] names = new File(getDirPath(context, dirName)).list();
        return names == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(names));
    }

    public static void deleteFile(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        file.delete();
    }

    public static boolean isVideoDownloaded(Context context, AdCampaign campaign, AdNetworkInfo info) {
        if (context == null || campaign == null || info == null || campaign.getOfferId() == null) return false;
        return new File(new File(context.getFilesDir(), getVideoFolderName(info.getNetworkId())),
                info.getName() + "_" + campaign.getOfferId()).exists();
    }
}
