/*
 * Lets the user choose whether deductions use discounted value first (type 1) or original price
 * first (type 2), and saves that choice to the server. The current setting arrives as a string
 * extra. The radio group keeps PAY_TYPE in step with the checked button. The save button sends
 * PAY_TYPE and closes the screen on success.
 */
package com.wellaria.zenverex.eclient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;

import rx.functions.Action1;

public class SettingDeductionSortingActivity extends BaseCommonActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.radio_sort)
    RadioGroup radio_sort;
    @BindView(R.id.btn_save)
    Button btn_save;

    private static final int PAY_TYPE_GIVING = 1; // 1优惠优先
    private static final int PAY_TYPE_ORGINAL = 2; // 2原价优先

    /**
     * Sort type to send. It starts at 1, and only setUpView or a radio change alter it.
     */
    private int PAY_TYPE = PAY_TYPE_GIVING;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_setting_deduction_sort, R.string.title_setting_deduction_sort, 0);
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpView() {
        // Only the string "2" selects original-first. An empty or missing extra, or any other
        // value, keeps type 1.
        String pay_sort_type = getIntent().getExtras().getString("pay_sort_type", "");

        if (!StringUtils.isEmpty(pay_sort_type)) {
            if ("2".equals(pay_sort_type)) {
                PAY_TYPE = PAY_TYPE_ORGINAL;
                radio_sort.check(R.id.radiobtn_original);
            }
        }
        // The listener is attached after the initial check, so that check does not fire
        // onCheckedChanged. PAY_TYPE is set directly above instead.
        radio_sort.setOnCheckedChangeListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radiobtn_giving) {
            PAY_TYPE = PAY_TYPE_GIVING;
        } else if (checkedId == R.id.radiobtn_original) {
            PAY_TYPE = PAY_TYPE_ORGINAL;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the save button is registered for clicks, so any click here saves the current
        // PAY_TYPE.
        getSavePaySort(PAY_TYPE);
    }


    private void getSavePaySort(int sort_type) {
        // When offline, the request is skipped and only a toast is shown, so no loading dialog is
        // left open.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            ToastUtils.showToastLong(SettingDeductionSortingActivity.this, getString(R.string.network_error));
            return;
        }
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).vanPaySort(getPaySortParam(sort_type)))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {
                        disMissLoadingDialog();
                        Gson g = new Gson();
                        JsonResult r = g.fromJson(result, JsonResult.class);
                        if (r.getRet() == 0) {
                            ToastUtils.showToastLong(SettingDeductionSortingActivity.this, "保存成功");
                            finish();
                        } else {
                            // A failure with an empty message falls back to the generic network
                            // error text.
                            ToastUtils.showToastLong(SettingDeductionSortingActivity.this, TextUtils.isEmpty(r.getMsg()) ? getString(R.string.network_error) : r.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disMissLoadingDialog();
                        ToastUtils.showToastLong(SettingDeductionSortingActivity.this, getString(R.string.network_error));
                    }
                });
    }

    /**
     * Wraps the arguments as a JSON string under "args". For type 2 the result is a map with args
     * = {"pay_sort_type":2} as text.
     */
    public HashMap<String, Object> getPaySortParam(int sort_type) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> args = new HashMap<>();

        args.put("pay_sort_type", sort_type);

        map.put("args", new Gson().toJson(args));
        return map;
    }

}
