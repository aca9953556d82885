/*
 * Lets the user pick how porterage (carrying) is priced and which extra service items to add, then
 * sends the choice back through an EventBus message. initData calls init first, which reads intent
 * extras, cached city info and optional commodity config to decide which options and items are
 * visible. It then calls initUI, which builds the item list, the receipt radio rows and the
 * throttled confirm handler. The shared state is porterageType (0 none, 1 platform price, 2
 * negotiate with driver, 3 user quote) and selectedSpecMap, keyed by item type. Click handlers,
 * confirm dialogs and EventBus subscribers for web-page results all change porterageType only
 * through setPorterageType, which keeps the three radio flags matching it.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.timer.ClickRouter;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import app.timer.H5UrlHelper;
import app.timer.PriceFormatter;
import app.timer.RadioButtonHelper;
import app.timer.RoutePaths;
import com.client.base.lib.widget.ConfirmDialog;
import app.corporate.res.DrawableResources;
import app.corporate.res.LayoutIds;
import com.client.base.res.ids.StringResources;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.PorterageItem;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PorterageUserQuoteModel;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.adapter.SelectSpReqItemAdapter;
import com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.common.di.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Activity reached by ARouter at this path; all selection state lives in its public fields and is
 * posted back as a map when confirm is tapped.
 */
@Route(path = "/order/SelectSpReqItemActivity")
public class SelectSpReqItemActivity extends OrderMoudleBaseActivity {

    /**
     * Divider between the two receipt rows, shown only when both a paper and an electronic receipt
     * item exist.
     */
    @BindView(R2.id.electron_receipt_line)
    public View electron_receipt_line;
    /**
     * Shown only when the porterage item's driver_confer_show_info is 1; tapping it opens the
     * reference-price web page.
     */
    @BindView(R2.id.extra_charge_layout)
    public LinearLayout extra_charge_layout;

    @BindView(R2.id.extrademand_confirm)
    public Button extrademand_confirm;

    @BindView(R2.id.extrademand_electron_receipt_layout)
    public ConstraintLayout extrademand_electron_receipt_layout;
    @BindView(R2.id.extrademand_negotiate)
    public View extrademand_negotiate;
    @BindView(R2.id.extrademand_paper_receipt_layout)
    public ConstraintLayout extrademand_paper_receipt_layout;
    /**
     * Visible when stablePriceVisible is true; tapping it always reopens the platform price web
     * page, even when that option is already chosen.
     */
    @BindView(R2.id.extrademand_stable_price)
    public ConstraintLayout extrademand_stable_price;
    /**
     * Shown only while the user-quote option is selected (see setLetMeQuoteSelected).
     */
    @BindView(R2.id.group_charge)
    public Group group_charge;
    /**
     * Empty-state view, shown with spitemsV hidden when initUI finds no items, no receipts and no
     * porterage options.
     */
    @BindView(R2.id.ll_none)
    public View ll_none;
    @BindView(R2.id.negotiateprice)
    public TextView negotiateprice;
    @BindView(R2.id.receipt_layout)
    public DropShadowLinearLayout receipt_layout;
    @BindView(R2.id.spitemsV)
    public View spitemsV;
    /**
     * Lists the ordinary extra items; init removes the cart item, the truck-choice item and both
     * receipt items from its source list first.
     */
    @BindView(R2.id.spreqList)
    public ListView spreqList;
    @BindView(R2.id.spreqList_sl)
    public DropShadowLinearLayout spreqListSl;

    @BindView(R2.id.spreq_carryprice)
    public TextView spreq_carryprice;
    /**
     * Shown when calcPorterageFee is above zero at start, or after a platform price event arrives;
     * hidden again when that price is cleared.
     */
    @BindView(R2.id.spreq_carrypricelayout)
    public Group spreq_carrypricelayout;

    @BindView(R2.id.spreq_carryselectprompt)
    public TextView spreq_carryselectprompt;

    @BindView(R2.id.spreq_carryservice)
    public TextView spreq_carryservice;
    @BindView(R2.id.spreq_electron_receipt_desc_tip_tv)
    public TextView spreq_electron_receipt_desc_tip_tv;
    @BindView(R2.id.spreq_electron_receipt_desc_tv)
    public TextView spreq_electron_receipt_desc_tv;
    @BindView(R2.id.spreq_electron_receipt_image)
    public ImageView spreq_electron_receipt_image;
    @BindView(R2.id.spreq_electron_receipt_tv)
    public TextView spreq_electron_receipt_tv;
    @BindView(R2.id.spreq_line)
    public View spreq_line;
    @BindView(R2.id.spreq_negotiatepriceimage)
    public ImageView spreq_negotiatepriceimage;
    @BindView(R2.id.spreq_negotiatepricelayout)
    public ConstraintLayout spreq_negotiatepricelayout;
    @BindView(R2.id.spreq_otherservice)
    public TextView spreq_otherservice;

    @BindView(R2.id.spreq_paper_receipt_desc_tip_tv)
    public TextView spreq_paper_receipt_desc_tip_tv;
    @BindView(R2.id.spreq_paper_receipt_desc_tv)
    public TextView spreq_paper_receipt_desc_tv;
    @BindView(R2.id.spreq_paper_receipt_image)
    public ImageView spreq_paper_receipt_image;
    @BindView(R2.id.spreq_paper_receipt_tv)
    public TextView spreq_paper_receipt_tv;
    @BindView(R2.id.spreq_pricestandardimage)
    public ImageView spreq_pricestandardimage;
    /**
     * Gets a recommend icon on its right side when the porterage item is marked hot and the
     * user-quote option is hidden.
     */
    @BindView(R2.id.spreq_platformprice)
    public TextView tvPlatformprice;
    @BindView(R2.id.spreq_receipt_service)
    public TextView spreq_receipt_service;
    /**
     * Holds the porterage options; init hides it when none of the three options is visible or
     * porterageFirstSwitch is not 1.
     */
    @BindView(R2.id.toplayout)
    public LinearLayout toplayout;
    @BindView(R2.id.toolBar)
    public TextView toolBar;
    @BindView(R2.id.cl_let_me_quote)
    public ConstraintLayout cl_let_me_quote;
    @BindView(R2.id.let_me_qupte_line)
    public View let_me_qupte_line;
    @BindView(R2.id.iv_let_me_quote)
    public ImageView iv_let_me_quote;
    @BindView(R2.id.tv_let_me_quote_price)
    public TextView tv_let_me_quote_price;
    @BindView(R2.id.tv_user_quote_charge_in_total)
    public TextView tv_user_quote_charge_in_total;

    /**
     * Current porterage mode: 0 none, 1 platform price, 2 negotiate offline with driver, 3 user
     * quote; it starts from the porterage_type extra.
     */
    public int porterageType;
    public boolean priceApplied;
    /**
     * Mirrors porterageType == 1; set only through updatePriceStandardSelected. Click handlers
     * read it to decide whether leaving platform pricing needs a confirm dialog.
     */
    public boolean priceStandardSelected;
    /**
     * Mirrors porterageType == 2; read by onClickNegotiateprice to toggle between 0 and 2.
     */
    public boolean negotiatePriceSelected;
    /**
     * Mirrors porterageType == 3; read by onClickLetMeQuoteCancel to deselect instead of reopening
     * the web page.
     */
    public boolean letMeQuoteSelected;

    /**
     * Platform price result, from the intent or the action_porterage event; both dialogs set it to
     * null, and its pkg_id decides porterage_flag on confirm.
     */
    public PorterageOrderPriceItem orderPriceItem;
    /**
     * Passed to the platform price web page and returned on confirm; emptied when platform pricing
     * is cancelled or switched away from.
     */
    public String porterageOriginData;
    /**
     * Invoice choice: values 0 and 1 select the non-invoice amounts (totalFeeFen,
     * userQuoteShowTotalPriceMatching); any other value selects the invoiced ones.
     */
    public int invoiceType;
    /**
     * Defaults to 5 when the extra is missing; appended as vehicle_type to the user-quote URL.
     */
    public int vehicleTypeCode;
    /**
     * Also defaults to 5; only the value 1 keeps the porterage options visible (see the end of
     * init).
     */
    public int porterageFirstSwitch;
    /**
     * In the fallback path 0 shows the user-quote option; 1 makes init drop and deselect the
     * type-5 item.
     */
    public int isTruck;
    public PorterageItem porterageItem;
    /**
     * Check box from the most recent event_sp_check message; the SpecReqItem it toggles is stored
     * in its tag.
     */
    public CheckBox specCheckBox;

    /**
     * Substituted into the web page URLs and passed to the list adapter together with cityId.
     */
    public int  vehicleType;
    public int  cityId;
    public String address;

    /**
     * Items shown in the list; the copy keeps the receipt items so that the confirm analytics can
     * number every selectable item.
     */
    public List<SpecReqItem> specReqItems;
    public List<SpecReqItem> specReqItemsCopy;
    public SelectSpReqItemAdapter adapter;
    /**
     * Keys are item types and values are item names; init replaces this map with the one decoded
     * from the "select" extra, and the adapter receives that same instance.
     */
    public Map<Integer, String> selectedSpecMap = new HashMap<>();//已选附加服务
    public SpecReqItem paperReceiptItem = null;//纸质小票
    public SpecReqItem electronReceiptItem = null;//电子小票
    /**
     * Raw JSON strings from the action_carry_porterage event or the intent; confirm sends "" when
     * they are empty.
     */
    public String porteragePointOrderJson;
    public String porteragePointPriceJson;
    /**
     * Both amounts are in fen and come from the intent or the action_carry_porterage event;
     * calcPorterageFee picks one of them by invoiceType.
     */
    public int taxPorterageFeeFen = 0; //含税搬运费
    public int totalFeeFen = 0; //搬运总金额
    /**
     * Sent to the user-quote web page only while porterageType is 3; otherwise openLetMeQuoteWeb
     * clears it first.
     */
    public String userQuoteJson = ""; // 搬运报价的json数据
    public int userQuoteShowTotalPrice = 0 ; // 搬运报价的合计价格（开票）- 单位为分
    public int userQuoteShowTotalPriceMatching = 0 ; // 搬运报价的合计价格（不开票）- 单位为分
    public String userQuoteShowTypeStr = ""; // 搬运报价的合计金额后面收费提示
    /**
     * Decides whether the user-quote row is shown; it also suppresses the recommend icon on the
     * platform price label.
     */
    public boolean letMeQuoteVisible;
    public boolean stablePriceVisible;
    public PriceCalculateEntity.CommodityData commodityData;
    /**
     * When this is 1 and commodityData is present, the commodity config, not the cached city info,
     * drives which options and items appear.
     */
    public int hitCommodityGray = 0;  //计算价格是否命中灰度

    /**
     * Reports one page-click analytics event with a fixed page name, using the given button label.
     */
    public final void trackPageClick(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("page_name", "搬运及其他服务页");
        hashMap.put("button_name", str);
        ESensorsDataUtil.reportSensorsData("ep_order_other_demand_page_click", hashMap);
    }

    /**
     * Returns the layout to inflate; view binding and the rest of setup happen in initData.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutIds.activity_select_spreqitem;
    }

    /**
     * Must run after the views are bound, because it sets their visibility; initUI relies on the
     * lists, the receipt items and the toplayout visibility decided here.
     */
    public void init() {
        if (getIntent().getSerializableExtra("porterageOrderPriceItem") != null) {
            orderPriceItem = (PorterageOrderPriceItem) getIntent().getSerializableExtra("porterageOrderPriceItem");
        }
        // A missing string extra leaves the field default, so userQuoteJson and
        // userQuoteShowTypeStr stay "" rather than null.
        String porterageOriginData = getIntent().getStringExtra("porterageOriginData");
        if (porterageOriginData != null) {
            this.porterageOriginData = porterageOriginData;
        }
        String porterageUserQuoteJson = getIntent().getStringExtra("porterage_user_quote_json");
        if (porterageUserQuoteJson != null) {
            this.userQuoteJson = porterageUserQuoteJson;
        }
        String porterageUserQuoteShowTypeStr = getIntent().getStringExtra("porterage_user_quote_show_type_str");
        if (porterageUserQuoteShowTypeStr != null) {
            this.userQuoteShowTypeStr = porterageUserQuoteShowTypeStr;
        }
        String porterageOrderItem = getIntent().getStringExtra("porterage_point_order_item");
        if (porterageOrderItem != null) {
            this.porteragePointOrderJson = porterageOrderItem;
        }
        String porteragePointPriceItem = getIntent().getStringExtra("porterage_point_price_item");
        if (porteragePointPriceItem != null) {
            this.porteragePointPriceJson = porteragePointPriceItem;
        }
        invoiceType = getIntent().getIntExtra("invoice_type", 0);
        vehicleTypeCode = getIntent().getIntExtra("vehicle_type",5);
        porterageFirstSwitch = getIntent().getIntExtra("porterage_first_switch",5);
        this.userQuoteShowTotalPrice = getIntent().getIntExtra("porterage_user_quote_show_total_price",0);
        this.userQuoteShowTotalPriceMatching = getIntent().getIntExtra("porterage_user_quote_show_total_price_matching",0);
        this.taxPorterageFeeFen = getIntent().getIntExtra("tax_porterage_fee_fen",0);
        this.totalFeeFen = getIntent().getIntExtra("porterage_total_fee_fen",0);
        this.porterageType = getIntent().getIntExtra("porterage_type",0);
        //是否显示我来报价
        isTruck = getIntent().getIntExtra("isTruck",0);
        hitCommodityGray = getIntent().getIntExtra("hit_commodity_gray",0);
        commodityData = (PriceCalculateEntity.CommodityData) getIntent().getSerializableExtra("commodityData");
        // Commodity path: the option appears only if some config has porterage type 3. The types
        // 1, 2 and 3 match the porterageType numbers; for example, configs [1, 3] show platform
        // price and user quote and hide negotiate.
        if (hitCommodityGray == 1 && commodityData != null && commodityData.getPorterageConfig() != null) {
            letMeQuoteVisible = false;
            cl_let_me_quote.setVisibility(View.GONE);
            for (PriceCalculateEntity.CommodityData.PorterageConfig porterageConfig : commodityData.getPorterageConfig()) {
                if (porterageConfig.getPorterageType() == 3) {
                    letMeQuoteVisible = true;
                    cl_let_me_quote.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            // Fallback path: the user-quote option is shown only for non-truck orders (isTruck 0).
            letMeQuoteVisible = isTruck == 0;
            cl_let_me_quote.setVisibility(letMeQuoteVisible ? View.VISIBLE : View.GONE);
        }

        // Replaces the empty default map with the previous selection that the caller passed as
        // JSON.
        selectedSpecMap = EGsonUtil.getGson().fromJson(getIntent().getStringExtra("select"),new TypeToken<Map<Integer,String>>(){}.getType());
        vehicleType = getIntent().getIntExtra("vehicleType", 0);
        cityId = ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());

        // Each config becomes one new SpecReqItem added to both lists, so the later remove calls
        // find the same object in each list.
        if (hitCommodityGray == 1 && commodityData != null && commodityData.getSpecConfigList() != null) {
            HllLog.iOnline("商品中心：额外需求页灰度开启渲染ui");
            specReqItems = new ArrayList<>();
            specReqItemsCopy = new ArrayList<>();
            for (PriceCalculateEntity.CommodityData.SpecConfigList specConfigList : commodityData.getSpecConfigList()) {
                SpecReqItem item = new SpecReqItem();
                item.setDesc(specConfigList.getDesc());
                item.setRemark(specConfigList.getRemark());
                item.setCode(specConfigList.getCode());
                item.setName(specConfigList.getItemName());
                item.setType(specConfigList.getType());
                item.setPriceType(specConfigList.getPriceType());
                specReqItems.add(item);
                specReqItemsCopy.add(item);
            }
        }else{
            specReqItems = new ArrayList<>();
            specReqItemsCopy =new ArrayList<>();
            HllLog.iOnline("商品中心：额外需求页灰度未开启渲染ui");
            // Fallback uses the cached city info's item list for both fields; if the cache has
            // none, both stay empty lists.
            if (ESharedUtil.getCityInfoItem() != null && ESharedUtil.getCityInfoItem().getSpec_req_item() != null) {
                specReqItems = ESharedUtil.getCityInfoItem().getSpec_req_item();
                specReqItemsCopy = ESharedUtil.getCityInfoItem().getSpec_req_item();
            }
        }
        address = getIntent().getStringExtra("address");

        // 为true时展示平台建议价
        if (hitCommodityGray == 1 && commodityData != null && commodityData.getPorterageConfig() != null) {
            // Commodity path needs a config of porterage type 1 to show the platform price option;
            // otherwise the boolean extra decides.
            stablePriceVisible = false;
            for (PriceCalculateEntity.CommodityData.PorterageConfig porterageConfig : commodityData.getPorterageConfig()) {
                if (porterageConfig.getPorterageType() == 1) {
                    stablePriceVisible = true;
                    break;
                }
            }
        }else{
            stablePriceVisible = getIntent().getBooleanExtra("isShowPlatePorterage", false);
        }
        extrademand_stable_price.setVisibility(stablePriceVisible ? View.VISIBLE : View.GONE);

        // Sorts out special items. A name containing the cart word wins first; then type 3 means
        // paper receipt, type 6 electronic receipt, and type 5 is the truck choice only when
        // isTruck is 1. Items with a null name are skipped, and if several items match one case
        // the last one is kept.
        if (specReqItems != null && specReqItems.size() > 0) {
            SpecReqItem carry = null;
            SpecReqItem choiceTruck = null;
            for (SpecReqItem item1 : specReqItems) {
                if (item1.getName() != null && item1.getName().indexOf("小推车") != -1) {
                    carry = item1;
                }else if (item1.getName() != null && item1.getType() == 3) { // 纸质小票
                    paperReceiptItem = item1;
                }else if (item1.getName() != null && item1.getType() == 6) { //电子小票
                    electronReceiptItem = item1;
                }else if (item1.getName() != null && isTruck == 1 && item1.getType() == 5 ) {
                    choiceTruck = item1;
                }
            }
            // The cart item is taken out of both lists, so it is neither shown nor counted in the
            // analytics index.
            if (carry != null) {
                specReqItems.remove(carry);
                specReqItemsCopy.remove(carry);
            }
            // Removing the truck-choice item also drops it from selectedSpecMap, so a selection
            // passed in for it is not sent back.
            if (choiceTruck != null) {
                specReqItems.remove(choiceTruck);
                specReqItemsCopy.remove(choiceTruck);
                updateSelectedSpec(false, choiceTruck);
            }
            // Receipts leave only the display list; they get their own radio rows in
            // refreshReceiptViews and keep their place in the copy for analytics numbering.
            if (paperReceiptItem != null) {
                specReqItems.remove(paperReceiptItem);
            }
            if (electronReceiptItem != null) {
                specReqItems.remove(electronReceiptItem);
            }
        }

        // Without cached porterage settings, the else branch at the end hides every porterage
        // section.
        CityInfoItem cityInfoItem = ESharedUtil.getCityInfoItem();
        if (cityInfoItem != null) {
            porterageItem = cityInfoItem.getPorterage_item();
        }
        if (porterageItem != null) {
            // The negotiate row needs a type 2 config in the commodity path, or driver_confer or
            // driver_confer_show_info equal to 1 otherwise.
            if (hitCommodityGray == 1 && commodityData != null && commodityData.getPorterageConfig() != null) {
                spreq_negotiatepricelayout.setVisibility(View.GONE);
                for (PriceCalculateEntity.CommodityData.PorterageConfig porterageConfig : commodityData.getPorterageConfig()) {
                    if (porterageConfig.getPorterageType() == 2) {
                        spreq_negotiatepricelayout.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }else{
                spreq_negotiatepricelayout.setVisibility(porterageItem.getDriver_confer() == 1 || porterageItem.getDriver_confer_show_info() == 1 ? View.VISIBLE : View.GONE);
            }
            // INVISIBLE rather than GONE keeps the line's space in the layout when negotiation is
            // off.
            let_me_qupte_line.setVisibility(porterageItem.getDriver_confer() == 1 || porterageItem.getDriver_confer_show_info() == 1 ? View.VISIBLE : View.INVISIBLE);
            spreq_line.setVisibility( (letMeQuoteVisible || porterageItem.getDriver_confer() == 1 || porterageItem.getDriver_confer_show_info() == 1) ? View.VISIBLE : View.GONE);
            if (porterageItem.getPlat_caculate() == 1 && (porterageItem.getDriver_confer() == 1 || porterageItem.getDriver_confer_show_info() == 1)) {
                spreq_carryselectprompt.setVisibility(View.VISIBLE);
            } else {
                spreq_carryselectprompt.setVisibility(View.GONE);
            }

            extra_charge_layout.setVisibility(porterageItem.getDriver_confer_show_info() == 1?View.VISIBLE:View.GONE);

            // Amount is in fen and is only shown when positive; for example, type 1, tax fee 1200,
            // total 1000 and invoiceType 1 gives price 1000.
            if (calcPorterageFee() > 0) {
                spreq_carryprice.setText("￥" + PriceFormatter.getInstance().format(calcPorterageFee()));
                spreq_carrypricelayout.setVisibility(View.VISIBLE);
            } else {
                spreq_carrypricelayout.setVisibility(View.GONE);
            }

            // Reads visibilities set earlier in init, so this must stay after the three option
            // rows have been decided.
            boolean shouldShow = (extrademand_stable_price.getVisibility() == View.VISIBLE
                    || cl_let_me_quote.getVisibility() == View.VISIBLE
                    || spreq_negotiatepricelayout.getVisibility() == View.VISIBLE);
            toplayout.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            spreq_carryservice.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            spreq_otherservice.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            // Restores the radios from the incoming porterageType; setLetMeQuoteSelected also
            // fills the quote price text.
            updatePriceStandardSelected(porterageType == 1);
		    setNegotiatePriceSelected(porterageType == 2);
            setLetMeQuoteSelected(porterageType == 3);

            // setCompoundDrawables uses the drawable's bounds, so the bounds are set to its
            // intrinsic size first.
            if (porterageItem.getPlat_caculate_ishot() == 1 && !letMeQuoteVisible) {
                Drawable drawable = getResources().getDrawable(DrawableResources.ic_recommend);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvPlatformprice.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvPlatformprice.setCompoundDrawables(null, null, null, null);
            }
            // Applied only when the options are already visible, so porterageFirstSwitch can hide
            // them but never show them; the default 5 hides them.
            if (toplayout.getVisibility() == View.VISIBLE) {
                toplayout.setVisibility(porterageFirstSwitch==1?View.VISIBLE:View.GONE);
                spreq_carryservice.setVisibility(porterageFirstSwitch==1?View.VISIBLE:View.GONE);
                spreq_carryselectprompt.setVisibility(porterageFirstSwitch==1?View.VISIBLE:View.GONE);
            }
        } else {
            spreq_carryservice.setVisibility(View.GONE);
            spreq_carryselectprompt.setVisibility(View.GONE);
            spreq_otherservice.setVisibility(View.GONE);
            toplayout.setVisibility(View.GONE);
            tvPlatformprice.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * Order matters: the exposure event is reported first, then init decides state and visibility,
     * and initUI builds on that state.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResources.title_select_spreqitem);
        SensorsDataAPI.sharedInstance().setViewID(toolbar, "extrademand_return");
        HashMap hashMap = new HashMap();
        hashMap.put("page_name", "搬运及其他服务页");
        hashMap.put("is_native", true);
        ESensorsDataUtil.reportSensorsData("ep_order_other_demand_expo", hashMap);
        init();
        initUI();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Builds the page when there is anything to choose: list items, a receipt item, or visible
     * porterage options. Otherwise it shows the empty state.
     */
    public void initUI() {
        toolBar.setTextSize(16);
        toolBar.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if ((specReqItems != null && !specReqItems.isEmpty()) || (null != electronReceiptItem) || (null != paperReceiptItem) || toplayout.getVisibility() != View.GONE) {
            adapter = new SelectSpReqItemAdapter(this, specReqItems, selectedSpecMap, cityId, vehicleType, hitCommodityGray);
            spreqList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The list card is hidden when only receipts or porterage options remain.
            spreqListSl.setVisibility(specReqItems != null && !specReqItems.isEmpty() ? View.VISIBLE : View.GONE);
            spreq_otherservice.setVisibility(specReqItems != null && !specReqItems.isEmpty() ? View.VISIBLE : View.GONE);

            // throttleFirst drops taps within one second of a handled tap, so the result is not
            // posted twice before finish takes effect.
            RxView.clicks(extrademand_confirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Keys match the intent extras read in init, so the caller can pass them back
                    // unchanged next time.
                    Map<String, Object> msg = new HashMap<>();
                    msg.put("select", selectedSpecMap);
                    msg.put("porterageOrderPriceItem", orderPriceItem);
                    msg.put("porterage_type", porterageType);
                    if (porterageOriginData == null) {
                        porterageOriginData = "";
                    }
                    msg.put("porterageOriginData", porterageOriginData);
                    // 0 unless the type is platform price; then 1 if a price item with pkg_id
                    // above 0 exists, else 2. For example, type 1 with a null orderPriceItem gives
                    // 2.
                    msg.put("porterage_flag", porterageType == 1?(orderPriceItem != null && orderPriceItem.getPkg_id() > 0 ? 1 : 2):0);
                    msg.put("porterage_point_order_item", EStringUtil.isEmpty(porteragePointOrderJson) ? "":porteragePointOrderJson);
                    msg.put("porterage_point_price_item", EStringUtil.isEmpty(porteragePointPriceJson) ? "":porteragePointPriceJson);
                    msg.put("tax_porterage_fee_fen", taxPorterageFeeFen);
                    msg.put("porterage_total_fee_fen", totalFeeFen);

                    if (userQuoteJson == null) {
                        userQuoteJson = "";
                    }
                    msg.put("porterage_user_quote_json", userQuoteJson);
                    msg.put("porterage_user_quote_show_total_price", userQuoteShowTotalPrice);
                    msg.put("porterage_user_quote_show_type_str", userQuoteShowTypeStr);
                    msg.put("porterage_user_quote_show_total_price_matching", userQuoteShowTotalPriceMatching);
                    // Posted under the event_spec_req_item tag before the analytics report and
                    // finish.
                    EventBus.getDefault().post(msg, "event_spec_req_item");
                    HashMap hashMap = new HashMap();
                    hashMap.put("page_name", "搬运及其他服务页");
                    hashMap.put("button_name", "确认");
                    // content joins the type name with every selected item name; content_index
                    // joins the type code with the position of each selected item in
                    // specReqItemsCopy.
                    String content = getPorterageTypeName();
                    String content_index = getPorterageTypeCode();
                    if (selectedSpecMap != null && selectedSpecMap.size() > 0 && specReqItemsCopy != null) {
                        for (Integer key : selectedSpecMap.keySet()) {
                            content += "," + selectedSpecMap.get(key);
                            // Numbering starts at 4 for the first item, after the codes 1 to 3
                            // used by getPorterageTypeCode. Example: type 2 with the second copy
                            // item selected gives "3,5". HashMap iteration order decides the order
                            // of the entries.
                            int i = 3;
                            for (SpecReqItem item : specReqItemsCopy) {
                                i = i + 1;
                                if (key.intValue() == item.getType()) {
                                    content_index += "," + i;
                                    break;
                                }
                            }
                        }
                    }
                    hashMap.put("content", content);
                    hashMap.put("content_index", content_index);
                    ESensorsDataUtil.reportSensorsData("ep_order_other_demand_confirm_click", hashMap);
                    finish();
                }
            });
            // Back from the toolbar only tracks the click and finishes, so nothing is posted and
            // the choices are dropped.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAPI.sharedInstance().trackViewAppClick(toolbar);
                    onNavigationBtnClicked();
                }
            });
            // A stored KV flag switches the confirm button to a different background.
            if (((Boolean) KVManager.getDefaultKV().get("is_app_economic_version", false)).booleanValue()) {
                extrademand_confirm.setBackgroundResource(DrawableResources.shape_009bcb_8dp);
            }
            // Runs after the adapter is set, so the receipt rows read the same selection map.
            refreshReceiptViews();
            return;
        }
        spitemsV.setVisibility(View.GONE);
        ll_none.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNavigationBtnClicked() {
        finish();
    }

    /**
     * Toggles the electronic receipt; selecting it also deselects the paper receipt.
     */
    @OnClick(R2.id.extrademand_electron_receipt_layout)
    public void onClickElectronReceiptLayout() {
        setElectronReceiptSelected(!isSpecSelected(electronReceiptItem));
    }

    @OnClick(R2.id.extrademand_paper_receipt_layout)
    public void onClickPaperReceiptLayout() {
        setPaperReceiptSelected(!isSpecSelected(paperReceiptItem));
    }


    /**
     * Tapping the platform price radio asks to cancel when it is already chosen; otherwise it
     * opens the price page.
     */
    @OnClick(R2.id.spreq_pricestandardimage)
    public void onClickPlatformPrice(View v){
        String string = getResources().getString(StringResources.spreq_platformprice);
        trackPageClick(string);
        if (priceStandardSelected) {
            showPlatformPriceCancelDialog();
        } else {
            openPlatformPriceWeb();
        }
    }

    @OnClick(R2.id.extrademand_stable_price)
    public void onClickCalculatePriceAgain() {
        openPlatformPriceWeb();
    }

    /**
     * While platform price is chosen, leaving it needs confirmation; otherwise the tap toggles
     * between none (0) and negotiate (2).
     */
    @OnClick(R2.id.extrademand_negotiate)
    public void onClickNegotiateprice(View v){
        String string = getResources().getString(StringResources.spreq_negotiateprice);
        trackPageClick(string);
        if (priceStandardSelected) {
            showPorterageSwitchDialog(2);
        } else {
            if (negotiatePriceSelected) {
                setPorterageType(0);
            } else {
                setPorterageType(2);
            }
        }
    }

    /**
     * The row opens the quote page; if platform price is chosen, the user first confirms the
     * switch.
     */
    @OnClick(R2.id.cl_let_me_quote)
    public void onClickLetMeQuote(View v) {
        String string = getResources().getString(StringResources.spreq_let_me_quote);
        trackPageClick(string);
        if (priceStandardSelected) {
            showPorterageSwitchDialog(3);
        } else {
            openLetMeQuoteWeb();
        }
    }

    /**
     * Unlike the row, tapping the radio while user quote is selected clears the type back to 0.
     */
    @OnClick(R2.id.iv_let_me_quote)
    public void onClickLetMeQuoteCancel(View v) {
        String string = getResources().getString(StringResources.spreq_let_me_quote);
        trackPageClick(string);
        if (priceStandardSelected) {
            showPorterageSwitchDialog(3);
        } else if (letMeQuoteSelected) {
            setPorterageType(0);
        } else {
            openLetMeQuoteWeb();
        }
    }

    /**
     * Opens the reference-price web page, with the vehicle id substituted into the URL template
     * from the meta H5 list.
     */
    @OnClick(R2.id.extra_charge_layout)
    public void onClickToReference(View v) {
        //参考价格
        String endpoint = ESharedUtil.getMeta().getH5_list().getCarry();
        String carryUrl = H5UrlHelper.buildUrl(this, endpoint)
                .replace("{$order_vehicle_id}",String.valueOf(vehicleType));
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(StringResources.order_str_252));
        bundle.putString("url", carryUrl);
        bundle.putString("token", (String) KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", H5UrlHelper.getDeviceId(this));
        ARouter.getInstance().build(RoutePaths.carryReference()).addFlags(536870912).with(bundle).navigation(this);

    }

    /**
     * Builds the platform price URL by filling the city and vehicle placeholders and adding
     * invoice_type. It wraps the URL when wrapping is enabled and passes the token, device id,
     * address and origin data to the web activity.
     */
    public final void openPlatformPriceWeb() {
        String calc_price = H5UrlHelper.buildUrl(this, ESharedUtil.getMeta().getH5_list().getEp_platform_porterage())
                .replace("{$city_id}", String.valueOf(cityId))
                .replace("{$order_vehicle_id}", String.valueOf(vehicleType));
        if (!priceStandardSelected) {
            updatePriceStandardSelected(false);
        }
        String calc_price_url = calc_price + "&invoice_type=" + invoiceType;
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(StringResources.order_modif_porterage));
        bundle.putString("url", H5UrlHelper.isUrlWrapEnabled(this) ? ClickRouter.wrapUrl(this, calc_price_url) : calc_price_url);
        bundle.putString("token", (String) KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", H5UrlHelper.getDeviceId(this));
        bundle.putString("intent_web_address", address);
        bundle.putString("intent_porterage_origin_data", porterageOriginData);
        ARouter.getInstance().build("/common/uniweb/PorterageUniWebActivity").addFlags(536870912).with(bundle).navigation(this);

    }

    /**
     * Clears any earlier quote unless user quote is the current type, so the page opens blank. Any
     * exception while building the URL or navigating is only logged.
     */
    public final void openLetMeQuoteWeb() {
        if (porterageType != 3) {
            userQuoteJson = "";
        }
        try {
            String endpoint = ESharedUtil.getMeta().getH5_list().getHandling_fee();
            String calc_price = H5UrlHelper.buildUrl(this, endpoint)
                    .replace("{$city_id}", String.valueOf(cityId))
                    .replace("{$order_vehicle_id}", String.valueOf(vehicleType))
                    .replace("{$porterage_user_quote_json}", userQuoteJson);
            if (!priceStandardSelected) {
                updatePriceStandardSelected(false);
            }
            String calc_price_url = calc_price + "&invoice_type=" + invoiceType;
            calc_price_url = calc_price_url + "&vehicle_type=" + vehicleTypeCode;
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(StringResources.order_str_253));
            bundle.putString("url", H5UrlHelper.isUrlWrapEnabled(this) ? ClickRouter.wrapUrl(this, calc_price_url) : calc_price_url);
            bundle.putString("token", (String) KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", H5UrlHelper.getDeviceId(this));
            ARouter.getInstance().build("/common/uniweb/PorterageUniWebActivity").addFlags(536870912).with(bundle).navigation(this);
        }catch (Exception e){
            HllLog.e( "toLetMeQuotePrice:" + e);
        }
    }

    /**
     * Hides the receipt section when neither receipt exists; otherwise it fills each row and sets
     * its radio from selectedSpecMap.
     */
    public final void refreshReceiptViews() {
        if (null == paperReceiptItem && null == electronReceiptItem) {
            spreq_receipt_service.setVisibility(View.GONE);
            receipt_layout.setVisibility(View.GONE);
            return;
        }
        spreq_receipt_service.setVisibility(View.VISIBLE);
        receipt_layout.setVisibility(View.VISIBLE);
        if (null != paperReceiptItem) {
            extrademand_paper_receipt_layout.setVisibility(View.VISIBLE);
            spreq_paper_receipt_tv.setText(paperReceiptItem.getName());
            spreq_paper_receipt_desc_tv.setText("·" + paperReceiptItem.getDesc());
            spreq_paper_receipt_desc_tip_tv.setText(getResources().getText(StringResources.print_the_receipt_desc));
            if (electronReceiptItem != null) {
                electron_receipt_line.setVisibility(View.VISIBLE);
            } else {
                electron_receipt_line.setVisibility(View.GONE);
            }
            // Paper is set first; if both types were selected, selecting paper removes the
            // electronic entry, so paper wins.
            setPaperReceiptSelected(isSpecSelected(paperReceiptItem));
        } else {
            extrademand_paper_receipt_layout.setVisibility(View.GONE);
        }
        if (null != electronReceiptItem) {
            extrademand_electron_receipt_layout.setVisibility(View.VISIBLE);
            spreq_electron_receipt_tv.setText(electronReceiptItem.getName());
            spreq_electron_receipt_desc_tv.setText("·" + electronReceiptItem.getDesc());
            spreq_electron_receipt_desc_tip_tv.setText(getResources().getText(StringResources.picture_the_receipt_desc));
            setElectronReceiptSelected(isSpecSelected(electronReceiptItem));
        } else {
            extrademand_electron_receipt_layout.setVisibility(View.GONE);
        }
    }

    // 埋点用的搬运类型编号
    public final String getPorterageTypeCode(){
        // Analytics code for each type; note that type 2 maps to "3" and type 3 maps to "2", and
        // any other type gives "0".
        String porterageTypeCode = "0";
        switch (porterageType) {
            case 1:
                porterageTypeCode = "1";
                break;
            case 2:
                porterageTypeCode = "3";
                break;
            case 3:
                porterageTypeCode = "2";
            break;
        }
        return porterageTypeCode;
    }

    /**
     * Label used as the first part of the confirm analytics content; type 0 or any unknown type
     * gives the "no porterage service" text.
     */
    public final String getPorterageTypeName(){
        String porterageTypeName = "未选择搬运服务";
        switch (porterageType) {
            case 1:
                porterageTypeName = "需要搬运";
                break;
            case 2:
                porterageTypeName = "和司机线下商议";
                break;
            case 3:
                porterageTypeName = "我来报价";
                break;
        }
        return porterageTypeName;
    }

    /**
     * Result is in fen and is nonzero only for type 1. A positive tax fee picks totalFeeFen for
     * invoiceType 0 or 1 and the tax fee otherwise; without a tax fee the platform item's total is
     * used, and 0 if that is null.
     */
    public final int calcPorterageFee() {
        int price = 0;
        if (porterageType == 1) {
            if (taxPorterageFeeFen > 0) {
                if(invoiceType == 0 || invoiceType == 1 ){
                    price = totalFeeFen;
                }else{
                    price = taxPorterageFeeFen;
                }
            }else if(orderPriceItem != null){
                price = orderPriceItem.getTotalPrice();
            }
        }
        return price;
    }

    /**
     * Receives list check changes: the message holds the check box and its new state, and the item
     * comes from the box's tag. Items of type 0 or below are tracked but never stored.
     */
    @Subscriber(tag = "event_sp_check")
    public void spCheck(Map<String, Object> msg) {
        specCheckBox = (CheckBox) msg.get("isSpeckItem");

        boolean checked =  (boolean) msg.get("isSpCheck");
        SpecReqItem specReqItem = (SpecReqItem) specCheckBox.getTag();
        String string = specReqItem.getName();
        trackPageClick(string);
        if (specReqItem.getType() <= 0) {
            return;
        }
        updateSelectedSpec(checked, specReqItem);
    }

    /**
     * Null items are ignored. Keying by type means two items that share a type replace each other,
     * and a null name is stored as the string "null".
     */
    public void updateSelectedSpec(boolean spCheck, SpecReqItem specReqItem) {
        if (specReqItem == null) {
            return;
        }
        if (spCheck) {
            selectedSpecMap.put(specReqItem.getType(), "" + specReqItem.getName());
        } else if (selectedSpecMap.containsKey(specReqItem.getType())) {
            selectedSpecMap.remove(specReqItem.getType());
        }
    }

    /**
     * On OK, clears the platform price, origin data and quote JSON and resets the type to 0.
     * setCancelable(false) makes the user pick a button.
     */
    public final void showPlatformPriceCancelDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, getString(StringResources.order_str_158),
                getString(StringResources.order_str_determine), getString(StringResources.order_str_cancel));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                orderPriceItem = null;
                spreq_carrypricelayout.setVisibility(View.GONE);
                porterageOriginData = "";
                userQuoteJson = "";
                setPorterageType(0);
            }
        });
        dialog.show();
        dialog.setCancelable(false);

    }

    /**
     * On OK, drops the platform price. For user quote (type 3) it resets to 0 before opening the
     * page, so openLetMeQuoteWeb clears the old quote JSON; other types are applied directly.
     */
    public final void showPorterageSwitchDialog(final int type) {
        ConfirmDialog dialog = new ConfirmDialog(this, getString(StringResources.order_str_248),
                getString(StringResources.order_str_determine), getString(StringResources.order_str_cancel));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                orderPriceItem = null;
                updatePriceStandardSelected(false);
                spreq_carrypricelayout.setVisibility(View.GONE);
                priceApplied = false;
                porterageOriginData = "";
                if (type == 3) {
                    setPorterageType(0);
                    openLetMeQuoteWeb();
                } else {
                    setPorterageType(type);
                }
            }
        });
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * Radio pair with the electronic receipt. Selecting one calls the other with false, and the
     * false branch calls nothing back, so the recursion stops after one level.
     */
    public final void setPaperReceiptSelected(boolean selected) {
        if (selected) {
            setElectronReceiptSelected(false);
            spreq_paper_receipt_image.setImageResource(DrawableResources.btn_radial_on);
            spreq_paper_receipt_desc_tip_tv.setVisibility(View.VISIBLE);
        } else {
            spreq_paper_receipt_image.setImageResource(DrawableResources.btn_radial_off);
            spreq_paper_receipt_desc_tip_tv.setVisibility(View.GONE);
        }
        updateSelectedSpec(selected, paperReceiptItem);
        RadioButtonHelper.setSelected(this, spreq_paper_receipt_image, selected);
    }

    public final void setElectronReceiptSelected(boolean selected) {
        if (selected) {
            setPaperReceiptSelected(false);
            spreq_electron_receipt_image.setImageResource(DrawableResources.btn_radial_on);
            spreq_electron_receipt_desc_tip_tv.setVisibility(View.VISIBLE);
        } else {
            spreq_electron_receipt_image.setImageResource(DrawableResources.btn_radial_off);
            spreq_electron_receipt_desc_tip_tv.setVisibility(View.GONE);
        }
        updateSelectedSpec(selected, electronReceiptItem);
        RadioButtonHelper.setSelected(this, spreq_electron_receipt_image, selected);
    }
    /**
     * Selection is checked by type in the shared map; a null item counts as not selected.
     */
    public final boolean isSpecSelected(SpecReqItem item) {
        if (item == null) {
            return false;
        }
        return selectedSpecMap.containsKey(item.getType());
    }


    /**
     * Keeps the priceStandardSelected flag and the radio image in step; RadioButtonHelper receives
     * the same state.
     */
    public final void updatePriceStandardSelected(boolean selected) {
        if (selected) {
            priceStandardSelected = true;
            spreq_pricestandardimage.setImageResource(DrawableResources.btn_radial_on);
        } else {
            priceStandardSelected = false;
            spreq_pricestandardimage.setImageResource(DrawableResources.btn_radial_off);
        }
        RadioButtonHelper.setSelected(this, spreq_pricestandardimage, selected);
    }

    public final void setNegotiatePriceSelected(boolean selected) {
        if (selected) {
            negotiatePriceSelected = true;
            spreq_negotiatepriceimage.setImageResource(DrawableResources.btn_radial_on);
        } else {
            negotiatePriceSelected = false;
            spreq_negotiatepriceimage.setImageResource(DrawableResources.btn_radial_off);
        }
        RadioButtonHelper.setSelected(this, spreq_negotiatepriceimage, selected);
    }

    /**
     * Also refreshes the quote price text on every call, including deselect. invoiceType 0 or 1
     * shows the matching amount, so a value of 2 shows userQuoteShowTotalPrice followed by the
     * yuan suffix.
     */
    public final void setLetMeQuoteSelected(boolean selected) {
        if (selected) {
            letMeQuoteSelected = true;
            iv_let_me_quote.setImageResource(DrawableResources.btn_radial_on);
        } else {
            letMeQuoteSelected = false;
            iv_let_me_quote.setImageResource(DrawableResources.btn_radial_off);
        }
        group_charge.setVisibility(selected?View.VISIBLE:View.GONE);

        tv_let_me_quote_price.setText((invoiceType ==0 ||invoiceType == 1?PriceFormatter.format(userQuoteShowTotalPriceMatching): PriceFormatter.format(userQuoteShowTotalPrice))+"元");
        tv_user_quote_charge_in_total.setText(userQuoteShowTypeStr);
        RadioButtonHelper.setSelected(this, iv_let_me_quote, selected);
    }

    /**
     * Stores the platform price item, then posts the view updates to the main looper so they run
     * on the UI thread, whichever thread delivers the event.
     */
    @Subscriber(tag = "action_porterage")
    public void setPorterageOrderPrice(Map msg) {
        orderPriceItem = (PorterageOrderPriceItem) msg.get("porterageOrderPriceItem");
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                spreq_carryprice.setText(getString(StringResources.order_str_unit) + PriceFormatter.getInstance().format(orderPriceItem.getTotalPrice()));
                setPorterageType(1);
                updatePriceStandardSelected(true);
                setNegotiatePriceSelected(false);
                spreq_carrypricelayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Copies each present field from the JSON payload: the nested objects as JSON strings and the
     * fees as ints. Missing keys keep the old values.
     */
    @Subscriber(tag = "action_carry_porterage")
    public void setCarryPorterageOrderPrice(Map msg) {

        JsonObject obj = (JsonObject) msg.get("porterage");
        if(obj.has("porterage_point_order_item")){

            JsonObject item = obj.getAsJsonObject("porterage_point_order_item");
            porteragePointOrderJson = item.toString();
        }
        if(obj.has("porterage_point_price_item")){

            JsonObject item = obj.getAsJsonObject("porterage_point_price_item");
            porteragePointPriceJson = item.toString();
        }
        if(obj.has("tax_porterage_fee_fen")){

           int taxPorterageFeeFen = obj.getAsJsonPrimitive("tax_porterage_fee_fen").getAsInt();
           this.taxPorterageFeeFen = taxPorterageFeeFen;
        }
        if(obj.has("porterage_total_fee_fen")){

            int totalFeeFen = obj.getAsJsonPrimitive("porterage_total_fee_fen").getAsInt();
            this.totalFeeFen = totalFeeFen;
        }
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Shows totalFeeFen when invoiceType is 1 and the tax-included fee otherwise,
                // formatted after the unit string.
                spreq_carryprice.setText(getString(StringResources.order_str_unit) + PriceFormatter.getInstance().format(invoiceType ==1?totalFeeFen:taxPorterageFeeFen));
                setPorterageType(1);
                updatePriceStandardSelected(true);
                setNegotiatePriceSelected(false);
                spreq_carrypricelayout.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Keeps the latest origin data, which is passed back to the platform price page and sent on
     * confirm.
     */
    @Subscriber(tag = "porterage_originPageData")
    public void setPorterageOriginData(Map msg) {
        porterageOriginData = (String) msg.get("porterageOriginData");
    }

    /**
     * A null bean is ignored. Otherwise the quote fields are copied, and setPorterageType(3) also
     * redraws the quote price text.
     */
    @Subscriber(tag = "action_porterage_user_quote")
    public void setPorterageUserQuoteJson(Map msg) {
        msg.get("userQuoteBean");
        PorterageUserQuoteModel.UserQuoteBean bean = (PorterageUserQuoteModel.UserQuoteBean) msg.get("userQuoteBean");
        if (bean != null) {
            userQuoteJson = bean.getPorterage_user_quote_json();
            userQuoteShowTotalPrice = bean.getPorterage_user_quote_show_total_price();
            userQuoteShowTotalPriceMatching = bean.getPorterage_user_quote_show_total_price_matching();
            userQuoteShowTypeStr = bean.getPorterage_user_quote_show_type_str();
            setPorterageType(3);
        }
    }

    /**
     * The one place that changes porterageType; it updates all three radios, so at most one option
     * is shown as selected.
     */
    public final void setPorterageType(int type){
        porterageType = type;
        updatePriceStandardSelected(porterageType == 1);
	    setNegotiatePriceSelected(porterageType == 2);
        setLetMeQuoteSelected(porterageType == 3);
    }
}
