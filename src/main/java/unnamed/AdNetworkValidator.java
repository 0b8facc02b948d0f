/*
 * Single check deciding whether an ad network request passes, given a context.
 */
package unnamed;

import android.content.Context;

public abstract interface AdNetworkValidator {
    public abstract boolean validate(Context paramContext, ValidationRequest paramValidationRequest);
}
