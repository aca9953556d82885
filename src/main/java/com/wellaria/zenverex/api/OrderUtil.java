/*
 * Static helpers for the order screens: they add, restyle and remove address rows inside a
 * LinearLayout of stops, fade paging arrows in and out, sum price items in fen, format a pick-up
 * time, and turn an order detail or the saved OrderForm into request arguments. The row helpers
 * depend on a fixed nesting: each row is a LinearLayout whose child 0 is a RelativeLayout whose
 * child 0 is a LinearLayout with three children, the one at index 1 being an ImageView dot. Each
 * request builder fills a HashMap, serializes it with Gson and returns it as a JSON string under
 * the single key "args". clearOrderInfo resets the persisted form and saves it back through
 * ApiUtils.
 */
package com.wellaria.zenverex.api;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.eclient.module_order.customview.SuperEditTextPlus;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.common.customview.timepicker.WindowUtil;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.model.BasePriceItem;
import com.wellaria.zenverex.model.CityInfoItem;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.model.PriceItem;
import com.wellaria.zenverex.model.Stop;
import com.wellaria.zenverex.model.VehiclePriceTextItem;
import com.wellaria.zenverex.model.VehicleStdItem;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and every method is static, so no state is shared between calls.
 */
public class OrderUtil {

    /**
     * 订单待你配送状态  添加收货地址
     * @param llAddr   父容器
     * @param addrInfo 收货人
     */

    public static void addAddrItem2(LinearLayout llAddr, AddrInfo addrInfo) {

        Context ctx = llAddr.getContext();
        // The row is inflated without a parent, so its width and height come only from the params
        // given to addView at the end.
        LinearLayout p = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.addr_item, null);
        WindowUtil.init(p.getContext());
        LinearLayout editLayout = (LinearLayout) p.findViewById(R.id.editLayout);
        // Using the current child count as the index appends the row at the end; a container with
        // two rows gets the new one at index 2.
        int tag = llAddr.getChildCount()
                ;

        // The three text views are found by position (0 name, 1 address, 2 contact), so the
        // addr_item layout must keep that child order.
        TextView addrV = (TextView) editLayout.getChildAt(1);
        TextView nameV = (TextView) editLayout.getChildAt(0);
        TextView contactV = (TextView) editLayout.getChildAt(2);

        String addr = StringUtils.concat(addrInfo.getAddr(), addrInfo.getHouse_number());
        // Each field is hidden with GONE when its text is empty, so the row collapses instead of
        // showing a blank line, and the text is cleared as well.
        boolean isAdrNull = StringUtils.isEmpty(addr);
        addrV.setVisibility(isAdrNull ? View.GONE : View.VISIBLE);
        addrV.setText(isAdrNull ? "" : addr);

        boolean isNameNull = StringUtils.isEmpty(addrInfo.getName());
        nameV.setVisibility(isNameNull ? View.GONE : View.VISIBLE);
        nameV.setText(isNameNull ? "" : addrInfo.getName());

        String contact = StringUtils.concat(addrInfo.getContacts_name(), addrInfo.getContacts_phone_no());
        boolean isContactNull = StringUtils.isEmpty(contact);
        contactV.setVisibility(isContactNull ? View.GONE : View.VISIBLE);
        contactV.setText(isContactNull ? "" : contact);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llAddr.addView(p, tag, params);
    }

    /**
     * 待配送  添加多收货人
     *
     * @param llAddr
     */
    public static SuperEditTextPlus addAddrItem2(LinearLayout llAddr, int maxStation, Map<Integer, SuperEditTextPlus> superEditTextsMap) {
        Context ctx = llAddr.getContext();
        LinearLayout p = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.add_addr_item_3, null);
        WindowUtil.init(p.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Horizontal margins of 8 dp are converted to pixels for the current screen density.
        params.rightMargin = WindowUtil.dip2px(p.getContext(), 8);
        params.leftMargin = WindowUtil.dip2px(p.getContext(), 8);

        LinearLayout editLayout = (LinearLayout) p.findViewById(R.id.editLayout);
        // Captured before the new row is added, so addView below appends at the end and the lookup
        // on the last child still sees the previous last row.
        int count = llAddr.getChildCount()
                ;

        // next tag is one above the largest existing key
        int tag = 0;
        // With an empty map the tag stays 0 and the new field gets tag 1; with keys {1, 4} it gets
        // 5. Negative keys never lower the result because the search starts at 0. The map is only
        // read here, never changed.
        for (Map.Entry<Integer, SuperEditTextPlus> entry : superEditTextsMap.entrySet()) {
            int k = entry.getKey();
            if (tag < k) {
                tag = k;
            }
        }

        // The first child of editLayout in add_addr_item_3 must be a SuperEditTextPlus; it is
        // returned so the caller can keep and wire the new field.
        SuperEditTextPlus text = (SuperEditTextPlus) editLayout.getChildAt(0);
        text.setTag(tag + 1);
        text.setHintText("请输入收货地址");
        text.setRightBtnIcon(R.drawable.ic_strike_out);
        // Requires at least one existing row with the standard nesting; it is the row that was
        // last before this call and is turned from a final stop into an intermediate one.
        LinearLayout lineV = ((LinearLayout)
                ((RelativeLayout) ((LinearLayout) llAddr.
                        getChildAt(llAddr.getChildCount() - 1))
                        .getChildAt(0)).getChildAt(0));
        ImageView dotImg = (ImageView) lineV.getChildAt(1);
        dotImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_waypt));
        // The index-2 child of the old last row is shown, linking it visually to the row appended
        // below.
        lineV.getChildAt(2).setVisibility(View.VISIBLE);
        llAddr.addView(p, count, params);

        return text;
    }

    /**
     * 设置车辆的文本
     * @param vehicleText
     * @param weight
     * @param size
     * @param volume
     */
    public static void setVehicleText(VehiclePriceTextItem vehicleText, TextView weight,TextView size,TextView volume){
        weight.setText(vehicleText.getText_weight());
        size.setText(vehicleText.getText_size());
        volume.setText(vehicleText.getText_volume());
    }

    /**
     * 设置左右指示按钮
     *
     * @param lIndicator 左指示器
     * @param rIndicator 右指示器
     * @param postion    当前位置
     * @param count      总数
     */
    public static void setlIndicator(final Context ctx, final View lIndicator, final View rIndicator, final int postion, final int count) {
        // With zero or one item both arrows are hidden at once and no animation runs.
        if (count <= 1) {
            lIndicator.setVisibility(View.INVISIBLE);
            rIndicator.setVisibility(View.INVISIBLE);
        } else {
            // One listener serves both animations; when any of them ends it recomputes both
            // arrows' final visibility from postion and count, so the end state does not depend on
            // which fade finishes last.
            Animation.AnimationListener listener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    lIndicator.setVisibility(postion == 0 ? View.INVISIBLE : View.VISIBLE);
                    rIndicator.setVisibility(postion == count - 1 ? View.INVISIBLE : View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            };

            Animation in = AnimationUtils.loadAnimation(ctx, R.anim.fade_in);
            Animation out = AnimationUtils.loadAnimation(ctx, R.anim.fade_out);
            in.setAnimationListener(listener);
            out.setAnimationListener(listener);
            // Each arrow is animated only when its current visibility disagrees with the target.
            // With count 3: at position 0 a visible left arrow fades out and a hidden right arrow
            // fades in; at position 2 the reverse; at position 1 both fade in if hidden.
            if (postion != 0 && lIndicator.getVisibility() == View.INVISIBLE) {
                lIndicator.startAnimation(in);
            }

            if (postion == 0 && lIndicator.getVisibility() != View.INVISIBLE) {
                lIndicator.startAnimation(out);
            }

            if (postion == count - 1 && rIndicator.getVisibility() != View.INVISIBLE) {
                rIndicator.startAnimation(out);
            }

            if (postion != count - 1 && rIndicator.getVisibility() == View.INVISIBLE) {
                rIndicator.startAnimation(in);
            }
        }

    }

    public static void resetDestView(LinearLayout llAddr) {
        Context ctx = llAddr.getContext();
        // Marks the last row as the destination: destination dot, index-0 child shown, index-2
        // child hidden. The container must hold at least one row.
        LinearLayout pre = (LinearLayout) llAddr.getChildAt(llAddr.getChildCount() - 1);
        RelativeLayout pre_1 = (RelativeLayout) pre.getChildAt(0);
        LinearLayout ll = ((LinearLayout) pre_1.getChildAt(0));
        ImageView dotImg = (ImageView) ll.getChildAt(1);
        dotImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_dest));
        ll.getChildAt(0).setVisibility(View.VISIBLE);
        ll.getChildAt(2).setVisibility(View.INVISIBLE);

    }

    /*
     *订单待你配送状态  设置收货地址详情
     * addrV 收货人
     * */
    public static void initAddrInfo(SuperEditTextPlus addrV, Stop stop) {

        // The bottom line gets consignor and phone as two arguments; the middle line joins address
        // and floor.
        addrV.setTopText(stop.getName());
        addrV.setMiddleText(StringUtils.concat(stop.getAddress(), stop.getFloor()));
        addrV.setBottomText(stop.getConsignor(), stop.getPhone());

    }

    public static void removeItem2(LinearLayout llAddr, SuperEditTextPlus text) {
        // The field sits inside editLayout, which sits inside the row, so two getParent calls
        // reach the row view to remove.
        llAddr.removeView((View) text.getParent().getParent());
        // After the removal at least one row must remain, since the new last row is restyled as
        // the end of the route.
        LinearLayout pre = (LinearLayout) llAddr.getChildAt(llAddr.getChildCount() - 1);
        RelativeLayout pre_1 = (RelativeLayout) pre.getChildAt(0);
        LinearLayout lineV = ((LinearLayout) pre_1.getChildAt(0));
        // The dot becomes the destination icon only when the last row has exactly two children;
        // the index-2 child is hidden in every case.
        if (pre.getChildCount() == 2) {
            ImageView dotImg = (ImageView) lineV.getChildAt(1);
            dotImg.setImageDrawable(llAddr.getContext().getResources().getDrawable(R.drawable.ic_dest));
        }

        lineV.getChildAt(2).setVisibility(View.INVISIBLE);
    }

    /**
     * 下单
     *
     * @param llBottom
     */
    public static void showRequestView(View llBottom, boolean isEnable) {
        View pirceView = llBottom.findViewById(R.id.rlPriceSummaryOF);
        // GONE rather than INVISIBLE, so the price summary stops taking space when disabled.
        pirceView.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * Sums values in fen. Types 3 and 11 are always subtracted by absolute value whatever their
     * sign; all other types are added as stored. Items {type 1: 5000, type 3: -800, type 11: 200}
     * give 5000 - 800 - 200 = 4000. Null or empty input gives 0.
     */
    public static int getTotalPrice(List<BasePriceItem> basePrice) {
        int totalPrice = 0;
        if (null == basePrice || basePrice.size() == 0) {
            return totalPrice;
        } else {
            for (int i = 0; i < basePrice.size(); i++) {
                if (basePrice.get(i).getType() == 3 || basePrice.get(i).getType() == 11) {
                    totalPrice -= Math.abs(basePrice.get(i).getValue_fen());
                } else {
                    totalPrice += basePrice.get(i).getValue_fen();
                }

            }
            return totalPrice;
        }
    }

    /**
     * 返回优惠券节/分
     *
     * @param basePrice
     * @return
     */
    public static int getCouponPrice(List<BasePriceItem> basePrice) {
        int totalPrice = 0;
        if (null == basePrice || basePrice.size() == 0) {
            return totalPrice;
        } else {
            for (int i = 0; i < basePrice.size(); i++) {
                // Only the first type-3 item counts and the loop stops there; {type 3: -500, type
                // 3: 300} gives 500. No type-3 item gives 0.
                if (basePrice.get(i).getType() == 3) {
                    totalPrice = Math.abs(basePrice.get(i).getValue_fen());
                    break;
                }
            }
            return totalPrice;
        }
    }

    /**
     * 标记当前点击的位置(发起点/最近的一个目的地)
     *
     * @param ctx
     * @param v
     */
    public static void setAddrType(Context ctx, View v) {
        // Stores 0 for the start-point view, 1 for the next-destination view and 2 for any other
        // view, under this one shared preference key.
        String addr_type_index = "addr_type_index";
        int id = v.getId();
        if (id == R.id.seStPtOF) {
            SharedUtil.saveInt(ctx, addr_type_index, 0);
        } else if (id == R.id.nextDestOF) {
            SharedUtil.saveInt(ctx, addr_type_index, 1);
        } else {
            SharedUtil.saveInt(ctx, addr_type_index, 2);
        }
    }

    /**
     * HH:mm  am/pm
     * 转换时间
     *
     * @param context
     * @param tvDateTime
     * @param time
     */
    public static void timeInMillis2Str(Context context, TextView tvDateTime, long time) {
        // Both formatters use the default locale and time zone.
        final SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM月dd日 ");
        DateFormatSymbols symbols = new DateFormatSymbols();
        symbols.setAmPmStrings(
                new String[]{context.getString(R.string.simpledateformat_am),
                        context.getString(R.string.simpledateformat_pm)});
        sdfTime.setDateFormatSymbols(symbols);

        // The raw millisecond value is kept as the view's tag, so it can be read back without
        // parsing the displayed text.
        tvDateTime.setTag(time);
        // The date pattern already ends in a space and another is added here, so date and 24-hour
        // time are separated by two spaces.
        tvDateTime.setText(sdfDate.format(new Date(time)) + " " + sdfTime.format(new Date(time)));

    }


    /**
     * 转换列表基本数据
     *
     * @param basePrice
     * @return
     */
    public static ArrayList<PriceItem> transformPriceItem(List<BasePriceItem> basePrice) {
        // Each item's type and getValue result are copied in order; null or empty input returns an
        // empty list, never null.
        ArrayList<PriceItem> priceItems = new ArrayList<>();
        if (null == basePrice || basePrice.size() == 0) {
            return priceItems;
        } else {
            for (int i = 0; i < basePrice.size(); i++) {
                PriceItem item = new PriceItem();
                item.setType(basePrice.get(i).getType());
                item.setPrice_fen(basePrice.get(i).getValue());
                priceItems.add(item);
            }
        }
        return priceItems;
    }

    /**
     * 获取OrderForm
     *
     * @param mOrderDetail
     * @return
     */
    public static OrderForm getOrderForm(Context ctx, OrderDetailModel.OrderDetailItemBean mOrderDetail) {
        // A null detail returns a blank OrderForm with nothing set; otherwise the form is filled
        // to repeat the given order.
        OrderForm orderForm = new OrderForm();
        if (mOrderDetail != null) {
            orderForm.setOrder_vehicle_id(mOrderDetail.getOrder_item().getOrder_vehicle_id());
            List<OrderDetailModel.OrderDetailItemBean.VehicleStdPriceArrBean> vehicleStdPriceArrBeanList = mOrderDetail.getVehicle_std_price_arr();
            List<VehicleStdItem> standards = new ArrayList<>();
            // Only the name of each vehicle standard is carried over; a null or empty list gives
            // an empty standards list.
            if (vehicleStdPriceArrBeanList != null && vehicleStdPriceArrBeanList.size() > 0) {
                for (OrderDetailModel.OrderDetailItemBean.VehicleStdPriceArrBean vehicleStdPriceArrBean : vehicleStdPriceArrBeanList
                        ) {
                    VehicleStdItem VehicleStdItem = new VehicleStdItem();
                    VehicleStdItem.setName(vehicleStdPriceArrBean.getName());
                    standards.add(VehicleStdItem);
                }
            }

            orderForm.setStandards(standards);
            List<Stop> stops = new ArrayList<>();
            List<AddrInfo> addrInfoList = mOrderDetail.getOrder_item().getAddr_info_arr();
            // The address list from the order item must not be null, since the loop iterates it
            // directly.
            for (AddrInfo addrInfo : addrInfoList
                    ) {
                Stop mStop = new Stop();

                // Each stop keeps the raw latitude and longitude in a Location and also the pair
                // converted by LatlngUtils.wgs84ToBd09 in its Bd fields.
                Location location = new Location("");
                location.setLatitude(addrInfo.getLat_lon().getLat());
                location.setLongitude(addrInfo.getLat_lon().getLon());
                mStop.setLocation(location);
                Location bdLoc = LatlngUtils.wgs84ToBd09(addrInfo.getLat_lon().getLat(), addrInfo.getLat_lon().getLon());
                mStop.setBdLatitude(bdLoc.getLatitude());
                mStop.setBdLongitude(bdLoc.getLongitude());
                // The city name is looked up from the city id, and the id itself is stored too.
                mStop.setCity(ApiUtils.findCityStr(ctx, addrInfo.getCity_id()));
                mStop.setRegion(addrInfo.getDistrict_name());
                mStop.setCityId(addrInfo.getCity_id());
                mStop.setName(addrInfo.getName());
                mStop.setAddress(addrInfo.getAddr());
                mStop.setConsignor(addrInfo.getContacts_name());
                mStop.setPhone(addrInfo.getContacts_phone_no());
                mStop.setFloor(addrInfo.getHouse_number());
                stops.add(mStop);
            }
            orderForm.setStops(stops);
            List<OrderDetailModel.OrderDetailItemBean.SpecReqPriceArrBean> specReqPriceArrBeanList = mOrderDetail.getSpec_req_price_arr();
            List<Integer> ids = new ArrayList<>();
            if (specReqPriceArrBeanList != null && specReqPriceArrBeanList.size() > 0) {
                for (OrderDetailModel.OrderDetailItemBean.SpecReqPriceArrBean specReqPriceArrBean : specReqPriceArrBeanList
                        ) {
                    // The special-requirement ids are taken from each price item's type, in list
                    // order.
                    ids.add(specReqPriceArrBean.getType());
                }
            }

            orderForm.setSprequestIds(ids.toArray(new Integer[ids.size()]));
            orderForm.setName(mOrderDetail.getContact_name());
            orderForm.setTel(mOrderDetail.getContact_phone_no());
            orderForm.setMark(mOrderDetail.getOrder_item().getRemark());
            orderForm.setOrder_reason(mOrderDetail.getOrder_item().getOrder_reason());
            orderForm.setClone(true);
            // Dividing by 1000 before adding 600 seconds truncates to whole seconds: at 123,456 ms
            // this gives (123 + 600) * 1000 = 723,000 ms, ten minutes ahead.
            orderForm.setTimestamp((System.currentTimeMillis() / 1000 + 600) * 1000);
        }
        return orderForm;
    }

    public static Map<String, Object> getPlaceOrderArgs(Context context, int cityID, OrderForm orderForm, String coupon_id, String pay_type) {

        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        hashMap.put("order_vehicle_id", orderForm.getOrder_vehicle_id());
        // order_time is sent in seconds. A zero timestamp means now plus ten minutes: at 1,000,000
        // ms that is 1,600,000 ms, sent as 1600; a timestamp of 723,000 is sent as 723.
        hashMap.put("order_time", ((orderForm.getTimestamp() == 0 ? System.currentTimeMillis() + 10 * 60 * 1000 : orderForm.getTimestamp()) / 1000));
        hashMap.put("city_id", cityID);
        hashMap.put("spec_req", orderForm.getSprequestIds());
        hashMap.put("lat_lon", getStopLatlng(orderForm.getStops()));
        hashMap.put("std_tag", orderForm.getStandardStrs());
        // The city revision is looked up with the context from ZenverexUtils and the saved order
        // city; when no item is found 0 is sent.
        CityInfoItem cityInfoItem = ApiUtils.findCityInfoItem(ZenverexUtils.getContext(), 0, ApiUtils.getOrderCity(context));
        hashMap.put("city_info_revision", cityInfoItem == null ? 0 : cityInfoItem.getCity_info_revision());
        // coupon_id and pay_type are both sent only when a coupon id is given; without one,
        // pay_type is left out of this request.
        if (!StringUtils.isEmpty(coupon_id)) {
            hashMap.put("coupon_id", coupon_id);
            hashMap.put("pay_type", pay_type);
        }
        Map<String, Object> args = new HashMap<String, Object>();
        // The map, including the nested JsonArray and the id array, becomes one JSON string under
        // "args".
        args.put("args", new Gson().toJson(hashMap));
        return args;
    }

    /**
     * Builds one {lat, lon} object per stop in stop order from each stop's Location, which must be
     * set.
     */
    private static JsonArray getStopLatlng(List<Stop> stops) {
        JsonArray result = new JsonArray();
        for (Stop s : stops) {
            JsonObject latlon = new JsonObject();
            latlon.addProperty("lat", s.getLocation().getLatitude());
            latlon.addProperty("lon", s.getLocation().getLongitude());
            result.add(latlon);
        }
        return result;
    }

    /**
     * The total price and coupon amount come from the caller and are sent as given, not recomputed
     * here.
     */
    public static Map<String, Object> getOrderRequestArgs(Context mContext, OrderForm orderForm, String driver_fids, int totalPrice, int coupon_fen, String couponId, String payType) {
        //发单请求
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        List<Stop> stops = orderForm.getStops();


        hashMap.put("remark", orderForm.getMark());

        //送单类型
        hashMap.put("send_type", orderForm.getFleetSetting());

        JsonArray result = new JsonArray();
        for (Stop stop : stops
                ) {
            JsonObject obj = new JsonObject();
            JsonObject latlon = new JsonObject();
            latlon.addProperty("lat", stop.getLocation().getLatitude());

            latlon.addProperty("lon", stop.getLocation().getLongitude());

            obj.add("lat_lon", latlon);
            // When a stop has no address its name is sent in the addr field instead.
            obj.addProperty("addr", StringUtils.isEmpty(stop.getAddress()) ? stop.getName() : stop.getAddress());
            obj.addProperty("name", stop.getName());
            obj.addProperty("city_id", stop.getCityId());
            obj.addProperty("district_name", stop.getRegion());
            //门牌号
            obj.addProperty("house_number", stop.getFloor());
            obj.addProperty("contact_name", stop.getConsignor());
            obj.addProperty("contact_phone_no", stop.getPhone());
            result.add(obj);
        }

        hashMap.put("addr_info", result);
        hashMap.put("order_vehicle_id", orderForm.getOrder_vehicle_id());
        hashMap.put("spec_req", orderForm.getSprequestIds());
        hashMap.put("std_tag", orderForm.getStandardStrs());
        hashMap.put("is_subscribe", orderForm.getIs_subscribe());
        Map<String, Object> args = new HashMap<String, Object>();

        // city_id is resolved from the saved order city name, not from the stops' own city ids.
        hashMap.put("city_id", ApiUtils.findCityIdByStr(mContext, ApiUtils.getOrderCity(mContext)));
        hashMap.put("total_price_fen", totalPrice);
        hashMap.put("user_name", orderForm.getName());
        hashMap.put("order_reason", orderForm.getOrder_reason());
        hashMap.put("user_phone_no", orderForm.getTel());

        // Uses the same rule as getPlaceOrderArgs: a zero timestamp becomes now plus ten minutes,
        // sent in seconds.
        hashMap.put("order_time", ((orderForm.getTimestamp() == 0 ? System.currentTimeMillis() + 10 * 60 * 1000 : orderForm.getTimestamp()) / 1000));
        hashMap.put("send_driver_fids", driver_fids);
        CityInfoItem cityInfoItem = ApiUtils.findCityInfoItem(ZenverexUtils.getContext(), 0, ApiUtils.getOrderCity(mContext));
        hashMap.put("city_info_revision", cityInfoItem == null ? 0 : cityInfoItem.getCity_info_revision());
        // coupon_fen goes out only together with a coupon id, while pay_type below is sent in
        // every case.
        if (!StringUtils.isEmpty(couponId)) {
            hashMap.put("coupon_id", couponId);
            hashMap.put("coupon_fen", coupon_fen);

        }
        hashMap.put("pay_type", payType);

        args.put("args", new Gson().toJson(hashMap));
        return args;
    }


    public static void clearOrderInfo(Context mContext, boolean isClearAll) {
        // Every field is reset on the form read through ApiUtils, and the result is saved back at
        // the end.
        OrderForm orderForm = ApiUtils.getOrderForm(mContext);
        // The vehicle id becomes -1, the clone markers are cleared, and the special-requirement
        // ids become an empty array instead of null.
        orderForm.setOrder_vehicle_id(-1);
        orderForm.setTimestamp(0);
        orderForm.setIs_subscribe(0);
        orderForm.setFleetSetting(0);
        orderForm.setMark("");                  //备注
        orderForm.setName("");
        orderForm.setTel("");
        orderForm.setOrder_reason("");
        orderForm.setSprequestIds(new Integer[]{});
        orderForm.setClone(false);
        orderForm.setCloneNumber("");
        orderForm.setCloneOrderStatus(0);
        orderForm.setCloneOrderId(0);
        orderForm.setCloneOrderSource("");
        orderForm.setTotalPrice(0);

        orderForm.setStandards(new ArrayList<VehicleStdItem>());

        // A full clear drops all stops; otherwise only the first stop is kept, and a null or empty
        // list is left as it is.
        if (isClearAll) {
            orderForm.setStops(new ArrayList<Stop>());
        } else if (orderForm.getStops() != null && orderForm.getStops().size() > 0) {
            // keep only the first stop
            for (int i = orderForm.getStops().size() - 1; i > 0; i--) {
                // Removing from the end keeps the earlier indices valid: with four stops indices
                // 3, 2 and 1 are removed and index 0 stays.
                orderForm.getStops().remove(i);
            }
        }
        ApiUtils.saveOrderForm(mContext, orderForm);
    }

    /**
     * 优惠券接口请求参数
     *
     * @param mContext
     * @param orderForm
     * @param pay_type
     * @return
     */
    public static Map<String, Object> getOrderCouponArgs(Context mContext, OrderForm orderForm, String pay_type) {
        // Sends the same city, vehicle, location, requirement and time fields as the order
        // requests, and also total_price_fen from the form's stored total, which clearOrderInfo
        // resets to 0.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        //优惠券
        List<Stop> stops = orderForm.getStops();
        hashMap.put("city_id", ApiUtils.findCityIdByStr(mContext, ApiUtils.getOrderCity(mContext)));
        hashMap.put("order_vehicle_id", orderForm.getOrder_vehicle_id());
        JsonArray result = new JsonArray();

        // Only coordinates are sent for each stop, in order; each stop must have a Location.
        for (Stop stop : stops
                ) {
            JsonObject latlon = new JsonObject();
            latlon.addProperty("lat", stop.getLocation().getLatitude());
            latlon.addProperty("lon", stop.getLocation().getLongitude());
            result.add(latlon);
        }
        hashMap.put("lat_lon", result);
        hashMap.put("spec_req", orderForm.getSprequestIds());
        hashMap.put("std_tag", orderForm.getStandardStrs());
        hashMap.put("order_time", ((orderForm.getTimestamp() == 0 ? System.currentTimeMillis() + 10 * 60 * 1000 : orderForm.getTimestamp()) / 1000));
        CityInfoItem cityInfoItem = ApiUtils.findCityInfoItem(ZenverexUtils.getContext(), 0, ApiUtils.getOrderCity(mContext));
        hashMap.put("city_info_revision", cityInfoItem == null ? 0 : cityInfoItem.getCity_info_revision());
        hashMap.put("total_price_fen", orderForm.getTotalPrice());
        // pay_type is always included here, whether or not any coupon is chosen.
        hashMap.put("pay_type", pay_type);
        Map<String, Object> args = new HashMap<String, Object>();
        args.put("args", new Gson().toJson(hashMap));
        return args;

    }

}
