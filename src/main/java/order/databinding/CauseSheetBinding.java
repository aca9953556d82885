/*
 * Binds the views of a sheet layout to typed fields of OrderDialogBaseBinding, with no data
 * variables. The static table gives each view id a slot, and the first constructor fills a 15-slot
 * array from the view tree. The second constructor hands those slots to the base class and keeps
 * slot 0 as the ConstraintLayout root. After construction invalidateAll marks one dirty bit and
 * requests a rebind; executeBindings only clears the flags, so no view content is written here.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.ViewIds;

public class CauseSheetBinding extends OrderDialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4821933);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.nestedScrollView, 3);
        sViewsWithIds.put(ViewIds.must_content, 4);
        sViewsWithIds.put(ViewIds.must_select, 5);
        sViewsWithIds.put(ViewIds.must_select_tips, 6);
        sViewsWithIds.put(ViewIds.must_labels, 7);
        sViewsWithIds.put(ViewIds.must_switch, 8);
        sViewsWithIds.put(ViewIds.et_input, 9);
        sViewsWithIds.put(ViewIds.outNumTips, 10);
        sViewsWithIds.put(ViewIds.out_num, 11);
        sViewsWithIds.put(ViewIds.viewKeyboard, 12);
        sViewsWithIds.put(ViewIds.cause_list, 13);
        sViewsWithIds.put(ViewIds.btn_sure, 14);
        AppMethodBeat.o(4821933);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CauseSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 must be one more than the highest slot in sViewsWithIds. The entry and
        // exit markers follow this(...) because a delegating constructor call has to be the first
        // statement.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(183332337);
        AppMethodBeat.o(183332337);
    }
    public CauseSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 14
        // (btn_sure) goes first as the HllDesignButton, and slot 12 (viewKeyboard) goes last. Each
        // slot from 1 to 14 is passed exactly once, and the 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (hll.design.HllDesignButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.wellaria.zenverex.common.customview.LabelsView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        AppMethodBeat.i(4838127);
        // All bits are set here until invalidateAll below narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, after which setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4838127);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4488990);
        // mDirtyFlags is written under the binding's own lock, as in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // A single bit is enough because setVariable stores nothing. Any nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(4488990);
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
        // Returns true for any variableId and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 registers no observable fields, so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flags is the whole effect, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
