/*
 * Screen for asking the server to change the driver of the order named by the "intent_order_uuid"
 * extra. Choosing a radio button stores that button's label as `reason`. Confirm checks that a
 * choice exists, shows a loading dialog, sends the order uuid and the reason as JSON args, and
 * passes the reply to handleResult. handleResult decides by the ret code whether to reopen the
 * order detail, refresh it, or report a status mismatch.
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.ToastUtils;

import java.util.HashMap;

import rx.functions.Action1;

public class ChangeDriverActivity2 extends BaseCommonActivity implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    /**
     * Read from the intent during content setup; it is sent in the request and forwarded to the
     * reopened detail screen.
     */
    private String order_uuid;
    /**
     * Holds the visible label of the checked radio button, and that text itself is what the server
     * receives as the reason.
     */
    private String reason;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_change_driver, R.string.title_change_driver, 0);
        ButterKnife.bind(this);
        initOrder();
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    public void initOrder() {
        order_uuid = getIntent().getStringExtra("intent_order_uuid");
    }


    private void initView() {
        btnConfirm.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the child whose id matches checkedId and stores its text; only the matched child
        // is cast to RadioButton.
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (checkedId == radioGroup.getChildAt(i).getId()) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                this.reason = rb.getText().toString();
                break;
            }
        }

    }

    public void confirm() {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when nothing is checked, so this blocks sending a
        // request with a null reason.
        if (selectedId <= 0) {
            ToastUtils.showToastShort(this, "请选择原因");
            return;
        }
        // The dialog is dismissed on both the success and error paths before any further handling.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        APIService.attachErrorHandler(APIService.getInstance(true).vanChangeDriver(getChangeDriverPra()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        handleResult(jsonObject);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        ToastUtils.showToastShort(ChangeDriverActivity2.this, "网络异常,更换司机失败");
                    }
                });
    }

    private void handleResult(JsonObject jsonObject) {
        Gson g = new Gson();
        JsonResult r = g.fromJson(jsonObject, JsonResult.class);
        // ret 0 closes the old detail screen by event and opens a fresh one with status 0. ret
        // 20002 finishes and asks the detail screen to refresh. ret 10009 or 20003 reports a
        // status mismatch. Any other code does nothing, leaving this screen open.
        switch (r.getRet()) {
            case 0:
                EventBusUtils.post(new HashMapEvent("orderdetail_close"));
                Intent intent = new Intent(this, OrderDetailActivity.class);
                // NEW_TASK lets the detail screen start even though this activity finishes right
                // after.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("intent_order_status", 0);
                intent.putExtra("intent_order_uuid", order_uuid);
                startActivity(intent);
                finish();
                break;
            case 20002:
                finish();
                EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                break;
            case 10009:
            case 20003:
                statusInconsistentDispose(r);//订单状态不一致处理
                break;
        }

    }

    private void statusInconsistentDispose(JsonResult result) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Listeners receive the mismatch as a map flag under the inconsistent-status action, and
        // the screen then closes.
        map.put("order_inconsisitent", true);
        EventBusUtils.post(new HashMapEvent("action_order_statue_inconsisitent", map));
        finish();
    }

    private void handleOrderStatusResult(JsonObject jsonObject) {
        Gson g = new Gson();
        JsonResult r = g.fromJson(jsonObject, JsonResult.class);
        switch (r.getRet()) {
            case 0:
                finish();
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("orderStatus", r.getData().get("order_status").getAsInt());
                EventBusUtils.post("orderStatusInconsistent", map);
                break;
            default:
                ToastUtils.showToastShort(this, "更换司机失败");
                break;
        }
    }

    /**
     * Wraps order_uuid and reason into a JSON string under "args", producing
     * {"args":"{\"order_uuid\":...,\"reason\":...}"}.
     */
    public HashMap<String, Object> getChangeDriverPra() {
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        HashMap<String, Object> params2 = new HashMap<String, Object>();
        params1.put("order_uuid", order_uuid);
        params1.put("reason", reason);
        params2.put("args", new Gson().toJson(params1));
        return params2;
    }

}
