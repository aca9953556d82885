/*
 * Declares one final field per view of the order confirm layout, plus a constructor that stores
 * them, for a subclass to fill from the layout's inflated views. It extends ViewDataBinding, so
 * the root, the binding component and the rebind machinery live in the superclass. The fields are
 * public and final: callers read views straight from them, and each field is set once, in the
 * constructor. Several fields share one view object, so a change made through one name shows under
 * the others.
 */
package app.order.vehicle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the order confirm screen's layout, activity_order_confirm2nd, that
 * OrderConfirm2ndActivity reads. The promotion bar is one view that the screen reads under several
 * names (couponView, extendServiceView, priceDetailView, timerView, bottomBar), and so is the
 * submit button (submitButton, confirmButton, btnConfirm).
 */
public abstract class OrderConfirmConstants extends ViewDataBinding {
  /**
   * bottomBar is filled from the slot of R.id.couponView in OrderConfirmConstantsImpl, so it is
   * the same object as couponView, extendServiceView, priceDetailView and timerView.
   */
  @NonNull
  public final com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo bottomBar;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View bottomDivider;
  @NonNull
  public final android.widget.LinearLayout bottomExtraLayout;
  /**
   * bottomIconText and bottomLabelText are separate TextViews in neighbouring slots of the id
   * table.
   */
  @NonNull
  public final android.widget.TextView bottomIconText;
  @NonNull
  public final android.widget.TextView bottomLabelText;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  /**
   * btnAviationSubmit has its own slot and is not one of the submit button's aliases.
   */
  @NonNull
  public final android.widget.TextView btnAviationSubmit;
  /**
   * btnConfirm, confirmButton and submitButton all hold the view of R.id.submitButton. Setting the
   * text or click listener through one of them sets it for all three.
   */
  @NonNull
  public final android.widget.TextView btnConfirm;
  @NonNull
  public final android.widget.FrameLayout cargoPanelContainer;
  /**
   * cbHighSpeed, freewayCheckBox, checkBox and expenseCheckBox are four separate check boxes, each
   * with its own id and slot.
   */
  @NonNull
  public final android.widget.CheckBox cbHighSpeed;
  @NonNull
  public final android.widget.CheckBox checkBox;
  @NonNull
  public final android.widget.TextView confirmButton;
  @NonNull
  public final android.widget.LinearLayout containerView;
  @NonNull
  public final android.widget.TextView couponTag;
  /**
   * couponView is the field the id table names; the other promotion bar fields hold the same
   * reference.
   */
  @NonNull
  public final com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo couponView;
  @NonNull
  public final android.widget.TextView crossCityText;
  @NonNull
  public final android.widget.TextView discountLabel;
  @NonNull
  public final android.widget.LinearLayout discountLayout;
  @NonNull
  public final android.widget.TextView discountText;
  @NonNull
  public final android.widget.LinearLayout estimateTipLayout;
  /**
   * expenseCheckBox is the check box of R.id.expenseCheckBox, distinct from checkBox.
   */
  @NonNull
  public final android.widget.CheckBox expenseCheckBox;
  @NonNull
  public final android.widget.LinearLayout expenseCheckLayout;
  @NonNull
  public final android.widget.LinearLayout expenseTipLayout;
  @NonNull
  public final android.widget.TextView expenseTipText;
  /**
   * extendServiceView holds the same promotion bar object as couponView.
   */
  @NonNull
  public final com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo extendServiceView;
  @NonNull
  public final android.widget.LinearLayout extraInfoLayout;
  @NonNull
  public final android.widget.LinearLayout extraLayout;
  @NonNull
  public final android.widget.TextView feeStandardText;
  @NonNull
  public final android.widget.CheckBox freewayCheckBox;
  @NonNull
  public final android.widget.ImageView ivOtherExpenseTips;
  @NonNull
  public final android.widget.ImageView ivVehicle;
  @NonNull
  public final android.widget.LinearLayout layoutHighSpeed;
  @NonNull
  public final android.widget.LinearLayout listLayout;
  /**
   * moduleContainer is typed as AddViewLinearLayout, so the view with R.id.moduleContainer must be
   * that class, or the subclass's cast fails.
   */
  @NonNull
  public final com.wellaria.zenverex.common.ui.viewgroup.AddViewLinearLayout moduleContainer;
  @NonNull
  public final android.widget.LinearLayout noticeLayout;
  @NonNull
  public final android.widget.LinearLayout optionLayout;
  @NonNull
  public final android.widget.LinearLayout orderFormLayout;
  /**
   * originPriceText and originalPriceText are two different views, R.id.originPriceText and
   * R.id.originalPriceText, despite the close names.
   */
  @NonNull
  public final android.widget.TextView originPriceText;
  @NonNull
  public final android.widget.TextView originalPriceText;
  @NonNull
  public final android.widget.LinearLayout priceBarLayout;
  @NonNull
  public final android.widget.FrameLayout priceContainer;
  @NonNull
  public final android.widget.TextView priceDetailButton;
  @NonNull
  public final android.widget.FrameLayout priceDetailContainer;
  @NonNull
  public final android.widget.LinearLayout priceDetailLayout;
  /**
   * priceDetailView is not the price detail container or layout; it is the promotion bar again,
   * filled from the couponView slot.
   */
  @NonNull
  public final com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo priceDetailView;
  @NonNull
  public final android.widget.LinearLayout priceFailLayout;
  @NonNull
  public final android.widget.LinearLayout priceLayout;
  @NonNull
  public final android.widget.TextView priceNoticeText;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.TextView reloadView;
  @NonNull
  public final android.widget.FrameLayout safeguardContainer;
  /**
   * Typed as ScrollView, so the layout view with R.id.scrollView must be one.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;
  @NonNull
  public final android.widget.TextView submitButton;
  /**
   * timerView is also the promotion bar from the couponView slot, not a separate timer view.
   */
  @NonNull
  public final com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo timerView;
  @NonNull
  public final android.widget.TextView tipDetailView;
  /**
   * titleBar is bound as a TextView, so the view with R.id.titleBar must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final android.widget.TextView titleBar;
  @NonNull
  public final android.widget.TextView totalPriceText;
  @NonNull
  public final android.widget.TextView tvOtherExpenseTips;

  /**
   * Takes the views in alphabetical field order, and the subclass passes its casts in that same
   * order. Many parameters share a type, so swapping two of them still compiles but binds the
   * wrong view.
   */
  public OrderConfirmConstants(Object _bindingComponent, View _root, int _localFieldCount,
      com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo bottomBar,
      android.view.View bottomDivider,
      android.widget.LinearLayout bottomExtraLayout,
      android.widget.TextView bottomIconText,
      android.widget.TextView bottomLabelText,
      android.widget.LinearLayout bottomLayout,
      android.widget.TextView btnAviationSubmit,
      android.widget.TextView btnConfirm,
      android.widget.FrameLayout cargoPanelContainer,
      android.widget.CheckBox cbHighSpeed,
      android.widget.CheckBox checkBox,
      android.widget.TextView confirmButton,
      android.widget.LinearLayout containerView,
      android.widget.TextView couponTag,
      com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo couponView,
      android.widget.TextView crossCityText,
      android.widget.TextView discountLabel,
      android.widget.LinearLayout discountLayout,
      android.widget.TextView discountText,
      android.widget.LinearLayout estimateTipLayout,
      android.widget.CheckBox expenseCheckBox,
      android.widget.LinearLayout expenseCheckLayout,
      android.widget.LinearLayout expenseTipLayout,
      android.widget.TextView expenseTipText,
      com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo extendServiceView,
      android.widget.LinearLayout extraInfoLayout,
      android.widget.LinearLayout extraLayout,
      android.widget.TextView feeStandardText,
      android.widget.CheckBox freewayCheckBox,
      android.widget.ImageView ivOtherExpenseTips,
      android.widget.ImageView ivVehicle,
      android.widget.LinearLayout layoutHighSpeed,
      android.widget.LinearLayout listLayout,
      com.wellaria.zenverex.common.ui.viewgroup.AddViewLinearLayout moduleContainer,
      android.widget.LinearLayout noticeLayout,
      android.widget.LinearLayout optionLayout,
      android.widget.LinearLayout orderFormLayout,
      android.widget.TextView originPriceText,
      android.widget.TextView originalPriceText,
      android.widget.LinearLayout priceBarLayout,
      android.widget.FrameLayout priceContainer,
      android.widget.TextView priceDetailButton,
      android.widget.FrameLayout priceDetailContainer,
      android.widget.LinearLayout priceDetailLayout,
      com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo priceDetailView,
      android.widget.LinearLayout priceFailLayout,
      android.widget.LinearLayout priceLayout,
      android.widget.TextView priceNoticeText,
      android.widget.TextView priceText,
      android.widget.TextView reloadView,
      android.widget.FrameLayout safeguardContainer,
      android.widget.ScrollView scrollView,
      android.widget.TextView submitButton,
      com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo timerView,
      android.widget.TextView tipDetailView,
      android.widget.TextView titleBar,
      android.widget.TextView totalPriceText,
      android.widget.TextView tvOtherExpenseTips) {
    // Hands the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored unchanged under its own name. No null check is made here; the
    // @NonNull marks only declare the expectation.
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.bottomExtraLayout = bottomExtraLayout;
    this.bottomIconText = bottomIconText;
    this.bottomLabelText = bottomLabelText;
    this.bottomLayout = bottomLayout;
    this.btnAviationSubmit = btnAviationSubmit;
    this.btnConfirm = btnConfirm;
    this.cargoPanelContainer = cargoPanelContainer;
    this.cbHighSpeed = cbHighSpeed;
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
    this.containerView = containerView;
    this.couponTag = couponTag;
    this.couponView = couponView;
    this.crossCityText = crossCityText;
    this.discountLabel = discountLabel;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.estimateTipLayout = estimateTipLayout;
    this.expenseCheckBox = expenseCheckBox;
    this.expenseCheckLayout = expenseCheckLayout;
    this.expenseTipLayout = expenseTipLayout;
    this.expenseTipText = expenseTipText;
    this.extendServiceView = extendServiceView;
    this.extraInfoLayout = extraInfoLayout;
    this.extraLayout = extraLayout;
    this.feeStandardText = feeStandardText;
    this.freewayCheckBox = freewayCheckBox;
    this.ivOtherExpenseTips = ivOtherExpenseTips;
    this.ivVehicle = ivVehicle;
    this.layoutHighSpeed = layoutHighSpeed;
    this.listLayout = listLayout;
    this.moduleContainer = moduleContainer;
    this.noticeLayout = noticeLayout;
    this.optionLayout = optionLayout;
    this.orderFormLayout = orderFormLayout;
    this.originPriceText = originPriceText;
    this.originalPriceText = originalPriceText;
    this.priceBarLayout = priceBarLayout;
    this.priceContainer = priceContainer;
    this.priceDetailButton = priceDetailButton;
    this.priceDetailContainer = priceDetailContainer;
    this.priceDetailLayout = priceDetailLayout;
    this.priceDetailView = priceDetailView;
    this.priceFailLayout = priceFailLayout;
    this.priceLayout = priceLayout;
    this.priceNoticeText = priceNoticeText;
    this.priceText = priceText;
    this.reloadView = reloadView;
    this.safeguardContainer = safeguardContainer;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.timerView = timerView;
    this.tipDetailView = tipDetailView;
    this.titleBar = titleBar;
    this.totalPriceText = totalPriceText;
    // tvOtherExpenseTips is the last field assigned. A new view needs a field, a parameter and an
    // assignment here, all in matching order.
    this.tvOtherExpenseTips = tvOtherExpenseTips;
  }
}
