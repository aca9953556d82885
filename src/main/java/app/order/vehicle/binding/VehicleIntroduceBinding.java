/*
 * Binds a vehicle introduction screen's views to three variables: a vehicle item, an economic flag
 * and a reference adapter. Each setter stores its value, ORs one bit into dirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose bits are set: the name text, the card background colour and the recycler's
 * adapter. invalidateAll sets the full-rebind bit, which every mask in executeBindings includes,
 * so all views refresh on the first pass.
 */
package app.order.vehicle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.corporate.res.ColorIds;
import app.corporate.res.VariableIds;
import app.corporate.res.ViewIds;

import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.eclient.module_order.adapter.VehicleReferenceAdapter;
import com.wellaria.zenverex.common.ui.table.CustomTableView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class VehicleIntroduceBinding extends VehicleIntroduceBindingBase {
    /**
     * Stays null because the layout has no included layouts that need separate bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids found by id, not by tag, to their slots in the bindings array that the second
     * constructor reads from.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        AppMethodBeat.i(4519212);
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 4–7 line up with the casts in the second constructor: 4 is the card, 5 the table,
        // 6 the tip text and 7 the reference text.
        viewIdMap.put(ViewIds.cv_vehicle_introduce, 4);
        viewIdMap.put(ViewIds.ctv_vehicle_introduce, 5);
        viewIdMap.put(ViewIds.tv_vehicle_introduce_tip, 6);
        viewIdMap.put(ViewIds.tv_vehicle_reference, 7);
        AppMethodBeat.o(4519212);
    }

    /**
     * Slot 0 of the bindings array, the root scroll container of the layout.
     */
    @NonNull
    public final NestedScrollView scrollRoot;
    // bits: 1 item, 2 economic, 4 referenceAdapter, 8 full rebind
    public long dirtyFlags;

    /**
     * The 8 passed to mapBindings is the array length, so indexes 0–7 are valid in the constructor
     * below.
     */
    public VehicleIntroduceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
        AppMethodBeat.i(4586955);
        AppMethodBeat.o(4586955);
    }

    /**
     * The order of the arguments to super must match the base class constructor's parameter order,
     * because each array slot is cast to the type in that position. The 0 means no observable
     * fields are tracked.
     */
    public VehicleIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTableView) bindings[5]
                , (CardView) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[1]
        );
        AppMethodBeat.i(1813523001);
        // Marks every bit dirty until invalidateAll below narrows this to the full-rebind bit and
        // schedules the first bind.
        this.dirtyFlags = -1L;
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.nameText.setTag(null);
        this.cardView.setTag(null);
        // Tags the root with this binding so later lookups for the same view can find it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(1813523001);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4558169);
        // Each try/catch here closes the trace marker before rethrowing, so the i/o trace calls
        // stay paired even if the locked block throws.
        try {
            synchronized (this) {
                // Plain assignment, not OR: any pending item, economic or adapter bits are
                // replaced, since bit 8 already makes every branch in executeBindings run.
                this.dirtyFlags = 0x8L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4558169);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(4558169);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit from construction, until
            // executeBindings clears them.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        AppMethodBeat.i(4508256);
        // Unknown ids return false so a caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException from the cast.
        if (VariableIds.item == variableId) {
            setItem((VehicleItem) variable);
        } else if (VariableIds.economic == variableId) {
            setEconomic((Boolean) variable);
        } else if (VariableIds.referenceAdapter == variableId) {
            setReferenceAdapter((VehicleReferenceAdapter) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(4508256);
        return variableSet;
    }

    @Override
    public void setItem(@Nullable VehicleItem item) {
        AppMethodBeat.i(4452174);
        this.item = item;
        try {
            synchronized (this) {
                // Bit 1 selects the name text branch (mask 9) in executeBindings.
                this.dirtyFlags |= 0x1;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4452174);
            throw th;
        }
        notifyPropertyChanged(VariableIds.item);
        // Only schedules the bind; the view changes happen later in executeBindings, not here.
        super.requestRebind();
        AppMethodBeat.o(4452174);
    }

    @Override
    public void setEconomic(@Nullable Boolean economic) {
        AppMethodBeat.i(4514419);
        this.economic = economic;
        try {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4514419);
            throw th;
        }
        notifyPropertyChanged(VariableIds.economic);
        super.requestRebind();
        AppMethodBeat.o(4514419);
    }

    @Override
    public void setReferenceAdapter(@Nullable VehicleReferenceAdapter referenceAdapter) {
        AppMethodBeat.i(81170649);
        this.referenceAdapter = referenceAdapter;
        try {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(81170649);
            throw th;
        }
        notifyPropertyChanged(VariableIds.referenceAdapter);
        super.requestRebind();
        AppMethodBeat.o(81170649);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4801431);
        long dirtyFlags = 0;
        try {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            synchronized (this) {
                long dirtyFlags2 = this.dirtyFlags;
                this.dirtyFlags = 0;
                dirtyFlags = dirtyFlags2;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4801431);
            throw th;
        }
        VehicleItem item = this.item;
        Boolean economic = this.economic;
        VehicleReferenceAdapter referenceAdapter = this.referenceAdapter;
        String name = null;
        int backgroundColor = 0;
        // Mask 9 is item (1) plus full rebind (8). For example, flags 0x1 enter this branch, while
        // flags 0x2 skip it. A null item leaves name null, and the text is then set from null.
        if ((9 & dirtyFlags) != 0) {
            if (item != null) {
                name = item.getName();
            }
        }
        if ((10 & dirtyFlags) != 0) {
            // A null economic unboxes to false, which picks color_main.
            boolean economicUnBox = ViewDataBinding.safeUnbox(economic);
            if ((10 & dirtyFlags) != 0) {
                dirtyFlags |= economicUnBox ? 32 : 16;
            }
            int economicId = economicUnBox ? ColorIds.color_economic_main : ColorIds.color_main;
            // The colour is resolved through the card view's context, which is why a view is
            // passed in.
            backgroundColor = getColorFromResource(this.cardView, economicId);
        }

        // Mask 12 is adapter (4) plus full rebind (8). A null adapter is set as is and clears the
        // list.
        if ((12 & dirtyFlags) != 0) {
            this.recyclerView.setAdapter(referenceAdapter);
        }

        // Runs only on a full rebind because the value is constant: the recycler does not take
        // part in nested scrolling inside the scroll root.
        if ((8 & dirtyFlags) != 0) {
            app.common.ui.widget.binding.adapter.RecyclerViewBindingAdapter.setNestedScrollingEnabled(this.recyclerView, false);
        }
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((10 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.cardView, Converters.convertColorToDrawable(
                    backgroundColor));
        }
        AppMethodBeat.o(4801431);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
