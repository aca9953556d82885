/*
 * Binds a layout that can have more than one root view to a single FloatingMagnetView, with no
 * variables to apply. The public constructor collects the views, and the second casts slot 0 and
 * starts a full rebind. executeBindings only clears the dirty flag, because nothing in the layout
 * depends on data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FloatingMagnetBindingImpl extends FloatingMagnetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags;

    public FloatingMagnetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a one-slot array from the roots, as the count 1 sets, before the
        // three-argument constructor runs.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2125914480);
        AppMethodBeat.o(2125914480);
    }
    public FloatingMagnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView) bindings[0]
                );
        AppMethodBeat.i(2055895137);
        // Every bit is set until invalidateAll below narrows the value to 0x1. Either way
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.floatingMagnetView.setTag(null);
        setRootTag(roots);
        invalidateAll();
        AppMethodBeat.o(2055895137);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(4471192);
            synchronized(this) {
                    // Assigning the value, rather than OR-ing it, replaces any pending bits with
                    // the single full-rebind bit.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(4471192);
        } catch (Throwable all) {
            throw rethrow(all);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write, so a change made on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        /**
         * Rethrows any Throwable unchanged, checked or not. The cast to the type parameter is
         * erased, so the compiler accepts it without a throws clause. The RuntimeException return
         * type only lets callers write throw rethrow(x); the method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

            @Override
            public void executeBindings() {
                synchronized(this) {
                    mDirtyFlags = 0;
                }
        }
}
