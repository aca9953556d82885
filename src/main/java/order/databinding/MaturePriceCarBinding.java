/*
 * Declares the abstract binding for the pop_mature_car_price layout as eleven final view
 * references that are filled once through the constructor. The single-argument bind passes the
 * library's default component to the two-argument form. That form asks ViewDataBinding to bind an
 * already inflated view against LayoutRes2.pop_mature_car_price and casts the result to this type.
 * Subclasses hand the views over by position, so the constructor's parameter order is the contract
 * they depend on.
 */
package order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hll.design.keyboard.HllDesignKeyboard;
import app.resources.LayoutRes2;

public abstract class MaturePriceCarBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPrice;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final HllDesignKeyboard keyboard;
    @NonNull
    public final TextView tvMaturePriceScope;
    @NonNull
    public final TextView tvMaturePriceUnit;
    @NonNull
    public final TextView tvMatureService;
    @NonNull
    public final TextView tvMatureServiceTips;
    @NonNull
    public final TextView tvMatureTitle;

    /**
     * Parameter order (root, edit field, three images, keyboard, five text views) differs from
     * field order, and callers pass views by position. Several neighbouring parameters share a
     * type, so swapping two of them still compiles and wires the wrong view.
     */
    public MaturePriceCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, EditText etPrice, ImageView ivBack
        , ImageView ivDelete, ImageView ivService, HllDesignKeyboard keyboard, TextView tvMaturePriceScope
        , TextView tvMaturePriceUnit, TextView tvMatureService, TextView tvMatureServiceTips, TextView tvMatureTitle) {
        // _localFieldCount is the number of observable local fields the base class tracks; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.etPrice = etPrice;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivService = ivService;
        this.keyboard = keyboard;
        this.tvMaturePriceScope = tvMaturePriceScope;
        this.tvMaturePriceUnit = tvMaturePriceUnit;
        this.tvMatureService = tvMatureService;
        this.tvMatureServiceTips = tvMatureServiceTips;
        this.tvMatureTitle = tvMatureTitle;
    }

    public static MaturePriceCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaturePriceCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for this layout id being a subclass of this
        // type.
        return (MaturePriceCarBinding) ViewDataBinding.bind(component, view, LayoutRes2.pop_mature_car_price);
    }
}
