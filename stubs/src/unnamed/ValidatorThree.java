// Stand-in for the activity validator of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: every activity asked for is declared.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public class ValidatorThree implements AdNetworkValidator {
    @Override
    public boolean validate(Context context, ValidationRequest request) {
        if (request.activities == null) return true;
        for (ActivityInfo activity : request.activities) {
            try {
                context.getPackageManager().getActivityInfo(new ComponentName(context, activity.name), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return true;
    }
}
