/*
 * Binds a GoodsTypeModel to a selectable row. setModel stores the model and raises bit 0x1, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears those bits under the binding's
 * lock, then sets the label to the model's desc and the icon to the selected or unselected
 * drawable. A null model yields a null label and the unselected icon.
 */
package app.binding;

import app.resources2.ViewIds;
import app.resources2.DrawableIds;
import app.resources2.ItemTypeIds;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class GoodsTypeSelectItemBinding extends GoodsTypeSelectBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
      AppMethodBeat.i(4790312);
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Only view_line gets an id mapping, to slot 3 (the divider). Slots 0 to 2 hold the root,
      // icon and label.
      sViewsWithIds.put(ViewIds.view_line, 3);
      AppMethodBeat.o(4790312);
  }

  /**
   * 0x1 means the model changed and 0x2 means a full rebind was requested. The 0x4 and 0x8 branch
   * bits exist only in executeBindings' local copy.
   */
  public long mDirtyFlags;

  public GoodsTypeSelectItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(1618305);
    AppMethodBeat.o(1618305);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so a field change never
    // triggers a rebind.
    switch (localFieldId) {
    default:
      return false;
    }
  }

  public void setModel(@Nullable GoodsTypeModel Model) {
      AppMethodBeat.i(1627720590);
      // The model is stored before the dirty bit is raised, so the scheduled pass reads it.
      this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemTypeIds.model);
    super.requestRebind();
      AppMethodBeat.o(1627720590);
  }

  @Override
  public void executeBindings() {
      AppMethodBeat.i(4496456);
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a setModel call after this point re-marks 0x1 and gets
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelDesc = null;
    boolean modelIsSelected = false;
    Drawable iconViewAndroidxAppcompatContentResResourcesDrawableIconViewRClassIcCommonUnselectedIconViewRClassIcCommonSelected = null;
    com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a model with isSelected true this path sets 0x8 and picks ic_common_selected, and
        // false sets 0x4 and picks ic_common_unselected. A null model skips both reads, so
        // isSelected counts as false.
        if (model != null) {
          // read model.isSelected()
          modelIsSelected = model.isSelected();
          // read model.desc
          modelDesc = model.getDesc();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelIsSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read AppCompatResources.getDrawable(iconView.getContext(), modelIsSelected?DrawableIds.ic_common_selected:DrawableIds.ic_common_unselected)
        iconViewAndroidxAppcompatContentResResourcesDrawableIconViewRClassIcCommonUnselectedIconViewRClassIcCommonSelected = AppCompatResources.getDrawable(iconView.getContext(), modelIsSelected ? DrawableIds.ic_common_selected : DrawableIds.ic_common_unselected);
    }
    // The views are written only when a bit in 0x3 was pending, and the icon and label always
    // change together.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidxAppcompatContentResResourcesDrawableIconViewRClassIcCommonUnselectedIconViewRClassIcCommonSelected);
      TextViewBindingAdapter.setText(this.labelView, modelDesc);
    }
      AppMethodBeat.o(4496456);
  }

  @Override
  public void invalidateAll() {
      AppMethodBeat.i(4490561);
    synchronized(this) {
        // Assigns rather than ORs, replacing a pending 0x1 with 0x2. Both bits lie inside the 0x3
        // mask, so nothing is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
      AppMethodBeat.o(4490561);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      AppMethodBeat.i(4602278);
    boolean variableSet = true;
      // Only the model id is handled. A null value clears the model, and a value of another type
      // throws ClassCastException.
      if (ItemTypeIds.model == variableId) {
      setModel((com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel) variable);
    }
    else {
      variableSet = false;
    }
      AppMethodBeat.o(4602278);
      return variableSet;
  }

    public GoodsTypeSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order: root, icon, label, then the divider from
    // the id-mapped slot.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
      AppMethodBeat.i(4815724);
      // The -1 is immediately replaced by 0x2 in invalidateAll, so construction schedules one full
      // rebind.
      this.mDirtyFlags = -1L;
    // Clears the lookup tags on the three bound views. The divider was found by id and is left
    // untouched.
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
      AppMethodBeat.o(4815724);
  }

}
