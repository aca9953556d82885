/*
 * Binds one KeyAndValue entry to a row: the key and value strings go into two text views, while
 * the icon is found by id but never written. setKeyValue ORs a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock, and pushes the strings only
 * when the entry bit or the rebind-all bit is set. The constructor maps the views first, clears
 * their tags and then calls invalidateAll, so the first pass writes everything.
 */
package app.binding;

import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.common.entity.distribution.KeyAndValue;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class KeyValueItemBindingImpl extends KeyValueItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4812825);
        sIncludes = null;
        // A view with no binding expression is found by id; the icon lands in slot 3 of the
        // four-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivQuestion, 3);
        AppMethodBeat.o(4812825);
    }

    // 0x1: keyValue, 0x2: rebind all
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mcontainer;

    public KeyValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 is the root LinearLayout, 1 the key text, 2 the value
        // text and 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4468329);
        AppMethodBeat.o(4468329);
    }

    public KeyValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        AppMethodBeat.i(4836448);
        this.mDirtyFlags = -1L;
        this.mcontainer = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; setRootTag then attaches this
        // binding to the root.
        this.mcontainer.setTag(null);
        this.keyText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4836448);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(613290926);
        synchronized(this) {
            // Assigns rather than ORs; 0x2 on its own lies inside the 0x3 mask of executeBindings,
            // so both texts are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(613290926);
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
        AppMethodBeat.i(4582531);
        boolean variableSet = true;
        if (ItemTypeIds.keyValue == variableId) {
            setKeyValue((KeyAndValue) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4582531);
        return variableSet;
    }

    @Override
    public void setKeyValue(@Nullable KeyAndValue keyValue) {
        AppMethodBeat.i(4784810);
        this.mKeyValue = keyValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.keyValue);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next pass collapse into one pass.
        super.requestRebind();
        AppMethodBeat.o(4784810);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4521973);
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyAndValue keyValue = this.mKeyValue;
        String value = null;
        String key = null;

        // With a null entry both strings stay null and the two views are cleared; with flags 0x1,
        // key "Weight" and value "2kg", those two strings are written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (keyValue != null) {
                value = keyValue.getValue();
            }

            if (keyValue != null) {
                key = keyValue.getKey();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keyText, key);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        AppMethodBeat.o(4521973);
    }
}
