// Stand-in for common.api.OptionalPendingResult of Google Play services, which no registry serves in this form.
package com.google.android.gms.common.api;

public interface OptionalPendingResult<R> {
    boolean isDone();
}
