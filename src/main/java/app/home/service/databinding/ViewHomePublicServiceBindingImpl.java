/*
 * Binds one adapter variable to the RecyclerView that makes up the whole layout. Setting the
 * adapter, or invalidating everything, records a bit in mDirtyFlags under the object lock and then
 * asks the data binding runtime for a rebind. executeBindings later takes and clears those bits
 * and hands the adapter to the RecyclerView when either bit is set. Several changes made before
 * that pass are merged into a single setAdapter call on the view.
 */
package app.home.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.BR;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ViewHomePublicServiceBindingImpl extends ViewHomePublicServiceBinding {

    /**
     * Both are null because the layout has no included binding layouts and no views tracked by id
     * alone, so mapBindings fills its single slot with the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a changed adapter and bit 0x2 a full invalidation, and zero means nothing
     * waits to be bound. After construction it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    public ViewHomePublicServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a one-slot array, and slot 0 holds the root, which must be a
        // RecyclerView for the cast in the next constructor to succeed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4802819, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.<init>");
        AppMethodBeat.o(4802819, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;)V");
    }

    public ViewHomePublicServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        AppMethodBeat.i(260399678, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.<init>");
        // Every bit starts set, so hasPendingBindings is true even before invalidateAll.
        // invalidateAll then replaces this value with 0x2.
        mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings has already used, and setRootTag then links the
        // root view to this binding.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(260399678, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;[Ljava.lang.Object;)V");
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4791529, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.invalidateAll");
        // The catch closes the trace pair opened above before rethrowing, so each AppMethodBeat.i
        // is matched by an o even when the block fails.
        try {
            synchronized (this) {
                // This is an assignment rather than an OR, because a full invalidation supersedes
                // the single adapter bit. 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4791529, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.invalidateAll ()V");
            throw th;
        }
        // Called outside the lock, and requestRebind schedules executeBindings rather than running
        // the binding pass here.
        requestRebind();
        AppMethodBeat.o(4791529, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.invalidateAll ()V");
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
        AppMethodBeat.i(4852250, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.setVariable");
        boolean variableSet = true;
        // Only BR.adapter is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException, while null passes the cast and clears the
        // adapter on the next pass.
        if (BR.adapter == variableId) {
            setAdapter((com.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4852250, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.setVariable (ILjava.lang.Object;)Z");
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter Adapter) {
        AppMethodBeat.i(4860711, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.setAdapter");
        this.mAdapter = Adapter;
        try {
            synchronized(this) {
                // OR keeps a pending full invalidation, so flags of 0x2 become 0x3.
                mDirtyFlags |= 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4860711, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.setAdapter (Lcom.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter;)V");
            throw th;
        }
        // Notifies property listeners first, then requests a rebind so the view picks up the new
        // adapter.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
        AppMethodBeat.o(4860711, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.setAdapter (Lcom.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter;)V");
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4794064, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.executeBindings");
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Copying and clearing in one locked step means a setter that runs after this
                // point sets a fresh bit for the next pass instead of having it wiped.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4794064, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.executeBindings ()V");
            throw th;
        }
        com.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter adapter = this.mAdapter;
        // Mask 0x3 covers both the adapter bit and the full-invalidate bit. For example, after
        // setAdapter the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter is set on the view, even
        // when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerView.setAdapter(adapter);
        }
        AppMethodBeat.o(4794064, "com.wellaria.zenverex.eclient.main.databinding.ViewHomePublicServiceBindingImpl.executeBindings ()V");
    }
}
