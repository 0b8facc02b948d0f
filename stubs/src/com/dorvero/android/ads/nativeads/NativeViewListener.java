// Stand-in for NativeViewListener of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.nativeads;

import android.view.ViewGroup;

public interface NativeViewListener {
    void onAttachSuccess(ViewGroup view);

    void onAttachFailed(String message);
}
