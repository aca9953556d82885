/*
 * Runs a page for building and saving a common route out of ordered stops. The page has a start
 * row (tag 0), a destination row (tag 1) and up to maxStation added rows between them, each a
 * SuperEditTextPlus kept in superEditTextsMap under its tag. Tapping a row's left button opens a
 * stop picker. onActivityResult stores the returned stop in tempStop under that row's tag and
 * refreshes the save button. Saving needs at least two stops including tag 0; they are sorted by
 * tag, turned into JSON and sent as one GET request. onCreate must run first, because it binds the
 * views every other method uses.
 */
package com.wellaria.zenverex.mb.selectpoi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.net.ServiceApi;
import com.wellaria.zenverex.map.common.net.ServiceCallback;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.ReportAnalyses;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mb.api.route.IUserRouteAdd;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.mb.commom.widget.SuperEditTextPlus;
import com.wellaria.zenverex.mb.selectpoi.utils.Convert2;
import com.wellaria.zenverex.mb.selectpoi.utils.RouteUiUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RouteAddPage implements IUserRouteAdd {
    public static final String TAG = "RouteAddPage";
    public final Context mContext;
    public final Activity mActivity;
    public final IBaseDelegate mAppIoc;

    public SuperEditTextPlus seStPt;
    public SuperEditTextPlus nextDest;
    public LinearLayout mAddressLayout;
    public EditText rote_name;
    public Button mSaveBtn;
    public Toolbar mToolbar;
    /**
     * Keys are row tags: 0 for start, 1 for destination, and for added rows whatever tag
     * RouteUiUtils.addAddrItem2 sets on the view.
     */
    public Map<Integer, SuperEditTextPlus> superEditTextsMap = new HashMap<>();
    /**
     * Holds only rows that already have a chosen stop, so its size can be smaller than
     * superEditTextsMap; checkInput and getStop read only this map.
     */
    public Map<Integer, Stop> tempStop = new HashMap<>();
    public int maxStation = 8;
    /**
     * Request code for the picker; onActivityResult ignores results carrying any other code.
     */
    public final int REQUEST_MAP_STOP = 100;//地址管理选择途经点

    /**
     * The application context is used for toasts and resources, while the activity itself is kept
     * for the loading dialog, startActivityForResult and finish.
     */
    public RouteAddPage(Activity activity, int requestMapStop) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAppIoc = HllMapInitializer.getInstance().getBaseDelegate();
    }

    /**
     * The reset empties tempStop, so the button is greyed directly instead of through checkInput.
     */
    private void onResetClicked(View view) {
        inputContentReset();
        mSaveBtn.setBackgroundColor(Color.parseColor("#E0E0E0"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void addAddressItems(Stop stop) {
        // The two fixed rows are not counted, e.g. 5 children means 3 intermediate rows; at 8 the
        // toast shows and no row is added.
        int intermediateNumbers = mAddressLayout.getChildCount() - 2;
        if (intermediateNumbers >= maxStation) {
            Toast.makeText(mContext, "最多添加" + maxStation + "个中途站", Toast.LENGTH_SHORT).show();
            return;
        }
        SuperEditTextPlus addressItem = RouteUiUtils.addAddrItem2(mAddressLayout, maxStation, superEditTextsMap);
        int index = (int) addressItem.getTag();
        superEditTextsMap.put(index, addressItem);
        // A given stop fills the row and counts toward saving at once; a null stop leaves a blank
        // row outside tempStop until a pick arrives, and both it and the destination row get the
        // same setEditTextPlus flags.
        if (stop != null) {
            addressItem.setTopText(stop.getName());
            addressItem.setMiddleText(stop.getAddress());
            tempStop.put(index, stop);
        } else {
            nextDest.setEditTextPlus(true, true, false, false);
            addressItem.setEditTextPlus(true, true, false, false);
        }
        addressItem.setListener(mSuperEditTextListener);
    }

    /**
     * Dispatches on the clicked view's tag: the left button opens the picker for that row, and the
     * right button removes an added row (tag above 1), adds a row (tag 1) or does nothing (tag 0).
     */
    public final SuperEditTextPlus.SuperEditTextListener mSuperEditTextListener =
            new SuperEditTextPlus.SuperEditTextListener() {
                @Override
                public void onLeftBtnClicked(View view) {
                    int tag = (int) view.getTag();
                    toPickLocation(tag);
                }

                @Override
                public void onRightBtnClicked(View view) {
                    int tag = (int) view.getTag();
                    if (tag > 1) {
                        //superEditText更新
                        int formerTag = (int) view.getTag();
                        // Both map entries are dropped before the view goes, so a later save no
                        // longer includes that stop; checkInput then recolours the button.
                        superEditTextsMap.remove(formerTag);
                        tempStop.remove(formerTag);
                        removeAddressItems(view);
                        checkInput();
                    } else if (tag != 0) {
                        addAddressItems(null);
                    }
                }
            };

    private void onSaveClicked(View view) {
        if (!checkInput()) {
            return;
        }
        saveRoute();
    }

    /**
     * Valid only with at least two stops and a non-null start, e.g. start plus destination gives
     * size 2 with key 0 (orange), while destination plus one added row gives size 2 without key 0
     * (grey); the colour is set on both paths.
     */
    private boolean checkInput() {
        if (tempStop.size() < 2 || !tempStop.containsKey(0) || tempStop.get(0) == null) {
            mSaveBtn.setBackgroundColor(Color.parseColor("#E0E0E0"));
            return false;
        }
        mSaveBtn.setBackgroundColor(Color.parseColor("#F16622"));
        return true;
    }

    /**
     * Builds the request args: stops in tag order as addr_info, an empty order_uuid, and a default
     * name when the name field is empty.
     */
    private Map<String, Object> getAddCommonRoutePra() {
        List<Stop> tempStops;
        tempStops = getStop();
        JsonArray addr_info = new JsonArray();
        for (Stop stop : tempStops) {
            JsonObject pos = Convert2.stop2JsonObject(mContext, stop, false, false);
            addr_info.add(pos);
        }
        String name = TextUtils.isEmpty(rote_name.getText().toString()) ? "常用路线" : rote_name.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("order_uuid", "");
        map.put("addr_info", addr_info);
        return map;
    }

    public static int getLayoutId() {
        return R.layout.mbsp_activity_add_route;
    }

    /**
     * Orders stops by ascending tag, e.g. keys {3, 0, 1} give stops 0, 1, 3; rows without a stop
     * are simply absent.
     */
    private ArrayList<Stop> getStop() {
        ArrayList<Stop> tempStops = new ArrayList<>();
        Set<Integer> keySet = tempStop.keySet();
        List<Integer> keys = new ArrayList<>(keySet);
        // 升序
        Collections.sort(keys);
        for (Integer key : keys) {
            Stop stop = tempStop.get(key);
            tempStops.add(stop);
        }
        return tempStops;
    }

    /**
     * The tags 0 and 1 set here are what the shared listener and checkInput depend on, so this
     * must run after superEditTextsMap is cleared or first created.
     */
    private void initAddressView() {
        seStPt.setHintText("请输入发货地址");
        seStPt.setMiddleText("");
        seStPt.setTopText("");
        seStPt.setTag(0);
        seStPt.setListener(mSuperEditTextListener);

        nextDest.setHintText("请输入收货地址");
        nextDest.setTopText("");
        nextDest.setMiddleText("");
        nextDest.setRightBtnIcon(R.drawable.mbsp_ic_add);
        nextDest.setTag(1);
        nextDest.setListener(mSuperEditTextListener);

        superEditTextsMap.put(0, seStPt);
        superEditTextsMap.put(1, nextDest);
    }

    /**
     * Adds a right-aligned reset text view, 56dp tall, to the toolbar and wires it to
     * onResetClicked.
     */
    private void initToolbar() {
        Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.mbsp_ic_close, null);
        mToolbar.setNavigationIcon(drawable);
        TextView resetView = new TextView(mContext);
        resetView.setText("重置");
        resetView.setPadding(DisplayUtils.dp2px(mContext, 8), 0,
                DisplayUtils.dp2px(mContext, 16), 0);
        resetView.setGravity(Gravity.CENTER);
        resetView.setTextColor(mContext.getResources().getColor(R.color.black_54_percent));
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        params.height = DisplayUtils.dp2px(mContext, 56);
        resetView.setLayoutParams(params);
        mToolbar.addView(resetView);
        resetView.setOnClickListener((view) -> {
            onResetClicked(view);
        });
    }

    /**
     * Removes every row after the first two, then applies to the last row the same icon and
     * visibility steps that removeAddressItems uses.
     */
    private void inputAddressReset() {
        if (mAddressLayout.getChildCount() == 2) return;
        int num = mAddressLayout.getChildCount();
        mAddressLayout.removeViews(2, num - 2);
        LinearLayout childAt2 = (LinearLayout) mAddressLayout.getChildAt(mAddressLayout.getChildCount() - 1);
        // The casts assume each row is a LinearLayout whose first child is a RelativeLayout that
        // wraps a LinearLayout; any other row layout throws ClassCastException here.
        LinearLayout childAt3 = (LinearLayout) ((RelativeLayout) childAt2.getChildAt(0)).getChildAt(0);
        if (childAt2.getChildCount() == 2) {
            ((ImageView) childAt3.getChildAt(1)).setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(),
                    R.drawable.mbsp_ic_dest, null));
        }
        childAt3.getChildAt(2).setVisibility(View.INVISIBLE);
    }

    /**
     * Maps are cleared before initAddressView re-registers rows 0 and 1, so tags of removed rows
     * do not linger.
     */
    private void inputContentReset() {
        ReportAnalyses.onMobClickEvent(mContext, "resetRoteTemplate");
        tempStop.clear();
        rote_name.setText("");
        superEditTextsMap.clear();
        inputAddressReset();
        initAddressView();
    }


    private void removeAddressItems(View view) {
        // The clicked button's grandparent is the whole row, so that row is what gets removed from
        // the address layout.
        mAddressLayout.removeView((View) view.getParent().getParent());
        LinearLayout childAt2 = (LinearLayout) mAddressLayout.getChildAt(mAddressLayout.getChildCount() - 1);
        LinearLayout childAt3 = (LinearLayout) ((RelativeLayout) childAt2.getChildAt(0)).getChildAt(0);
        if (childAt2.getChildCount() == 2) {
            ((ImageView) childAt3.getChildAt(1)).setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(),
                    R.drawable.mbsp_ic_dest, null));
        }
        childAt3.getChildAt(2).setVisibility(View.INVISIBLE);
    }

    /**
     * The dialog is shown before the request and dismissed in both callback branches; all args
     * travel JSON-encoded under the host key "args".
     */
    private void saveRoute() {
        Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(mActivity);
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>(8);
        map.putAll(getAddCommonRoutePra());
        ServiceApi.Builder builder = new ServiceApi.Builder().setHostUrl(mAppIoc.getApiUrl())
                .addHostKv("_m", "add_common_route")
                .setAppSource(HllMapInitializer.getInstance().getBaseDelegate().getAppSource())
                .setToken(mAppIoc.getToken())
                .setUserMd5(mAppIoc.getUserMd5())
                .addHostKv("args", new Gson().toJson(map));
        ServiceApi userAddressApi = builder.build();
        userAddressApi.makeGetRequest(new ServiceCallback() {
            @Override
            public void onServiceCallback(int token, int statusCode, JsonResult jsonResult, Object
                    tag) {
                LogUtils.i(TAG, "jsonResult = " + jsonResult);
                // Status 0 finishes the activity; any other status keeps the page and its inputs
                // so the user can retry.
                if (statusCode == 0) {
                    loadingDialog.dismiss();
                    Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                    mActivity.finish();
                } else {
                    loadingDialog.dismiss();
                    Toast.makeText(mContext, "添加失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Sends FROM_PAGE 2 and the row index, plus the row's current stop as JSON when one exists, so
     * the picker can return them with the result.
     */
    private void toPickLocation(int currentCheckPoint) {
        LogUtils.d(TAG, "toPickLocation fromIndex = " + currentCheckPoint);
        Intent intent = new Intent();
        intent.setAction("com.mapsdk.mapbusiness.poi.uselect");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("FROM_PAGE", 2);//地址管理选择点
        intent.putExtra("CHECK_POINT", currentCheckPoint);
        if (tempStop.containsKey(currentCheckPoint)) {
            Stop checkStop = tempStop.get(currentCheckPoint);
            Gson gson = new Gson();
            String mapStop = gson.toJson(checkStop);
            intent.putExtra("STOP", mapStop);
        }

        intent.putExtra("showAppendPopup", false);
        intent.putExtra("isShowHistoryAndCommon", false);
        intent.putExtra("isShowResultAndShadeWhenEnter", false);

        // The result comes back through onActivityResult with REQUEST_MAP_STOP.
        mActivity.startActivityForResult(intent, REQUEST_MAP_STOP);
    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle savedInstanceState) {
        LogUtils.d(TAG, "onCreate viewGroup = " + viewGroup + ",toolbar = " + toolbar + ",bundle = " + savedInstanceState);
        mToolbar = toolbar;
        seStPt = viewGroup.findViewById(R.id.seStPtOF);
        nextDest = viewGroup.findViewById(R.id.nextDestOF);
        mAddressLayout = viewGroup.findViewById(R.id.llAddrOF);
        rote_name = viewGroup.findViewById(R.id.rote_name);
        mSaveBtn = viewGroup.findViewById(R.id.save_route);
        mSaveBtn.setOnClickListener((view) -> {
            onSaveClicked(view);
        });
        initToolbar();
        initAddressView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only an OK result for REQUEST_MAP_STOP that carries FROM_PAGE 2 and a mapIndex
        // other than -1.
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_MAP_STOP) {
            if (data == null) return;
            int fromPage = data.getIntExtra("FROM_PAGE", -1);
            Integer mapIndex = data.getIntExtra("mapIndex", -1);
            if (fromPage == 2 && mapIndex != -1) {
                Gson gson = new Gson();
                Stop checkStop = null;
                // Malformed JSON is caught, leaving checkStop null, so the method returns without
                // touching any row.
                try {
                    checkStop = gson.fromJson(data.getStringExtra("mapStop"), Stop.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (checkStop == null) return;
                // 选点完成更新tempStop
                SuperEditTextPlus editTextPlus = superEditTextsMap.get(mapIndex);
                editTextPlus.setTopText(checkStop.getName());
                // Shows the address with each match of the city text removed, while tempStop keeps
                // the full stop.
                editTextPlus.setMiddleText(checkStop.getAddress().replaceAll(checkStop.getCity(), ""));
                tempStop.put(mapIndex, checkStop);
                checkInput();
            }
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Only logs; the other lifecycle hooks here do nothing, so the page state is not saved or
        // restored.
        LogUtils.d(TAG, "onDestroy this = " + this);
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

}
