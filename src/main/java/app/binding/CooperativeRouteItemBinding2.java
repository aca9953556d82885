/*
 * Concrete binding for the route row. setModel stores the model, sets bit 0 of dirtyFlags and
 * requests a rebind. executeBindings later takes and clears dirtyFlags under the instance lock,
 * then writes the start, middle and end strings into the three text views, hiding the middle one
 * when its text is empty. invalidateAll sets bit 1 so that a full pass runs, and
 * hasPendingBindings reports whether any bit is still set. Each method body is bracketed by an
 * AppMethodBeat.i and AppMethodBeat.o pair carrying the same number.
 */
package app.binding;

import app.resources2.ViewIds;
import app.resources2.ItemTypeIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CooperativeRouteItemBinding2 extends CooperativeRouteBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: model changed, bit 1: invalidate all
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        AppMethodBeat.i(657351324);
        long dirty;
        // The flags are copied and zeroed together, so a change that arrives after this block
        // starts a fresh pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CooperativeRouteModel cooperativeRouteModel = this.model;
        // This is nonzero when the model was set (1) or everything was invalidated (2). For
        // example, after setModel from a clean state dirty is 1, and 1 & 3 gives 1, so the views
        // are refreshed.
        long modelDirty = dirty & 3;
        int middleVisibility = 0;
        String end = null;
        String start = null;
        String middleStr = null;
        if (modelDirty != 0) {
            // With a null model all three strings stay null and are written to the views as null.
            // Whether the middle line is then hidden depends on how EStringUtil.isEmpty treats
            // null.
            if (cooperativeRouteModel != null) {
                end = cooperativeRouteModel.getEnd();
                start = cooperativeRouteModel.getStart();
                middleStr = cooperativeRouteModel.getMiddleStr();
            }
            boolean middleEmpty = EStringUtil.isEmpty(middleStr);
            if (modelDirty != 0) {
                dirty |= middleEmpty ? 8L : 4L;
            }
            // the middle line is hidden (GONE) when there is no middle text
            if (middleEmpty) {
                // 8 is View.GONE. Otherwise the value stays 0 (View.VISIBLE), so a reused row
                // whose new model has middle text shows that line again.
                middleVisibility = 8;
            }
        }
        // The views are written only after every value above has been computed, using the same
        // mask that gated that computation.
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.endText, end);
            TextViewBindingAdapter.setText(this.middleText, middleStr);
            this.middleText.setVisibility(middleVisibility);
            TextViewBindingAdapter.setText(this.startText, start);
        }
        AppMethodBeat.o(657351324);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for any field id, so no observed field ever marks this binding dirty.
        // Changes made inside the model reach the views only through setModel or invalidateAll.
        return false;
    }

    static {
        AppMethodBeat.i(4781115);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.iv_arrow_right, 4);
        AppMethodBeat.o(4781115);
    }

    public CooperativeRouteItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array slots map as follows: 0 is the root, 1 is startText, 2 is middleText, 3 is endText
        // and 4 is the arrow image. Mixing up these indices casts or wires the wrong view.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (ImageView) objArr[4], (DrawableTextView) objArr[3], (DrawableTextView) objArr[2], (DrawableTextView) objArr[1]);
        AppMethodBeat.i(4482723);
        // All bits are set first, and invalidateAll below then narrows this to bit 1. Either way
        // the first executeBindings writes every view.
        this.dirtyFlags = -1L;
        // Each bound view's tag is cleared once it has been mapped, before setRootTag attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.endText.setTag(null);
        this.middleText.setTag(null);
        this.startText.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(4482723);
    }

    public CooperativeRouteItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the size of the view array, covering slots 0 to 4 that the other constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1321365138);
        AppMethodBeat.o(1321365138);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1625442);
        synchronized (this) {
            // This is a plain assignment rather than an OR, so a pending model bit is dropped. Bit
            // 1 alone still passes the & 3 test, so no view is skipped.
            this.dirtyFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(1625442);
    }

    public void setModel(@Nullable CooperativeRouteModel cooperativeRouteModel) {
        AppMethodBeat.i(4813478);
        this.model = cooperativeRouteModel;
        synchronized (this) {
            // OR keeps any bit already pending, such as one left by invalidateAll.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(ItemTypeIds.routeModel);
        super.requestRebind();
        AppMethodBeat.o(4813478);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        AppMethodBeat.i(4598246);
        // Only the routeModel id is accepted. Any other id returns false and leaves the state
        // untouched. A non-null object of the wrong type fails the cast below with
        // ClassCastException, while null is passed through to setModel.
        if (ItemTypeIds.routeModel != i) {
            AppMethodBeat.o(4598246);
            return false;
        }
        setModel((CooperativeRouteModel) obj);
        AppMethodBeat.o(4598246);
        return true;
    }
}
