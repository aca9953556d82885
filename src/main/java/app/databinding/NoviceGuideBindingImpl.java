/*
 * Fills NoviceGuideBinding from a ConstraintLayout root: mapBindings returns a 4-slot array, with
 * the root in slot 0 and the background, bottom-tab and close views in slots 1 to 3. The only
 * variable, the view model, is accepted through setVariable and stored, but no binding reads it,
 * so executeBindings just clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NoviceGuideActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import com.wellaria.zenverex.common.BR;
import app.resources4.ViewIds;

public class NoviceGuideBindingImpl extends NoviceGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        AppMethodBeat.i(4807399);
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.bg_iv, 1);
        viewsWithIds.put(ViewIds.bottom_tab, 2);
        viewsWithIds.put(ViewIds.tv_close, 3);
        AppMethodBeat.o(4807399);
    }
    @NonNull
    public final ConstraintLayout constraintLayout;
    public long dirtyFlags;

    public NoviceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the three ids in viewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
        AppMethodBeat.i(864314354);
        AppMethodBeat.o(864314354);
    }

    public NoviceGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        AppMethodBeat.i(1529199109);
        // Overwritten by the invalidateAll call at the end of this constructor, which leaves 0x2.
        this.dirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(1529199109);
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
        AppMethodBeat.i(4794116);
        boolean variableSet = true;
        // The id is compared with com.wellaria.zenverex.common.BR; any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((NoviceGuideActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(4794116);
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so the views do
     * not change when the model changes.
     */
    public void setViewModel(@Nullable NoviceGuideActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4870289);
        synchronized (this) {
            // After construction this bit (0x2) is the only one ever set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4870289);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
