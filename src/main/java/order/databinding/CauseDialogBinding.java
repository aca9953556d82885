/*
 * Turns an inflated cause-dialog layout into a binding by locating its views and handing them to
 * CauseDialogBaseBinding. The static VIEW_IDS table gives each view id a slot in a 17-element
 * array. The public constructor fills that array with mapBindings and forwards it to the array
 * constructor, which casts each slot to its view type. The layout declares no variables or
 * observed fields, so the binding cycle tracks one dirty bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.ViewIds;
import hll.design.HllDesignButton;

public class CauseDialogBinding extends CauseDialogBaseBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending rebinds. The constructor starts it at -1 (all bits set), so
     * hasPendingBindings is already true before invalidateAll narrows it to 1. The binding-cycle
     * methods read and write it under this object's lock.
     */
    public long dirtyFlags;

    // Maps each view id to its index in the bindings array
    static {
        AppMethodBeat.i(950912616);
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.ivClose, 1);
        VIEW_IDS.put(ViewIds.tvTitle, 2);
        VIEW_IDS.put(ViewIds.nestedScrollView, 3);
        VIEW_IDS.put(ViewIds.must_content, 4);
        VIEW_IDS.put(ViewIds.must_select, 5);
        VIEW_IDS.put(ViewIds.must_select_tips, 6);
        VIEW_IDS.put(ViewIds.must_labels, 7);
        VIEW_IDS.put(ViewIds.must_switch, 8);
        VIEW_IDS.put(ViewIds.et_input, 9);
        VIEW_IDS.put(ViewIds.outNumTips, 10);
        VIEW_IDS.put(ViewIds.out_num, 11);
        VIEW_IDS.put(ViewIds.numMax, 12);
        VIEW_IDS.put(ViewIds.viewKeyboard, 13);
        VIEW_IDS.put(ViewIds.tvHistoryRecorde, 14);
        VIEW_IDS.put(ViewIds.cause_list, 15);
        VIEW_IDS.put(ViewIds.btnConfirm, 16);
        AppMethodBeat.o(950912616);
    }

    public CauseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot in VIEW_IDS (16) plus one, because slot 0 is left for the root
        // layout. Adding a view to the map needs a new slot and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
        AppMethodBeat.i(4362581);
        AppMethodBeat.o(4362581);
    }
    public CauseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that the layout gives that id, or construction throws
        // ClassCastException. For example, slot 16 comes from btnConfirm and is cast to
        // HllDesignButton.
        super(bindingComponent, root, 0
            , (HllDesignButton) bindings[16]
            , (RecyclerView) bindings[15]
            , (ContainsEmojiEditText) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LabelsView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (View) bindings[13]
            );
        AppMethodBeat.i(4475979);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4475979);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1651462);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(1651462);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id and value is reported as handled and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass;
            // afterwards hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
