// Stand-in for the meta-data validator of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: every key asked for is in the manifest's meta-data.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class ValidatorTwo implements AdNetworkValidator {
    @Override
    public boolean validate(Context context, ValidationRequest request) {
        if (request.metaKeys == null || request.metaKeys.isEmpty()) return true;
        Bundle bundle = BundleUtils.readBundle(context);
        if (bundle == null) return false;
        for (String key : request.metaKeys) {
            if (!bundle.containsKey(key)) return false;
        }
        return true;
    }
}
