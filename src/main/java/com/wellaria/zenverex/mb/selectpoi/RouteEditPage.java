/*
 * Lets the user edit a saved route. onCreate parses the route JSON from the launching intent's
 * "common_route" extra. It fills the fixed start row (tag 0), the fixed end row (tag 1) and one
 * added via row per extra address, recording each chosen Stop in tempStop under its row's tag. A
 * row's left button opens a location picker through toPickLocation, and onActivityResult writes
 * the returned stop back into that row and into tempStop. The save button needs at least two
 * stops, then sends them in key order with the route id and name, and closes the activity on
 * success. initDelegate must run before onCreate, because initAddr calls mDelegate.findCityStr.
 */
package com.wellaria.zenverex.mb.selectpoi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.net.ServiceApi;
import com.wellaria.zenverex.map.common.net.ServiceCallback;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mb.api.route.IUserRouteEdit;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.mb.commom.widget.SuperEditTextPlus;
import com.wellaria.zenverex.mb.selectpoi.utils.Convert2;
import com.wellaria.zenverex.mb.selectpoi.utils.RouteUiUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.CommonRoute;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RouteEditPage implements IUserRouteEdit {
    public static final String TAG = "RouteEditPage";
    /**
     * Request code passed to startActivityForResult in toPickLocation; onActivityResult ignores
     * results carrying any other code.
     */
    public final int REQUEST_MAP_STOP = 100;
    public IUserRouteEdit.Delegate mDelegate;
    public final Activity mActivity;
    public final Context mContext;
    /**
     * Supplies the API host, token and user hash for the save request.
     */
    public final IBaseDelegate mAppIoc;

    /**
     * seStPt is the start row (tag 0) and nextDest is the end row (tag 1); both are taken from the
     * layout, not created here.
     */
    public SuperEditTextPlus seStPt, nextDest;
    public LinearLayout llAddr;
    // 当前常用路线
    public CommonRoute commonRoute;
    public Button saveBtn;
    public EditText routeName;

    /**
     * Keyed by each row's view tag. Its size minus the two fixed rows gives the current via-stop
     * count, and onActivityResult uses it to find the row to update.
     */
    public Map<Integer, SuperEditTextPlus> superEditTextsMap = new HashMap<>(); //所有组件的index

    //当前组件临时状态
    public Map<Integer, Stop> tempStop = new HashMap<>();

    //通过这个变量控制最多可以增加多少个中途点
    public int maxStation = 8; //最大是8个
    /**
     * Tag and tempStop key of the start row.
     */
    public int startIndex = 0;

    public Toolbar mToolbar;

    public static int getLayoutId() {
        return R.layout.mbsp_route_manage_edit;
    }


    /**
     * The application context is used for every toast and for drawables.
     */
    public RouteEditPage(Activity activity, int type) {
        this.mActivity = activity;
        mContext = activity.getApplicationContext();
        mAppIoc = HllMapInitializer.getInstance().getBaseDelegate();

    }

    @Override
    public void initDelegate(IUserRouteEdit.Delegate delegate) {
        mDelegate = delegate;
    }


    /**
     * Counts chosen stops, not rows: with start and end filled and an empty via row showing, the
     * size is 2 and the check passes.
     */
    private boolean checkInput() {
        if (tempStop.size() < 2) {
            Toast.makeText(mContext, "起点和终点不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Shared by the two fixed rows. The left button opens the picker for the row's tag; the right
     * button does nothing on the start row and adds an empty via row from the end row.
     */
    public SuperEditTextPlus.SuperEditTextListener superEditTextListener = new SuperEditTextPlus.SuperEditTextListener() {
        @Override
        public void onLeftBtnClicked(View view) {
            int position = (int) view.getTag();
            toPickLocation(position);
        }

        @Override
        public void onRightBtnClicked(View view) {
            int position = (int) view.getTag();
            /* 起点[0] 终点[1] 中途点[2，3...] 增加中途点 */
            if (position == 0) return;
            addAddrItem(null);
        }
    };


    /**
     * Example of the limit: with maxStation 8 and ten rows in the map (start, end, eight via), 10
     * - 2 >= 8, so the row is refused.
     */
    private void addAddrItem(Stop stop) {
        if (superEditTextsMap.size() - 2 >= maxStation) {
            Toast.makeText(mContext, "最多添加" + maxStation + "个中途站", Toast.LENGTH_SHORT).show();
            return;
        }
        // The helper inflates the row into llAddr and chooses its tag; the tag is read back so the
        // map and tempStop use the same key.
        SuperEditTextPlus superEditTextPlus = RouteUiUtils.addAddrItem2(llAddr, maxStation, superEditTextsMap);
        int tag = (int) superEditTextPlus.getTag();
        superEditTextsMap.put(tag, superEditTextPlus);
        // A null stop gives an empty row with no tempStop entry, so it is not saved until the user
        // picks a location.
        if (stop != null) {
            superEditTextPlus.setTopText(stop.getName());
            superEditTextPlus.setMiddleText(stop.getAddress());
            tempStop.put(tag, stop);
        }
        superEditTextPlus.setListener(new SuperEditTextPlus.SuperEditTextListener() {
            @Override
            public void onLeftBtnClicked(View view) {
                int position = (int) view.getTag();
                toPickLocation(position);
            }

            // Via rows have tags above 1, so their right button removes the row from both maps and
            // from the layout, keeping getStop and the via count in step.
            @Override
            public void onRightBtnClicked(View view) {
                int position = (int) view.getTag();
                /* 起点[0] 终点[1] 中途点[2，3...] */
                if (position > 1) { // 中途点
                    int removePosition = (int) view.getTag();
                    superEditTextsMap.remove(removePosition);
                    tempStop.remove(removePosition);
                    removeItem2(llAddr, view);
                } else if (position == 0) { // 起点
                } else { // 终点
                    addAddrItem(null);
                }
            }
        });
    }


    /**
     * Relies on the row layout's nesting. The button's grandparent is the whole row that is
     * removed. After that, the new last row has its right button (child 2 of its inner layout)
     * hidden, and gets the destination icon when the row has two children. Any change to the row
     * layout breaks these casts and indexes.
     */
    private void removeItem2(LinearLayout viewParent, View view) {
        viewParent.removeView((View) view.getParent().getParent());
        LinearLayout lastItem = (LinearLayout) viewParent.getChildAt(viewParent.getChildCount() - 1);
        RelativeLayout lastItemRoot = (RelativeLayout) lastItem.getChildAt(0);
        LinearLayout lastTextEditContent = (LinearLayout) lastItemRoot.getChildAt(0);
        if (lastItem.getChildCount() == 2) {
            ImageView iv = (ImageView) lastTextEditContent.getChildAt(1);
            iv.setImageDrawable(viewParent.getContext().getResources().getDrawable(R.drawable.mbsp_ic_dest));
        }
        LinearLayout llEditText = (LinearLayout) lastItemRoot.getChildAt(0);
        View rightButton = llEditText.getChildAt(2);
        rightButton.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle savedInstanceState) {
        LogUtils.d(TAG, "onCreate viewGroup = " + viewGroup + ",toolbar = " + toolbar + ",bundle = " + savedInstanceState);
        mToolbar = toolbar;
        // Views must be bound before initAddrView2, which writes into all of them.
        seStPt = viewGroup.findViewById(R.id.seStPtOF);
        nextDest = viewGroup.findViewById(R.id.nextDestOF);
        llAddr = viewGroup.findViewById(R.id.llAddrOF);
        // 常用路线名称
        routeName = viewGroup.findViewById(R.id.routeName);
        saveBtn = viewGroup.findViewById(R.id.saveRoute);

        mToolbar.setNavigationIcon(mContext.getResources().getDrawable(R.drawable.mbsp_ic_close));
        //初始化地址列表
        String commonRouteStr = mActivity.getIntent().getStringExtra("common_route");
        // The extra must hold a route JSON; initAddrView2 reads its name straight away.
        commonRoute = new Gson().fromJson(commonRouteStr, CommonRoute.class);
        initAddrView2();
        initSaveBtn();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy");
    }


    /**
     * Needs at least two addresses. Example: addresses A, B, C, D make A the start (key 0) and B
     * the end (key 1), and C and D become via rows added in order.
     */
    private void initAddr(CommonRoute commonRoute) {
        List<Stop> stopInfo = new ArrayList<>();
        for (AddrInfo data : commonRoute.getAddr_info()) {
            // Each address gets its city string through the delegate before conversion to a Stop.
            Stop stop = Convert2.addrInfo2Stop(data, mDelegate.findCityStr(data.getCity_id()));
            stopInfo.add(stop);
        }

        //初始化起点控件
        Stop start = stopInfo.get(startIndex);
        seStPt.setTopText(start.getName());
        seStPt.setMiddleText(start.getAddress());
        // The list is shifted after each fixed row is filled, so index 0 always holds the next
        // unused address.
        stopInfo.remove(0);
        tempStop.put(startIndex, start);

        //初始化终点控件
        Stop end = stopInfo.get(0);
        nextDest.setTopText(end.getName());
        nextDest.setMiddleText(end.getAddress());
        int endIndex = 1;
        tempStop.put(endIndex, end);
        stopInfo.remove(0);

        //初始化中途点
        for (int i = 0; i < stopInfo.size(); i++) {
            Stop stop = stopInfo.get(i);
            addAddrItem(stop);
        }
    }

    /**
     * Builds the stop order for saving by sorting keys. Example: keys {0, 1, 3, 4} give start,
     * end, then the via rows tagged 3 and 4, so the end is sent second. Gaps left by removed rows
     * are skipped.
     */
    private List<Stop> getStop() {
        Set<Integer> keys = tempStop.keySet();
        List<Integer> poiIndex = new ArrayList<>(keys);
        Collections.sort(poiIndex);
        List<Stop> result = new ArrayList<>();
        for (Integer i : poiIndex) result.add(tempStop.get(i));
        return result;
    }

    private void initAddrView2() {
        routeName.setText(commonRoute.getName());
        seStPt.setHintText("请输入发货地址");
        nextDest.setHintText("请输入收货地址");
        seStPt.setTag(startIndex);
        seStPt.setListener(superEditTextListener);
        nextDest.setRightBtnIcon(R.drawable.mbsp_ic_add);
        nextDest.setTag(1);
        nextDest.setListener(superEditTextListener);
        superEditTextsMap.put(startIndex, seStPt);
        superEditTextsMap.put(1, nextDest);
        // Drops every row after the two fixed ones, so the via rows come only from the loaded
        // route.
        llAddr.removeViews(2, llAddr.getChildCount() - 2);
        initAddr(commonRoute);
    }

    private void initSaveBtn() {
        saveBtn.setText("确定更改");
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two hook calls wrap the handler's own work; saving happens only when
                // checkInput passes.
                ArgusHookContractOwner.hookViewOnClick(v);
                if (checkInput()) {
                    saveRoute();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 保存当前常用路线
     */
    private void saveRoute() {
        // The loading dialog is dismissed in both branches of the callback, on success and on
        // failure.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(mActivity);
        loadingDialog.show();
        ServiceApi mServiceApi = new ServiceApi.Builder()
                .setHostUrl(mAppIoc.getApiUrl())
                .addHostKv("_m", "update_common_route")
                .setAppSource(HllMapInitializer.getInstance().getBaseDelegate().getAppSource())
                .setToken(mAppIoc.getToken()).setUserMd5(mAppIoc.getUserMd5())
                .addHostKv("args", new Gson().toJson(getUpdateCommonRoutePra()))
                .build();
        mServiceApi.makeGetRequest(new ServiceCallback() {
            @Override
            public void onServiceCallback(int requestCode, int responseCode, JsonResult jsonResult, Object response) {
                LogUtils.i("SHIXIN", "jsonResult = " + jsonResult);
                // Only responseCode 0 counts as success and closes the page; any other code keeps
                // the user's edits on screen.
                if (responseCode == 0) { //说明服务器编辑成功
                    loadingDialog.dismiss();
                    Toast.makeText(mContext, "编辑成功", Toast.LENGTH_SHORT).show();
                    mActivity.finish();
                } else {
                    loadingDialog.dismiss();
                    Toast.makeText(mContext, "编辑失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private Map<String, Object> getUpdateCommonRoutePra() {
        List<Stop> stops = getStop();
        JsonArray addrInfo = new JsonArray();
        for (Stop stop : stops) {
            addrInfo.add(Convert2.stop2JsonObject(mContext, stop, false, false));
        }
        // An empty name field is sent as the default route name instead of an empty string.
        String name = TextUtils.isEmpty(routeName.getText().toString()) ? "常用路线" : routeName.getText().toString();
        Map<String, Object> updatePra = new HashMap<>();
        // Sending the loaded route's id makes the request update that route.
        updatePra.put("id", commonRoute.getId());
        updatePra.put("name", name);
        updatePra.put("addr_info", addrInfo);
        return updatePra;
    }

    /**
     * Opens the picker through an implicit action. CHECK_POINT carries the row tag, and FROM_PAGE
     * 2 is checked again when the result comes back.
     */
    private void toPickLocation(int position) {

        Intent intent = new Intent();
        intent.setAction("com.mapsdk.mapbusiness.poi.uselect");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("CHECK_POINT", position);
        //进入mapBusiness模块的来源
        intent.putExtra("FROM_PAGE", 2);
        if (tempStop.containsKey(position))
            intent.putExtra("STOP", new Gson().toJson(tempStop.get(position)));
        intent.putExtra("USEDROUTE", "usedroute");
        intent.putExtra("showAppendPopup", false);
        intent.putExtra("isShowHistoryAndCommon", false);
        intent.putExtra("isShowResultAndShadeWhenEnter", false);
        intent.putExtra("showCommonRoute", false);
        mActivity.startActivityForResult(intent, REQUEST_MAP_STOP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful result for REQUEST_MAP_STOP that carries data.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_MAP_STOP) {
            if (data == null) return;
            int fromPage = data.getIntExtra("FROM_PAGE", -1);
            Integer index = data.getIntExtra("mapIndex", -1);
            // The picker must echo FROM_PAGE 2 and give a row index in mapIndex; otherwise the
            // result is dropped.
            if (fromPage == 2 && index != -1) { //页面进入
                Stop stop = null;
                try {
                    stop = new Gson().fromJson(data.getStringExtra("mapStop"), Stop.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (stop == null) return;
                SuperEditTextPlus superEditTextPlus = superEditTextsMap.get(index);
                superEditTextPlus.setTopText(stop.getName());
                // Only the displayed address has the city removed: city X with address "X Y Road"
                // shows "Y Road". The city is used as a regex pattern, and the stored Stop keeps
                // the full address.
                superEditTextPlus.setMiddleText(stop.getAddress().replaceAll(stop.getCity(), ""));
                tempStop.put(index, stop);
            }
        }
    }

}
