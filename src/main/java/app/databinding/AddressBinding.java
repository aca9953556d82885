/*
 * Holds fixed references to every view of an address card with a loading and an unloading section:
 * click targets, icons, name, address and address-book labels, background layers, a pop-up layer
 * and an order-promotion view. A subclass finds those views and passes them to the constructor
 * once, and afterwards the final fields never change, so callers can read them directly. The
 * static bind methods attach to a view already inflated from the address layout and return its
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.api.data.ViewOrderPromotionInfo;
import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;

import app.databinding.LayoutIds;

/**
 * Abstract because the concrete subclass does the view lookup and the rebind work; this type only
 * exposes the views.
 */
public abstract class AddressBinding extends ViewDataBinding {
    @NonNull
    public final View bottomPlaceholder;
    @NonNull
    public final View clickLoading;
    @NonNull
    public final View clickUnload;
    @NonNull
    public final View clickUnloadPop;
    /**
     * A constraint group, so changing its visibility changes every view it references together.
     */
    @NonNull
    public final Group groupUnload;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final ImageView ivUnload;
    @NonNull
    public final ImageView ivUnloadPop;
    @NonNull
    public final Layer layerAddressBg;
    @NonNull
    public final Layer layerRootBg;
    @NonNull
    public final Layer layerUnloadPop;
    @NonNull
    public final DrawableTextView tvLoadingAddress;
    @NonNull
    public final TextView tvLoadingAddressBook;
    @NonNull
    public final TextView tvLoadingName;
    @NonNull
    public final TextView tvUnload;
    @NonNull
    public final DrawableTextView tvUnloadAddress;
    @NonNull
    public final TextView tvUnloadAddressBook;
    @NonNull
    public final TextView tvUnloadAddressPop;
    @NonNull
    public final TextView tvUnloadName;
    @NonNull
    public final TextView tvUnloadPopBook;
    /**
     * Typed as the promotion-info class itself, so the layout must use that class for this view or
     * the subclass's cast fails.
     */
    @NonNull
    public final ViewOrderPromotionInfo viewOrderPromotionInfo;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields; the other arguments are stored as given, one field per parameter.
     */
    public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomPlaceholder, View clickLoading, View clickUnload, View clickUnloadPop,
                             Group groupUnload
            , ImageView ivLoading, ImageView ivUnload, ImageView ivUnloadPop, Layer layerAddressBg,
                             Layer layerRootBg
            , Layer layerUnloadPop, DrawableTextView tvLoadingAddress, TextView tvLoadingAddressBook,
                             TextView tvLoadingName
            , TextView tvUnload, DrawableTextView tvUnloadAddress, TextView tvUnloadAddressBook,
                             TextView tvUnloadAddressPop
            , TextView tvUnloadName, TextView tvUnloadPopBook, ViewOrderPromotionInfo viewOrderPromotionInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPlaceholder = bottomPlaceholder;
        this.clickLoading = clickLoading;
        this.clickUnload = clickUnload;
        this.clickUnloadPop = clickUnloadPop;
        this.groupUnload = groupUnload;
        this.ivLoading = ivLoading;
        this.ivUnload = ivUnload;
        this.ivUnloadPop = ivUnloadPop;
        this.layerAddressBg = layerAddressBg;
        this.layerRootBg = layerRootBg;
        this.layerUnloadPop = layerUnloadPop;
        this.tvLoadingAddress = tvLoadingAddress;
        this.tvLoadingAddressBook = tvLoadingAddressBook;
        this.tvLoadingName = tvLoadingName;
        this.tvUnload = tvUnload;
        this.tvUnloadAddress = tvUnloadAddress;
        this.tvUnloadAddressBook = tvUnloadAddressBook;
        this.tvUnloadAddressPop = tvUnloadAddressPop;
        this.tvUnloadName = tvUnloadName;
        this.tvUnloadPopBook = tvUnloadPopBook;
        this.viewOrderPromotionInfo = viewOrderPromotionInfo;
    }

    /**
     * Passes the application-wide default binding component, which may be null.
     */
    public static AddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding library which binding to build for this view; the
        // cast assumes the view was inflated from the address layout.
        return (AddressBinding) ViewDataBinding.bind(component, view, LayoutIds.view_home_address);
    }
}
