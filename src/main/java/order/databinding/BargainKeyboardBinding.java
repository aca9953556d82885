/*
 * Binds the bargain keyboard layout. A static table gives each view id a slot, and the constructor
 * has the data binding library fill an array of views using that table. The views then go to the
 * parent binding's fields by slot. The layout has no variables or observed fields, so the rebind
 * cycle only tracks one dirty flag: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package order.databinding;

import app.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import hll.design.keyboard.HllDesignKeyboard;

public class BargainKeyboardBinding extends BargainWindowBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The i and o calls bracket the static setup and carry the same number, as they do in each
        // method here.
        AppMethodBeat.i(4507143);
        sIncludes = null;
        // Slot 0 is kept for the root layout, so ids take slots 1 to 22. Each slot must match the
        // index the constructor later reads and casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.ll_input, 3);
        sViewsWithIds.put(ViewIds.tv_my_price_label, 4);
        sViewsWithIds.put(ViewIds.et_bargain_deduct, 5);
        sViewsWithIds.put(ViewIds.iv_delete, 6);
        sViewsWithIds.put(ViewIds.tv_input_yuan_suffix, 7);
        sViewsWithIds.put(ViewIds.rv_bargain_price_label, 8);
        sViewsWithIds.put(ViewIds.ll_hero, 9);
        sViewsWithIds.put(ViewIds.tv_hero_prefix, 10);
        sViewsWithIds.put(ViewIds.tv_hero_amount, 11);
        sViewsWithIds.put(ViewIds.tv_hero_suffix, 12);
        sViewsWithIds.put(ViewIds.fl_formula_container, 13);
        sViewsWithIds.put(ViewIds.ll_formula, 14);
        sViewsWithIds.put(ViewIds.tv_formula_offer_amount, 15);
        sViewsWithIds.put(ViewIds.tv_formula_offer_unit, 16);
        sViewsWithIds.put(ViewIds.tv_formula_deduct_amount, 17);
        sViewsWithIds.put(ViewIds.tv_formula_deduct_unit, 18);
        sViewsWithIds.put(ViewIds.tv_formula_final_amount, 19);
        sViewsWithIds.put(ViewIds.tv_formula_final_unit, 20);
        sViewsWithIds.put(ViewIds.btn_confirm, 21);
        sViewsWithIds.put(ViewIds.key_board, 22);
        AppMethodBeat.o(4507143);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BargainKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is one more than the highest slot, leaving room for the root at index 0.
        // Adding an id to the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4472093);
        AppMethodBeat.o(4472093);
    }
    public BargainKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order. For
        // example, btn_confirm has slot 21, so bindings[21] is cast to HllDesignButton and becomes
        // confirmButton. A view of another type at that slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (HllDesignButton) bindings[21]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (HllDesignKeyboard) bindings[22]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(598756009);
        // -1 marks every bit dirty, but invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(598756009);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4622826);
        synchronized(this) {
                // One bit is enough because there are no variables. requestRebind has the library
                // call executeBindings later.
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(4622826);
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
        // No variables exist, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every read and write above holds the lock on this. A nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags;
}
