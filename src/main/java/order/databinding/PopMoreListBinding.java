/*
 * Binds a popup list layout of five views, with four ids at slots 1 to 4 and the root at slot 0.
 * The base class holds the four children; this class keeps the root ConstraintLayout itself. As
 * with the other bindings, the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PopMoreListBinding extends PopMoreListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(4486899);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.rv_more_list, 3);
        sViewsWithIds.put(ViewIds.btn_sure, 4);
        AppMethodBeat.o(4486899);
    }
    /**
     * Unlike the child views, the root is declared in this class. It is assigned from slot 0 after
     * super returns, because the base constructor takes only the four children.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public PopMoreListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1658194);
        AppMethodBeat.o(1658194);
    }
    public PopMoreListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. btn_sure at slot 4 is passed first as button,
        // and tv_title at slot 1 is passed last as title.
        super(bindingComponent, root, 0
            , (hll.design.HllDesignButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (hll.design.picker.ListViewForScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(895086299);
        this.mDirtyFlags = -1L;
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This must follow the assignment above; called earlier, container would still be null.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(895086299);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4468208);
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(4468208);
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
        // Accepts every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
