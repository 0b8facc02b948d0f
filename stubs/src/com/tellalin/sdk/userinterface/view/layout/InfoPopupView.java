// Stand-in for InfoPopupView of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the report-an-ad popup (a flipper of a report form).
package com.tellalin.sdk.userinterface.view.layout;

import android.content.Context;
import android.widget.ViewFlipper;

public class InfoPopupView extends ViewFlipper {
    public interface OnReportSubmitListener {
        void onReportSubmitted(String category, String feedback, String email);

        void onReportClosed();
    }

    private OnReportSubmitListener listener;

    public InfoPopupView(Context context) { super(context); }

    public void setOnReportSubmitListener(OnReportSubmitListener listener) { this.listener = listener; }
}
