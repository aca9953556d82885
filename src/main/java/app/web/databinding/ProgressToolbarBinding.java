/*
 * Keeps a toolbar's progress bar in step with three bindable values: max, progress and an
 * indeterminate flag that decides whether the bar is shown. Each setter stores its value, sets one
 * dirty bit and asks for a rebind. executeBindings then takes and clears all bits under the lock
 * and pushes only the values whose bit, or the invalidate-all bit, is set. Construction maps the
 * inflated views into slots and marks everything dirty, so the first pass writes all three values.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellaria.zenverex.uniweb.web.BR;
import com.wellaria.zenverex.uniweb.web.Ids;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ProgressToolbarBinding extends ProgressToolbarBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots: toolbar to 2 and guideline to 3. Slots 0 and 1 are the root and the
     * progress bar, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(790350624);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.toolbar, 2);
        sViewsWithIds.put(Ids.progressBarGuideline, 3);
        AppMethodBeat.o(790350624);
    }
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView0;

    public ProgressToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4464286);
        AppMethodBeat.o(4464286);
    }
    public ProgressToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.wellaria.zenverex.uniweb.web.ui.HllToolbar) bindings[2]
            );
        AppMethodBeat.i(4358482);
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4358482);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(176992652);
        synchronized(this) {
                // Bits are 0x1 max, 0x2 indeterminate, 0x4 progress and 0x8 all. Assigning rather
                // than OR-ing drops earlier bits, which is harmless because 0x8 is in every mask
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(176992652);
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
     * Unknown ids return false. The unboxing casts need a non-null Integer or Boolean, or they
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(4826438);
        boolean variableSet = true;
        if (BR.max == variableId) {
            setMax((int) variable);
        }
        else if (BR.indeterminate == variableId) {
            setIndeterminate((boolean) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((int) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4826438);
        return variableSet;
    }

    /**
     * Setting only bit 0x1 means the next pass calls setMax on the bar and leaves progress and
     * visibility alone, unless their bits are also pending.
     */
    @Override
    public void setMax(int Max) {
        AppMethodBeat.i(1105403205);
        this.max = Max;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
        AppMethodBeat.o(1105403205);
    }
    @Override
    public void setIndeterminate(boolean Indeterminate) {
        AppMethodBeat.i(4434159);
        this.indeterminate = Indeterminate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.indeterminate);
        super.requestRebind();
        AppMethodBeat.o(4434159);
    }
    @Override
    public void setProgress(int Progress) {
        AppMethodBeat.i(997883995);
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
        AppMethodBeat.o(997883995);
    }

    /**
     * Returns false because zero local fields were reserved, so no observable is registered to
     * report here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(1663286157);
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers its own rebind, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maxInt = 0;
        int progressInt = 0;
        int indeterminateVISIBLEProgressBarGONE = 0;
        boolean indeterminateBoolean = false;

        maxInt = max;
        progressInt = progress;
        indeterminateBoolean = indeterminate;
        if ((dirtyFlags & 0xaL) != 0) {
            if(indeterminateBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Example: indeterminate true gives VISIBLE and false gives GONE. The value is computed on
        // every pass but applied only under mask 0xa.
        indeterminateVISIBLEProgressBarGONE = ((indeterminateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // Mask 0x9 is max or all, 0xc is progress or all, and 0xa is indeterminate or all. For
        // example, setProgress(40) alone sets 0x4, so only setProgress(40) reaches the bar.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setMax(maxInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressBar.setProgress(progressInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(indeterminateVISIBLEProgressBarGONE);
        }
        AppMethodBeat.o(1663286157);
    }
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags;
}
