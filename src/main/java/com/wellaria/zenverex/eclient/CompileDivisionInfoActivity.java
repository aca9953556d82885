/*
 * Lets the user type a department name and saves it to the server. It creates a new department
 * when the intent carries no "intent_depart" JSON, and updates that department otherwise.
 * setUpContentView parses the extra into mDepartModel and pre-fills the field. The save menu item
 * then checks the trimmed name and, depending on whether mDepartModel is null, calls
 * createDepartInfo or changeDepartInfo. Each request carries a JSON string under the single key
 * "args", and a ret of 0 posts an "action_depart_list" event and closes the screen.
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.DepartModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * function:编辑/新建部门信息的界面
 */
public class CompileDivisionInfoActivity extends BaseCommonActivity {

    @BindView(R.id.edt_department)
    ContainsEmojiEditText mDepartment;
    /**
     * Original name from the passed model; it is only used to pre-fill the field and to place the
     * cursor at its end.
     */
    private String name;
    /**
     * Null in create mode; a non-null value selects the update path and supplies the depart_id
     * that getChangeDepartPra sends.
     */
    private DepartModel mDepartModel;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_compile_division_info, R.string.title_compile_division_info, 0);
        ButterKnife.bind(this);
        // Asks for the soft keyboard to be shown when the window gets focus, so the name can be
        // typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Gson gson = new Gson();
        // A missing extra gives a null string, for which Gson returns null, and the screen then
        // stays in create mode.
        mDepartModel = gson.fromJson(getIntent().getStringExtra("intent_depart"), DepartModel.class);
        if (mDepartModel != null) {
            name = mDepartModel.getName_cn();
            mDepartment.setText(name);
            mDepartment.setSelection(name.length());
        }
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the save item acts, yet every item returns true. A name made only of spaces trims
        // to empty and is refused with a toast before any request is sent.
        if (item.getItemId() == R.id.menu_save) {
            if (StringUtils.isEmpty(mDepartment.getText().toString().trim())) {
                ToastUtils.showToastShort(this, "请输入部门名称");
            } else {
            	if (mDepartModel == null){
            		createDepartInfo();
            	}else {
            		changeDepartInfo();
            	}
            }
        }
        return true;
    }

    @Override
    protected void setUpMenu(int menuId) {
        // Always inflates menu_save_staff, whatever menuId is passed in.
        super.setUpMenu(R.menu.menu_save_staff);
    }

    /**
     * 新增部门
     * */
    private void createDepartInfo() {

        // The loading dialog is dismissed in both callbacks, so success, a non-zero ret and a
        // thrown error all close it.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        APIService.attachErrorHandler(
        APIService.getInstance(true).getAddDepart(getAddDepartPra()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        // A ret of 0 counts as success; any other value shows the server's msg and
                        // keeps the screen open so the name can be changed and saved again.
                        if(result.getRet() == 0) {
                            HllToast.showLongToast(CompileDivisionInfoActivity.this, "添加成功");
                            // Posted before finish so that subscribers to "action_depart_list"
                            // hear about the new department.
                            EventBusUtils.post(new HashMapEvent("action_depart_list"));
                            CompileDivisionInfoActivity.this.finish();
                        } else {
                            HllToast.showLongToast(CompileDivisionInfoActivity.this, result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        HllToast.showLongToast(CompileDivisionInfoActivity.this, "添加失败");
                    }
                });
    }
    
    /**
     * 编辑部门
     * */
    private void changeDepartInfo() {
    	
        // Same flow as createDepartInfo, but it calls the update endpoint and uses different toast
        // wording.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        APIService.attachErrorHandler(
        APIService.getInstance(true).getUpdateDepart(getChangeDepartPra()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if(result.getRet() == 0) {
                            HllToast.showLongToast(CompileDivisionInfoActivity.this, "编辑成功");
                            EventBusUtils.post(new HashMapEvent("action_depart_list"));
                            CompileDivisionInfoActivity.this.finish();
                        } else {
                            HllToast.showLongToast(CompileDivisionInfoActivity.this, result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        HllToast.showLongToast(CompileDivisionInfoActivity.this, "编辑失败");
                    }
                });
    }
    
    
    /**
     * Wraps the name as nested JSON: a typed "Sales " becomes {"args": "{\"name_cn\":\"Sales\"}"},
     * where the value of args is a string, not an object.
     */
    private Map<String, Object> getAddDepartPra() {
        Map<String, Object> args = new HashMap<>();
        args.put("name_cn", mDepartment.getText().toString().trim());
        Map<String, Object> pra = new HashMap<>();
        pra.put("args", new Gson().toJson(args));
        return pra;
    }

    /**
     * Same shape as getAddDepartPra plus depart_id. It dereferences mDepartModel, so it is only
     * reached through changeDepartInfo, which runs only when the model is non-null.
     */
    private Map<String, Object> getChangeDepartPra() {
        Map<String, Object> args = new HashMap<>();
        args.put("name_cn", mDepartment.getText().toString().trim());
        args.put("depart_id", mDepartModel.getDepart_id());
        Map<String, Object> pra = new HashMap<>();
        pra.put("args", new Gson().toJson(args));
        return pra;
    }
}
