/*
 * Builds a concrete data binding: it maps a layout's views into a fixed-size array and passes
 * them, each cast to its type, to the PopOrderConfirmSafeguardBinding constructor. The static
 * block fills sViewsWithIds with 52 view ids, mapped to array slots 1 to 52. The two-argument
 * constructor then asks ViewDataBinding.mapBindings for 53 slots using that table. No variables or
 * observable fields are bound: dirtyFlags is only set and cleared, so executeBindings changes no
 * views. dirtyFlags is read and written under the instance lock.
 */
package order.databinding;

import app.resources.ViewIds;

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

import com.wellaria.zenverex.common.customview.rclayout.RCImageView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

public class ServiceSpecBinding extends PopOrderConfirmSafeguardBinding {
    /**
     * Mask of pending work: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;
    /**
     * Null because this binding maps no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4516165);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put maps a view id to its index in the bindings array. Index 0 is not listed, and
        // these indices must stay in step with the casts in the three-argument constructor.
        sparseIntArray.put(ViewIds.ivSafeguardBg, 1);
        sViewsWithIds.put(ViewIds.ivClose, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.layerService1, 4);
        sViewsWithIds.put(ViewIds.ivService1, 5);
        sViewsWithIds.put(ViewIds.tvService1, 6);
        sViewsWithIds.put(ViewIds.layerService2, 7);
        sViewsWithIds.put(ViewIds.ivService2, 8);
        sViewsWithIds.put(ViewIds.tvService2, 9);
        sViewsWithIds.put(ViewIds.layerService3, 10);
        sViewsWithIds.put(ViewIds.ivService3, 11);
        sViewsWithIds.put(ViewIds.tvService3, 12);
        sViewsWithIds.put(ViewIds.layerCargo, 13);
        sViewsWithIds.put(ViewIds.ivCargo, 14);
        sViewsWithIds.put(ViewIds.tvCargo, 15);
        sViewsWithIds.put(ViewIds.ivCargoSub, 16);
        sViewsWithIds.put(ViewIds.placeholderCargo, 17);
        sViewsWithIds.put(ViewIds.layerHighStake, 18);
        sViewsWithIds.put(ViewIds.ivHighStake, 19);
        sViewsWithIds.put(ViewIds.tvHighStake, 20);
        sViewsWithIds.put(ViewIds.ivHighStakeSub, 21);
        sViewsWithIds.put(ViewIds.tvHighStakeSub, 22);
        sViewsWithIds.put(ViewIds.layerAccident, 23);
        sViewsWithIds.put(ViewIds.ivAccident, 24);
        sViewsWithIds.put(ViewIds.tvAccident, 25);
        sViewsWithIds.put(ViewIds.ivAccidentSub, 26);
        sViewsWithIds.put(ViewIds.tvAccidentSub, 27);
        sViewsWithIds.put(ViewIds.clPrivacy, 28);
        sViewsWithIds.put(ViewIds.ivPrivacy, 29);
        sViewsWithIds.put(ViewIds.tvPrivacy, 30);
        sViewsWithIds.put(ViewIds.tvUnfold, 31);
        sViewsWithIds.put(ViewIds.ivPrivacyArrow, 32);
        sViewsWithIds.put(ViewIds.tvPrivacySub, 33);
        sViewsWithIds.put(ViewIds.groupPrivacyDetail, 34);
        sViewsWithIds.put(ViewIds.linePrivacy, 35);
        sViewsWithIds.put(ViewIds.tvInstructions, 36);
        sViewsWithIds.put(ViewIds.viewInstructionsSub1, 37);
        sViewsWithIds.put(ViewIds.tvInstructionsSub1, 38);
        sViewsWithIds.put(ViewIds.viewInstructionsSub2, 39);
        sViewsWithIds.put(ViewIds.tvInstructionsSub2, 40);
        sViewsWithIds.put(ViewIds.viewInstructionsSub3, 41);
        sViewsWithIds.put(ViewIds.tvInstructionsSub3, 42);
        sViewsWithIds.put(ViewIds.viewInstructionsSub4, 43);
        sViewsWithIds.put(ViewIds.tvInstructionsSub4, 44);
        sViewsWithIds.put(ViewIds.tvServiceSpec, 45);
        sViewsWithIds.put(ViewIds.tvServiceSpecSub1, 46);
        sViewsWithIds.put(ViewIds.ivPrivacyDetail, 47);
        sViewsWithIds.put(ViewIds.layerJourney, 48);
        sViewsWithIds.put(ViewIds.ivJourney, 49);
        sViewsWithIds.put(ViewIds.tvJourney, 50);
        sViewsWithIds.put(ViewIds.tvJourneySub, 51);
        sViewsWithIds.put(ViewIds.btnSubmit, 52);
        AppMethodBeat.o(4516165);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ServiceSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is one more than the highest index in sViewsWithIds (52), so every mapped slot fits.
        // this(...) must be the first statement, so the AppMethodBeat pair below runs only after
        // the whole binding is built.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, includedLayouts, sViewsWithIds));
        AppMethodBeat.i(4791040);
        AppMethodBeat.o(4791040);
    }

    public ServiceSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in that slot; for example slot 52, mapped from
        // ViewIds.btnSubmit, is cast to HllDesignButton, and slot 1, from ViewIds.ivSafeguardBg,
        // to RCImageView. A local field count of 0 matches onFieldChange, which tracks nothing.
        super(bindingComponent, root, 0, (HllDesignButton) bindings[52], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[28], (Group) bindings[34], (ImageView) bindings[24], (ImageView) bindings[26], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[2], (ImageView) bindings[19], (ImageView) bindings[21], (ImageView) bindings[49], (ImageView) bindings[29], (ImageView) bindings[32], (ImageView) bindings[47], (RCImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[11], (Layer) bindings[23], (Layer) bindings[13], (Layer) bindings[18], (Layer) bindings[48], (Layer) bindings[4], (Layer) bindings[7], (Layer) bindings[10], (View) bindings[35], (View) bindings[17], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[36], (TextView) bindings[38], (TextView) bindings[40], (TextView) bindings[42], (TextView) bindings[44], (TextView) bindings[50], (TextView) bindings[51], (TextView) bindings[30], (TextView) bindings[33], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[45], (TextView) bindings[46], (TextView) bindings[3], (TextView) bindings[31], (View) bindings[37], (View) bindings[39], (View) bindings[41], (View) bindings[43]);
        AppMethodBeat.i(4803676);
        this.dirtyFlags = -1L;
        // Clears the tag on contentLayout, a field declared in the superclass, before setRootTag
        // records this binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 1 and schedules a rebind through requestRebind.
        invalidateAll();
        AppMethodBeat.o(4803676);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(4468656);
        synchronized (this) {
            try {
                // The catch only makes sure the exit hook is called before any Throwable leaves
                // the synchronized block.
                this.dirtyFlags = 1L;
            } catch (Throwable th) {
                AppMethodBeat.o(4468656);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(4468656);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings, since only that method sets
            // the flags to 0.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and so no change ever asks for
        // a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }
}
