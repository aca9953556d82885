/*
 * Builds the binding for a remark dialog layout. VIEW_IDS gives thirteen view ids the slots 1 to
 * 13 of a 14-element array, and the public constructor fills that array with mapBindings. The
 * array constructor casts each slot and passes it by position to the BargainFormBinding
 * constructor, and slot 0 becomes rootLayout. There are no variables or observed fields, so the
 * binding cycle reduces to one dirty bit: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import hll.design.upload.HllDesignUpload;

public class RemarkDialogBinding extends BargainFormBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    // Maps each view id to its index in the bindings array
    static {
        AppMethodBeat.i(4828246);
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.tv_title, 1);
        VIEW_IDS.put(ViewIds.iv_close, 2);
        VIEW_IDS.put(ViewIds.nestedScrollView, 3);
        VIEW_IDS.put(ViewIds.must_labels, 4);
        VIEW_IDS.put(ViewIds.hll_upload_image, 5);
        VIEW_IDS.put(ViewIds.bgRemark, 6);
        VIEW_IDS.put(ViewIds.et_input, 7);
        VIEW_IDS.put(ViewIds.outNumTips, 8);
        VIEW_IDS.put(ViewIds.out_num, 9);
        VIEW_IDS.put(ViewIds.tvHistoryRemark, 10);
        VIEW_IDS.put(ViewIds.viewKeyboard, 11);
        VIEW_IDS.put(ViewIds.remarkList, 12);
        VIEW_IDS.put(ViewIds.btn_sure, 13);
        AppMethodBeat.o(4828246);
    }

    public RemarkDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13) plus one for the root layout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
        AppMethodBeat.i(4454798);
        AppMethodBeat.o(4454798);
    }
    public RemarkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. The first one is
        // slot 6, which comes from bgRemark and is passed as a plain View, and slot 5 is cast to
        // HllDesignUpload. A cast that disagrees with the layout's view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (HllDesignButton) bindings[13]
            , (ContainsEmojiEditText) bindings[7]
            , (HllDesignUpload) bindings[5]
            , (ImageView) bindings[2]
            , (LabelsView) bindings[4]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (View) bindings[11]
            );
        AppMethodBeat.i(4565737);
        // -1 marks every bit dirty, so a pending rebind is reported until invalidateAll below
        // narrows the value to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4565737);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1672307);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which for this layout only clears dirtyFlags.
        requestRebind();
        AppMethodBeat.o(1672307);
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
        // With no variables in the layout, every id is reported as handled and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
