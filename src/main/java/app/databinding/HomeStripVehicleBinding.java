/*
 * Declares the typed handle for the vehicle strip layout. It holds one final field per exposed
 * view, two bindable variables (a size description and a list adapter), and static helpers that
 * bind an already inflated view. The constructor only stores the views it is given. Locating them
 * in the hierarchy and turning the variables into view state are left to the concrete subclass,
 * which implements setVehicleSize and setAdapter. Callers get an instance through
 * bindVehicleStrip, then call the two setters, and the views change when the pending bindings run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;

/**
 * Every view field is final and assigned once in the constructor, so the view references stay
 * fixed for the life of a binding. Only the two variables below change over time.
 */
public abstract class HomeStripVehicleBinding extends ViewDataBinding {
     // views
    @NonNull
    public final androidx.constraintlayout.widget.Group groupVehiclePic;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupVehicleSize;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupVehicleLoad;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupVehicleVolume;
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final android.widget.ImageView ivVehicleSizeArrowRight;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer layerNoData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View lineEnd;
    @NonNull
    public final android.view.View lineMid;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vehicleList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vehicleTabs;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvVehicleLoad;
    @NonNull
    public final android.widget.TextView tvLoad;
    @NonNull
    public final android.widget.TextView tvLoadUnit;
    @NonNull
    public final android.widget.TextView tvVehicleSize;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvSizeUnit;
    @NonNull
    public final android.widget.TextView tvVehicleVolume;
    @NonNull
    public final android.widget.TextView tvVolume;
    @NonNull
    public final android.widget.TextView tvVolumeUnit;
    @NonNull
    public final android.view.View viewVehicleSize;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpOrderShiftVehicle;
    @NonNull
    public final android.widget.FrameLayout layoutVehiclePager;
    // variables
    @Bindable
    public com.wellaria.zenverex.common.entity.VehicleItem.VehicleSizeDes mVehicleSize;
    /**
     * Holds the adapter the subclass hands to vehicleList on its next binding pass. As with
     * mVehicleSize, writing this field directly skips the dirty marking that the setters perform.
     */
    @Bindable
    public com.wellaria.zenverex.common.adapter.VehicleRequireAdapter mAdapter;

    /**
     * Parameters arrive in a fixed order that a subclass must follow when casting its bindings
     * array. Many of them share a type, such as the eleven TextViews, so a swapped pair compiles
     * and runs but fills the wrong view.
     */
    public HomeStripVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupVehiclePic
        , androidx.constraintlayout.widget.Group groupVehicleSize
        , androidx.constraintlayout.widget.Group groupVehicleLoad
        , androidx.constraintlayout.widget.Group groupVehicleVolume
        , android.widget.ImageView ivNoData
        , android.widget.ImageView ivVehicleSizeArrowRight
        , androidx.constraintlayout.helper.widget.Layer layerNoData
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View lineEnd
        , android.view.View lineMid
        , androidx.recyclerview.widget.RecyclerView vehicleList
        , androidx.recyclerview.widget.RecyclerView vehicleTabs
        , android.widget.TextView tvNoData
        , android.widget.TextView tvVehicleLoad
        , android.widget.TextView tvLoad
        , android.widget.TextView tvLoadUnit
        , android.widget.TextView tvVehicleSize
        , android.widget.TextView tvSize
        , android.widget.TextView tvSizeUnit
        , android.widget.TextView tvVehicleVolume
        , android.widget.TextView tvVolume
        , android.widget.TextView tvVolumeUnit
        , android.view.View viewVehicleSize
        , androidx.viewpager.widget.ViewPager vpOrderShiftVehicle
        , android.widget.FrameLayout layoutVehiclePager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupVehiclePic = groupVehiclePic;
        this.groupVehicleSize = groupVehicleSize;
        this.groupVehicleLoad = groupVehicleLoad;
        this.groupVehicleVolume = groupVehicleVolume;
        this.ivNoData = ivNoData;
        this.ivVehicleSizeArrowRight = ivVehicleSizeArrowRight;
        this.layerNoData = layerNoData;
        this.rootLayout = rootLayout;
        this.lineEnd = lineEnd;
        this.lineMid = lineMid;
        this.vehicleList = vehicleList;
        this.vehicleTabs = vehicleTabs;
        this.tvNoData = tvNoData;
        this.tvVehicleLoad = tvVehicleLoad;
        this.tvLoad = tvLoad;
        this.tvLoadUnit = tvLoadUnit;
        this.tvVehicleSize = tvVehicleSize;
        this.tvSize = tvSize;
        this.tvSizeUnit = tvSizeUnit;
        this.tvVehicleVolume = tvVehicleVolume;
        this.tvVolume = tvVolume;
        this.tvVolumeUnit = tvVolumeUnit;
        this.viewVehicleSize = viewVehicleSize;
        this.vpOrderShiftVehicle = vpOrderShiftVehicle;
        this.layoutVehiclePager = layoutVehiclePager;
    }

        /**
         * Binds a view inflated from the view_home_strip_vehicle layout using the default binding component.
         */
        public static HomeStripVehicleBinding bindVehicleStrip(@NonNull View view) {
            // Delegates using whatever component DataBindingUtil currently holds as its default.
            return bindVehicleStrip(view, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Binds a view inflated from the view_home_strip_vehicle layout.
         */
        @Deprecated
        public static HomeStripVehicleBinding bindVehicleStrip(@NonNull View view, @Nullable Object bindingComponent) {
            // Asks the binding runtime to bind the view against the view_home_strip_vehicle layout
            // id. If the returned binding is of another type, the cast throws ClassCastException.
            return (HomeStripVehicleBinding) bind(bindingComponent, view, LayoutIds.view_home_strip_vehicle);
        }
    /**
     * HomeStripVehicleBindingImpl implements this by storing the value, setting dirty bit 0x1 and
     * requesting a rebind. Null is accepted.
     */
    public abstract void setVehicleSize(@Nullable com.wellaria.zenverex.common.entity.VehicleItem.VehicleSizeDes VehicleSize);
    /**
     * HomeStripVehicleBindingImpl implements this by storing the value, setting dirty bit 0x2 and
     * requesting a rebind. The RecyclerView then receives the value as is, including null.
     */
    public abstract void setAdapter(@Nullable com.wellaria.zenverex.common.adapter.VehicleRequireAdapter Adapter);
}
