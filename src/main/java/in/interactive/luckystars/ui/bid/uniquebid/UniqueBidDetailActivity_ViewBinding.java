/*
 * Wires the activity's view fields and click handling. The constructor looks up each required view
 * by id under source, assigns it to the matching field on the target, and gives the five clickable
 * views a DebouncingOnClickListener that forwards to target.onClick. Those clickable views are
 * also kept in fields here so unbind can detach their listeners. unbind nulls every field it set
 * on the target and works once; a second call throws IllegalStateException.
 */
package in.interactive.luckystars.ui.bid.uniquebid;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UniqueBidDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private UniqueBidDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener from each of these views.
     */
    private View btnActionView;
    private View biddersView;
    private View myBidsView;
    private View infoView;
    private View rightActionView;

    /**
     * The description strings name the field and method; the library's lookup helpers use them in
     * the error raised when an id is missing from source.
     */
    public UniqueBidDetailActivity_ViewBinding(UniqueBidDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tvBottomTitle'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        // Looked up once as a plain View for the listener, then cast to TextView for the field, so
        // the same view serves both.
        View actionView = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClick'");
        target.btnAction = Utils.findRequiredViewAsType(actionView, R.id.btn_action, "field 'btnAction'", TextView.class);
        btnActionView = actionView;
        // The debouncing listener passes the view itself on to onClick, which tells the buttons
        // apart by getId.
        btnActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View bidders = Utils.findRequiredView(source, R.id.tv_bidders, "field 'tvBidders' and method 'onClick'");
        target.tvBidders = Utils.findRequiredViewAsType(bidders, R.id.tv_bidders, "field 'tvBidders'", TextView.class);
        biddersView = bidders;
        biddersView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View myBids = Utils.findRequiredView(source, R.id.tv_my_bids, "field 'tvMyBids' and method 'onClick'");
        target.tvMyBids = Utils.findRequiredViewAsType(myBids, R.id.tv_my_bids, "field 'tvMyBids'", TextView.class);
        myBidsView = myBids;
        myBidsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are looked up and cast in one step, straight under source.
        target.tvBidAbove = Utils.findRequiredViewAsType(source, R.id.tv_bid_above, "field 'tvBidAbove'", TextView.class);
        target.etBidRupees = Utils.findRequiredViewAsType(source, R.id.et_bid_rupees, "field 'etBidRupees'", EditText.class);
        target.tvPleaseNote = Utils.findRequiredViewAsType(source, R.id.tv_please_note, "field 'tvPleaseNote'", TextView.class);
        target.tvNoteMsg = Utils.findRequiredViewAsType(source, R.id.tv_note_msg, "field 'tvNoteMsg'", TextView.class);
        target.tvBidRange = Utils.findRequiredViewAsType(source, R.id.tv_bid_range, "field 'tvBidRange'", TextView.class);
        target.tvRangeNote = Utils.findRequiredViewAsType(source, R.id.tv_range_note, "field 'tvRangeNote'", TextView.class);
        target.etStartRange = Utils.findRequiredViewAsType(source, R.id.et_start_range, "field 'etStartRange'", EditText.class);
        target.etEndRange = Utils.findRequiredViewAsType(source, R.id.et_end_range, "field 'etEndRange'", EditText.class);
        target.bidRangeLayout = Utils.findRequiredViewAsType(source, R.id.ll_bid_range_layout, "field 'bidRangeLayout'", ConstraintLayout.class);
        target.tvCloseTimer = Utils.findRequiredViewAsType(source, R.id.tv_close_timer, "field 'tvCloseTimer'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.rv_main = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RelativeLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvParticipationStar = Utils.findRequiredViewAsType(source, R.id.tv_participation_star, "field 'tvParticipationStar'", TextView.class);
        // Wired like the other clickable views: stored field, cast field and a forwarding
        // debounced listener.
        View info = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onClick'");
        target.tvInfo = Utils.findRequiredViewAsType(info, R.id.tv_info, "field 'tvInfo'", TextView.class);
        infoView = info;
        infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as ImageView because the activity sets its image resource and visibility.
        View rightAction = Utils.findRequiredView(source, R.id.iv_right_action, "field 'ivRightAction' and method 'onClick'");
        target.ivRightAction = Utils.findRequiredViewAsType(rightAction, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
        rightActionView = rightAction;
        rightActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UniqueBidDetailActivity target = this.target;
        // Clears target before the fields, so the guard stops a second call even partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field on the activity so it no longer holds the views after unbinding.
        target.tvTitle = null;
        target.tvBottomTitle = null;
        target.ivProduct = null;
        target.btnAction = null;
        target.tvBidders = null;
        target.tvMyBids = null;
        target.tvBidAbove = null;
        target.etBidRupees = null;
        target.tvPleaseNote = null;
        target.tvNoteMsg = null;
        target.tvBidRange = null;
        target.tvRangeNote = null;
        target.etStartRange = null;
        target.etEndRange = null;
        target.bidRangeLayout = null;
        target.tvCloseTimer = null;
        target.pbProgress = null;
        target.rv_main = null;
        target.ll_bottom = null;
        target.toolbar = null;
        target.tvParticipationStar = null;
        target.tvInfo = null;
        target.ivRightAction = null;

        // Removes each listener before dropping the reference, so the views no longer forward taps
        // to the activity.
        btnActionView.setOnClickListener(null);
        btnActionView = null;
        biddersView.setOnClickListener(null);
        biddersView = null;
        myBidsView.setOnClickListener(null);
        myBidsView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        rightActionView.setOnClickListener(null);
        rightActionView = null;
    }
}
