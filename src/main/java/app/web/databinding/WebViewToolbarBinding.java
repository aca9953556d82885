/*
 * Binds a layout whose root LinearLayout includes a title-bar layout and holds a frame container,
 * with no values of its own to compute. mDirtyFlags uses bit 1 for a reported title-bar change and
 * bit 2 for full invalidation. executeBindings only clears these bits and runs the included
 * binding's pending bindings. Invalidation and the lifecycle owner are both forwarded to
 * toolbarBinding.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wellaria.zenverex.uniweb.web.WebIds;
import com.wellaria.zenverex.uniweb.web.WebLayouts;
import com.wellaria.zenverex.uniweb.web.WebStateCodes;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WebViewToolbarBinding extends WebViewBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(4484697);
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        int i = WebLayouts.uni_webview_toolbar;
        // The included title-bar binding goes into slot 1 and the web container into slot 2 of the
        // three-slot array; the root is slot 0.
        sIncludes.setIncludes(0, new String[]{"uni_webview_toolbar"}, new int[]{1},
                new int[]{i});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WebIds.webContainer, 2);
        AppMethodBeat.o(4484697);
    }

    public WebViewToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4813479);
        AppMethodBeat.o(4813479);
    }

    public WebViewToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, covering only the title-bar binding handled in
        // onFieldChange, although mapBindings fills three slots.
        super(bindingComponent, root, 1, (TitleBarBindingBase) bindings[1], (FrameLayout) bindings[2]);
        AppMethodBeat.i(4446867);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4446867);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4484988);
        synchronized (this) {
            // Sets 2 so that hasPendingBindings reports work until the next executeBindings clears
            // it.
            mDirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
        AppMethodBeat.o(4484988);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(4607338);
        synchronized (this) {
            // Local flags are checked first; the child is asked only when they are clear.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(4607338);
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            AppMethodBeat.o(4607338);
            return true;
        }
        AppMethodBeat.o(4607338);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(1240282589);
        // Any id other than 0 is not tracked here and reports no change.
        if (localFieldId != 0) {
            AppMethodBeat.o(1240282589);
            return false;
        }
        boolean changed = onToolbarChange((TitleBarBindingBase) object, fieldId);
        AppMethodBeat.o(1240282589);
        return changed;
    }

    public final boolean onToolbarChange(TitleBarBindingBase ToolbarBinding, int fieldId) {
        // Only CODE_0 sets bit 1; any other field id returns false.
        if (fieldId == WebStateCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4510097);
        synchronized (this) {
            // No bit selects any work here, so the flags are only cleared before the child's
            // bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        AppMethodBeat.o(4510097);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(678669250);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding's LiveData observers follow the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(678669250);
    }
}
