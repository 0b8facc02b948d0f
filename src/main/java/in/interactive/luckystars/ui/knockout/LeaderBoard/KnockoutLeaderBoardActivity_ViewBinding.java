/*
 * Connects KnockoutLeaderBoardActivity's annotated view fields and its onClick handler to the
 * views inside a source view. The constructor looks up each required id, casts it to the field's
 * type and assigns it to the target. For btnEntry, tvLifeCount and infoView it also installs a
 * debouncing listener that forwards to target.onClick. unbind reverses this: it clears the
 * target's fields and removes the listeners. It works only once, because a second call finds
 * target already null and throws.
 */
package in.interactive.luckystars.ui.knockout.LeaderBoard;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KnockoutLeaderBoardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as used up.
     */
    private KnockoutLeaderBoardActivity target;

    /**
     * Views that have click listeners are kept so that unbind can detach them.
     */
    private View btnEntryView;
    private View tvLifeCountView;
    private View infoView;

    public KnockoutLeaderBoardActivity_ViewBinding(final KnockoutLeaderBoardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change fails at bind time instead of leaving a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRightAction = Utils.findRequiredViewAsType(source, R.id.ivRightAction, "field 'ivRightAction'", ImageView.class);
        target.rvPrize = Utils.findRequiredViewAsType(source, R.id.rvPrize, "field 'rvPrize'", RecyclerView.class);
        // A plain lookup is done first so the same view can serve both as the field and as the
        // click target.
        View view = Utils.findRequiredView(source, R.id.btnEntry, "field 'btnEntry' and method 'onClick'");
        btnEntryView = view;
        target.btnEntry = Utils.castView(view, R.id.btnEntry, "field 'btnEntry'", Button.class);
        // The debouncing listener drops clicks that come before its reset runs, so a fast double
        // tap reaches onClick once.
        btnEntryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
        target.tv_ClosesTime = Utils.findRequiredViewAsType(source, R.id.tv_ClosesTime, "field 'tv_ClosesTime'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tvLifeCount, "field 'tvLifeCount' and method 'onClick'");
        tvLifeCountView = view;
        target.tvLifeCount = Utils.castView(view, R.id.tvLifeCount, "field 'tvLifeCount'", TextView.class);
        tvLifeCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHowToPlayDesc = Utils.findRequiredViewAsType(source, R.id.tvHowToPlayDesc, "field 'tvHowToPlayDesc'", TextView.class);
        target.tvImportantDesc = Utils.findRequiredViewAsType(source, R.id.tvImportantDesc, "field 'tvImportantDesc'", TextView.class);
        target.tvSlabNote = Utils.findRequiredViewAsType(source, R.id.tvSlabNote, "field 'tvSlabNote'", TextView.class);
        target.llSlab = Utils.findRequiredViewAsType(source, R.id.llSlab, "field 'llSlab'", LinearLayout.class);
        target.tvSlabTitle = Utils.findRequiredViewAsType(source, R.id.tvSlabTitle, "field 'tvSlabTitle'", TextView.class);
        target.tvLiveUser = Utils.findRequiredViewAsType(source, R.id.tvLiveUser, "field 'tvLiveUser'", TextView.class);
        target.howToEarnLifeDesc = Utils.findRequiredViewAsType(source, R.id.howToEarnLifeDesc, "field 'howToEarnLifeDesc'", TextView.class);
        target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tvCoinCount, "field 'tvCoinCount'", TextView.class);
        // infoView is only a click target and has no field in the activity.
        infoView = Utils.findRequiredView(source, R.id.infoView, "method 'onClick'");
        infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        KnockoutLeaderBoardActivity target = this.target;
        // A second unbind throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.ivRightAction = null;
        target.rvPrize = null;
        target.btnEntry = null;
        target.ivProduct = null;
        target.tv_ClosesTime = null;
        target.pbProgress = null;
        target.tvLifeCount = null;
        target.tvHowToPlayDesc = null;
        target.tvImportantDesc = null;
        target.tvSlabNote = null;
        target.llSlab = null;
        target.tvSlabTitle = null;
        target.tvLiveUser = null;
        target.howToEarnLifeDesc = null;
        target.tvCoinCount = null;

        // Removing the listeners means the views no longer refer to the activity after unbind.
        btnEntryView.setOnClickListener(null);
        btnEntryView = null;
        tvLifeCountView.setOnClickListener(null);
        tvLifeCountView = null;
        infoView.setOnClickListener(null);
        infoView = null;
    }
}
