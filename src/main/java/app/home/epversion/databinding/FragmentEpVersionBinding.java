/*
 * Binds the EP version layout's views for data binding. A static table assigns six view ids to
 * slots 1 to 6, and mapBindings fills a seven-slot array with the root in slot 0. The second
 * constructor passes those slots to the superclass and keeps the root itself. Nothing is bound:
 * the dirty flag only marks that a rebind is pending, and executeBindings clears it.
 */
package app.home.epversion.databinding;

import app.home.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FragmentEpVersionBinding extends EpVersionBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        AppMethodBeat.i(4817688);
        VIEWS_WITH_IDS.put(R.id.groupEpVersion, 1);
        VIEWS_WITH_IDS.put(R.id.ivEpVersion, 2);
        VIEWS_WITH_IDS.put(R.id.tvEpName1, 3);
        VIEWS_WITH_IDS.put(R.id.tvEpVersion, 4);
        VIEWS_WITH_IDS.put(R.id.ivTrialArrow, 5);
        VIEWS_WITH_IDS.put(R.id.tvEpVersionSub, 6);
        AppMethodBeat.o(4817688);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEpVersionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
        AppMethodBeat.i(4567389);
        AppMethodBeat.o(4567389);
    }
    public FragmentEpVersionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 1, 2, 5, 3, 4, 6, which follows the superclass
        // constructor's parameter order rather than slot order. Changing it would cast views to
        // the wrong types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.wellaria.zenverex.common.customview.drawableText.EllipsizeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        AppMethodBeat.i(4622913);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it is constructed.
        invalidateAll();
        AppMethodBeat.o(4622913);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(4448143);
            synchronized(this) {
                    // Setting the flag under the lock means hasPendingBindings reports true until
                    // executeBindings runs.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(4448143);
        } catch (Throwable t) {
            // Rethrows any throwable unchanged, without wrapping it in a RuntimeException.
            throw sneakyThrow(t);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, so pending state ends
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as-is, and the
     * compiler accepts checked types without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable exception) throws T {
        throw (T)exception;
    }
}
