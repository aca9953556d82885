/*
 * Binds a vehicle item, an economic flag and a reference adapter to a scroll-view layout. Each
 * setter stores its value, sets one dirty bit under the lock on this, notifies observers and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them and updates
 * only the views whose inputs changed: the item name goes to vehicleName, the flag picks one of
 * two color resources for background, and the adapter goes to referenceTable. The constructor
 * unpacks eight mapped views and calls invalidateAll, so the first pass runs every branch.
 */
package app.client.core.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.core.module.order.BR;

import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.eclient.module_order.R$color;
import com.wellaria.zenverex.eclient.module_order.R$id;
import com.wellaria.zenverex.eclient.module_order.adapter.VehicleReferenceAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ItemVehicleIntroduceBindingImpl extends GeneratedBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry no binding expression are found by ID and stored at indices 4 to 7 of
        // the bindings array; indices 0 to 3 are the tagged bound views.
        AppMethodBeat.i(4519212, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.<clinit>");
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.cv_vehicle_introduce, 4);
        sViewsWithIds.put(R$id.ctv_vehicle_introduce, 5);
        sViewsWithIds.put(R$id.tv_vehicle_introduce_tip, 6);
        sViewsWithIds.put(R$id.tv_vehicle_reference, 7);
        AppMethodBeat.o(4519212, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.<clinit> ()V");
    }

    @NonNull
    public final NestedScrollView rootScrollView;

    public ItemVehicleIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of eight views, which the
        // three-argument constructor casts and unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4586955, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.<init>");
        AppMethodBeat.o(4586955, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;)V");
    }

    public ItemVehicleIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wellaria.zenverex.eclient.uitoolkit.widgets.table.CustomTableView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
                AppMethodBeat.i(4831263, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.<init>");
        // All bits are set here, but invalidateAll below overwrites them with 0x8 alone.
        this.mDirtyFlags = -1L;
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.rootScrollView.setTag(null);
        this.referenceTable.setTag(null);
        this.vehicleName.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it the views keep their layout defaults until
        // a setter runs.
        invalidateAll();
        AppMethodBeat.o(4831263,"com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.<init> (Landroidx.databinding.DataBindingComponent;Landroid.view.View;[Ljava.lang.Object;)V");
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4558169, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.invalidateAll");
        synchronized (this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc, 0x8), so
                // this single bit refreshes every view, and it is the only bit that enables the
                // nested-scrolling call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(4558169, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.invalidateAll ()V");
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(4508256, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.setVariable");
        boolean variableSet = true;
            // Variables are routed by their BR id; an unknown id returns false, and a value of the
            // wrong type fails at the cast.
            if (BR.vehicleItem == variableId) {
                setVehicleItem((com.wellaria.zenverex.common.entity.VehicleItem) variable);
            }
            else if (BR.isEconomic == variableId) {
                setIsEconomic((java.lang.Boolean) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((com.wellaria.zenverex.eclient.module_order.adapter.VehicleReferenceAdapter) variable);
            }
            else {
                variableSet = false;
            }
        AppMethodBeat.o(4508256, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.setVariable (ILjava.lang.Object;)Z");
        return variableSet;
    }

    @Override
    public void setVehicleItem(@Nullable VehicleItem VehicleItem) {
        AppMethodBeat.i(4452174, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.setVehicleItem");
        // The view is not touched here; the new value reaches vehicleName only when
        // executeBindings sees bit 0x1.
        this.vehicleItem = VehicleItem;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleItem);
        super.requestRebind();
        AppMethodBeat.o(4452174, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.setVehicleItem (Lcom.wellaria.zenverex.common.entity.VehicleItem;)V");
    }
    @Override
    public void setIsEconomic(@Nullable Boolean IsEconomic) {
        AppMethodBeat.i(4514419, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.setIsEconomic");
        // A null flag is stored as is and later unboxed to false.
        this.isEconomic = IsEconomic;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEconomic);
        super.requestRebind();
        AppMethodBeat.o(4514419, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.setIsEconomic (Ljava.lang.Boolean;)V");
    }
    @Override
    public void setAdapter(@Nullable VehicleReferenceAdapter Adapter) {
        AppMethodBeat.i(81170649, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.setAdapter");
        // Bit 0x4 makes the next pass push this adapter, null included, to referenceTable.
        this.adapter = Adapter;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
        AppMethodBeat.o(81170649, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.setAdapter (Lcom.wellaria.zenverex.eclient.module_order.adapter.VehicleReferenceAdapter;)V");
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never set dirty bits.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4801431, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.executeBindings");
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleItemName = null;
        com.wellaria.zenverex.common.entity.VehicleItem vehicleItem = this.vehicleItem;
        java.lang.Boolean isEconomic = this.isEconomic;
        int isEconomicViewBackgroundColor1fafccViewBackgroundColor3377ffViewBackgroundColor1 = 0;
        com.wellaria.zenverex.eclient.module_order.adapter.VehicleReferenceAdapter adapter = this.adapter;

        // Runs when the item changed or on a full invalidate; a null item leaves the name null,
        // which clears the text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vehicleItem != null) {
                    // read vehicleItem.name
                    vehicleItemName = vehicleItem.getName();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // read ViewDataBinding.safeUnbox(isEconomic)
            boolean isEconomicBoolean = ViewDataBinding.safeUnbox(isEconomic);
            if((dirtyFlags & 0xaL) != 0) {
                if(isEconomicBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // For example, TRUE resolves color_1FAFCC and FALSE or null resolves color_3377FF,
            // each looked up through the background view's resources.
            if(isEconomicBoolean) {
                    isEconomicViewBackgroundColor1fafccViewBackgroundColor3377ffViewBackgroundColor1 = ViewDataBinding.getColorFromResource(background, R$color.color_1FAFCC);
            } else {
                    isEconomicViewBackgroundColor1fafccViewBackgroundColor3377ffViewBackgroundColor1 = ViewDataBinding.getColorFromResource(background, R$color.color_3377FF);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc covers the adapter bit and the invalidate bit, so the adapter is set again
            // on every full rebind.
            this.referenceTable.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // No setter sets 0x8, so nested scrolling on the table is switched off only on a full
            // invalidate such as the first pass.
            app.support.widget.recycler.binding.RecyclerViewBindings.setNestedScrolling(this.referenceTable, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleName, vehicleItemName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The resolved color int is wrapped as a drawable and applied as the background of the
            // background view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, androidx.databinding.adapters.Converters.convertColorToDrawable(isEconomicViewBackgroundColor1fafccViewBackgroundColor3377ffViewBackgroundColor1));
        }
        AppMethodBeat.o(4801431, "com.wellaria.zenverex.eclient.module_order.databinding.ItemVehicleIntroduceBindingImpl.executeBindings ()V");
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): vehicleItem
        flag 1 (0x2L): isEconomic
        flag 2 (0x4L): adapter
        flag 3 (0x8L): -UnknownB0-
        flag 4 (0x10L): isEconomic?R.color.color_1FAFCC:R.color.color_3377FF
        flag 5 (0x20L): isEconomic?R.color.color_1FAFCC:R.color.color_3377FF
    flag mapping end*/
}
