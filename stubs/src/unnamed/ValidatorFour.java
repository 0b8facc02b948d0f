// Stand-in for the network-name validator of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: the request names a network.
package unnamed;

import android.content.Context;

public class ValidatorFour implements AdNetworkValidator {
    @Override
    public boolean validate(Context context, ValidationRequest request) {
        return request.networkName != null && !request.networkName.isEmpty();
    }
}
