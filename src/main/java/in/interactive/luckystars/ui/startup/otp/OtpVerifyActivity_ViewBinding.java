/*
 * Connects OtpVerifyActivity's view fields to views found by ID under a given root, and later
 * clears them. The constructor looks up each view and checks its type, so a view that is missing
 * or of the wrong class fails at once, with an error naming the field. unbind sets every field and
 * the stored target to null.
 */
package in.interactive.luckystars.ui.startup.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class OtpVerifyActivity_ViewBinding implements Unbinder {
    private OtpVerifyActivity target;

    public OtpVerifyActivity_ViewBinding(OtpVerifyActivity target, View source) {
        this.target = target;

        target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
        target.mPinFirstDigitEditText = Utils.findRequiredViewAsType(source, R.id.mPinFirstDigitEditText, "field 'mPinFirstDigitEditText'", EditText.class);
        target.mPinSecondDigitEditText = Utils.findRequiredViewAsType(source, R.id.mPinSecondDigitEditText, "field 'mPinSecondDigitEditText'", EditText.class);
        target.mPinThirdDigitEditText = Utils.findRequiredViewAsType(source, R.id.mPinThirdDigitEditText, "field 'mPinThirdDigitEditText'", EditText.class);
        target.mPinForthDigitEditText = Utils.findRequiredViewAsType(source, R.id.mPinForthDigitEditText, "field 'mPinForthDigitEditText'", EditText.class);
        target.mPinFifthDigitEditText = Utils.findRequiredViewAsType(source, R.id.mPinFifthDigitEditText, "field 'mPinFifthDigitEditText'", EditText.class);
        target.mPinSixDigitEditText = Utils.findRequiredViewAsType(source, R.id.mPinSixDigitEditText, "field 'mPinSixDigitEditText'", EditText.class);
        target.mPinHiddenEditText = Utils.findRequiredViewAsType(source, R.id.mPinHiddenEditText, "field 'mPinHiddenEditText'", EditText.class);
        target.tvNotReceived = Utils.findRequiredViewAsType(source, R.id.tv_not_received, "field 'tvNotReceived'", TextView.class);
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
        target.btnResend = Utils.findRequiredViewAsType(source, R.id.btn_resend, "field 'btnResend'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    }

    public void unbind() {
        OtpVerifyActivity target = this.target;
        // Because target is set to null just below, a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds references to its views.
        target.tvUserMobile = null;
        target.mPinFirstDigitEditText = null;
        target.mPinSecondDigitEditText = null;
        target.mPinThirdDigitEditText = null;
        target.mPinForthDigitEditText = null;
        target.mPinFifthDigitEditText = null;
        target.mPinSixDigitEditText = null;
        target.mPinHiddenEditText = null;
        target.tvNotReceived = null;
        target.btnChange = null;
        target.btnResend = null;
        target.pbProgress = null;
    }
}
