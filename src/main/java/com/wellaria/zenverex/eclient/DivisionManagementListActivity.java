/*
 * Manages the company's departments: it loads the list from the server, shows it or an empty-state
 * layout, and lets the user add, edit or delete entries. setUpData starts the load, and each load
 * also runs when the event bus delivers "action_depart_list". A successful load replaces
 * mDepartModels and maxNum, then initData builds a new adapter and refreshList toggles visibility.
 * A tap or the popup's edit item opens the edit screen with the department as JSON. A long press
 * opens a popup whose delete item asks for confirmation, and a confirmed delete calls the server
 * and then drops the entry locally.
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
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.DivisionManagementAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.eclient.module_corporate.costomview.ListViewAddFooter;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.DepartModel;
import com.wellaria.zenverex.model.DepartModelData;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class DivisionManagementListActivity extends BaseCommonActivity implements AdapterView.OnItemLongClickListener, View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_division)
    ListViewAddFooter mListView;
    @BindView(R.id.btn_add_division)
    Button btnAddDivision;
    @BindView(R.id.layout_noDepart)
    LinearLayout mNoDepart;
    /**
     * Created in initData after a successful load, so it stays null until the first load succeeds.
     */
    private DivisionManagementAdapter mAdapter;
    /**
     * Replaced as a whole on each successful load, so the adapter must be rebuilt to point at the
     * new list.
     */
    private ArrayList<DepartModel> mDepartModels = new ArrayList<DepartModel>();
    /**
     * Zero means no limit is applied when the add button is pressed.
     */
    private int maxNum;//企业最大部门个数

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_division_management, R.string.title_division_management, 0);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so reload events stop once the activity is gone.
        EventBusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Only the "action_depart_list" event triggers a reload; other HashMapEvents are ignored.
     */
    public void onEvent(HashMapEvent action) {
        if ("action_depart_list".equals(action.event)) {
            getDepartmentList();
        }
    }

    @Override
    protected void setUpView() {
        btnAddDivision.setOnClickListener(this);
        mListView.setOnItemLongClickListener(this);
        mListView.setOnItemClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        getDepartmentList();
    }

    public void initData() {

        mAdapter = new DivisionManagementAdapter(DivisionManagementListActivity.this, mDepartModels);
        mListView.setAdapter(mAdapter);
        refreshList();

    }

    private void refreshList() {
        // With an empty list, the no-department layout is shown and the list is hidden; with any
        // entries it is the other way round.
        mNoDepart.setVisibility(mDepartModels.size() == 0 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(mDepartModels.size() == 0 ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        showPopupWindowDel(mDepartModels.get(position), view, position);
        // Returning true consumes the long press, so the item click, which would open the edit
        // screen, does not also fire.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Example: with maxNum 5 and 5 departments the user gets a limit toast, while with 4
        // departments the add screen opens. With maxNum 0, the add screen always opens.
        if (maxNum == 0) {
            startActivity(new Intent(this, CompileDivisionInfoActivity.class));
        } else {
            if (mDepartModels.size() < maxNum) {
                startActivity(new Intent(this, CompileDivisionInfoActivity.class));
            } else {
                ToastUtils.showToastShort(DivisionManagementListActivity.this, "部门个数已达上限，暂不能添加部门");
            }
        }
    }

    private void showPopupWindowDel(final DepartModel departModel, View v, int position) {
        final PopupWindow popupWindow = new PopupWindow();
        /**布局填充器**/
        View popwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_compile_and_delete, null, false);
        popupWindow.setWidth(DisplayUtils.dp2px(this, 120));
        popupWindow.setHeight(DisplayUtils.dp2px(this, 36));
        // The popup is focusable and given a transparent background, so touches outside it can
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popwindowView);
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(cd);
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        // x is half the row's width minus 30 dp, and y is the row's top on screen. For example, a
        // 1080 px row at density 3 gives x = 540 − 90 = 450.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth() / 2 - DisplayUtils.dp2px(this, 30), location[1]);
        View textDel = popwindowView.findViewById(R.id.tv_del);
        View textCompile = popwindowView.findViewById(R.id.tv_compile);
        textDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the confirmation dialog or the edit screen appears, so
                // it never stays on top of them.
                popupWindow.dismiss();
                showDialog(departModel);
            }
        });
        textCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                toEditDepartmentInfo(departModel);
            }
        });


    }

    /**
     * 到编辑界面
     *
     * @param departModel
     */
    private void toEditDepartmentInfo(DepartModel departModel) {
        Intent intent = new Intent(this, CompileDivisionInfoActivity.class);
        Gson gson = new Gson();
        // The edit screen receives the department serialized under "intent_depart", while the add
        // button opens the same screen without this extra.
        intent.putExtra("intent_depart", gson.toJson(departModel));
        startActivity(intent);
    }

    private void showDialog(final DepartModel departModel) {
        final TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.dialog_del_depart));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                // 删除部门
                delDepartment(departModel);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        toEditDepartmentInfo(mDepartModels.get(position));
    }

    /**
     * 获取部门列表
     */
    private void getDepartmentList() {
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(DivisionManagementListActivity.this);
        loadingDialog.show();
        // Both the success and error callbacks dismiss the loading dialog, so it closes however
        // the request ends.
        APIService.attachErrorHandler(APIService.getInstance(true).getDepartList()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                // ret 0 means success, and 10003 closes this screen. Any other code shows the
                // server's message and leaves the current list unchanged.
                if (result.getRet() == 0) {
                    DepartModelData data = result.getData(DepartModelData.class);
                     // The same data is read twice: once as DepartModelData for the limit, and
                     // once as the "depart_list" array parsed into a fresh list.
                     mDepartModels = (ArrayList<DepartModel>) gson.fromJson(result.getData().getAsJsonArray("depart_list"), new TypeToken<List<DepartModel>>() {
                    }.getType());
                    maxNum = data.getMax_depart_num();
                    // Each load builds the adapter, and an empty list shows the empty state.
                    initData();
                }else if(result.getRet() == 10003){
                    DivisionManagementListActivity.this.finish();
                } else {
                    HllToast.showLongToast(DivisionManagementListActivity.this, result.getMsg());
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loadingDialog.dismiss();
                HllToast.showLongToast(DivisionManagementListActivity.this, getString(R.string.network_error));
            }

        });

    }

    private void delDepartment(final DepartModel departModel) {
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(DivisionManagementListActivity.this);
        loadingDialog.show();
        APIService.attachErrorHandler(APIService.getInstance(true).getDelDepart(getDelDepartmentPra(departModel.getDepart_id()))).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                if (result.getRet() == 0) {
                    HllToast.showLongToast(DivisionManagementListActivity.this, "删除成功");
                    // Removes the same instance that was taken from the list at long press, so no
                    // reload is needed. If it was the last entry, refreshList switches to the
                    // empty state.
                    mDepartModels.remove(departModel);
                    refreshList();
                } else {
                    HllToast.showLongToast(DivisionManagementListActivity.this, result.getMsg());
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loadingDialog.dismiss();
                HllToast.showLongToast(DivisionManagementListActivity.this,"删除失败");
            }

        });

    }

    /**
     * 删除部门列表参数
     *
     * @param depart_id
     * @return
     */
    private Map<String, Object> getDelDepartmentPra(String depart_id) {
        // The id is wrapped as JSON text inside an "args" entry; for example, id "12" becomes args
        // = {"depart_id":"12"}.
        Map<String, Object> map = new HashMap<>();
        map.put("depart_id", depart_id);
        String args = new Gson().toJson(map);
        Map<String, Object> params = new HashMap<>();
        params.put("args", args);
        return params;
    }
}
