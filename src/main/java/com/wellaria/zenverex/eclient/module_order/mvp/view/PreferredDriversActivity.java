/*
 * Lets the user pick drivers from a server-fetched list and sends the choice back over the event
 * bus. The intent supplies the send type, the pre-checked driver fids, the route addresses, the
 * vehicle, the city and the product codes. onResume and the refresh event both call loadDrivers.
 * That request's result keeps only on-duty drivers, pre-checks the incoming fids, sorts by
 * distance and binds the list to the adapter. Select-all, the selected count and confirm all read
 * the isCheck flags on the shared driverList. In priority mode (selectType 0), drivers farther
 * than 20000 cannot be chosen, and at most maxCount drivers can be checked.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import resources.IntegerRes;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import order.api.OrderApi;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.adapter.PreferredDriversAdapter;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/order/PreferredDriversActivity")
public class PreferredDriversActivity extends OrderMoudleBaseActivity implements View.OnClickListener {
    @BindView(R2.id.favouritedriver_add)
    TextView favouritedriver_add;
    @BindView(R2.id.favouritedriver_confirm)
    Button favouritedriver_confirm;
    @BindView(R2.id.preferredList)
    ListView preferredList;
    @BindView(R2.id.preferredV)
    LinearLayout preferredV;
    @BindView(R2.id.spitemsV)
    LinearLayout spitemsV;
    @BindView(R2.id.tv_driver_tips)
    TextView tv_driver_tips;
    @BindView(R2.id.tv_max)
    TextView tv_max;
    @BindView(R2.id.tv_max_sel_count)
    TextView tv_max_sel_count;
    @BindView(R2.id.llSelectAll)
    LinearLayout llSelectAll;


    /**
     * Rebuilt on every successful load and bound to driverList, so check and out-of-max flags set
     * on DriverInfo objects show up after notifyDataSetChanged.
     */
    public PreferredDriversAdapter adapter;
    /**
     * Stays null until the first successful load; getCheckedFids guards against that, while the
     * select-all helpers rely on being reached only after it is set.
     */
    public List<DriverInfo> driverList;
    /**
     * Starts empty so loadDrivers can loop over it even when the intent carries no address JSON.
     */
    public List<AddressInfo> addressList = new ArrayList<AddressInfo>();
    /**
     * Fids the caller had already selected. They are matched against the loaded drivers to
     * pre-check them, and the field may be null when the extra is absent.
     */
    public List<String> checkNumbers;
    public int vehicleId;
    public List<String> productCodes =new ArrayList<>();
    public int cityId;
    /**
     * Overwritten in initData from the remote config value. Selection caps, the toast text and the
     * header label all read this field.
     */
    public int maxCount = 20; //最大可选的司机数量
    /**
     * Created lazily by addSelectAllView on the first non-empty load and used as the guard against
     * adding it twice.
     */
    public TextView selectAllView;
    /**
     * Set in onSubscribe and disposed in onDestroy. The result callbacks check it so a response
     * arriving after destroy is ignored.
     */
    public Disposable disposable;
    public String[] stdTags;

    /**
     * 发送类型：0为优先发送，1为指定发送
     */
    public int selectType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_preferred_driver;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

       // Falls back to 20 when the config key has no value.
       maxCount = EUpgradeManager.getIntValue("key_data_select_driver_count", 20);
       HllLog.i("获取到的可选司机的最大配置数量是："+maxCount);

        // Only the intent type 4 maps to designated sending (1); every other value, including a
        // missing extra, becomes priority sending (0).
        selectType = getIntent().getIntExtra(BundleConstant.INTENT_SELECT_DRIVER_TYPE, 0) == 4 ? 1 : 0;

        setUpTitle(selectType == 0 ? StringResourceIds.title_preferred_driver : StringResourceIds.title_preferred_driver_designated);
        tv_max.setText("最多可选" + maxCount + "名司机");
        setUpAddDriverLink();

        SensorsDataAPI.sharedInstance().setViewID(toolbar, "favouritedriver_return");
        checkNumbers = (List<String>) getIntent().getSerializableExtra("intent_check_number");
        List<String> list = getIntent().getStringArrayListExtra(BundleConstant.INTENT_SELECT_PRODUCT_CODE_LIST);
        if (list != null) {
            productCodes = list;
        }
        vehicleId = getIntent().getIntExtra(BundleConstant.INTENT_SELECT_VEHICLE_ID, 0);
        cityId = getIntent().getIntExtra(BundleConstant.INTENT_SELECT_CITY_ID, 0);
        stdTags = (String[]) getIntent().getSerializableExtra(BundleConstant.INTENT_SELECT_STD_TAG);
        String address = getIntent().getStringExtra(BundleConstant.INTENT_SELECT_ADDRESS);
        if (!EStringUtil.isEmpty(address)) {
            // Expects a JSON array of AddressInfo; each element's GCJ or WGS84 coordinates are
            // read later in loadDrivers.
            addressList = EGsonUtil.getEmptyGson().fromJson(address, new TypeToken<List<AddressInfo>>() {}.getType());
        }

        favouritedriver_confirm.setOnClickListener(this);
        // Shows the caller's count before any data loads. sizeChange replaces it with the real
        // checked count once the list arrives.
        if (checkNumbers != null && checkNumbers.size() > 0) {
            tv_max_sel_count.setText("" + checkNumbers.size());
        } else {
            tv_max_sel_count.setText("0");
        }
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAPI.sharedInstance().trackViewAppClick(toolbar);
                onNavigationBtnClicked();
            }
        });
    }





    /**
     * 顺序为：先排20000以内的司机（由近到远），然后是距离无效的司机，再排超过20000的司机（由近到远）和没有距离的司机
     */
    public final void filterAndSortDrivers(List<DriverInfo> paramList) {
        //准备容器
        List<DriverInfo> list1 = new ArrayList<DriverInfo>();//有距离
        // Holds drivers whose distance parsed but is negative; they keep their original relative
        // order because this bucket is not sorted.
        List<DriverInfo> list2 = new ArrayList<DriverInfo>();//无效的距离
        List<DriverInfo> list3 = new ArrayList<DriverInfo>();//超过20000
        List<DriverInfo> list4 = new ArrayList<DriverInfo>();//没有距离
        // Reorders the given list in place, so callers keep using the same list instance.
        if(paramList != null) {
            for (int i = 0; i < paramList.size(); i++) {
                DriverInfo driver = paramList.get(i);
                //字符串化距离
                String distanceStr = driver.getRealDistanceMi();
                if(distanceStr != null && !"".equals(distanceStr)){
                    float distance = -1;
                    try{
                        distance = Float.parseFloat(distanceStr);
                    } catch(Exception e){
                        e.printStackTrace();
                        HllLog.eOnline("fad>", "filterAvail司机错误" + e.getMessage());
                        list4.add(driver);
                        continue;
                    }
                    // A parse failure puts the driver in list4 only and skips this branch.
                    if(distance >= 0) { //有效距离
                        if(distance <= 20000) { //20000以内
                            list1.add(driver);
                        }else{
                            list3.add(driver);
                        }
                    } else {
                        list2.add(driver);
                    }
                } else {
                    list4.add(driver);
                }
            }

            //剔除完毕，拼接剩余项
            if(list1.size() > 0){
                // Example: distances 900, 150 and 20000 come out as 150, 900, 20000, because 20000
                // is inside the first bucket (<= 20000).
                list1 = sortByDistance(list1); //有距离的，必须要展示
            }
            if(list3.size() > 0){
                list3 = sortByDistance(list3); //超过20000距离的，必须要展示
            }

            if(list4.size() > 0){
                // Appended after sorting, so drivers without a usable distance end up at the very
                // tail, after the far drivers.
                list3.addAll(list4); //没有距离的，必须要展示
            }

            // Only three lists are re-added because list4 is already merged into list3.
            paramList.clear();
            paramList.addAll(list1);
            paramList.addAll(list2);
            paramList.addAll(list3);
        }

    }

    /**
     * 是否可选此司机：优先发送时距离超过20000则不可选
     * api未传真实距离，则处理为可选
     */
    public final boolean isDriverSelectable(DriverInfo driverInfo) {
        // A missing or unparseable distance becomes -1, which passes the check, so such drivers
        // stay selectable.
        float distance  = parseDistance(driverInfo.getRealDistanceMi());
        // Returns false only in priority mode with distance above 20000. For example, "25000"
        // gives false when selectType is 0 and true when it is 1.
        if( !(distance > 20000 && selectType == 0)){
            return true;
        }
        return false;
    }

    private float parseDistance(String distanceStr) {
        // The -1 sentinel lets callers treat empty and malformed distances alike as within range.
        if (EStringUtil.isEmpty(distanceStr)) {
            return -1;
        }
        try {
            return Float.parseFloat(distanceStr);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final void reportSelectClick(String content, boolean isOk) {
        Map<String, Object> properties = new HashMap<>();

        properties.put("page_name",selectType == 0 ? "选择优先发送的司机" : "选择指定发送的司机");
        properties.put("page_state", EKUtil.listNotEmpty(driverList) ? "有司机" : "无司机");
        properties.put("item_name", content);
        // Only the confirm action reports how many fids are checked; selection-change reports omit
        // driver_num.
        if(isOk){
            properties.put("driver_num",getCheckedFids().size());
        }
        ESensorsDataUtil.reportSensorsData("select_driver_list_click",properties);
    }

    public final void reportMaxCountToast() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("toast_name","最多可选" + maxCount + "名司机");
        ESensorsDataUtil.reportSensorsData("driver_over_expo",properties);
    }

    public void deselectAll() {
        // Clears every check and out-of-max flag so the adapter shows every row as selectable
        // again.
        for(int i = 0; i < driverList.size(); i++){
            driverList.get(i).setCheck(false);
        }
        setAllOutOfMax(false);
        adapter.notifyDataSetChanged();
    }

    public final void addSelectAllView() {
        selectAllView = new TextView(this);
        selectAllView.setText(StringResourceIds.order_str_select_all);
        // Right gravity together with the 16dp end margin pins the label to the toolbar's trailing
        // edge.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        params.setMargins(0,0, EAppUtil.dp2px(this,16),0);
        selectAllView.setLayoutParams(params);
        int more = getResources().getInteger(IntegerRes.popup_menu_more);
        // Gives the view the id held in the popup_menu_more integer resource rather than a
        // generated one.
        selectAllView.setId(more);
        toolbar.addView(selectAllView, 0);
        SensorsDataAPI.sharedInstance().setViewID(selectAllView, "favouritedriver_all");
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects when fewer than the reachable number of selectable drivers (capped at
                // maxCount) are checked, otherwise clears all checks.
                if (getCheckedFids().size() != Math.min(getSelectableDrivers().size(), maxCount)) {
                    selectAll();
                } else {
                    deselectAll();
                }
                //更新已选数量
                sizeChange("一键勾选");
            }
        });
    }

    public void selectAll() {
        for(int i = 0; i < driverList.size(); i++){
            // Resets all checks first, so t below always starts at 0 and selection restarts from
            // the top of the sorted list.
            driverList.get(i).setCheck(false);
        }
        int t = getCheckedFids().size();
        setAllOutOfMax(false);
        for(int i = 0; i < driverList.size(); i++){
            // The cap is tested before each driver, so the toast appears only when drivers remain
            // after reaching maxCount. With maxCount 20 and 25 selectable rows, rows 0 to 19 are
            // checked, and at i = 20 the toast shows and every row is flagged out of max. With
            // exactly 20 rows the loop ends silently.
            if(t >= maxCount){
                reportMaxCountToast();
                HllToast.showAlertToast(getString(StringResourceIds.order_str_select_driiver_max_count,""+maxCount));
                // Flags every driver, checked ones included, unlike filterWorkingDrivers, which
                // flags only unchecked ones.
                setAllOutOfMax(true);
                break;
            }
            DriverInfo driver = driverList.get(i);
            float distance  = parseDistance(driver.getRealDistanceMi());
            // Same test as isDriverSelectable written positively. Drivers with no distance (-1)
            // qualify, so they get checked too.
            if(distance <= 20000 || selectType == 1){
                driverList.get(i).setCheck(true);
                t++;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取可选择的司机
     */
    public List getSelectableDrivers() {
        List list = new ArrayList();
        for(int i = 0; i < driverList.size(); i++){
            DriverInfo driver = driverList.get(i);
            float distance  = parseDistance(driver.getRealDistanceMi());
            // Selectable means within 20000 or designated mode, so in designated mode this returns
            // every driver.
            if(distance <= 20000 || selectType == 1){
                list.add(driver);
            }
        }
        return list;
    }

    /**
     * Returns driverFid values of checked drivers in list order, or an empty list before any data
     * is loaded.
     */
    public List getCheckedFids() {
        List list = new ArrayList();
        if (null == driverList) {
            return list;
        }
        for(int i = 0; i < driverList.size(); i++){
            if(driverList.get(i).isCheck){
                list.add(driverList.get(i).driverFid);
            }
        }
        return list;
    }

    public void setAllOutOfMax(boolean ok) {
        for(int i = 0; i < driverList.size(); i++){
            driverList.get(i).setOutOfMax(ok);
        }
    }

    public final void showDrivers(List<DriverInfo> list) {
        //更新全选按钮
        if (null != list && list.size() > 0) {
            // Built from the driverList field rather than the parameter; the only caller here
            // passes driverList itself.
            adapter = new PreferredDriversAdapter(this, driverList,selectType);
            preferredList.setAdapter(adapter);
            if(selectAllView == null) {
                addSelectAllView();
            }
        }

        // Runs even for empty or null lists so the empty placeholder is shown and the exposure
        // event is reported.
        boolean isEmpty = updateEmptyState(list);
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_state", isEmpty ? "无司机" : "有司机");
        properties.put("page_name", selectType == 0 ? "选择优先发送司机" : "选择指定发送司机");
        ESensorsDataUtil.reportSensorsData("select_driver_list_expo", properties);
    }

    public final void loadDrivers() {
        showLoadingDialog();
        StringBuffer buffer = new StringBuffer();
        // Produces one "lat|lon" entry per address joined by commas, for example
        // "22.5|114.0,22.6|114.1". An address with no usable coordinates still gets its comma,
        // leaving an empty slot so later positions do not shift.
        for (int i = 0; i < addressList.size(); i++) {
            AddressInfo addressInfo = addressList.get(i);
            // GCJ coordinates are used only when both parts are non-zero; otherwise WGS84
            // coordinates are converted to GCJ02.
            if(addressInfo.getLat_lon_gcj() != null && addressInfo.getLat_lon_gcj().getLat() != 0 && addressInfo.getLat_lon_gcj().getLon() != 0) {
                buffer.append(addressInfo.getLat_lon_gcj().getLat() + "|" + addressInfo.getLat_lon_gcj().getLon());
            } else if (addressInfo.getLat_lon() != null) {
                LatLng gcj02 = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, new LatLng(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon()));
                if (gcj02 != null) {
                    buffer.append(gcj02.getLatitude() + "|" + gcj02.getLongitude());
                }
            }
            if (i < addressList.size() - 1) {
                buffer.append(",");
            }
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_vehicle_id", vehicleId);
        params.put("city_id", cityId);
        params.put("std_tag", stdTags);
        params.put("order_lat_lon", buffer.toString());
        params.put("page_no", 1);
        // A single page of up to 100 drivers is requested; no later pages are fetched.
        params.put("page_size", 100);
        params.put("coord_type", 2);
        if (EKUtil.listNotEmpty(productCodes)) {
            params.put("product_code_list", productCodes);
        }




        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (apiService, requestBody) -> 
            apiService.fleetFavoriteList(requestBody)
        )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2()).subscribe(new Observer<HttpResult<JsonObject>>() {

            private void handleResult(HttpResult<JsonObject> result) {
                // A null or disposed handle means the activity was destroyed, so the UI is left
                // untouched.
                if (disposable == null || disposable.isDisposed()) {
                    return;
                }
                // Hidden before the data checks, so an empty result still dismisses the dialog.
                hideLoadingDialog();
                if (result.getRet() == 0) {
                    JsonObject resultData = result.getData();
                    if(resultData == null || resultData.entrySet().isEmpty() || "".equals(resultData) ||  "{}".equals(resultData) || "[]".equals(resultData)){
                        return;
                    }
                    List<DriverInfo> data = EGsonUtil.getEmptyGson().fromJson(resultData.get("driver_item"), new TypeToken<List<DriverInfo>>() {}.getType());
                    JsonPrimitive total = resultData.getAsJsonPrimitive("total");
                    int totalCount = total.getAsInt();

                    // Replaces the previous list on every load, discarding checks made before a
                    // refresh and re-deriving them from checkNumbers.
                    driverList = filterWorkingDrivers(data);
                    showDrivers(driverList);
                    if (driverList.size() == 0) {
                        // Chooses between two messages according to whether the server reported
                        // any drivers in total, even though none are on duty.
                        tv_driver_tips.setText(totalCount > 0 ? StringResourceIds.order_str_301 : StringResourceIds.order_str_uncollected_driver);
                    }
                    // An empty content string only refreshes the count label and sends no click
                    // report.
                    sizeChange("");//初始大小

                } else {
                    HllToast.showShortToast(result.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                handleResult(jsonObjectHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                if (disposable == null || disposable.isDisposed()) {
                    return;
                }
                hideLoadingDialog();
                HllToast.showShortToast(getString(StringResourceIds.network_error));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 根据司机列表是否为空切换显示，返回列表是否为空
     */
    public final boolean updateEmptyState(List<DriverInfo> list) {
        boolean isEmpty = false;
        // Null and empty lists both count as empty: the list and the select-all row are hidden and
        // the placeholder is shown.
        if (list != null && list.size() != 0) {
            isEmpty = false;
            spitemsV.setVisibility(View.GONE);
            llSelectAll.setVisibility(View.VISIBLE);
            preferredV.setVisibility(View.VISIBLE);
        } else {
            isEmpty = true;
            preferredV.setVisibility(View.GONE);
            spitemsV.setVisibility(View.VISIBLE);
            llSelectAll.setVisibility(View.GONE);
        }
        return isEmpty;
    }

    public final List<DriverInfo> sortByDistance(List<DriverInfo> list){
        // Sorts in place and returns the same list for chaining.
        Collections.sort(list,new Comparator(){

            public int compare(Object o1,Object o2){
                return compareByDistance((DriverInfo)o1,(DriverInfo)o2);
            }

            private int compareByDistance(DriverInfo o1, DriverInfo o2) {
                // Distances are compared as floats, so 10.2 sorts before 10.9. Every list passed
                // here holds only parseable distances.
                int gap = Float.compare(Float.parseFloat(o1.getRealDistanceMi()), Float.parseFloat(o2.getRealDistanceMi()));
                return gap;
            }
        });
        return list;
    }


    public final List<DriverInfo> filterWorkingDrivers(List<DriverInfo> data) {
       List<DriverInfo> result = new ArrayList<DriverInfo>();
        if (EKUtil.listNotEmpty(data)) {
            int checkCount = 0;
            for (int i = 0; i < data.size(); i++) {
                // Only on-duty drivers (flag 1) are kept; all others are dropped before sorting.
                if (data.get(i).getIsOnDuty() == 1) {
                    if (checkNumbers != null && checkNumbers.size() > 0) {
                        for (int j = 0; j < checkNumbers.size(); j++) {
                            // The loop stops at the first matching fid even when that driver is
                            // not selectable, so a far driver in priority mode stays unchecked.
                            if (checkNumbers.get(j).equals(data.get(i).driverFid)) {
                                if (isDriverSelectable(data.get(i))) {
                                    checkCount++;
                                    data.get(i).setCheck(true);
                               }
                                break;
                            }
                        }
                    }
                    result.add(data.get(i));
                }
            }

            // When the pre-checked count already reaches the cap, every unchecked driver is
            // flagged so the adapter can show it as unavailable.
            if (checkCount >= maxCount) {
                for (int j = 0; j < result.size(); j++) {
                    if (!result.get(j).isCheck) {
                        result.get(j).setOutOfMax(true);
                    }
                }
            }
            filterAndSortDrivers(result);
            HllLog.i("getWorkList 排序后的结果是：" + result.toString());
        }
        return result;
    }

    /**
     * Joins checked fids with commas, for example "f1,f2,f3", and returns an empty string when
     * nothing is checked.
     */
    public final String joinCheckedFids() {
        StringBuffer buffer = new StringBuffer("");
        if (getCheckedFids().size() > 0) {
            for (int j=0; j< getCheckedFids().size(); j++) {
                buffer.append(getCheckedFids().get(j));
                if(j < getCheckedFids().size() - 1){
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }

    public final void setUpAddDriverLink() {
        String addLink = getString(StringResourceIds.order_str_157);
        String addText = getString(StringResourceIds.title_intent_add_driver,addLink);
        // Html.fromHtml drops the markup, and the plain text is then passed on with the link text
        // for highlighting.
        CharSequence charSequence = Html.fromHtml(addText);
        EStringHighlightShowUtil htmlf = new EStringHighlightShowUtil();
        htmlf.setTextColor(favouritedriver_add,charSequence.toString(),addLink,new EStringHighlightShowUtil.MyClickableSpan(){

            @Override
            public void onClick(String content) {
                // Posts a plain true under the tag; whichever subscriber listens for it handles
                // the navigation.
                EventBus.getDefault().post(true, "action_to_my_driver_activity");
            }
        });
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.favouritedriver_confirm) { //确定
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("drivers", driverList);
            map.put("checkNumber", getCheckedFids());
            map.put("driver_fids", joinCheckedFids());
            // An empty selection is sent as type 0; otherwise priority mode sends 8 and designated
            // mode sends 4.
            if (getCheckedFids().size() == 0) {
                map.put("select_type", 0);
            } else {
                map.put("select_type", selectType == 0 ? 8 : 4);
            }

            // The map is posted before finish, so subscribers receive the selection while this
            // screen is closing.
            EventBus.getDefault().post(map, "event_priority_drivers");
            Map<String, Object> properties = new HashMap<String, Object>();
            properties.put("is_select",getCheckedFids().size() > 0 ? "1" : "0");
            ESensorsDataUtil.reportSensorsData("ep_confirm_order_driver_preference_confirm_click",properties);
            finish();
            // The report still runs after finish because finish only schedules the activity's
            // teardown.
            reportSelectClick("确认",true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing also makes any late onNext or onError return early through their disposable
        // checks.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen resumes, so returning from the add-driver screen shows
        // newly added drivers.
        loadDrivers();
    }

    @Subscriber(tag = "event_refresh_priority_drivers")
    public void refreshDrivers(String test) {
        loadDrivers();
    }

    @Subscriber(tag = "event_size_change")
    public void sizeChange(String content) {
        // Events with content are reported as selection clicks before the count label is
        // refreshed.
        if (!EStringUtil.isEmpty(content)){
            reportSelectClick(content,false);
        }

        //更新已选数量
        if(getCheckedFids().size() > 0){
            tv_max_sel_count.setText(""+getCheckedFids().size());
        }else{
            tv_max_sel_count.setText("0");
        }
    }





}
