/*
 * Binds a nine-view layout: a FrameLayout root plus order-time, contact-phone and follower-number
 * rows. It binds no data: setVariable stores nothing, onFieldChange returns false and
 * executeBindings only clears the dirty flag. The constructor passes the eight id-mapped views to
 * the OrderConfirmTimesBinding superclass, keeps the root FrameLayout and calls invalidateAll so
 * one empty pass runs.
 */
package order.databinding;

import app.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;


public class FollowerInfoBindingImpl extends OrderConfirmTimesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(228219378);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–8 are found by view id; slot 0, the root, is not in this table.
        sViewsWithIds.put(ViewIds.llOrderTime, 1);
        sViewsWithIds.put(ViewIds.tvOrderTime, 2);
        sViewsWithIds.put(ViewIds.ivOrderTime, 3);
        sViewsWithIds.put(ViewIds.ll_contact_phone, 4);
        sViewsWithIds.put(ViewIds.tv_contact_phone, 5);
        sViewsWithIds.put(ViewIds.ll_follower_num, 6);
        sViewsWithIds.put(ViewIds.tv_follower_num, 7);
        sViewsWithIds.put(ViewIds.img_follower_num, 8);
        AppMethodBeat.o(228219378);
    }

    @NonNull
    public final FrameLayout root;

    public FollowerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4612731);
        AppMethodBeat.o(4612731);
    }

    public FollowerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so no updateRegistration ids exist for
        // onFieldChange to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.wellaria.zenverex.common.customview.ClearHintTextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        AppMethodBeat.i(4816877);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root FrameLayout; its tag is cleared right after, as the other binding
        // classes do for views not found by id.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 0x1 and schedules a pass that only clears it.
        invalidateAll();
        AppMethodBeat.o(4816877);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2039054518);
        try {
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(2039054518);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(2039054518);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update; clearing the flag makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to -1 in the constructor and to 0x1 by invalidateAll; executeBindings resets it to 0.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
