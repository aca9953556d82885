/*
 * Connects the address layout to AddressBinding: a static table assigns twenty-one view ids to
 * slots 1 to 21, mapBindings fills a 22-slot array from the root view, and the three-argument
 * constructor hands those slots to the base class and keeps slot 0 as the root ConstraintLayout.
 * The layout has no variables or expressions, so the dirty flags only record whether a rebind was
 * asked for: invalidateAll sets them and schedules a pass, executeBindings clears them, and
 * hasPendingBindings reports them. Matching AppMethodBeat.i and AppMethodBeat.o calls with the
 * same argument bracket the static block and several methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.api.data.ViewOrderPromotionInfo;
import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.ViewIds;

public class AddressBindingImpl extends AddressBinding {

    /**
     * Null because the layout pulls in no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 is left out of the
     * table and holds the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        AppMethodBeat.i(4766039);
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.layerRootBg, 1);
        viewsWithIds.put(ViewIds.viewOrderPromotionInfo, 2);
        viewsWithIds.put(ViewIds.layerAddressBg, 3);
        viewsWithIds.put(ViewIds.iv_loading, 4);
        viewsWithIds.put(ViewIds.click_loading, 5);
        viewsWithIds.put(ViewIds.tv_loading_address, 6);
        viewsWithIds.put(ViewIds.tv_loading_name, 7);
        viewsWithIds.put(ViewIds.tvLoadingAddressBook, 8);
        viewsWithIds.put(ViewIds.group_unload, 9);
        viewsWithIds.put(ViewIds.click_unload, 10);
        viewsWithIds.put(ViewIds.iv_unload, 11);
        viewsWithIds.put(ViewIds.tv_unload_address, 12);
        viewsWithIds.put(ViewIds.tv_unload_name, 13);
        viewsWithIds.put(ViewIds.tvUnloadAddressBook, 14);
        viewsWithIds.put(ViewIds.layer_unload_pop, 15);
        viewsWithIds.put(ViewIds.click_unload_pop, 16);
        viewsWithIds.put(ViewIds.iv_unload_pop, 17);
        viewsWithIds.put(ViewIds.tv_unload, 18);
        viewsWithIds.put(ViewIds.tv_unload_address_pop, 19);
        viewsWithIds.put(ViewIds.tvUnloadPopBook, 20);
        viewsWithIds.put(ViewIds.bottomPlaceholder, 21);
        AppMethodBeat.o(4766039);
    }
    @NonNull
    public final ConstraintLayout constraintLayout;
    public long dirtyFlags;

    public AddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the 21 ids in viewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
        AppMethodBeat.i(4328639);
        AppMethodBeat.o(4328639);
    }

    public AddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order; for example, bottomPlaceholder is
        // the first view argument but sits in slot 21. A new view must therefore be added to the
        // table and to this list at matching positions.
        super(bindingComponent, root, 0
                , (View) bindings[21]
                , (View) bindings[5]
                , (View) bindings[10]
                , (View) bindings[16]
                , (Group) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (Layer) bindings[3]
                , (Layer) bindings[1]
                , (Layer) bindings[15]
                , (DrawableTextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (DrawableTextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (ViewOrderPromotionInfo) bindings[2]
        );
        AppMethodBeat.i(958422089);
        // All bits are set until the invalidateAll call below replaces them with 0x1.
        this.dirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(958422089);
    }

    @Override
    public void executeBindings() {
        // There are no bindings to apply, so a pass only marks the state clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4487593);
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are discarded.
            dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(4487593);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }
}
