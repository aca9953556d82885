/*
 * Connects a history list fragment to its layout and later releases those references. The
 * constructor looks up the list, network-error and empty-state views in `source` and stores them
 * on the fragment. `unbind` clears them again and can run only once per binding.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.corporate.res.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HistoryListFragment_ViewBinding implements Unbinder {
  public HistoryListFragment target;

  @UiThread
  public HistoryListFragment_ViewBinding(HistoryListFragment target, View source) {
    // The paired `i`/`o` calls with the same number wrap the whole method body.
    AppMethodBeat.i(514590329);
    this.target = target;

    // Each required lookup fails with an exception if `source` lacks the view or it has the wrong
    // type. The quoted field name is used in that error message.
    target.listViewHistory = Utils.findRequiredViewAsType(source, ViewIds.loadingList, "field 'listViewHistory'", LoadingListView.class);
    target.networkView = Utils.findRequiredView(source, ViewIds.layout_network_error, "field 'networkView'");
    target.llOrderlistEmpty = Utils.findRequiredViewAsType(source, ViewIds.ll_orderlist_empty, "field 'llOrderlistEmpty'", LinearLayout.class);
    AppMethodBeat.o(514590329);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(4838959);
    HistoryListFragment target = this.target;
    // Only a second call reaches this branch, because the first call nulls `target`; the `o` call
    // before `throw` keeps the `i`/`o` pair matched on the exception path.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(4838959);
      throw e;
    }
    // The binding lets go of the fragment before clearing its fields, so a repeat call fails at
    // the check above rather than clearing fields twice.
    this.target = null;

    target.listViewHistory = null;
    target.networkView = null;
    target.llOrderlistEmpty = null;
    AppMethodBeat.o(4838959);
  }
}
