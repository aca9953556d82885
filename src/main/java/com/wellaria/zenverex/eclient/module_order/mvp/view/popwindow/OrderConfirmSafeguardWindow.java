/*
 * Bottom-anchored popup for the order confirm page that shows which guarantee services apply to an
 * order, with a privacy section that can be folded open or shut. The constructor sets the layout,
 * size, dim background and gravity, then calls initView, which fills every view field and wires
 * the clicks, so all other methods can rely on those fields. showServiceType and
 * setLayerVisibility choose which rows are visible, while the expanded flag is shared between the
 * unfold click and refreshPrivacySection. The popup slides in from the bottom and slides back out
 * the same way.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import order.databinding.PopOrderConfirmSafeguardBinding;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import app.rx.view.RxView;

/**
 * 订单确认页-保障服务弹窗
 */
public class OrderConfirmSafeguardWindow extends BasePopupWindow {

    /**
     * The three service rows are each a Layer with an icon and a label; only cases 4 and 5 of
     * showServiceType make them visible and fill their icon and text.
     */
    public Layer service1Layer;
    public ImageView service1Icon;
    public TextView service1Text;
    public Layer service2Layer;
    public ImageView service2Icon;
    public TextView service2Text;
    public Layer service3Layer;
    public ImageView service3Icon;
    public TextView service3Text;
    public Layer cargoLayer;
    public TextView cargoText;
    public TextView titleText;
    public ImageView cargoSubIcon;
    public ImageView accidentSubIcon;

    /**
     * Layers for the high-stake and accident rows, toggled by showServiceType and
     * setLayerVisibility.
     */
    public Layer highStakeLayer;
    public Layer accidentLayer;
    public TextView unfoldText;
    public ImageView privacyArrowIcon;
    public Group privacyDetailGroup;
    public TextView instructionSub1Text;
    public TextView instructionSub2Text;
    public TextView instructionSub4Text;
    public TextView serviceSpecSub1Text;
    public TextView journeySubText;
    public ConstraintLayout rootLayout;
    public View privacyView;
    public Button submitButton;
    public ImageView closeIcon;

    public Context context;
    public OrderConfirm2ndPresenter presenter;
    /**
     * Whether the privacy detail group is open; the unfold click flips it, setLayerVisibility
     * resets it to false, and refreshPrivacySection renders it.
     */
    public boolean expanded = false;

    public OrderConfirmSafeguardWindow(Context context, OrderConfirm2ndPresenter presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        setContentView(LayoutRes2.pop_order_confirm_safeguard);
        // Caps the height 44dp below the screen height; e.g. a 2340px screen at density 3 gives
        // 2340 - 132 = 2208px.
        setMaxHeight(EDisplayUtil.screenHeight(context) - EDisplayUtil.dp2px(context, 44.0F));
        // Taps outside do not close the window; only the close icon and the submit button call
        // dismiss.
        setOutSideDismiss(false);
        setBackground(new ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        // Must follow setContentView, because initView looks the views up inside the content view.
        initView();
    }

    /**
     * Every call first resets the title to the brand text and shows the cargo row, then the switch
     * sets the five layers; a value outside 0–5 leaves those layers as they were. The checks after
     * the switch run in order and the later ones win, e.g. type 4 in the economic version ends
     * with the title "用车保障服务", not "优质司机用车保障".
     */
    public void showServiceType(int serviceType) {
        titleText.setText("品牌版•用车保障服务");
        cargoLayer.setVisibility(View.VISIBLE);
        switch (serviceType) {
            case 0:
                service1Layer.setVisibility(View.GONE);
                service2Layer.setVisibility(View.GONE);
                service3Layer.setVisibility(View.GONE);
                highStakeLayer.setVisibility(View.GONE);
                accidentLayer.setVisibility(View.GONE);
                break;
            case 1:
                service1Layer.setVisibility(View.GONE);
                service2Layer.setVisibility(View.GONE);
                service3Layer.setVisibility(View.GONE);
                highStakeLayer.setVisibility(View.VISIBLE);
                accidentLayer.setVisibility(View.GONE);
                break;
            case 2:
                service1Layer.setVisibility(View.GONE);
                service2Layer.setVisibility(View.GONE);
                service3Layer.setVisibility(View.GONE);
                highStakeLayer.setVisibility(View.GONE);
                accidentLayer.setVisibility(View.VISIBLE);
                break;
            case 3:
                service1Layer.setVisibility(View.GONE);
                service2Layer.setVisibility(View.GONE);
                service3Layer.setVisibility(View.GONE);
                highStakeLayer.setVisibility(View.VISIBLE);
                accidentLayer.setVisibility(View.VISIBLE);
                break;
            case 4:
                service1Layer.setVisibility(View.VISIBLE);
                service2Layer.setVisibility(View.VISIBLE);
                service3Layer.setVisibility(View.VISIBLE);
                highStakeLayer.setVisibility(View.GONE);
                accidentLayer.setVisibility(View.GONE);
                service1Icon.setImageDrawable(context.getDrawable(
                        DrawableIds.ic_confirm_safeguard_good_service));
                service1Text.setText("服务好");
                service2Icon.setImageDrawable(context.getDrawable(
                        DrawableIds.ic_confirm_safeguard_fast));
                service2Text.setText("接单快");
                service3Icon.setImageDrawable(context.getDrawable(
                        DrawableIds.ic_confirm_safeguard_punctuality));
                service3Text.setText("准时到达");
                titleText.setText("优质司机用车保障");
                break;
            case 5:
                service1Layer.setVisibility(View.VISIBLE);
                service2Layer.setVisibility(View.VISIBLE);
                service3Layer.setVisibility(View.VISIBLE);
                highStakeLayer.setVisibility(View.GONE);
                accidentLayer.setVisibility(View.GONE);
                service1Icon.setImageDrawable(context.getDrawable(
                        DrawableIds.ic_confirm_safeguard_fast));
                service1Text.setText("极速响应");
                service2Icon.setImageDrawable(context.getDrawable(
                        DrawableIds.ic_confirm_safeguard_uniform_pricing));
                service2Text.setText("统一定价");
                service3Icon.setImageDrawable(context.getDrawable(
                        DrawableIds.ic_confirm_safeguard_vip));
                service3Text.setText("专人1v1服务");
                titleText.setText("大车精品路线用车保障");
                break;
        }
        // Only a title still holding the brand text (cases 0–3 or an unknown type) gets its first
        // 4 characters, "品牌版•", recoloured, using the economic or normal main colour.
        if (titleText.getText().toString().contains("品牌版•")) {
            titleText.setText(ETextUtil.setTextColorIndex(titleText.getText().toString(),
                    context.getColor(
                            KVManager.getDefaultKV().get("is_app_economic_version", false)
                                    ? ColorResources.color_economic_main
                                    : ColorResources.color_main), 0, 4));
        }
        // In the economic version this replaces any title set above, including the coloured one.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            titleText.setText("用车保障服务");
        }
        // Runs last, so when the presenter reports a first load its title and cargo text override
        // everything; otherwise cargoText is not touched here.
        if (presenter.isFirstLoad) {
            titleText.setText("空运+陆运保障");
            cargoText.setText("陆运5万货损险+空运5千货损险");
        }
    }

    /**
     * Only acts while the accident layer is visible, so it must be called after showServiceType or
     * setLayerVisibility; otherwise it does nothing.
     */
    public void setAccidentSubVisible(boolean visible) {
        if (accidentLayer.getVisibility() == View.VISIBLE) {
            accidentSubIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Swapping is repeat-safe: after one call with a given flag, the old term is gone, so a second
     * identical call changes nothing.
     */
    public void applyDriverTermToTexts(boolean useRider) {
        replaceDriverTerm(useRider, instructionSub1Text);
        replaceDriverTerm(useRider, instructionSub2Text);
        replaceDriverTerm(useRider, instructionSub4Text);
        replaceDriverTerm(useRider, serviceSpecSub1Text);
        replaceDriverTerm(useRider, journeySubText);
    }

    public void setCargoSubVisible(boolean visible) {
        cargoSubIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The cargo row shows if either the argument or the presenter's first-load flag is set; the
     * three service rows are left alone. The privacy section is collapsed and shown again.
     */
    public void setLayerVisibility(boolean firstLoad, boolean showHighStake, boolean showAccident) {
        cargoLayer.setVisibility(firstLoad || presenter.isFirstLoad ? View.VISIBLE : View.GONE);
        highStakeLayer.setVisibility(showHighStake ? View.VISIBLE : View.GONE);
        accidentLayer.setVisibility(showAccident ? View.VISIBLE : View.GONE);
        expanded = false;
        refreshPrivacySection();
    }

    /**
     * Replaces every occurrence of one term with the other; null views and empty text are left
     * unchanged.
     */
    public final void replaceDriverTerm(boolean useRider, TextView textView) {
        if (textView == null) {
            return;
        }
        String oldTerm = useRider ? "司机" : "骑手";
        String newTerm = useRider ? "骑手" : "司机";
        String text = textView.getText().toString();
        if (EStringUtil.isEmpty(text)) {
            return;
        }
        textView.setText(text.replace(oldTerm, newTerm));
    }

    public final void initView() {
        // The binding is used only for the background image and tints below, which the null check
        // guards.
        PopOrderConfirmSafeguardBinding binding = PopOrderConfirmSafeguardBinding.bindView(getContentView());
        rootLayout = findViewById(ViewIds.cl_layout);
        closeIcon = findViewById(ViewIds.ivClose);
        submitButton = findViewById(ViewIds.btnSubmit);
        titleText = findViewById(ViewIds.tv_title);
        service1Layer = findViewById(ViewIds.layerService1);
        service1Icon = findViewById(ViewIds.ivService1);
        service1Text = findViewById(ViewIds.tvService1);
        service2Layer = findViewById(ViewIds.layerService2);
        service2Icon = findViewById(ViewIds.ivService2);
        service2Text = findViewById(ViewIds.tvService2);
        service3Layer = findViewById(ViewIds.layerService3);
        cargoLayer = findViewById(ViewIds.layerCargo);
        cargoText = findViewById(ViewIds.tvCargo);
        service3Icon = findViewById(ViewIds.ivService3);
        service3Text = findViewById(ViewIds.tvService3);
        cargoSubIcon = findViewById(ViewIds.ivCargoSub);
        accidentSubIcon = findViewById(ViewIds.ivAccidentSub);
        highStakeLayer = findViewById(ViewIds.layerHighStake);
        accidentLayer = findViewById(ViewIds.layerAccident);
        unfoldText = findViewById(ViewIds.tvUnfold);
        privacyArrowIcon = findViewById(ViewIds.ivPrivacyArrow);
        privacyDetailGroup = findViewById(ViewIds.groupPrivacyDetail);
        instructionSub1Text = findViewById(ViewIds.tvInstructionsSub1);
        instructionSub2Text = findViewById(ViewIds.tvInstructionsSub2);
        instructionSub4Text = findViewById(ViewIds.tvInstructionsSub4);
        serviceSpecSub1Text = findViewById(ViewIds.tvServiceSpecSub1);
        journeySubText = findViewById(ViewIds.tvJourneySub);
        privacyView = findViewById(ViewIds.clPrivacy);
        // The close and submit buttons both only dismiss; neither reports back to the presenter.
        RxView.clicks(closeIcon).subscribe(ignored -> dismiss());
        RxView.clicks(submitButton).subscribe(ignored -> dismiss());
        // Each tap flips the flag and redraws the label, arrow and detail group to match.
        RxView.clicks(unfoldText).subscribe(ignored -> {
            expanded = !expanded;
            refreshPrivacySection();
        });
        // The title uses a bundled font file loaded from the app's assets.
        titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "FZRuiZHJW_Zhong.ttf"));
        if (binding != null) {
            // The economic version swaps the root background and the header image.
            if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
                //经济版
                rootLayout.setBackgroundResource(DrawableIds.shape_confirm_safeguard_economic_top_16dp);
                binding.rcImageTwelve.setImageDrawable(context.getResources().getDrawable(DrawableIds.ic_order_safeguard_pop_economic_bg));
            }
            // These tint calls run in both versions; the economic check, if any, is left to the
            // helper.
            EConomicUtil.setEconomicImageTint(context, binding.imageThirteen);
            EConomicUtil.setEconomicImageTint(context, binding.imageFourteen);
            EConomicUtil.setEconomicImageTint(context, binding.imageFifteen);
            EConomicUtil.setEconomicImageTint(context, binding.imageThree);
            EConomicUtil.setEconomicImageTint(context, binding.imageSix);
            EConomicUtil.setEconomicImageTint(context, binding.imageOne);
            EConomicUtil.setEconomicImageTint(context, binding.imageNine);
            EConomicUtil.setEconomicImageTint(context, binding.imageEight);
        }
    }

    /**
     * Also forces the privacy view visible, which undoes hideAll; the label, arrow icon and detail
     * group all follow expanded.
     */
    public final void refreshPrivacySection() {
        privacyView.setVisibility(View.VISIBLE);
        unfoldText.setText(expanded ? "收起" : "展开");
        privacyArrowIcon.setImageDrawable(context.getDrawable(expanded
                ? DrawableIds.ic_confirm_safeguard_privacy_arrow_up
                : DrawableIds.ic_confirm_safeguard_privacy_arrow_down));
        privacyDetailGroup.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
    /**
     * Hides every row and the privacy view but keeps the title and texts; showServiceType does not
     * show the privacy view again, while setLayerVisibility and refreshPrivacySection do.
     */
    public void hideAll(){
        service1Layer.setVisibility(View.GONE);
        service2Layer.setVisibility(View.GONE);
        service3Layer.setVisibility(View.GONE);
        highStakeLayer.setVisibility(View.GONE);
        accidentLayer.setVisibility(View.GONE);
        cargoLayer.setVisibility(View.GONE);
        privacyView.setVisibility(View.GONE);
    }
    /**
     * Slides down off the screen, mirroring the slide-up show animation below.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        return
                AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return
                AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }
}
