/*
 * Account settings screen that shows the user's stored phone number after
 * EStringUtil.getStarString processing and offers three entries: change password, account
 * cancellation and account binding management. initData sets the title and bar color, reads the
 * phone from the default KV store and attaches NoDoubleClickListener handlers. The password entry
 * picks between a routed page and jump2RnSetPassword using a boolean from EUpgradeManager, the
 * cancellation entry opens a web view, and the binding entry routes to its own screen.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.resource3.StringResources;
import app.resource3.LayoutIds;
import app.resource3.ColorIds;

import router.RouteNavigator;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.NoDoubleClickListener;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Route(path = "/mine/MyAccountActivity")
public class MyAccountActivity extends MineMoudleBaseActivity {
    @BindView(8181)
    LinearLayout ll_my_phone;
    @BindView(8151)
    LinearLayout ll_change_password;
    @BindView(8133)
    LinearLayout ll_account_bind_manager;
    @BindView(8153)
    LinearLayout ll_close_an_account;
    /**
     * Displays the phone number after getStarString processing.
     */
    @BindView(9250)
    TextView tv_phone;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutIds.activity_my_account;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4571502);
        setUpTitle(StringResources.mine_str_my_account);
        // The toolbar and status bar get the same color; this works because setUpTitle above has
        // already created the toolbar.
        setBackgroundColor(ColorIds.activity_title_color);
        //隐私号码
        String phone = KVManager.getDefaultKV().get("userTel", "");
        // Bounds 3 and 7 are passed to getStarString; an unset userTel gives the empty default.
        phone = EStringUtil.getStarString(phone, 3, 7);
        tv_phone.setText(phone);

        ll_change_password.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(1870721852);
                // The value use_set_pwd_page_native, false by default, selects the routed
                // set-password page; otherwise jump2RnSetPassword is used.
                if (EUpgradeManager.getBooleanValue("use_set_pwd_page_native", false)) {
                    RouteNavigator.getInstance().build("/login/NewLoginSetPsdActivity").navigation(MyAccountActivity.this);

                } else {
                    // 跳转设置密码页面
                    ESkipUtil.jump2RnSetPassword();
                }
                AppMethodBeat.o(1870721852);
            }
        });

        //注销账号
        ll_close_an_account.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4846122);
                Bundle bundle = new Bundle();
                // The web view receives the account-cancellation URL from the meta H5 list after
                // H5UrlReplaceBaseParams, plus the stored token (empty if none) and the device id.
                bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(MyAccountActivity.this,
                        ESharedUtil.getMeta().getH5_list().getAccount_cancellation()));
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                ESkipUtil.jumpToWebView(MyAccountActivity.this, bundle);
                AppMethodBeat.o(4846122);
            }
        });

        //账号绑定管理
        ll_account_bind_manager.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4797340);
                // Navigates without passing this activity, unlike the password route above.
                RouteNavigator.getInstance().build("/mine/AccountBindManagerActivity").navigation();
                AppMethodBeat.o(4797340);
            }
        });
        AppMethodBeat.o(4571502);
    }

    @Override
    public void onDestroy() {
        // Only adds trace calls around the base cleanup, which removes this activity from
        // EActivityManager.
        AppMethodBeat.i(4565386);
        super.onDestroy();
        AppMethodBeat.o(4565386);
    }

}
