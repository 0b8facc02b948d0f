/*
 * Copies each view that the activity marks with @BindView into its field: every field is looked up
 * by its layout id in the source view and cast to its declared type. unbind later clears them all.
 * The activity's ButterKnife.bind call is what creates this object, so the bound fields are ready
 * for use once onCreate returns from the bind.
 */
package in.interactive.luckystars.ui.buystar.trasferstars.transferstarsotp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class TransferStarsOtpActivity_ViewBinding implements Unbinder {
    private TransferStarsOtpActivity target;

    /**
     * Each lookup is a required one: the string names the field for the error raised when a view
     * is missing or has the wrong type, so a broken layout fails here and not later at use.
     */
    public TransferStarsOtpActivity_ViewBinding(TransferStarsOtpActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNumber'", TextView.class);
        target.mPinFirstDigitEditText = Utils.findRequiredViewAsType(source, R.id.pin_first_edittext, "field 'mPinFirstDigitEditText'", EditText.class);
        target.mPinSecondDigitEditText = Utils.findRequiredViewAsType(source, R.id.pin_second_edittext, "field 'mPinSecondDigitEditText'", EditText.class);
        target.mPinThirdDigitEditText = Utils.findRequiredViewAsType(source, R.id.pin_third_edittext, "field 'mPinThirdDigitEditText'", EditText.class);
        target.mPinForthDigitEditText = Utils.findRequiredViewAsType(source, R.id.pin_forth_edittext, "field 'mPinForthDigitEditText'", EditText.class);
        target.mPinFifthDigitEditText = Utils.findRequiredViewAsType(source, R.id.pin_fifth_edittext, "field 'mPinFifthDigitEditText'", EditText.class);
        target.mPinSixDigitEditText = Utils.findRequiredViewAsType(source, R.id.pin_six_edittext, "field 'mPinSixDigitEditText'", EditText.class);
        target.mPinHiddenEditText = Utils.findRequiredViewAsType(source, R.id.pin_hidden_edittext, "field 'mPinHiddenEditText'", EditText.class);
        target.tvNotRecceived = Utils.findRequiredViewAsType(source, R.id.tv_not_recceived, "field 'tvNotRecceived'", TextView.class);
        target.tvResendTimer = Utils.findRequiredViewAsType(source, R.id.tv_resend_timer, "field 'tvResendTimer'", TextView.class);
        target.tvRequestStars = Utils.findRequiredViewAsType(source, R.id.tv_request_stars, "field 'tvRequestStars'", TextView.class);
        target.tvStarBalance = Utils.findRequiredViewAsType(source, R.id.tv_star_balance, "field 'tvStarBalance'", TextView.class);
        target.tvShortOfStar = Utils.findRequiredViewAsType(source, R.id.tv_short_of_star, "field 'tvShortOfStar'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TransferStarsOtpActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null so the activity no longer holds its views after
        // unbinding; the activity's own non-view fields are left as they are.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvUserNumber = null;
        target.mPinFirstDigitEditText = null;
        target.mPinSecondDigitEditText = null;
        target.mPinThirdDigitEditText = null;
        target.mPinForthDigitEditText = null;
        target.mPinFifthDigitEditText = null;
        target.mPinSixDigitEditText = null;
        target.mPinHiddenEditText = null;
        target.tvNotRecceived = null;
        target.tvResendTimer = null;
        target.tvRequestStars = null;
        target.tvStarBalance = null;
        target.tvShortOfStar = null;
        target.pbProgress = null;
    }
}
