// Stand-in for Google Play services (com.google.android.gms:play-services-base), which no registry
// serves here: a result that may already be known.
package com.google.android.gms.common.api;

public class OptionalPendingResult<R> {

    private final R result;

    public OptionalPendingResult(R result) {
        this.result = result;
    }

    public boolean isDone() {
        return result != null;
    }

    public R get() {
        return result;
    }
}
