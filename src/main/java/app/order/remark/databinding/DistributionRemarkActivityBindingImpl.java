/*
 * Holds references to the views of the distribution remark screen: a RelativeLayout root plus
 * eleven child views found by id. The static table maps each id to an array slot, mapBindings
 * fills those slots, and the constructor hands the views to the superclass in that class's
 * parameter order. setVariable accepts two variables, remark info and a view model. The binding
 * pass clears the dirty flags and writes nothing to the views.
 */
package app.order.remark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.BR;

import com.wellaria.zenverex.eclient.module_distribution.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DistributionRemarkActivityBindingImpl extends DistributionRemarkActivityBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve beyond the id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mRootView;

    static {
        AppMethodBeat.i(985544444, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<clinit>");
        sIncludes = null;
        // Slots 1 to 11 are keyed by view id, and slot 0 is kept for the root, which is why
        // mapBindings below is asked for 12 slots. Adding a view by id needs a new slot here and a
        // matching argument in the constructor.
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

    public DistributionRemarkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids above. A smaller count would leave the higher slots
        // outside the array, and the indexing in the next constructor would go past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4597860, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<init>");
        AppMethodBeat.o(4597860, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;)V");
    }

    public DistributionRemarkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 10 comes first
        // and slot 4 last. Each cast must therefore match the view type at that id in the layout.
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
        // All bits start set, so the binding counts as pending until invalidateAll replaces the
        // value with 0x4.
        mDirtyFlags = -1L;
        // Slot 0 is the root RelativeLayout. Clearing its tag and then calling setRootTag links
        // the root to this binding.
        mRootView = (android.widget.RelativeLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4542054, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;[Ljava.lang.Object;)V");
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4781689, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.invalidateAll");
        try {
            synchronized (this) {
                // Apart from the constructor's starting value, 0x4 is the only value written to
                // the flags before executeBindings clears them.
                mDirtyFlags = 0x4L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4781689, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.invalidateAll ()V");
            throw th;
        }
        // Schedules a binding pass after the lock is released.
        requestRebind();
        AppMethodBeat.o(4781689, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.invalidateAll ()V");
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags, since neither
            // setter adds bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(4484858, "com.wellaria.zenverex.eclient.module_distribution.databinding.DistributionRemarkActivityBindingImpl.setVariable");
        boolean variableSet = true;
        // Returns true for BR.remarkInfo and BR.viewModel and false for any other id. A value of
        // the wrong type throws ClassCastException at the cast.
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

    @Override
    public void setRemarkInfo(@Nullable com.wellaria.zenverex.common.entity.RemarkInfoBean RemarkInfo) {
        }


    public void setViewModel(@Nullable com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionRemarkActivityViewModel ViewModel) {
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks flags.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags under the lock, which makes hasPendingBindings false until
        // invalidateAll runs again. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
