/*
 * Binds the PoolListActivity layout's views to the activity's fields and wires the joined button's
 * click to the activity's onClick method. The constructor looks up each required id and casts it
 * to the field type. unbind nulls those fields and detaches the click listener, and it can run
 * only once.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoolListActivity_ViewBinding implements Unbinder {
    private PoolListActivity target;

    /**
     * Kept so unbind can remove the listener installed here; the activity's btnJoined field is
     * nulled separately.
     */
    private View btnJoinedView;

    public PoolListActivity_ViewBinding(final PoolListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightAction = Utils.findRequiredViewAsType(source, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
        target.rvPool = Utils.findRequiredViewAsType(source, R.id.rv_pool, "field 'rvPool'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Looked up as a plain View first so the same object serves both the typed field and the
        // listener; the description names both uses for the error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_joined, "field 'btnJoined' and method 'onClick'");
        target.btnJoined = Utils.castView(view, R.id.btn_joined, "field 'btnJoined'", Button.class);
        btnJoinedView = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before the
        // previous one has been handled, so a quick double tap calls onClick once.
        btnJoinedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });

        target.llJoined = Utils.findRequiredViewAsType(source, R.id.ll_joined, "field 'llJoined'", FrameLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PoolListActivity target = this.target;
        // Throws on a second unbind; target is cleared first so the check catches repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.ivRightAction = null;
        target.rvPool = null;
        target.progressBar = null;
        target.btnJoined = null;
        target.llJoined = null;
        target.swipeRefreshLayout = null;

        // Removing the listener drops its reference to the activity, captured through the final
        // target parameter.
        btnJoinedView.setOnClickListener(null);
        btnJoinedView = null;
    }
}
