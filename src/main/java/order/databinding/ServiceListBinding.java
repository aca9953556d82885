/*
 * Holds typed references to the order service list layout and builds them from an inflated root
 * through bind. bind resolves a LinearLayout under id clRoot and four OrderServeView children in a
 * fixed order. It throws a NullPointerException that names the first id not found. Only after all
 * five lookups succeed is the root cast to FrameLayout and passed to the constructor. getRoot
 * returns that FrameLayout through getRootLayout.
 */
package order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellaria.zenverex.eclient.module_order.customview.OrderServeView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import resources.ViewIds;

/**
 * 订单服务列表ViewBinding实现类
 */
public final class ServiceListBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * 列表布局
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * 航空服务
     */
    @NonNull
    public final OrderServeView aviationVehicleView;
    /**
     * 搬运
     */
    @NonNull
    public final OrderServeView carryView;
    /**
     * 货物
     */
    @NonNull
    public final OrderServeView goodsView;
    /**
     * 备注
     */
    @NonNull
    public final OrderServeView remarkView;

    /**-----------------------------------------------Constructor start-----------------------------------------------**/

    public ServiceListBinding(
        @NonNull FrameLayout rootLayout,
        @NonNull LinearLayout contentLayout,
        @NonNull OrderServeView aviationVehicleView,
        @NonNull OrderServeView carryView,
        @NonNull OrderServeView goodsView,
        @NonNull OrderServeView remarkView
    ) {
        // Fields are assigned as passed with no checks, so the @NonNull contract rests on the
        // caller.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.aviationVehicleView = aviationVehicleView;
        this.carryView = carryView;
        this.goodsView = goodsView;
        this.remarkView = remarkView;
    }
    /**-----------------------------------------------Constructor end-----------------------------------------------**/

    /**-----------------------------------------------Override start-----------------------------------------------**/

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(2128654419);
        // Delegates to getRootLayout, so both accessors return the same instance.
        FrameLayout rootLayout = getRootLayout();
        AppMethodBeat.o(2128654419);
        return rootLayout;
    }

    /**
     * 获取根视图
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
    /**-----------------------------------------------Override end-----------------------------------------------**/

    /**-----------------------------------------------bind start-----------------------------------------------**/
    /**
     * 获取视图所有引用
     */
    @NonNull
    public static ServiceListBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(4599953);
        // The view under id clRoot is searched for below rootView and typed as LinearLayout. It is
        // never rootView itself, because findChildViewById only looks below the view it is given.
        int id = ViewIds.clRoot;
        // A view of another type under this id fails with ClassCastException at this assignment
        // rather than with the null check.
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            // The o call precedes the throw, so this exit also passes through an o call with the
            // same argument as the entry call.
            AppMethodBeat.o(4599953);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.osvAviationVehicle;
        OrderServeView aviationVehicleView = ViewBindings.findChildViewById(rootView, id);
        if (aviationVehicleView == null) {
            AppMethodBeat.o(4599953);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // Example: if osvCarry were absent, the clRoot and osvAviationVehicle lookups succeed,
        // this one throws with osvCarry's resource name, and osvGoods and osvRemark are never
        // checked.
        id = ViewIds.osvCarry;
        OrderServeView carryView = ViewBindings.findChildViewById(rootView, id);
        if (carryView == null) {
            AppMethodBeat.o(4599953);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.osvGoods;
        OrderServeView goodsView = ViewBindings.findChildViewById(rootView, id);
        if (goodsView == null) {
            AppMethodBeat.o(4599953);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.osvRemark;
        OrderServeView remarkView = ViewBindings.findChildViewById(rootView, id);
        if (remarkView == null) {
            AppMethodBeat.o(4599953);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The FrameLayout cast comes last, so a wrong root type surfaces as ClassCastException
        // only after every child was found.
        ServiceListBinding viewBinding = new ServiceListBinding((FrameLayout) rootView,
                contentLayout, aviationVehicleView, carryView, goodsView, remarkView);
        // Reached only when all five lookups succeeded; the o call here closes the normal path.
        AppMethodBeat.o(4599953);
        return viewBinding;
    }
    /**-----------------------------------------------bind end-----------------------------------------------**/
}
