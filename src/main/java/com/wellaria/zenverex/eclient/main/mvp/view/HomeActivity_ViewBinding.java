/*
 * Binds the tab screen's views into HomeActivity. The one-argument constructor passes the window's
 * decor view as the root; the other looks up each id under that root and writes the view into the
 * activity's field. unbind clears every field it set and works only once per binding.
 */
package com.wellaria.zenverex.eclient.main.mvp.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife binding of HomeActivity's @BindView fields, looked up in activity_home_tab by the
 * fields' names.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // The lookups search from the decor view, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent, or, for
        // the AsType calls, when the view is not of the given class; fields bound before the
        // failing one stay set.
        target.flMain = Utils.findRequiredViewAsType(source, R.id.flMain, "field 'flMain'", FrameLayout.class);
        // rgMain is cast to LinearLayout, so the view with that id only needs to be a LinearLayout
        // or a subclass of it.
        target.rgMain = Utils.findRequiredViewAsType(source, R.id.rgMain, "field 'rgMain'", LinearLayout.class);
        target.tab_homepage = Utils.findRequiredViewAsType(source, R.id.tab_homepage, "field 'tab_homepage'", RadioButton.class);
        target.tab_workbench = Utils.findRequiredViewAsType(source, R.id.tab_workbench, "field 'tab_workbench'", RadioButton.class);
        target.tab_order = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tab_order'", RadioButton.class);
        target.tab_welfare = Utils.findRequiredViewAsType(source, R.id.tab_welfare, "field 'tab_welfare'", RadioButton.class);
        target.tab_mine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tab_mine'", RadioButton.class);
        // clWelfareTip is bound as a plain View, so no class is checked for it.
        target.clWelfareTip = Utils.findRequiredView(source, R.id.clWelfareTip, "field 'clWelfareTip'");
        target.iv_welfare_tip = Utils.findRequiredViewAsType(source, R.id.iv_welfare_tip, "field 'iv_welfare_tip'", ImageView.class);
        target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
        target.top_install = Utils.findRequiredViewAsType(source, R.id.top_install, "field 'top_install'", TextView.class);
        target.top_close_update = Utils.findRequiredViewAsType(source, R.id.top_close_update, "field 'top_close_update'", FrameLayout.class);
        target.top_install_rl = Utils.findRequiredViewAsType(source, R.id.top_install_rl, "field 'top_install_rl'", RelativeLayout.class);
        target.act_redpoint = Utils.findRequiredViewAsType(source, R.id.act_redpoint, "field 'act_redpoint'", TextView.class);
        target.update_redpoint = Utils.findRequiredViewAsType(source, R.id.update_redpoint, "field 'update_redpoint'", TextView.class);
        target.order_redpoint = Utils.findRequiredViewAsType(source, R.id.order_redpoint, "field 'order_redpoint'", TextView.class);
        target.message_redpoint = Utils.findRequiredViewAsType(source, R.id.message_redpoint, "field 'message_redpoint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the activity keeps no views past unbind; code that uses them
        // afterwards sees null.
        target.flMain = null;
        target.rgMain = null;
        target.tab_homepage = null;
        target.tab_workbench = null;
        target.tab_order = null;
        target.tab_welfare = null;
        target.tab_mine = null;
        target.clWelfareTip = null;
        target.iv_welfare_tip = null;
        target.guideline = null;
        target.top_install = null;
        target.top_close_update = null;
        target.top_install_rl = null;
        target.act_redpoint = null;
        target.update_redpoint = null;
        target.order_redpoint = null;
        target.message_redpoint = null;
    }
}
