/*
 * Manages the order-home address list, a RecyclerView whose adapter reads viewModel.addressInfos.
 * That list is an int-keyed map where key 0 is the departure point, and the code assumes its keys
 * run without gaps from 0. Construction first requests the address limit, then builds the list
 * with drag support, then seeds two empty slots and restores the saved addresses. Adding,
 * deleting, dragging, picker results arriving through onEvent, and cooperative routes all change
 * that shared map. After each change the code notifies the adapter, sets the add button against
 * getMaxAddressCount, saves the order, and reloads vehicle types or prices through the view model.
 */
package app.order.home;

import app.recycler.AddressListAdapter;
import app.recycler.ItemMoveCallback;

import app.resources2.StringResIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
import app.resources2.ColorResources;

import router.RouteNavigator;

import app.bundle.Bundle2;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteModel;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionEvent;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderHomeActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderHomeActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionSPUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 地址列表操作
 */
public class AddressEditHelper extends ViewHelper {
    public RecyclerView addressList;
    public ImageView addAddressImage;
    public LinearLayout addAddressLayout;
    public TextView addAddressText;
    /**
     * Built in initRecyclerView over the same map instance as viewModel.addressInfos, so the map
     * is always cleared and refilled in place rather than replaced.
     */
    public AddressListAdapter addressAdapter;
    public DistributionOrderHomeActivityViewModel viewModel;
    public DistributionOrderHomeActivity activity;
    /**
     * Time of the last accepted tap in onLineClicked, used only by its debounce.
     */
    public long   lastClickTime = 0L;

    public AddressEditHelper(DistributionOrderHomeActivity context, DistributionOrderHomeActivityViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        activity = context;
        // Requested before the list is built because addAddress and the delete handler compare
        // against getMaxAddressCount.
        viewModel.fetchMaxAddressCount();
        // initRecyclerView must run before initAddressData, which notifies the adapter created
        // here; both use views found by initHelperView.
        initRecyclerView();
        initAddressData();
    }

    void onAddAddressClick(View v) {
        // With isClick true, an add at the limit shows a toast and appends nothing; the adapter is
        // refreshed either way.
        addAddress(null,true);
        addressAdapter.notifyDataSetChanged();
        activity.onAddAddress();
    }

    public void initAddressData() {
        // Reloads the saved order form from shared storage before the list is rebuilt from it.
        viewModel.orderForm = DistributionSPUtils.getOrderForm(mContext);
        if (viewModel.addressInfos != null) {
            viewModel.addressInfos.clear();
        }

        //先放入两个空地址
        viewModel.addressInfos.put(0, new AddressInfo());
        viewModel.addressInfos.put(1, new AddressInfo());

        // Set here, so each call to initAddressData installs a fresh listener on the add row.
        addAddressLayout.setOnClickListener(new AddressClickListener(this));

        // Saved entries 0 and 1 replace the two placeholders, and later ones go through addAddress
        // with isClick false, so they append even past the limit. Example: three saved stops fill
        // keys 0, 1 and 2.
        if (viewModel.orderForm != null && viewModel.orderForm.getAddressInfos() != null) {
            List<AddressInfo> addressLists = viewModel.orderForm.getAddressInfos();
            for (int i = 0; i < addressLists.size(); i++) {
                AddressInfo addressInfo = addressLists.get(i);
                //遍历所有的地址信息，把city_id转换成city
                if (TextUtils.isEmpty(addressInfo.getCity()) && addressInfo.getCity_id() != 0) {
                    // The name is looked up from stored city data only when it is empty and
                    // city_id is nonzero.
                    String city = DistributionSPUtils.getCityNameById(mContext, addressInfo.getCity_id());
                    addressInfo.setCity(city);
                }
                if(i<=1){
                    viewModel.addressInfos.put(i, addressInfo);
                }else{
                    addAddress(addressInfo,false);
                }
            }
        }
        HllLog.iOnline("下单首页 初使化地址栏，initAddrView() mViewModel.tempAddressInfo=" + EGsonUtil.getEmptyGson().toJson(viewModel.addressInfos));

        addressAdapter.notifyDataSetChanged();
    }

    public void addAddress(AddressInfo addressInfo,boolean isClick){
        // size() - 1 counts the stops after key 0. With a limit of 5, six entries (keys 0 to 5)
        // reach it and disable the button.
        if((viewModel.addressInfos.size() - 1) >= viewModel.getMaxAddressCount(activity)){
            updateAddButton(false);
            // Only user clicks are refused at the limit; restores and route fills fall through and
            // still append.
            if(isClick) {
                //提示用户并返回
                HllToast.showAlertToast(Html.fromHtml(activity.getString(StringResIds.distribution_order_str_205, viewModel.getMaxAddressCount(activity))).toString());

                return;
            }
        }
        // The new key is the current size, which is the next free key only while keys run from 0
        // without gaps.
        int position = viewModel.addressInfos.size();
        activity.onAddAddress();

        // The entry is kept if either name or addr is non-empty; a null input, or one with both
        // empty, stores a fresh placeholder instead.
        boolean hasAddress = addressInfo != null && !(EStringUtil.isEmpty(addressInfo.getName()) && EStringUtil.isEmpty(addressInfo.getAddr()));
        if (hasAddress) {
            viewModel.addressInfos.put(position, addressInfo);
        } else {
            viewModel.addressInfos.put(position, new AddressInfo());
        }

        // Rechecked after the append so the button matches the new count; with a limit of 5, going
        // from five to six entries disables it.
        if ((viewModel.addressInfos.size() - 1) >= viewModel.getMaxAddressCount(activity)) {
            updateAddButton(false);
        }else{
            updateAddButton(true);
        }
    }

    /**
     * 初始化地址列表
     */
    public void initRecyclerView() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        addressList.setLayoutManager(layoutManager);

        //实现拖拽
        ItemMoveCallback callback = new ItemMoveCallback();
        //创建实例化ItemTouchHelper
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        //连接RecyclerView
        helper.attachToRecyclerView(addressList);
        //设置适配器
        addressAdapter = new AddressListAdapter(mContext, helper, this.viewModel.addressInfos);
        addressList.setAdapter(addressAdapter);
        // Receives drag, point, line and delete actions raised by the adapter.
        addressAdapter.setCallback(new AddressListAdapter.AddressListCallback() {
            @Override
            public void onDragFinish() {
                // After a drag, the bottom button is re-enabled through EventBus and edit mode
                // ends. The new order then goes to the view model and is saved with the price
                // marked stale, and vehicle types reload for the current city.
                postBottomBtnEvent(true);
                addressAdapter.stopEditMode(addressList);
                addressAdapter.setShowCurrentPosition(false);
                addressAdapter.notifyDataSetChanged();
                viewModel.onAddressChanged(viewModel.addressInfos, viewModel.orderForm);
                viewModel.priceCalculated = false;
                viewModel.saveOrderInfo();

                viewModel.loadVehicleTypes(viewModel.getCurrentCityId(),viewModel.itemNo);

            }

            @Override
            public void onDragStart() {

            }

            @Override
            public void onPointClicked(View view) {
                // Opens the cooperative-route picker with the current itemNo and lineNo;
                // FLAG_ACTIVITY_SINGLE_TOP reuses that screen if it is already on top.
                RouteNavigator.getInstance().
                        build("/distribution/SelectCooperativeRouteActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withLong("itemNo",viewModel.itemNo).
                        withString("lineNo",viewModel.lineNo).
                        navigation(activity);
                viewModel.reportProjectClick("快捷合作路线选择");

            }

            @Override
            public void onLineClicked(View view) {
                // A tap is dropped when fewer than 1000 timestamp units but more than 0 have
                // passed since the last accepted one; equal or earlier timestamps pass.
                if (ENeedAbandonedUtil.getCurrentTimeStamp() - lastClickTime < 1000 && (ENeedAbandonedUtil.getCurrentTimeStamp() - lastClickTime > 0)) {
                    return;
                }
                lastClickTime = ENeedAbandonedUtil.getCurrentTimeStamp();
                // The view must carry its address index as an Integer tag; a missing or
                // non-Integer tag makes this cast throw.
                int addressIndex = (int) view.getTag();
                AddressInfo oldInfo = viewModel.addressInfos.get(addressIndex);
                viewModel.openAddressPicker(activity, addressIndex, oldInfo);

            }

            @Override
            public void onItemDelete(int deletePosition) {
                //删除地址
                if (viewModel.addressInfos.containsKey(deletePosition)) {
                    if (deletePosition == viewModel.addressInfos.size() - 1) { //如果删除的是最后一个元素，则将其移除
                        viewModel.addressInfos.remove(deletePosition);
                    } else {
                        //如果删除的是中间的元素，则其后面的元素向前移动替代要删除的元素位置，并更新最后一个元素的key，然后对哈希表进行更新
                        for (int i = deletePosition; i < viewModel.addressInfos.size() - 1; i++) {
                            // Swapping neighbours walks the deleted entry to the last key, so
                            // removing that key keeps the rest gap-free. Example: deleting key 1
                            // from A,B,C,D gives A,C,B,D, then A,C,D,B, and removing key 3 leaves
                            // A,C,D.
                            AddressInfo temp1 = viewModel.addressInfos.get(i);
                            AddressInfo temp2 = viewModel.addressInfos.get(i + 1);
                            viewModel.addressInfos.put(i, temp2);
                            viewModel.addressInfos.put(i + 1, temp1);
                        }
                        viewModel.addressInfos.remove(viewModel.addressInfos.size() - 1);
                    }
                    //重置搬运信息
                    viewModel.orderForm.setPorterage_type(0);
                    viewModel.orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
                    viewModel.orderForm.setPorterageOriginData(null);
                }
                // These steps run even when deletePosition was not a key. The view model is told
                // of the change, the add button is rechecked, and the order is saved with its
                // price marked stale before a new price is requested.
                viewModel.onAddressChanged(viewModel.addressInfos, viewModel.orderForm);
                if ((viewModel.addressInfos.size() - 1) >= viewModel.getMaxAddressCount(activity)) {
                    updateAddButton(false);
                } else {
                    updateAddButton(true);
                }

                viewModel.priceCalculated = false;
                viewModel.saveOrderInfo();
                viewModel.calculatePrice("设置地址");

                addressAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void initHelperView() {
        // Looks up views inside mRootView, so initView must already have inflated it.
        addAddressLayout = mRootView.findViewById(ViewIds.ll_add_address);
        addressList = mRootView.findViewById(ViewIds.rv_address);
        addAddressImage = mRootView.findViewById(ViewIds.img_add_address);
        addAddressText = mRootView.findViewById(ViewIds.tv_add_address);
    }

    @Override
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.distribution_order_address, null);
    }

    public void onEvent(Bundle2 bundle) {
        String key = bundle.name;
        // Only mapStops results whose FROM_PAGE is 0 are handled; a FROM_PAGE that is not an
        // Integer makes the unboxing cast throw.
        if ("mapStops".equals(key)) {
            Object object = bundle.values.get("FROM_PAGE");
            if (object == null || (int) object != 0) {
                return;
            }
            Integer index = (Integer) bundle.values.get("mapIndex");
            Object stopStr = bundle.values.get("mapStop");
            if (stopStr != null) {
                // Serialising the payload and parsing it back with Gson turns whatever object the
                // bundle holds into a Stop.
                String stopArrayStr = EGsonUtil.getEmptyGson().toJson(stopStr);
                Stop stop = EGsonUtil.getEmptyGson().fromJson(stopArrayStr, Stop.class);
                AddressInfo addressInfo = ESdkModelConverterUtil.convertStopToAddressInfo(stop);
                // When conversion leaves city_id at 0, it is recovered from the stop's city name
                // through stored city data.
                if (addressInfo != null && addressInfo.getCity_id() == 0) {
                    addressInfo.setCity_id(DistributionSPUtils.getCityIdByName(mContext, stop.getCity()));
                }
                HllLog.iOnline("下单首页 选择完地址后的回调 index=" + index + "  stopStr=" + stopArrayStr);
                viewModel.addressInfos.put(index, addressInfo);
                addressAdapter.notifyDataSetChanged();
                // The view model receives a freshly read order form, and orderForm is then read
                // from storage again rather than reusing that instance.
                viewModel.onAddressChanged(viewModel.addressInfos, DistributionSPUtils.getOrderForm(mContext));
                viewModel.orderForm = DistributionSPUtils.getOrderForm(mContext);
                //由于切换了地址，所以要保存一下最新的地址数据
                viewModel.saveOrderInfo();
                // The three checks below run in order for the departure point, and each one
                // returns when it fires. That also skips the final vehicle reload and the
                // gray-control notice.
                if (index == 0) {
                    addressAdapter.setShowCurrentPosition(false);
                    //如果发货地和当前车型不一致,则刷新车型的数据
                    int cityId = ESharedUtil.findCityIdByStr();
                    // When the departure city name does not contain cityName, it becomes the new
                    // city. replaceAll treats the city string resource as a regex and strips its
                    // matches, then vehicles reload and the price is hidden.
                    if (!addressInfo.getCity().contains(viewModel.cityName)) {
                        viewModel.cityName = addressInfo.getCity().replaceAll(activity.getString(StringResIds.distribution_order_str_city), "");
                        DistributionSPUtils.saveCityName(activity, viewModel.cityName);
                        viewModel.reloadVehicles("");
                        HllLog.iOnline("下单首页 发货地城市与当前车型城市不对称，刷新城市车型数据");

                        viewModel.hideCalculatePrice();
                        return;
                    }

                    //如果当前起始点的城市city_id跟当前城市不一致，则重新获取城市车型
                    if (addressInfo.getCity_id() != 0 && (viewModel.vehicleTypeList != null && viewModel.vehicleTypeList.getCityId() != 0) && (addressInfo.getCity_id() != cityId)) {
                        // Reached only when both city ids are nonzero and the departure city_id
                        // differs from ESharedUtil.findCityIdByStr; vehicle types then load for
                        // the departure city.
                        viewModel.postShowInitLoadViewEvent(true);
                        HllLog.iOnline("下单首页 当前起始点的城市city_id是否跟城市车型的city_id一致 " + addressInfo.getCity_id() + "    " + viewModel.vehicleTypeList.getCityId());
                        viewModel.loadVehicleTypes(addressInfo.getCity_id(),viewModel.itemNo);
                        return;
                    }

                    //如果车型没有，那么就要去获取一下
                    if (viewModel.vehicleItems == null || viewModel.vehicleItems.size() == 0) {
                        viewModel.postShowInitLoadViewEvent(true);
                        HllLog.iOnline("下单首页 车型为空，再次去获取一次城市信息和车型列表");
                        viewModel.loadVehicleTypes(viewModel.getCurrentCityId(),viewModel.itemNo);
                        return;
                    }
                }
                // Reached for stops other than key 0, and for a departure stop that passed all
                // three checks.
                viewModel.loadVehicleTypes(viewModel.getCurrentCityId(),viewModel.itemNo);

                // The gray-control refresh is posted only when the departure city differs from the
                // stored city name, and it carries that city's id.
                if (index == 0 && stop != null && stop.getCity() != null) {
                    if (!stop.getCity().equals(DistributionSPUtils.getCityName(mContext))) {
                        //通知刷新灰度控制
                        HashMap<String, Integer> map = new HashMap<>();
                        map.put("city_id", DistributionSPUtils.getCityIdByName(mContext, stop.getCity()));
                        EventBus.getDefault().post(map, "event_refresh_gray_control");
                    }
                }
            }
        }

    }

    public void postBottomBtnEvent(boolean enable) {
        // Posts BOTTOM_BTN_CLICK with the enable flag on the default EventBus; onDragFinish sends
        // true.
        DistributionEvent event = new DistributionEvent();
        event.setMsg(DistributionEvent.BOTTOM_BTN_CLICK);
        event.setObj(enable);
        EventBus.getDefault().post(event);
    }

    public final void updateAddButton(boolean enable) {
        // Enabled shows the add text in its normal colour with the icon; disabled swaps the text,
        // greys it and hides the icon.
        if (enable) {
            addAddressText.setText(StringResIds.distribution_order_str_224);
            addAddressText.setTextColor(mContext.getResources().getColor(ColorResources.poi_bg_text));
            addAddressImage.setVisibility(View.VISIBLE);
        } else {
            addAddressText.setText(StringResIds.distribution_order_str_225);
            addAddressText.setTextColor(mContext.getResources().getColor(ColorResources.color_9e9e9e));
            addAddressImage.setVisibility(View.GONE);
        }
    }


    public final void fillFromCooperativeRoute(CooperativeRouteModel model) {
        // Returns unchanged when the model or its deliver list is null; an empty deliver list
        // makes get(0) throw.
        if (model == null ||model.getDeliverList()==null) {
            return;
        }

        // No placeholders are re-added after clearing, so the deliver point lands at key 0 and
        // each receiving point takes the next key.
        if (viewModel.addressInfos != null) {
            viewModel.addressInfos.clear();
        }

        //先设置发货点

            AddressInfo addressInfo = new AddressInfo();

        // Only the first deliver entry is used.
        CooperativeRouteModel.Route deviceRoute = model.getDeliverList().get(0);

        addressInfo.setCity(deviceRoute.getCityName());
            addressInfo.setName(deviceRoute.getPointName());
            addressInfo.setCity_id(deviceRoute.getCityId());
            addressInfo.setContact_phone_no(deviceRoute.getPhoneNo());
            addressInfo.setAddr(deviceRoute.getPointAddress());
            addressInfo.setHouse_number(deviceRoute.getDetailAddress());
            addressInfo.setAdcode(deviceRoute.getDistrictId()+"");
            addressInfo.setContact_phone_no(deviceRoute.getPhoneNo());
            addressInfo.setContacts_name(deviceRoute.getContactName());
            addressInfo.setContact_name(deviceRoute.getContactName());
            addressInfo.setDistrict_name(deviceRoute.getDistrictName());
            addressInfo.setPoi_id(deviceRoute.getPointId());
            LatLonGCJ latLonGCJ=new LatLonGCJ(deviceRoute.getPointLatitude(), deviceRoute.getPointLongitude());
            addressInfo.setLat_lon_gcj(latLonGCJ);
            // isClick is false, so every route point is appended even past the limit, while the
            // add button still follows the final count.
            addAddress(addressInfo, false);


        for (CooperativeRouteModel.Route route : model.getReceivingList()) {
            AddressInfo endAddrInfo = new AddressInfo();
            endAddrInfo.setCity(route.getCityName());
            endAddrInfo.setName(route.getPointName());
            endAddrInfo.setCity_id(route.getCityId());
            endAddrInfo.setContact_phone_no(route.getPhoneNo());
            endAddrInfo.setAddr(route.getPointAddress());
            endAddrInfo.setHouse_number(route.getDetailAddress());
            endAddrInfo.setAdcode(route.getDistrictId()+"");
            endAddrInfo.setContact_phone_no(route.getPhoneNo());
            endAddrInfo.setContacts_name(route.getContactName());
            endAddrInfo.setDistrict_name(route.getDistrictName());
            endAddrInfo.setContact_name(route.getContactName());
            endAddrInfo.setPoi_id(route.getPointId());
            LatLonGCJ endLatLonGCJ=new LatLonGCJ(route.getPointLatitude(), route.getPointLongitude());
            endAddrInfo.setLat_lon_gcj(endLatLonGCJ);
            addAddress(endAddrInfo, false);
        }
        // The adapter is notified once, after all route points are in the map.
        addressAdapter.notifyDataSetChanged();
    }

    public void applyCooperativeRoute(CooperativeRouteModel model) {
        // The order runs fill, save, set lineNo, reload vehicle types with the order form's
        // itemNo, then report the route click.
        fillFromCooperativeRoute(model);

        viewModel.saveOrderInfo();
        viewModel.lineNo=model.getLineNo();
        viewModel.loadVehicleTypes(viewModel.getCurrentCityId(),viewModel.orderForm.getItemNo());
        viewModel.reportRouteClick();
    }

}
