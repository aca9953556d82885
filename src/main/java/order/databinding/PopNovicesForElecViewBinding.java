/*
 * Binds a pop-up layout's views to typed fields and tracks whether a rebind is pending. A static
 * table maps five view ids to slots 1 to 5 of a six-slot array, which mapBindings fills from the
 * root view; slot 0 holds the root RelativeLayout. The three-argument constructor passes the slot
 * views to the superclass and then marks the binding dirty. invalidateAll sets mDirtyFlags and
 * requests a rebind, and executeBindings clears the flags. hasPendingBindings therefore reports
 * true from construction until the first rebind runs.
 */
package order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.eclient.module_order.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public  class PopNovicesForElecViewBinding extends ElecViewDataBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The AppMethodBeat i and o calls bracket a block with the same id and name, so any edit
        // must keep them paired.
        AppMethodBeat.i(4625972, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.<clinit>");
        sIncludes = null;
        // Slot numbers here must match the casts in the three-argument constructor; for example
        // R.id.next_step goes to slot 3, which is cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.next_step, 3);
        sViewsWithIds.put(R.id.time_ll, 4);
        sViewsWithIds.put(R.id.second_tv, 5);
        AppMethodBeat.o(4625972, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.<clinit> ()V");
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PopNovicesForElecViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at index 0 plus the five ids in sViewsWithIds. The filled
        // array is then unpacked by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4852301, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.<init>");
        AppMethodBeat.o(4852301, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;)V");
    }

    public PopNovicesForElecViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        AppMethodBeat.i(4830626, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.<init>");
        // -1 sets every bit, and the invalidateAll call below replaces it with 0x2, so the binding
        // starts with pending work either way.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4830626, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;[Ljava.lang.Object;)V");
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(1516122, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.invalidateAll");
            // The lock is the same one hasPendingBindings and executeBindings take, so a flag
            // write cannot interleave with their read or clear.
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
            AppMethodBeat.o(1516122, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.invalidateAll ()V");
        } catch (Throwable ex) {
            // rethrow lets any Throwable, checked ones included, leave unchanged without being
            // wrapped or declared.
            throw rethrow(ex);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(4610891, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.setVariable");
        boolean variableSet = true;
        // Only the model variable id is accepted; any other id leaves the binding untouched and
        // returns false, telling the caller the variable was not handled.
        if (app.logistics.business.client.order.BR.model == variableId) {
            setModel((com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.NoviceGuideForElecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(4610891, "com.wellaria.zenverex.eclient.module_order.databinding.PopNovicesForElecViewBindingImpl.setVariable (ILjava.lang.Object;)Z");
        return variableSet;
    }

    public void setModel(@Nullable com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.NoviceGuideForElecViewModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings()  {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false until
            // invalidateAll sets them again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so t is thrown as is; the RuntimeException return
        // type only lets callers write throw rethrow(ex).
        throw (T)t;
    }
}
