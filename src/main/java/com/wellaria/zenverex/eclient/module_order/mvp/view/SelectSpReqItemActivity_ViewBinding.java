/*
 * Connects a screen for choosing extra service requests to its layout, and later disconnects it.
 * The constructor finds each required view in `source` and stores it on the activity. For eight of
 * those views it also installs a debouncing click listener that forwards to an activity method.
 * The binding keeps its own reference to each of those eight views. `unbind` uses them to remove
 * the listeners after nulling the activity's fields, and it may run only once.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.corporate.res.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SelectSpReqItemActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until `unbind`; null afterwards signals that the
   * bindings were already cleared.
   */
  public SelectSpReqItemActivity target;

  /**
   * This field and the seven below exist only so `unbind` can detach the click listeners; the
   * activity's own view fields are nulled first, so the listeners can't be reached through them.
   */
  public View stablePriceView;

  public View pricestandardView;

  public View negotiateView;

  public View chargeLayoutView;

  public View paperReceiptView;

  public View electronReceiptView;

  public View letMeQuoteView;

  public View letMeQuoteCancelView;

  @UiThread
  public SelectSpReqItemActivity_ViewBinding(SelectSpReqItemActivity target, View source) {
    // Every exit from the constructor passes the matching `o` call at its end, since it has no
    // early return.
    AppMethodBeat.i(4844950);
    this.target = target;
    // Scratch variable reused for each clickable view: it is first found as a plain `View`, then
    // cast for the activity field, then saved and given a listener.
    View view;

    // A required lookup throws if the layout lacks the view or it is not of the given class.
    // Adding a field here therefore needs a matching view in every layout this screen inflates.
    target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolbar_title, "field 'toolBar'", TextView.class);
    target.spreqList = Utils.findRequiredViewAsType(source, ViewIds.spreqList, "field 'spreqList'", ListView.class);
    target.spreqListSl = Utils.findRequiredViewAsType(source, ViewIds.spreqListSl, "field 'spreqListSl'", DropShadowLinearLayout.class);
    target.extrademand_confirm = Utils.findRequiredViewAsType(source, ViewIds.extrademand_confirm, "field 'extrademand_confirm'", Button.class);
    target.ll_none = Utils.findRequiredView(source, ViewIds.ll_none, "field 'll_none'");
    target.spitemsV = Utils.findRequiredView(source, ViewIds.spitemsV, "field 'spitemsV'");
    target.spreq_carryservice = Utils.findRequiredViewAsType(source, ViewIds.spreq_carryservice, "field 'spreq_carryservice'", TextView.class);
    target.spreq_carryselectprompt = Utils.findRequiredViewAsType(source, ViewIds.spreq_carryselectprompt, "field 'spreq_carryselectprompt'", TextView.class);
    target.toplayout = Utils.findRequiredViewAsType(source, ViewIds.toplayout, "field 'toplayout'", LinearLayout.class);
    // The description names both the field and the click method. A missing view then reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, ViewIds.extrademand_stable_price, "field 'extrademand_stable_price' and method 'onClickCalculatePriceAgain'");
    // Checks the already-found view against the field type. The same object goes to the activity
    // and to `stablePriceView`.
    target.extrademand_stable_price = Utils.castView(view, ViewIds.extrademand_stable_price, "field 'extrademand_stable_price'", ConstraintLayout.class);
    stablePriceView = view;
    // The listener captures the constructor parameter `target`, not the field. It stays wired to
    // the activity until `unbind` removes it, and clearing `this.target` alone would not stop it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(840516956);
        // This handler takes no argument, unlike others that receive the clicked view `v`; the
        // call must match the activity method's signature.
        target.onClickCalculatePriceAgain();
        AppMethodBeat.o(840516956);
      }
    });
    target.tvPlatformprice = Utils.findRequiredViewAsType(source, ViewIds.spreq_platformprice, "field 'tvPlatformprice'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.spreq_pricestandardimage, "field 'spreq_pricestandardimage' and method 'onClickPlatformPrice'");
    target.spreq_pricestandardimage = Utils.castView(view, ViewIds.spreq_pricestandardimage, "field 'spreq_pricestandardimage'", ImageView.class);
    pricestandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(4552519);
        // Receives the clicked view, so the activity can read from the image that was tapped.
        target.onClickPlatformPrice(v);
        AppMethodBeat.o(4552519);
      }
    });
    target.spreq_carrypricelayout = Utils.findRequiredViewAsType(source, ViewIds.spreq_carrypricelayout, "field 'spreq_carrypricelayout'", Group.class);
    target.spreq_carryprice = Utils.findRequiredViewAsType(source, ViewIds.spreq_carryprice, "field 'spreq_carryprice'", TextView.class);
    target.spreq_negotiatepricelayout = Utils.findRequiredViewAsType(source, ViewIds.spreq_negotiatepricelayout, "field 'spreq_negotiatepricelayout'", ConstraintLayout.class);
    target.negotiateprice = Utils.findRequiredViewAsType(source, ViewIds.negotiateprice, "field 'negotiateprice'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.extrademand_negotiate, "field 'extrademand_negotiate' and method 'onClickNegotiateprice'");
    // Stored without a cast because the activity field is a plain `View`. Changing that field to a
    // narrower type would need a `castView` step like the others.
    target.extrademand_negotiate = view;
    negotiateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(4552635);
        target.onClickNegotiateprice(v);
        AppMethodBeat.o(4552635);
      }
    });
    // Click handling for the extra-charge row; it sends the view to `onClickToReference`.
    view = Utils.findRequiredView(source, ViewIds.extra_charge_layout, "field 'extra_charge_layout' and method 'onClickToReference'");
    target.extra_charge_layout = Utils.castView(view, ViewIds.extra_charge_layout, "field 'extra_charge_layout'", LinearLayout.class);
    chargeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(4555999);
        target.onClickToReference(v);
        AppMethodBeat.o(4555999);
      }
    });
    target.spreq_negotiatepriceimage = Utils.findRequiredViewAsType(source, ViewIds.spreq_negotiatepriceimage, "field 'spreq_negotiatepriceimage'", ImageView.class);
    target.spreq_otherservice = Utils.findRequiredViewAsType(source, ViewIds.spreq_otherservice, "field 'spreq_otherservice'", TextView.class);
    target.spreq_receipt_service = Utils.findRequiredViewAsType(source, ViewIds.spreq_receipt_service, "field 'spreq_receipt_service'", TextView.class);
    target.receipt_layout = Utils.findRequiredViewAsType(source, ViewIds.receipt_layout, "field 'receipt_layout'", DropShadowLinearLayout.class);
    // The paper-receipt and electronic-receipt rows below are wired the same way. Each has its own
    // no-argument activity handler, and the activity decides how the two rows relate.
    view = Utils.findRequiredView(source, ViewIds.extrademand_paper_receipt_layout, "field 'extrademand_paper_receipt_layout' and method 'onClickPaperReceiptLayout'");
    target.extrademand_paper_receipt_layout = Utils.castView(view, ViewIds.extrademand_paper_receipt_layout, "field 'extrademand_paper_receipt_layout'", ConstraintLayout.class);
    paperReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(4550641);
        target.onClickPaperReceiptLayout();
        AppMethodBeat.o(4550641);
      }
    });
    target.spreq_paper_receipt_tv = Utils.findRequiredViewAsType(source, ViewIds.spreq_paper_receipt_tv, "field 'spreq_paper_receipt_tv'", TextView.class);
    target.spreq_paper_receipt_desc_tv = Utils.findRequiredViewAsType(source, ViewIds.spreq_paper_receipt_desc_tv, "field 'spreq_paper_receipt_desc_tv'", TextView.class);
    target.spreq_paper_receipt_desc_tip_tv = Utils.findRequiredViewAsType(source, ViewIds.spreq_paper_receipt_desc_tip_tv, "field 'spreq_paper_receipt_desc_tip_tv'", TextView.class);
    target.spreq_paper_receipt_image = Utils.findRequiredViewAsType(source, ViewIds.spreq_paper_receipt_image, "field 'spreq_paper_receipt_image'", ImageView.class);
    // A plain required view with no cast and no listener; only its presence is checked.
    target.electron_receipt_line = Utils.findRequiredView(source, ViewIds.electron_receipt_line, "field 'electron_receipt_line'");
    view = Utils.findRequiredView(source, ViewIds.extrademand_electron_receipt_layout, "field 'extrademand_electron_receipt_layout' and method 'onClickElectronReceiptLayout'");
    target.extrademand_electron_receipt_layout = Utils.castView(view, ViewIds.extrademand_electron_receipt_layout, "field 'extrademand_electron_receipt_layout'", ConstraintLayout.class);
    electronReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(4546928);
        target.onClickElectronReceiptLayout();
        AppMethodBeat.o(4546928);
      }
    });
    target.spreq_electron_receipt_tv = Utils.findRequiredViewAsType(source, ViewIds.spreq_electron_receipt_tv, "field 'spreq_electron_receipt_tv'", TextView.class);
    target.spreq_electron_receipt_desc_tv = Utils.findRequiredViewAsType(source, ViewIds.spreq_electron_receipt_desc_tv, "field 'spreq_electron_receipt_desc_tv'", TextView.class);
    target.spreq_electron_receipt_desc_tip_tv = Utils.findRequiredViewAsType(source, ViewIds.spreq_electron_receipt_desc_tip_tv, "field 'spreq_electron_receipt_desc_tip_tv'", TextView.class);
    target.spreq_electron_receipt_image = Utils.findRequiredViewAsType(source, ViewIds.spreq_electron_receipt_image, "field 'spreq_electron_receipt_image'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.cl_let_me_quote, "field 'cl_let_me_quote' and method 'onClickLetMeQuote'");
    target.cl_let_me_quote = Utils.castView(view, ViewIds.cl_let_me_quote, "field 'cl_let_me_quote'", ConstraintLayout.class);
    letMeQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(4556564);
        target.onClickLetMeQuote(v);
        AppMethodBeat.o(4556564);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.iv_let_me_quote, "field 'iv_let_me_quote' and method 'onClickLetMeQuoteCancel'");
    target.iv_let_me_quote = Utils.castView(view, ViewIds.iv_let_me_quote, "field 'iv_let_me_quote'", ImageView.class);
    letMeQuoteCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(74174604);
        target.onClickLetMeQuoteCancel(v);
        AppMethodBeat.o(74174604);
      }
    });
    // `Group` is a ConstraintLayout helper that controls the visibility of the views it
    // references. It is found and cast like any other view.
    target.group_charge = Utils.findRequiredViewAsType(source, ViewIds.group_charge, "field 'group_charge'", Group.class);
    target.tv_let_me_quote_price = Utils.findRequiredViewAsType(source, ViewIds.tv_let_me_quote_price, "field 'tv_let_me_quote_price'", TextView.class);
    target.tv_user_quote_charge_in_total = Utils.findRequiredViewAsType(source, ViewIds.tv_user_quote_charge_in_total, "field 'tv_user_quote_charge_in_total'", TextView.class);
    target.spreq_line = Utils.findRequiredView(source, ViewIds.spreq_line, "field 'spreq_line'");
    target.let_me_qupte_line = Utils.findRequiredView(source, ViewIds.let_me_qupte_line, "field 'let_me_qupte_line'");
    // Reached only after every lookup succeeded. A missing view throws earlier, so `o` is skipped
    // on that path.
    AppMethodBeat.o(4844950);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(4814597);
    SelectSpReqItemActivity target = this.target;
    // For example, `unbind()` then `unbind()` again: the first call sets `this.target` to null,
    // and the second finds null here and throws. The `o` call runs first so the trace pair still
    // closes.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(4814597);
      throw e;
    }
    // Cleared before any field work so the binding no longer holds the activity.
    this.target = null;

    // Releases every view field set in the constructor, including the eight clickable ones. Each
    // field assigned there needs a matching line here, or the activity keeps that view after
    // `unbind`.
    target.toolBar = null;
    target.spreqList = null;
    target.spreqListSl = null;
    target.extrademand_confirm = null;
    target.ll_none = null;
    target.spitemsV = null;
    target.spreq_carryservice = null;
    target.spreq_carryselectprompt = null;
    target.toplayout = null;
    target.extrademand_stable_price = null;
    target.tvPlatformprice = null;
    target.spreq_pricestandardimage = null;
    target.spreq_carrypricelayout = null;
    target.spreq_carryprice = null;
    target.spreq_negotiatepricelayout = null;
    target.negotiateprice = null;
    target.extrademand_negotiate = null;
    target.extra_charge_layout = null;
    target.spreq_negotiatepriceimage = null;
    target.spreq_otherservice = null;
    target.spreq_receipt_service = null;
    target.receipt_layout = null;
    target.extrademand_paper_receipt_layout = null;
    target.spreq_paper_receipt_tv = null;
    target.spreq_paper_receipt_desc_tv = null;
    target.spreq_paper_receipt_desc_tip_tv = null;
    target.spreq_paper_receipt_image = null;
    target.electron_receipt_line = null;
    target.extrademand_electron_receipt_layout = null;
    target.spreq_electron_receipt_tv = null;
    target.spreq_electron_receipt_desc_tv = null;
    target.spreq_electron_receipt_desc_tip_tv = null;
    target.spreq_electron_receipt_image = null;
    target.cl_let_me_quote = null;
    target.iv_let_me_quote = null;
    target.group_charge = null;
    target.tv_let_me_quote_price = null;
    target.tv_user_quote_charge_in_total = null;
    target.spreq_line = null;
    target.let_me_qupte_line = null;

    // These fields were all set in the constructor, and a second call stops at the check above, so
    // none of them is null here. Removing each listener drops its reference to the activity before
    // the view reference is cleared.
    stablePriceView.setOnClickListener(null);
    stablePriceView = null;
    pricestandardView.setOnClickListener(null);
    pricestandardView = null;
    negotiateView.setOnClickListener(null);
    negotiateView = null;
    chargeLayoutView.setOnClickListener(null);
    chargeLayoutView = null;
    paperReceiptView.setOnClickListener(null);
    paperReceiptView = null;
    electronReceiptView.setOnClickListener(null);
    electronReceiptView = null;
    letMeQuoteView.setOnClickListener(null);
    letMeQuoteView = null;
    letMeQuoteCancelView.setOnClickListener(null);
    letMeQuoteCancelView = null;
    // Closes the `i` call at the top of `unbind` on the normal path.
    AppMethodBeat.o(4814597);
  }
}
