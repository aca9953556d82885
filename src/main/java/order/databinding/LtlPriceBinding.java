/*
 * Wraps an inflated price layout whose root is a FrameLayout and gives typed access to its child
 * views. Two included layouts are reached through their own bindings. bind looks up each required
 * child by id in a fixed order and builds an instance only when every lookup succeeds. The first
 * missing view ends the search and is reported in an exception that names its id.
 */
package order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.wellaria.zenverex.common.api.data.ViewOrderPromotionInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class LtlPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PriceEditBinding ltlCheckedResult;

  @NonNull
  public final LinearLayout ltlCheckedResultFl;

  @NonNull
  public final LtlPhoneNegotiateBinding ltlLogistics;

  @NonNull
  public final LinearLayout llMoreNormalVehicle;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * This is the same FrameLayout object as rootLayout, because bind passes rootView for both.
   */
  @NonNull
  public final FrameLayout ltlContainer;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final View viewLtlMoreDivider;

  @NonNull
  public final ViewOrderPromotionInfo viewOrderPromotionInfo;

  public LtlPriceBinding(@NonNull FrameLayout rootLayout,
      @NonNull PriceEditBinding ltlCheckedResult, @NonNull LinearLayout ltlCheckedResultFl,
      @NonNull LtlPhoneNegotiateBinding ltlLogistics, @NonNull LinearLayout llMoreNormalVehicle,
      @NonNull LinearLayout llPrice, @NonNull FrameLayout ltlContainer,
      @NonNull RecyclerView rvPrice, @NonNull View viewLtlMoreDivider,
      @NonNull ViewOrderPromotionInfo viewOrderPromotionInfo) {
    this.rootLayout = rootLayout;
    this.ltlCheckedResult = ltlCheckedResult;
    this.ltlCheckedResultFl = ltlCheckedResultFl;
    this.ltlLogistics = ltlLogistics;
    this.llMoreNormalVehicle = llMoreNormalVehicle;
    this.llPrice = llPrice;
    this.ltlContainer = ltlContainer;
    this.rvPrice = rvPrice;
    this.viewLtlMoreDivider = viewLtlMoreDivider;
    this.viewOrderPromotionInfo = viewOrderPromotionInfo;
  }

  /**
   * Goes through getRootLayout, so it returns the same FrameLayout as the rootLayout field.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(1116624694);
    FrameLayout layout = getRootLayout();
    AppMethodBeat.o(1116624694);
    return layout;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Each lookup writes id before searching, so when a null result leaves the missingId block, id
   * still names the missing view. Example: if every view up to llPrice is found but llPrice is
   * null, id holds ViewIds.llPrice and the message carries that resource's name. A null included
   * layout does not break; it falls past the if, which lands at the same throw.
   */
  @NonNull
  public static LtlPriceBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(1576116030);
    int id;
    missingId: {
      id = ViewIds.includeLtlCheckedResult;
      View ltlCheckedResult = ViewBindings.findChildViewById(rootView, id);
      if (ltlCheckedResult != null) {
        // The included view is bound through PriceEditBinding.bind, so the field holds that
        // binding and not the raw view.
        PriceEditBinding binding_ltlCheckedResult = PriceEditBinding.bind(ltlCheckedResult);
        id = ViewIds.includeLtlCheckedResultFl;
        LinearLayout ltlCheckedResultFl = ViewBindings.findChildViewById(rootView, id);
        if (ltlCheckedResultFl == null) {
          break missingId;
        }

        id = ViewIds.includeLtlLogistics;
        View ltlLogistics = ViewBindings.findChildViewById(rootView, id);
        if (ltlLogistics != null) {
          LtlPhoneNegotiateBinding binding_ltlLogistics = LtlPhoneNegotiateBinding.bind(ltlLogistics);
          id = ViewIds.llMoreNormalVehicle;
          LinearLayout llMoreNormalVehicle = ViewBindings.findChildViewById(rootView, id);
          if (llMoreNormalVehicle == null) {
            break missingId;
          }

          id = ViewIds.llPrice;
          LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
          if (llPrice == null) {
            break missingId;
          }

          // Nothing is looked up here; rootView itself is cast. A root that is not a FrameLayout
          // fails with a ClassCastException, not with the missing-view message.
          FrameLayout ltlContainer = (FrameLayout) rootView;

          id = ViewIds.rvPrice;
          RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
          if (rvPrice == null) {
            break missingId;
          }

          id = ViewIds.viewLtlMoreDivider;
          View viewLtlMoreDivider = ViewBindings.findChildViewById(rootView, id);
          if (viewLtlMoreDivider == null) {
            break missingId;
          }

          id = ViewIds.viewOrderPromotionInfo;
          ViewOrderPromotionInfo viewOrderPromotionInfo = ViewBindings.findChildViewById(rootView, id);
          if (viewOrderPromotionInfo == null) {
            break missingId;
          }

          LtlPriceBinding viewLtlPriceBinding = new LtlPriceBinding((FrameLayout) rootView,
              binding_ltlCheckedResult, ltlCheckedResultFl, binding_ltlLogistics, llMoreNormalVehicle,
              llPrice, ltlContainer, rvPrice, viewLtlMoreDivider, viewOrderPromotionInfo);
          AppMethodBeat.o(1576116030);
          return viewLtlPriceBinding;
        }
      }
    }
    // Reached only when a required view was not found. getResourceName turns the numeric id into
    // its resource name for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId2));
    // o is called before the throw, so the i at entry is matched on the failure path as well as on
    // the success path.
    AppMethodBeat.o(1576116030);
    throw e;
  }
}
