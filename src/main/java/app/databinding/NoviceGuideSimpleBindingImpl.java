/*
 * Fills NoviceGuideSimpleBinding from a RelativeLayout root: mapBindings returns a 3-slot array
 * with the root in slot 0, the background image in slot 1 and the close label in slot 2.
 * setVariable accepts only the view-model id and stores the model; no binding reads it, so
 * executeBindings only clears the flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NoviceGuideActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.BR;
import app.resources.ViewIds;

public class NoviceGuideSimpleBindingImpl extends NoviceGuideSimpleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        AppMethodBeat.i(4761355);
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.bg_iv, 1);
        viewsWithIds.put(ViewIds.tv_close, 2);
        AppMethodBeat.o(4761355);
    }
    @NonNull
    public final RelativeLayout relativeLayout;
    public long dirtyFlags;

    public NoviceGuideSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the two ids in viewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
        AppMethodBeat.i(4507326);
        AppMethodBeat.o(4507326);
    }

    public NoviceGuideSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        AppMethodBeat.i(4565979);
        // Replaced with 0x2 by the invalidateAll call below.
        this.dirtyFlags = -1L;
        // Slot 0 is the root, so the layout's top element must be a RelativeLayout or this cast
        // throws ClassCastException.
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4565979);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(4484268);
        boolean variableSet = true;
        // The id comes from app.resources.BR; an unmatched id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((NoviceGuideActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(4484268);
        return variableSet;
    }

    public void setViewModel(@Nullable NoviceGuideActivityViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4478207);
        synchronized (this) {
            // Assigned, not ORed, so this replaces every pending bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4478207);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }
}
