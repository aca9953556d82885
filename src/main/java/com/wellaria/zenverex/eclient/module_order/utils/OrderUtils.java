/*
 * Builds and edits the order screens' address rows inside a LinearLayout, and turns an OrderForm
 * into the JSON argument strings sent with order requests. The row helpers expect a fixed nesting
 * in each row. Its root's first child is a RelativeLayout, whose first child is a LinearLayout
 * holding a leading view, the site icon ImageView at index 1 and a third view that is shown or
 * hidden. Adding, resetting and removing rows keep the last row's icon and that third view in
 * step. The price helpers sum fen amounts from BasePriceItem lists. Each request builder fills a
 * HashMap with flat fields and one JsonObject per address, then serializes it with the shared
 * Gson.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedTreeMap;
import com.wellaria.zenverex.common.customview.timepicker.WindowUtil;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.InsuranceInfo;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.customview.SuperEditTextPlus;
import com.wellaria.zenverex.model.BasePriceItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RiskParam;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RiskPriceItem;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stateless holder of static helpers; each method works only on its arguments and on app-wide
 * helpers such as SharedUtils, HLLLocationClient, EAppManager and the default Calendar.
 */
public class OrderUtils {
    /**
     * 添加地址 item
     *
     * @param linearLayout
     * @param info
     * @param isShowReturn 是否展示“返回装货点”
     */

    public static void addAddressItem(LinearLayout linearLayout, AddressInfo info, boolean isShowReturn) {
        // Inflates one read-only address row for the order detail list and appends it after the
        // existing rows. The address, name and contact lines are each hidden when their text is
        // empty, so a row with only an address shows a single line.
        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
        // Inflated with a null root, so the layout supplies no params; the
        // MATCH_PARENT/WRAP_CONTENT params are given at addView instead.
        LinearLayout parent = (LinearLayout) inflater.inflate(R.layout.item_order_detail_add_address, null);
        WindowUtil.init(parent.getContext());
        LinearLayout editLayout = parent.findViewById(R.id.editLayout);           //编辑框布局（最外层布局）
        // Used as the insertion index, which appends the row at the end; it is read before the new
        // row is added.
        int childCount = linearLayout.getChildCount();   //已经添加地址数量
        TextView addr = parent.findViewById(R.id.addr);
        TextView name = parent.findViewById(R.id.name);
        TextView returnAddress = parent.findViewById(R.id.address_name_return);
        TextView contact = parent.findViewById(R.id.contact);

        // The return-to-loading-point label is shown only when isShowReturn is true and takes no
        // space otherwise.
        int visible = isShowReturn ? View.VISIBLE : View.GONE;
        returnAddress.setVisibility(visible);

        // Address and house number are shown as one string; the line is hidden only when the
        // concatenation is empty.
        String addressStr = StringUtils.concat(info.getAddr(), info.getHouse_number());
        boolean isEmptyAddres = StringUtils.isEmpty(addressStr);
        addr.setVisibility(isEmptyAddres ? View.GONE : View.VISIBLE);
        addr.setText(isEmptyAddres ? "" : addressStr);

        boolean isEmptyName = StringUtils.isEmpty(info.getName());
        name.setVisibility(isEmptyName ? View.GONE : View.VISIBLE);
        name.setText(isEmptyName ? "" : info.getName());

        // Contact name and phone share one line, hidden only when both together give an empty
        // string.
        String contactStr = StringUtils.concat(info.getContact_name(), info.getContact_phone_no());
        boolean isEmptyContact = StringUtils.isEmpty(contactStr);
        contact.setVisibility(isEmptyContact ? View.GONE : View.VISIBLE);
        contact.setText(isEmptyContact ? "" : contactStr);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(parent, childCount, params);
    }

    /**
     * 添加地址 item
     *
     * @param linearLayout
     * @param addAddrIcon
     */

    public static SuperEditTextPlus addAddressItem(LinearLayout linearLayout, int position, Map<Integer, SuperEditTextPlus> addAddrIcon) {
        // Inflates an editable stop row for the order home screen and tags its SuperEditTextPlus
        // with a number one above the largest key in addAddrIcon. It inserts the row as the new
        // last row and turns the previous last row into a middle stop. The map is only read here;
        // the returned editor is not stored in it.
        Context context = linearLayout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout parent = (LinearLayout) inflater.inflate(R.layout.item_order_home_add_address, null);
        WindowUtil.init(parent.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both side margins are 8dp converted to pixels through WindowUtil, which was initialised
        // with the row's context just before.
        params.rightMargin = WindowUtil.dip2px(parent.getContext(), 8f);
        params.leftMargin = WindowUtil.dip2px(parent.getContext(), 8f);
        LinearLayout editLayout = parent.findViewById(R.id.editLayout);           //编辑框布局（最外层布局）
        int childCount = linearLayout.getChildCount();   //已经添加地址数量
        // Starts at 0, so an empty map gives tag 1. Keys {1, 2, 4} give tag 5, which cannot equal
        // any existing key even when removals leave gaps.
        int currentMaxTag = 0;
        //获取TAG最大值
        for (Map.Entry<Integer, SuperEditTextPlus> entry : addAddrIcon.entrySet()) {
            if (currentMaxTag < entry.getKey()) {
                currentMaxTag = entry.getKey();
            }
        }
        // The editor must be the first child of editLayout, or this cast fails.
        SuperEditTextPlus superEditTextPlus = (SuperEditTextPlus) editLayout.getChildAt(0);
        superEditTextPlus.setTag(currentMaxTag + 1);
        superEditTextPlus.setHintText(context.getString(R.string.order_str_223));
        superEditTextPlus.setRightBtnText(context.getString(R.string.order_str_delete));
        // View ids carry the row count taken before insertion, so with three existing rows they
        // become order_destinations3 and order_delete_destinations3.
        superEditTextPlus.setLeftBtnViewId("order_destinations" + childCount);
        superEditTextPlus.setRightBtnViewId("order_delete_destinations" + childCount);

        //更换上一个子项图标
        LinearLayout child = (LinearLayout) linearLayout.getChildAt(linearLayout.getChildCount() - 1);
        LinearLayout llChild = (LinearLayout) ((RelativeLayout) child.getChildAt(0)).getChildAt(0);
        ImageView ImageView = (ImageView) llChild.getChildAt(1);
        Drawable iconSiteMid = context.getResources().getDrawable(R.drawable.ic_site_mid);
        // The old last row gets the middle-stop icon and its third child is shown; the new row
        // keeps whatever its layout declares.
        ImageView.setImageDrawable(iconSiteMid);
        llChild.getChildAt(2).setVisibility(View.VISIBLE);


        // Added only after the icon change, so getChildAt(count - 1) above still pointed at the
        // previous last row.
        linearLayout.addView(parent, childCount, params);
        return superEditTextPlus;
    }

    /**
     * 重置目的地 view
     *
     * @param linearLayout 点布局
     */
    public static void resetDestView(LinearLayout linearLayout) {
        // Restores the destination look on the current last row: destination icon, first child
        // visible and third child invisible. It needs the same row nesting as addAddressItem and
        // at least one row.
        Context context = linearLayout.getContext();
        //更换目的地子项图标
        LinearLayout child = (LinearLayout) linearLayout.getChildAt(linearLayout.getChildCount() - 1);
        LinearLayout llChild = (LinearLayout) ((RelativeLayout) child.getChildAt(0)).getChildAt(0);
        ImageView ImageView = (ImageView) llChild.getChildAt(1);
        Drawable iconSiteMid = context.getResources().getDrawable(R.drawable.ic_dest_2);
        ImageView.setImageDrawable(iconSiteMid);
        llChild.getChildAt(0).setVisibility(View.VISIBLE);
        llChild.getChildAt(2).setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化地址信息 到编辑框内
     *
     * @param superEditTextPlus 编辑框
     * @param info              地址信息
     */
    public static void initAddrInfo(SuperEditTextPlus superEditTextPlus, AddressInfo info) {
        // Fills the editor's three lines from the address. The name goes on top and the address
        // plus house number in the middle. Contact name and phone are passed separately to the
        // bottom line.
        superEditTextPlus.setTopText(info.getName());
        superEditTextPlus.setMiddleText(StringUtils.concat(info.getAddr(), info.getHouse_number()));
        superEditTextPlus.setBottomText(info.getContact_name(), info.getContact_phone_no());
    }

    /**
     * 删除地址 item
     *
     * @param linearLayout
     * @param superEditTextPlus
     */

    public static void removeAddressItem(LinearLayout linearLayout, SuperEditTextPlus superEditTextPlus) {
        // The editor sits in editLayout, whose parent is the inflated row root, so two getParent()
        // steps reach the view that was added to linearLayout.
        View view = (View) superEditTextPlus.getParent().getParent();
        linearLayout.removeView(view);
        // The new last row is read after removal; at least one row must remain for the casts below
        // to succeed.
        LinearLayout child = (LinearLayout) linearLayout.getChildAt(linearLayout.getChildCount() - 1);
        LinearLayout llChild = (LinearLayout) ((RelativeLayout) child.getChildAt(0)).getChildAt(0);
        // Only a last row whose root has exactly two children gets the destination icon back,
        // while the third child of its inner LinearLayout is hidden in every case.
        if (child.getChildCount() == 2) {
            ImageView ImageView = (ImageView) llChild.getChildAt(1);
            Drawable iconSiteMid = linearLayout.getContext().getResources().getDrawable(R.drawable.ic_dest_2);
            ImageView.setImageDrawable(iconSiteMid);
        }
        llChild.getChildAt(2).setVisibility(View.INVISIBLE);
    }

    /**
     * 获取订单总费用
     *
     * @param basePriceItems
     * @return
     */
    public static int getTotalPrice(List<BasePriceItem> basePriceItems) {
        // Sums value_fen over all items, subtracting the absolute value for types 3 and 11. For
        // example, 5000 of type 1, -1000 of type 3 and 500 of type 11 give 5000 - 1000 - 500 =
        // 3500. Null or empty input returns 0, and the sum is plain int arithmetic.
        if (null == basePriceItems || basePriceItems.size() == 0) {
            return 0;
        }
        int price = 0;
        for (int i = 0; i < basePriceItems.size(); i++) {
            // Math.abs makes these items count as deductions whether they carry positive or
            // negative fen.
            if (basePriceItems.get(i).getType() == 3 || basePriceItems.get(i).getType() == 11) {
                price -= Math.abs(basePriceItems.get(i).getValue_fen());
            } else {
                price += basePriceItems.get(i).getValue_fen();
            }

        }
        return price;
    }

    /**
     * 获取优惠券优惠金额
     *
     * @param basePriceItems
     * @return
     */
    public static int getCouponPrice(List<BasePriceItem> basePriceItems) {
        // Returns the absolute fen of the first type 3 item and stops there. Later type 3 items
        // and all other types are ignored, and no match, null or empty input all return 0.
        if (null == basePriceItems || basePriceItems.size() == 0) {
            return 0;
        }
        int price = 0;
        for (int i = 0; i < basePriceItems.size(); i++) {
            if (basePriceItems.get(i).getType() == 3) {
                price = Math.abs(basePriceItems.get(i).getValue_fen());
                break;
            }
        }
        return price;
    }

    /**
     * 时间转日期
     *
     * @param context
     * @param textView
     * @param timeInMillis
     */
    public static void timeInMillis2Str(Context context, TextView textView, long timeInMillis) {
        // Both patterns come from string resources. format supplies the part shown after every
        // prefix; format1 supplies the date part used when no day word applies.
        SimpleDateFormat format = new SimpleDateFormat(context.getString(R.string.order_str_329));
        SimpleDateFormat format1 = new SimpleDateFormat(context.getString(R.string.order_str_330));
        // The raw millis are kept in the view's tag so callers can read the exact time back
        // instead of parsing the shown text.
        textView.setTag(timeInMillis);
        // Offsets 0, 1 and 2 from today are tried in that order; any other day, past or later,
        // falls through to the full date form.
        if (isDaysAhead(timeInMillis, 0)) {
            textView.setText(context.getResources().getText(R.string.common_str_nowadays) + " " + format.format(new Date(timeInMillis)));
        } else if (isDaysAhead(timeInMillis, 1)) {
            textView.setText(context.getResources().getText(R.string.common_str_tomorrow) + " " + format.format(new Date(timeInMillis)));
        } else if (isDaysAhead(timeInMillis, 2)) {
            textView.setText(context.getResources().getText(R.string.common_str_acquired) + " " + format.format(new Date(timeInMillis)));
        } else {
            textView.setText(format1.format(new Date(timeInMillis)) + " " +
                    format.format(new Date(timeInMillis)));
        }
    }

    private static boolean isDaysAhead(long time, int days) {
        // True when time falls on the calendar day that is days after today, in the default time
        // zone. Calendar.add rolls the year, so on 31 December a days of 1 targets 1 January of
        // the next year. Comparing both YEAR and DAY_OF_YEAR keeps the same day number in another
        // year from matching.
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return target.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 再下一单，设定下单时需要的字段
     */
    public static OrderForm setOrderForm(OrderDetailInfo orderDetailInfo) {
        // Builds an OrderForm for placing the same order again from an order's details; a null
        // detail returns an empty form. Standards, special requests, remark tags, waybills and
        // insurance are rebuilt into the form's own types. The address list is passed on as
        // returned, and the form is flagged as a clone.
        OrderForm orderForm = new OrderForm();
        if (null != orderDetailInfo) {
            orderForm.setOrder_vehicle_id(orderDetailInfo.getOrderVehicleId());
            List<VehicleStdItem> itemList = orderDetailInfo.getVehicleStdPriceItem();
            List<VehicleStdItem> std_items = new ArrayList<>();
            if (null != itemList && itemList.size() > 0) {
                for (VehicleStdItem v : itemList) {
                    // Only the name is carried over for each standard; every other field of the
                    // new VehicleStdItem stays at its default.
                    VehicleStdItem std_item = new VehicleStdItem();
                    std_item.setName(v.getName());
                    std_items.add(std_item);
                }
            }

            orderForm.setStandards(std_items);

            List<AddressInfo> addressInfos = orderDetailInfo.getAddrInfo();
            orderForm.setAddressInfos(addressInfos);
            List<SpecReqItem> SpecReqItems = orderDetailInfo.getSpecReqPriceItem();
            List<Integer> sprequestIds = new ArrayList<>();
            // Special requests are reduced to their item ids; with none, the form gets an empty
            // Integer array rather than null.
            if (null != SpecReqItems && SpecReqItems.size() > 0) {
                for (SpecReqItem item : SpecReqItems) {
                    sprequestIds.add(item.getItem_id());
                }
            }
            orderForm.setSprequestIds(sprequestIds.toArray(new Integer[sprequestIds.size()]));
            orderForm.setName(orderDetailInfo.getContactName());
            orderForm.setTel(orderDetailInfo.getContactPhoneNo());
            RemarkInfoBean remarkInfoBean = new RemarkInfoBean();
            remarkInfoBean.setRemark(orderDetailInfo.getRemark());
            List<OrderDetailInfo.OrderRemarkTag> tagList = orderDetailInfo.getOrderRemarkTag();
            ArrayList<RemarkLableInfo.LableInfo> lableInfos = new ArrayList<>();
            // The remark tag list is iterated without a null check, so it is expected to be
            // non-null whenever the detail is.
            for (OrderDetailInfo.OrderRemarkTag remarkTag : tagList) {
                RemarkLableInfo.LableInfo lableInfo = new RemarkLableInfo.LableInfo();
                lableInfo.setId(remarkTag.getRequirementId());
                lableInfo.setName(remarkTag.getName());
                lableInfos.add(lableInfo);
            }
            remarkInfoBean.setLableList(lableInfos);
            orderForm.setRemarkInfoBean(remarkInfoBean);
            // Waybill info is set only when the detail has waybill numbers, with each number
            // wrapped alone in a WayBillBean.
            if (orderDetailInfo.getWaybillNumber() != null) {
                // 运单信息
                WayBillInfoBean wayBillInfoBean = new WayBillInfoBean();
                List<WayBillBean> wayBills = new ArrayList<>();
                for (String str : orderDetailInfo.getWaybillNumber()) {
                    WayBillBean wayBillBean = new WayBillBean();
                    wayBillBean.setBillNum(str);
                    wayBills.add(wayBillBean);
                }
                wayBillInfoBean.setWayBillList(wayBills);
                orderForm.setWayBillBean(wayBillInfoBean);
            }
            orderForm.setOrder_reason(orderDetailInfo.getOrderReason());
            // Reason labels are joined with '/' into one string.
            orderForm.setOrder_label(StringUtils.list2String(orderDetailInfo.getOrderReasonLabel(), "/"));
            orderForm.setClone(true);
            if (orderDetailInfo.getPolicyInfo() != null) {
                InsuranceInfo insuranceInfo = new InsuranceInfo();
                insuranceInfo.setType(orderDetailInfo.getPolicyInfo().getType());
                insuranceInfo.setPolicy(orderDetailInfo.getPolicyInfo().getPolicy());
                insuranceInfo.setPremium(orderDetailInfo.getPolicyInfo().getPremium());
                insuranceInfo.setText(orderDetailInfo.getPolicyInfo().getText());
                orderForm.setInsuranceInfo(insuranceInfo);
            }
            // Goods are stored as JSON text; getOrderRequestArgs parses this string back into a
            // JsonObject for goods_detail.
            orderForm.setCargoInfo(GsonUtil.getGson().toJson(orderDetailInfo.getOrderGoods()));
            orderForm.setCargoInfoDesc(orderDetailInfo.getGoodsDetail());
            orderForm.setFollowerNum(orderDetailInfo.getFollowerNum());
        }
        return orderForm;
    }

    /**
     * 获取预下单请求的参数
     *
     * @param context
     * @param form
     * @param disable_coupon_ids
     * @param isOfflinePayType
     * @param porterage_price
     * @return
     */
    public static String getPlaceOrderArgs(Context context, OrderForm form, String disable_coupon_ids,
                                           int isOfflinePayType, int porterage_price) {
        // Builds the JSON for the pre-order price request. The form must hold at least one address
        // and a non-null waybill bean.
        Map<String, Object> map = new HashMap<>();


        map.put("order_vehicle_id", form.getOrder_vehicle_id());//车型ID
        // A zero timestamp means no chosen time and becomes now plus 600000 ms, which is 10
        // minutes. The value is then sent in whole seconds, so 1234567 ms becomes 1234.
        map.put("order_time", (form.getTimestamp() == 0
                ? System.currentTimeMillis() + 600000
                : form.getTimestamp()) / 1000);   //时间戳,
        // Uses the first address's city id, or when that is 0 the id looked up from the saved
        // order city name.
        map.put("city_id", form.getAddressInfos().get(0).getCity_id() == 0 ?
                EOrderFlowUtil.findCityIdByStr(context, SharedUtils.getOrderCity(context)) :
                form.getAddressInfos().get(0).getCity_id());

        // When any waybill exists, id 6 is merged into the special requests through getExtra,
        // which also sorts them and drops duplicates; otherwise the ids go as stored.
        List<String> list = getReceiptList(form.getWayBillBean().getWayBillList());
        if (list.size() > 0) {
            map.put("spec_req", getExtra(form.getSprequestIds(), 6));//特殊要求集合，多选时不能共存的，只取一个。
        } else {
            map.put("spec_req", form.getSprequestIds());//特殊要求集合，多选时不能共存的，只取一个。
        }
        // The one-price fields are sent only when a one-price item exists and hit_one_price is 1;
        // price_calculate_id is added only when it is also non-empty.
        if (form.getOnePriceItem() != null) {
            if (form.getHit_one_price() == 1) {//是否需固定一口价，0否， 1是
                map.put("hit_one_price", form.getHit_one_price());
                map.put("one_price_item", form.getOnePriceItem());//一口价规则，需要同步传过去，在后面下单的时候
                if (!StringUtils.isEmpty(form.getPrice_calculate_id())) {
                    map.put("price_calculate_id", form.getPrice_calculate_id()); //预估价单id，hit_one_price为1时必须要有
                }
            }
        }
        JsonArray jsonArray = new JsonArray();
        // Each address carries three coordinate sets: lat_lon as stored, plus lat_lon_baidu and
        // lat_lon_gcj. Those two are copied when stored or else converted from lat_lon, and are
        // sent as empty objects if the conversion returns null.
        for (AddressInfo info : form.getAddressInfos()) {
            JsonObject object = new JsonObject();
            JsonObject jobject = new JsonObject();
            jobject.addProperty("lat", info.getLat_lon().getLat());//纬度
            jobject.addProperty("lon", info.getLat_lon().getLon());//经度
            object.add("lat_lon", jobject);

            JsonObject lat_lon_baidus = new JsonObject();
            // Both components must be non-zero to count as stored; a value with one zero component
            // is recomputed from lat_lon.
            if (info.getBdLatitude() != 0 && info.getBdLongitude() != 0) {
                lat_lon_baidus.addProperty("lat", info.getBdLatitude());
                lat_lon_baidus.addProperty("lon", info.getBdLongitude());
            } else {
                Location location = LatlngUtils.wgs84ToBd09(info.getLat_lon().getLat(), info.getLat_lon().getLon());//百度经纬度
                if (location != null) {
                    lat_lon_baidus.addProperty("lat", location.getLatitude());
                    lat_lon_baidus.addProperty("lon", location.getLongitude());
                }
            }
            object.add("lat_lon_baidu", lat_lon_baidus);

            JsonObject lat_lon_gcjs = new JsonObject();
            if (info.getLat_lon_gcj() != null && info.getLat_lon_gcj().getLat() != 0 && info.getLat_lon_gcj().getLon() != 0) {
                lat_lon_gcjs.addProperty("lat", info.getLat_lon_gcj().getLat());
                lat_lon_gcjs.addProperty("lon", info.getLat_lon_gcj().getLon());
            } else {
                Location location = LatlngUtils.wgs84ToGcj02(info.getLat_lon().getLat(), info.getLat_lon().getLon());
                if (location != null) {
                    lat_lon_gcjs.addProperty("lat", location.getLatitude());
                    lat_lon_gcjs.addProperty("lon", location.getLongitude());
                }
            }
            object.add("lat_lon_gcj", lat_lon_gcjs);

            // An empty addr falls back to the place name.
            object.addProperty("addr", StringUtils.isEmpty(info.getAddr()) ? info.getName() : info.getAddr());//地址
            object.addProperty("name", info.getName());//地址名
            object.addProperty("city_id", info.getCity_id());
            object.addProperty("district_name", info.getDistrict_name());
            object.addProperty("house_number", info.getHouse_number());
            object.addProperty("contact_name", info.getContact_name());//联系人
            object.addProperty("contact_phone_no", info.getContact_phone_no());//手机号码
            object.addProperty("poi_id", info.getUid());//百度/高德地图poiid
            object.addProperty("place_type", info.getPlace_type());//地点类型
            object.addProperty("addr_source", info.getAddr_source());//地点类型(0:用户自主，1:文字匹配，2:地图选址)
            object.addProperty("distance_type", info.getDistance_type());//距离类型
            object.addProperty("action_type", info.getActionType());//1为地址推荐1级，2为推荐2级
            object.addProperty("is_request_rec", info.getIs_request_rec());//是否请求偶推荐
            JsonObject report_poi = new JsonObject();
            report_poi.addProperty("adcode", info.getAdcode());//城市编码
            report_poi.addProperty("location_source", info.getLocation_source());
            report_poi.addProperty("poi_source", info.getPoi_source());//数据来源
            report_poi.addProperty("type", info.getPoi_type());//类型
            report_poi.addProperty("typecode", info.getTypecode());//类型代号
            report_poi.addProperty("wgs_source", info.getWgs_source());//定位来源
            object.add("report_poi", report_poi);
            jsonArray.add(object);
        }
        map.put("addr_info", jsonArray);

        map.put("std_tag", form.getStandardStrs());//车辆标签，多选
        CityInfoItem cityInfoItem = SharedUtils.getCityInfo(context);
        // 0 is sent when no city info is cached.
        map.put("city_info_revision", cityInfoItem == null ? 0 : cityInfoItem.getRevision());//判断缓存
        // Porterage price is sent only when positive; 0 or negative leaves the key out.
        if (porterage_price > 0) {
            map.put("porterage_price", porterage_price);//搬运费高级功能相关，普通功能默认null或空字串
        }
        map.put("type", isOfflinePayType);//支付方式(0：默认线上支付，10：货到付款，现改为现付)
        // The coupon id is added only when the string is non-empty.
        if (!StringUtils.isEmpty(disable_coupon_ids))
            map.put("coupon_id", disable_coupon_ids);
        // 1 for forms built by setOrderForm, which marks them as clones, otherwise 0.
        map.put("is_again_order", form.isClone() ? 1 : 0);
        map.put("one_price_enterprise_version", 1);//企业版本

        return GsonUtil.getGson().toJson(map);
    }

    /**
     * 获取下单确认聚合页接口参数
     *
     * @return
     */
    public static String getOrderConfirmAggregateArgs(Context context, OrderForm orderForm, int tag_id) {
        // Sends only vehicle id, tag id and the city id, with the same zero fallback as the
        // pre-order request; the form needs at least one address.
        Map<String, Object> map = new HashMap<>();
        map.put("order_vehicle_id", orderForm.getOrder_vehicle_id());//车型ID
        map.put("city_id", orderForm.getAddressInfos().get(0).getCity_id() == 0 ?
                EOrderFlowUtil.findCityIdByStr(context, SharedUtils.getOrderCity(context)) :
                orderForm.getAddressInfos().get(0).getCity_id());

        map.put("tag_id", tag_id);//精灵详情的tag_id
        return GsonUtil.getGson().toJson(map);
    }

    /**
     * 参数下单参数
     *
     * @return
     */
    public static String getOrderRequestArgs(Context context,
                                              String price_calculate_id,
                                              OrderForm orderForm,
                                              String send_driver_fids,
                                              int total_price_fen,
                                              int coupon_fen,
                                              String disable_coupon_ids,
                                              String pay_type,
                                              String distance_by,
                                              int use_virtual_phone,
                                              List price_item,
                                              int city_info_revision,
                                              int isEnterpriseVersion) {
        // Builds the JSON for the final order request. Unlike the pre-order arguments, addresses
        // also carry city_name and use the contacts_name/contacts_phone_no keys. city_id comes
        // from the first address with no fallback, and risk parameters plus an address hash are
        // attached. The form needs a non-empty address list and a non-null waybill bean.
        Map<String, Object> map = new HashMap<>();
        JsonArray jsonArray = new JsonArray();
        for (AddressInfo info : orderForm.getAddressInfos()) {
            JsonObject object = new JsonObject();
            JsonObject jobject = new JsonObject();
            jobject.addProperty("lat", info.getLat_lon().getLat());//纬度
            jobject.addProperty("lon", info.getLat_lon().getLon());//经度
            object.add("lat_lon", jobject);

            JsonObject lat_lon_baidus = new JsonObject();
            if (info.getBdLatitude() != 0 && info.getBdLongitude() != 0) {
                lat_lon_baidus.addProperty("lat", info.getBdLatitude());
                lat_lon_baidus.addProperty("lon", info.getBdLongitude());
            } else {
                Location location = LatlngUtils.wgs84ToBd09(info.getLat_lon().getLat(), info.getLat_lon().getLon());//百度经纬度
                if (location != null) {
                    lat_lon_baidus.addProperty("lat", location.getLatitude());
                    lat_lon_baidus.addProperty("lon", location.getLongitude());
                }
            }
            object.add("lat_lon_baidu", lat_lon_baidus);

            // Same rule as for the Baidu set: the stored GCJ point is used only when both parts
            // are non-zero, otherwise it is converted from lat_lon.
            if (info.getLat_lon_gcj() != null && info.getLat_lon_gcj().getLat() != 0 && info.getLat_lon_gcj().getLon() != 0) {
                JsonObject lat_lon_gcjs = new JsonObject();
                lat_lon_gcjs.addProperty("lat", info.getLat_lon_gcj().getLat());
                lat_lon_gcjs.addProperty("lon", info.getLat_lon_gcj().getLon());
                object.add("lat_lon_gcj", lat_lon_gcjs);
            } else {
                Location location = LatlngUtils.wgs84ToGcj02(info.getLat_lon().getLat(), info.getLat_lon().getLon());
                JsonObject lat_lon_gcjs = new JsonObject();
                lat_lon_gcjs.addProperty("lat", location.getLatitude());
                lat_lon_gcjs.addProperty("lon", location.getLongitude());
                object.add("lat_lon_gcj", lat_lon_gcjs);
            }

            object.addProperty("addr", StringUtils.isEmpty(info.getAddr()) ? info.getName() : info.getAddr());//地址
            object.addProperty("name", info.getName());//地址名
            object.addProperty("city_id", info.getCity_id());
            object.addProperty("city_name", info.getCity());
            object.addProperty("district_name", info.getDistrict_name());
            object.addProperty("house_number", info.getHouse_number());
            object.addProperty("contacts_name", info.getContact_name());//联系人
            object.addProperty("contacts_phone_no", info.getContact_phone_no());//手机号码
            object.addProperty("poi_id", info.getUid());//百度/高德地图poiid
            object.addProperty("place_type", info.getPlace_type());//地点类型
            object.addProperty("addr_source", info.getAddr_source());//地点类型(0:用户自主，1:文字匹配，2:地图选址)
            object.addProperty("distance_type", info.getDistance_type());//距离类型
            object.addProperty("action_type", info.getActionType());//1为地址推荐1级，2为推荐2级
            object.addProperty("is_request_rec", info.getIs_request_rec());//是否请求偶推荐
            JsonObject report_poi = new JsonObject();
            report_poi.addProperty("adcode", info.getAdcode());//城市编码
            report_poi.addProperty("location_source", info.getLocation_source());
            report_poi.addProperty("poi_source", info.getPoi_source());//数据来源
            report_poi.addProperty("type", info.getPoi_type());//类型
            report_poi.addProperty("typecode", info.getTypecode());//类型代号
            report_poi.addProperty("wgs_source", info.getWgs_source());//定位来源
            object.add("report_poi", report_poi);
            jsonArray.add(object);
        }
        map.put("addr_info", jsonArray);
        // -1 marks an unset follower count, which leaves the key out.
        if (orderForm.getFollowerNum() != -1) {
            map.put("follower_num", orderForm.getFollowerNum());
        }
        if (!StringUtils.isEmpty(orderForm.getCargoInfo())) {
            // The stored cargo text must be a JSON object, since getAsJsonObject throws for arrays
            // or primitives.
            JsonObject jsonObject = new JsonParser().parse(orderForm.getCargoInfo())
                    .getAsJsonObject();
            map.put("goods_detail", jsonObject);
        }
        if (orderForm.getRemarkInfoBean() != null) {
            map.put("remark", orderForm.getRemarkInfoBean().getRemark());
            // Each remark label becomes a name/requirement_id object; the key is sent only when at
            // least one label exists.
            if (orderForm.getRemarkInfoBean().getLableList() != null && orderForm.getRemarkInfoBean().getLableList().size() > 0) {
                List<JsonObject> lableJson = new ArrayList<>();
                for (int i = 0; i < orderForm.getRemarkInfoBean().getLableList().size(); i++) {
                    JsonObject lable = new JsonObject();
                    lable.addProperty("name", orderForm.getRemarkInfoBean().getLableList().get(i).getName());
                    lable.addProperty("requirement_id", orderForm.getRemarkInfoBean().getLableList().get(i).getId());
                    lableJson.add(lable);
                }
                map.put("order_remark_tag", lableJson);
            }
            // Photo URLs are sent only when the string is non-empty.
            if (!StringUtils.isEmpty(orderForm.getRemarkInfoBean().getPhotos())) {
                map.put("goods_pic_urls", orderForm.getRemarkInfoBean().getPhotos());
            }
        }


        map.put("price_calculate_id", price_calculate_id);//predict_price_page 聚合预估页接口返回的参数
        map.put("emergency_contact_phone_no", orderForm.getEmergency_contact_phone_no());//紧急联系人手机号
        map.put("oneself_follow_flag", orderForm.getOneself_follow_flag());//是否跟车：1否，2是
        map.put("follower_tel", orderForm.getFollower_tel());//跟车联系人电话
        map.put("notify_emergency_contact", orderForm.getNotify_emergency_contact());//非必填，通知紧急联系人，1是，0否
        map.put("notify_follower_flag", orderForm.getNotify_follower_flag());//非必填，通知跟车联系人，1是，0否
        map.put("send_type", orderForm.getFleetSetting());//推送方式，传值同车队
        map.put("order_vehicle_id", orderForm.getOrder_vehicle_id());//车型ID
        // Same waybill-driven merge of id 6 into the special requests as in getPlaceOrderArgs.
        List<String> list = getReceiptList(orderForm.getWayBillBean().getWayBillList());
        if (list.size() > 0) {
            map.put("spec_req", getExtra(orderForm.getSprequestIds(), 6));//特殊要求集合，多选时不能共存的，只取一个。
        } else {
            map.put("spec_req", orderForm.getSprequestIds());//特殊要求集合，多选时不能共存的，只取一个。
        }
        map.put("std_tag", orderForm.getStandardStrs());//车辆标签，多选
        map.put("is_subscribe", orderForm.getIs_subscribe());//下单方式,0:即时单, 1:预约单（默认0）
        map.put("price_item", price_item);//订单费用
        map.put("is_sensitive", 0);//是否为敏感居民小区 0 普通小区， 1敏感居民小区,敏感居民小区门口增强版交互依赖的参数
        map.put("porterage_type", orderForm.getPorterage_type());//搬运费高级功能相关，普通功能默认null或空字串

        // The three porterage values are sent together and only when a porterage price item
        // exists.
        if (orderForm.getPorterageOrderPriceItem() != null) {
            map.put("porterage_order_item", orderForm.getPorterageOrderPriceItem().getPorterageOrderItem());//搬运费高级功能相关，普通功能默认null或空字串
            map.put("porterage_total_fen", orderForm.getPorterageOrderPriceItem().getTotalPrice());//搬运费高级功能相关，普通功能默认null或空字串
            map.put("new_porterage_fen", orderForm.getPorterageOrderPriceItem().getPoterageFen());//搬运费高级功能相关，普通功能默认null或空字串
        }

        // The user quote is sent only for porterage type 3 and only when non-empty.
        if (orderForm.getPorterage_type() == 3) {
            if (!StringUtils.isEmpty(orderForm.getPorterage_user_quote_json())) {
                map.put("porterage_user_quote_json", orderForm.getPorterage_user_quote_json());//搬运费高级功能新增户报价参数
            }
        }
        map.put("hit_one_price", orderForm.getHit_one_price());//是否需固定一口价，0否， 1是
        // Unlike the pre-order arguments, a city id of 0 is sent as is.
        map.put("city_id", orderForm.getAddressInfos().get(0).getCity_id());
        map.put("total_price_fen", total_price_fen);//订单总费用(分)
        map.put("user_name", orderForm.getName());//用户名称,空格分割
        map.put("order_reason", orderForm.getOrder_reason());
        map.put("order_reason_tag", orderForm.getOrder_label());
        map.put("user_tel", orderForm.getTel());//用户电话号码
        // Same rule as the pre-order request: a zero timestamp becomes now plus 10 minutes, sent
        // in seconds.
        map.put("order_time", (orderForm.getTimestamp() == 0
                ? System.currentTimeMillis() + 600000
                : orderForm.getTimestamp()) / 1000);   //时间戳,
        map.put("send_driver_fids", send_driver_fids);//指定车主ID
        // Takes the revision from the caller rather than reading the cached city info as
        // getPlaceOrderArgs does.
        map.put("city_info_revision", city_info_revision);//判断缓存
        // coupon_id and coupon_fen are sent together, only when coupon ids are present.
        if (!StringUtils.isEmpty(disable_coupon_ids)) {
            map.put("coupon_id", disable_coupon_ids);//优惠券ID
            map.put("coupon_fen", coupon_fen);//优惠券费用
        }
        map.put("pay_type", pay_type);//支付方式(0：默认线上支付，10：货到付款，现改为现付)
        if (!StringUtils.isEmpty(distance_by)) {
            map.put("distance_by", distance_by);//距离计算引擎,1:图吧，2高德
        }
        if (orderForm.getInsuranceInfo() != null && !StringUtils.isEmpty(orderForm.getInsuranceInfo().getType())) {
            map.put("premium_type", orderForm.getInsuranceInfo().getType());//保险类型
        }
        map.put("use_virtual_phone", use_virtual_phone);//是否使用虚拟号，虚拟号开关，0：普通，1：虚拟号
        map.put("one_price_enterprise", isEnterpriseVersion);//赋值1表示为企业版本

        // The last known location is taken as GCJ-02 and converted to WGS-84. It is used only when
        // both coordinates come out positive; otherwise lat_lon_current is omitted and the risk
        // parameters get 0, 0.
        HLLLocation hLLLocation = HLLLocationClient.getLastLocation();
        double wgsLat = 0;
        double wgsLon = 0;
        if (hLLLocation != null) {
            Location location = LatlngUtils.gcj02ToWgs84(hLLLocation.getLatitude(), hLLLocation.getLongitude());//wgs
            if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
                JsonObject position = new JsonObject();
                position.addProperty("lat", location.getLatitude());
                position.addProperty("lon", location.getLongitude());
                map.put("lat_lon_current", position);//当前经纬度
                wgsLat = location.getLatitude();
                wgsLon = location.getLongitude();
            }
        }
        //风控相关
        String apnType = Utils.getAPNType(context);
        List<RiskPriceItem> riskPriceItemList = new ArrayList<>();
        // price_item is expected to hold LinkedTreeMap entries, the form Gson produces for untyped
        // JSON, where numbers are Doubles. type and value_fen are cast and truncated to int, so
        // 1200.0 becomes 1200. Any other element type or a missing key throws.
        if (price_item != null && price_item.size() > 0) {
            for (int i = 0; i < price_item.size(); i++) {
                riskPriceItemList.add(new RiskPriceItem(((Double) ((LinkedTreeMap) price_item.get(i)).get("type")).intValue(), ((Double) ((LinkedTreeMap) price_item.get(i)).get("value_fen")).intValue()));
            }
        }
        // BSSID and SSID are read only when the APN type equals "WiFi", and empty strings are
        // passed otherwise; the WGS coordinates are narrowed to float.
        RiskParam riskParam = new RiskParam(
                Build.BRAND,
                apnType,
                "WiFi".equals(apnType) ? Utils.getWifiBssid(context) : "", //WiFi的BSSID 如果mobilenetwork的话赋值空字符串
                "WiFi".equals(apnType) ? Utils.getWifiName(context) : "", //WiFi的SSID 如果mobilenetwork的话赋值空字符串
                Utils.getMacAddress(context),
                Build.VERSION.RELEASE,
                Utils.getDeviceId(),
                android.os.Build.MODEL,
                (float) wgsLat,
                (float) wgsLon,
                EAppManager.getInstance().getVersionCode(context),
                Utils.getIPAddress(context), //终端IP
                orderForm.getStandardTypes(),
                riskPriceItemList
        );
        map.put("risk_params", riskParam);

        // The hash comes from getAddrHash over the same address list, so any change to that list
        // must be made before this line.
        map.put("addr_info_sha", getAddrHash(orderForm.getAddressInfos()));//地址散列值（对addr_info数组进行sha256加密后取[16,48]的串）

        // Waybill numbers are always sent, possibly as an empty list; the fixed receipt
        // description is added only when at least one number exists.
        map.put("waybill_numbers", getReceiptList(orderForm.getWayBillBean().getWayBillList()));//回单
        if (getReceiptList(orderForm.getWayBillBean().getWayBillList()).size() > 0) {
            map.put("receipt_desc", "需拍摄收件人签字的单据照片、人货同框照片");
        }
        return GsonUtil.getGson().toJson(map);
    }

    //创建一个TreeSet（有序且不重复），将两组数据放到里面输出成数组
    private static Integer[] getExtra(Integer[] array, Integer... others) {
        // Merges the ids with the extra values in a TreeSet, so the result is sorted ascending
        // with duplicates removed: [8, 2, 6] plus 6 gives [2, 6, 8]. A null array or a null
        // element throws, since TreeSet rejects null under natural ordering.
        TreeSet<Integer> treeSet = new TreeSet<>();
        List<Integer> list1 = Arrays.asList(array);
        List<Integer> list2 = Arrays.asList(others);
        treeSet.addAll(list1);
        treeSet.addAll(list2);
        return treeSet.toArray(new Integer[0]);
    }

    private static List<String> getReceiptList(List<WayBillBean> wayBillBeans) {
        // Collects bill numbers in list order, keeping nulls and duplicates; a null list throws.
        List<String> wayBillNum = new ArrayList<>();
        for (WayBillBean str : wayBillBeans) {
            wayBillNum.add(str.getBillNum());
        }
        return wayBillNum;
    }

    private static String getAddrHash(List<AddressInfo> addressInfoList) {
        // Builds a reduced address array to sign, holding city, district, name and addr with the
        // same name fallback. It adds the stored coordinates and GCJ coordinates, each truncated
        // to six decimals as strings so the text does not depend on double formatting. A missing
        // GCJ point is converted from lat_lon, and key order in each object follows insertion
        // order.
        JsonArray array = new JsonArray();
        for (AddressInfo addressInfo : addressInfoList) {
            JsonObject object = new JsonObject();
            object.addProperty("city_id", addressInfo.getCity_id());
            object.addProperty("city_name", addressInfo.getCity());
            object.addProperty("district_name", addressInfo.getDistrict_name());
            object.addProperty("name", addressInfo.getName());
            object.addProperty("addr", StringUtils.isEmpty(addressInfo.getAddr()) ? addressInfo.getName() : addressInfo.getAddr());
            JsonObject lat_lon_object = new JsonObject();
            lat_lon_object.addProperty("lon", lonLatSetScale(addressInfo.getLat_lon().getLon()));
            lat_lon_object.addProperty("lat", lonLatSetScale(addressInfo.getLat_lon().getLat()));
            object.add("lat_lon", lat_lon_object);

            if (addressInfo.getLat_lon_gcj() != null && addressInfo.getLat_lon_gcj().getLat() != 0
                    && addressInfo.getLat_lon_gcj().getLon() != 0) {
                JsonObject jlat_lon_gcj = new JsonObject();
                jlat_lon_gcj.addProperty("lon", lonLatSetScale(addressInfo.getLat_lon_gcj().getLon()));
                jlat_lon_gcj.addProperty("lat", lonLatSetScale(addressInfo.getLat_lon_gcj().getLat()));
                object.add("lat_lon_gcj", jlat_lon_gcj);
            } else {
                Location location = LatlngUtils.wgs84ToGcj02(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon());
                JsonObject jlat_lon_gcj = new JsonObject();
                jlat_lon_gcj.addProperty("lon", lonLatSetScale(location.getLongitude()));
                jlat_lon_gcj.addProperty("lat", lonLatSetScale(location.getLatitude()));
                object.add("lat_lon_gcj", jlat_lon_gcj);
            }
            array.add(object);
        }

        // HTML escaping is off, so characters such as '<', '&' or '=' appear literally in the
        // hashed text instead of as unicode escapes.
        String sig_string = GsonUtil.getDisableHtmlEscapingGson().toJson(array);
        HllLog.iOnline("确认订单界面下单时加签的原字符串=" + sig_string);
        String hash = Utils.getSHA256(sig_string);
        // Keeps characters 16 through 47, a 32-character slice; an empty hash or one shorter than
        // 48 is returned whole.
        return !StringUtils.isEmpty(hash) && hash.length() >= 48 ? hash.substring(16, 48) : hash;
    }

    private static String lonLatSetScale(double d) {
        // Goes through String.valueOf rather than new BigDecimal(double), so the short decimal
        // form is cut, not the double's long binary expansion. RoundingMode.DOWN truncates toward
        // zero: 116.4073969 gives "116.407396" and -33.1234567 gives "-33.123456". Shorter values
        // are padded, so 39.9 gives "39.900000".
        String raw = String.valueOf(d);
        BigDecimal bigDecimal = new BigDecimal(raw);//在此处保留六位小数
        return bigDecimal.setScale(6, RoundingMode.DOWN).toString();
    }

    /**
     * 获取优惠券
     *
     * @param context
     * @param orderForm
     * @param pay_type
     * @return
     */
    public static Map<String, Object> getOrderCouponArgs(Context context, OrderForm orderForm,
                                                         String pay_type, int city_id,
                                                         int city_info_revision) {
        // Builds coupon query arguments from the caller's city id and revision, a lighter address
        // array and the form's total price. The addresses carry only lat_lon, with no converted
        // coordinates or POI report. The JSON is returned inside a map under the single key args.
        Map<String, Object> params = new HashMap<>();
        List<AddressInfo> addressInfoList = orderForm.getAddressInfos();

        params.put("city_id", city_id);//城市ID
        params.put("order_vehicle_id", orderForm.getOrder_vehicle_id());//车型ID
        JsonArray jsonArray = new JsonArray();
        for (AddressInfo info : addressInfoList) {
            JsonObject object = new JsonObject();
            JsonObject jobject = new JsonObject();
            jobject.addProperty("lat", info.getLat_lon().getLat());//纬度
            jobject.addProperty("lon", info.getLat_lon().getLon());//经度
            object.add("lat_lon", jobject);
            object.addProperty("addr", StringUtils.isEmpty(info.getAddr()) ? info.getName() : info.getAddr());//地址
            object.addProperty("name", info.getName());//地址名
            object.addProperty("city_id", info.getCity_id());
            object.addProperty("district_name", info.getDistrict_name());
            object.addProperty("house_number", info.getHouse_number());
            object.addProperty("contact_name", info.getContact_name());//联系人
            object.addProperty("contact_phone_no", info.getContact_phone_no());//手机号码
            jsonArray.add(object);
        }
        params.put("addr_info", jsonArray);
        params.put("spec_req", orderForm.getSprequestIds());//特殊要求集合，多选时不能共存的，只取一个。
        params.put("std_tag", orderForm.getStandardStrs());//车辆标签，多选
        // Same rule as the order requests: a zero timestamp becomes now plus 600000 ms, then is
        // divided down to seconds.
        long order_time = (orderForm.getTimestamp() == 0
                ? System.currentTimeMillis() + 600000
                : orderForm.getTimestamp()) / 1000;   //时间戳
        params.put("order_time", order_time);//下单时间
        params.put("city_info_revision", city_info_revision);//判断缓存
        params.put("total_price_fen", orderForm.getTotalPrice());//订单总费用(分)
        params.put("pay_type", pay_type);//支付方式(0：默认线上支付，10：货到付款，现改为现付)

        Map<String, Object> result = new HashMap<>();
        result.put("args", GsonUtil.getGson().toJson(params));
        return result;
    }

    /**
     * 根据date获取格式为（yyyy年MM月dd日）的日期
     *
     * @param context
     * @param date
     * @return
     */
    public static String getCalendarDateStr(Context context, Date date) {
        // A new formatter is made per call, as SimpleDateFormat is not thread-safe; the default
        // locale and time zone decide the output.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat.format(date);
    }

    /**
     * 根据date获取格式为（yyyy-MM-dd）的日期
     *
     * @param date
     * @return
     */
    public static String getDateParams(Date date) {
        // The default time zone decides the day, so one instant can give different dates on
        // devices set to different zones.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
