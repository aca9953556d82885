/*
 * Runs the settings screen: a push-notification switch stored in shared preferences, links to
 * password change, the account pages and the fee page, the app version, and logout. One click
 * listener dispatches on the view ID. Logout calls the server. Only when the server reports
 * success does it clear the saved token and role, call UserUtil.LogoutIm and restart at
 * HomeActivity. The activity also listens on the event bus and closes itself on a
 * "finishEditPassword" event, so it stays registered until onDestroy.
 */
package com.wellaria.zenverex.eclient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.customview.SwitchView;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.im.chat.utils.UserUtil;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.SharedUtil;

import rx.functions.Action1;

public class SettingActivity extends BaseCommonActivity implements View.OnClickListener {

    @BindView(R.id.switchView)
    public SwitchView switchView;
    @BindView(R.id.rl_change_pass)
    public RelativeLayout rl_change_pass;
    @BindView(R.id.rl_rules)
    public RelativeLayout rl_rules;
    @BindView(R.id.btn_logout)
    public Button btn_logout;
    @BindView(R.id.rl_about)
    public RelativeLayout rl_about;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.rl_standard)
    public RelativeLayout rl_standard;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.old_activity_setting, R.string.title_setting, 0);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
    }

    @Override
    protected void setUpView() {
        switchView.setOnClickListener(this);
        // The switch starts from the stored flag and defaults to on when nothing has been saved
        // yet.
        switchView.setOpened(SharedUtil.getBooleanValue(this, "push_no_is_enotify", true));
        rl_about.setOnClickListener(this);
        rl_change_pass.setOnClickListener(this);
        rl_rules.setOnClickListener(this);
        rl_standard.setOnClickListener(this);
        btn_logout.setOnClickListener(this);
        tv_version.setText("V" + ApiUtils.getVersionInfo(this));
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switchView:
                // Saves the switch state as it reads after the click, under the same key the
                // switch was loaded from.
                SharedUtil.saveBoolean(SettingActivity.this, "push_no_is_enotify", switchView.isOpened());
                break;
            case R.id.rl_change_pass:
                Intent intent = new Intent(SettingActivity.this, PassWordActivity.class);
                startActivity(intent);
                UploadMessageHttp.sendDataReport("epappmenu_set_02");
                break;
            // Rules and about share one target. The clicked view's resource ID goes along as
            // "currentItem", so AccountActivity receives a resource ID in that extra.
            case R.id.rl_rules:
            case R.id.rl_about:
                toDetail(v.getId());
                break;
            case R.id.rl_standard:
                go2Fee();
                UploadMessageHttp.sendDataReport("epappmenu_set_05");
                break;
            case R.id.btn_logout:
                logOut();
                break;
        }
    }


    public void toDetail(int currentItem) {
        Intent intent = new Intent(SettingActivity.this, AccountActivity.class);
        intent.putExtra("currentItem", currentItem);
        startActivity(intent);
    }

    private void go2Fee() {
        Intent intent = new Intent();
        intent.setClass(SettingActivity.this, FeeActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the loading dialog first. Both the result callback and the error callback dismiss it,
     * so it closes whether the call succeeds or fails.
     */
    private void logOut() {
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).looOut())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        disMissLoadingDialog();
                        JsonResult result = new Gson().fromJson(jsonObject, JsonResult.class);
                        // Only ret 0 counts as success. Any other value shows the server's message
                        // and leaves the token and role untouched.
                        if (result.getRet() == 0) {
                            ApiUtils.saveToken(SettingActivity.this, "");//注销成功，清空token
                            SharedUtil.saveString(SettingActivity.this, "role", "");
                            UserUtil.LogoutIm();
                            Intent intent = new Intent(SettingActivity.this, HomeActivity.class);
                            // CLEAR_TOP finishes the activities stacked above an existing
                            // HomeActivity, and finish closes this screen, so the settings page
                            // does not stay in the back stack after logout.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            Toast.makeText(SettingActivity.this, "退出成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SettingActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disMissLoadingDialog();
                        Toast.makeText(SettingActivity.this, SettingActivity.this.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Closes the settings screen when a "finishEditPassword" event arrives. All other events are
     * ignored.
     */
    public void onEvent(HashMapEvent hashMapEvent) {
        if ("finishEditPassword".equals(hashMapEvent.event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the event bus keeps no reference to this destroyed activity.
        EventBusUtils.unregister(this);
    }
}
