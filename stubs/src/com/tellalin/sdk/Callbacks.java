// Stand-in for Callbacks of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk;

public class Callbacks {
    public interface WithSuccessAndFailure<S, F> {
        void onSuccess(S result);

        void onFailure(F error);
    }

    public interface WithOnlyFailure<F> {
        void onFailure(F error);
    }
}
