/*
 * Binds the distribution remark screen's layout to typed view fields without evaluating any
 * binding expressions. A static table assigns each id'd view a slot, mapBindings fills a 12-slot
 * array from the root view, and the second constructor passes those slots to the base class as
 * typed views. The dirty-flag methods keep the standard data binding handshake: invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings clears the mark. The two
 * variables are accepted but ignored, because their setters are empty.
 */
package app.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.distribution.BR;

import com.wellaria.zenverex.eclient.module_distribution.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DistributionRemarkActivityBindingImpl extends DistributionRemarkBindingBase  {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(985544444, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<clinit>");
        sIncludes = null;
        // Maps each view id to its slot index in the bindings array. Slot 0 is the root and takes
        // no entry, which is why 11 ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selec_pic_ll, 1);
        sViewsWithIds.put(R.id.loadpic, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.table_lable, 4);
        sViewsWithIds.put(R.id.table, 5);
        sViewsWithIds.put(R.id.must_labels, 6);
        sViewsWithIds.put(R.id.other_tips, 7);
        sViewsWithIds.put(R.id.out_num, 8);
        sViewsWithIds.put(R.id.remark_list, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
        AppMethodBeat.o(985544444, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<clinit> ()V");
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public DistributionRemarkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots: the root in slot 0 plus the 11 id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4597860, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<init>");
        AppMethodBeat.o(4597860, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;)V");
    }
    public DistributionRemarkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the base constructor. Each
        // index refers to a slot in the static map, for example 10 is the bottom view and 11 is
        // the confirm button. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.wellaria.zenverex.common.customview.LabelsView) bindings[6]
            , (com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.wellaria.zenverex.eclient.module_distribution.customview.ListViewForScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        AppMethodBeat.i(4542054, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<init>");
        // All bits are set until invalidateAll below narrows the flags to its single bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which is set again by setRootTag on the next line.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
        AppMethodBeat.o(4542054, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;[Ljava.lang.Object;)V");
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4781689, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.invalidateAll");
        synchronized(this) {
                // A single dirty bit is enough to make hasPendingBindings report true until
                // executeBindings runs.
                dirtyFlags = 0x4L;
        }
        // Asks the data binding framework to schedule an executeBindings pass.
        requestRebind();
        AppMethodBeat.o(4781689, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.invalidateAll ()V");
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them.
     */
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
        AppMethodBeat.i(4484858, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.setVariable");
        boolean variableSet = true;
        if (BR.remarkInfo == variableId) {
            setRemarkInfo((com.wellaria.zenverex.common.entity.RemarkInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionRemarkActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4484858, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.setVariable (ILjava.lang.Object;)Z");
        return variableSet;
    }

    /**
     * Empty on purpose: no view in this binding depends on the remark info or the view model.
     */
    @Override
    public void setRemarkInfo(@Nullable com.wellaria.zenverex.common.entity.RemarkInfoBean RemarkInfo) {
    }
    public void setViewModel(@Nullable com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionRemarkActivityViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Guarded by synchronized(this) wherever this class reads or writes it.
     */
    public long dirtyFlags ;
}
