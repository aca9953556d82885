/*
 * Drives the home page's enterprise-certification card: it inflates the card, fills its title,
 * tip, optional label image and button from a certification status, and routes button taps.
 * initView must run before initHelperView, which looks up the child views in the inflated root and
 * installs the click listener, and both must precede bindAuthState, which writes to those views.
 * The status passed to bindAuthState is kept in a field, so the click handler and the click
 * analytics later act on the last status shown. Each bind with data also reports an exposure
 * analytics event.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.Gson;
import com.wellaria.zenverex.common.entity.AuthGuideBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;

import java.util.HashMap;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.ColorResourceIds;

/**
 * <p>
 * 首页企业认证模块帮助类
 */
public class EnterpriseAuthHelper extends ViewHelper {

    /**
     * Last certification status shown (1 to 4 are handled). It stays 0 until bindAuthState gets
     * non-null info, and in that state a click reports empty labels and navigates nowhere.
     */
    private int status;

    private NewHomeFragmentViewModel viewModel;
    private ConstraintLayout createEpLayout;
    private TextView tips;
    private ImageView tipsIv;
    private TextView btnCommit;
    private TextView title;

    public EnterpriseAuthHelper(Context context, NewHomeFragmentViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    /**
     * A null info hides the whole card and leaves the stored status unchanged. Any status outside
     * 1 to 4 keeps the texts from the previous bind, while the label image and the exposure event
     * are still handled.
     */
    public void bindAuthState(AuthGuideBean info, int status) {
        // Reset to visible on every bind because status 1 may hide the tip, and a later bind with
        // another status must show it again.
        tips.setVisibility(View.VISIBLE);
        if (info != null) {
            this.status = status;
            createEpLayout.setVisibility(View.VISIBLE);
            if (status == 1) {
                title.setText(StringResourceIds.home_str_enterprise_certification);
                // The tip is hidden when either stored flag is set: the integer flag equal to 1,
                // or the boolean economic-version flag true. A missing integer defaults to 0,
                // which counts as not set.
                boolean isMatchmaking = KVManager.getDefaultKV().get("user_is_matchmaking", Integer.valueOf(0)) == 1 || KVManager.getDefaultKV().get("is_app_economic_version", false);
                if (!isMatchmaking) {
                    tips.setText(StringResourceIds.home_createep_tips1);
                } else {
                    tips.setVisibility(View.GONE);
                }
                btnCommit.setText(StringResourceIds.home_createep_current);
            } else if (status == 2) {
                title.setText(StringResourceIds.home_str_enterprise_certification);
                tips.setText(StringResourceIds.home_createep_tips2);
                btnCommit.setText(StringResourceIds.home_createep_ting);
            } else if (status == 3) {
                title.setText(StringResourceIds.home_createep_success);
                tips.setText(StringResourceIds.home_createep_tips3);
                btnCommit.setText(StringResourceIds.common_str_order_now);
            } else if (status == 4) {
                title.setText(StringResourceIds.home_str_enterprise_certification);
                tips.setText(StringResourceIds.home_createep_tips4);
                btnCommit.setText(StringResourceIds.common_create_enterprise_tips12);
            }
            // With no label URL the image is hidden, so a reused card never keeps an image from an
            // earlier bind.
            if (EStringUtil.isEmpty(info.getLabelUrl())) {
                tipsIv.setVisibility(View.GONE);
            } else {
                tipsIv.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(info.getLabelUrl())
                        .apply(new RequestOptions())
                        .into(tipsIv);
            }

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("module_name", "企业认证");
            ESensorsDataUtil.reportSensorsData("ep_homepage_enterprisecertification_expo", properties);
        } else {
            createEpLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the stored status to fixed state and button labels for the click event. Any other
     * value, such as the initial 0, sends empty strings for both.
     */
    private void reportClick() {
        String btnName = "";
        String status = "";
        // Switches on this.status explicitly because the local variable named status shadows the
        // field.
        switch (this.status) {
            case 1:
                status = "未认证";
                btnName = "立即认证";
                break;
            case 2:
                status = "认证中";
                btnName = "认证中";
                break;
            case 3:
                status = "认证成功";
                btnName = "立即下单";
                break;
            case 4:
                status = "认证失败";
                btnName = "重新认证";
                break;
            default:
                break;
        }

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button_name", btnName);
        properties.put("module_state", status);
        ESensorsDataUtil.reportSensorsData("ep_homepage_enterprisecertification_click", properties);
    }

    @Override
    public void initView() {
        // Inflated with a null parent, so the layout's root layout parameters are not applied
        // here.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_create_ep_auth, null);
    }

    @Override
    public void initHelperView() {
        createEpLayout = mRootView.findViewById(ViewIds.create_ep_cl);
        tips = mRootView.findViewById(ViewIds.tips);
        tipsIv = mRootView.findViewById(ViewIds.tips_iv);
        btnCommit = mRootView.findViewById(ViewIds.btn_commit);
        title = mRootView.findViewById(ViewIds.title);
        // FastListener's fastClick is the hook overridden here. The analytics event is sent before
        // navigation, for every status including unhandled ones.
        btnCommit.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                reportClick();
                // Statuses 1, 2 and 4 all open the verification web page. The URL comes from the
                // meta configuration, and base parameters are substituted into it. The stored
                // token and the device id are passed alongside in the bundle.
                if (status == 1 || status == 2 || status == 4) {
                    Bundle bundle = new Bundle();
                    String h5Url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, ESharedUtil.getMeta().getH5_list().getVerify_detail());
                    bundle.putString("url", h5Url);
                    bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                    bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                    ESkipUtil.jumpToWebView(mContext, bundle);

                    UniLog.radar("enterprise_certification", "频繁进入企业认证");

                } else if (status == 3) {
                    HllLog.iOnline("首页 点击企业认证下单 orderForm=" + new Gson().toJson(ESharedUtil.getOrderForm()));
                    ESkipUtil.jumpToOrderHome("");
                }
            }
        });
        // Button colour follows the economic-version flag: the economic main colour when it is
        // true, otherwise the blue resource.
        btnCommit.setTextColor(mContext.getColor(KVManager.getDefaultKV().get("is_app_economic_version", false) ? ColorResourceIds.color_economic_main : ColorResourceIds.color_3377FF));
    }

}
