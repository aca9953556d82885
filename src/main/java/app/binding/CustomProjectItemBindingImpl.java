/*
 * Concrete binding for the custom-project row. setModel and setHighlighted each set their own
 * dirty bit and request a rebind. executeBindings takes and clears the flags under the lock, then
 * writes four texts from the model when bit 0 or bit 2 is set. When bit 1 or bit 2 is set, it
 * recolours five text views from the highlighted flag. createdAtText only receives text, while
 * statusText and stateText only receive colour.
 */
package app.binding;

import app.resources2.ColorResources;
import app.resources2.ItemTypeIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomProjectItemBindingImpl extends CustomProjectItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: model changed, bit 1: highlighted changed, bit 2: invalidate all
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public CustomProjectItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array slots map as follows: 0 is the root, 1 is itemNameText, 2 is statusText, 3 is
        // quotationCountText, 4 is stateText, 5 is routeCountText and 6 is createdAtText.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (TextView) objArr[6], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5]);
        AppMethodBeat.i(4492883);
        // All bits are set first, and invalidateAll then replaces them with 4. Either way the
        // first pass writes both texts and colours.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.createdAtText.setTag(null);
        this.itemNameText.setTag(null);
        this.statusText.setTag(null);
        this.quotationCountText.setTag(null);
        this.stateText.setTag(null);
        this.routeCountText.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(4492883);
    }

    public CustomProjectItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the size of the view array, covering slots 0 to 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1276382644);
        AppMethodBeat.o(1276382644);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1963916797);
        synchronized (this) {
            // Value 4 passes both the & 5 text test and the & 6 colour test, so everything is
            // redrawn. A pending model or highlight bit is dropped, but it is not needed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
        AppMethodBeat.o(1963916797);
    }

    public void setHighlighted(@Nullable Boolean bool) {
        AppMethodBeat.i(1813720219);
        this.highlighted = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(ItemTypeIds.highlighted);
        super.requestRebind();
        AppMethodBeat.o(1813720219);
    }

    public void setModel(@Nullable CustomProjectModel customProjectModel) {
        AppMethodBeat.i(4441878);
        this.model = customProjectModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(ItemTypeIds.projectModel);
        super.requestRebind();
        AppMethodBeat.o(4441878);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int routeCountColor;
        int itemNameColor;
        int stateColor;
        int quotationCountColor;
        int statusColor;
        AppMethodBeat.i(924273210);
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomProjectModel customProjectModel = this.model;
        Boolean bool = this.highlighted;
        String effectiveQuotationCount;
        String cooperationRouteCount;
        String createdAt;
        String itemName;
        // For example, if only setHighlighted ran, dirty is 2, and 2 & 5 gives 0. The strings then
        // stay null and the texts keep whatever they showed before. If the model bit is set but
        // the model is null, null is written to all four texts.
        if ((dirty & 5) != 0 && customProjectModel != null) {
            effectiveQuotationCount = customProjectModel.getEffectiveQuotationCount();
            createdAt = customProjectModel.getCreatedAt();
            itemName = customProjectModel.getItemName();
            cooperationRouteCount = customProjectModel.getCooperationRouteCount();
        } else {
            effectiveQuotationCount = null;
            cooperationRouteCount = null;
            createdAt = null;
            itemName = null;
        }
        long highlightDirty = dirty & 6;
        if (highlightDirty != 0) {
            // A null Boolean unboxes to false, so an unset highlighted flag gets the
            // non-highlighted colours.
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (highlightDirty != 0) {
                dirty |= safeUnbox ? 16L : 8L;
                dirty |= safeUnbox ? 64L : 32L;
                dirty |= safeUnbox ? 256L : 128L;
                dirty |= safeUnbox ? 1024L : 512L;
                dirty |= safeUnbox ? 4096L : 2048L;
            }
            // Each colour is resolved from the view it will be applied to. true selects
            // color_0F1229 and false selects color_8990A3.
            routeCountColor = safeUnbox ? ViewDataBinding.getColorFromResource(this.routeCountText, ColorResources.color_0F1229) : ViewDataBinding.getColorFromResource(this.routeCountText, ColorResources.color_8990A3);
            itemNameColor = safeUnbox ? ViewDataBinding.getColorFromResource(this.itemNameText, ColorResources.color_0F1229) : ViewDataBinding.getColorFromResource(this.itemNameText, ColorResources.color_8990A3);
            stateColor = ViewDataBinding.getColorFromResource(this.stateText, safeUnbox ? ColorResources.color_0F1229 : ColorResources.color_8990A3);
            quotationCountColor = safeUnbox ? ViewDataBinding.getColorFromResource(this.quotationCountText, ColorResources.color_0F1229) : ViewDataBinding.getColorFromResource(this.quotationCountText, ColorResources.color_8990A3);
            statusColor = ViewDataBinding.getColorFromResource(this.statusText, safeUnbox ? ColorResources.color_0F1229 : ColorResources.color_8990A3);
        } else {
            // These zeros are never applied, because the setTextColor block below is guarded by
            // the same & 6 mask.
            routeCountColor = 0;
            itemNameColor = 0;
            stateColor = 0;
            quotationCountColor = 0;
            statusColor = 0;
        }
        // Four text views are refreshed here, but statusText and stateText receive no text from
        // this binding.
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.createdAtText, createdAt);
            TextViewBindingAdapter.setText(this.itemNameText, itemName);
            TextViewBindingAdapter.setText(this.quotationCountText, effectiveQuotationCount);
            TextViewBindingAdapter.setText(this.routeCountText, cooperationRouteCount);
        }
        // For example, if only setModel ran, dirty is 1, and 1 & 6 gives 0. The colours then stay
        // as they were.
        if ((dirty & 6) != 0) {
            this.itemNameText.setTextColor(itemNameColor);
            this.statusText.setTextColor(statusColor);
            this.quotationCountText.setTextColor(quotationCountColor);
            this.stateText.setTextColor(stateColor);
            this.routeCountText.setTextColor(routeCountColor);
        }
        AppMethodBeat.o(924273210);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        AppMethodBeat.i(4329119);
        // The model id is checked first and the highlighted id second. Any other id returns false.
        // A wrong object type fails the cast with ClassCastException.
        if (ItemTypeIds.projectModel == i) {
            setModel((CustomProjectModel) obj);
            AppMethodBeat.o(4329119);
            return true;
        }
        if (ItemTypeIds.highlighted != i) {
            AppMethodBeat.o(4329119);
            return false;
        }
        setHighlighted((Boolean) obj);
        AppMethodBeat.o(4329119);
        return true;
    }
}
