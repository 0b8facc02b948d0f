/*
 * Combines four fixed validators into one check that passes only when all of them pass.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CompositeAdValidator
        implements AdNetworkValidator {
    private final List<AdNetworkValidator> validators;

    public CompositeAdValidator() {
        List<AdNetworkValidator> localValidators = new ArrayList<AdNetworkValidator>();
        localValidators.add(new ValidatorOne());
        localValidators.add(new ValidatorTwo());
        localValidators.add(new ValidatorThree());
        localValidators.add(new ValidatorFour());
        // Wrapped unmodifiable, so the set of validators is fixed after construction.
        this.validators = Collections.unmodifiableList(localValidators);
    }

    @Override
    public final boolean validate(Context paramContext, ValidationRequest paramValidationRequest) {
        if ((paramContext == null) || (paramValidationRequest == null)) {
            return false;
        }
        // Every validator runs even after one fails, so all of them see the request, and the
        // result is their logical AND; for example, true, false, true, true gives false. A null
        // context or request fails at once without running any.
        boolean isValid = true;
        Iterator localIterator = this.validators.iterator();
        while (localIterator.hasNext()) {
            AdNetworkValidator localAdValidator = (AdNetworkValidator) localIterator.next();
            if (!localAdValidator.validate(paramContext, paramValidationRequest)) {
                isValid = false;
            }
        }
        return isValid;
    }
}
