/*
 * Declares the views of an order contact pop-up: a confirm button, a root ConstraintLayout, a
 * close image, a contact list and a title. The constructor stores each reference once. The static
 * bind methods turn an inflated pop_order_contact view into this type through ViewDataBinding.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hll.design.HllDesignButton;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

public abstract class PopOrderContactBinding extends ViewDataBinding {
    @NonNull
    public final HllDesignButton btnConfirm;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvContact;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field declaration order, and each is stored once in its final field.
     */
    public PopOrderContactBinding(Object obj, View view, int i, HllDesignButton hllDesignButton, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.btnConfirm = hllDesignButton;
        this.clRoot = constraintLayout;
        this.ivClose = imageView;
        this.rvContact = recyclerView;
        this.tvTitle = textView;
    }

    @Deprecated
    public static PopOrderContactBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for views inflated from pop_order_contact.
        return (PopOrderContactBinding) ViewDataBinding.bind(obj, view, LayoutRes2.pop_order_contact);
    }

    /**
     * Binds with the default component registered with DataBindingUtil.
     */
    public static PopOrderContactBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
