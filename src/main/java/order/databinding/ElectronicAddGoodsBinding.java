/*
 * Binds the views of a goods-entry layout and keeps the submit button's enabled state in step with
 * the view model's submitEnable observable. The constructors resolve 33 view slots through
 * mapBindings, pass them to the superclass and schedule a first bind. setViewModel, a change on
 * the registered submitEnable field and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under this object's lock and applies
 * the current value to the button.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;
import resources.ViewIds;

import com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicAddGoodsViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ElectronicAddGoodsBinding extends ElectronicAddGoodsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 submitEnable changed, 0x2 view model replaced, 0x4 full
     * invalidation; any set bit means a bind is pending.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(688911106);
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slots 0 and 1 are not
        // listed, so mapBindings finds those views by their tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_select_title, 3);
        sViewsWithIds.put(ViewIds.scrollview, 4);
        sViewsWithIds.put(ViewIds.cl_order_info, 5);
        sViewsWithIds.put(ViewIds.cl_order_goods_id_cl, 6);
        sViewsWithIds.put(ViewIds.tv_goods_id, 7);
        sViewsWithIds.put(ViewIds.et_goods_id, 8);
        sViewsWithIds.put(ViewIds.goods_id_tips, 9);
        sViewsWithIds.put(ViewIds.cl_order_goods_name_cl, 10);
        sViewsWithIds.put(ViewIds.tv_goods_name, 11);
        sViewsWithIds.put(ViewIds.et_goods_name, 12);
        sViewsWithIds.put(ViewIds.goods_name_tips, 13);
        sViewsWithIds.put(ViewIds.cl_order_goods_num_cl, 14);
        sViewsWithIds.put(ViewIds.tv_goods_num, 15);
        sViewsWithIds.put(ViewIds.et_goods_num, 16);
        sViewsWithIds.put(ViewIds.goods_num_tips, 17);
        sViewsWithIds.put(ViewIds.cl_order_goods_size_cl, 18);
        sViewsWithIds.put(ViewIds.tv_goods_size, 19);
        sViewsWithIds.put(ViewIds.et_goods_size, 20);
        sViewsWithIds.put(ViewIds.goods_size_tips, 21);
        sViewsWithIds.put(ViewIds.cl_order_goods_weight_cl, 22);
        sViewsWithIds.put(ViewIds.tv_goods_weight, 23);
        sViewsWithIds.put(ViewIds.et_goods_weight_fl, 24);
        sViewsWithIds.put(ViewIds.et_goods_weight, 25);
        sViewsWithIds.put(ViewIds.goods_weight_tips, 26);
        sViewsWithIds.put(ViewIds.cl_order_goods_volumn_cl, 27);
        sViewsWithIds.put(ViewIds.tv_goods_volumn, 28);
        sViewsWithIds.put(ViewIds.et_goods_volumn_fl, 29);
        sViewsWithIds.put(ViewIds.et_goods_volumn, 30);
        sViewsWithIds.put(ViewIds.goods_volumn_tips, 31);
        sViewsWithIds.put(ViewIds.btn_submit_shdow, 32);
        AppMethodBeat.o(688911106);
    }

    public ElectronicAddGoodsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Length 33 covers slots 0 through 32, the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4471465);
        AppMethodBeat.o(4471465);
    }

    public ElectronicAddGoodsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the local field count, reserving the single observable slot that
        // updateRegistration(0, ...) uses for submitEnable. Each slot is cast to the view type the
        // superclass expects at that parameter position, so the indices here must stay in step
        // with sViewsWithIds.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (DropShadowLinearLayout) bindings[32]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[5]
                , (EditText) bindings[8]
                , (EditText) bindings[12]
                , (EditText) bindings[16]
                , (EditText) bindings[20]
                , (EditText) bindings[30]
                , (RelativeLayout) bindings[29]
                , (EditText) bindings[25]
                , (RelativeLayout) bindings[24]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[31]
                , (TextView) bindings[26]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[28]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
        );
        AppMethodBeat.i(4854756);
        // -1 sets every bit; invalidateAll below replaces it with 0x4 and schedules the first
        // bind.
        this.mDirtyFlags = -1;
        this.submitButton.setTag(null);
        this.constraintLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4854756);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(941640315);
        synchronized (this) {
            // Plain assignment rather than OR drops any pending 0x1 or 0x2 bit, which changes
            // nothing because executeBindings treats all three bits alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(941640315);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(1877883120);
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ElectronicAddGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(1877883120);
            return variableSet;
    }

    public void setViewModel(@Nullable ElectronicAddGoodsViewModel ViewModel) {
        AppMethodBeat.i(4462743);
        // The field is written outside the lock; the 0x2 bit set next makes the following bind
        // pass read it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the new view model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(4462743);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(4488424);
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered observable, submitEnable; any other slot id reports
                // no change.
                boolean bool = onSubmitEnableChanged((ObservableField<Boolean>) object, fieldId);
                AppMethodBeat.o(4488424);
                return bool;
        }
        AppMethodBeat.o(4488424);
        return false;
    }

    public final boolean onSubmitEnableChanged(ObservableField<Boolean> submitEnable, int fieldId) {
        // Only a BR._all notification marks 0x1 and returns true; a change reported with any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(899512216);
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElectronicAddGoodsViewModel viewModel = mViewModel;
        ObservableField<Boolean> submitEnable = null;
        Boolean submitEnableGet = null;
        boolean submitEnableGetBoolean = false;

        // Mask 0x7 covers all three bits, so any of them leads to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitEnable
                    submitEnable = viewModel.submitEnable;
                }
                // Re-registers slot 0 against the current field, moving the listener when the view
                // model was replaced; a null field removes the registration.
                updateRegistration(0, submitEnable);


                if (submitEnable != null) {
                    // read viewModel.submitEnable.get()
                    submitEnableGet = submitEnable.get();
                }

                // read safeUnbox(viewModel.submitEnable.get())
                submitEnableGetBoolean = ViewDataBinding.safeUnbox(submitEnableGet);
        }
        // Same mask as above, so setEnabled runs exactly when the value was re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            submitButton.setEnabled(submitEnableGetBoolean);
        }
        AppMethodBeat.o(899512216);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
