/*
 * Binds the home fragment layout to a view model and a Boolean flag, and sends a click on its
 * content layout to the view model. The public constructor fills seven slots using the id table.
 * The second constructor stores the views, creates one PositionClickListener for position 1 and
 * starts a full rebind. Dirty bits record what changed: 0x4 means everything and 0x2 means a new
 * view model. executeBindings attaches the listener only when 0x4 is set. The click callback reads
 * the current view model when the click happens, so a new model takes effect without rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.IntConstants;
import app.resources4.ViewIds;
import ui.click.PositionClickListener;

public class HomeBindingImpl extends NewHomeFragmentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        AppMethodBeat.i(579500797);
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 has
        // no entry here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(ViewIds.refresh_layout, 2);
        viewsWithIds.put(ViewIds.rootLayout, 3);
        viewsWithIds.put(ViewIds.top_container, 4);
        viewsWithIds.put(ViewIds.home_scrollview, 5);
        viewsWithIds.put(ViewIds.content_container, 6);
        AppMethodBeat.o(579500797);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, match the highest slot used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
        AppMethodBeat.i(4813430);
        AppMethodBeat.o(4813430);
    }
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (com.wellaria.zenverex.common.customview.RecyclerScrollView) bindings[5]
                , (android.widget.Button) bindings[1]
                , (com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                );
        AppMethodBeat.i(119309559);
        // Every bit is set until invalidateAll, at the end of this constructor, narrows the value
        // to 0x4.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        // Slot 0 is the root view, and this class keeps it rather than passing it to the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(119309559);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(1096819721);
            synchronized(this) {
                    // Assigns rather than ORs, because a full rebind covers every other pending
                    // bit.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(1096819721);
        } catch (Throwable all) {
            throw rethrow(all);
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
        AppMethodBeat.i(4803744);
        boolean variableSet = true;
        if (IntConstants.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (IntConstants.viewModel == variableId) {
            setModel((com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(4803744);
            return variableSet;
    }

    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mEnabled = Flag;
    }
    public void setModel(@Nullable com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel Model) {
        try {
            AppMethodBeat.i(4817467);
            this.mViewModel = Model;
            synchronized(this) {
                    // ORs in 0x2 so a pending 0x4 is kept. For example, invalidateAll followed by
                    // setModel gives 0x6, and executeBindings still sees the 0x4 bit.
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(IntConstants.viewModel);
            super.requestRebind();
            AppMethodBeat.o(4817467);
        } catch (Throwable all) {
            throw rethrow(all);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        /**
         * Rethrows the caught Throwable as is. Generic erasure lets a checked one escape without a
         * throws clause, and the method never actually returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

            @Override
            public void executeBindings() {
                try {
                    AppMethodBeat.i(4869383);
                    long dirtyFlags = 0;
                    synchronized(this) {
                        // Takes a snapshot of the flags and resets them under the lock. Changes
                        // made while bindings run then set fresh bits and cause another pass
                        // instead of being lost.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                    }
                    // the click listener is attached only on a full rebind
                    if ((dirtyFlags & 0x4L) != 0) {
                        // When only 0x2 is pending, the listener set by an earlier full rebind
                        // stays in place.
                        this.contentLayout.setOnClickListener(mCallback1);
                    }
                    AppMethodBeat.o(4869383);
                } catch (Throwable all) {
                    throw rethrow(all);
                }
        }
    // callback impls
    @Override
    public final void onItemClick(int pos, android.view.View view) {
        AppMethodBeat.i(4585833);
        // localize variables for thread safety
        com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel vm = mViewModel;
        // A null view model makes the click do nothing instead of failing.
        boolean localFlagGetValue = (vm != null);
        if (localFlagGetValue) {
            // read model.jumpToLogin()
            vm.jumpToLogin();
        }
        AppMethodBeat.o(4585833);
    }
    // dirty flag
    public long mDirtyFlags;
}
