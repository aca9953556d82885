/*
 * Builds a price breakdown screen from a PriceInfo passed in the launching intent. initPriceInfo
 * reads that object and fills the ordered chargeMap with label-to-amount strings in a fixed
 * sequence: start price, extra distance, special requests, vehicle standard items, then
 * surcharges. It then shows the total and the rounded distance, and inflates one row per chargeMap
 * entry. Amounts arrive in fen and are formatted as yuan through Converter. A toolbar link opens
 * the fee screen, and the activity stays registered on the event bus until destroyed so that
 * certain events can close it.
 */
package com.wellaria.zenverex.eclient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.BasePriceItem;
import com.wellaria.zenverex.model.PriceInfo;
import com.wellaria.zenverex.model.PriceItem;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.model.VehicleStdItem;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PriceInfoDetailActivity3 extends BaseCommonActivity {
    @BindView(R.id.priceItemsV)
    public LinearLayout priceItemsV;

    @BindView(R.id.totalPrice)
    public TextView totalPriceV;

    @BindView(R.id.distanceV)
    public TextView distanceV;


    private int cityCode;
    /**
     * Insertion order is display order, since initChargeView walks this map; a repeated key
     * replaces the value but keeps the row's first position.
     */
    public Map<String, String> chargeMap = new LinkedHashMap<>();
    /**
     * Collects vehicle standard items whose amount is zero or less.
     */
    public Map<String, String> freeMap = new LinkedHashMap<>();

    private String dollarSign = "￥";
    //当前城市车型的名称
    private String vanTypeName = "";
    private PriceInfo info;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.history_price_detail2, R.string.title_pricedetail, 0);
        // Binding must come before setToolBar and the later data setup, which use the bound views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, onEvent can close this
        // screen.
        EventBusUtils.register(this);
        setToolBar();
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        initPriceInfo();
    }

    public void setToolBar() {
        TextView priceDetail = new TextView(this);
        priceDetail.setText("收费标准");
        priceDetail.setTextColor(Color.parseColor("#666666"));
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        layoutParams.setMargins(0, 0, DisplayUtils.dp2px(this, 16.0F), 0);
        priceDetail.setLayoutParams(layoutParams);
        toolbar.addView(priceDetail);
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens one fee screen rather than two.
        RxView.clicks(priceDetail)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        go2Fee();
                    }
                });
    }


    public void initPriceInfo() {
        // initBasePriceInfo has to run first because every later step reads info, and initBaseItem
        // also needs vanTypeName. The order of the next calls sets the order of the rows.
        initBasePriceInfo();
        initBaseItem();
        initSpItem();
        initStdItem();
        initSurcharge();
        showBasePrice();
        initChargeView(priceItemsV, chargeMap);
    }

    private void go2Fee() {
        Intent goToFee = new Intent();
        goToFee.setClass(this, FeeActivity.class);
        startActivity(goToFee);
    }

    public void initBasePriceInfo() {
        // Requires the intent to carry a PriceInfo under "priceInfo"; without it info is null and
        // the next line throws.
        info = (PriceInfo) getIntent().getSerializableExtra("priceInfo");
        cityCode = info.getCityCode();
        vanTypeName = ApiUtils.findVehicleName(this, info.getCityCode(), info.getOrder_vehicle_id());
    }

    public void showBasePrice() {
        totalPriceV.setText(Converter.getInstance().fen2Yuan(getTotalPrice(info)));
        // Distance is in metres and is rounded up to whole kilometres: 2300 shows 3 and 3000 shows
        // 3. Anything 1000 or below, including 0, shows 1.
        if (info.getDistance_total() > 1000) {
            distanceV.setText("(总里程" + (info.getDistance_total() % 1000 == 0 ? info.getDistance_total() / 1000 : info.getDistance_total() / 1000 + 1) + "公里)");
        } else {
            distanceV.setText("(总里程1公里)");
        }
    }

    /**
     * Later items with the same type replace earlier ones, so only the last item of each type
     * counts toward the total.
     */
    public Map<Integer, BasePriceItem> getPriceItemMap(List<BasePriceItem> list) {
        Map<Integer, BasePriceItem> map = new HashMap<Integer, BasePriceItem>();
        for (BasePriceItem basePriceItem : list) {
            map.put(basePriceItem.getType(), basePriceItem);
        }
        return map;
    }

    /**
     * Result is in fen. For base items of type 1 = 2000, type 2 = 500 and type 11 = 300, the total
     * is 2000 + 500 - 300 = 2200.
     */
    public int getTotalPrice(PriceInfo priceInfo) {
        int totalprice = 0;
        Map<Integer, BasePriceItem> map = getPriceItemMap(priceInfo.getBaseItems());
        Set<Integer> keys = map.keySet();
        Iterator<Integer> it = keys.iterator();
        int key = 0;
        while (it.hasNext()) {
            key = it.next();
            // types 3 and 11 are deductions
            if (key != 3 && key != 11) {
                totalprice += map.get(key).getValue_fen();
            } else {
                totalprice -= map.get(key).getValue_fen();
            }

        }
        return totalprice;
    }

    /**
     * A null or empty list yields an empty map, so callers test containsKey before reading
     * optional types.
     */
    public Map<Integer, BasePriceItem> getBasePriceInfoItem(List<BasePriceItem> list) {
        Map<Integer, BasePriceItem> map = new HashMap<Integer, BasePriceItem>();
        if (null != list && list.size() != 0) {
            for (BasePriceItem basePriceItem : list) {
                map.put(basePriceItem.getType(), basePriceItem);
            }
        }

        return map;
    }

    public Map<Integer, PriceItem> getPriceInfoItem(List<PriceItem> list) {
        Map<Integer, PriceItem> map = new HashMap<Integer, PriceItem>();
        if (null != list && list.size() != 0) {
            for (PriceItem priceItem : list) {
                map.put(priceItem.getType(), priceItem);
            }
        }

        return map;
    }

    public void initBaseItem() {
        Map<Integer, BasePriceItem> basePriceInfoItem = getBasePriceInfoItem(info.getBaseItems());
        String startPriceKey = "起步价(" + vanTypeName + ")";
        // Type 1 must be among the base items; otherwise get(1) returns null and this line throws.
        chargeMap.put(startPriceKey, dollarSign + Converter.getInstance().fen2Yuan(basePriceInfoItem.get(1).getValue_fen()));

        // The extra-distance row appears only when a type 2 item exists and the exceed distance is
        // positive.
        if (basePriceInfoItem.containsKey(2) && info.getExceed_distance() > 0) {
            // Rounds up to whole kilometres: 1500 gives "2公里" and 2000 gives "2公里".
            String priceName = "超过里程(" + (info.getExceed_distance() % 1000 == 0 ? info.getExceed_distance() / 1000 : info.getExceed_distance() / 1000 + 1) + "公里)";
            chargeMap.put(priceName, dollarSign + Converter.getInstance().fen2Yuan(basePriceInfoItem.get(2).getValue_fen()));
        }
    }

    public void initSpItem() {
        List<SpecReqItem> spItems = info.getSpItems();

        if (spItems == null || spItems.size() == 0) {
            return;
        }
        for (int i = 0; i < spItems.size(); i++) {
            SpecReqItem specReqItem = spItems.get(i);
            String spItemNameTemp = specReqItem.getName();
            // Special requests with an amount of zero or less get no row.
            if (specReqItem.getValue_fen() > 0) {
                chargeMap.put(spItemNameTemp, dollarSign + Converter.getInstance().fen2Yuan(specReqItem.getValue_fen()));
            }
        }

    }

    public void initStdItem() {
        List<VehicleStdItem> stdTagItems = info.getStdTagItems();
        if (stdTagItems == null || stdTagItems.size() == 0) {
            return;
        }
        for (int i = 0; i < stdTagItems.size(); i++) {
            VehicleStdItem item = stdTagItems.get(i);
            if (item.getValue_fen() > 0) {
                // The trailing space keeps these keys apart from a special-request entry with the
                // same name, so both rows stay.
                chargeMap.put(item.getName() + " ", dollarSign + Converter.getInstance().fen2Yuan(item.getValue_fen()));
            } else {
                //免费的
                freeMap.put(item.getName() + " ", dollarSign + Converter.getInstance().fen2Yuan(item.getValue_fen()));
            }
        }
    }

    private void initSurcharge() {
        Map<Integer, BasePriceItem> basePriceInfoItem = getBasePriceInfoItem(info.getBaseItems());
        //最低消费差额
        if (basePriceInfoItem.containsKey(10)) {
            String priceName = "热点区域最低消费差额";
            chargeMap.put(priceName, dollarSign + Converter.getInstance().fen2Yuan(basePriceInfoItem.get(10).getValue_fen()));
        }
        //折扣
        if (basePriceInfoItem.containsKey(11)) {
            String priceName = "服务费折扣";
            // The minus prefix mirrors getTotalPrice, which subtracts type 11 from the total.
            chargeMap.put(priceName, "-" + dollarSign + Converter.getInstance().fen2Yuan(basePriceInfoItem.get(11).getValue_fen()));
        }
    }

    public void initChargeView(LinearLayout priceItemsV, Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Each row is inflated without a parent and then appended, so rows stack in map order
            // after any views already in priceItemsV.
            View view = LayoutInflater.from(this).inflate(R.layout.history_price_detail_item, null);
            TextView priceNameV = (TextView) view.findViewById(R.id.pricteItemName);
            TextView priceValueV = (TextView) view.findViewById(R.id.pricteItemValue);
            priceNameV.setText(entry.getKey());
            priceValueV.setText(entry.getValue());
            priceItemsV.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Either of these two event strings closes the screen; any other event is ignored.
     */
    public void onEvent(HashMapEvent hashMapEvent) {
        if ("eventShowAddTips".equals(hashMapEvent.event)) {
            PriceInfoDetailActivity3.this.finish();
        }
        if ("finish".equals(hashMapEvent.event)) {
            PriceInfoDetailActivity3.this.finish();
        }
    }
}
