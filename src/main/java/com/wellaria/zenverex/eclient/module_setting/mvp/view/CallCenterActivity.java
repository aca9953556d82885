package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;

/** 客服中心 of the old homes and the old mine tab: opens the page that the caller names, else the meta's call-center page, in the web screen, as the mine tab does. */
@Route(path = "/mine/CallCenterActivity")
public class CallCenterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().getH5_list().getCall_center_index()));
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        // A caller that names the page (the old mine tab, the other old home) hands its url and token on.
        if (getIntent().getExtras() != null) {
            bundle.putAll(getIntent().getExtras());
        }
        ESkipUtil.jumpToWebView(this, bundle);
        finish();
    }
}
