/*
 * Binds a small popup with a title, a close icon, a back title and description, and a confirm
 * button. A static table gives each view id a slot. The constructor has the library fill a
 * six-element array from that table and passes the views to the parent binding. The layout
 * declares no variables, so the rebind cycle only sets and clears a single dirty flag.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

public class PopupTitleBinding extends PopBackListViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4494893);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5, and slot 0 is kept for the root layout.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.back_title, 3);
        sViewsWithIds.put(ViewIds.back_desc, 4);
        sViewsWithIds.put(ViewIds.btn_sure, 5);
        AppMethodBeat.o(4494893);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PopupTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers five id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4467411);
        AppMethodBeat.o(4467411);
    }
    public PopupTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slots. bindings[4] (back_desc) goes
        // first and bindings[1] (tv_title) goes last, and each cast must match the view's type in
        // the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (HllDesignButton) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(546727893);
        // This value is overwritten when invalidateAll below sets 1 and schedules a rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(546727893);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4772116);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(4772116);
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
        // Every id is reported as set, though no variable exists to store it.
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
            // There is nothing to bind. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
