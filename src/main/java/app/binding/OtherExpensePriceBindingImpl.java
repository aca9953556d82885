/*
 * Binds a confirm-price card layout that has no bound variables: it only locates its thirteen
 * views and exposes them through the superclass constructor. Twelve views are found by resource id
 * and the root linear layout by its tag. Dirty flags are kept as in the other bindings, but a
 * binding pass only clears them because there is nothing to write.
 */
package app.binding;

import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OtherExpensePriceBindingImpl extends DistributionConfirmPriceCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(1848643606);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_other_expense_tips, 1);
        sViewsWithIds.put(ViewIds.tv_other_expense_tips, 2);
        sViewsWithIds.put(ViewIds.img_other_expense_tips, 3);
        sViewsWithIds.put(ViewIds.ll_price, 4);
        sViewsWithIds.put(ViewIds.img_hit_one_price, 5);
        sViewsWithIds.put(ViewIds.tv_final_price_forecast, 6);
        sViewsWithIds.put(ViewIds.tv_final_price_symbol, 7);
        sViewsWithIds.put(ViewIds.tv_final_price, 8);
        sViewsWithIds.put(ViewIds.tv_coupon_price, 9);
        sViewsWithIds.put(ViewIds.tv_price_old, 10);
        sViewsWithIds.put(ViewIds.tv_calculating, 11);
        sViewsWithIds.put(ViewIds.btn_confirm_order, 12);
        AppMethodBeat.o(1848643606);
    }
    /**
     * The tagged root view, kept here because the superclass constructor only receives slots 1 to
     * 12.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public OtherExpensePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(915693610);
        AppMethodBeat.o(915693610);
    }
    public OtherExpensePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so its first view is the confirm button
        // from slot 12.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (DrawableTextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        AppMethodBeat.i(1841601308);
        mDirtyFlags = 0xffffffffffffffffL;
        // The root is taken from slot 0 and its tag cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(1841601308);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1597221087);
        synchronized(this) {
                // The single 0x1 bit only marks a pending pass; no view depends on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(1597221087);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bits, which makes hasPendingBindings false again; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
