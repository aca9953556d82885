/*
 * Binds a layout with a FrameLayout root and four id-bearing children; it declares no variables or
 * observable fields. The constructor maps five slots, hands four to the superclass, keeps the root
 * as mboundView0 and requests one bind pass, which only clears the dirty flag.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

import com.wellaria.zenverex.eclient.module_order.customview.MyGridView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ServiceLayoutBinding extends ServiceLayoutBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Single bit 0x1 marks full invalidation; hasPendingBindings reports true while it is set.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        AppMethodBeat.i(4856924);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content_ll, 1);
        sViewsWithIds.put(ViewIds.service_driver, 2);
        sViewsWithIds.put(ViewIds.service_title, 3);
        sViewsWithIds.put(ViewIds.service_gv, 4);
        AppMethodBeat.o(4856924);
    }

    public ServiceLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: index 0 is the root, indices 1 through 4 are the ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4564595);
        AppMethodBeat.o(4564595);
    }

    public ServiceLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, so nothing is observed. The casts follow the slot numbers, so
        // service_gv comes from index 4 and service_title from index 3 even though the superclass
        // lists them in a different order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (MyGridView) bindings[4], (ImageView) bindings[3]);
        AppMethodBeat.i(4594764);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag through which mapBindings located the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4594764);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4363878);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(4363878);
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

        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a bind pass only clears pending flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
