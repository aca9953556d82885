/*
 * Binds a view tree rooted in a ConstraintLayout to the 31 child views declared by
 * ManageApprovalBindingBase, with no data variables or observed fields. The static table assigns
 * each view id a slot, and the two-argument constructor has mapBindings fill a 32-slot array from
 * the root. The array constructor casts slot 0 to the root and passes the other slots to the base.
 * A single dirty flag under this object's lock is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ManageApprovalBinding extends ManageApprovalBindingBase  {

    @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            AppMethodBeat.i(4452215);
            // Slots run from 1 to 31, and each number must equal the index the array constructor
            // casts for the same view. A mismatch between two TextViews silently swaps their
            // fields, while a mismatch across types fails the cast.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.tvManage, 1);
            sViewsWithIds.put(ViewIds.groupApproval, 2);
            sViewsWithIds.put(ViewIds.tvOrderApproval, 3);
            sViewsWithIds.put(ViewIds.tvOrderApprovalNum, 4);
            sViewsWithIds.put(ViewIds.layerApproval, 5);
            sViewsWithIds.put(ViewIds.tvApprovalTag, 6);
            sViewsWithIds.put(ViewIds.tvApprovalName, 7);
            sViewsWithIds.put(ViewIds.tvApprovalTime, 8);
            sViewsWithIds.put(ViewIds.lineApproval, 9);
            sViewsWithIds.put(ViewIds.startPoint, 10);
            sViewsWithIds.put(ViewIds.startAddr, 11);
            sViewsWithIds.put(ViewIds.endPoint, 12);
            sViewsWithIds.put(ViewIds.endAddr, 13);
            sViewsWithIds.put(ViewIds.tvApprovalPrice, 14);
            sViewsWithIds.put(ViewIds.tvApprovalPriceType, 15);
            sViewsWithIds.put(ViewIds.viewApprovalClick, 16);
            sViewsWithIds.put(ViewIds.ldbtnDisagree, 17);
            sViewsWithIds.put(ViewIds.ldbtnAgree, 18);
            sViewsWithIds.put(ViewIds.viewSpace, 19);
            sViewsWithIds.put(ViewIds.groupMyApproval, 20);
            sViewsWithIds.put(ViewIds.tvApprovalStatus, 21);
            sViewsWithIds.put(ViewIds.viewLine, 22);
            sViewsWithIds.put(ViewIds.tvStartAddr, 23);
            sViewsWithIds.put(ViewIds.ivLongArrow, 24);
            sViewsWithIds.put(ViewIds.tvEndAddr, 25);
            sViewsWithIds.put(ViewIds.tvVehicle, 26);
            sViewsWithIds.put(ViewIds.tvNoApproval, 27);
            sViewsWithIds.put(ViewIds.rvManage, 28);
            sViewsWithIds.put(ViewIds.layerManageNoData, 29);
            sViewsWithIds.put(ViewIds.ivManageNoData, 30);
            sViewsWithIds.put(ViewIds.tvManageNoData, 31);
            AppMethodBeat.o(4452215);
        }
        @NonNull
        public final ConstraintLayout rootLayout;

        public ManageApprovalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The length of 32 is slot 0 for the root plus the 31 mapped slots.
            this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
            AppMethodBeat.i(1606450);
            AppMethodBeat.o(1606450);
        }
        public ManageApprovalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the base constructor's parameter order, which is alphabetical by
            // field name, not slot order. For example, endAddr comes first but reads bindings[13],
            // the slot the table gives ViewIds.endAddr, and viewSpace comes last from slot 19. The
            // 0 is the count of observed local fields. Adding a view needs a table entry, a base
            // parameter and a cast here, all at matching positions.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[30]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[29]
                , (hll.design.HllDesignButton) bindings[18]
                , (hll.design.HllDesignButton) bindings[17]
                , (hll.design.HllDesignLineView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[3]
                , (com.wellaria.zenverex.common.customview.drawableText.DrawableTextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[19]
                );
            AppMethodBeat.i(4469846);
            // The all-ones value is replaced by 1 in invalidateAll a few lines down, so the
            // binding is pending from construction.
            this.dirtyFlags = -1L;
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Removes the tag that mapBindings used on the root; setRootTag then stores this
            // binding on the root so it can be found from the view.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
            AppMethodBeat.o(4469846);
        }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1698077463);
        synchronized(this) {
                // Assigns rather than combines, so every invalidation collapses the flag to
                // exactly 1, whatever it held before.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which is where the flag returns to 0.
        requestRebind();
        AppMethodBeat.o(1698077463);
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
        // Accepts any id and object and keeps neither; the true result tells the caller the
        // variable was taken.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local field count passed to the base is 0, so no observable is registered and
            // there is no change to react to.
            return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no variables there is nothing to copy into the views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
