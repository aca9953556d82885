/*
 * Binds a WebViewModel to a coordinator layout, driving the included app bar's progress bar from
 * the model's progress and main-frame-state LiveData. Each change is recorded as a bit in
 * mDirtyFlags: setModel sets 0x8, invalidateAll sets 0x10, and the three change handlers set 0x1,
 * 0x2 and 0x4 when the framework reports a field change. executeBindings takes and clears those
 * bits under the lock and recomputes only the values whose bits are set. It then pushes them into
 * appBarBinding and runs that binding's pending work. Most methods are wrapped in paired
 * AppMethodBeat.i and o calls that share one id, with o repeated before each early return.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.wellaria.zenverex.uniweb.web.WebIds;
import com.wellaria.zenverex.uniweb.web.WebLayouts;
import com.wellaria.zenverex.uniweb.web.WebStateCodes;
import com.wellaria.zenverex.uniweb.web.WebViewModel;
import com.wellaria.zenverex.uniweb.web.base.BaseWebViewModel;
import com.wellaria.zenverex.uniweb.web.utils.MainFrameState;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WebViewCoordinatorBinding extends WebViewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Pending work as bits: 0x1 progress LiveData changed, 0x2 app bar changed, 0x4 main-frame
     * state changed, 0x8 model replaced, 0x10 full invalidation. Always accessed under
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(4849461);
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        int j = WebLayouts.uni_app_common_app_bar_layout;
        // The root view (index 0) contains the included app-bar layout, and its binding goes into
        // slot 1 of the three-slot array that mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"uni_app_common_app_bar_layout"}, new int[]{1},
                new int[]{j});
        sViewsWithIds = new SparseIntArray();
        // The web container is found by id and stored in slot 2; slot 0 holds the root layout
        // itself.
        sViewsWithIds.put(WebIds.webContainer, 2);
        AppMethodBeat.o(4849461);
    }

    public WebViewCoordinatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(988290633);
        AppMethodBeat.o(988290633);
    }

    public WebViewCoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ProgressToolbarBindingBase) bindings[1], (FragmentContainerView) bindings[2]);
        AppMethodBeat.i(4787376);
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the app-bar binding, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.appBarBinding);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass sets max, progress and indeterminate
        // state.
        invalidateAll();
        AppMethodBeat.o(4787376);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4507468);
        synchronized (this) {
            // Replaces the flags instead of ORing them. 0x10 alone matches every mask in
            // executeBindings, so all values are recomputed and setMax(100) runs.
            mDirtyFlags = 0x10L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
        AppMethodBeat.o(4507468);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(4509986);
        synchronized (this) {
            // Checks the local flags first, so the child is asked only when nothing local is
            // pending.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(4509986);
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            AppMethodBeat.o(4509986);
            return true;
        }
        AppMethodBeat.o(4509986);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(4796635);
        boolean variableSet = true;
        // Only the CODE_38 id is accepted; any other id returns false, telling the caller that the
        // variable was not set.
        if (WebStateCodes.CODE_38 == variableId) {
            setModel((WebViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(4796635);
        return variableSet;
    }

    @Override
    public void setModel(@Nullable WebViewModel Model) {
        AppMethodBeat.i(4823007);
        this.viewModel = Model;
        synchronized (this) {
            // 0x8 falls within both the 0x19 and 0x1c masks. A new model therefore re-reads and
            // re-registers both LiveData, but setMax is not repeated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(WebStateCodes.CODE_38);
        super.requestRebind();
        AppMethodBeat.o(4823007);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(715393613);
        // Ids 0 and 2 match the slots passed to updateLiveDataRegistration in executeBindings; id
        // 1 is handled as the app-bar binding.
        switch (localFieldId) {
            case 0: {
                boolean changed = onProgressChange((LiveData<Integer>) object
                        , fieldId);
                AppMethodBeat.o(715393613);
                return changed;
            }
            case 1: {
                boolean changed = onAppBarChange((ProgressToolbarBindingBase) object, fieldId);
                AppMethodBeat.o(715393613);
                return changed;
            }
            case 2: {
                boolean changed = onMainFrameStateChange((LiveData<MainFrameState>) object
                        , fieldId);
                AppMethodBeat.o(715393613);
                return changed;
            }
        }
        AppMethodBeat.o(715393613);
        return false;
    }

    public final boolean onProgressChange(LiveData<Integer> ViewModelProgress, int fieldId) {
        // Only the CODE_0 field id marks progress dirty; any other id is ignored and reported as
        // no change.
        if (fieldId == WebStateCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAppBarChange(ProgressToolbarBindingBase AppBarBinding, int fieldId) {
        if (fieldId == WebStateCodes.CODE_0) {
            synchronized (this) {
                // 0x2 lies in none of the masks in executeBindings, so an app-bar change leads
                // only to executeBindingsOn(appBarBinding).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMainFrameStateChange(LiveData<MainFrameState> ViewModelMainFrameState, int fieldId) {
        if (fieldId == WebStateCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4514767);
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes that arrive while binding then set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressValue = null;
        MainFrameState viewModelMainFrameStateValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelProgressViewModelMainFrameStateValue1 = false;
        LiveData<Integer> ViewModelProgress = null;
        LiveData<MainFrameState> ViewModelMainFrameState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = 0;
        // A null model leaves both LiveData references null. Slots 0 and 2 are then registered
        // with null, progress becomes 0 and indeterminate becomes false.
        BaseWebViewModel ViewModel = viewModel;

        // 0x1d is the union of the two masks below, so a change that sets only 0x2 skips this
        // block.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.progress
                        ViewModelProgress = ViewModel.getProgress();
                    }
                    // Registering slot 0 makes later progress updates arrive in onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, ViewModelProgress);


                    // Without a LiveData the value stays null, and safeUnbox below turns null into
                    // 0.
                    if (ViewModelProgress != null) {
                        // read ViewModel.progress.getValue()
                        viewModelProgressValue = ViewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mainFrameState
                        ViewModelMainFrameState = ViewModel.getMainFrameState();
                    }
                    updateLiveDataRegistration(2, ViewModelMainFrameState);


                    // A null state fails the instanceof test, so the bar is shown as determinate.
                    if (ViewModelMainFrameState != null) {
                        // read ViewModel.mainFrameState.getValue()
                        viewModelMainFrameStateValue = ViewModelMainFrameState.getValue();
                    }


                    // read (ViewModel.mainFrameState.getValue()) instanceof (MainFrameState.Loading)
                    androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelProgressViewModelMainFrameStateValue1 = viewModelMainFrameStateValue instanceof MainFrameState.Loading;
            }
        }
        // Only a full invalidation sets the maximum, so progress values are shown against 100.
        if ((dirtyFlags & 0x10L) != 0) {

            this.appBarBinding.setMax(100);
        }
        // Example: a progress update sets 0x1, which matches 0x19 but not 0x1c. Only setProgress
        // runs, and the indeterminate state keeps its previous value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.appBarBinding.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.appBarBinding.setIndeterminate(androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelProgressViewModelMainFrameStateValue1);
        }
        // Runs the child's pending bindings after its properties are set, even when only 0x2 was
        // dirty.
        executeBindingsOn(appBarBinding);
        AppMethodBeat.o(4514767);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(4552615);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding's LiveData observers follow the same
        // lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(4552615);
    }
}
