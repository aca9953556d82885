/*
 * Binds the title bar layout's four views without any variables, so change tracking reduces to a
 * single invalidate bit that each pass simply clears.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellaria.zenverex.uniweb.web.Ids;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TitleBarBinding extends TitleBarBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(376282684);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root toolbar; only the three child ids are mapped here.
        sViewsWithIds.put(Ids.ivClose, 1);
        sViewsWithIds.put(Ids.webview_toolbar_title, 2);
        sViewsWithIds.put(Ids.webview_toolbar_more, 3);
        AppMethodBeat.o(376282684);
    }
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1298270032);
        AppMethodBeat.o(1298270032);
    }
    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from the id map decides which view lands in each field. Slot 2 is the title
        // id and slot 3 is the more id, so bindings[3] becomes moreText and bindings[2] becomes
        // titleText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(4629072);
        this.mDirtyFlags = -1;
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4629072);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1110982688);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(1110982688);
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

    /**
     * Reports every id as accepted while storing nothing, since there is no bindable field to hold
     * it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No view is written here. Clearing the bits only makes hasPendingBindings report false after
     * invalidateAll has set 0x1.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
