/*
 * Manages the extra-needs row on an order confirmation page: receipts, return trip, extra priced
 * specs and porterage. bindData sorts the commodity's spec and porterage configs into fields,
 * shows only the sections that have options, rebuilds the selection from the stored order form and
 * redraws. Selection state is shared with the presenter: specReqMap holds chosen spec types,
 * pageState holds the chosen porterage type, and orderForm is the persisted copy. A user change
 * usually passes checkDataReady, then opens a popup whose callback updates the presenter and calls
 * saveSelection, which persists the IDs, redraws and triggers a price recalculation. initListener
 * dereferences binding from the constructor, so initView must already have inflated the layout by
 * then.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper;

import order.databinding.OrderConfirmLightExtraInfoBinding;

import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightBackAddressPop;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightMoreListPop;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightPoteragePop;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightReceiptListPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Draws the light extra-needs row: return trip, extra specs, porterage and receipts. The current
 * spec selection lives in presenter.specReqMap, keyed by spec type with the name as value.
 */
public class OrderConfirmLightExtraInfoHelper extends ViewHelper {
   /**
    * Tag attached to every online log line this class writes.
    */
   public final String logTag = "OrderConfirmLightExtraInfoView";
   /**
    * Holds all state this helper reads and writes: specReqMap, pageState, orderForm, addressInfo,
    * distanceLevel and the porterage fields copied in from the porterage popup.
    */
   public final OrderConfirm2ndPresenter presenter;
   public OrderConfirmLightExtraInfoBinding binding;
   public LightReceiptListPop receiptListPop;
   public LightMoreListPop moreListPop;
   /**
    * Sections shown by the last bindData, in the order receipt, return trip, porterage, extra
    * specs; adjustItemMargins spaces them in this order.
    */
   public List<View> visibleItems = new ArrayList<>();
   /**
    * These three flags record which porterage types (3, 1, 2) the commodity offers and are passed
    * to LightPoteragePop to decide which options it shows.
    */
   public boolean hasUserQuotePorterage = false;
   public boolean hasPlatformPorterage = false;
   public boolean hasOfflinePorterage = false;
   /**
    * Set from a spec config of type 3; it stays null when none is offered, and a later type 3
    * config replaces an earlier one.
    */
   public SpecReqItem paperReceipt = null; // 纸质回单
   public SpecReqItem electronicReceipt = null; // 电子回单
   public SpecReqItem returnTrip = null; // 返程需求
   /**
    * Every spec config that is not a receipt, a return trip or a name containing the cart term,
    * kept in specConfigList order.
    */
   public List<SpecReqItem> extraSpecs = new ArrayList<>();
   /**
    * Set when the stored selection no longer matches what the commodity offers; bindData then
    * shows a toast and reprices.
    */
   public Boolean porterageMismatch = false;

   /**
    * Calls initListener at once, so the click handlers are bound before any data arrives.
    */
   public OrderConfirmLightExtraInfoHelper(Context context, OrderConfirm2ndPresenter presenter) {
       super(context);
       this.presenter = presenter;
       initListener();
   }

   @Override
   public void initView() {
       super.initView();
       mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_orderconfirm_light_extra_info, null);
       // Every other method reaches its views through this binding.
       binding = OrderConfirmLightExtraInfoBinding.bind(mRootView);
   }

   /**
    * Works only after showReceiptDialog has created receiptListPop; it asks that popup to reload
    * its address.
    */
   public void dismissReceiptList() {
       receiptListPop.refreshAddress();
   }

   /**
    * Entry point for new price data: clears all parsed state, parses porterage before specs, then
    * picks which sections to show and redraws. Returns without doing anything when there is no
    * presenter.
    */
   public void bindData(PriceCalculateEntity.CommodityData commodityData) {
       if (presenter == null) return;

       // Reset so receipt, return-trip, extra and porterage options from an earlier commodity do
       // not survive into this one.
       hasUserQuotePorterage = false;
       hasPlatformPorterage = false;
       hasOfflinePorterage = false;
       paperReceipt = null;
       electronicReceipt = null;
       returnTrip = null;
       visibleItems.clear();
       extraSpecs.clear();

       // All sections start hidden; only those with parsed options are shown again below.
       binding.firstLayout.setVisibility(View.GONE);
       binding.fourthLayout.setVisibility(View.GONE);
       binding.thirdLayout.setVisibility(View.GONE);
       binding.secondLayout.setVisibility(View.GONE);

       // Porterage must be parsed first: it sets porterageMismatch, and parseSpecConfig only
       // checks the spec selection when that flag is still false.
       parsePorterageConfig(commodityData);
       parseSpecConfig(commodityData);

       if (paperReceipt != null || electronicReceipt != null) {
           binding.fourthLayout.setVisibility(View.VISIBLE);
           visibleItems.add(binding.fourthLayout);
       }
       if (returnTrip != null) {
           binding.firstLayout.setVisibility(View.VISIBLE);
           visibleItems.add(binding.firstLayout);
       } else {
           // With no return trip offered, the presenter's driver-check flag is cleared so it
           // cannot outlive the option.
           presenter.hasCheckedDriver = false;
       }
       if (hasUserQuotePorterage || hasOfflinePorterage || hasPlatformPorterage) {
           binding.thirdLayout.setVisibility(View.VISIBLE);
           visibleItems.add(binding.thirdLayout);
       }

       if (!extraSpecs.isEmpty()) {
           binding.secondLayout.setVisibility(View.VISIBLE);
           visibleItems.add(binding.secondLayout);
       }

       refreshUi();

       // Either a porterage type or a stored spec ID is no longer offered; the user is warned and
       // a new price is requested.
       if (porterageMismatch) {
           HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResourceIds.current_page_info_already_cahnge_please_check));
           notifyPriceChanged("其他需求信息发生变化");
       }
   }

   /**
    * Sorts each spec config into a receipt, a return trip, a skipped item or an extra spec, then
    * rebuilds specReqMap from the IDs stored in the order form.
    */
   public final void parseSpecConfig(PriceCalculateEntity.CommodityData commodityData) {
       if (commodityData == null || commodityData.getSpecConfigList() == null) return;
       
       for (PriceCalculateEntity.CommodityData.SpecConfigList specConfig : commodityData.getSpecConfigList()) {
           SpecReqItem specReqItem = new SpecReqItem();
           specReqItem.setDesc(specConfig.getDesc());
           specReqItem.setRemark(specConfig.getRemark());
           specReqItem.setCode(specConfig.getCode());
           specReqItem.setName(specConfig.getItemName());
           specReqItem.setType(specConfig.getType());
           specReqItem.setPriceType(specConfig.getPriceType());

           // Checked in order: type 3 is paper, type 6 is electronic, type 5 is a return trip only
           // when presenter.isTruck is not 1. Example: a type 5 config with isTruck equal to 1 and
           // no cart term in its name ends up in extraSpecs. Configs with a null name always fall
           // to extraSpecs.
           if (specConfig.getItemName() != null && specConfig.getType() == 3) {
               HllLog.iOnline(logTag, "命中了纸质回单");
               paperReceipt = specReqItem;
           } else if (specConfig.getItemName() != null && specConfig.getType() == 6) {
               HllLog.iOnline(logTag, "命中了电子回单");
               electronicReceipt = specReqItem;
           } else if (specConfig.getItemName() != null && presenter != null && presenter.isTruck != 1 && specConfig.getType() == 5) {
               HllLog.iOnline(logTag, "命中了返程");
               returnTrip = specReqItem;
           } else if (specConfig.getItemName() != null && specConfig.getItemName().contains("小推车")) {
               continue;
           } else {
               extraSpecs.add(specReqItem);
           }
       }

       // Without an offered paper receipt, the return address and distance level tied to it are
       // dropped.
       if (paperReceipt == null) {
           presenter.addressInfo = null;
           presenter.distanceLevel = 0;
       }

       // 更新已选规格
       Integer[] specRequestIds = presenter.orderForm.getSprequestIds();
       // The selection is rebuilt from the stored IDs alone; entries the user picked before this
       // call are discarded.
       presenter.specReqMap.clear();
       // With no stored IDs this returns after clearing specReqMap, so the selection is empty
       // and porterageMismatch keeps its porterage value.
       if (specRequestIds.length <= 0) return;

       // Nothing is offered, so the stored IDs are emptied and persisted; specReqMap stays empty,
       // and the count check below then flags a change.
       if (paperReceipt == null && electronicReceipt == null && returnTrip == null && extraSpecs.isEmpty()) {
           presenter.orderForm.setSprequestIds(new Integer[0]);
           ESharedUtil.setOrderForm(presenter.orderForm);
       } else {
           // Each stored ID is compared against the type of every parsed item; each match goes
           // into specReqMap and into list, which becomes the new stored ID array.
           List<Integer> list = new ArrayList<>();
           for (Integer sprequestId : specRequestIds) {
               if (paperReceipt != null && paperReceipt.getType() == sprequestId) {
                   presenter.specReqMap.put(paperReceipt.getType(), paperReceipt.getName());
                   list.add(paperReceipt.getType());
               }
               if (electronicReceipt != null && electronicReceipt.getType() == sprequestId) {
                   presenter.specReqMap.put(electronicReceipt.getType(), electronicReceipt.getName());
                   list.add(electronicReceipt.getType());
               }
               if (returnTrip != null && returnTrip.getType() == sprequestId) {
                   presenter.specReqMap.put(returnTrip.getType(), returnTrip.getName());
                   list.add(returnTrip.getType());
               }
               for (int i = 0; i < extraSpecs.size(); i++) {
                   SpecReqItem specItem = extraSpecs.get(i);
                   if (specItem.getType() == sprequestId) {
                       presenter.specReqMap.put(specItem.getType(), specItem.getName());
                       list.add(specItem.getType());
                   }
               }
               // Written after each stored ID, so once the loop ends the order form holds every
               // surviving ID in stored order.
               presenter.orderForm.setSprequestIds(list.toArray(new Integer[list.size()]));
               ESharedUtil.setOrderForm(presenter.orderForm);
           }
       }

       // 已选规格有失效项时标记为已变化
       if (!porterageMismatch) {
           // Only runs when porterage already matches. It compares the stored ID count with the
           // survivors now in specReqMap. Example: 3 stored, 2 still offered gives 3 != 2, so
           // true. specReqMap is keyed by type, so duplicate stored IDs collapse to one key and
           // also count as a change.
           porterageMismatch = specRequestIds.length != presenter.specReqMap.size();
       }
   }

   /**
    * porterageMismatch starts true only when a porterage type is chosen (pageState > 0) and turns
    * false once any offered config has that type. Example: pageState 3 with configs of types 1 and
    * 2 stays true and the presenter's porterage is cleared; pageState 0 never flags a mismatch.
    */
   public final void parsePorterageConfig(PriceCalculateEntity.CommodityData commodityData) {
       porterageMismatch = presenter.pageState > 0;

       // With null data or a null config list, all three flags stay false and the mismatch stays
       // true whenever a type was chosen.
       if (commodityData != null && commodityData.getPorterageConfig() != null) {
           for (PriceCalculateEntity.CommodityData.PorterageConfig porterageConfig : commodityData.getPorterageConfig()) {
               if (porterageMismatch) {
                   if (porterageConfig.getPorterageType() == presenter.pageState) {
                       porterageMismatch = false;
                   }
               }

               if (porterageConfig.getPorterageType() == 3) { // 3 用户报价
                   HllLog.iOnline(logTag, "搬运费命中了用户报价");
                   hasUserQuotePorterage = true;
               } else if (porterageConfig.getPorterageType() == 2) { // 2 司机另议
                   HllLog.iOnline(logTag, "搬运费命中了司机另议");
                   hasOfflinePorterage = true;
               } else if (porterageConfig.getPorterageType() == 1) { // 1 平台计价
                   HllLog.iOnline(logTag, "搬运费命中了平台计价");
                   hasPlatformPorterage = true;
               }
           }
       }

       if (porterageMismatch) {
           presenter.clearPorterage();
       }
   }

   /**
    * Wiring: sixthImage toggles receipts, secondView opens the receipt picker, secondLayout opens
    * extra specs, firstLayout toggles the return trip, fifthImage toggles porterage and firstView
    * opens the porterage dialog.
    */
   public final void initListener() {
       binding.sixthImage.setOnClickListener(this::onReceiptToggleClick);
       binding.secondView.setOnClickListener(this::onReceiptClick);
       binding.secondLayout.setOnClickListener(this::onMoreClick);
       binding.firstLayout.setOnClickListener(this::onBackClick);
       binding.fifthImage.setOnClickListener(this::clickPorterage);
       binding.firstView.setOnClickListener(this::onPorterageRowClick);
   }

   /**
    * Opens the porterage dialog whether or not a porterage type is already chosen.
    */
   private void onPorterageRowClick(View view) {
       if (!checkDataReady()) return;
       showPorterageDialog();
   }

   /**
    * Works as a toggle: if either receipt is chosen, both are removed together with the return
    * address and distance level; otherwise the picker opens.
    */
   private void onReceiptToggleClick(View view) {
       if (!checkDataReady()) return;
       if (hasReceiptSelected()) {
           if (electronicReceipt != null) {
               presenter.specReqMap.remove(electronicReceipt.getType());
           }
           if (paperReceipt != null) {
               presenter.specReqMap.remove(paperReceipt.getType());
           }
           presenter.distanceLevel = 0;
           presenter.addressInfo = null;
           saveSelection("取消回单");
       } else {
           showReceiptDialog();
       }
   }

   private void onReceiptClick(View view) {
       if (!checkDataReady()) return;
       showReceiptDialog();
   }

   /**
    * A new popup is built on each click from the current extraSpecs.
    */
   private void onMoreClick(View view) {
       if (!checkDataReady()) return;
       moreListPop = new LightMoreListPop(mContext, presenter, extraSpecs);
       moreListPop.showPopupWindow();
       // Only extraSpecs entries are rewritten here. Receipt and return-trip entries in
       // specReqMap are left untouched.
       moreListPop.setListener(selectedMaps -> {
           for (SpecReqItem item : extraSpecs) {
               if (selectedMaps.containsKey(item.getType())) {
                   // Appending "" turns a null name into the text "null".
                   presenter.specReqMap.put(item.getType(), item.getName() + "");
               } else {
                   presenter.specReqMap.remove(item.getType());
               }
           }
           saveSelection("轻量化-选择更多计价");
       });
       reportClick("更多");
   }

   /**
    * Deselecting a chosen return trip takes effect at once; selecting one waits for the address
    * popup's callback. Both paths persist the IDs with the "needBackLl" tag, redraw and reprice
    * instead of going through saveSelection.
    */
   private void onBackClick(View view) {
       if (!checkDataReady()) return;
       if (returnTrip != null && presenter.specReqMap.containsKey(returnTrip.getType())) {
           HllLog.iOnline(logTag, "取消了返程");
           presenter.hasCheckedDriver = false;
           presenter.specReqMap.remove(returnTrip.getType());
           presenter.orderForm.setSprequestIds(getSelectedSpecIds());
           ESharedUtil.setOrderForm(presenter.orderForm,"needBackLl");
           refreshUi();
           notifyPriceChanged("轻量化-选择返程");
       } else {
           LightBackAddressPop backAddressPop = new LightBackAddressPop(mContext, presenter, returnTrip);
           backAddressPop.showPopupWindow();
           backAddressPop.setListener(() -> {
               HllLog.iOnline(logTag, "选择了返程");
               presenter.hasCheckedDriver = true;
               if (returnTrip != null) {
                   presenter.specReqMap.put(returnTrip.getType(), returnTrip.getName() + "");
               }
               presenter.orderForm.setSprequestIds(getSelectedSpecIds());
               ESharedUtil.setOrderForm(presenter.orderForm,"needBackLl");
               refreshUi();
               notifyPriceChanged("轻量化-选择返程");
           });
       }
       reportClick("需返程");
   }

   /**
    * True when either receipt type is in specReqMap; refreshUi and the receipt toggle both depend
    * on it.
    */
   public final boolean hasReceiptSelected() {
       return (electronicReceipt != null && presenter.specReqMap.containsKey(electronicReceipt.getType()))
               || (paperReceipt != null && presenter.specReqMap.containsKey(paperReceipt.getType()));
   }

   /**
    * Checks the paper receipt alone; an electronic receipt by itself gives false.
    */
   public boolean hasPaperReceiptSelected() {
       return paperReceipt != null && presenter.specReqMap.containsKey(paperReceipt.getType());
   }

   /**
    * Callback from the receipt popup: each flag puts or removes its receipt, so both can be chosen
    * at once, then the choice is saved and repriced.
    */
   private void onReceiptSelected(boolean selectPhoto, boolean selectPaper) {
       HllLog.iOnline(logTag, "选择了回单后：拍照-" + selectPhoto + "，纸质-" + selectPaper);
       if (selectPhoto) {
           presenter.specReqMap.put(electronicReceipt.getType(), electronicReceipt.getName() + "");
       } else if (electronicReceipt != null) {
           presenter.specReqMap.remove(electronicReceipt.getType());
       }

       if (selectPaper) {
           presenter.specReqMap.put(paperReceipt.getType(), paperReceipt.getName() + "");
       } else if (paperReceipt != null) {
           presenter.specReqMap.remove(paperReceipt.getType());
       }
       saveSelection("选择回单计价");
   }

   /**
    * Redraws icons and labels from specReqMap and pageState; apart from setting hasCheckedDriver
    * it changes no state. An empty map greys out receipts, extra specs and return trip, but
    * porterage is still drawn from pageState.
    */
   public final void refreshUi() {
       if (presenter == null) return;
       // 经济版图标
       int imageSelector = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE) ? DrawableIds.icon_select_economic_blue : DrawableIds.icon_select_blue;
       if (presenter.specReqMap.isEmpty()) {
           binding.sixthImage.setImageResource(DrawableIds.icon_unselect_gray);
           binding.fourthImage.setImageResource(DrawableIds.icon_unselect_gray);
           binding.thirdImage.setImageResource(DrawableIds.icon_unselect_gray);
           binding.sixthText.setVisibility(View.GONE);
           binding.secondImage.setVisibility(View.GONE);
           binding.secondText.setVisibility(View.GONE);
       } else {
           // 回单
           if (hasReceiptSelected()) {
               binding.sixthImage.setImageResource(imageSelector);
               // When both receipts are chosen, the electronic name is shown; labels are cut by
               // subStrByLen with a limit of 8.
               if (electronicReceipt != null && presenter.specReqMap.containsKey(electronicReceipt.getType())) {
                   binding.sixthText.setText(EStringUtil.subStrByLen(electronicReceipt.getName(), 8));
               } else if (paperReceipt != null) {
                   binding.sixthText.setText(EStringUtil.subStrByLen(paperReceipt.getName(), 8));
               }
               binding.sixthText.setVisibility(View.VISIBLE);
               binding.secondImage.setVisibility(View.VISIBLE);
           } else {
               binding.sixthImage.setImageResource(DrawableIds.icon_unselect_gray);
               binding.sixthText.setVisibility(View.GONE);
               binding.secondImage.setVisibility(View.GONE);
           }

           // 额外需求计价
           List<SpecReqItem> tempList = new ArrayList<>();
           for (SpecReqItem item : extraSpecs) {
               if (presenter.specReqMap.containsKey(item.getType())) {
                   tempList.add(item);
               }
           }
           // The "one" icon appears only when exactly one of several offered extras is chosen.
           // Example: 1 of 3 chosen gives the "one" icon; 1 of 1 or 2 of 3 gives the full selected
           // icon.
           if (!tempList.isEmpty()) {
               int image = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE) ? DrawableIds.icon_select_economic_blue_one : DrawableIds.icon_select_blue_one;
               binding.secondText.setVisibility(View.VISIBLE);
               binding.fourthImage.setImageResource(tempList.size() == 1 && extraSpecs.size() > 1 ? image : imageSelector);
               // With several chosen, the label is the first name's first four characters plus 等;
               // a name "abcdefg" gives "abcd等".
               if (tempList.size() > 1) {
                   String firstName = tempList.get(0).getName() == null ? "" : tempList.get(0).getName();
                   binding.secondText.setText(firstName.substring(0, Math.min(4, firstName.length())) + "等");
               } else {
                   binding.secondText.setText(EStringUtil.subStrByLen(tempList.get(0).getName(), 8));
               }
           } else {
               binding.fourthImage.setImageResource(DrawableIds.icon_unselect_gray);
               binding.secondText.setVisibility(View.GONE);
           }
           // 返程需求
           if (returnTrip != null && presenter.specReqMap.containsKey(returnTrip.getType())) {
               binding.thirdImage.setImageResource(imageSelector);
               // A chosen return trip sets hasCheckedDriver on every redraw, so the flag follows
               // specReqMap.
               presenter.hasCheckedDriver = true;
           } else {
               binding.thirdImage.setImageResource(DrawableIds.icon_unselect_gray);
           }
       }

       // 装卸搬运计价
       if (presenter.pageState == 0) {
           binding.fifthImage.setImageResource(DrawableIds.icon_unselect_gray);
           binding.fourthText.setVisibility(View.GONE);
           binding.firstImage.setVisibility(View.GONE);
       } else {
           binding.fifthImage.setImageResource(imageSelector);
           binding.fourthText.setVisibility(View.VISIBLE);
           binding.firstImage.setVisibility(View.VISIBLE);
           if (presenter.pageState == 1) {
               binding.fourthText.setText("平台计价");
           } else if (presenter.pageState == 2) {
               binding.fourthText.setText("线下商议");
           } else if (presenter.pageState == 3) {
               binding.fourthText.setText("我来报价");
           }
       }

       adjustItemMargins();
   }

   /**
    * Posted to run after 50 ms, so it uses visibleItems as it is at that moment. Each item is
    * measured without constraints and the widths are summed; fewer than four items get a fixed 24
    * dp right margin. With four, the remaining width is split into three gaps: screen 1080 px, 56
    * dp = 168 px at density 3, total 600 px gives (1080 - 168 - 600) / 3 = 104 px.
    */
   public final void adjustItemMargins() {
       EHandlerUtil.postDelayed(new Runnable() {
           @Override
           public void run() {
               if (visibleItems.isEmpty()) return;

               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                       ViewGroup.LayoutParams.WRAP_CONTENT);
               int total = 0;
               for (int i = 0; i < visibleItems.size(); i++) {
                   visibleItems.get(i).measure(View.MeasureSpec.UNSPECIFIED,
                           View.MeasureSpec.UNSPECIFIED);
                   total = total + visibleItems.get(i).getMeasuredWidth();
               }
               if (visibleItems.size() < 4) {
                   params.rightMargin = EDisplayUtil.dp2px(mContext, 24);
               } else {
                   int margin = (EAppUtil.getScreenWidth(mContext) - EDisplayUtil.dp2px(mContext,
                           56) - total) / 3;
                   params.rightMargin = margin;
               }
               // One shared params object replaces the layout params of every item except the
               // last, which keeps its own.
               for (int i = 0; i < visibleItems.size(); i++) {
                   if (i != visibleItems.size() - 1) {
                       visibleItems.get(i).setLayoutParams(params);
                   }
               }
           }
       },50);
   }

   /**
    * Sends the module name and the stored user ID, or an empty string if no ID is stored, to the
    * analytics event.
    */
   public final void reportClick(String moduleName) {
       HashMap hashMap = new HashMap();
       hashMap.put("module_name", moduleName);
       hashMap.put("userer_id", KVManager.getDefaultKV().get("USER_ID", ""));
       ESensorsDataUtil.reportSensorsData(SensorsDataAction.NET_CONFIRM_ADDITIONAL_NEEDS_CLICK, hashMap);
   }

   /**
    * Builds a new receipt popup on each call and keeps it in receiptListPop, which
    * dismissReceiptList later uses.
    */
   public void showReceiptDialog() {
       receiptListPop = new LightReceiptListPop(mContext, electronicReceipt, paperReceipt, presenter);
       receiptListPop.showPopupWindow();
       receiptListPop.setReceiptListener(this::onReceiptSelected);
       reportClick("需回单");
   }

   /**
    * A selected paper receipt still lacks its return address: the receipt picker opens, where the
    * address row shows what is missing.
    */
   public void showRequiredHint() {
       showReceiptDialog();
   }

   /**
    * loadOrderFormFields runs before the popup is built. On submit, each map value is copied into
    * a presenter field and then into orderForm; pageState takes porterage_type, which refreshUi
    * and parsePorterageConfig read as the chosen type.
    */
   public void showPorterageDialog() {
       presenter.loadOrderFormFields();
       LightPoteragePop lightPoteragePop = new LightPoteragePop(mContext, presenter, hasPlatformPorterage, hasUserQuotePorterage, hasOfflinePorterage);
       lightPoteragePop.showPopupWindow();
       lightPoteragePop.setSubmitCallback(map -> {
           if (presenter == null) return;
           presenter.pageState = (Integer) map.get("porterage_type");
           presenter.orderStatus = (Integer) map.get("porterage_flag");
           presenter.draftStatus = (Integer) map.get("tax_porterage_fee_fen");
           presenter.pageIndex = (Integer) map.get("porterage_total_fee_fen");
           presenter.hintText = (String) map.get("porterageOriginData");
           presenter.carModelName = (String) map.get("porterage_point_order_item");
           presenter.cityCode2 = (String) map.get("porterage_point_price_item");
           presenter.contactName = (String) map.get("porterage_user_quote_json");
           presenter.orderCityStr = (String) map.get("porterage_user_quote_show_type_str");
           presenter.intentType = (Integer) map.get("porterage_user_quote_show_total_price");
           presenter.pageSize = (Integer) map.get("porterage_user_quote_show_total_price_matching");

           presenter.orderForm.setPorterage_type(presenter.pageState);
           presenter.orderForm.setPorterage_flag(presenter.orderStatus);
           presenter.orderForm.setPorterageOriginData(presenter.hintText);
           presenter.orderForm.setTax_porterage_fee_fen(presenter.draftStatus);
           presenter.orderForm.setPorterage_total_fee_fen(presenter.pageIndex);
           presenter.orderForm.setPorterage_point_order_item(presenter.carModelName);
           presenter.orderForm.setPorterage_point_price_item(presenter.cityCode2);
           presenter.orderForm.setPorterage_user_quote_json(presenter.contactName);
           presenter.orderForm.setPorterage_user_quote_show_type_str(presenter.orderCityStr);
           presenter.orderForm.setPorterage_user_quote_show_total_price(presenter.intentType);
           presenter.orderForm.setPorterage_user_quote_show_total_price_matching(presenter.pageSize);

           saveSelection("轻量化-搬运费");
           EventBus.getDefault().post("", "ACTION_UPDATE_ADDRESS");
       });
       reportClick("需搬运");
   }

   /**
    * Works as a toggle: with no type chosen the dialog opens; otherwise pageState and the order
    * form's porterage type go to 0 and only those two values change.
    */
   private void clickPorterage(View view) {
       if (presenter.pageState == 0) {
           showPorterageDialog();
       } else {
           presenter.pageState = 0;
           presenter.orderForm.setPorterage_type(presenter.pageState);
           saveSelection("清除搬运费");
       }
   }

   /**
    * Shared last step of most selection changes: persists the current IDs under the given reason,
    * redraws, then reprices with the same reason.
    */
   public final void saveSelection(String reason) {
       if (getSelectedSpecIds() != null) {
           presenter.orderForm.setSprequestIds(getSelectedSpecIds());
           ESharedUtil.setOrderForm(presenter.orderForm, reason);
       }
       refreshUi();
       
       notifyPriceChanged(reason);
   }

   /**
    * cancelFlag is set to 1 before calculatePrice runs, then an empty event is posted on the
    * ACTION_UPDATE_ADDRESS tag.
    */
   public final void notifyPriceChanged(String reason) {
       if (presenter == null) return;
       presenter.cancelFlag = 1;
       presenter.calculatePrice(reason);
       EventBus.getDefault().post("", "ACTION_UPDATE_ADDRESS");
   }

   /**
    * An empty specReqMap gives a zero-length array, which clears the stored IDs when saved.
    */
   public Integer[] getSelectedSpecIds() {
       // The ID order follows the key iteration order of specReqMap.
       List<Integer> specids = new ArrayList<>(presenter.specReqMap.keySet());
       Integer[] integers = (Integer[]) specids.toArray(new Integer[specids.size()]);
       return integers;
   }

   /**
    * When presenter.hasPendingSubmit is false, shows a wait toast, starts a new price calculation
    * and returns false, so the calling click handler stops. clickPorterage does not call it.
    */
   public final boolean checkDataReady() {
       if (!presenter.hasPendingSubmit) {
           HllToast.showShortToast("数据查询中，请稍后");
           notifyPriceChanged("计价失败，重新计价");
           return false;
       }
       return true;
   }
}
