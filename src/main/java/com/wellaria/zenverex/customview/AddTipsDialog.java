/*
 * Bottom sheet for raising the tip on an order. It is created with the current order total, the
 * tip already added in whole yuan, and the order id. Picking a radio amount recomputes the
 * combined tip and the new total shown. The add button rejects a combined tip above 50 and
 * otherwise closes the sheet behind a confirmation dialog. Confirming sends the combined tip in
 * fen to the API. On a zero ret the listener's onOkClick receives the new total; other results are
 * shown as a toast.
 */
package com.wellaria.zenverex.customview;


import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class AddTipsDialog extends BottomView implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private RadioGroup mRadioGroup;
    private TextView mTipHint, mTipCount;
    private ImageView mClose;
    private Button mAddTip;
    private Activity context;
    private onDialogListener mListener;
    /**
     * Amount from the checked radio button, parsed from its label text.
     */
    private int add_tip;
    private double total;
    private int alterTipSum = 0;//最终额度
    private double alterTotal = 0;//修改后的应支付总额
    private int existTip;
    private double totalCost;
    private String orderUuid;
    private onDialogListener mDialogListener;


    public AddTipsDialog(Activity context, double totalCost, int existTip, String orderUuid) {
        super(context, R.style.BottomViewTheme_Defalut, R.layout.dialog_add_tips);
        setAnimation(R.style.BottomToTopAnim);
        this.context = context;
        this.totalCost = totalCost;
        this.existTip = existTip;
        this.orderUuid = orderUuid;
    }

    /**
     * Views are looked up only after super.show, because that is where convertView is inflated
     * from the layout resource. Each show also resets the hint and total text.
     */
    @Override
    public void show(boolean canceledOnTouchOutside) {
        super.show(canceledOnTouchOutside);
        initView();
    }

    public static AddTipsDialog makeDialog(Activity context, double totalCost, int existTip, String orderUuid,
                                           onDialogListener listener) {
        AddTipsDialog dialog = new AddTipsDialog(context, totalCost, existTip, orderUuid);
        dialog.setDialogListener(listener);
        return dialog;
    }

    private void initView() {
        mTipHint = (TextView) convertView.findViewById(R.id.tv_tip_hint);
        mTipCount = (TextView) convertView.findViewById(R.id.tv_tip_count);
        mRadioGroup = (RadioGroup) convertView.findViewById(R.id.radio_money);
        mClose = (ImageView) convertView.findViewById(R.id.image_close);
        mAddTip = (Button) convertView.findViewById(R.id.btn_add_tip);
        mRadioGroup.setOnCheckedChangeListener(this);
        mClose.setOnClickListener(this);
        mAddTip.setOnClickListener(this);

        // The hint either says no tip has been added yet or shows the existing tip amount.
        if (existTip == 0) {
            mTipHint.setText("未加小费，合计");
        } else {
            mTipHint.setText("已加 ¥" + existTip + "，合计");
        }
        total = totalCost;
        mTipCount.setText("￥" + Converter.doubleTrans(total));
    }

    public interface onDialogListener {
        void onOkClick(double mTatal);
    }

    public void setDialogListener(onDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        mAddTip.setEnabled(true);
        int id = radioGroup.getCheckedRadioButtonId();
        RadioButton choise = (RadioButton) (convertView.findViewById(id));
        // The radio label must be a plain integer such as "10"; any other text makes parseInt
        // throw.
        add_tip = Integer.parseInt((choise.getText().toString()));
        int tip = existTip + add_tip;
        // The sum is built from decimal strings so that binary rounding does not creep in. For
        // example, tip 5 and totalCost 30.1 add as "5.0" + "30.1" = 35.1. Only the newly chosen
        // tip is added; existTip is not added to totalCost again.
        BigDecimal bd = new BigDecimal(Double.toString(add_tip)).add(new BigDecimal(Double.toString(totalCost)));
        // Combined tip checked against the limit and later sent to the server. For example,
        // existTip 20 plus a chosen 10 gives 30.
        alterTipSum = tip;
        alterTotal = bd.doubleValue();
        if (existTip == 0) {
            mTipHint.setText("加小费￥" + add_tip + "，合计");
        } else {
            mTipHint.setText("已加￥" + existTip + "，再加￥" + add_tip + "，合计");
        }
        mTipCount.setText("￥" + Converter.doubleTrans(bd.doubleValue()));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_close) {
            this.dismiss();
        } else if (v.getId() == R.id.btn_add_tip) {
            // The limit applies to the combined tip, so existTip 45 plus a chosen 10 (55) is
            // refused and the sheet stays open.
            if (alterTipSum > 50) {
                ToastUtils.showToastShort(context, "小费总金额不能超过50元");
            } else {
                // The confirmation dialog is a separate Dialog, so dismissing this sheet
                // afterwards leaves it on screen. Its callback later reads alterTipSum from this
                // object, which survives the dismissal.
                showDialog(add_tip, alterTotal);
                dismiss();
            }
        }
    }

    /**
     * The confirmation shows only the increment and the new total. Touching outside it does not
     * close it.
     */
    private void showDialog(final int tip, final double total) {
        String content = "增加小费￥" + tip + "，订单总价为￥" + Converter.doubleTrans(total);

        final TwoButtonDialog dialog = new TwoButtonDialog(context, content);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                getAddTips(total);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    public void getAddTips(final double total) {
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(context);
        loadingDialog.show();
        // Sends the combined tip, not the increment, converted to fen. For example, 30 yuan
        // becomes 3000.
        APIService.attachErrorHandler(APIService.getInstance(true).addTips(getAddTipsPra(alterTipSum * 100, orderUuid)))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        // On ret 0 the listener gets the total that was captured when the
                        // confirmation was shown. Any other ret shows the server message, and ret
                        // 20001 also posts the two refresh events first.
                        if (result.getRet() == 0) {
                            HllToast.showSuccessToast(context, "已成功加小费");
                            mListener.onOkClick(total);
                        } else {
                            if (result.getRet() == 20001) {
                                EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                                EventBusUtils.post(new HashMapEvent("action_updata_list"));
                            }
                            Toast.makeText(context, result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a transport or handler error, the loading dialog is closed and a
                        // fixed failure message is shown.
                        loadingDialog.dismiss();
                        Toast.makeText(context, "添加小费失败", Toast.LENGTH_LONG).show();
                    }
                });

    }

    /**
     * Wraps the tip and order id in an inner map, serialises it with Gson, and sends the resulting
     * JSON string as the single "args" entry.
     */
    private Map<String, Object> getAddTipsPra(int tips_price_fen, String orderUuid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tips_fen", tips_price_fen);
        map.put("order_uuid", orderUuid);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", new Gson().toJson(map));
        return hashMap;
    }
}
