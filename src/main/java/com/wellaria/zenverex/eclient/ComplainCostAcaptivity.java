/*
 * Lets the user file a complaint about an order's cost. The order uuid from the launching intent
 * and the trimmed text the user typed are sent to the complainCost endpoint while a loading dialog
 * is shown. Views are bound in setUpContentView and listeners are attached in setUpView, and a
 * text watcher enables the confirm button when the input has text. When the result is a success or
 * carries ret 20001, the screen posts an order-detail refresh event and closes. Other results and
 * thrown errors show a toast and leave the screen open.
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class ComplainCostAcaptivity extends BaseCommonActivity implements View.OnClickListener {

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Taken from the "intent_order_uuid" extra and sent unchanged; it is null when that extra is
     * absent.
     */
    private String orderUuid;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_complain_cost, R.string.title_complain, 0);

        ButterKnife.bind(this);

        // Read during setUpContentView, so it is set before setUpView attaches the click listener
        // that can reach confirmData.
        orderUuid = getIntent().getStringExtra("intent_order_uuid");
    }

    @Override
    protected void setUpView() {

        btn_confirm.setOnClickListener(this);
        tv_cost.setOnClickListener(this);
        et_input.addTextChangedListener(textWatcher);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_confirm:
                String complain = et_input.getText().toString().trim();

                // The check uses the trimmed text, so input made only of spaces is refused with a
                // toast even though the watcher enabled the button for it.
                if (StringUtils.isEmpty(complain)) {
                    ToastUtils.showToastShort(this, "请输入申诉内容");
                    return;
                }
                confirmData();
                break;
            case R.id.tv_cost:
                // Opens the cost detail screen with no extras; the complaint text stays in place
                // when the user returns.
                startActivity(new Intent(this, CostDetailActivity.class));
                break ;
            default:
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The length is taken before trimming. For example, a single space gives length 1 and
            // enables the button, which the check in onClick then rejects.
            if (s.length() > 0) {
                btn_confirm.setEnabled(true);
            } else {
                btn_confirm.setEnabled(false);
            }
        }
    };

    private void confirmData() {

        // A new loading dialog is created for each submission, and both subscriber callbacks
        // dismiss it before doing anything else.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);

        loadingDialog.show();
        // The request goes through attachErrorHandler before subscribe. The trimmed text is read
        // again here, so it matches what onClick validated.
        APIService.attachErrorHandler(APIService.getInstance(true).complainCost(getConfirmPra(orderUuid, et_input.getText().toString().trim())))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject o) {
                        loadingDialog.dismiss();

                        // The body is parsed into JsonResult so that ret and msg can be read when
                        // the success check fails.
                        JsonResult result = new Gson().fromJson(o, JsonResult.class);
                        if (ApiUtils.isSuccessCode(o)) {
                            EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                            finish();
                        } else if (result.getRet() == 20001) {

                            Toast.makeText(ComplainCostAcaptivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                            EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                            finish();
                        } else {
                            Toast.makeText(ComplainCostAcaptivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        loadingDialog.dismiss();
                        // Thrown errors show a fixed failure toast; the screen and the typed text
                        // stay, so the user can retry.
                        Toast.makeText(ComplainCostAcaptivity.this, "申诉失败" , Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Wraps both fields as one JSON string under the single key "args". For example, uuid "u1" and
     * reason "too high" give {"args": "{\"order_uuid\":\"u1\",\"reason\":\"too high\"}"}, though
     * HashMap may order the keys differently.
     */
    private Map<String, Object> getConfirmPra(String order_uuid, String complain) {
        Map<String, Object> argsMap = new HashMap<>();

        argsMap.put("order_uuid", order_uuid);
        argsMap.put("reason", complain);

        Map<String, Object> intentMap = new HashMap<>();
        intentMap.put("args", new Gson().toJson(argsMap));

        return intentMap;
    }
}
