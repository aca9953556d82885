/*
 * Shows a bottom popup where the user rates the driver of an order with stars, preset labels and
 * free text, and can also favorite or block that driver before the rating is posted to the server.
 * The constructor inflates the layout, then binds views, fills driver data and wires listeners, in
 * that order. Each star change reveals the rating area, picks the favorite or block row and the
 * label set for that score, and rechecks the confirm button. Text edits and label selections
 * recheck the button too. Confirm builds a JSON "args" parameter and sends it off the main thread.
 * The request's Disposable is shared with onDestroy, and the callbacks touch the UI only while it
 * is still live.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.resources.ViewIds;
import app.resources.DrawableIds;

import order.api.OrderApi;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.helper.OrderDetailHelper;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hll.design.HllDesignSwitch;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class UserEvaluateDialog extends BasePopupWindow implements View.OnClickListener {

    public Activity activity;

    /**
     * Subscription of the latest rating request. The callbacks check it before touching views, and
     * onDestroy disposes it.
     */
    public Disposable disposable;

    public ImageView closeImageView;
    public ImageView driverImageView;
    public TextView driverNameView;
    public TextView driverTipsView;
    public TextView blockDriverView;
    public RatingBar ratingBar;
    public TextView opToDriverView;
    public LinearLayout rateContentLayout;
    public EditText rateEditText;
    public TextView remainView;
    public TextView remainStartView;
    public RelativeLayout remainLayout;
    public TextView confirmButton;

    public RelativeLayout blackDriverLayout;
    public HllDesignSwitch blackDriverSwitch;
    public RelativeLayout collectDriverLayout;
    public HllDesignSwitch collectDriverSwitch;

    public LinearLayout driverInfoLayout;
    public LabelsView labelsView;

    public OrderDetailInfo orderDetailInfo;

    /**
     * setContentView must run before initView because every findViewById depends on it. initView
     * must run before initData and initListener, which read the bound view fields. initData
     * returns early when info is null.
     */
    public UserEvaluateDialog(Activity activity, OrderDetailInfo info) {
        super(activity);
        setContentView(LayoutRes2.dialog_evaluate_rating);
        this.activity = activity;
        this.orderDetailInfo = info;
        setKeyboardAdaptive(true);
        initView();
        initData();
        initListener();
    }

    /**
     * 提交评价
     */
    public final void submitRating() {
        // buildRatingParams reads the driver fid, so nothing is sent without driver info.
        if (orderDetailInfo == null || orderDetailInfo.getDriverInfo() == null) {
            return;
        }
        // Ratings of 3 or fewer need a comment, built from the selected labels plus the typed
        // text. For example, 2 stars with no label and blank text stops here with a toast, but 2
        // stars with one label goes on.
        if (ratingBar.getRating() <= 3) {
            if (EStringUtil.isEmpty(getComments())) {
                HllToast.showLongToast(activity.getString(StringResourceIds.order_str_243));
                return;
            }
        }
        // Dismissed in onNext or onError, and only while the subscription is live.
        Dialog progressDialog = new HllLibProgressDialog(activity);
        progressDialog.show();
        // buildRatingParams runs right away on the calling thread, before subscribing. The network
        // call runs on the io scheduler and its results arrive on the main thread.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).userRating(buildRatingParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel the request and the callbacks can tell
                        // if the popup was torn down.
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        // If the popup was destroyed meanwhile, the result is ignored: no dialog
                        // dismissal, no toast.
                        if (disposable != null && !disposable.isDisposed()) {
                            progressDialog.dismiss();
                            // A ret of 0 counts as success. The empty string is posted under the
                            // tag "action_order_detail_refresh" for subscribers to that tag.
                            // Otherwise the server message is shown, or a fallback string when
                            // that message is empty.
                            if (result.getRet() == 0) {
                                HllToast.showSuccessToast(activity.getString(StringResourceIds.order_str_244));
                                EventBus.getDefault().post("", "action_order_detail_refresh");
                            } else {
                                HllToast.showAlertToast(EStringUtil.isEmpty(result.getMsg()) ? activity.getString(StringResourceIds.order_str_scoring_failed) : result.getMsg());
                            }
                            // Any server response closes the popup, whether success or failure.
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the popup stays open, so the user can press confirm
                        // again.
                        if (disposable != null && !disposable.isDisposed()) {
                            progressDialog.dismiss();
                            HllToast.showShortToast(activity.getString(StringResourceIds.network_error));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public final void initData() {
        if (orderDetailInfo == null) {
            return;
        }
        if (orderDetailInfo.getDriverInfo() != null) {
            // The avatar is loaded at a 44dp square, and the profile drawable is shown while
            // loading and on failure.
            Glide.with(activity).load(orderDetailInfo.getDriverInfo().getPhoto()).apply(new RequestOptions().override(EDisplayUtil.dp2px(activity, 44.0F), EDisplayUtil.dp2px(activity, 44.0F))
                    .placeholder(DrawableIds.ic_driverpic_profile).error(DrawableIds.ic_driverpic_profile)).into(driverImageView);
            driverNameView.setText(orderDetailInfo.getDriverInfo().getName());
        }

        // 收藏司机
        if (orderDetailInfo.getIsFavorite() == 0) {
            // This branch runs only when the flag is 0, so setChecked always gets false here. A
            // value of 1 leaves the switch at its layout default.
            collectDriverSwitch.setChecked(orderDetailInfo.getIsFavorite() == 1);
        }

        // 拉黑司机，未拉黑时设置开关
        if (orderDetailInfo.getIsBan() == 0) {
            // As above, this only ever unchecks the block switch. An existing ban leaves it
            // untouched.
            blackDriverSwitch.setChecked(orderDetailInfo.getIsBan() == 1);
        }
    }

    public final void initListener() {
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                // b is fromUser. Dragging below one star is pushed back to 1, which fires this
                // listener again with fromUser false, so the rest runs with a rating of 1.
                if (b && rating < 1) {
                    ratingBar.setRating(1);
                }
                rateContentLayout.setVisibility(View.VISIBLE);
                // 收藏/拉黑司机
                updateOpToDriverText();

                // Applied again after updateOpToDriverText has replaced the text.
                OrderDetailUtils.getInstance().replaceDriverWords(opToDriverView);

                // 标签
                setupLabels();

                driverInfoLayout.setVisibility(View.GONE);

                // Rechecked because the label set was just rebuilt for the new score.
                updateConfirmEnabled();
            }
        });
        closeImageView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Puts the cursor after any preset text.
        rateEditText.setSelection(rateEditText.getText().length());
        rateEditText.addTextChangedListener(textWatcher);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The counter turns red and the extra marker shows once the length reaches 140. For
            // example, 139 characters stay grey and 140 turn red.
            if (s.length() >= 140) {
                remainStartView.setVisibility(View.VISIBLE);
                remainView.setTextColor(activity.getResources().getColor(ColorResources.red_F23041));
            } else {
                remainView.setTextColor(activity.getResources().getColor(ColorResources.color_8990A3));
                remainStartView.setVisibility(View.GONE);
            }

            // Counts raw characters, spaces included. The confirm check below trims, so text of
            // only spaces does not enable it.
            remainView.setText("" + s.length());

            updateConfirmEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    public final void initView() {
        closeImageView = (ImageView) findViewById(ViewIds.image_close);
        driverImageView = (ImageView) findViewById(ViewIds.driver_image);
        driverInfoLayout = (LinearLayout) findViewById(ViewIds.ll_driver_info);
        labelsView = (LabelsView) findViewById(ViewIds.labels_tag);
        driverNameView = (TextView) findViewById(ViewIds.driver_name);
        driverTipsView = (TextView) findViewById(ViewIds.tvDriverTips);
        blockDriverView = (TextView) findViewById(ViewIds.tvBlockDriver);
        ratingBar = (RatingBar) findViewById(ViewIds.rating_bar);
        opToDriverView = (TextView) findViewById(ViewIds.op_to_driver);
        rateContentLayout = (LinearLayout) findViewById(ViewIds.ll_rate_content);
        rateEditText = (EditText) findViewById(ViewIds.edit_rate);
        remainView = (TextView) findViewById(ViewIds.tv_remain);
        remainLayout = (RelativeLayout) findViewById(ViewIds.tv_remain_rl);
        remainStartView = (TextView) findViewById(ViewIds.tv_remain_start);
        confirmButton = (TextView) findViewById(ViewIds.btn_confirm);
        blackDriverSwitch = (HllDesignSwitch) findViewById(ViewIds.sb_black_driver);
        collectDriverSwitch = (HllDesignSwitch) findViewById(ViewIds.sb_collect_driver);

        blackDriverLayout = (RelativeLayout) findViewById(ViewIds.black_driver_rl);
        collectDriverLayout = (RelativeLayout) findViewById(ViewIds.collect_driver_rl);

        // The flag is read from the default KV store and defaults to false. When it is set, the
        // confirm button and both switch tracks use the alternate styles.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            confirmButton.setBackgroundResource(DrawableIds.selector_economic_btn_new);
            blackDriverSwitch.setTrackTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_1fafcc_d8deeb));
            collectDriverSwitch.setTrackTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_1fafcc_d8deeb));
        }

        // The static tip texts get the driver-word replacement once. opToDriverView gets it on
        // each rating change instead.
        OrderDetailUtils.getInstance().replaceDriverWords(driverTipsView);
        OrderDetailUtils.getInstance().replaceDriverWords(blockDriverView);
    }

    /**
     * 更新文案
     */
    public final void updateOpToDriverText() {
        if (orderDetailInfo == null) {
            return;
        }
        // Scores of 1 or less, 2 and 3 may offer the block row. Scores of 4 and 5 may offer the
        // favorite row. The two rows are never visible together. For 1 and 2, the text also
        // depends on whether the vehicle type is four-wheel small goods.
        if (ratingBar.getRating() <= 1) {
            opToDriverView.setText(activity.getString(
                    VehicleTypeConstKt.isFourWheelSmallGoods(orderDetailInfo.getVehicleType()) ?
                            StringResourceIds.rating_to_driver_1_1 : StringResourceIds.rating_to_driver_1));
            blackDriverLayout.setVisibility(canShowBlackDriver() ? View.VISIBLE : View.GONE);
            collectDriverLayout.setVisibility(View.GONE);

        } else if (ratingBar.getRating() == 2) {
            opToDriverView.setText(activity.getString(
                    VehicleTypeConstKt.isFourWheelSmallGoods(orderDetailInfo.getVehicleType()) ?
                            StringResourceIds.rating_to_driver_2_1 : StringResourceIds.rating_to_driver_2));
            blackDriverLayout.setVisibility(canShowBlackDriver() ? View.VISIBLE : View.GONE);
            collectDriverLayout.setVisibility(View.GONE);

        } else if (ratingBar.getRating() == 3) {
            opToDriverView.setText(activity.getString(StringResourceIds.rating_to_driver_3));
            blackDriverLayout.setVisibility(canShowBlackDriver() ? View.VISIBLE : View.GONE);
            collectDriverLayout.setVisibility(View.GONE);

        } else if (ratingBar.getRating() == 4) {
            opToDriverView.setText(activity.getString(StringResourceIds.rating_to_driver_4));
            blackDriverLayout.setVisibility(View.GONE);
            collectDriverLayout.setVisibility(canShowCollectDriver() ? View.VISIBLE : View.GONE);

        } else if (ratingBar.getRating() == 5) {
            opToDriverView.setText(activity.getString(StringResourceIds.rating_to_driver_5));
            blackDriverLayout.setVisibility(View.GONE);
            collectDriverLayout.setVisibility(canShowCollectDriver() ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * 是否可以展示收藏
     * @return true - 展示； false - 不展示
     */
    public final boolean canShowCollectDriver() {
        // Hidden unless the equity permission check with code "3001" passes.
        if (!EUserPermissionUtil.checkEquityPermission("3001")) {
            return false;
        }
        // 本次订单已收藏 不可展示入口
        if (orderDetailInfo.getIsFavorite() == 1) {
            // Also hidden if the order's driver is already a favorite.
            return false;
        }

        // Vehicle type 1 and XL-channel orders never offer the favorite row.
        if (orderDetailInfo.getVehicleType() == 1
                || OrderDetailHelper.INSTANCE.isXLChannel(orderDetailInfo)) {
            return false;
        }

        return true;
    }

    /**
     * 是否可以黑名单入口
     * @return true - 展示可以拉黑； false - 不展示拉黑
     */
    public final boolean canShowBlackDriver() {
        // 已经拉黑不展示
        if (orderDetailInfo.getIsBan() == 1) {
            // Hidden when the driver is already banned, and for XL-channel orders.
            return false;
        }

        if (OrderDetailHelper.INSTANCE.isXLChannel(orderDetailInfo)) {
            return false;
        }
        return true;
    }

    /**
     * A switch counts only on its own side of the 3-star line. For example, if block is checked at
     * 2 stars and the user then moves to 5 stars with favorite off, the result is 1, although the
     * block switch is still checked.
     */
    public int getOpToDriver() {
        // 1 无操作（默认）/ 2 收藏 / 3 拉黑
        if (ratingBar.getRating() <= 3 && blackDriverSwitch.isChecked()) {
            return 3;
        }

        if (ratingBar.getRating() > 3 && collectDriverSwitch.isChecked()) {
            return 2;
        }

        return 1;
    }

    /**
     * Labels are joined with commas. Typed text is appended after the last comma. With no text,
     * the trailing comma is removed. Labels A and B with text x give "A,B,x", A and B alone give
     * "A,B", x alone gives "x", and nothing gives an empty string.
     */
    public final String getComments() {
        StringBuffer stringBuffer = new StringBuffer();
        //获取已选中的标签内容，并用逗号拼接。
        List<String> selectData = labelsView.getSelectLabelDatas();
        if (ObjectUtils.isNotEmpty(selectData)) {
            for (String str : selectData) {
                stringBuffer.append(str);
                stringBuffer.append(",");
            }

        }
        if (!EStringUtil.isEmpty(rateEditText.getText().toString().trim())) {
            stringBuffer.append(rateEditText.getText().toString().trim());
        } else if (!EStringUtil.isEmpty(stringBuffer.toString())) {
            String str = stringBuffer.substring(0, stringBuffer.length() - 1);
            return str;
        }
        return stringBuffer.toString();
    }

    /**
     * Requires non-null driver info, which submitRating checks. The parameters are serialized by
     * Gson into one JSON string under the key "args". The rating is a float, so 4 stars goes out
     * as 4.0.
     */
    public Map<String, Object> buildRatingParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderDetailInfo.getOrderUUidApi());
        params.put("rating", ratingBar.getRating());
        params.put("comments", getComments());
        params.put("driver_fid", orderDetailInfo.getDriverInfo().getDriverFid());
        params.put("op_to_driver", getOpToDriver());
        // The flag is added only when orderIndex is 0 or more.
        if (orderDetailInfo.orderIndex > -1) {
            params.put("mmt_order_flag", 1);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", EGsonUtil.getEmptyGson().toJson(params));
        return map;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Close dismisses without sending. Confirm goes through the validation in submitRating.
        if (v.getId() == ViewIds.image_close) {
            dismiss();
        } else if (v.getId() == ViewIds.btn_confirm) {
            submitRating();
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in from the bottom, and the dismiss animation slides out to the bottom.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight, and the callbacks' isDisposed checks then skip all UI
        // work.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void updateConfirmEnabled() {
        // Starts disabled and is enabled if at least one label is selected or the trimmed text is
        // non-empty. This holds at every star level, so the button gates submission even above 3
        // stars.
        confirmButton.setEnabled(false);

        // 有选择标签,or 编辑框有内容，确认按钮可以
        List<String> selectedList = labelsView.getSelectLabelDatas();
        if (selectedList != null && selectedList.size() > 0) {
            confirmButton.setEnabled(true);
        }

        if (!EStringUtil.isEmpty(rateEditText.getText().toString().trim())) {
            confirmButton.setEnabled(true);
        }
    }

    public final void setupLabels() {
        List<String> labels = new ArrayList<>();
        // Six complaint labels for 3 stars or fewer, six praise labels above that. A score change
        // across 3 swaps the whole set.
        if (ratingBar.getRating() <= 3) {
            labels.add(activity.getString(StringResourceIds.order_str_bad_attitude));
            labels.add(activity.getString(StringResourceIds.order_str_be_late));
            labels.add(activity.getString(StringResourceIds.order_str_tell_a_lie));
            labels.add(activity.getString(StringResourceIds.order_str_arbitrary_charge));
            labels.add(activity.getString(StringResourceIds.order_str_harass_threaten));
            labels.add(activity.getString(StringResourceIds.order_str_goods_lose));

        } else {
            labels.add(activity.getString(StringResourceIds.order_str_good_attitude));
            labels.add(activity.getString(StringResourceIds.order_str_good_condition));
            labels.add(activity.getString(StringResourceIds.order_str_very_punctual));
            labels.add(activity.getString(StringResourceIds.order_str_help_move));
            labels.add(activity.getString(StringResourceIds.order_str_very_familiar));
            labels.add(activity.getString(StringResourceIds.order_str_good_price));

        }
        labelsView.setLabels(labels);
        // Each label toggle rechecks the confirm button.
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                updateConfirmEnabled();
            }
        });
    }
}
