// Stand-in for AdSessionContract of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.userinterface.presenter;

import android.view.View;

public class AdSessionContract {
    public interface AdSessionCallback {
        void onShown();

        void onClosed(boolean rewarded);

        void onRewarded();
    }

    public interface AdSessionListener {
        View createView();

        void fetchCard();
    }
}
