// Stand-in for MraidViewListener of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.userinterface.view;

public interface MraidViewListener {
    void onLoaded(AdWebView view);

    void onShow(AdWebView view);

    void onHide(AdWebView view);
}
