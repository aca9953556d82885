/*
 * Binds the old home screen's views into HomeOldActivity. A constructor binds twenty-five fields,
 * each by id under the given root, and unbind nulls the same twenty-five and refuses a second
 * call. A missing id or a view of the wrong class stops binding with an exception that names the
 * field, leaving the fields bound before it already set.
 */
package com.wellaria.zenverex.eclient.main.mvp.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.wellaria.zenverex.common.ui.swipe_refresh.SwipeRefreshLayout;
import com.wellaria.zenverex.customview.PullUpDragLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife binding of HomeOldActivity's @BindView fields in activity_home, the old layer's home
 * layout: each field takes the view of its name there, and the list, the pull-up layout, the
 * refresh layout and the personal row those that the layout holds for them (expand_listview,
 * pullLayout, refresh_layout, rl_personal, whose id the screen's clicks compare).
 */
public class HomeOldActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private HomeOldActivity target;

    @UiThread
    public HomeOldActivity_ViewBinding(HomeOldActivity target) {
        // The lookups start at the decor view, so the activity's layout must already be set when
        // this is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeOldActivity_ViewBinding(final HomeOldActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or the view cannot be
        // cast to the given class.
        target.ll_bottom_show = Utils.findRequiredViewAsType(source, R.id.ll_bottom_show, "field 'll_bottom_show'", LinearLayout.class);
        target.iv_slide = Utils.findRequiredViewAsType(source, R.id.iv_slide, "field 'iv_slide'", ImageView.class);
        // Here the field name and the id are spelled differently, and the error text uses the
        // field name, so a failure reports rl_persional while the id to check in the layout is
        // rl_personal.
        target.rl_persional = Utils.findRequiredViewAsType(source, R.id.rl_personal, "field 'rl_persional'", RelativeLayout.class);
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.rl_my_drivers = Utils.findRequiredViewAsType(source, R.id.rl_my_drivers, "field 'rl_my_drivers'", RelativeLayout.class);
        target.rl_setting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.ll_shade = Utils.findRequiredViewAsType(source, R.id.ll_shade, "field 'll_shade'", LinearLayout.class);
        // PullUpDragLayout is a custom view class; the view with this id must be that class or a
        // subclass, or the cast fails.
        target.pullUpDragLayout = Utils.findRequiredViewAsType(source, R.id.pullLayout, "field 'pullUpDragLayout'", PullUpDragLayout.class);
        // An ExpandableListView shows groups of child rows, matching the list of groups that
        // HomePresenter.groups builds.
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expand_listview, "field 'expandableListView'", ExpandableListView.class);
        // The class is the app's own SwipeRefreshLayout from the common ui package, so the layout
        // must use that class, not another with the same name.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.iv_use_car = Utils.findRequiredViewAsType(source, R.id.iv_use_car, "field 'iv_use_car'", ImageView.class);
        target.rlayout_order_recorder = Utils.findRequiredViewAsType(source, R.id.rlayout_order_recorder, "field 'rlayout_order_recorder'", RelativeLayout.class);
        target.rlayout_noData = Utils.findRequiredViewAsType(source, R.id.rlayout_noData, "field 'rlayout_noData'", RelativeLayout.class);
        target.rlayout_service = Utils.findRequiredViewAsType(source, R.id.rlayout_service, "field 'rlayout_service'", RelativeLayout.class);
        target.iv_order_recorder = Utils.findRequiredViewAsType(source, R.id.iv_order_recorder, "field 'iv_order_recorder'", ImageView.class);
        target.iv_service = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'iv_service'", ImageView.class);
        target.tv_message_total = Utils.findRequiredViewAsType(source, R.id.tv_message_total, "field 'tv_message_total'", TextView.class);
        target.image_messge = Utils.findRequiredViewAsType(source, R.id.image_messge, "field 'image_messge'", ImageView.class);
        target.image_activity = Utils.findRequiredViewAsType(source, R.id.image_activity, "field 'image_activity'", ImageView.class);
        target.tv_left_label = Utils.findRequiredViewAsType(source, R.id.tv_left_label, "field 'tv_left_label'", TextView.class);
        target.rl_manage = Utils.findRequiredViewAsType(source, R.id.rl_manage, "field 'rl_manage'", RelativeLayout.class);
        target.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
        target.rl_my_coupon = Utils.findRequiredViewAsType(source, R.id.rl_my_coupon, "field 'rl_my_coupon'", RelativeLayout.class);
        // dialog_home_guide is bound as a plain View, so any view class works for that id.
        target.dialog_home_guide = Utils.findRequiredView(source, R.id.dialog_home_guide, "field 'dialog_home_guide'");

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOldActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound above is nulled here, so the activity holds no views once unbind
        // returns; any later use of these fields sees null.
        target.ll_bottom_show = null;
        target.iv_slide = null;
        target.rl_persional = null;
        target.rl_address = null;
        target.rl_my_drivers = null;
        target.rl_setting = null;
        target.rl_title = null;
        target.ll_shade = null;
        target.pullUpDragLayout = null;
        target.expandableListView = null;
        target.swipeRefreshLayout = null;
        target.iv_use_car = null;
        target.rlayout_order_recorder = null;
        target.rlayout_noData = null;
        target.rlayout_service = null;
        target.iv_order_recorder = null;
        target.iv_service = null;
        target.tv_message_total = null;
        target.image_messge = null;
        target.image_activity = null;
        target.tv_left_label = null;
        target.rl_manage = null;
        target.rl_service = null;
        target.rl_my_coupon = null;
        target.dialog_home_guide = null;

    }
}
