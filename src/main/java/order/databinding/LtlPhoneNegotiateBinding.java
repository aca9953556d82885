/*
 * Holds direct references to the views of a ConstraintLayout-rooted row, found once by id so
 * callers avoid repeated lookups. bind searches the root for each required child in a fixed order
 * and binds the included child layout through BargainOptionsBinding. It builds the instance only
 * if every lookup succeeds; otherwise it throws with the resource name of the first id it could
 * not find. The fields are final and are set only by the constructor, and getRoot returns the same
 * root as getRootLayout.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignRadioButton;

import app.resources.ViewIds;

@SuppressWarnings("all")
public final class LtlPhoneNegotiateBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final ConstraintLayout clCategory;

  /**
   * When built through bind, this is the same object as rootView, because bind passes the root
   * cast to ConstraintLayout for both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Found under the id hllRB, not under an id named after the field.
   */
  @NonNull
  public final HllDesignRadioButton radioButton;

  /**
   * Binding of the included layout, built from the view found under includeLtlPhoneNegotiate.
   */
  @NonNull
  public final BargainOptionsBinding phoneNegotiateInclude;

  @NonNull
  public final ImageView ivLtlArrow;

  @NonNull
  public final LinearLayout llLtlToUse;

  @NonNull
  public final TextView tvLtlToUse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View viewShade;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public LtlPhoneNegotiateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRight, @NonNull ConstraintLayout clCategory,
      @NonNull ConstraintLayout clContainer, @NonNull HllDesignRadioButton radioButton,
      @NonNull BargainOptionsBinding phoneNegotiateInclude, @NonNull ImageView ivLtlArrow,
      @NonNull LinearLayout llLtlToUse, @NonNull TextView tvLtlToUse, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvSub,
      @NonNull View viewShade) {
    this.rootView = rootView;
    this.barrierRight = barrierRight;
    this.clCategory = clCategory;
    this.clContainer = clContainer;
    this.radioButton = radioButton;
    this.phoneNegotiateInclude = phoneNegotiateInclude;
    this.ivLtlArrow = ivLtlArrow;
    this.llLtlToUse = llLtlToUse;
    this.tvLtlToUse = tvLtlToUse;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSub = tvSub;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout so both accessors return the same root, wrapped in the entry and
    // exit marks.
    AppMethodBeat.i(4533468);
    ConstraintLayout layout = getRootLayout();
    AppMethodBeat.o(4533468);
    return layout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LtlPhoneNegotiateBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(4512756);
    // A missing view leaves the loop with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if barrierRight and tvName were
    // both absent, id would hold barrierRight's id and only that view would be reported.
    missingId: {
      id = ViewIds.barrierRight;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = ViewIds.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      // The root itself rather than a child lookup, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = ViewIds.hllRB;
      HllDesignRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ViewIds.includeLtlPhoneNegotiate;
      View includeLtlPhoneNegotiate = ViewBindings.findChildViewById(rootView, id);
      if (includeLtlPhoneNegotiate == null) {
        break missingId;
      }
      // Runs only after the include view was found; any exception from the nested bind propagates
      // out of this method.
      BargainOptionsBinding phoneNegotiateInclude = BargainOptionsBinding.bind(includeLtlPhoneNegotiate);

      id = ViewIds.ivLtlArrow;
      ImageView ivLtlArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLtlArrow == null) {
        break missingId;
      }

      id = ViewIds.llLtlToUse;
      LinearLayout llLtlToUse = ViewBindings.findChildViewById(rootView, id);
      if (llLtlToUse == null) {
        break missingId;
      }

      id = ViewIds.tvLtlToUse;
      TextView tvLtlToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLtlToUse == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = ViewIds.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = ViewIds.viewShade;
      View viewShade = ViewBindings.findChildViewById(rootView, id);
      if (viewShade == null) {
        break missingId;
      }

      LtlPhoneNegotiateBinding root = new LtlPhoneNegotiateBinding((ConstraintLayout) rootView,
          barrierRight, clCategory, clContainer, radioButton, phoneNegotiateInclude, ivLtlArrow,
              llLtlToUse, tvLtlToUse, tvName, tvPrice, tvPriceUnit, tvSub, viewShade);
      // The exit mark is made before returning on success and before throwing on failure, so each
      // path closes the entry made at the top.
      AppMethodBeat.o(4512756);
      return root;
    }
    // Reached only through a break, when id holds the missing view's id; the numeric id is turned
    // into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException =new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(4512756);
    throw nullPointerException;
  }

}
