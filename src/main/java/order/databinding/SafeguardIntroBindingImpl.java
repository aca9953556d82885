/*
 * Concrete data binding for a layout of twenty-eight views. The two-argument constructor calls
 * mapBindings to fill slots 0 to 27. It chains to the three-argument constructor, which hands them
 * to the PopOrderConfirmDetainmentBinding superclass in that class's parameter order, casting each
 * one to its widget type. sViewsWithIds maps resource ids to slots 1 to 27; slot 0 has no entry.
 * There are no variables or observed fields. invalidateAll marks a rebind as pending and requests
 * one, and executeBindings only clears that mark.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.wellaria.zenverex.common.customview.rclayout.RCImageView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

public class SafeguardIntroBindingImpl extends PopOrderConfirmDetainmentBinding {

    /**
     * Null, so this table lists no included layouts and every slot is treated as a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It is reset under this object's lock by invalidateAll and
     * executeBindings.
     */
    public long mDirtyFlags;
    public SafeguardIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, covering slots 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4503834);
        AppMethodBeat.o(4503834);
    }

    public SafeguardIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order. For example,
        // the buttons in slots 26 and 27 come first and the root ConstraintLayout in slot 0 comes
        // third. A slot added or moved in sViewsWithIds has to be moved in this list too.
        super(bindingComponent, root, 0
            , (HllDesignButton) bindings[26]
            , (HllDesignButton) bindings[27]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (RCImageView) bindings[1]
            , (Layer) bindings[13]
            , (Layer) bindings[3]
            , (Layer) bindings[8]
            , (Layer) bindings[22]
            , (Layer) bindings[18]
            , (View) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
        );
        AppMethodBeat.i(4758954);
        // All bits are set first, and invalidateAll then replaces the value with 1. Either way,
        // hasPendingBindings returns true until executeBindings runs.
        this.mDirtyFlags = -1L;
        // contentLayout is a superclass field whose tag is cleared here.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag and requests a rebind once construction has finished.
        this.invalidateAll();
        AppMethodBeat.o(4758954);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4589053);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
        AppMethodBeat.o(4589053);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id, stores nothing and returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag to 0; no values are written to any view.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        AppMethodBeat.i(4458948);
        sIncludes = null;
        // Slot 0, the root view, has no id entry here, so the ids cover only slots 1 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivSafeguardBg, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.layerCargo, 3);
        sViewsWithIds.put(ViewIds.ivCargo, 4);
        sViewsWithIds.put(ViewIds.tvCargo, 5);
        sViewsWithIds.put(ViewIds.ivCargoSub, 6);
        sViewsWithIds.put(ViewIds.placeholderCargo, 7);
        sViewsWithIds.put(ViewIds.layerHighStake, 8);
        sViewsWithIds.put(ViewIds.ivHighStake, 9);
        sViewsWithIds.put(ViewIds.tvHighStake, 10);
        sViewsWithIds.put(ViewIds.ivHighStakeSub, 11);
        sViewsWithIds.put(ViewIds.tvHighStakeSub, 12);
        sViewsWithIds.put(ViewIds.layerAccident, 13);
        sViewsWithIds.put(ViewIds.ivAccident, 14);
        sViewsWithIds.put(ViewIds.tvAccident, 15);
        sViewsWithIds.put(ViewIds.ivAccidentSub, 16);
        sViewsWithIds.put(ViewIds.tvAccidentSub, 17);
        sViewsWithIds.put(ViewIds.layerPrivacy, 18);
        sViewsWithIds.put(ViewIds.ivPrivacy, 19);
        sViewsWithIds.put(ViewIds.tvPrivacy, 20);
        sViewsWithIds.put(ViewIds.tvPrivacySub, 21);
        sViewsWithIds.put(ViewIds.layerJourney, 22);
        sViewsWithIds.put(ViewIds.ivJourney, 23);
        sViewsWithIds.put(ViewIds.tvJourney, 24);
        sViewsWithIds.put(ViewIds.tvJourneySub, 25);
        sViewsWithIds.put(ViewIds.btnBack, 26);
        sViewsWithIds.put(ViewIds.btnContinue, 27);
        AppMethodBeat.o(4458948);
    }
}
