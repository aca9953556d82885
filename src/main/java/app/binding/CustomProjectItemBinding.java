/*
 * Binds one CustomProjectModel to a list row. setProject stores the model and raises bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings then snapshots those bits, reads the model and
 * pushes name, counts, status text, colours, background and selection icon into the superclass's
 * views. The item status decides most of the look. itemStatus == 1 gives the in-effect text,
 * colours, background and a clickable icon that follows isSelected. Any other status, or a null
 * model, gives the not-in-effect look and a fixed not-elective icon. setProject, invalidateAll,
 * hasPendingBindings and executeBindings touch mDirtyFlags only while holding the binding's own
 * lock.
 */
package app.binding;

import app.resources2.StringResIds;
import app.resources2.ViewIds;
import app.resources2.DrawableIds;
import app.resources2.ColorResources;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomProjectItemBinding extends CustomProjectListItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
      AppMethodBeat.i(4566765);
      sIncludes = null;
      // Maps the ids of views without binding expressions to array slots: view_right to 6,
      // tv_project_quotation to 7, tv_project_route to 8 and view_line to 9. The remaining slots,
      // 0 to 5, hold the root and the bound views.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.view_right, 6);
      sViewsWithIds.put(ViewIds.tv_project_quotation, 7);
      sViewsWithIds.put(ViewIds.tv_project_route, 8);
      sViewsWithIds.put(ViewIds.view_line, 9);
      AppMethodBeat.o(4566765);
  }

  /**
   * Pending-work bits: 0x1 means the project variable changed and 0x2 means a full rebind was
   * requested, and both fall under the 0x3 mask in executeBindings. Higher bits only ever appear
   * in executeBindings' local copy.
   */
  public long mDirtyFlags;

  public CustomProjectItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 10 must exceed the highest slot index used, which is 9 for view_line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    AppMethodBeat.i(1532151097);
    AppMethodBeat.o(1532151097);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the superclass gets a local field count of 0, so a
    // field change never asks for a rebind.
    switch (localFieldId) {
    default:
      return false;
    }
  }

  /**
   * The model is stored before the dirty bit is raised, so the pass scheduled by requestRebind
   * reads the new value. A null model is accepted and renders a not-in-effect row with empty
   * texts.
   */
  public void setProject(@Nullable CustomProjectModel CustomProject) {
      AppMethodBeat.i(4833566);
      this.mCustomProject = CustomProject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemTypeIds.customProject);
    super.requestRebind();
      AppMethodBeat.o(4833566);
  }

  @Override
  public void executeBindings() {
      AppMethodBeat.i(2030105750);
    // Copies and clears the flags in one locked step. A setProject call after this point sets 0x1
    // again and schedules another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String customProjectItemName = null;
    // Every local starts at null, false or 0, so a null model or a skipped branch still leaves a
    // defined value for the view setters below.
    Drawable indexViewGetContextAndroidxAppcompatContentResResourcesDrawableDistributionShapeCustomProjectStatusEffectTypeViewDistributionShapeCustomProjectStatusUneffect = null;
    java.lang.String customProjectEffectiveQuotationCount = null;
    boolean customProjectItemStatus1 = false;
    boolean customProjectItemStatusEquals1 = false;
    int detailTextGetColorDetailTextGetContextGetResourcesGetStringRClassStringTabInEffectDetailTextGetContextGetResourcesGetStringRClassStringTabNotEffectTypeIntegerDetailTextGetColorRClassColor2db286DetailTextGetColorRClassColor8990a3 = 0;
    java.lang.String detailTextGetContextGetResourcesGetStringRClassStringTabInEffectDetailTextGetContextGetResourcesGetStringRClassStringTabNotEffect = null;
    Drawable customProjectSelected = null;
    com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel customProject = mCustomProject;
    int customProjectItemStatus = 0;
    java.lang.String customProjectCooperationRouteCount = null;
    boolean customProjectSelected1 = false;
    int nameTextGetColorColor8990a3ColorTextColorNameTextGetContextGetColorRClassColor0f1229 = 0;

    // Either a new project or a full invalidation re-reads every model property. With a null model
    // the reads are skipped, itemStatus stays 0 and the row takes the not-in-effect branch.
    if ((dirtyFlags & 0x3L) != 0) {




        if (customProject != null) {
          // read customProject.getItemName()
          customProjectItemName = customProject.getItemName();
          // read customProject.itemStatus
          customProjectItemStatus = customProject.getItemStatus();
          // read customProject.effectiveQuotationCount
          customProjectEffectiveQuotationCount = customProject.getEffectiveQuotationCount();
          // read customProject.cooperationRouteCount
          customProjectCooperationRouteCount = customProject.getCooperationRouteCount();
        }


        // read customProject.itemStatus == 1
        customProjectItemStatusEquals1 = customProjectItemStatus == 1;
      // Records the chosen branch in the local flags. The 0x2000 bit is set only when itemStatus
      // is 1, and it is the bit that later gates the isSelected read.
      if((dirtyFlags & 0x3L) != 0) {
        if(customProjectItemStatusEquals1) {
            dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
        }
      }


        // read AppCompatResources.getDrawable(detailText.getContext(), itemStatus == 1?DrawableIds.distribution_shape_custom_project_status_effect:DrawableIds.distribution_shape_custom_project_status_uneffect)
        indexViewGetContextAndroidxAppcompatContentResResourcesDrawableDistributionShapeCustomProjectStatusEffectTypeViewDistributionShapeCustomProjectStatusUneffect = AppCompatResources.getDrawable(detailText.getContext(), customProjectItemStatusEquals1 ? DrawableIds.distribution_shape_custom_project_status_effect : DrawableIds.distribution_shape_custom_project_status_uneffect);
        // read itemStatus == 1
        customProjectItemStatus1 = customProjectItemStatusEquals1;
        // read itemStatus == 1 ? getColorFromResource(nameText, ColorResources.color_0F1229) : getColorFromResource(nameText, ColorResources.color_8990A3)
        nameTextGetColorColor8990a3ColorTextColorNameTextGetContextGetColorRClassColor0f1229 = customProjectItemStatusEquals1 ? ViewDataBinding.getColorFromResource(nameText, ColorResources.color_0F1229) : ViewDataBinding.getColorFromResource(nameText, ColorResources.color_8990A3);
        // read itemStatus == 1 ? detailText.getResources().getString(StringResIds.distribution_tab_in_effect) : detailText.getResources().getString(StringResIds.distribution_tab_not_effect)
        detailTextGetContextGetResourcesGetStringRClassStringTabInEffectDetailTextGetContextGetResourcesGetStringRClassStringTabNotEffect = customProjectItemStatusEquals1 ? detailText.getResources().getString(StringResIds.distribution_tab_in_effect) : detailText.getResources().getString(StringResIds.distribution_tab_not_effect);
        // read itemStatus == 1 ? getColorFromResource(detailText, ColorResources.color_2db286) : getColorFromResource(detailText, ColorResources.color_8990A3)
        detailTextGetColorDetailTextGetContextGetResourcesGetStringRClassStringTabInEffectDetailTextGetContextGetResourcesGetStringRClassStringTabNotEffectTypeIntegerDetailTextGetColorRClassColor2db286DetailTextGetColorRClassColor8990a3 = customProjectItemStatusEquals1 ? ViewDataBinding.getColorFromResource(detailText, ColorResources.color_2db286) : ViewDataBinding.getColorFromResource(detailText, ColorResources.color_8990A3);
    }

        // isSelected is read only for in-effect rows. For example, status 1 with isSelected true
        // adds 0x2000 and then 0x200, which picks ic_common_selected. Status 0 never reaches here,
        // so no selection drawable is built.
        if ((dirtyFlags & 0x2000L) != 0) {
        if (customProject != null) {
          // read customProject.isSelected()
          customProjectSelected1 = customProject.isSelected();
        }
      if((dirtyFlags & 0x2000L) != 0) {
        if(customProjectSelected1) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }


        // read AppCompatResources.getDrawable(icon.getContext(), customProjectSelected1?DrawableIds.ic_common_selected:DrawableIds.ic_common_unselected)
        customProjectSelected = AppCompatResources.getDrawable(icon.getContext(), customProjectSelected1 ? DrawableIds.ic_common_selected : DrawableIds.ic_common_unselected);
    }
    
    // Picks the final icon: the selection drawable when itemStatus is 1, otherwise
    // ic_common_not_elective whatever isSelected says. In the second case customProjectSelected is
    // still null at this point, so the fallback drawable is what gets shown.
    if ((dirtyFlags & 0x3L) != 0) {
        // read itemStatus == 1?customProjectSelected:AppCompatResources.getDrawable(icon.getContext(), DrawableIds.ic_common_not_elective)
        customProjectSelected = customProjectItemStatus1 ? customProjectSelected : AppCompatResources.getDrawable(icon.getContext(), DrawableIds.ic_common_not_elective);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon accepts clicks only on in-effect rows, which matches the not-elective icon shown
      // on every other row.
      this.icon.setClickable(customProjectItemStatus1);
      ImageViewBindingAdapter.setImageDrawable(this.icon, customProjectSelected);
      TextViewBindingAdapter.setText(this.nameText, customProjectItemName);
      this.nameText.setTextColor(nameTextGetColorColor8990a3ColorTextColorNameTextGetContextGetColorRClassColor0f1229);
      TextViewBindingAdapter.setText(this.countText, customProjectEffectiveQuotationCount);
      TextViewBindingAdapter.setText(this.statusText, customProjectCooperationRouteCount);
      // The background, text and text colour of detailText all come from the same status test.
      // Status 1 gives the effect shape, distribution_tab_in_effect and color_2db286. Any other
      // status gives the uneffect shape, distribution_tab_not_effect and color_8990A3.
      ViewBindingAdapter.setBackground(this.detailText, indexViewGetContextAndroidxAppcompatContentResResourcesDrawableDistributionShapeCustomProjectStatusEffectTypeViewDistributionShapeCustomProjectStatusUneffect);
      TextViewBindingAdapter.setText(this.detailText, detailTextGetContextGetResourcesGetStringRClassStringTabInEffectDetailTextGetContextGetResourcesGetStringRClassStringTabNotEffect);
      this.detailText.setTextColor(detailTextGetColorDetailTextGetContextGetResourcesGetStringRClassStringTabInEffectDetailTextGetContextGetResourcesGetStringRClassStringTabNotEffectTypeIntegerDetailTextGetColorRClassColor2db286DetailTextGetColorRClassColor8990a3);
    }
      AppMethodBeat.o(2030105750);
  }

  @Override
  public void invalidateAll() {
      AppMethodBeat.i(114790233);
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits lie inside the
        // 0x3 mask, so the next pass still rebinds everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
      AppMethodBeat.o(114790233);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, including the 0x2 left by the constructor, until the
        // first executeBindings clears it.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      AppMethodBeat.i(274554930);
    boolean variableSet = true;
      // Only the customProject variable id is handled, and any other id returns false with nothing
      // changed. A non-null value of another type fails the cast with ClassCastException.
      if (ItemTypeIds.customProject == variableId) {
      setProject((com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel) variable);
    }
    else {
      variableSet = false;
    }
      AppMethodBeat.o(274554930);
      return variableSet;
  }

    public CustomProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order, not slot order, which is why
    // slots 7, 8, 9 and 6 sit among the others. A mismatch would hand the wrong view to a field or
    // fail a cast.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[9]
        , (View) bindings[6]
        );
      AppMethodBeat.i(4437236);
      // Setting -1 marks every bit, but invalidateAll below overwrites it with 0x2, so
      // construction schedules one full rebind.
      this.mDirtyFlags = -1L;
    // Clears the tags that mapBindings used to locate the bound views, leaving those tags free
    // once lookup is done.
    this.root.setTag(null);
    this.icon.setTag(null);
    this.nameText.setTag(null);
    this.countText.setTag(null);
    this.statusText.setTag(null);
    this.detailText.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
      AppMethodBeat.o(4437236);
  }

}
