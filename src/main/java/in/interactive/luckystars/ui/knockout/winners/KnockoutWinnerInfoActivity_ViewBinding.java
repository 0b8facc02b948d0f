/*
 * Wires KnockoutWinnerInfoActivity's seven @BindView fields to views found by id under a source
 * view, and clears them again on unbind. Utils.findRequiredViewAsType throws if an id is absent or
 * the view has another type. The layout must therefore contain every one of these ids with a
 * matching class.
 */
package in.interactive.luckystars.ui.knockout.winners;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class KnockoutWinnerInfoActivity_ViewBinding implements Unbinder {
    private KnockoutWinnerInfoActivity target;

    /**
     * source is the root searched for each id, and all lookups happen once, here in the
     * constructor.
     */
    public KnockoutWinnerInfoActivity_ViewBinding(KnockoutWinnerInfoActivity target, View source) {
        this.target = target;

        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tv_winners, "field 'tvWinners'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvSlabWinners = Utils.findRequiredViewAsType(source, R.id.rv_slab_winners, "field 'rvSlabWinners'", RecyclerView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        KnockoutWinnerInfoActivity target = this.target;
        // unbind works only once: target is nulled first, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProduct = null;
        target.tvWinners = null;
        target.tvPrice = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.rvSlabWinners = null;
        target.pbProgress = null;
    }
}
