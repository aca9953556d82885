/*
 * Binds a card whose root is a LinearLayout with two buttons. bind looks up each button by id
 * under the given view and returns a binding that keeps the root and both buttons, or throws
 * naming the first one it could not find.
 */
package com.wellaria.zenverex.eclient.module_setting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.eclient.module_setting.R;

/**
 * A view binding for the mine_create_enterprise_card layout, the old mine tab's create-company card
 * (FragmentMineBinding's layoutCreateEnterprise).
 */
public final class MineCreateEnterpriseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddEnterprise;

  @NonNull
  public final Button btnCreateCorporate;

  /**
   * Private, so the only way to get a binding is bind, which has already found both views.
   */
  private MineCreateEnterpriseCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddEnterprise,
      @NonNull Button btnCreateCorporate) {
    this.rootView = rootView;
    this.btnAddEnterprise = btnAddEnterprise;
    this.btnCreateCorporate = btnCreateCorporate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCreateEnterpriseCardBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to a field name before each lookup, so a break leaves it naming the view
    // that failed. For example, when only the second button is absent the throw reads "Missing
    // required view with ID: btnCreateCorporate".
    missingId: {
      missingId = "btnAddEnterprise";
      Button btnAddEnterprise = rootView.findViewById(R.id.btn_add_enterprise);
      if (btnAddEnterprise == null) {
        break missingId;
      }
      missingId = "btnCreateCorporate";
      Button btnCreateCorporate = rootView.findViewById(R.id.btn_create_corporate);
      if (btnCreateCorporate == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new MineCreateEnterpriseCardBinding((LinearLayout) rootView, btnAddEnterprise, btnCreateCorporate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
