/*
 * Drops ads of display type 2 whose markup names a package installed on the device; ads of all
 * other display types pass.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class InstalledAppFilter implements AdFilter {
    @Override
    public final boolean accept(AdInfo ad) {
        if (2 == ad.getDisplayType()) {
            boolean installed;
            // The markup string is looked up as a package name. A missing markup, or a lookup that
            // throws NameNotFoundException, counts as not installed, so the ad passes.
            String md5hash = ad.getAdMarkup();
            if (md5hash != null) {
                PackageManager pm = AppContext.getInstance().context.getPackageManager();
                try {
                    pm.getPackageInfo(md5hash, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
            } else {
                installed = false;
            }
            if (installed) {
                SdkInfo sdkInfo = AdManager.getInstance().sdkInfo;
            } else {
                SdkInfo sdkInfo = AdManager.getInstance().sdkInfo;
            }
            return !installed;
        }
        return true;
    }
}
