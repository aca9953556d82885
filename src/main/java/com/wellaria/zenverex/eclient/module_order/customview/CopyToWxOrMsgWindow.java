/*
 * Builds a bottom sheet in code: the notice text on top, then three tappable rows that copy the
 * text, open a text message with it, or close. The notice string is fixed when the window is
 * built, so both actions hand on exactly what the sheet shows. Every row dismisses the sheet once
 * its action has run.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;

/**
 * Bottom sheet that hands the arrival-pay notice (ArrivalPayTextBean's text) on to the consignee:
 * copied for WeChat, or put in a new text message.
 */
public class CopyToWxOrMsgWindow extends BottomPopupWindow {

    public CopyToWxOrMsgWindow(Activity activity, OrderDetailInfo orderDetailInfo, ArrivalPayTextBean arrivalPayTextBean) {
        super(activity);
        // A null bean or null text becomes "", so the sheet and both actions still work, only with
        // empty text.
        String notice = arrivalPayTextBean == null || arrivalPayTextBean.getNoticeText() == null ? "" : arrivalPayTextBean.getNoticeText();
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        sheet.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(activity);
        text.setText(notice);
        text.setTextColor(0xFF333333);
        text.setTextSize(14);
        sheet.addView(text);
        sheet.addView(option(activity, "复制到微信", padding, () -> {
            // Replaces whatever the clipboard held with the notice as plain text.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("notice", notice));
            HllToast.showSuccessToast("已复制");
            dismiss();
        }));
        sheet.addView(option(activity, "发送短信", padding, () -> {
            // "smsto:" with no number opens a messaging app with the recipient left for the user
            // to fill, and sms_body prefills the message.
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sms.putExtra("sms_body", notice);
            // With no app able to handle the intent, startActivity throws; the toast reports it
            // instead of letting the exception end the app.
            try {
                activity.startActivity(sms);
            } catch (ActivityNotFoundException e) {
                HllToast.showAlertToast("无法发送短信");
            }
            // Runs after the try, so the sheet closes whether or not a messaging app opened.
            dismiss();
        }));
        sheet.addView(option(activity, "取消", padding, this::dismiss));
        setContentView(sheet);
    }

    /**
     * Builds one centred, full-row tappable label; padding gives each row its height, and a tap
     * runs the given action.
     */
    private static TextView option(Activity activity, String label, int padding, Runnable action) {
        TextView option = new TextView(activity);
        option.setText(label);
        option.setTextColor(0xFF333333);
        option.setTextSize(16);
        option.setGravity(Gravity.CENTER);
        option.setPadding(0, padding, 0, padding);
        option.setOnClickListener(v -> action.run());
        return option;
    }
}
