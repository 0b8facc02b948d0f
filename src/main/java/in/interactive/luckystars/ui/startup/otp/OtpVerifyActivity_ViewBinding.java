package in.interactive.luckystars.ui.startup.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import unnamed.ViewFinder;

public class OtpVerifyActivity_ViewBinding implements Unbinder {
    private OtpVerifyActivity target;

    public OtpVerifyActivity_ViewBinding(OtpVerifyActivity target, View source) {
        this.target = target;

        target.tvUserMobile = ViewFinder.findViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
        target.mPinFirstDigitEditText = ViewFinder.findViewAsType(source, R.id.mPinFirstDigitEditText, "field 'mPinFirstDigitEditText'", EditText.class);
        target.mPinSecondDigitEditText = ViewFinder.findViewAsType(source, R.id.mPinSecondDigitEditText, "field 'mPinSecondDigitEditText'", EditText.class);
        target.mPinThirdDigitEditText = ViewFinder.findViewAsType(source, R.id.mPinThirdDigitEditText, "field 'mPinThirdDigitEditText'", EditText.class);
        target.mPinForthDigitEditText = ViewFinder.findViewAsType(source, R.id.mPinForthDigitEditText, "field 'mPinForthDigitEditText'", EditText.class);
        target.mPinFifthDigitEditText = ViewFinder.findViewAsType(source, R.id.mPinFifthDigitEditText, "field 'mPinFifthDigitEditText'", EditText.class);
        target.mPinSixDigitEditText = ViewFinder.findViewAsType(source, R.id.mPinSixDigitEditText, "field 'mPinSixDigitEditText'", EditText.class);
        target.mPinHiddenEditText = ViewFinder.findViewAsType(source, R.id.mPinHiddenEditText, "field 'mPinHiddenEditText'", EditText.class);
        target.tvNotReceived = ViewFinder.findViewAsType(source, R.id.tv_not_received, "field 'tvNotReceived'", TextView.class);
        target.btnChange = ViewFinder.findViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
        target.btnResend = ViewFinder.findViewAsType(source, R.id.btn_resend, "field 'btnResend'", TextView.class);
        target.pbProgress = ViewFinder.findViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    }

    public void unbind() {
        OtpVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
