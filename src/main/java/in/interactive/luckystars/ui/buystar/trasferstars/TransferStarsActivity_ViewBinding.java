/*
 * Connects each bound field of TransferStarsActivity to its view in a source tree and clears those
 * references again. The constructor looks up all fourteen views by id with
 * Utils.findRequiredViewAsType, which fails on a missing id or wrong type and names the field in
 * its message. unbind nulls the target and every field, and a second call throws
 * IllegalStateException, so each binding can be released only once.
 */
package in.interactive.luckystars.ui.buystar.trasferstars;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class TransferStarsActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the binding as already cleared.
     */
    private TransferStarsActivity target;

    public TransferStarsActivity_ViewBinding(TransferStarsActivity target, View source) {
        this.target = target;
        target.tvSendingLimit = Utils.findRequiredViewAsType(source, R.id.tv_sending_limit, "field 'tvSendingLimit'", TextView.class);
        target.tvReceivingLimit = Utils.findRequiredViewAsType(source, R.id.tv_receiving_limit, "field 'tvReceivingLimit'", TextView.class);
        target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        target.etStars = Utils.findRequiredViewAsType(source, R.id.et_stars, "field 'etStars'", EditText.class);
        target.tt_stars = Utils.findRequiredViewAsType(source, R.id.tt_stars, "field 'tt_stars'", TextInputLayout.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
        target.tvRequestStars = Utils.findRequiredViewAsType(source, R.id.tv_request_stars, "field 'tvRequestStars'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tlMobileNumber = Utils.findRequiredViewAsType(source, R.id.tl_mobile_number, "field 'tlMobileNumber'", TextInputLayout.class);
        target.tvStarBalance = Utils.findRequiredViewAsType(source, R.id.tv_star_balance, "field 'tvStarBalance'", TextView.class);
        target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        target.tvShortOfStar = Utils.findRequiredViewAsType(source, R.id.tv_short_of_star, "field 'tvShortOfStar'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TransferStarsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding spent, so any later unbind hits the guard
        // above.
        this.target = null;
        target.tvSendingLimit = null;
        target.tvReceivingLimit = null;
        target.etMobileNumber = null;
        target.etStars = null;
        target.tt_stars = null;
        target.btnContinue = null;
        target.tvRequestStars = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.tlMobileNumber = null;
        target.tvStarBalance = null;
        target.tvTransfer = null;
        target.tvShortOfStar = null;
        target.pbProgress = null;
    }
}
