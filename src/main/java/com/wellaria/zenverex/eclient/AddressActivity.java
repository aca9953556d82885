/*
 * Lists the user's saved common routes and lets the user add, edit or delete them. Each onResume
 * calls getCommonRouteList, which fetches the routes, replaces commonRoutes and calls initData to
 * build a fresh adapter; refreshList then switches between the list and the empty view.
 * Long-pressing a row opens a small popup with edit and delete. Delete asks for confirmation, then
 * delRoute calls the server and removes the entry locally on success. Adding is refused once 50
 * routes exist.
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.AddressAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.model.CommonRoute;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 常用地址
 */
public class AddressActivity extends BaseCommonActivity implements View.OnClickListener
        , AdapterView.OnItemLongClickListener {
    private static final String TAG = AddressActivity.class.getSimpleName();
    @BindView(R.id.routeList)
    ListView routeList;
    @BindView(R.id.noRouteV)
    LinearLayout noRouteV;
    @BindView(R.id.add_route)
    Button addRoute;
    private TextView imgMore;
    private AddressAdapter adapter;
    private boolean canClick = true;
    /**
     * Shared with the adapter, but getCommonRouteList replaces it with a new list object, so a new
     * adapter must be built after every fetch.
     */
    private ArrayList<CommonRoute> commonRoutes = new ArrayList<>();
    private boolean event;


    @Override
    protected void setUpContentView() {
        // ButterKnife binds after the layout is set, because the @BindView lookups search the
        // inflated views.
        setContentView(R.layout.activity_address, R.string.title_address, 0);
        ButterKnife.bind(this);
        MobclickAgent.setDebugMode(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setUpView() {
        addRoute.setOnClickListener(this);
        // 添加长按监听事件
        routeList.setOnItemLongClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means the list reflects any change made while another screen,
        // such as the add or edit screen, was in front.
        getCommonRouteList();
    }

    /**
     * A new adapter is needed here because commonRoutes now refers to a newly parsed list that an
     * older adapter would not see.
     */
    public void initData() {
        adapter = new AddressAdapter(this, commonRoutes);
        routeList.setAdapter(adapter);
        refreshList();
    }

    /**
     * An empty list shows noRouteV and hides the list; a non-empty list does the reverse. adapter
     * must already exist, so initData has to run before the first call.
     */
    private void refreshList() {
        noRouteV.setVisibility(commonRoutes.size() == 0 ? View.VISIBLE : View.GONE);
        routeList.setVisibility(commonRoutes.size() == 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }


    /**
     * Anchors a 120x36 dp popup over the long-pressed row; the edit and delete entries each
     * dismiss it before acting.
     */
    private void showPopupWindowDel(final CommonRoute route, View v, int position) {
        final PopupWindow popupWindow = new PopupWindow();
        View popwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_compile_and_delete, null, false);
        popupWindow.setWidth(DisplayUtils.dp2px(this, 120));
        popupWindow.setHeight(DisplayUtils.dp2px(this, 36));
        // Setting a background drawable on the focusable popup lets a touch outside it dismiss the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popwindowView);
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(cd);
        int m[] = new int[2];
        v.getLocationOnScreen(m);
        // x is half the row width minus 30 dp, and y is the row's top on screen. For example, a
        // 1080 px row at density 3 gives 540 - 90 = 450 px.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth() / 2 - DisplayUtils.dp2px(this, 30), m[1]);

        popwindowView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showDialog(route);
            }
        });

        popwindowView.findViewById(R.id.tv_compile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                toEditRoute(route);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_route:
                // 添加常用路线
                UploadMessageHttp.sendDataReport("epappmenu_route_02");
                // The limit check counts the loaded list, so with 50 routes only the toast appears
                // and no screen opens.
                if (commonRoutes.size() >= 50) {
                    Toast.makeText(this, "添加常用地址已达上限", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, ConsignDetailActivity.class);
                    // The add path passes source=2; the edit path passes addr_info instead.
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 获取常用路线列表
     */
    private void getCommonRouteList() {
        // Both the success and error callbacks dismiss the loading dialog, so it never outlives
        // the request.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        APIService.attachErrorHandler(APIService.getInstance(true).vanCommonRouteList())
                .subscribe(new Action1<JsonObject>() {
                               @Override
                               public void call(JsonObject jsonElement) {
                                   loadingDialog.dismiss();
                                   Gson gson = new Gson();
                                   JsonResult result = gson.fromJson(jsonElement, JsonResult.class);
                                   // ret 0 replaces the list, ret 10003 closes this screen, and
                                   // any other ret shows a toast and keeps the current list.
                                   if (result.getRet() == 0) {
                                       // Parses the "common_addr_item" array under data into a new
                                       // CommonRoute list.
                                       commonRoutes = gson.fromJson(result
                                                       .getData().getAsJsonArray("common_addr_item")
                                               , new TypeToken<List<CommonRoute>>() {
                                               }.getType());
                                       initData();
                                   } else if (result.getRet() == 10003) {
                                       finish();
                                   } else {
                                       Toast.makeText(AddressActivity.this, "获取常用地址列表失败",
                                               Toast.LENGTH_LONG).show();
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        HllLog.e(TAG, "获取常用路线列表失败");
                        Toast.makeText(AddressActivity.this, "获取常用地址列表失败", Toast.LENGTH_LONG).show();
                    }
                }
                );
    }

    /**
     * Deletes on the server by id. On success it removes the same long-pressed instance from the
     * local list and redraws without refetching.
     */
    public void delRoute(final CommonRoute commonRoute) {
        final Dialog dialog = DialogManager.getInstance().createLoadingDialog(this);
        dialog.show();
        APIService.attachErrorHandler(APIService.getInstance(true)
                .vanDelCommonRoute(getDelCommonRoutePra(commonRoute.getId())))
                .subscribe(new Action1<JsonObject>() {
                               @Override
                               public void call(JsonObject jsonElement) {
                                   dialog.dismiss();
                                   // Any failure leaves the local list untouched.
                                   if (ApiUtils.isSuccessCode(jsonElement)) {
                                       Toast.makeText(AddressActivity.this, "删除常用地址成功", Toast.LENGTH_LONG).show();
                                       commonRoutes.remove(commonRoute);
                                       refreshList();
                                   } else {
                                       Toast.makeText(AddressActivity.this, "删除常用地址失败", Toast.LENGTH_LONG).show();
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dialog.dismiss();
                                Toast.makeText(AddressActivity.this, "删除常用地址失败", Toast.LENGTH_LONG).show();
                            }
                        });
    }

    /**
     * 获取删除常用地址的请求参数
     */
    private Map<String, Object> getDelCommonRoutePra(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", new Gson().toJson(map));
        return hashMap;
    }

    /**
     * 点击编辑进入下单界面
     */
    private void toEditRoute(CommonRoute commonRoute) {
        Intent intent = new Intent(this, ConsignDetailActivity.class);
        intent.putExtra("addr_info", new Gson().toJson(commonRoute));
        startActivity(intent);
    }

    /**
     * 删除常用地址
     */
    private void showDialog(final CommonRoute route) {
        final TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.used_route_delprompts));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                delRoute(route);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        showPopupWindowDel(commonRoutes.get(position), view, position);
        return false;
    }
}
