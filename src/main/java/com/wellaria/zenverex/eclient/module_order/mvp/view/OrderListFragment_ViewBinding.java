/*
 * Copies the fragment's view references out of an inflated layout and later clears them. The
 * constructor looks up each view by its id inside the given root view, casts it to the field's
 * type where one is given, and stores it straight into the fragment's fields. The fragment must
 * therefore not read those fields before construction or after unbind. unbind empties the same
 * fields, drops the link to the fragment, and can succeed only once per binding. Each method
 * brackets its work with a matched pair of AppMethodBeat calls that share one number.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Implements Unbinder so the owner can keep this object and release every view reference with a
 * single unbind call.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as the sign that the
     * bindings were already released.
     */
    public OrderListFragment target;

    /**
     * Reads the view hierarchy, so it must run on the UI thread; source is the root searched for
     * every id, and target receives the views.
     */
    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        AppMethodBeat.i(4469839);
        this.target = target;

        // Every lookup is required: Butter Knife's Utils throws IllegalStateException naming the
        // quoted field when an id is missing, and a view of an incompatible class also fails, so
        // the layout must hold each id below with a matching type.
        target.listViewHistory = Utils.findRequiredViewAsType(source, ViewIds.loading_List, "field 'listViewHistory'", LoadingListView.class);
        // The untyped findRequiredView returns a plain View, which suits fields like networkView
        // and the click* targets that need no specific widget class.
        target.networkView = Utils.findRequiredView(source, ViewIds.layout_network_error, "field 'networkView'");
        target.llOrderlistEmpty = Utils.findRequiredViewAsType(source, ViewIds.ll_orderlist_empty, "field 'llOrderlistEmpty'", LinearLayout.class);
        target.mSearch = Utils.findRequiredViewAsType(source, ViewIds.et_order_search, "field 'mSearch'", EditText.class);
        target.ll_popwind_shade = Utils.findRequiredViewAsType(source, ViewIds.ll_popwind_shade, "field 'll_popwind_shade'", LinearLayout.class);
        target.mClearSearchIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_clear_search, "field 'mClearSearchIcon'", ImageView.class);
        target.groupOrderType = Utils.findRequiredViewAsType(source, ViewIds.groupOrderType, "field 'groupOrderType'", Group.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, ViewIds.tvOrderType, "field 'tvOrderType'", TextView.class);
        target.clickOrderType = Utils.findRequiredView(source, ViewIds.clickOrderType, "field 'clickOrderType'");
        target.tvOrderOptionType = Utils.findRequiredViewAsType(source, ViewIds.tvOrderOptionType, "field 'tvOrderOptionType'", TextView.class);
        target.clickOrderOptionType = Utils.findRequiredView(source, ViewIds.clickOrderOptionType, "field 'clickOrderOptionType'");
        target.tvScreenDistribution = Utils.findRequiredViewAsType(source, ViewIds.tvScreenDistribution, "field 'tvScreenDistribution'", TextView.class);
        target.ivScreenArrowDistribution = Utils.findRequiredViewAsType(source, ViewIds.ivScreenArrowDistribution, "field 'ivScreenArrowDistribution'", ImageView.class);
        target.clickScreenDistribution = Utils.findRequiredView(source, ViewIds.clickScreenDistribution, "field 'clickScreenDistribution'");
        target.clOrderScreenLayout = Utils.findRequiredViewAsType(source, ViewIds.cl_order_screen_layout, "field 'clOrderScreenLayout'", ConstraintLayout.class);
        // Field and id names don't always match here: tvScreen fills mScreenAndCancel and
        // ivScreenArrow fills ivScreen, so renaming an id means editing the matching line, not the
        // field.
        target.mScreenAndCancel = Utils.findRequiredViewAsType(source, ViewIds.tvScreen, "field 'mScreenAndCancel'", TextView.class);
        target.ivScreen = Utils.findRequiredViewAsType(source, ViewIds.ivScreenArrow, "field 'ivScreen'", ImageView.class);
        target.clickScreen = Utils.findRequiredView(source, ViewIds.clickScreen, "field 'clickScreen'");
        target.llOrderTime = Utils.findRequiredViewAsType(source, ViewIds.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
        target.selectDateStart = Utils.findRequiredViewAsType(source, ViewIds.tv_select_date1, "field 'selectDateStart'", TextView.class);
        target.selectDateEnd = Utils.findRequiredViewAsType(source, ViewIds.tv_select_date2, "field 'selectDateEnd'", TextView.class);
        target.labelsOrderStatus = Utils.findRequiredViewAsType(source, ViewIds.labels_order_status, "field 'labelsOrderStatus'", LabelsView.class);
        target.btnReset = Utils.findRequiredViewAsType(source, ViewIds.btn_reset, "field 'btnReset'", Button.class);
        target.btnScreen = Utils.findRequiredViewAsType(source, ViewIds.btn_screen, "field 'btnScreen'", Button.class);
        target.clOrderSearch = Utils.findRequiredViewAsType(source, ViewIds.cl_order_search, "field 'clOrderSearch'", ConstraintLayout.class);
        target.llOrderSearch = Utils.findRequiredViewAsType(source, ViewIds.ll_order_search, "field 'llOrderSearch'", LinearLayout.class);
        target.guidelineEnd = Utils.findRequiredViewAsType(source, ViewIds.guideline_end, "field 'guidelineEnd'", Guideline.class);
        target.imageIcDefault = Utils.findRequiredViewAsType(source, ViewIds.image_ic_default, "field 'imageIcDefault'", ImageView.class);
        target.tv_default = Utils.findRequiredViewAsType(source, ViewIds.tv_default, "field 'tv_default'", TextView.class);
        target.ivCityRed = Utils.findRequiredViewAsType(source, ViewIds.ivCityRed, "field 'ivCityRed'", ImageView.class);
        target.tvInvoiceService = Utils.findRequiredViewAsType(source, ViewIds.tv_invoice_service, "field 'tvInvoiceService'", TextView.class);
        target.labelsInvoiceService = Utils.findRequiredViewAsType(source, ViewIds.labels_invoice_service, "field 'labelsInvoiceService'", LabelsView.class);
        target.ivError = Utils.findRequiredViewAsType(source, ViewIds.ivError, "field 'ivError'", ImageView.class);
        target.tvBatchOption = Utils.findRequiredViewAsType(source, ViewIds.tvBatchOption, "field 'tvBatchOption'", TextView.class);
        // Closing marker paired with the one at the top; an exception from any lookup above skips
        // it.
        AppMethodBeat.o(4469839);
    }

    /**
     * CallSuper requires overriding subclasses to call this too, so every field still gets
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(599419619);
        OrderListFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be released
        // exactly once.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The closing marker runs before the throw so the enter marker above still gets its
            // match.
            AppMethodBeat.o(599419619);
            throw illegalStateException;
        }
        // Cleared before the fields so this instance counts as released, while the local copy is
        // still used to null the fields below.
        this.target = null;

        // Nulls exactly the fields the constructor set, so the views can be collected while the
        // fragment object lives on; any field added to the constructor needs a matching line here.
        target.listViewHistory = null;
        target.networkView = null;
        target.llOrderlistEmpty = null;
        target.mSearch = null;
        target.ll_popwind_shade = null;
        target.mClearSearchIcon = null;
        target.groupOrderType = null;
        target.tvOrderType = null;
        target.clickOrderType = null;
        target.tvOrderOptionType = null;
        target.clickOrderOptionType = null;
        target.tvScreenDistribution = null;
        target.ivScreenArrowDistribution = null;
        target.clickScreenDistribution = null;
        target.clOrderScreenLayout = null;
        target.mScreenAndCancel = null;
        target.ivScreen = null;
        target.clickScreen = null;
        target.llOrderTime = null;
        target.selectDateStart = null;
        target.selectDateEnd = null;
        target.labelsOrderStatus = null;
        target.btnReset = null;
        target.btnScreen = null;
        target.clOrderSearch = null;
        target.llOrderSearch = null;
        target.guidelineEnd = null;
        target.imageIcDefault = null;
        target.tv_default = null;
        target.ivCityRed = null;
        target.tvInvoiceService = null;
        target.labelsInvoiceService = null;
        target.ivError = null;
        target.tvBatchOption = null;
        AppMethodBeat.o(599419619);
    }
}
