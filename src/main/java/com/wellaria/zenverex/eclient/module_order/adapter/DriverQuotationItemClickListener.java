/*
 * Click listener tied to a single driver quotation: onClick hands the click to
 * FastClickDispatcher, and fastClick forwards the stored quotation and the clicked view to the
 * adapter's onDriverSelectClick.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;

import app.click.FastClickDispatcher;

public final class DriverQuotationItemClickListener implements FastListener {

  /**
   * Both fields are fixed at construction, so each instance serves exactly one quotation row.
   */
  public final DriverQuotationAdapter callback;
  public final DriverQuotationBean quotation;

  public DriverQuotationItemClickListener(DriverQuotationAdapter callback, DriverQuotationBean quotation) {
    this.callback = callback;
    this.quotation = quotation;
  }

  @Override
  public final void fastClick(View view) {
    this.callback.onDriverSelectClick(this.quotation, view);
  }

  @Override
  public void onClick(View view) {
    FastClickDispatcher.dispatchClick(this, view);
  }
}
