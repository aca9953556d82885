/*
 * Binds one CooperativeRouteModel to a route list row: setModel or invalidateAll records dirty
 * bits in mDirtyFlags and requests a rebind, and executeBindings later reads the model once and
 * pushes texts, colours, alpha, visibility and the select icon into the views. The model's
 * itemStatus decides most of the row. Status 0 gives full alpha, color_0F1229 text, a clickable
 * select icon showing the selected or unselected drawable, and a hidden group. Any other status
 * gives 0.5 alpha, color_abb2c2 text, a non-clickable not-elective icon and a visible group. The
 * views are resolved once, by the three-argument constructor, from the array that mapBindings
 * fills.
 */
package app.binding;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CooperativeRouteItemBindingImpl extends CooperativeRouteItemBinding  {

    /**
     * There are no included layouts, so mapBindings only has to resolve the views of this layout
     * itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so the views in slots 6 to 9 are found by
     * these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4522846);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_arrow_right, 6);
        sViewsWithIds.put(ViewIds.view_right, 7);
        sViewsWithIds.put(ViewIds.view_line, 8);
        sViewsWithIds.put(ViewIds.tv_invalid_quotation, 9);
        AppMethodBeat.o(4522846);
    }
    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidation; higher bits exist only in
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    /**
     * The group in slot 5 has only its visibility bound, and it is shown only when itemStatus is
     * not 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView5;

    /**
     * The slot count of 10 matches indices 0 through 9, which the next constructor casts into
     * typed views.
     */
    public CooperativeRouteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4489207);
        AppMethodBeat.o(4489207);
    }
    public CooperativeRouteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.wellaria.zenverex.common.customview.drawableText.DrawableTextView) bindings[4]
            , (com.wellaria.zenverex.common.customview.drawableText.DrawableTextView) bindings[3]
            , (com.wellaria.zenverex.common.customview.drawableText.DrawableTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        AppMethodBeat.i(4827159);
        this.mDirtyFlags = -1L;
        // The tags that marked these views for mapBindings are no longer needed once the array is
        // built, so they are cleared; setRootTag then associates this binding with the root view.
        this.root.setTag(null);
        this.selectIcon.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.startText.setTag(null);
        this.middleText.setTag(null);
        this.endText.setTag(null);
        setRootTag(root);
        // Replaces the -1 flags with 0x2 and requests a rebind, so the first executeBindings fills
        // every view even if no model was ever set.
        invalidateAll();
        AppMethodBeat.o(4827159);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4788209);
        synchronized(this) {
            // A plain assignment is enough, because 0x2 falls inside the same 0x3 mask as the
            // model bit it overwrites.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4788209);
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
        AppMethodBeat.i(4539668);
        // Returns false for any id other than ItemTypeIds.model, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (ItemTypeIds.model == variableId) {
            setModel((com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4539668);
            return variableSet;
    }

    public void setModel(@Nullable com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteModel Model) {
        AppMethodBeat.i(31558954);
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending invalidation bit; the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.model);
        super.requestRebind();
        AppMethodBeat.o(31558954);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, consistent with the zero local field count passed to the
        // base constructor, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4814038);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setModel call arriving
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String modelMiddleStr = null;
        String modelEnd = null;
        int modelItemStatus = 0;
        String modelStart = null;
        // The model is read once, so the whole pass uses the same model even if setModel replaces
        // it meanwhile.
        CooperativeRouteModel model = mModel;
        int middleTextColor = 0;
        int startTextColor = 0;
        int endTextColor = 0;
        int middleTextVisibility = 0;
        int groupVisibility = 0;
        boolean modelMiddleStrEmpty = false;
        float textAlpha = 0;
        Drawable selectIconDrawable = null;
        boolean modelItemStatusInt0 = false;

        // The 0x3 mask covers both a new model and invalidateAll, and either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the strings stay null and itemStatus stays 0, so the row is drawn
            // as selectable and unselected.
            if (model != null) {
                // read model.middleStr
                modelMiddleStr = model.getMiddleStr();
                // read model.end
                modelEnd = model.getEnd();
                // read model.start
                modelStart = model.getStart();
                // read model.itemStatus
                modelItemStatus = model.getItemStatus();
            }

            // read EStringUtil.isEmpty(model.middleStr)
            modelMiddleStrEmpty = EStringUtil.isEmpty(modelMiddleStr);
            // read model.itemStatus == 0
            modelItemStatusInt0 = (modelItemStatus) == (0);
            // Records which branch each status-dependent expression took; of these bits, only
            // 0x20, set when itemStatus is 0, is tested again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelItemStatusInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // Does the same branch bookkeeping for whether middleStr is empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMiddleStrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read EStringUtil.isEmpty(model.middleStr) ? View.GONE : View.VISIBLE
            middleTextVisibility = ((modelMiddleStrEmpty) ? (View.GONE) : (View.VISIBLE));
            // read model.itemStatus == 0 ? 1.0f : 0.5f
            textAlpha = (modelItemStatusInt0) ? (1.0f) : (0.5f);
            // read ViewDataBinding.getColorFromResource(middleText, model.itemStatus == 0 ? color_0F1229 : color_abb2c2)
            middleTextColor = ViewDataBinding.getColorFromResource(middleText, modelItemStatusInt0 ?
                            ColorResources.color_0F1229
                            :
                            ColorResources.color_abb2c2);
            // read ViewDataBinding.getColorFromResource(startText, model.itemStatus == 0 ? color_0F1229 : color_abb2c2)
            startTextColor = ViewDataBinding.getColorFromResource(startText, modelItemStatusInt0 ?
                            ColorResources.color_0F1229
                            :
                            ColorResources.color_abb2c2);
            // read model.itemStatus == 0 ? getColorFromResource(endText, color_0F1229) : getColorFromResource(endText, color_abb2c2)
            endTextColor = modelItemStatusInt0
                    ? ViewDataBinding.getColorFromResource(endText, ColorResources.color_0F1229)
                    : ViewDataBinding.getColorFromResource(endText, ColorResources.color_abb2c2);
            // read model.itemStatus == 0 ? View.GONE : View.VISIBLE
            groupVisibility = ((modelItemStatusInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // This branch runs only when itemStatus is 0, so the selected state is read only for
        // selectable rows; for example, selected true picks ic_common_selected.
        if ((dirtyFlags & 0x20L) != 0) {
            boolean modelSelected = false;
            if (model != null) {
                // read model.selected
                modelSelected = model.isSelected();
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(modelSelected) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read model.selected ? ic_common_selected : ic_common_unselected
            selectIconDrawable = AppCompatResources.getDrawable(selectIcon.getContext(),
                    modelSelected ? DrawableIds.ic_common_selected : DrawableIds.ic_common_unselected);
        }
        // For a non-zero status this replaces any icon chosen above; for example, itemStatus 1
        // ends with ic_common_not_elective whatever selected holds.
        if ((dirtyFlags & 0x3L) != 0) {
            if(!modelItemStatusInt0) {
                // items that cannot be chosen show the not-elective icon
                selectIconDrawable = AppCompatResources.getDrawable(selectIcon.getContext(), DrawableIds.ic_common_not_elective);
            }
        }
        else {
            selectIconDrawable = null;
        }
        // Every view write shares the 0x3 gate, so all the views are updated together after a
        // model change or an invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.itemStatus == 0
            selectIcon.setClickable(modelItemStatusInt0);
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
            // read model.itemStatus == 0 ? View.GONE : View.VISIBLE
            this.mboundView5.setVisibility(groupVisibility);
            // read model.end
            TextViewBindingAdapter.setText(this.startText, modelEnd);
            this.startText.setTextColor(startTextColor);
            // read model.middleStr
            TextViewBindingAdapter.setText(this.middleText, modelMiddleStr);
            this.middleText.setTextColor(middleTextColor);
            this.middleText.setVisibility(middleTextVisibility);
            // read model.start
            TextViewBindingAdapter.setText(this.endText, modelStart);
            this.endText.setTextColor(endTextColor);
            // Alpha is the only write guarded by the build SDK level; texts, colours and
            // visibility are set regardless of it.
            if(getBuildSdkInt() >= 11) {

                this.startText.setAlpha(textAlpha);
                this.middleText.setAlpha(textAlpha);
                this.endText.setAlpha(textAlpha);
            }
        }
        AppMethodBeat.o(4814038);
    }

}
