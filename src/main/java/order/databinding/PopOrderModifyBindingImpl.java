/*
 * Binds a ConstraintLayout-rooted layout with eighteen id-bearing views for PopOrderModifyBinding.
 * The static table gives each view id a slot, and mapBindings fills a 19-slot array from the
 * inflated view tree. The three-argument constructor casts slots 1 to 18 into the base fields and
 * keeps slot 0 as mboundView0. mDirtyFlags is the only state, locked on this: invalidateAll sets
 * it to 1 and schedules a rebind, and executeBindings clears it without touching any view.
 * setVariable and onFieldChange bind nothing.
 */
package order.databinding;

import app.resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PopOrderModifyBindingImpl extends PopOrderModifyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow insertion order here, 1 to 18, while the base constructor takes fields by
        // name, so clickContact sits at slot 10 yet is the first view argument.
        AppMethodBeat.i(4800466);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.ivClose, 2);
        sViewsWithIds.put(ViewIds.groupContact, 3);
        sViewsWithIds.put(ViewIds.ivContact, 4);
        sViewsWithIds.put(ViewIds.tvContactTitle, 5);
        sViewsWithIds.put(ViewIds.tvContact, 6);
        sViewsWithIds.put(ViewIds.ivArrowContact, 7);
        sViewsWithIds.put(ViewIds.tvContactHint, 8);
        sViewsWithIds.put(ViewIds.lineContact, 9);
        sViewsWithIds.put(ViewIds.clickContact, 10);
        sViewsWithIds.put(ViewIds.groupTime, 11);
        sViewsWithIds.put(ViewIds.ivTime, 12);
        sViewsWithIds.put(ViewIds.tvTimeTitle, 13);
        sViewsWithIds.put(ViewIds.tvTime, 14);
        sViewsWithIds.put(ViewIds.ivArrowTime, 15);
        sViewsWithIds.put(ViewIds.tvTimeHint, 16);
        sViewsWithIds.put(ViewIds.lineTime, 17);
        sViewsWithIds.put(ViewIds.clickTime, 18);
        AppMethodBeat.o(4800466);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopOrderModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the eighteen ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4859432);
        AppMethodBeat.o(4859432);
    }
    public PopOrderModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the slot its id was given: clickTime was put at 18, so bindings[18]
        // is the second argument, and groupContact at 3 becomes the third, cast to Group.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(550477451);
        // Overwrites the field initializer's all-ones value with -1L, the same bits, until
        // invalidateAll below lowers it to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves it holding only this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(550477451);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4600779);
        try {
            // Locked so the write cannot interleave with executeBindings or hasPendingBindings;
            // requestRebind runs after the lock is released, and the catch makes the exit mark
            // before rethrowing.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4600779);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(4600779);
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
        // Accepts any variable id and value, returns true, and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
