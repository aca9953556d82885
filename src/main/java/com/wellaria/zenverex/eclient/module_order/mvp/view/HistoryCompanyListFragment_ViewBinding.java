/*
 * Fills HistoryCompanyListFragment's view fields from an inflated layout and clears them again.
 * The constructor looks up each id inside source and stores the typed view on the fragment. unbind
 * drops the fragment reference and then nulls each of those fields, so the two must run once each,
 * in that order.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife's binding for HistoryCompanyListFragment's @BindView fields
 * (fragment_company_history_list).
 */
public class HistoryCompanyListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  public HistoryCompanyListFragment target;

  @UiThread
  public HistoryCompanyListFragment_ViewBinding(HistoryCompanyListFragment target, View source) {
    this.target = target;
    // Each lookup searches only under source. It throws IllegalStateException, quoting the
    // description string, when the id is absent or the view is not of the given class, so a layout
    // lacking any of these ids fails here rather than later.
    target.listViewHistory = Utils.findRequiredViewAsType(source, R.id.loadingList, "field 'listViewHistory'", LoadingListView.class);
    // networkView is kept as a plain View, so any widget type under layout_network_error is
    // accepted.
    target.networkView = Utils.findRequiredView(source, R.id.layout_network_error, "field 'networkView'");
    target.llOrderlistEmpty = Utils.findRequiredViewAsType(source, R.id.ll_orderlist_empty, "field 'llOrderlistEmpty'", LinearLayout.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_company_search, "field 'mSearch'", EditText.class);
    target.ll_search_select = Utils.findRequiredViewAsType(source, R.id.ll_search_select, "field 'll_search_select'", LinearLayout.class);
    target.mCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'mCancelSearch'", TextView.class);
    target.mSelectResult = Utils.findRequiredViewAsType(source, R.id.tv_search_select_result, "field 'mSelectResult'", TextView.class);
    target.ll_search_view = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
    target.iamge_express_more = Utils.findRequiredViewAsType(source, R.id.iamge_express_more, "field 'iamge_express_more'", ImageView.class);
    target.ll_popwind_shade = Utils.findRequiredViewAsType(source, R.id.ll_popwind_shade, "field 'll_popwind_shade'", LinearLayout.class);
    target.mClearSearchIcon = Utils.findRequiredViewAsType(source, R.id.clearSearchKey, "field 'mClearSearchIcon'", ImageView.class);
    target.image_ic_default = Utils.findRequiredViewAsType(source, R.id.image_ic_default, "field 'image_ic_default'", ImageView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCompanyListFragment target = this.target;
    // A second unbind fails loudly here instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewHistory = null;
    target.networkView = null;
    target.llOrderlistEmpty = null;
    target.mSearch = null;
    target.ll_search_select = null;
    target.mCancelSearch = null;
    target.mSelectResult = null;
    target.ll_search_view = null;
    target.iamge_express_more = null;
    target.ll_popwind_shade = null;
    target.mClearSearchIcon = null;
    target.image_ic_default = null;
    target.tv_default = null;
  }
}
