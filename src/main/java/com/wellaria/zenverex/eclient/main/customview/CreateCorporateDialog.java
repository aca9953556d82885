package com.wellaria.zenverex.eclient.main.customview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;

/**
 * Asks a user whose company has no details yet to fill them in; ok opens the company creation web
 * page (the meta's ep_create), as the home tab's create button does. from is where it is asked
 * (3: the home screens); the dialog is the same for each.
 */
public class CreateCorporateDialog extends TwoButtonDialog {
    public CreateCorporateDialog(final Context context, int from) {
        super(context, context.getString(R.string.home_old_tab_create_ep_tips), context.getString(R.string.common_create_enterprise),
                context.getString(R.string.home_old_tab_create_ep_ok), context.getString(R.string.leave_out), true);
        setDialogItemClickListener(new DialogItemListener() {
            @Override
            public void ok() {
                Bundle bundle = new Bundle();
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getEp_create()));
                bundle.putString("token", DataHelper.getStringSF(context, "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId());
                ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(context);
            }
        });
    }
}
