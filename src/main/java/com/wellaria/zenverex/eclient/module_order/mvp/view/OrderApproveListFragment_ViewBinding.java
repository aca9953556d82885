/*
 * Looks up each of the fragment's views by resource id in a given root and stores it in the
 * fragment's matching field, then clears those fields again in unbind. The constructor does every
 * lookup at once, so the root must already contain all listed ids. A binding is single-use: unbind
 * nulls target, and a second unbind throws. Each method is bracketed by AppMethodBeat.i and
 * AppMethodBeat.o, with one id per method.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Implementing Butter Knife's Unbinder lets callers release these bindings without knowing this
 * concrete class.
 */
public final class OrderApproveListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is set in the constructor and nulled in unbind, and
     * a null value is what marks the binding as cleared.
     */
    public OrderApproveListFragment target;

    /**
     * Must run on the main thread, as the annotation states. source is the root searched for every
     * id.
     */
    @UiThread
    public OrderApproveListFragment_ViewBinding(OrderApproveListFragment target, View source) {
        AppMethodBeat.i(682774296);
        this.target = target;
        // Every lookup is required: if an id is absent from source, or the view there is not of
        // the given class, Butter Knife throws an IllegalStateException that quotes the field
        // description. Fields assigned before that point stay assigned.
        target.listView = Utils.findRequiredViewAsType(source, ViewIds.loading_List, "field 'listView'", LoadingListView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, ViewIds.et_order_approve_search, "field 'mSearch'", EditText.class);
        target.ll_order_approve_search = Utils.findRequiredViewAsType(source, ViewIds.ll_order_approve_search, "field 'll_order_approve_search'", LinearLayout.class);
        target.ll_popwind_shade = Utils.findRequiredViewAsType(source, ViewIds.ll_popwind_shade, "field 'll_popwind_shade'", LinearLayout.class);
        target.mClearSearchIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_clear_search, "field 'mClearSearchIcon'", ImageView.class);
        target.cl_order_screen_layout = Utils.findRequiredViewAsType(source, ViewIds.cl_order_screen_layout, "field 'cl_order_screen_layout'", ConstraintLayout.class);
        target.cl_order_approve_search = Utils.findRequiredViewAsType(source, ViewIds.cl_order_approve_search, "field 'cl_order_approve_search'", ConstraintLayout.class);
        target.mScreenAndCancel = Utils.findRequiredViewAsType(source, ViewIds.tv_screen, "field 'mScreenAndCancel'", TextView.class);
        target.guideline_end = Utils.findRequiredViewAsType(source, ViewIds.guideline_end, "field 'guideline_end'", Guideline.class);
        target.ivScreen = Utils.findRequiredViewAsType(source, ViewIds.iv_screen_arrow, "field 'ivScreen'", ImageView.class);
        target.group_order_approve_screen = Utils.findRequiredViewAsType(source, ViewIds.group_order_approve_screen, "field 'group_order_approve_screen'", LinearLayout.class);
        target.labels_order_status = Utils.findRequiredViewAsType(source, ViewIds.labels_order_status, "field 'labels_order_status'", LabelsView.class);
        target.tv_screen_order = Utils.findRequiredViewAsType(source, ViewIds.tv_screen_order, "field 'tv_screen_order'", TextView.class);
        target.iv_screen_arrow_order = Utils.findRequiredViewAsType(source, ViewIds.iv_screen_arrow_order, "field 'iv_screen_arrow_order'", ImageView.class);
        target.btnRest = Utils.findRequiredViewAsType(source, ViewIds.btn_reset, "field 'btnRest'", Button.class);
        target.btnScreen = Utils.findRequiredViewAsType(source, ViewIds.btn_screen, "field 'btnScreen'", Button.class);
        target.ll_order_time = Utils.findRequiredViewAsType(source, ViewIds.ll_order_time, "field 'll_order_time'", LinearLayout.class);
        target.selectDateStart = Utils.findRequiredViewAsType(source, ViewIds.tv_select_date1, "field 'selectDateStart'", TextView.class);
        target.selectDateEnd = Utils.findRequiredViewAsType(source, ViewIds.tv_select_date2, "field 'selectDateEnd'", TextView.class);
        // This lookup has no class argument, so networkView is bound as a plain View with no type
        // check.
        target.networkView = Utils.findRequiredView(source, ViewIds.layout_network_error, "field 'networkView'");
        target.tv_default = Utils.findRequiredViewAsType(source, ViewIds.tv_default, "field 'tv_default'", TextView.class);
        target.image_ic_default = Utils.findRequiredViewAsType(source, ViewIds.image_ic_default, "field 'image_ic_default'", ImageView.class);
        target.llOrderlistEmpty = Utils.findRequiredViewAsType(source, ViewIds.ll_orderlist_empty, "field 'llOrderlistEmpty'", LinearLayout.class);
        target.tv_same_city = Utils.findRequiredViewAsType(source, ViewIds.tv_same_city, "field 'tv_same_city'", TextView.class);
        target.llScreenOrder = Utils.findRequiredViewAsType(source, ViewIds.llScreenOrder, "field 'llScreenOrder'", LinearLayout.class);
        AppMethodBeat.o(682774296);
    }

    @Override
    public void unbind() {
        AppMethodBeat.i(371786532);
        OrderApproveListFragment target = this.target;
        // A null target means unbind already ran. The closing trace call is made before throwing,
        // so i and o stay paired on this path too.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(371786532);
            throw illegalStateException;
        }
        // Reading target into a local and nulling the field first marks the binding cleared before
        // the field writes below.
        this.target = null;

        // These lines null the same fields the constructor filled. A field added to the
        // constructor needs a matching line here, or the fragment keeps that view after unbind.
        target.listView = null;
        target.mSearch = null;
        target.ll_order_approve_search = null;
        target.ll_popwind_shade = null;
        target.mClearSearchIcon = null;
        target.cl_order_screen_layout = null;
        target.cl_order_approve_search = null;
        target.mScreenAndCancel = null;
        target.guideline_end = null;
        target.ivScreen = null;
        target.group_order_approve_screen = null;
        target.labels_order_status = null;
        target.tv_screen_order = null;
        target.iv_screen_arrow_order = null;
        target.btnRest = null;
        target.btnScreen = null;
        target.ll_order_time = null;
        target.selectDateStart = null;
        target.selectDateEnd = null;
        target.networkView = null;
        target.tv_default = null;
        target.image_ic_default = null;
        target.llOrderlistEmpty = null;
        target.tv_same_city = null;
        target.llScreenOrder = null;
        AppMethodBeat.o(371786532);
    }
}
