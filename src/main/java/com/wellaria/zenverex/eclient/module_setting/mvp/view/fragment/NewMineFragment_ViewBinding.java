/*
 * Connects the views of an inflated layout to the fields of a NewMineFragment and later
 * disconnects them. The constructor runs on the UI thread against the root view, looks up each
 * view by id and stores it in the matching fragment field. unbind reverses this by nulling every
 * field the constructor set. The binding keeps the fragment in target between the two calls, and
 * unbind may run only once after construction.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import app.resource3.ViewIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.ui.banner.BannerIndicatorView;
import com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Implements ButterKnife's Unbinder so whoever holds this object can release the fragment's view
 * references through a single call.
 */
public class NewMineFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled. It is null after unbind, which is how a second unbind is
     * detected.
     */
    public NewMineFragment target;

    @UiThread
    public NewMineFragment_ViewBinding(NewMineFragment target, View source) {
        // AppMethodBeat.i and .o bracket each method body with a matching id. Every exit path
        // calls .o, including the throwing path in unbind.
        AppMethodBeat.i(4825192);
        this.target = target;

        // Each lookup searches source for the id, casts the view to the given class and throws an
        // exception naming the field if the view is absent or of the wrong type. A layout missing
        // any of these ids therefore fails here, not later through a null field.
        target.refresh_layout = Utils.findRequiredViewAsType(source, ViewIds.refresh_layout, "field 'refresh_layout'", VpSwipeRefreshLayout.class);
        target.nested_scrollview = Utils.findRequiredViewAsType(source, ViewIds.nested_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, ViewIds.rootLayout, "field 'rootLayout'", ViewGroup.class);
        // The id is mine_head_portrait but the field is circleImageView. The description string
        // names the field, not the id.
        target.circleImageView = Utils.findRequiredViewAsType(source, ViewIds.mine_head_portrait,
                "field 'circleImageView'", CircleImageView.class);
        target.llName = Utils.findRequiredViewAsType(source, ViewIds.llName, "field 'llName'", ViewGroup.class);
        target.tv_name = Utils.findRequiredViewAsType(source, ViewIds.tv_name, "field 'tv_name'", TextView.class);
        target.iv_eye = Utils.findRequiredViewAsType(source, ViewIds.iv_eye, "field 'iv_eye'", ImageView.class);
        target.tv_role = Utils.findRequiredViewAsType(source, ViewIds.tv_role, "field 'tv_role'", TextView.class);
        target.rv_value_added_services = Utils.findRequiredViewAsType(source, ViewIds.rv_value_added_services,
                "field 'rv_value_added_services'", RecyclerView.class);
        target.rv_other_features = Utils.findRequiredViewAsType(source, ViewIds.rv_other_features,
                "field 'rv_other_features'", RecyclerView.class);
        target.ad_viewpager = Utils.findRequiredViewAsType(source, ViewIds.ad_viewpager, "field 'ad_viewpager'", ViewPager.class);
        target.banner_indicator = Utils.findRequiredViewAsType(source, ViewIds.banner_indicator, "field 'banner_indicator'", BannerIndicatorView.class);

        target.iv_setting = Utils.findRequiredViewAsType(source, ViewIds.iv_setting, "field 'iv_setting'", ImageView.class);
        target.iv_setting_red_point = Utils.findRequiredViewAsType(source, ViewIds.iv_setting_red_point,
                "field 'iv_setting_red_point'", ImageView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, ViewIds.iv_bg, "field 'iv_bg'", ImageView.class);
        target.iv_version_upgrade = Utils.findRequiredViewAsType(source, ViewIds.iv_version_upgrade, "field 'iv_version_upgrade'", ImageView.class);

        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.layout_create_enterprise = Utils.findRequiredView(source, ViewIds.layout_create_enterprise, "field 'layout_create_enterprise'");
        target.btn_add_enterprise = Utils.findRequiredViewAsType(source, ViewIds.btn_add_enterprise, "field 'btn_add_enterprise'",
                Button.class);
        target.btn_create_corporate = Utils.findRequiredViewAsType(source, ViewIds.btn_create_corporate, "field 'btn_create_corporate'",
                Button.class);
        // A ConstraintLayout Group controls the visibility of the views it references rather than
        // holding them as children.
        target.group_brand_trial = Utils.findRequiredViewAsType(source, ViewIds.group_brand_trial, "field 'group_brand_trial'",
                Group.class);
        target.iv_brand_trial = Utils.findRequiredViewAsType(source, ViewIds.iv_brand_trial, "field 'iv_brand_trial'", ImageView.class);
        target.tv_brand_trial_date = Utils.findRequiredViewAsType(source, ViewIds.tv_brand_trial_date, "field 'tv_brand_trial_date'",
                TextView.class);
        AppMethodBeat.o(4825192);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(4800431);
        // Copied into a local so the field can be cleared first while the views are still nulled
        // through the local.
        NewMineFragment target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(4800431);
            throw exception;
        }
        this.target = null;

        // Nulling these means the fragment no longer keeps the old view tree reachable through its
        // fields.
        target.refresh_layout = null;
        target.nested_scrollview = null;
        target.rootLayout = null;
        target.circleImageView = null;
        target.llName = null;
        target.tv_name = null;
        target.iv_eye = null;
        target.tv_role = null;
        target.rv_value_added_services = null;
        target.rv_other_features = null;
        target.ad_viewpager = null;
        target.banner_indicator = null;
        target.iv_setting = null;
        target.iv_setting_red_point = null;
        target.iv_bg = null;
        target.iv_version_upgrade = null;
        target.layout_create_enterprise = null;
        target.btn_add_enterprise = null;
        target.btn_create_corporate = null;
        target.group_brand_trial = null;
        target.iv_brand_trial = null;
        target.tv_brand_trial_date = null;
        AppMethodBeat.o(4800431);
    }
}
