/*
 * Defines the binding type for the vehicle tab strip layout: it holds final references to that
 * layout's views and declares two bindable variables, a size description and a require adapter. A
 * subclass implements the two setters and the bind logic. The static bind methods attach a binding
 * to a view that has already been inflated from that layout, using the default binding component
 * unless one is given. Callers reach views through the public fields and change the displayed data
 * only through the setters.
 */
package app.order.vehicle.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.corporate.res.LayoutIds;

import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.eclient.module_order.adapter.VehicleRequireAdapter;
import com.wellaria.zenverex.common.ui.shadow.DropShadowConstraintLayout;

/**
 * 车型 Tab 栏 Binding
 */
public abstract class VehicleTabStripBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked non-null, so the layout must
     * contain all of these views.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final DropShadowConstraintLayout shadowLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView lengthText;
    @NonNull
    public final TextView widthText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final Layer layerTop;
    @NonNull
    public final Layer layerBottom;
    @NonNull
    public final Layer layerSelected;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PagerSlidingTabStrip tabStrip;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ViewPager pager;

    /**
     * Read by the subclass during binding; set it through setSizeDes, not directly, so that a
     * rebind is requested.
     */
    @Bindable
    public VehicleItem.VehicleSizeDes sizeDes;
    /**
     * Set through setRequireAdapter so the change is marked dirty and applied on the next bind.
     */
    @Bindable
    public VehicleRequireAdapter requireAdapter;

    /**
     * The parameter order here differs from the field declaration order, so a subclass must pass
     * each view in this exact position; a swapped view of the same type would compile and bind to
     * the wrong widget.
     */
    public VehicleTabStripBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, ImageView imageLeft, ImageView imageRight,
                                  ImageView imageArrow, Layer layerTop, Layer layerBottom, Layer layerSelected, DropShadowConstraintLayout shadowLayout,
                                  View divider, View dividerTop, View dividerBottom, RecyclerView recyclerView, PagerSlidingTabStrip tabStrip,
                                  TextView titleText, TextView subtitleText, TextView priceText, TextView unitText, TextView tipText, TextView nameText,
                                  TextView countText, TextView weightText, TextView lengthText, TextView widthText, TextView heightText, TextView remarkText,
                                  View footerDivider, ViewPager pager) {
        // Passes the local field count up so the base class can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageArrow = imageArrow;
        this.layerTop = layerTop;
        this.layerBottom = layerBottom;
        this.layerSelected = layerSelected;
        this.shadowLayout = shadowLayout;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.recyclerView = recyclerView;
        this.tabStrip = tabStrip;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.tipText = tipText;
        this.nameText = nameText;
        this.countText = countText;
        this.weightText = weightText;
        this.lengthText = lengthText;
        this.widthText = widthText;
        this.heightText = heightText;
        this.remarkText = remarkText;
        this.footerDivider = footerDivider;
        this.pager = pager;
    }

    /**
     * A null value is allowed, so the subclass must handle binding with no size description.
     */
    public abstract void setSizeDes(@Nullable VehicleItem.VehicleSizeDes sizeDes);

    public abstract void setRequireAdapter(@Nullable VehicleRequireAdapter requireAdapter);

    /**
     * Uses the default component, which is null unless the application has set one.
     */
    public static VehicleTabStripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the given layout id and casts it; a view from any other layout does
     * not yield this type.
     */
    @Deprecated
    public static VehicleTabStripBinding bind(@NonNull View view, @Nullable Object component) {
        return (VehicleTabStripBinding) bind(component, view, LayoutIds.view_order_tab_strip_vehicle);
    }
}
