/*
 * Binds a 12-slot layout whose root is a NestedScrollView to the view fields of
 * RemarkSheetBindingBase, with no data variables. The static table gives eleven view ids slots 1
 * to 11, and the View constructor fills the array from the tree. The array constructor then hands
 * every slot, including the root in slot 0, to the base class. invalidateAll sets one dirty bit
 * and asks for a rebind, and executeBindings only clears the flags.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.ViewIds;

public class RemarkSheetBinding extends RemarkSheetBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4527338);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.must_labels, 1);
        sViewsWithIds.put(ViewIds.hll_upload_image, 2);
        sViewsWithIds.put(ViewIds.bgRemark, 3);
        sViewsWithIds.put(ViewIds.et_input, 4);
        sViewsWithIds.put(ViewIds.outNumTips, 5);
        sViewsWithIds.put(ViewIds.out_num, 6);
        sViewsWithIds.put(ViewIds.numMax, 7);
        sViewsWithIds.put(ViewIds.viewSpace, 8);
        sViewsWithIds.put(ViewIds.tvHistoryRemark, 9);
        sViewsWithIds.put(ViewIds.viewKeyboard, 10);
        sViewsWithIds.put(ViewIds.remarkList, 11);
        AppMethodBeat.o(4527338);
    }

    public RemarkSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, so every mapped view fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(493465976);
        AppMethodBeat.o(493465976);
    }
    public RemarkSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor: bgRemark gets slot 3, etInput slot 4, and so on. The
        // root in slot 0 becomes nestedScrollView, so the root is reached through that field
        // rather than a separate one.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText) bindings[4]
            , (hll.design.upload.HllDesignUpload) bindings[2]
            , (com.wellaria.zenverex.common.customview.LabelsView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        AppMethodBeat.i(1542920512);
        this.mDirtyFlags = -1L;
        // nestedScrollView is the root here, so clearing its tag is the root step that the other
        // bindings apply to rootLayout.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(1542920512);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4607596);
        synchronized(this) {
                // One bit marks the whole layout as pending; hasPendingBindings reports true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(4607596);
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
        boolean variableSet = true;
            // Accepts any variableId as set and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
