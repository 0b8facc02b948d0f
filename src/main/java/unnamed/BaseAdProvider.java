/*
 * Base for ad network adapters: subclasses describe their network's name, formats, permissions,
 * meta keys and activities, and supply the bundle-based constructors. Both creation paths pack
 * that description into a validation request and run it through the composite validator. They then
 * read a bundle from the context and only then delegate to the subclass; any failed step returns
 * null. Standard ads use supported formats, required permissions and declared activities. Native
 * ads use optional formats, optional permissions and no activities, and also need a native context
 * built from the section's ad.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public abstract class BaseAdProvider implements NativeAdFactory, AdProviderFactory {
    public abstract String getNetworkName();

    public abstract List<FlurryAdFormat> getSupportedFormats();

    public abstract List<FlurryAdFormat> getOptionalFormats();

    public abstract List<ActivityInfo> getActivities();

    public abstract List<String> getPermissions();

    public abstract List<String> getMetaKeys();

    public abstract com.flurry.sdk.iu

    createNativeWithBundle(Context paramContext, AdContext paramAdContext,
                           NativeAdContext paramNativeAdContext, Bundle paramBundle);

    public abstract AdProvider createWithBundle(Context paramContext, AdContext paramAdContext,
                                                Bundle paramBundle);

    /**
     * Both permission getters return the same list unless a subclass overrides one of them, which
     * lets standard and native checks use different lists.
     */
    public List<String> getRequiredPermissions() {
        return getPermissions();
    }

    public List<String> getOptionalPermissions() {
        return getPermissions();
    }

    @Override
    public final AdProvider

    createAd(Context paramContext, AdContext paramAdContext) {

        // Make sure that we have a valid application context and ad request context.
        //
        if ((paramContext == null) || (paramAdContext == null)) {
            return null;
        }

        //Get data from the interface
        String adNetworkName = getNetworkName();
        List<FlurryAdFormat> localList1 = getSupportedFormats();
        List<String> permissionsList = getRequiredPermissions();
        List<String> metaKeysList = getMetaKeys();
        List<ActivityInfo> activityList = getActivities();

        //Create object for validation
        ValidationRequest localValidationRequest = new ValidationRequest(adNetworkName, localList1, permissionsList, metaKeysList, activityList);
        //Create validator
        CompositeAdValidator compositeAdValidator = new CompositeAdValidator();
        //validate object we have created above
        boolean isLegal = paramContext != null && compositeAdValidator.validate(paramContext, localValidationRequest);

        //If not legal, give up
        if (!isLegal) {
            return null;
        }
        //Read bundle for this context
        Bundle localBundle = BundleUtils.readBundle(paramContext);
        if (localBundle == null) {
            return null;
        }
        return createWithBundle(paramContext, paramAdContext, localBundle);
    }

    @Override
    public final com.flurry.sdk.iu
    createNativeAd(Context paramContext, AdContext paramAdContext) {
        if ((paramContext == null) || (paramAdContext == null)) {
            return null;
        }
        String adNetworkName = getNetworkName();
        List<FlurryAdFormat> localList1 = getOptionalFormats();
        List<String> permissionList = getOptionalPermissions();
        List<String> metaKeysList = getMetaKeys();
        // Native requests pass an empty activity list instead of getActivities.
        List<ActivityInfo> activityList = Collections.emptyList();

        ValidationRequest localValidationRequest = new ValidationRequest(adNetworkName, localList1, permissionList, metaKeysList, activityList);
        CompositeAdValidator localCompositeAdValidator = new CompositeAdValidator();
        // Validation runs before the bundle read, so a network that fails validation never reaches
        // the bundle.
        boolean bool2 = (paramContext != null) && (localCompositeAdValidator.validate(paramContext, localValidationRequest));

        if (!bool2) {
            return null;
        }
        Bundle localBundle = BundleUtils.readBundle(paramContext);
        if (localBundle == null) {
            return null;
        }
        // Built from the ad on the ad context's unit section; if none can be built, no native ad
        // is created.
        NativeAdContext localNativeAdContext = NativeAdContextFactory.create(paramAdContext.getAdUnitSection().adUnit.ad);
        if (localNativeAdContext == null) {
            return null;
        }
        return createNativeWithBundle(paramContext, paramAdContext, localNativeAdContext, localBundle);
    }
}
