/*
 * Shows a centred modal popup telling the user that a feature needs an upgrade. Its wording,
 * buttons and targets depend on two flags. One is the user's role from ESharedUtil.getRole(). The
 * other is whether the stored app version value equals 4, the brand-customised case. With the
 * role, a confirm button opens an H5 page and a cancel button closes the popup. Without it, a
 * single acknowledge button only closes it. An exposure event is reported when the popup is built,
 * and a click event each time a button or the tips text is tapped.
 */
package com.wellaria.zenverex.common.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.constant.EquityConstKt;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;

import hll.design.HllDesignButton;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * @desc: 版本升级引导弹窗
 * </pre>
 */
public class EPVersionUpgradePop extends BasePopupWindow {
    private String mFunctionName;//功能名称
    private Context mCtx;
    private boolean isCustomizedVersion;

    public EPVersionUpgradePop(Context ctx, String functionName) {
        super(ctx);
        mCtx = ctx;
        mFunctionName = functionName;
        hideKeyboardOnShow(true);
        setOutSideDismiss(false);
        setContentView(R.layout.pop_version_upgrade);
        setPopupGravity(Gravity.CENTER);

        // The background colour is the dim layer drawn behind the centred content.
        setBackground(new ColorDrawable(mCtx.getResources().getColor(R.color.color_BF0f1229)));

        // A missing key reads as the default 2, so the popup counts as customised only when 4 is
        // stored.
        isCustomizedVersion = KVManager.getDefaultKV().get("app_current_version", Integer.valueOf(2)).intValue() == 4;//品牌定制版

        // This must come after setContentView and the flag: initView looks up views in that layout
        // and reads isCustomizedVersion.
        initView();
    }


    private void initView() {
        ImageView topImage = findViewById(R.id.ivTop);
        TextView contentView = findViewById(R.id.content);
        TextView tipsView = findViewById(R.id.tips);
        TextView cancelView = findViewById(R.id.cancelBtn);
        HllDesignButton okButton = findViewById(R.id.okBtn);
        // The theme mode is passed to the design-library button as a bare number.
        okButton.setThemeMode(4);

        // Tapping the tips opens the version-selection page and reports a click, but the popup
        // stays open.
        tipsView.setOnClickListener(v -> {
            sensorPopupExpoOrClick(tipsView.getText().toString());
            ESkipUtil.navigation(mCtx, 1,
                    ENeedAbandonedUtil.H5UrlReplaceBaseParams(mCtx, ESharedUtil.getMeta().getH5_list().getEp_version_select()));
        });
        // The template gets two arguments, the function name and its equity name. It is parsed as
        // HTML, so markup in the string resource is rendered.
        contentView.setText(Html.fromHtml(mCtx.getString(getContentRes(), mFunctionName, EquityConstKt.getEquityName(mFunctionName))));

        if (ESharedUtil.getRole()) {
            cancelView.setVisibility(View.VISIBLE);
            okButton.setText(isCustomizedVersion ? "去开通" : "去升级");
            cancelView.setText(isCustomizedVersion ? "暂不开通" : "暂不升级");
            // Navigation starts before the click is reported and the popup is dismissed. The
            // reported label is the button's current text, so it matches the text set above.
            okButton.setOnClickListener(v -> {
                String h5Url = isCustomizedVersion ?
                        ESharedUtil.getMeta().getH5_list().getBrand_custom_introduce()
                        : ESharedUtil.getMeta().getH5_list().getEp_version_select();
                ESkipUtil.navigation(mCtx, 1,
                        ENeedAbandonedUtil.H5UrlReplaceBaseParams(mCtx, h5Url));
                sensorPopupExpoOrClick(okButton.getText().toString());
                dismiss();
            });
        } else {
            okButton.setText("我知道了");
            okButton.setOnClickListener(v -> {
                sensorPopupExpoOrClick(okButton.getText().toString());
                dismiss();
            });
            // The cancel listener below is still attached on this path, but the view is hidden.
            cancelView.setVisibility(View.GONE);
        }

        cancelView.setOnClickListener(v -> {
            sensorPopupExpoOrClick(cancelView.getText().toString());
            dismiss();
        });

        if (isCustomizedVersion) {
            topImage.setImageDrawable(mCtx.getResources().getDrawable(R.drawable.ic_open_brand_rights));
            // The tips link is hidden here, so customised users only reach the brand page through
            // the confirm button.
            tipsView.setVisibility(View.GONE);
        }
        // An empty name means this reports exposure once, when the popup is constructed rather
        // than when it is shown.
        sensorPopupExpoOrClick("");
    }

    /**
     * Chooses one of eight templates from three checks: is this the staff or department management
     * feature, is the popup customised, and does the user have the role. For example, that feature
     * with customisation and the role gives template_6. Any other feature without customisation
     * and without the role gives template_1.
     */
    private int getContentRes() {
        if ("员工或部门管理".equals(mFunctionName)) {
            if (isCustomizedVersion) {
                return ESharedUtil.getRole() ? R.string.common_str_version_upgrade_template_6 :
                        R.string.common_str_version_upgrade_template_7;
            } else {
                return ESharedUtil.getRole() ? R.string.common_str_version_upgrade_template_4
                        : R.string.common_str_version_upgrade_template_5;
            }
        } else {
            if (isCustomizedVersion) {
                return ESharedUtil.getRole() ? R.string.common_str_version_upgrade_template_2
                        : R.string.common_str_version_upgrade_template_3;
            } else {
                return ESharedUtil.getRole() ? R.string.common_str_version_upgrade_template_0
                        : R.string.common_str_version_upgrade_template_1;
            }
        }
    }

    // 按钮名为空时上报曝光，否则上报点击
    private void sensorPopupExpoOrClick(String btnName) {
        Map<String, Object> mapParam = new HashMap<>();
        // Every event names the popup after the function name plus a fixed suffix, and records the
        // role flag as one of two labels.
        mapParam.put("popup_name", mFunctionName + "弹窗");
        mapParam.put("user_role", ESharedUtil.getRole() ? "超管" : "非超管");
        if (!EStringUtil.isEmpty(btnName)) {
            mapParam.put("button_name", btnName);
            ESensorsDataUtil.reportSensorsData("ep_popup_click", mapParam);
        } else {
            ESensorsDataUtil.reportSensorsData("ep_popup_expo", mapParam);
        }
    }
}
