/*
 * Shows a full-width promotional image popup in a transparent dialog. The dialog is built once in
 * the constructor, so show and dismiss can be called at any time afterward. Tapping the image
 * opens jumpUrl as a web page, passing the stored token and the device id, and then closes the
 * popup. The close icon only closes it. Showing, image clicks and close clicks each report a
 * separate analytics event, all tagged with the same popup_name.
 */
package app.order.dialog;

import app.timer.H5UrlHelper;
import app.timer.ClickRouter;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import app.corporate.res.LayoutIds;
import app.corporate.client.feature.order.StyleIds;
import app.corporate.res.ViewIds;
import app.image.loader.ImageLoader;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class OrderReferPopup {
    public Context context;
    public Dialog dialog;
    public String jumpUrl;
    public ImageView closeView;
    public ImageView popupImage;
    public String imageUrl;

    public OrderReferPopup(Context context, String imageUrl, String jumpUrl) {
        AppMethodBeat.i(4513685);
        this.context = context;
        this.imageUrl = imageUrl;
        this.jumpUrl = jumpUrl;
        initView();
        AppMethodBeat.o(4513685);
    }

    public final void initView() {
        AppMethodBeat.i(515407034);
        // The dialog is created here with its view, so the null checks in show and dismiss pass
        // once the constructor has run.
        dialog = new Dialog(context, StyleIds.TransparentDialog);
        View view = View.inflate(context, LayoutIds.dialog_order_done_ad, null);

        closeView = view.findViewById(ViewIds.img_close);
        popupImage = view.findViewById(ViewIds.img_popup);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // A minimum width equal to the screen width in pixels makes the content span the whole
        // screen.
        view.setMinimumWidth(screenWidth);
        // An empty URL leaves the image view blank, but it stays clickable.
        if (!EStringUtil.isEmpty(imageUrl)) {
            ImageLoader.with(context).loadUrl(imageUrl).into(popupImage);
        }
        popupImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppMethodBeat.i(4769434);
                ArgusHookContractOwner.hookViewOnClick(v);
                // An empty jumpUrl skips navigation, but the click is still reported and the popup
                // still closes.
                if (!EStringUtil.isEmpty(jumpUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", jumpUrl);
                    // The token defaults to an empty string when none is stored, so the page is
                    // opened without one.
                    bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                    bundle.putString("deviceid", H5UrlHelper.getDeviceId(context));
                    ClickRouter.openWebPage(context, bundle);
                }
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("popup_name", "转介绍弹窗");
                ESensorsDataUtil.reportSensorsData("ep_orderdetail_refer_popup_click",
                        properties);
                // Calls the outer dismiss, which null-checks the dialog before closing it.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4769434);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppMethodBeat.i(4771622);
                ArgusHookContractOwner.hookViewOnClick(v);
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("popup_name", "转介绍弹窗");
                ESensorsDataUtil.reportSensorsData("ep_orderdetail_refer_popup_close",
                        properties);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4771622);
            }
        });
        dialog.setContentView(view);
        // Taps outside the dialog do not close it, so the image and the close icon are the paths
        // that report a click event on closing.
        dialog.setCanceledOnTouchOutside(false);
        AppMethodBeat.o(515407034);

    }

    public void show() {
        AppMethodBeat.i(4797565);
        if (dialog != null) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("popup_name", "转介绍弹窗");
            // The exposure event is reported on every show call, before the dialog appears.
            ESensorsDataUtil.reportSensorsData("ep_orderdetail_refer_popup_expo",
                    properties);
            dialog.show();
        }
        AppMethodBeat.o(4797565);
    }

    public void dismiss() {
        AppMethodBeat.i(4838773);
        if (dialog != null) {
            dialog.dismiss();
        }
        AppMethodBeat.o(4838773);
    }
}
