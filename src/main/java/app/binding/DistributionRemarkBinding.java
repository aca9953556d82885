/*
 * Binds the distribution remark screen: it finds the screen's views once, passes them to the
 * parent binding, and accepts a remark info bean and a view model. The setters only store the
 * values in fields inherited from the parent class. They set no dirty bits and request no rebind,
 * and executeBindings only clears the mask, so this class writes no view from these values. The
 * mask still drives hasPendingBindings between invalidateAll and the next rebind.
 */
package app.binding;

import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionRemarkActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DistributionRemarkBinding extends DistributionRemarkActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        AppMethodBeat.i(985544444);
        sIncludes = null;
        // Maps eleven layout ids to slots 1 to 11. Slot 0 is the root RelativeLayout, which the
        // constructor takes separately.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.selec_pic_ll, 1);
        sViewIdMap.put(ViewIds.loadpic, 2);
        sViewIdMap.put(ViewIds.recycler, 3);
        sViewIdMap.put(ViewIds.table_lable, 4);
        sViewIdMap.put(ViewIds.table, 5);
        sViewIdMap.put(ViewIds.must_labels, 6);
        sViewIdMap.put(ViewIds.other_tips, 7);
        sViewIdMap.put(ViewIds.out_num, 8);
        sViewIdMap.put(ViewIds.remark_list, 9);
        sViewIdMap.put(ViewIds.bottom, 10);
        sViewIdMap.put(ViewIds.btn_confirm, 11);
        AppMethodBeat.o(985544444);
    }
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout rootLayout3;

    public DistributionRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indices 0 to 11, matching the highest slot in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap));
        AppMethodBeat.i(4597860);
        AppMethodBeat.o(4597860);
    }
    public DistributionRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent by array position, so the slot indices must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.wellaria.zenverex.common.customview.LabelsView) bindings[6]
            , (com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (hll.design.picker.ListViewForScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        AppMethodBeat.i(4542054);
        // All bits are set, then invalidateAll replaces them with 0x4, so a rebind is pending
        // right after construction.
        this.mDirtyFlags = -1;
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag tags the root with this binding.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4542054);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(1730188403);
            synchronized(this) {
                    // Sets the full-refresh bit. Since executeBindings writes no views, the only
                    // effect is that hasPendingBindings reports true until the next pass.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(1730188403);
        } catch (Throwable th) {
            throw rethrow(th);
        }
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
        AppMethodBeat.i(4484858);
        boolean variableSet = true;
        // Returns false for any other id. A value of the wrong type for either known id fails the
        // cast.
        if (ItemTypeIds.remarkInfo == variableId) {
            setRemarkInfo((com.wellaria.zenverex.common.entity.RemarkInfoBean) variable);
        }
        else if (ItemTypeIds.viewModel == variableId) {
            setViewModel((DistributionRemarkActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4484858);
            return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable DistributionRemarkActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setRemarkInfo(@Nullable com.wellaria.zenverex.common.entity.RemarkInfoBean RemarkInfo) {
        this.mRemarkInfo = RemarkInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is all a rebind does here, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
