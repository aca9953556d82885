/*
 * Shows a bottom popup where the user picks a preset amount or types one in yuan, to add a tip or,
 * when needCallback is set, an added price on an order. Each amount is converted to fen, and its
 * tax is looked up in a Bundle cache kept in the host activity's Intent extras. On a cache miss,
 * the server calculation endpoint is called (type 1 for added price, type 2 for tips), and the
 * reply refreshes the summary and enables the button. Callers build the dialog with createDialog,
 * may call the text setters, and then call showWithCalc, which looks up the views before showing.
 * Confirming either opens a TwoButtonDialog (tip mode) or calls the listener directly (added-price
 * mode).
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import order.api.OrderApi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TipsItem;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加小费弹窗
 */
public class AddTipsDialog extends BasePopupWindow implements View.OnClickListener {
    private ImageView closeButton;
    private TextView titleText;
    private TextView titleHintText;
    private LabelsView tipLabels;
    private EditText moneyInput;
    private ImageView clearButton;
    private TextView tipHintText;
    private View priceGroup;
    private View negotiatedPriceGroup;
    private TextView taxNoteText;
    private TextView tipCountText;
    private LinearLayout tipCountGroup;
    private TextView calculatingText;
    private TextView negotiatedPriceText;
    private TextView priceYuanText;
    private TextView negotiatedTaxText;
    private Button addTipButton;
    /**
     * Order service fee in fen; the confirm dialog adds it to the new totals to show the overall
     * amount.
     */
    private final int serviceFeeFen;//单位：分
    /**
     * Tip already on the order in fen; when non-zero, the hint text and summary always show it
     * even with no new amount chosen.
     */
    private int tipFen;//当前订单小费，单位：分
    /**
     * Amount currently chosen, in yuan, as a double; it is set from a label or the input box and
     * reset to 0 when the input is emptied.
     */
    private double tipAmount;//输入小费金额，单位：元
    private int baseTaxFen;//小费基础税费，单位：分
    private List<String> tipOptions;//小费选项
    public TwoButtonDialog confirmDialog;
    private TipsConfirmListener listener;
    @StringRes
    private int tipHintRes = -1;
    /**
     * Selects added-price mode: calculations use request type 1, and the button calls the listener
     * without a confirm dialog.
     */
    private boolean needCallback;
    private DialogTextConfig textConfig;
    /**
     * Holds every in-flight calculation request; the progress dialog is closed only once this set
     * is empty, and onDestroy disposes it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Activity activity;
    private String orderNo;
    private final int type;
    private Dialog progressDialog;
    /**
     * Whether the tax on the current amount is an invoice service fee; it is rewritten by each
     * server reply and by each cache read, and it chooses wording templates.
     */
    boolean taxIncluded = false;//是否含税

    /**
     * Optional text overrides collected before the views exist and applied by applyTextConfig;
     * every resource field uses -1 for unset.
     */
    public static class DialogTextConfig {
        @StringRes
        private int buttonRes = -1;
        private String titleText;
        private int titleRes = -1;
        private String hintText;
        @StringRes
        private int hintRes = -1;

        @StringRes
        private int countHintRes = -1;

        public static int getCountHintRes(DialogTextConfig config) {
            return config.countHintRes;
        }

        public static void setCountHintRes(DialogTextConfig config, int res) {
            config.countHintRes = res;
        }

        public static String getHintText(DialogTextConfig config) {
            return config.hintText;
        }

        public static int getHintRes(DialogTextConfig config) {
            return config.hintRes;
        }

        public static void setHintRes(DialogTextConfig config, int res) {
            config.hintRes = res;
        }

        public static int getButtonRes(DialogTextConfig config) {
            return config.buttonRes;
        }

        public static String getTitleText(DialogTextConfig config) {
            return config.titleText;
        }

        public static void setButtonRes(DialogTextConfig config, int res) {
            config.buttonRes = res;
        }

        public static int getTitleRes(DialogTextConfig config) {
            return config.titleRes;
        }

        public static void setTitleRes(DialogTextConfig config, int res) {
            config.titleRes = res;
        }

    }

    /**
     * Receives the confirmed amounts in fen; the confirm dialog passes total tip, total tax and
     * the added tip, while added-price mode passes the added amount, its tax (or 0) and the added
     * amount again.
     */
    public interface TipsConfirmListener {
        void onTipsConfirm(long total, int tips, int addPriceFen);
    }

    /**
     * Builds the dialog with a dimmed background, bottom gravity and keyboard adaptation; the
     * caller still has to call showWithCalc to display it.
     */
    public static AddTipsDialog createDialog(Activity context, int serviceFee, int tips, int baseTax,
                List<String> feeList, String orderNo, int type, boolean needCallback, TipsConfirmListener listener) {
        AddTipsDialog dialog = new AddTipsDialog(context, serviceFee, tips, baseTax, feeList, orderNo, type, needCallback);
        dialog.setListener(listener);
        dialog.setBackground(new ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)))
                .setPopupGravity(Gravity.BOTTOM);
        dialog.setKeyboardAdaptive(true);
        return dialog;
    }

    /**
     * Only stores the arguments and sets the layout; views are not looked up until showWithCalc
     * runs initView.
     */
    public AddTipsDialog(Activity context, int serviceFee, int tips, int baseTax,
                          List<String> feeList, String orderNo, int type, boolean needCallback) {
        super(context);
        setContentView(LayoutRes2.dialog_add_tips);
        this.activity = context;
        this.serviceFeeFen = serviceFee;
        this.tipFen = tips;
        this.baseTaxFen = baseTax;
        this.tipOptions = feeList;
        this.orderNo = orderNo;
        this.type = type;
        this.needCallback = needCallback;
    }

    public void setListener(TipsConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * True when the order already carries a tip, which switches the summary note to the wording
     * that mentions the earlier tip.
     */
    private boolean hasTipFen() {
        return tipFen > 0;
    }

    public AddTipsDialog setTitleRes(@StringRes int titleRes) {
        ensureTextConfig();
        DialogTextConfig.setTitleRes(textConfig, titleRes);
        return this;
    }

    public AddTipsDialog setButtonRes(@StringRes int ButtonRes) {
        ensureTextConfig();
        DialogTextConfig.setButtonRes(textConfig, ButtonRes);
        return this;
    }

    /**
     * Writes directly to a view that is assigned only in initView, so this must be called after
     * showWithCalc.
     */
    public void setTitleHint(String titleHint) {
        titleHintText.setText(titleHint);
    }

    public AddTipsDialog setHintRes(@StringRes int hintRes) {
        ensureTextConfig();
        DialogTextConfig.setHintRes(textConfig, hintRes);
        return this;
    }

    public AddTipsDialog setCountHintRes(@StringRes int hintRes) {
        ensureTextConfig();
        DialogTextConfig.setCountHintRes(textConfig, hintRes);
        return this;
    }

    /**
     * Creates the text config lazily so the fluent setters can be called in any order before
     * showing.
     */
    private void ensureTextConfig() {
        if (textConfig == null) {
            textConfig = new DialogTextConfig();
        }
    }

    /**
     * Copies the configured overrides onto the views: the button resource becomes the title text
     * (or titleText when unset), titleRes goes to the hint under the title, and hintRes or
     * hintText goes to the confirm button. Each setText is wrapped so that a bad resource id only
     * logs a stack trace. It must run after initView.
     */
    private void applyTextConfig() {
        if (textConfig != null) {
            if (DialogTextConfig.getButtonRes(textConfig) != -1) {
                try {
                    titleText.setText(DialogTextConfig.getButtonRes(textConfig));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    titleText.setText(DialogTextConfig.getTitleText(textConfig));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (DialogTextConfig.getTitleRes(textConfig) != -1) {
                try {
                    titleHintText.setText(DialogTextConfig.getTitleRes(textConfig));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (DialogTextConfig.getHintRes(textConfig) != -1) {
                try {
                    addTipButton.setText(DialogTextConfig.getHintRes(textConfig));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (DialogTextConfig.getHintText(textConfig) != null) {
                try {
                    addTipButton.setText(DialogTextConfig.getHintText(textConfig));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tipHintRes = DialogTextConfig.getCountHintRes(textConfig);
        }
    }

    /**
     * Looks up the views and applies the text overrides before showing; when the order already has
     * a tip, the price group is opened at once with the hint formatted from that tip.
     */
    public void showWithCalc(boolean isNeed) {
        initView();
        applyTextConfig();

        if (tipFen != 0) {
            priceGroup.setVisibility(View.VISIBLE);
            calculatingText.setVisibility(View.GONE);
            if (tipHintRes != -1) {
                tipHintText.setText(tipHintText.getResources().getString(tipHintRes, EConverterUtil.fen2YuanNo0(tipFen)));
            } else {
                tipHintText.setText("");
            }
        }

        showPopupWindow();
    }


    /**
     * Binds the views, fills the preset labels, and wires up the input watcher, label selection,
     * touch, clear, close and confirm handlers.
     */
    private void initView() {
        closeButton = findViewById(ViewIds.image_close);
        titleText = findViewById(ViewIds.tv_dialog_title);
        titleHintText = findViewById(ViewIds.tv_title_hint);
        tipLabels = findViewById(ViewIds.labels_tip);
        moneyInput = findViewById(ViewIds.et_input_money);
        clearButton = findViewById(ViewIds.ivClear);
        tipHintText = findViewById(ViewIds.tv_tip_hint);
        priceGroup = findViewById(ViewIds.ll_price_group);
        negotiatedPriceGroup = findViewById(ViewIds.ll_negotiated_price_group);
        taxNoteText = findViewById(ViewIds.tv_tax_final_cal_note);
        tipCountText = findViewById(ViewIds.tv_tip_count);
        tipCountGroup = findViewById(ViewIds.ll_tip_count);
        calculatingText = findViewById(ViewIds.tv_calculating_dotdotdot);
        negotiatedPriceText = findViewById(ViewIds.tv_negotiated_price);
        priceYuanText = findViewById(ViewIds.tv_price_yuan);
        negotiatedTaxText = findViewById(ViewIds.tv_negotiated_price_tax);
        addTipButton = findViewById(ViewIds.btn_add_tip);

        // Label size is a quarter of the screen width minus 60dp; for example, a 1080px screen at
        // density 3 gives (1080 - 180) / 4 = 225.
        int width = (int) ((EAppUtil.getScreenWidth(activity) - EDisplayUtil.dp2px(activity, 60)) / 4);
        HllLog.iOnline(AddTipsDialog.class.getSimpleName(), "width:" + width);
        tipLabels.setLableTextSize(width);

        // Display labels get a yuan suffix, while the raw option strings stay in tipOptions so
        // that the selected position can be parsed as a number.
        List<String> tipList = new ArrayList<>();
        if (tipOptions != null) {
            for (String fee : tipOptions) {
                tipList.add(fee + "元");
            }
        }
        tipLabels.setLabels(tipList);
        moneyInput.addTextChangedListener(moneyWatcher);
        // Selecting a label replaces any typed amount; deselecting it returns the summary to the
        // state for the existing tip, or hides it when there is none.
        tipLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    if (tipOptions == null) {
                        return;
                    }
                    double tipsAddPriceCustomMoney = 0;
                    // Clearing the input first fires the watcher's empty-text branch, which zeroes
                    // tipAmount; the label value is assigned after this so it is not overwritten.
                    moneyInput.setText("");
                    moneyInput.setCursorVisible(false);
                    // Option strings must be numeric; for example, "20" becomes 20.0 yuan, which
                    // is then calculated in the active mode.
                    tipsAddPriceCustomMoney = Double.parseDouble(tipOptions.get(position));
                    tipAmount = tipsAddPriceCustomMoney;
                    HllLog.iOnline("AddTipsDialog", "小费选中 labels_tip:" + tipsAddPriceCustomMoney);
                    if (!needCallback) {
                        goCalTips(tipAmount);
                    } else {
                        goCalAddPrice(tipAmount);
                    }
                } else {
                    if (needCallback) {
                        addTipButton.setEnabled(false);
                        negotiatedPriceGroup.setVisibility(View.GONE);
                    } else {
                        if(tipFen != 0) {
                            priceGroup.setVisibility(View.VISIBLE);
                            tipCountGroup.setVisibility(View.GONE);
                            calculatingText.setVisibility(View.GONE);
                            if (tipHintRes != -1) {
                                tipHintText.setText(tipHintText.getResources().getString(tipHintRes, EConverterUtil.fen2YuanNo0(tipFen)));
                            }
                            addTipButton.setEnabled(false);
                        } else {
                            tipAmount = 0;
                            priceGroup.setVisibility(View.GONE);
                            if (tipHintRes != -1) {
                                tipHintText.setText(tipHintText.getResources().getString(tipHintRes, (int) tipAmount));
                            }
                            addTipButton.setEnabled(false);
                        }
                    }
                }
            }
        });

        // Touching the input clears any label selection so only one source supplies the amount;
        // returning false lets the EditText still take focus and open the keyboard.
        moneyInput.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tipLabels.clearAllSelect();
                    moneyInput.setCursorVisible(true);
                }
                return false;
            }
        });

        clearButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        addTipButton.setOnClickListener(v -> onAddTipClicked(v));
        // When the stored economic-version flag is set, the labels, button and price texts are
        // switched to the alternate colour resources.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            tipLabels.setLabelTextColor(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_economic));
            tipLabels.setLabelBackgroundDrawable(activity.getDrawable(DrawableIds.label_bg_economic_radius_6dp));
            addTipButton.setBackgroundTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_enable_1fafcc_d8deeb));
            negotiatedPriceText.setTextColor(activity.getColor(ColorResources.color_economic_main));
            priceYuanText.setTextColor(activity.getColor(ColorResources.color_economic_main));
        }
    }

    /**
     * Rejects a combined amount over 9999 yuan, counting the existing tip; for example, tipFen
     * 5000 with tipAmount 9960 gives 50 + 9960 = 10010 and shows the toast.
     */
    void onAddTipClicked(View v) {
        if ((tipAmount + tipFen / 100.0) > 9999) {
            HllToast.showAlertToast(titleText.getText().toString() + "总金额不能超过9999元");
            return;
        }
        if (!needCallback) {
            showConfirmDialog();
        } else {
            if (listener != null) {
                // The cast applies before the multiplication, so the yuan amount is truncated to
                // whole yuan first: 12.5 gives 12 * 100 = 1200 fen.
                int intTipAmount = (int) tipAmount * 100;
                listener.onTipsConfirm(intTipAmount, taxIncluded ? getCachedTaxFen(intTipAmount) : 0, intTipAmount);
            }
        }
    }

    /**
     * Builds the confirmation text and the button label; getString uses the button resource from
     * textConfig, so setButtonRes must have been called before confirming.
     */
    private void showConfirmDialog() {
        String title = activity.getString(StringResourceIds.order_str_confirm2);
        String button = title + activity.getString(DialogTextConfig.getButtonRes(textConfig));
        // Example: tipAmount 10, tipFen 500, baseTaxFen 30 and a cached tax of 60 for 1000 fen
        // give tipsFen 1500, tax 90 and totalFen 1590.
        int tipsFen = getTotalTipFen();
        int tipsTaxFen = getTotalTaxFen();
        int totalFen = tipsFen + tipsTaxFen;
        String content;
        // Template choice: with no earlier tip, the amount-only wordings are used; a positive tax
        // picks the included or separate-fee variant by taxIncluded, and zero tax picks the no-tax
        // variant.
        if (tipFen == 0) {
            if (tipsTaxFen > 0) {
                content = activity.getString(taxIncluded ? StringResourceIds.order_str_tip_confirm_dialog_content_vehicle_0 : StringResourceIds.order_str_tip_confirm_dialog_content_vehicle_0_1,
                        "" + EConverterUtil.fen2Yuan(totalFen),//加小费金额
                        EConverterUtil.fen2Yuan(tipsTaxFen),//服务费
                        EConverterUtil.fen2Yuan(serviceFeeFen + totalFen)//总金额
                        );
            } else {
                content = activity.getString(StringResourceIds.order_str_tip_confirm_dialog_content_vehicle_0_notax,
                        "" + EConverterUtil.fen2Yuan(totalFen),//加小费金额
                        EConverterUtil.fen2Yuan(tipsTaxFen),//服务费
                        EConverterUtil.fen2Yuan(serviceFeeFen + totalFen)//总金额
                );
            }
        } else {
            HllLog.e("tips:" + tipAmount);
            HllLog.e("tips:" + getCachedTaxFen( (int)(tipAmount * 100)));
            // With an earlier tip, the templates also show the newly added whole-yuan amount; the
            // grand total is computed from the service fee plus the new amount and its cached tax.
            if (tipsTaxFen > 0) {
                content = activity.getString(taxIncluded ? StringResourceIds.order_str_tip_confirm_dialog_content_vehicle_1 : StringResourceIds.order_str_tip_confirm_dialog_content_vehicle_1_1,
                        "" + (int) tipAmount,//小费金额
                        "" + EConverterUtil.fen2Yuan(totalFen),//加小费金额
                        EConverterUtil.fen2Yuan(tipsTaxFen),//服务费
                        "" + EConverterUtil.fen2Yuan(serviceFeeFen + tipAmount * 100  + getCachedTaxFen((int)(tipAmount * 100))));//总金额
            } else {
                content = activity.getString(StringResourceIds.order_str_tip_confirm_dialog_content_vehicle_1_notax,
                        "" + (int) tipAmount,//小费金额
                        "" + EConverterUtil.fen2Yuan(totalFen),//加小费金额
                        EConverterUtil.fen2Yuan(tipsTaxFen),//服务费
                        "" + EConverterUtil.fen2Yuan(serviceFeeFen + tipAmount * 100 + getCachedTaxFen((int)(tipAmount * 100))));//总金额
            }
        }

        String cancel = activity.getString(StringResourceIds.order_str_cancel);

        // Swaps the tip wording for added-price wording in the finished text when the public flag
        // is set by the caller.
        if (useAddPriceWording) {
            content = content.replaceAll("加小费", "加价");
        }

        confirmDialog = new TwoButtonDialog(activity, content, button, title, cancel, false);
        confirmDialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
                HllLog.iOnline("AddTipsDialog", "showConfirmDialog cancel() ");
            }

            @Override
            public void ok() {
                if (listener != null) {
                    listener.onTipsConfirm(tipsFen, tipsTaxFen, (int) tipAmount * 100);
                }
                confirmDialog.dismiss();
                dismiss();
                HllLog.iOnline("AddTipsDialog", "showConfirmDialog ok()");
            }
        });
        confirmDialog.show();
        confirmDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    /**
     * Puts the summary into a pending state while the tax is unknown: the hint shows the existing
     * tip, or the whole-yuan amount when there is none, and the button stays disabled until a
     * result arrives.
     */
    private void showCalculating(int money) {
        priceGroup.setVisibility(View.VISIBLE);
        if (tipHintRes != -1) {
            if (tipFen != 0) {
                tipHintText.setText(tipHintText.getResources().getString(tipHintRes, EConverterUtil.fen2YuanNo0(tipFen)));
            } else {
                tipHintText.setText(tipHintText.getResources().getString(tipHintRes, money));
            }
        }
        tipCountGroup.setVisibility(View.GONE);
        calculatingText.setVisibility(View.VISIBLE);
        addTipButton.setEnabled(false);
    }

    /**
     * Sum of the newly chosen amount in fen and the existing tip.
     */
    private int getTotalTipFen() {
        return (int) (tipAmount * 100) + tipFen;
    }

    /**
     * Base tax plus the cached tax for the new amount; the cache lookup also refreshes taxIncluded
     * as a side effect.
     */
    private int getTotalTaxFen() {
        int addTaxFen = getCachedTaxFen((int) (tipAmount * 100));
        addTaxFen = baseTaxFen + addTaxFen;
        return addTaxFen;
    }

    /**
     * Adapter passed by method reference to the network helper; given the API interface and a
     * request body, it issues the calculation POST.
     */
    private static Observable<HttpResult<TipsItem>> requestTips(
            OrderApi orderApi,
            RequestBody requestBody
    ) {
        return orderApi.bargainAddPriceCalculate(requestBody);
    }

    /**
     * Added-price path: a cached tax (anything but -1) updates the UI immediately, and otherwise a
     * type 1 request is sent.
     */
    private void goCalAddPrice(double finalTipsAmount) {
        int tips = (int) finalTipsAmount * 100;
        int cacheTip = getCachedTaxFen(tips);
        if (cacheTip != -1) {
            HllLog.iOnline("AddTipsDialog", "goCalAddPrice hit cache addPriceFen:" + tips + ",cacheAddPriceTaxFen:" + cacheTip);
            onAddPriceSuccess(tips, cacheTip);
        } else {
            requestTipCalc(tips, 1);
        }
    }

    /**
     * Tip path: shows the pending state first, then uses the cached tax or sends a type 2 request;
     * for example, 8.0 yuan looks up key 800.
     */
    private void goCalTips(double finalTipsAmount) {
        int tipsFen = (int) finalTipsAmount * 100;
        showCalculating((int) finalTipsAmount);
        int cacheTip = getCachedTaxFen(tipsFen);
        if (cacheTip != -1) {
            HllLog.iOnline("AddTipsDialog", "hit cache tipsFen:" + tipsFen + ",cacheTipTaxFen:" + cacheTip);
            afterCalTipsUi(tipsFen, cacheTip);
        } else {
            requestTipCalc(tipsFen, 2);
        }
    }

    /**
     * Time the most recent calculation request was sent, or -1 before any; isCacheValid compares
     * replies against it.
     */
    private long cacheTimestamp = -1;
    /**
     * The type parameter shadows the field of the same name, so the reply branches below use the 1
     * or 2 passed by the caller. Each call adds one subscription, and the shared progress dialog
     * stays visible until all of them finish.
     */
    private void requestTipCalc(int tip, int type) {
        if (progressDialog == null) {
            progressDialog = new HllLibProgressDialog(activity);
        }
        progressDialog.show();

        Map<String, Object> map = new HashMap<>();
        map.put("order_no", orderNo);
        map.put("add_price_fen", tip);
        map.put("type", type);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class,
                AddTipsDialog::requestTips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<TipsItem>>() {
                    private Disposable upstream;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(upstream = d);
                    }

                    @Override
                    public void onNext(HttpResult<TipsItem> httpResult) {
                        // Replies after onDestroy are ignored because the composite is disposed
                        // then.
                        if (!disposables.isDisposed()) {
                            if (httpResult.getRet() == 0) {
                                int serviceFen = 0;
                                TipsItem tipsItem = httpResult.getData();
                                int getServiceFen = TipsItem.getServiceFen(tipsItem);
                                int getTotalTipsFen = TipsItem.getTotalTipsFen(tipsItem);
                                int totalTipsTaxFen = TipsItem.getTotalTipsTaxFen(tipsItem);
                                int vehicleServiceFee = TipsItem.getInvoiceServiceFen(tipsItem);
                                // The tax kept per amount depends on the mode: type 1 uses the
                                // total tip tax when positive and otherwise the service fee; type
                                // 2 uses the invoice service fee when positive and otherwise the
                                // total tip tax. A positive first choice marks taxIncluded.
                                if (type == 1) {
                                    taxIncluded = totalTipsTaxFen > 0;
                                    serviceFen = taxIncluded ? totalTipsTaxFen : getServiceFen;
                                } else {
                                    taxIncluded = vehicleServiceFee > 0;
                                    serviceFen = taxIncluded ? vehicleServiceFee : totalTipsTaxFen;
                                }
                                // The tax is cached even when the reply is stale, so a later
                                // reselection of this amount skips the network.
                                cacheTipTax(tip, serviceFen);
                                // Only a reply for the most recently requested amount updates the
                                // UI; the type 2 UI uses the server's totals rather than the
                                // cached value.
                                if (isCacheValid(tip)) {
                                    if (type == 1) {
                                        onAddPriceSuccess(tip, serviceFen);
                                    } else if (type == 2) {
                                        afterCalTipsUi(getTotalTipsFen, totalTipsTaxFen);
                                    }
                                }
                            } else {
                                HllToast.showAlertToast(EStringUtil.isEmpty(httpResult.getMsg()) ?
                                        activity.getString(StringResourceIds.network_error) :
                                        httpResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!disposables.isDisposed()) {
                            HllToast.showAlertToast(activity.getString(StringResourceIds.network_error));
                        }
                        // Removing the finished subscription and checking for an empty set keeps
                        // the progress dialog open while other requests are still running.
                        disposables.remove(upstream);
                        if (disposables.size() <= 0) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        disposables.remove(upstream);
                        if (disposables.size() <= 0) {
                            progressDialog.dismiss();
                        }
                    }
                });
        // Runs right after subscribing, before any reply is delivered on the main thread, so the
        // reply sees this request's timestamp.
        cacheTimestamp = cacheRequestTimestamp(tip);
    }

    /**
     * Example: a request for 1000 fen at t=100 is followed by one for 2000 fen at t=200, so
     * cacheTimestamp is 200. The reply for 1000 sees 100 < 200 and is skipped, while the reply for
     * 2000 passes. A missing timestamp on either side counts as valid.
     */
    private boolean isCacheValid(int aFen) {
        if (cacheTimestamp == -1) {
            return true;
        }
        long cacheT = getCachedTimestamp(aFen);
        if (cacheT == -1) {
            return true;
        }
        if (cacheT >= cacheTimestamp) {
            return true;
        }
        return false;
    }

    /**
     * Shows the calculated total (tip plus tax) and enables the button; the note wording depends
     * on whether an earlier tip exists, whether tax is positive, and taxIncluded, and the amount
     * inside it is highlighted in orange.
     */
    private void afterCalTipsUi(int tipsFen, int tipsTaxFen) {
        tipCountGroup.setVisibility(View.VISIBLE);
        calculatingText.setVisibility(View.GONE);
        if (hasTipFen()) {
            String noteFinal = EConverterUtil.fen2Yuan(tipsFen);
            String noteTemp = tipsTaxFen > 0 ? taxNoteText.getResources().getString(taxIncluded ? StringResourceIds.order_str_tax_final_cal_tips_before_note : StringResourceIds.order_str_tax_final_cal_tips_before_note_1,
                    noteFinal) : taxNoteText.getResources().getString(StringResourceIds.order_str_no_tax_final_cal_tips_before_note,
                    noteFinal);
            EStringHighlightShowUtil.setTextColor(taxNoteText, noteTemp, noteFinal, Color.parseColor("#F16622"));
        } else {
            if (tipsTaxFen > 0) {
                taxNoteText.setText(taxIncluded ? StringResourceIds.order_str_tax_final_cal_note : StringResourceIds.order_str_tax_final_cal_note_1);
            } else {
                taxNoteText.setText(StringResourceIds.order_str_no_tax_final_cal_note);
            }
        }

        tipCountText.setText(EConverterUtil.fen2Yuan(tipsFen + tipsTaxFen));
        addTipButton.setEnabled(true);
        HllLog.iOnline(AddTipsDialog.class.getSimpleName(), "afterCalTipsUiSetup tv_tip_count=" + tipCountText.getText().toString()
                + "    tv_tax_final_cal_note=" + taxNoteText.getText().toString());
    }

    /**
     * Shows the added price; a positive tax adds a line with the invoice-fee total when
     * taxIncluded, and otherwise the separate service fee.
     */
    private void onAddPriceSuccess(int addPriceFen, int addPriceTaxFen) {
        negotiatedPriceGroup.setVisibility(View.VISIBLE);
        negotiatedPriceText.setText(EConverterUtil.fen2Yuan(addPriceFen));
        if (addPriceTaxFen > 0) {
            negotiatedTaxText.setVisibility(View.VISIBLE);
            if (taxIncluded) {
                negotiatedTaxText.setText("含开票服务费共" + EConverterUtil.fen2Yuan(addPriceFen + addPriceTaxFen) + "元");
            } else {
                negotiatedTaxText.setText("含服务费" + EConverterUtil.fen2Yuan(addPriceTaxFen) + "元");
            }
        } else {
            negotiatedTaxText.setVisibility(View.GONE);
        }
        addTipButton.setEnabled(true);
        HllLog.iOnline(AddTipsDialog.class.getSimpleName(), "onAddPriceCalSucc addPriceFen=" + addPriceFen
                + "    addPriceTaxFen=" + addPriceTaxFen);
    }

    /**
     * Stores the tax for one amount in the Bundle under "tip_tax_caches" in the activity's launch
     * Intent, attaching a new Bundle when none exists. The included flag is a single entry, so the
     * last write wins for every amount. Nothing is stored when the activity is gone or finishing.
     */
    private void cacheTipTax(int tipFen, int tipTaxFen) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        Bundle tipTaxCache = null;
        try {
            tipTaxCache = intent.getBundleExtra("tip_tax_caches");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tipTaxCache == null) {
            tipTaxCache = new Bundle();
            intent.putExtra("tip_tax_caches", tipTaxCache);
        }
        tipTaxCache.putInt("tip_tax_" + tipFen, tipTaxFen);
        tipTaxCache.putBoolean("isTipTaxFen", taxIncluded);
    }

    //通过小费金额-分 获取税费-分
    private int getCachedTaxFen(int tipFen) {
        if (activity == null || activity.isFinishing()) {
            return -1;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return -1;
        }
        Bundle tipTaxCache = null;
        try {
            tipTaxCache = intent.getBundleExtra("tip_tax_caches");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tipTaxCache == null) {
            return -1;
        }
        taxIncluded = tipTaxCache.getBoolean("isTipTaxFen", false);
        return tipTaxCache.getInt("tip_tax_" + tipFen, -1);
    }

    /**
     * Records the current time for this amount under "tip_fen_timestamp_caches" and returns it, or
     * returns -1 when the activity is unavailable.
     */
    private long cacheRequestTimestamp(int tipFen) {
        if (activity == null || activity.isFinishing()) {
            return -1;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return -1;
        }
        Bundle timestampCache = null;
        try {
            timestampCache = intent.getBundleExtra("tip_fen_timestamp_caches");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timestampCache == null) {
            timestampCache = new Bundle();
            intent.putExtra("tip_fen_timestamp_caches", timestampCache);
        }
        long cacheTimestamp = System.currentTimeMillis();
        timestampCache.putLong("tip_fen_timestamp_" + tipFen, cacheTimestamp);
        return cacheTimestamp;
    }

    /**
     * Returns the recorded request time for this amount, or -1 when there is none.
     */
    private long getCachedTimestamp(int tipFen) {
        if (activity == null || activity.isFinishing()) {
            return -1;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return -1;
        }
        Bundle timestampCache = null;
        try {
            timestampCache = intent.getBundleExtra("tip_fen_timestamp_caches");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timestampCache == null) {
            return -1;
        }
        return timestampCache.getLong("tip_fen_timestamp_" + tipFen, -1);
    }

    /**
     * Drives the calculation from typed input: a non-empty value replaces any label selection and
     * starts a calculation, while empty text resets the amount and the summary.
     */
    private TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            HllLog.e("TextWatcher1" + s.toString());
            int length = s.length();
            // Editing s inside afterTextChanged re-invokes this watcher, so repeated leading zeros
            // are removed one per pass; for example, "007" becomes "07" and then "7".
            if (length > 0 && s.charAt(0) == '0') {
                s.delete(0, 1);
            }
            moneyInput.setSelection(s.toString().length());
            String str = moneyInput.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                tipLabels.clearAllSelect();
                tipAmount = Double.parseDouble(str);
                if (!needCallback) {
                    goCalTips(tipAmount);
                } else {
                    goCalAddPrice(tipAmount);
                }
                clearButton.setVisibility(View.VISIBLE);
            } else {
                tipAmount = 0;
                if (needCallback) {
                    negotiatedPriceGroup.setVisibility(View.GONE);
                    addTipButton.setEnabled(false);
                } else {
                    if(tipFen != 0) {
                        priceGroup.setVisibility(View.VISIBLE);
                        tipCountGroup.setVisibility(View.GONE);
                        calculatingText.setVisibility(View.GONE);
                        if (tipHintRes != -1) {
                            tipHintText.setText(tipHintText.getResources().getString(tipHintRes, EConverterUtil.fen2YuanNo0(tipFen)));
                        }
                        addTipButton.setEnabled(false);
                    } else {
                        priceGroup.setVisibility(View.GONE);
                        addTipButton.setEnabled(false);
                    }
                }
                clearButton.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The close button dismisses the popup; the clear button empties the input, and the watcher
     * then resets the amount and hides the clear button.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.image_close) {
            dismiss();
        } else if (v.getId() == ViewIds.ivClear) {
            moneyInput.setText("");
        }
    }

    /**
     * Cancels pending requests and drops the activity reference; after this, the cache helpers all
     * return -1 because activity is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        listener = null;
        activity = null;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Set by callers before confirming to show added-price wording in the confirm dialog.
     */
    public boolean useAddPriceWording = false;
}
