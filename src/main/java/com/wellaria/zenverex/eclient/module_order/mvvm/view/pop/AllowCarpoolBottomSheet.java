/*
 * Bottom popup that explains carpooling and asks the user to confirm. `showCarpoolSheet` builds
 * the sheet, attaches the listener, sets a dimmed background and bottom gravity, then shows it. On
 * construction, the title comes from `info`, or a default string, and an image is loaded from
 * `info.app` when it is present. The close button dismisses the sheet. The confirm button only
 * calls the listener with the sheet and does not dismiss it, so closing after confirm is left to
 * the listener. The sheet slides up from the bottom on show and back down on dismiss.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AllowCarpoolBottomSheet extends BasePopupWindow {

    public final Activity activity;
    public final OrderDetailInfo.UserAllowCarpoolInfo info;
    public OnConfirmListener confirmListener;

    public TextView titleView;
    public ImageView contentImage;

    /**
     * `setContentView` must run before `initView`, because `initView` looks up views inside that
     * content.
     */
    public AllowCarpoolBottomSheet(Activity activity, OrderDetailInfo.UserAllowCarpoolInfo info) {
        super(activity);
        AppMethodBeat.i(1333142707);
        this.activity = activity;
        this.info = info;
        setContentView(LayoutRes2.sheet_carpool_view);
        initView();
        AppMethodBeat.o(1333142707);
    }

    /**
     * Returns the sheet that is already showing, so the caller can keep it and dismiss it later.
     */
    public static AllowCarpoolBottomSheet showCarpoolSheet(Activity activity,
                                                           OrderDetailInfo.UserAllowCarpoolInfo info,
                                                           AllowCarpoolBottomSheet.OnConfirmListener listener) {
        AppMethodBeat.i(4448022);
        AllowCarpoolBottomSheet picker = new AllowCarpoolBottomSheet(activity, info);
        // The listener is set before showing, so a confirm tap can never arrive before it is
        // attached.
        picker.setConfirmListener(listener);
        picker.setBackground(new ColorDrawable(activity.getResources().getColor(ColorResources.color_BF0f1229)))
                .setPopupGravity(Gravity.BOTTOM);

        picker.showPopupWindow();
        AppMethodBeat.o(4448022);
        return picker;
    }

    public final void initView() {
        AppMethodBeat.i(4827109);
        titleView = findViewById(ViewIds.tv_carpool_dialog_title);
        contentImage = findViewById(ViewIds.iv_carpool_content);
        // Runs after both views are looked up; calling it earlier would dereference null fields.
        bindContent();
        findViewById(ViewIds.iv_carpool_close).setOnClickListener(this::onCloseClick);
        findViewById(ViewIds.btn_carpool_confirm).setOnClickListener(this::handleConfirmClick);
        AppMethodBeat.o(4827109);
    }

    public final void bindContent() {
        AppMethodBeat.i(4827171);
        // A null `info`, or one with an empty title, falls back to the string resource; otherwise
        // `info.title` is shown as is.
        String title = this.info == null || EStringUtil.isEmpty(this.info.title)
                ? activity.getString(StringResourceIds.order_str_carpool_dialog_title) : this.info.title;
        titleView.setText(title);
        // With no image source, the image view is removed from the layout (GONE) instead of being
        // left as a blank area.
        if(info == null || EStringUtil.isEmpty(info.app) ) {
            contentImage.setVisibility(View.GONE);
        } else {
            contentImage.setVisibility(View.VISIBLE);
            // Glide is tied to the activity, so the load follows that activity's lifecycle.
            Glide.with(activity).load(info.app).into(contentImage);
        }
        AppMethodBeat.o(4827171);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(837530658);
        // Mirrors the show animation: the sheet leaves toward the bottom.
        Animation dismissAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(837530658);
        return dismissAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(2138575530);
        Animation showAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(2138575530);
        return showAnimation;
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        AppMethodBeat.i(4476355);
        if (confirmListener != null) {
            confirmListener.onConfirm(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4476355);
    }

    /**
     * Target of the confirm button's method reference: it runs the click hook, then the tracked
     * handler.
     */
    public final void handleConfirmClick(View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        onConfirmClick(v);
    }

    /**
     * Target of the close button's method reference: it runs the click hook, then dismisses via
     * `closeSheet`.
     */
    public final void onCloseClick(View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        closeSheet(v);
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @SensorsDataInstrumented
    private void closeSheet(View v) {
        AppMethodBeat.i(812207891);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(812207891);
    }

    /**
     * Callback for the confirm button, given the sheet that was tapped.
     */
    public interface OnConfirmListener {

        public void onConfirm(AllowCarpoolBottomSheet picker);
    }
}
