/*
 * Lets the user pick preferred drivers for an order and hands the choice back through an event
 * bus. Starting data comes from the intent: a driver list, the already-chosen drivers, vehicle and
 * city IDs, standard tags and the pickup point. If no list arrives, the activity asks the server
 * for the user's drivers and keeps only those on duty. The drivers list is shared state whose
 * isCheck flags are flipped by the select-all toggle and read back to count, label the OK button
 * and build the result. Pressing OK posts a "drivers" event with the list, the checked IDs and a
 * comma-joined string, then closes the screen.
 */
package com.wellaria.zenverex.eclient;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.PreferredDriversAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.DriverInfo2;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.common.utils.LatlngUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class PreferredDriversActivity extends BaseCommonActivity implements View.OnClickListener {

    @BindView(R.id.preferredList)
    ListView preferredList;
    @BindView(R.id.okBtn)
    Button okBtn;
    @BindView(R.id.ll_none)
    LinearLayout spitemsV;
    @BindView(R.id.preferredV)
    LinearLayout preferredV;
    /**
     * Handed to the adapter and read by the toggle and the result; each element's isCheck flag
     * marks it as chosen.
     */
    private List<DriverInfo2> drivers;
    /**
     * Only its size is read, to label OK when the screen opens.
     */
    private List<Integer> checkNumber;
    private PreferredDriversAdapter driversAdapter;
    private TextView imgMore;
    private int order_vehicle_id;
    private int city_id;
    private String[] std_tag;
    /**
     * Pickup point; select-all and the in-range count dereference it directly, so the intent must
     * supply it before the toggle is used.
     */
    private LatLon latLon;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.old_activity_preferred_driver, R.string.title_preferred_driver, 0);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        toolbar.setNavigationIcon(R.drawable.ic_navbar_close);
        // These casts are unchecked: the extras must hold lists of the stated element types, or a
        // ClassCastException surfaces later when elements are read.
        checkNumber = (List<Integer>) getIntent().getSerializableExtra("intent_check_number");
        drivers = (List<DriverInfo2>) getIntent().getSerializableExtra("intent_preferred_drivers_list");
        order_vehicle_id = getIntent().getIntExtra(BundleConstant.INTENT_SELECT_VEHICLE_ID, 0);
        city_id = getIntent().getIntExtra(BundleConstant.INTENT_SELECT_CITY_ID, 0);
        std_tag = (String[]) getIntent().getSerializableExtra(BundleConstant.INTENT_SELECT_STD_TAG);
        latLon = (LatLon) getIntent().getSerializableExtra(BundleConstant.INTENT_SELECT_LATLON);
        HllLog.d("major", "latLon: " + new Gson().toJson(latLon));
    }

    /**
     * Keeps drivers whose is_on_duty is exactly 1, in their original order; for example, flags
     * 1,0,1 keep the first and third drivers.
     */
    private List<DriverInfo2> getWorkList(List<DriverInfo2> driverInfoList) {
        List<DriverInfo2> list = new ArrayList<>();
        for (int i = 0; i < driverInfoList.size(); i++) {
            if (driverInfoList.get(i).getIs_on_duty() == 1) {
                list.add(driverInfoList.get(i));
            }
        }
        return list;
    }

    /**
     * Inserts a text view as the toolbar's first child, right-aligned with a 16dp end margin,
     * acting as a select-all / clear-all toggle.
     */
    private void addMorePopupMenu() {
        imgMore = new TextView(this);
        imgMore.setText("全选");
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        params.setMargins(0, 0, DisplayUtils.dp2px(this, 16.0F), 0);
        imgMore.setLayoutParams(params);
        int id = getResources().getInteger(R.integer.popup_menu_more);
        imgMore.setId(id);
        toolbar.addView(imgMore, 0);
        imgMore.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           // If the number checked differs from the number in
                                           // range, every in-range driver is checked; otherwise
                                           // all are cleared. Example: five drivers, three within
                                           // 20000, two checked gives 2 != 3, so the three are
                                           // checked; pressing again gives 3 == 3 and clears all
                                           // five.
                                           if (btnOperateList().size() != btnOperateDrivers().size()) {
                                               btnSelectAllList();
                                           } else {
                                               btnNoList();
                                           }
                                           // The size event makes onEvent relabel the OK button
                                           // with the new count.
                                           EventBusUtils.post(new HashMapEvent("size", ""));
                                       }
                                   }
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUpContentView so this activity stops receiving events
        // once destroyed.
        EventBusUtils.unregister(this);
    }

    /**
     * Handles events posted through EventBusUtils. Only the "size" event is acted on: it sets the
     * OK label to the checked count, or to a fixed label when none are checked.
     */
    public void onEvent(HashMapEvent event) {
        if (event.event.equals("size")) {
            if (btnOperateList().size() > 0) {
                okBtn.setText(Html.fromHtml(getString(R.string.text_confirm_preferred_drivers, btnOperateList().size())));
            } else {
                okBtn.setText("确定");
            }
        }
    }

    @Override
    protected void setUpView() {
        okBtn.setOnClickListener(this);

        // Shows the preselected count on OK before any list is loaded; with none preselected, the
        // button keeps its layout text.
        if (checkNumber != null && checkNumber.size() > 0) {
            okBtn.setText(Html.fromHtml(getString(R.string.text_confirm_preferred_drivers, checkNumber.size())));
        }
        // With no list from the intent, the data comes from the server and setListData runs later
        // in the reply callback.
        if (drivers == null || drivers.size() == 0) {
            getMyDrivers();
        } else {
            setListData(drivers);
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * Checks only drivers within 20000 of the pickup point by LatlngUtils.calculateDistance.
     * Drivers farther away keep their current flag, so a distant driver already checked stays
     * checked. Each driver needs a non-null lat_lon.
     */
    public void btnSelectAllList() {
        for (int i = 0; i < drivers.size(); i++) {
            DriverInfo2 driverInfo = drivers.get(i);
            float distance = LatlngUtils.calculateDistance(latLon.getLat(), latLon.getLon(), driverInfo.getLat_lon().getLat(), driverInfo.getLat_lon().getLon());
            if (distance <= 20000) {
                drivers.get(i).isCheck = true;
            }
        }
        driversAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every flag regardless of distance.
     */
    public void btnNoList() {
        for (int i = 0; i < drivers.size(); i++) {
            drivers.get(i).isCheck = false;
        }
        driversAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the driver_fid of each checked driver, in list order; a null drivers list yields an
     * empty list rather than failing.
     */
    public List btnOperateList() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; drivers != null && i < drivers.size(); i++) {
            if (drivers.get(i).isCheck) {
                ids.add(drivers.get(i).driver_fid);
            }
        }
        return ids;
    }

    /**
     * Builds the pool the toggle can select: drivers within 20000 of the pickup point, found by
     * the same test as in btnSelectAllList.
     */
    public List btnOperateDrivers() {
        List<DriverInfo2> operateDriverList = new ArrayList<DriverInfo2>();
        for (int i = 0; i < drivers.size(); i++) {
            DriverInfo2 driverInfo = drivers.get(i);
            float distance = LatlngUtils.calculateDistance(latLon.getLat(), latLon.getLon(), driverInfo.getLat_lon().getLat(), driverInfo.getLat_lon().getLon());
            if (distance <= 20000) {
                operateDriverList.add(driverInfo);
            }
        }
        return operateDriverList;
    }


    /**
     * Puts a comma after each checked ID, so IDs a and b give "a,b," and none gives "";
     * btnOperateList is rebuilt on every loop call.
     */
    private String getDriverFids() {
        StringBuffer buffer = new StringBuffer();
        if (btnOperateList().size() > 0) {
            for (int i = 0; i < btnOperateList().size(); i++) {
                buffer.append(btnOperateList().get(i));
                buffer.append(",");
            }
        }
        return buffer.toString();

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.okBtn: {
                // The list and the IDs derived from it go out together, so the receiver gets the
                // flags and the ready-made ID string as of the same moment.
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("drivers", drivers);
                hashMap.put("checkNumber", btnOperateList());
                hashMap.put("driver_fids", getDriverFids());
                EventBusUtils.post(new HashMapEvent("drivers", hashMap));
                finish();
            }
            break;
        }
    }

    /**
     * The adapter is built from the drivers field rather than from data; both callers pass that
     * field, so they match. The toggle is added only when there is something to select.
     */
    private void setListData(List<DriverInfo2> data) {
        //如果有数据
        if (data != null && data.size() > 0) {
            driversAdapter = new PreferredDriversAdapter(this, drivers, latLon);
            preferredList.setAdapter(driversAdapter);
            addMorePopupMenu();
        }
        checkIsNull(data);
    }

    /**
     * Shows the empty-state layout for a null or empty list, and the list layout otherwise.
     */
    private void checkIsNull(List<DriverInfo2> data) {
        if (data == null || data.size() == 0) {
            preferredV.setVisibility(View.GONE);
            spitemsV.setVisibility(View.VISIBLE);
        } else {
            spitemsV.setVisibility(View.GONE);
            preferredV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests drivers from APIService with its error handler attached. The first callback handles
     * a parsed reply and the second handles failures; both close the loading dialog first.
     */
    private void getMyDrivers() {
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).getMyDrivers(getDriversParams())).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                disMissLoadingDialog();
                JsonResult result = new Gson().fromJson(jsonObject, JsonResult.class);
                // A ret of 0 means success; otherwise the server's msg is shown as a toast and the
                // screen stays as it was.
                if (result.getRet() == 0) {
                    JsonObject temp = result.getData();
                    if (temp == null || "".equals(temp) || "{}".equals(temp) || "[]".equals(temp)) {
                        return;
                    }
                    // Reads the driver_item array inside data into DriverInfo2 objects.
                    List<DriverInfo2> data = new Gson().fromJson(temp.get("driver_item"), new TypeToken<List<DriverInfo2>>() {
                    }.getType());
                    if (data == null || data.size() == 0) {
                        preferredV.setVisibility(View.GONE);
                        spitemsV.setVisibility(View.VISIBLE);
                    } else {
                        // Off-duty drivers are dropped before the list becomes shared state; if
                        // all of them are off duty, the empty result reaches checkIsNull and the
                        // empty-state layout shows.
                        drivers = getWorkList(data);
                        setListData(drivers);
                    }

                } else {
                    Toast.makeText(PreferredDriversActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                disMissLoadingDialog();
                Toast.makeText(PreferredDriversActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The request carries a single field, args, holding the query serialised as a JSON string; the
     * query asks for page 1 with a page size of 100, so at most that many drivers come back in one
     * call.
     */
    private HashMap<String, Object> getDriversParams() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();
        hashMap.put("order_vehicle_id", order_vehicle_id);
        hashMap.put("city_id", city_id);
        hashMap.put("std_tag", std_tag);
        hashMap.put("page_no", 1);
        hashMap.put("page_size", 100);
        map.put("args", new Gson().toJson(hashMap));
        return map;
    }
}
