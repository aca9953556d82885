/*
 * Binds MineRoleActivity's views by id into its public fields and forwards save-button clicks to
 * target.onClick through a debouncing listener. The constructor does the lookups, each of which
 * requires the view to exist with the stated type. unbind nulls those fields, detaches the
 * listener and drops the target, so a second unbind throws.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.resource3.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_order.customview.MyGridView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MineRoleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  public MineRoleActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been nulled.
   */
  public View saveButtonView;

  @UiThread
  public MineRoleActivity_ViewBinding(MineRoleActivity target, View source) {
    AppMethodBeat.i(4823457);
    this.target = target;

    target.mGridViewRole = Utils.findRequiredViewAsType(source, ViewIds.gridview_role, "field 'mGridViewRole'", MyGridView.class);
    target.mGridViewIndustry = Utils.findRequiredViewAsType(source, ViewIds.gridview_industry, "field 'mGridViewIndustry'", MyGridView.class);
    View view = Utils.findRequiredView(source, ViewIds.save_btn, "field 'mSaveBtn' and method 'onClick'");
    target.mSaveBtn = Utils.castView(view, ViewIds.save_btn, "field 'mSaveBtn'"
        , Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(535751775);
        target.onClick(v);
        AppMethodBeat.o(535751775);
      }
    });
    target.scollview = Utils.findRequiredViewAsType(source, ViewIds.scollview, "field 'scollview'", ScrollView.class);
    AppMethodBeat.o(4823457);
  }

  @CallSuper
  @Override
  public void unbind() {
    AppMethodBeat.i(4797331);
    MineRoleActivity target = this.target;
    if (target == null) {
      // The trace exit call runs before the throw so every enter call has a matching exit.
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(4797331);
      throw localIllegalStateException;
    }
    // Cleared first so a repeated unbind fails the null check above.
    this.target = null;

    target.mGridViewRole = null;
    target.mGridViewIndustry = null;
    target.mSaveBtn = null;
    target.scollview = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    AppMethodBeat.o(4797331);
  }
}
