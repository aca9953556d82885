/*
 * Shows an order's share bottom sheet with a full-screen tinted mask laid over the host activity,
 * and turns button taps into share requests or a copied link. show adds the mask, shows the sheet
 * with its window dim set to zero, then binds views in initView. Taps pass through
 * FastClickDispatcher to fastClick, which picks a numeric type list and calls ShareUtils.toShare
 * with this object as both listeners. beforeShare then sets the link from buildShareUrl plus a
 * per-channel sources tag. For unmanned-vehicle orders, the two tick boxes are appended to that
 * link as optLoad and optUnLoad, and analytics events are reported on exposure and on every tap.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.common.customview.BottomView;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.sharesdk.Share;
import com.wellaria.zenverex.sharesdk.ShareDialog;
import com.wellaria.zenverex.sharesdk.ShareEnum;
import com.wellaria.zenverex.sharesdk.ShareInfo;
import com.wellaria.zenverex.sharesdk.listeners.ShareClickListener;
import com.wellaria.zenverex.sharesdk.utils.ShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.click.FastClickDispatcher;

/**
 * Implements the QQ SDK IUiListener and the share SDK ShareClickListener so one instance can be
 * handed to toShare for both roles.
 */
public class OrderShareDialog extends BottomView implements IUiListener, ShareClickListener, FastListener {
    public final Activity activity;
    public final OrderDetailInfo orderDetailInfo;
    public final ShareActivityConfig shareActivityConfig;
    /**
     * Substituted for the {$random_uuid} placeholder in every link that buildShareUrl produces.
     */
    public final String randomUuid;
    public final Share share;
    /**
     * Null until initView runs, so isLoadingChecked and isUnloadingChecked both test for null and
     * report false in that case.
     */
    public ImageView loadingCheckBox;
    public ImageView unloadingCheckBox;
    /**
     * Non-null only while a mask view is attached to the activity's decor view; removeMask resets
     * it to null.
     */
    public View maskView;

    public OrderShareDialog(Activity activity, OrderDetailInfo orderDetailInfo, String randomUuid, Share share, ShareActivityConfig shareActivityConfig) {
        // initView reads its child views from convertView, so it is only called from show, after
        // super.show.
        super(activity, StyleRes2.BottomViewTheme_ShareMask, LayoutRes2.biz_slide_dialog_share);
        setAnimation(StyleRes2.BottomToTopAnim);
        this.activity = activity;
        this.orderDetailInfo = orderDetailInfo;
        this.randomUuid = randomUuid;
        this.shareActivityConfig = shareActivityConfig;
        this.share = share;
    }

    /**
     * Runs on every show call, so listeners and tip texts are re-bound each time the sheet opens.
     */
    public final void initView() {
        ImageView ic_close = convertView.findViewById(ViewIds.ic_close);
        TextView tv_close = convertView.findViewById(ViewIds.tv_close);
        LinearLayout share_wechat = convertView.findViewById(ViewIds.share_wechat);
        LinearLayout share_wechat_moments = convertView.findViewById(ViewIds.share_wechat_moments);
        LinearLayout share_qq = convertView.findViewById(ViewIds.share_qq);
        LinearLayout share_message = convertView.findViewById(ViewIds.share_message);
        LinearLayout share_copylink = convertView.findViewById(ViewIds.share_copylink);
        LinearLayout share_dingding = convertView.findViewById(ViewIds.share_dingding);
        RelativeLayout ll_share_tips = convertView.findViewById(ViewIds.ll_share_tips);
        TextView tv_trip_share_title = convertView.findViewById(ViewIds.tv_trip_share_title);
        TextView tv_trip_share_content = convertView.findViewById(ViewIds.tv_trip_share_content);
        TextView lookCar = convertView.findViewById(ViewIds.tv_look_car);
        TextView lookTime = convertView.findViewById(ViewIds.tv_look_time);
        LinearLayout llUnmannedPermission = convertView.findViewById(ViewIds.ll_unmanned_share_permission);
        loadingCheckBox = convertView.findViewById(ViewIds.cb_forbid_unmanned_loading);
        unloadingCheckBox = convertView.findViewById(ViewIds.cb_forbid_unmanned_unloading);
        View clickForbidUnmannedLoading = convertView.findViewById(ViewIds.click_forbid_unmanned_loading);
        View clickForbidUnmannedUnloading = convertView.findViewById(ViewIds.click_forbid_unmanned_unloading);
        // The reward tips block appears only when a config exists with a positive launch id, and
        // the title and subtitle are each hidden when empty.
        if (shareActivityConfig != null && shareActivityConfig.getLaunchId() > 0) {
            ll_share_tips.setVisibility(View.VISIBLE);
            tv_trip_share_title.setVisibility(EStringUtil.isEmpty(shareActivityConfig.getTitle()) ? View.GONE : View.VISIBLE);
            tv_trip_share_title.setText(EStringUtil.isEmpty(shareActivityConfig.getTitle()) ? "" : shareActivityConfig.getTitle());
            String content = EStringUtil.isEmpty(shareActivityConfig.getSubTitle()) ? "" : shareActivityConfig.getSubTitle();
            tv_trip_share_content.setText(content);
            tv_trip_share_content.setVisibility(EStringUtil.isEmpty(shareActivityConfig.getSubTitle()) ? View.GONE : View.VISIBLE);
        } else {
            ll_share_tips.setVisibility(View.GONE);
        }
        // Every share button and both close views share this one listener, and fastClick tells
        // them apart by view id.
        share_wechat.setOnClickListener(this);
        share_message.setOnClickListener(this);
        share_qq.setOnClickListener(this);
        share_wechat_moments.setOnClickListener(this);
        share_copylink.setOnClickListener(this);
        share_dingding.setOnClickListener(this);
        tv_close.setOnClickListener(this);
        ic_close.setOnClickListener(this);
        HllLog.iOnline("EuserSharingDialog", "show()");
        Map<String, Object> params = new HashMap<>();
        params.put("page_name", "订单详情页面");
        params.put("page_type", "半页");
        params.put("act_type", "曝光");
        params.put("module_type", "half page");
        params.put("module_name", "分享组件");
        // Uses the same launch-id test as the tips block and reports it as 1 or 0.
        params.put("is_whether_reward_for_sharing", shareActivityConfig != null && shareActivityConfig.getLaunchId() > 0 ? 1 : 0);
        ESensorsDataUtil.reportSensorsData("ep_orderdetail_share_expo", params);

        // 是否是经济版样式
        boolean isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
        if (isEconomicVersion) {
            lookCar.setCompoundDrawableTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
            lookTime.setCompoundDrawableTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
        }

        //隐藏和展示用户自己的权鉴
        updatePermissionLayout(llUnmannedPermission, clickForbidUnmannedLoading, clickForbidUnmannedUnloading);
    }

    /**
     * 无人车订单展示禁止装卸货权鉴
     *
     * @param llUnmannedPermission         //无人车权鉴布局
     * @param clickForbidUnmannedLoading   //装货权鉴点击布局
     * @param clickForbidUnmannedUnloading //卸货权鉴点击布局
     */

    public final void updatePermissionLayout(LinearLayout llUnmannedPermission, View clickForbidUnmannedLoading,
                                        View clickForbidUnmannedUnloading) {
        // A null order or one that is not an unmanned vehicle hides the whole block and leaves
        // both boxes without click handlers; buildShareUrl also omits the opt parameters for such
        // orders.
        if (orderDetailInfo == null || !orderDetailInfo.isUnmannedVehicle()) {
            llUnmannedPermission.setVisibility(View.GONE);
            return;
        }

        llUnmannedPermission.setVisibility(View.VISIBLE);
        bindCheckBox(clickForbidUnmannedLoading, loadingCheckBox);
        bindCheckBox(clickForbidUnmannedUnloading, unloadingCheckBox);
    }

    /**
     * 绑定点击事件
     *
     * @param clickView    容器
     * @param checkBox 勾选图标
     */
    public final void bindCheckBox(View clickView, ImageView checkBox) {
        if (clickView == null || checkBox == null) {
            return;
        }
        // Syncs the icon with the view's current selected state before the first tap.
        updateCheckImage(checkBox, checkBox.isSelected());
        clickView.setOnClickListener(v -> {
            // The ImageView's selected flag is the only stored state; isLoadingChecked and
            // isUnloadingChecked read it back when the link is built.
            boolean selectState = !checkBox.isSelected();
            checkBox.setSelected(selectState);
            updateCheckImage(checkBox, selectState);
        });
    }


    public boolean isLoadingChecked() {
        return loadingCheckBox != null && loadingCheckBox.isSelected();
    }

    public boolean isUnloadingChecked() {
        return unloadingCheckBox != null && unloadingCheckBox.isSelected();
    }

    public final void updateCheckImage(ImageView checkBox, boolean isSelect) {
        if (!isSelect) {
            checkBox.setImageResource(DrawableIds.ic_order_unmanned_vehicle_share_unchecked);
            return;
        }

        boolean isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
        checkBox.setImageResource(isEconomicVersion ? DrawableIds.ic_order_unmanned_vehicle_eco_share_checked : DrawableIds.ic_order_unmanned_vehicle_share_checked);
    }

    /**
     * The value is inverted, so a ticked box gives 0 and an unticked box gives 1.
     */
    public final int getOptLoadValue() {
        return isLoadingChecked() ? 0 : 1;
    }

    public final int getOptUnLoadValue() {
        return isUnloadingChecked() ? 0 : 1;
    }

    /**
     * Fills the order-share template from the H5 meta list. Without a config, the login-switch and
     * launch-id placeholders become empty strings, and a missing USER_FID becomes an empty string
     * as well.
     */
    public final String buildShareUrl(String uuid) {
        String loginSwitch = "";
        String launchId = "";
        if (shareActivityConfig != null) {
            // Concatenating with an empty string turns the numeric getters into text, so a launch
            // id of 12 becomes "12".
            loginSwitch = shareActivityConfig.getLoginSwitch() + "";
            launchId = shareActivityConfig.getLaunchId() + "";
        }

        String fid = KVManager.getDefaultKV().get("USER_FID", "");
        String url = ESharedUtil.getMeta().getH5_list().getOrder_share_new()
                .replace("{$random_uuid}", uuid)
                .replace("{$login_switch}", loginSwitch)
                .replace("{$fid}", fid + "")
                .replace("{$launch_id}", launchId);

        // The result of H5UrlReplaceBaseParams is the base that the opt parameters are appended
        // to.
        String baseUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(activity, url);
        if (orderDetailInfo == null || !orderDetailInfo.isUnmannedVehicle()) {
            return baseUrl;
        }
        // The suffix starts with '&', so it relies on baseUrl already carrying a query string.
        // With both boxes unticked it appends "&optLoad=1&optUnLoad=1".
        return baseUrl + "&optLoad=" + getOptLoadValue() + "&optUnLoad=" + getOptUnLoadValue();
    }


    @Override
    public void beforeShare(ShareEnum type, ShareInfo shareInfo) {
        if (type.equals(ShareEnum.QQ)) {
            shareInfo.setLink(buildShareUrl(randomUuid) + "&sources=qq");
        } else if (type.equals(ShareEnum.WECHAT)) {
            shareInfo.setLink(buildShareUrl(randomUuid) + "&sources=wechat");
        } else if (type.equals(ShareEnum.SMS)) {
            shareInfo.setLink(buildShareUrl(randomUuid) + "&sources=manual");
        } else if (type.equals(ShareEnum.QQZONE)) {
            shareInfo.setLink(buildShareUrl(randomUuid) + "&sources=qqzone");
        } else if (type.equals(ShareEnum.WECHATMONENT)) {
            shareInfo.setLink(buildShareUrl(randomUuid) + "&sources=wechatmonent");
        } else if (type.equals(ShareEnum.DINGDING) || type.equals(ShareEnum.DINGDING_IMAGE)) {
            shareInfo.setLink(buildShareUrl(randomUuid) + "&sources=dingding");
        } else if (type.equals(ShareEnum.WECHATMONENT)) {
            shareInfo.setLink(buildShareUrl(randomUuid) + "&sources=wechatmonent");
        }
    }

    @Override
    public void fastClick(View view) {
        String item_name = "";
        ArrayList<Integer> shareTypeList = null;
        Map<String, Object> params = new HashMap<>();
        // Reset on every tap so that a content type of 3, set by an earlier DingTalk tap, does not
        // carry over to other channels.
        share.setShareContentType(0);
        if (view.getId() == ViewIds.share_wechat) {
            shareTypeList = new ArrayList<>();
            shareTypeList.add(2);
            item_name = "微信好友";
        } else if (view.getId() == ViewIds.share_wechat_moments) {
            //微信朋友圈
            shareTypeList = new ArrayList<>();
            shareTypeList.add(1);
            item_name = "微信朋友圈";
        } else if (view.getId() == ViewIds.share_qq) {
            shareTypeList = new ArrayList<>();
            shareTypeList.add(3);
            item_name = "QQ";
        } else if (view.getId() == ViewIds.share_message) {
            shareTypeList = new ArrayList<>();
            shareTypeList.add(5);
            item_name = "手机短信";
        } else if (view.getId() == ViewIds.share_dingding) {
            share.setShareContentType(3);
            shareTypeList = new ArrayList<>();
            shareTypeList.add(6);
            item_name = "钉钉";
        } else if (view.getId() == ViewIds.share_copylink) {
            item_name = "复制链接";
            // Copying skips the share SDK and builds its own link, tagged with sources=copy.
            copyToClipboard(activity, share.getTitle(), share.getText(), buildShareUrl(randomUuid) + "&sources=copy");
        } else if (view.getId() == ViewIds.share_qqzone) {
            item_name = "QQ空间";
            shareTypeList = new ArrayList<>();
            shareTypeList.add(4);
        } else if (view.getId() == ViewIds.tv_close || view.getId() == ViewIds.ic_close) {
            item_name = "取消";
            // The close taps still fall through to the click report below, with their own module
            // name.
            dismiss();
        }

        // Only the share buttons set a list, so copy, close and any unmatched id never call
        // toShare.
        if (shareTypeList != null && !shareTypeList.isEmpty()) {
            share.setType(shareTypeList);
            try {
                // Failures from the share SDK are logged and swallowed, so the click report below
                // still runs.
                ShareUtils.getInstance().toShare(activity, share, this, this);
            } catch (Exception e) {
                e.printStackTrace();
                HllLog.eOnline("EuserSharingDialog", "toShare exp " + e);
            }
        }

        //神策埋点
        params.put("page_name", "订单详情页面");
        params.put("page_type", "半页");
        params.put("act_type", "点击");
        params.put("module_type", "button");
        params.put("module_name", item_name);
        params.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        params.put("order_status", orderDetailInfo.getOrderStatus());
        ESensorsDataUtil.reportSensorsData("ep_orderdetail_share_click", params);

    }

    /**
     * 复制内容到剪切板
     */
    public final void copyToClipboard(Context context, String shareTitle, String shareText, String shareLink) {
        // A null text means nothing is copied and no toast is shown, while an empty non-null text
        // still copies the title and link.
        if (shareText == null) {
            return;
        }
        // Parts are joined with no separator: title "A", text "B" and link "C" give "ABC".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(shareTitle)) {
            builder.append(shareTitle);
        }
        if (!TextUtils.isEmpty(shareText)) {
            builder.append(shareText);
        }
        if (!TextUtils.isEmpty(shareLink)) {
            builder.append(shareLink);
        }
        // Any exception from the clipboard service ends in the failure toast rather than
        // propagating.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText(null, builder.toString());
            clipboardManager.setPrimaryClip(data);
            HllToast.showSuccessToast("复制成功");
        } catch (Exception e) {
            HllToast.showAlertToast("复制失败");
        }
    }


    @Override
    public void onWarning(int type) {

    }

    @Override
    public void onComplete(Object o) {
        // Only a non-null result is logged, using its toString text.
        if (o == null) {
            return;
        }

        HllLog.iOnline("" + o.toString());
    }

    @Override
    public void onError(UiError uiError) {
        if (uiError == null) {
            return;
        }

        // Logs both fields of the QQ error in one line.
        String logMessage = "errorMessage:" + uiError.errorMessage + ",errorDetail:" + uiError.errorDetail;
        HllLog.eOnline(logMessage);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(ShareDialog.ViewType viewType, ShareEnum shareEnum) {
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }

    @Override
    public void onDestory() {
        // Takes the mask off the activity before the base teardown, because the mask lives in the
        // activity's decor view, not in the dialog.
        removeMask();
        super.onDestory();
    }

    @Override
    public boolean interceptOnClick(View v) {
        return false;
    }


    @Override
    public void show(boolean useSlide) {
        // The mask goes in first, then the sheet is shown, then the window dim is zeroed so the
        // mask is the only shade, and views are bound last.
        showMask(useSlide);
        super.show(useSlide);
        if (dialog != null && dialog.getWindow() != null) {
            // 取消dim
            dialog.getWindow().setDimAmount(0);
        }

        initView();
    }

    public final void showMask(boolean useSlide) {
        // Clears any earlier mask first, so calling show again does not stack a second overlay.
        removeMask();

        // A finishing activity, or one without a window, gets no mask, and maskView stays null.
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return;
        }

        // Added as the decor view's last child, so it covers the activity's whole content at full
        // size.
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new View(activity);
        maskView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.color_BF0f1229));
        viewGroup.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Only in sliding mode does a tap on the mask dismiss the sheet; otherwise the mask just
        // takes the touches.
        if (useSlide) {
            maskView.setOnClickListener(v -> dismissOnClick(v));
        }
    }
    @SensorsDataInstrumented
    private void dismissOnClick(View v) {
        dismiss();
    }

    public final void removeMask() {
        if (maskView == null) {
            return;
        }

        // Detaches the mask only if it still has a ViewGroup parent, then clears the reference so
        // that repeated calls do nothing.
        if (maskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
    }
}
