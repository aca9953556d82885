/*
 * Binds the MVVM order home layout. The public constructor lets the data binding library walk the
 * inflated tree once and collect the twelve views that have ids into an array, and the private
 * constructor casts each slot into its typed field. The only value bound here is the header's
 * background color, which follows mHeaderTransparent. Setters set bits in mDirtyFlags and request
 * a rebind; executeBindings later clears the bits and applies the color. The view model is only
 * stored.
 */
package app.base.core.order.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.ui.view.CustomNestedScrollView;
import com.wellaria.zenverex.eclient.R;

import app.base.core.order.module.BR;

/**
 * The binding of activity_mvvm_order_home (the MVVM place-order home, MvvmOrderHomeActivity): its
 * views, the page's view model, and whether the header is transparent (white once the page is
 * scrolled).
 */
public class OrderHomeBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root, so mapBindings fills
     * 13 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_home_background, 1);
        sViewsWithIds.put(R.id.order_home_scroll, 2);
        sViewsWithIds.put(R.id.order_home_content, 3);
        sViewsWithIds.put(R.id.order_home_header, 4);
        sViewsWithIds.put(R.id.order_home_overlay, 5);
        sViewsWithIds.put(R.id.order_home_title, 6);
        sViewsWithIds.put(R.id.order_home_back, 7);
        sViewsWithIds.put(R.id.order_home_price, 8);
        sViewsWithIds.put(R.id.order_home_magnet_container, 9);
        sViewsWithIds.put(R.id.order_home_magnet, 10);
        sViewsWithIds.put(R.id.order_home_magnet_image, 11);
        sViewsWithIds.put(R.id.order_home_magnet_close, 12);
    }

    @NonNull
    public final View backgroundView;
    @NonNull
    public final CustomNestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ViewGroup headerView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ViewGroup priceContainer;
    @NonNull
    public final ViewGroup magnetContainer;
    @NonNull
    public final FloatingMagnetView magnetView;
    @NonNull
    public final ImageView animationView;
    @NonNull
    public final ImageView actionButton;

    @Nullable
    public BaseViewModel mViewModel;

    public boolean mHeaderTransparent;

    private long mDirtyFlags;

    public OrderHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and places each listed view in its slot by
        // id; views not listed get no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OrderHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange is never given a
        // change to handle.
        super(bindingComponent, root, 0);
        this.backgroundView = (View) bindings[1];
        this.scrollView = (CustomNestedScrollView) bindings[2];
        this.contentContainer = (LinearLayout) bindings[3];
        this.headerView = (ViewGroup) bindings[4];
        this.overlayView = (View) bindings[5];
        this.titleView = (TextView) bindings[6];
        this.backButton = (ImageView) bindings[7];
        this.priceContainer = (ViewGroup) bindings[8];
        this.magnetContainer = (ViewGroup) bindings[9];
        this.magnetView = (FloatingMagnetView) bindings[10];
        this.animationView = (ImageView) bindings[11];
        this.actionButton = (ImageView) bindings[12];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view; invalidateAll
        // then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Only stored: nothing is marked dirty, because executeBindings reads no view model value.
        this.mViewModel = viewModel;
    }

    /** A transparent header shows the page's background behind the title; otherwise it is white. */
    public void setHeaderTransparent(boolean headerTransparent) {
        this.mHeaderTransparent = headerTransparent;
        synchronized (this) {
            // Bit 0x1 marks the header flag; executeBindings applies the color whichever bit is
            // set.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A null variable is accepted and clears the model; any other id or type returns false, so
        // the caller can tell the variable was not taken.
        if (BR.viewModel == variableId && (variable == null || variable instanceof BaseViewModel)) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x2 replaces any pending bits; any nonzero value leads
            // to the same rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the view is touched, so a setter that
            // runs during this pass marks dirty again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Only the alpha byte differs: 0x00 lets the page behind show through, 0xFF paints opaque
        // white. Example: setHeaderTransparent(true) sets 0x1, and this pass paints 0x00FFFFFF.
        headerView.setBackgroundColor(mHeaderTransparent ? 0x00FFFFFF : 0xFFFFFFFF);
    }
}
