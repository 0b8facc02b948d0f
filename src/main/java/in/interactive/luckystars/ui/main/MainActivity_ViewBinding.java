/*
 * Binds MainActivity's eleven view fields by id and attaches click listeners to four of them that
 * call target.onClick, then undoes both on unbind. The four clickable views are also kept in
 * fields of their own. unbind needs them to remove the listeners after the target's fields are
 * nulled. Each required lookup throws if the id is missing or the view has another type.
 */
package in.interactive.luckystars.ui.main;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check there relies on it.
     */
    private MainActivity target;

    /**
     * These view references are kept only so unbind can clear their listeners.
     */
    private View ivUserPicView;
    private View ivNotificationView;
    private View tvStarCntView;
    private View tvCoinCntView;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
        View view;
        // findRequiredView and castView are split so the same view serves both the field and the
        // listener. The description names both for the error message.
        view = Utils.findRequiredView(source, R.id.iv_user_pic, "field 'ivUserPic' and method 'onClick'");
        target.ivUserPic = Utils.castView(view, R.id.iv_user_pic, "field 'ivUserPic'", CircleImageView.class);
        ivUserPicView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread re-enables them after the current click, so rapid taps reach onClick once.
        // doClick passes the tapped view, and onClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_notification_count, "field 'ivNotification' and method 'onClick'");
        target.ivNotification = Utils.castView(view, R.id.iv_notification_count, "field 'ivNotification'", ImageView.class);
        ivNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_star_cnt, "field 'tvStarCnt' and method 'onClick'");
        target.tvStarCnt = Utils.castView(view, R.id.tv_star_cnt, "field 'tvStarCnt'", TextView.class);
        tvStarCntView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coins_cnt_sar, "field 'tvCoinCnt' and method 'onClick'");
        target.tvCoinCnt = Utils.castView(view, R.id.tv_coins_cnt_sar, "field 'tvCoinCnt'", TextView.class);
        tvCoinCntView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // R.id.toolbar is bound as a CollapsingToolbarLayout, so the view with that id must be
        // one.
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.flContainerProfile = Utils.findRequiredViewAsType(source, R.id.fl_container_profile, "field 'flContainerProfile'", FrameLayout.class);
        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.bottomNavigation = null;
        target.ivUserPic = null;
        target.ivNotification = null;
        target.tvStarCnt = null;
        target.tvCoinCnt = null;
        target.toolbarLayout = null;
        target.flContainer = null;
        target.flContainerProfile = null;
        target.nsvContainer = null;
        target.pbProgress = null;

        // Removing the listeners stops the views from holding the activity through target.onClick.
        ivUserPicView.setOnClickListener(null);
        ivUserPicView = null;
        ivNotificationView.setOnClickListener(null);
        ivNotificationView = null;
        tvStarCntView.setOnClickListener(null);
        tvStarCntView = null;
        tvCoinCntView.setOnClickListener(null);
        tvCoinCntView = null;
    }
}
