/*
 * Plain view binding for a vehicle-type layout with no data variables. It holds the root
 * ConstraintLayout and ten required child views. bindView looks up each child by id in a fixed
 * order and builds the binding only if all ten are found. The first one that is missing stops the
 * search and is reported by its resource name in a NullPointerException. getRoot returns the same
 * root under which the children were found.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

public final class VehicleTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HllDesignButton btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvVehicleLong;

  @NonNull
  public final RecyclerView rvVehicleType;

  @NonNull
  public final NestedScrollView scrollVehicleContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleLongDesc;

  @NonNull
  public final TextView tvVehicleLongTitle;

  @NonNull
  public final TextView tvVehicleTypeDesc;

  @NonNull
  public final TextView tvVehicleTypeTitle;

  /**
   * Stores the references exactly as given and checks none of them, so only bindView ensures that
   * every argument is non-null.
   */
  public VehicleTypeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull HllDesignButton btnConfirm, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvVehicleLong, @NonNull RecyclerView rvVehicleType,
      @NonNull NestedScrollView scrollVehicleContent, @NonNull TextView tvTitle,
      @NonNull TextView tvVehicleLongDesc, @NonNull TextView tvVehicleLongTitle,
      @NonNull TextView tvVehicleTypeDesc, @NonNull TextView tvVehicleTypeTitle) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.rvVehicleLong = rvVehicleLong;
    this.rvVehicleType = rvVehicleType;
    this.scrollVehicleContent = scrollVehicleContent;
    this.tvTitle = tvTitle;
    this.tvVehicleLongDesc = tvVehicleLongDesc;
    this.tvVehicleLongTitle = tvVehicleLongTitle;
    this.tvVehicleTypeDesc = tvVehicleTypeDesc;
    this.tvVehicleTypeTitle = tvVehicleTypeTitle;
  }

  /**
   * Delegates to getRootLayout, so both methods return the same ConstraintLayout object.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(4461656);
    ConstraintLayout localConstraintLayout = getRootLayout();
    AppMethodBeat.o(4461656);
    return localConstraintLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static VehicleTypeBinding bindView(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after the block still knows which
    // lookup came back empty.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so control reaches the code
    // after the block only when a view is missing.
    missingId: {
      AppMethodBeat.i(4486688);
      // Lookups run in this fixed order and stop at the first miss. If ivBack and tvTitle were
      // both absent, only ivBack would be reported.
      id = ViewIds.btnConfirm;
      HllDesignButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.rvVehicleLong;
      RecyclerView rvVehicleLong = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleLong == null) {
        break missingId;
      }

      id = ViewIds.rvVehicleType;
      RecyclerView rvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleType == null) {
        break missingId;
      }

      id = ViewIds.scrollVehicleContent;
      NestedScrollView scrollVehicleContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollVehicleContent == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvVehicleLongDesc;
      TextView tvVehicleLongDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLongDesc == null) {
        break missingId;
      }

      id = ViewIds.tvVehicleLongTitle;
      TextView tvVehicleLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLongTitle == null) {
        break missingId;
      }

      id = ViewIds.tvVehicleTypeDesc;
      TextView tvVehicleTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeDesc == null) {
        break missingId;
      }

      id = ViewIds.tvVehicleTypeTitle;
      TextView tvVehicleTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all ten children were found.
      VehicleTypeBinding localVehicleTypeBinding = new VehicleTypeBinding((ConstraintLayout) rootView,
              btnConfirm, ivBack, rvVehicleLong, rvVehicleType, scrollVehicleContent, tvTitle,
              tvVehicleLongDesc, tvVehicleLongTitle, tvVehicleTypeDesc, tvVehicleTypeTitle);
      AppMethodBeat.o(4486688);
      return localVehicleTypeBinding;
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // tvTitle gives "Missing required view with ID: " followed by that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    // The closing call runs before the throw, so it is not skipped on the failure path.
    AppMethodBeat.o(4486688);
    throw localNullPointerException;
  }
}
