/*
 * Binds a price detail layout of twenty views: nineteen ids placed at slots 1 to 19, plus the root
 * at slot 0. The constructor casts each slot to its view type and passes it to the base class in
 * parameter order. As in the other bindings, there are no variables or observed fields, and
 * mDirtyFlags only records whether a rebind is pending.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PriceDetailBinding extends PriceDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(1638200);
        sIncludes = null;
        // Slots run from 1 to 19 and slot 0 is the root, which is why mapBindings is asked for 20
        // entries. Each new id must take the next slot and raise that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewPlaceholder, 1);
        sViewsWithIds.put(ViewIds.ivTopBg, 2);
        sViewsWithIds.put(ViewIds.iv_back, 3);
        sViewsWithIds.put(ViewIds.tv_title, 4);
        sViewsWithIds.put(ViewIds.nestedScrollView, 5);
        sViewsWithIds.put(ViewIds.flAgreement, 6);
        sViewsWithIds.put(ViewIds.container, 7);
        sViewsWithIds.put(ViewIds.ivVehicle, 8);
        sViewsWithIds.put(ViewIds.ll_other_expense_tips, 9);
        sViewsWithIds.put(ViewIds.blue_tips_iv, 10);
        sViewsWithIds.put(ViewIds.tv_other_expense_tips, 11);
        sViewsWithIds.put(ViewIds.cl_more, 12);
        sViewsWithIds.put(ViewIds.img_other_expense_tips, 13);
        sViewsWithIds.put(ViewIds.groupHighSpeed, 14);
        sViewsWithIds.put(ViewIds.ck_select_high_Speed, 15);
        sViewsWithIds.put(ViewIds.tv_no_high_speed, 16);
        sViewsWithIds.put(ViewIds.flPrice, 17);
        sViewsWithIds.put(ViewIds.fmvGovermentSubsidies, 18);
        sViewsWithIds.put(ViewIds.ivGovermentSubsidies, 19);
        AppMethodBeat.o(1638200);
    }

    public PriceDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a mapped view is absent from the layout, its slot stays empty and the cast in the
        // three-argument constructor stores null in that field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4773550);
        AppMethodBeat.o(4773550);
    }
    public PriceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot regardless of position. For example,
        // ck_select_high_Speed was put at slot 15, so bindings[15] becomes the CheckBox passed
        // second. viewPlaceholder at slot 1 is passed last as a plain View, and the root at slot 0
        // is passed sixteenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.wellaria.zenverex.common.ui.viewgroup.AddViewLinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        AppMethodBeat.i(4607506);
        // The -1 lasts only until invalidateAll below sets the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4607506);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4843343);
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(4843343);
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
        // Every variable id is reported as set, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag to 0, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
