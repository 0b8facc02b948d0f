// Stand-in for the permission validator of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: the app holds every permission asked for.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class ValidatorOne implements AdNetworkValidator {
    @Override
    public boolean validate(Context context, ValidationRequest request) {
        if (request.permissions == null) return true;
        for (String permission : request.permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
