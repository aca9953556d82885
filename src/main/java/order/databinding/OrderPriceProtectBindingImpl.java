/*
 * Concrete binding for the price-protect layout. The two-argument constructor has mapBindings
 * gather thirteen views into an array. It then chains to the three-argument constructor, which
 * passes them by slot to the superclass fields and keeps slot 0 as its own root. With no variables
 * or observed fields, the remaining methods only track whether a rebind is pending. invalidateAll
 * sets the flag and requests a rebind; executeBindings clears it.
 */
package order.databinding;

import app.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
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

public class OrderPriceProtectBindingImpl extends OrderPriceProtectBinding {

    /**
     * Null, so this table declares no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It is changed under this object's lock in invalidateAll
     * and executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    public OrderPriceProtectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, giving slots 0 to 12, one for each view read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1616408);
        AppMethodBeat.o(1616408);
    }

    public OrderPriceProtectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot matches an entry in sViewsWithIds. For example, slot 12 holds the view with id
        // rv_price_protect and is cast to RecyclerView. Slot 2 is bound as the included layout,
        // and fourWheelCard becomes null if slot 2 is empty.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[1]
                , bindings[2] != null ? FourWheelPriceProtectBinding.bind((View) bindings[2]) : null
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (View) bindings[10]
        );
        AppMethodBeat.i(4452388);
        // -1 sets every bit, and invalidateAll then narrows the value to 1. In both cases
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.includeFourWheelCard.setTag(null);
        // Slot 0 is the root FrameLayout. It is kept here because no superclass field receives it.
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
        AppMethodBeat.o(4452388);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4855974);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
        AppMethodBeat.o(4855974);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag, because there are no values to push into views.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        AppMethodBeat.i(4468774);
        sIncludes = null;
        // Slots 0 and 1, the root FrameLayout and includeFourWheelCard, have no id entry in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.include_four_wheel_card, 2);
        sViewsWithIds.put(ViewIds.cl_content_layout, 3);
        sViewsWithIds.put(ViewIds.cl_title, 4);
        sViewsWithIds.put(ViewIds.iv_order_price_protect, 5);
        sViewsWithIds.put(ViewIds.tv_title, 6);
        sViewsWithIds.put(ViewIds.iv_help, 7);
        sViewsWithIds.put(ViewIds.ll_tip, 8);
        sViewsWithIds.put(ViewIds.tv_tip_desc, 9);
        sViewsWithIds.put(ViewIds.view_tip_desc_line, 10);
        sViewsWithIds.put(ViewIds.tv_tip_24_hour_desc, 11);
        sViewsWithIds.put(ViewIds.rv_price_protect, 12);
        AppMethodBeat.o(4468774);
    }
}
