/*
 * Switches a page area between a WebView and an error panel and shows an error code, driven by two
 * LiveData values of a view model. Setting the view model, or a change in either LiveData, sets a
 * dirty bit and asks for a rebind. executeBindings then re-reads the view model, re-registers the
 * LiveData it currently exposes in slots 0 and 1, and writes only the views whose masks match.
 * Registration inside executeBindings is what routes later LiveData changes back through
 * onFieldChange, so a pass must run after setViewModel before those updates flow.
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

public class WebFragmentBinding extends WebFragmentBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4841855);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guidelines and the icon are mapped by id. Slots 1 to 3, the web view, scroll
        // view and error text, are the bound views whose tags the constructor clears, and slot 0
        // is the root.
        sViewsWithIds.put(Ids.startGuideline, 4);
        sViewsWithIds.put(Ids.endGuideline, 5);
        sViewsWithIds.put(Ids.icon, 6);
        AppMethodBeat.o(4841855);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public WebFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4476769);
        AppMethodBeat.o(4476769);
    }
    public WebFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each LiveData slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        AppMethodBeat.i(4490419);
        this.mDirtyFlags = -1;
        this.scrollView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorCodeText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4490419);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4838260);
        synchronized(this) {
                // Bits are 0x1 mainFrameState changed, 0x2 errorCode changed, 0x4 view model set
                // and 0x8 all. A full invalidate selects both the visibility updates and the text
                // update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(4838260);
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
     * Only the viewModel id is accepted; any other id returns false and leaves state unchanged,
     * and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(1718858890);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wellaria.zenverex.uniweb.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(1718858890);
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model, or null, refreshes visibility and text and
     * moves the LiveData registrations to the new model on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.wellaria.zenverex.uniweb.web.WebViewModel ViewModel) {
        AppMethodBeat.i(1516897);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(1516897);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(4792321);
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0 is
        // mainFrameState and 1 is errorCode. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                {
                    boolean var = onChangeViewModelMainFrameState((androidx.lifecycle.LiveData<com.wellaria.zenverex.uniweb.web.utils.MainFrameState>) object, fieldId);
                    AppMethodBeat.o(4792321);
                    return var;
                }
            case 1 :
                {
                    boolean var = onChangeViewModelErrorCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                    AppMethodBeat.o(4792321);
                    return var;
                }
        }
        AppMethodBeat.o(4792321);
        return false;
    }
    public final boolean onChangeViewModelMainFrameState(androidx.lifecycle.LiveData<com.wellaria.zenverex.uniweb.web.utils.MainFrameState> ViewModelMainFrameState, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the library that the binding is
        // now dirty and needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(327616038);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMainFrameStateIsErrorMScrollViewVISIBLEMWebViewGONE = 0;
        int viewModelMainFrameStateIsErrorMScrollViewGONEMWebViewVISIBLE = 0;
        boolean viewModelMainFrameStateIsError = false;
        java.lang.String viewModelErrorCodeGetValue = null;
        com.wellaria.zenverex.uniweb.web.base.BaseWebViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.wellaria.zenverex.uniweb.web.utils.MainFrameState> viewModelMainFrameState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorCode = null;
        com.wellaria.zenverex.uniweb.web.utils.MainFrameState viewModelMainFrameStateGetValue = null;

        // Mask 0xf skips all reads when no bit is set. Mask 0xd is mainFrameState, view model or
        // all, and 0xe is errorCode, view model or all.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mainFrameState
                    viewModelMainFrameState = viewModel.getMainFrameState();
                }
                // Registering even a null LiveData replaces any earlier observer in slot 0, so a
                // replaced or null view model stops feeding updates from the old one.
                updateLiveDataRegistration(0, viewModelMainFrameState);

                if (viewModelMainFrameState != null) {
                    // read viewModel.mainFrameState.getValue()
                    viewModelMainFrameStateGetValue = viewModelMainFrameState.getValue();
                }

                // read viewModel.mainFrameState.getValue() instanceof MainFrameState.Error
                viewModelMainFrameStateIsError = (viewModelMainFrameStateGetValue) instanceof com.wellaria.zenverex.uniweb.web.utils.MainFrameState.Error;
                // Bits 0x10 to 0x80 are set only on the local copy and are not read later in this
                // pass.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelMainFrameStateIsError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.mainFrameState.getValue() instanceof MainFrameState.Error ? View.VISIBLE : View.GONE
                viewModelMainFrameStateIsErrorMScrollViewVISIBLEMWebViewGONE = ((viewModelMainFrameStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xdL) != 0) {
                    if(!(viewModelMainFrameStateIsError)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read !(viewModel.mainFrameState.getValue() instanceof MainFrameState.Error) ? View.VISIBLE : View.GONE
                viewModelMainFrameStateIsErrorMScrollViewGONEMWebViewVISIBLE = ((!(viewModelMainFrameStateIsError)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
                // Slot 1 follows the same re-registration rule for errorCode; a null LiveData
                // leaves the text value null.
                updateLiveDataRegistration(1, viewModelErrorCode);

                if (viewModelErrorCode != null) {
                    // read viewModel.errorCode.getValue()
                    viewModelErrorCodeGetValue = viewModelErrorCode.getValue();
                }
            }
        }
        // Example: a null view model, or any state other than MainFrameState.Error, leaves isError
        // false, so the web view becomes VISIBLE and the scroll view GONE. An Error state flips
        // both.
        if ((dirtyFlags & 0xdL) != 0) {
            this.scrollView.setVisibility(viewModelMainFrameStateIsErrorMScrollViewVISIBLEMWebViewGONE);
            this.webView.setVisibility(viewModelMainFrameStateIsErrorMScrollViewGONEMWebViewVISIBLE);
        }
        // Example: a new errorCode value reaches onFieldChange slot 1 and sets 0x2. That matches
        // 0xe but not 0xd, so only the text is rewritten and visibility stays as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorCodeText, viewModelErrorCodeGetValue);
        }
        AppMethodBeat.o(327616038);
    }
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags;
}
