/*
 * Binds HomeFragment's view fields and click handler to a root view and undoes it. The constructor
 * fills each field from source by id, then hooks four views to the fragment's single onClick
 * through debouncing listeners, keeping those four views in view0 to view3. unbind nulls every
 * field and detaches those listeners, so the fragment stops holding views and the views stop
 * holding the fragment. The constructor must run before unbind, and unbind only once; after unbind
 * the fragment's view fields are null until a new binding is made.
 */
package com.wellaria.zenverex.eclient.main.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import com.wellaria.zenverex.common.customview.CarouselView;
import com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife binding of HomeFragment's @BindView fields in fragment_home, each the view of its
 * name, and of its @OnClick login cards (apply_month_btn, login_btn, see_now, ticket_btn).
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null here means the bindings were
     * already released.
     */
    private HomeFragment target;
    /**
     * The four click targets, in order apply_month_btn, login_btn, see_now and ticket_btn, kept
     * only so unbind can remove the listeners that the binding put on them.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;

    /**
     * There is no one-argument form here: source must be the view tree that holds every id below,
     * or the first missing one throws IllegalStateException with the field or method name in its
     * message.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        // Reused for each click target in turn, so each listener is attached to the view just
        // found before the next lookup replaces it.
        View view;

        // Typed lookups cast to the stated class; if the layout's view at that id is some other
        // class the failure is raised as IllegalStateException, so changing a view's type in XML
        // needs the field and the class here changed to match.
        target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
        target.btn_immediately_order = Utils.findRequiredViewAsType(source, R.id.btn_immediately_order, "field 'btn_immediately_order'", Button.class);
        // vehicle_pager and order_pager are androidx ViewPager, and the refresh and carousel
        // fields use classes from the common module; the layout's view must be that class or a
        // subclass of it.
        target.vehicle_pager = Utils.findRequiredViewAsType(source, R.id.vehicle_pager, "field 'vehicle_pager'", ViewPager.class);
        target.vehicle_line_indicator = Utils.findRequiredViewAsType(source, R.id.vehicle_line_indicator, "field 'vehicle_line_indicator'", LinearLayout.class);
        // Untyped lookups return a plain View for fields whose declared class is only View;
        // nothing is checked beyond the id existing.
        target.homepage_vehicleselect_left = Utils.findRequiredView(source, R.id.homepage_vehicleselect_left, "field 'homepage_vehicleselect_left'");
        target.homepage_vehicleselect_right = Utils.findRequiredView(source, R.id.homepage_vehicleselect_right, "field 'homepage_vehicleselect_right'");
        target.order_pager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'order_pager'", ViewPager.class);
        target.order_line_indicator = Utils.findRequiredViewAsType(source, R.id.order_line_indicator, "field 'order_line_indicator'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        target.noticeCarouselView = Utils.findRequiredViewAsType(source, R.id.noticeCarouselView, "field 'noticeCarouselView'", CarouselView.class);
        target.rechargeCarouselView = Utils.findRequiredViewAsType(source, R.id.rechargeCarouselView, "field 'rechargeCarouselView'", CarouselView.class);
        target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
        target.homepage_available_balance = Utils.findRequiredViewAsType(source, R.id.homepage_available_balance, "field 'homepage_available_balance'", LinearLayout.class);
        target.tv_avl_balance = Utils.findRequiredViewAsType(source, R.id.tv_avl_balance, "field 'tv_avl_balance'", TextView.class);
        target.homepage_monthly_available_balance = Utils.findRequiredViewAsType(source, R.id.homepage_monthly_available_balance, "field 'homepage_monthly_available_balance'", LinearLayout.class);
        target.homepage_recharg_now = Utils.findRequiredViewAsType(source, R.id.homepage_recharg_now, "field 'homepage_recharg_now'", LinearLayout.class);
        target.tv_avl_credit = Utils.findRequiredViewAsType(source, R.id.tv_avl_credit, "field 'tv_avl_credit'", TextView.class);
        target.homepage_coupon = Utils.findRequiredViewAsType(source, R.id.homepage_coupon, "field 'homepage_coupon'", LinearLayout.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        target.homepage_invoiceamount = Utils.findRequiredViewAsType(source, R.id.homepage_invoiceamount, "field 'homepage_invoiceamount'", LinearLayout.class);
        target.homepage_getinvoice = Utils.findRequiredViewAsType(source, R.id.homepage_getinvoice, "field 'homepage_getinvoice'", LinearLayout.class);
        target.homepage_coupon_rules = Utils.findRequiredViewAsType(source, R.id.homepage_coupon_rules, "field 'homepage_coupon_rules'", LinearLayout.class);
        target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
        target.sendbill_order_card_layout = Utils.findRequiredView(source, R.id.sendbill_order_card_layout, "field 'sendbill_order_card_layout'");
        target.coupon_card_layout = Utils.findRequiredView(source, R.id.coupon_card_layout, "field 'coupon_card_layout'");
        target.ep_asset_card_layout = Utils.findRequiredView(source, R.id.ep_asset_card_layout, "field 'ep_asset_card_layout'");
        target.ep_invoice_card_layout = Utils.findRequiredView(source, R.id.ep_invoice_card_layout, "field 'ep_invoice_card_layout'");
        target.homepage_calculator = Utils.findRequiredViewAsType(source, R.id.homepage_calculator, "field 'homepage_calculator'", LinearLayout.class);
        target.ll_use_vehicle_left = Utils.findRequiredViewAsType(source, R.id.ll_use_vehicle_left, "field 'll_use_vehicle_left'", LinearLayout.class);
        target.ll_use_vehicle_right = Utils.findRequiredViewAsType(source, R.id.ll_use_vehicle_right, "field 'll_use_vehicle_right'", LinearLayout.class);
        target.tv_finish_order = Utils.findRequiredViewAsType(source, R.id.tv_finish_order, "field 'tv_finish_order'", TextView.class);
        target.tv_finish_order_title = Utils.findRequiredViewAsType(source, R.id.tv_finish_order_title, "field 'tv_finish_order_title'", TextView.class);
        target.monthly_view = Utils.findRequiredView(source, R.id.monthly_view, "field 'monthly_view'");
        target.tivket_view = Utils.findRequiredView(source, R.id.tivket_view, "field 'tivket_view'");
        target.login_bottom = Utils.findRequiredView(source, R.id.login_bottom, "field 'login_bottom'");
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
        target.tv_ep_name = Utils.findRequiredViewAsType(source, R.id.tv_ep_name, "field 'tv_ep_name'", TextView.class);
        target.tv_ep_authentication = Utils.findRequiredViewAsType(source, R.id.tv_ep_authentication, "field 'tv_ep_authentication'", TextView.class);
        target.image_ep_name_icon = Utils.findRequiredViewAsType(source, R.id.image_ep_name_icon, "field 'image_ep_name_icon'", ImageView.class);
        target.layout_create_enterprise = Utils.findRequiredView(source, R.id.layout_create_enterprise, "field 'layout_create_enterprise'");
        target.ll_staff_coupon_left = Utils.findRequiredViewAsType(source, R.id.ll_staff_coupon_left, "field 'll_staff_coupon_left'", LinearLayout.class);
        target.tv_staff_coupon = Utils.findRequiredViewAsType(source, R.id.tv_staff_coupon, "field 'tv_staff_coupon'", TextView.class);
        // ad_frame, adDot and ad_viewpager are ordinary required lookups too: if any is absent
        // from the layout, the whole binding fails, not just that part of the screen.
        target.ad_frame = Utils.findRequiredViewAsType(source, R.id.ad_frame, "field 'ad_frame'", FrameLayout.class);
        target.adDot = Utils.findRequiredViewAsType(source, R.id.adDot, "field 'adDot'", LinearLayout.class);
        target.use_vehicle_card_layout = Utils.findRequiredView(source, R.id.use_vehicle_card_layout, "field 'use_vehicle_card_layout'");
        target.btn_create_corporate = Utils.findRequiredViewAsType(source, R.id.btn_create_corporate, "field 'btn_create_corporate'", Button.class);
        target.btn_add_enterprise = Utils.findRequiredViewAsType(source, R.id.btn_add_enterprise, "field 'btn_add_enterprise'", Button.class);
        target.ad_viewpager = Utils.findRequiredViewAsType(source, R.id.ad_viewpager, "field 'ad_viewpager'", ViewPager.class);
        target.tv_use_vehicle_title = Utils.findRequiredViewAsType(source, R.id.tv_use_vehicle_title, "field 'tv_use_vehicle_title'", TextView.class);
        target.home_scrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'home_scrollview'", ScrollView.class);
        // The description names the target method instead of a field, so a missing id reports
        // method 'onClick' in the exception.
        view = Utils.findRequiredView(source, R.id.apply_month_btn, "method 'onClick'");
        view0 = view;
        // The debouncing listener drops further clicks on debounced views until it re-enables
        // itself through a message posted to the main thread, so a fast double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four views route to the same target.onClick, passing the tapped view, so the
                // fragment tells them apart by its id. The listener captures target itself, which
                // is why unbind must detach it.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_now, "method 'onClick'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // ticket_btn is the last click target and goes into view3; adding another needs a further
        // field here and matching teardown in unbind.
        view = Utils.findRequiredView(source, R.id.ticket_btn, "method 'onClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Calling unbind twice fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even if something below throws, a repeat call still
        // reports the bindings as cleared.
        this.target = null;

        // From here on the fragment's view fields are null, so any of its code that runs after
        // unbind must check them before use.
        target.tv_city_name = null;
        target.btn_immediately_order = null;
        target.vehicle_pager = null;
        target.vehicle_line_indicator = null;
        target.homepage_vehicleselect_left = null;
        target.homepage_vehicleselect_right = null;
        target.order_pager = null;
        target.order_line_indicator = null;
        target.swipeRefreshLayout = null;
        target.noticeCarouselView = null;
        target.rechargeCarouselView = null;
        target.ll_notice = null;
        target.homepage_available_balance = null;
        target.tv_avl_balance = null;
        target.homepage_monthly_available_balance = null;
        target.homepage_recharg_now = null;
        target.tv_avl_credit = null;
        target.homepage_coupon = null;
        target.tv_coupon = null;
        target.homepage_invoiceamount = null;
        target.homepage_getinvoice = null;
        target.homepage_coupon_rules = null;
        target.tv_invoice = null;
        target.sendbill_order_card_layout = null;
        target.coupon_card_layout = null;
        target.ep_asset_card_layout = null;
        target.ep_invoice_card_layout = null;
        target.homepage_calculator = null;
        target.ll_use_vehicle_left = null;
        target.ll_use_vehicle_right = null;
        target.tv_finish_order = null;
        target.tv_finish_order_title = null;
        target.monthly_view = null;
        target.tivket_view = null;
        target.login_bottom = null;
        target.tv_price = null;
        target.tv_price_title = null;
        target.tv_ep_name = null;
        target.tv_ep_authentication = null;
        target.image_ep_name_icon = null;
        target.layout_create_enterprise = null;
        target.ll_staff_coupon_left = null;
        target.tv_staff_coupon = null;
        target.ad_frame = null;
        target.adDot = null;
        target.use_vehicle_card_layout = null;
        target.btn_create_corporate = null;
        target.btn_add_enterprise = null;
        target.ad_viewpager = null;
        target.tv_use_vehicle_title = null;
        target.home_scrollview = null;
        // Detaching each listener drops the listener's reference to the fragment from a view that
        // may outlive this binding; the field is then nulled.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
