/*
 * Concrete binding for the pop_mature_car_price layout, with no variables or observable fields. A
 * static table maps ten view ids to slots 1–10 of the array that ViewDataBinding.mapBindings fills
 * from the root, and the root layout itself takes slot 0. The three-argument constructor casts
 * each slot into the parent's view fields. Because nothing is bound, the dirty-flag cycle only
 * records that a rebind was requested, and executeBindings writes nothing to the views.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.keyboard.HllDesignKeyboard;
import resources.ViewIds;

/**
 * 出价弹框的DataBinding实现类
 */
public class MaturePriceCarBindingImpl extends MaturePriceCarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4845904);
        sIncludes = null;
        // Each slot number here must match the index that the three-argument constructor reads for
        // that view. Slot 0 is not listed because it holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 1);
        sViewsWithIds.put(ViewIds.tvMatureTitle, 2);
        sViewsWithIds.put(ViewIds.tvMaturePriceScope, 3);
        sViewsWithIds.put(ViewIds.etMaturePrice, 4);
        sViewsWithIds.put(ViewIds.iv_delete, 5);
        sViewsWithIds.put(ViewIds.tvMaturePriceUnit, 6);
        sViewsWithIds.put(ViewIds.tvMatureService, 7);
        sViewsWithIds.put(ViewIds.ivMatureService, 8);
        sViewsWithIds.put(ViewIds.tvMatureServiceTips, 9);
        sViewsWithIds.put(ViewIds.key_board, 10);
        AppMethodBeat.o(4845904);
    }

    public long mDirtyFlags;

    public MaturePriceCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten id-mapped views in slots 1–10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4457217);
        AppMethodBeat.o(4457217);
    }
    public MaturePriceCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0], (EditText) bindings[4]
            , (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8], (HllDesignKeyboard) bindings[10]
            , (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9]
            , (TextView) bindings[2]);
        AppMethodBeat.i(1409552212);
        // -1 marks every bit dirty until invalidateAll below replaces it with 0x1.
        this.mDirtyFlags = -1L;
        // Clears the tag left on the root layout after mapping; setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(1409552212);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4481357);
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced; only whether the
                // value is nonzero is ever tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(4481357);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id and value is ignored and true is returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
