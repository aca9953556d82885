/*
 * Makes phone numbers inside a chat message's TextView tappable, and each tap opens a two-item
 * dialog to dial or copy that number. dealWithPhone reads the view's text and extracts candidate
 * numbers with TelephoneNumberUtils.readTelNumByPattern. It passes them to dealWith, which marks
 * every occurrence of each number with a ClickableSpan and puts the result back into the view. A
 * tap opens showDialog only when the context is a live Activity. The dialog dials through
 * PhoneManager or copies to the clipboard, and it reports clicks and exposures to
 * IMBuriedPointObservable.
 */
package com.wellaria.zenverex.im.tuikit.component.recoginzephone;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.ui.dialog.ItemDialog;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.eclient.module_order.utils.PhoneManager;
import com.wellaria.zenverex.im.utils.TelephoneNumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RecognizePhone{

    /**
     * 处理电话号
     */
    public static void dealWithPhone(final Context context, MessageInfo msg, TextView content)  {
        AppMethodBeat.i(1548776034);
        // msg is only null-checked; the text to scan comes entirely from content.
        if (null == msg || null == content) {
            AppMethodBeat.o(1548776034);
            return;
        }
        if (null == content.getText()) {
            AppMethodBeat.o(1548776034);
            return;
        }
        String chatStr = content.getText().toString();
        if (TextUtils.isEmpty(chatStr)) {
            AppMethodBeat.o(1548776034);
            return;
        }
        List<String> numberList = TelephoneNumberUtils.readTelNumByPattern(chatStr);
        dealWith(context, chatStr, numberList, content);
        AppMethodBeat.o(1548776034);
    }

    /**
     * 检测电话号
     */
    private static void dealWith(final Context context, final String chatStr, List<String> numberList, final TextView textView) {
        AppMethodBeat.i(4749541);
        if (TextUtils.isEmpty(chatStr) || null == numberList || null == textView) {
            AppMethodBeat.o(4749541);
            return;
        }

        // With no numbers found, the view's text and movement method are left untouched.
        if (0 == numberList.size()) {
            AppMethodBeat.o(4749541);
            return;
        }

        // The builder starts as an exact copy of chatStr, so indices found in chatStr map
        // one-to-one onto the builder.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(chatStr);
        for (final String pattern : numberList) {
            if (!chatStr.contains(pattern)) {
                continue;
            }
            int fromIndex = 0;
            // Each search resumes just past the previous match, so every occurrence is marked
            // without overlap. For example, with "123 or 123" and pattern "123", spans cover 0–3
            // and then 7–10, and the next search from 10 returns -1.
            while (true) {
                int indexOf = chatStr.indexOf(pattern, fromIndex);
                if(indexOf == -1) {
                    break;
                }
                builder.setSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        AppMethodBeat.i(1030214699);
                        // A tap on a finishing or destroyed Activity opens nothing. A non-Activity
                        // context also never shows the dialog.
                        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) ) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            AppMethodBeat.o(1030214699);
                            return;
                        }
                        if (context instanceof Activity) {
                            showDialog((Activity) context, pattern);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        AppMethodBeat.o(1030214699);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        AppMethodBeat.i(2059245752);
                        // This replaces the default link look with a fixed colour and no
                        // underline.
                        ds.setColor(textView.getContext().getResources().getColor(R.color.color_3C7DDD));
                        ds.setUnderlineText(false);
                        AppMethodBeat.o(2059245752);
                    }
                }, indexOf, indexOf + pattern.length(), 0);
                fromIndex = indexOf + pattern.length();
            }
        }
        // Without LinkMovementMethod, taps would not reach the spans' onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        AppMethodBeat.o(4749541);
    }

    private static void showDialog(Context context, final String pattern) {
        AppMethodBeat.i(4808374);
        if (null == context || TextUtils.isEmpty(pattern)) {
            AppMethodBeat.o(4808374);
            return;
        }
        final List<ItemDialog.Item> itemList = new ArrayList<>();
        ItemDialog.Item item = new ItemDialog.Item();
        // Item order matters: index 0 is the dial entry and index 1 is the copy entry, matching
        // the switch cases below.
        item.setItemName("拨打 " + pattern);
        itemList.add(item);
        ItemDialog.Item item1 = new ItemDialog.Item();
        item1.setItemName("复制号码");
        itemList.add(item1);

        final ItemDialog itemDialog = new ItemDialog(context, itemList);
        itemDialog.setDialogClickListener(new ItemDialog.DialogItemListener() {
            @Override
            public void itemClick(int i, ItemDialog.Item item) {
                AppMethodBeat.i(4840386);
                switch (i) {
                    case 0:
                        IMBuriedPointObservable.getInstance().buriedCallClick(new Pair("button_name", "直接拨打"));
                        if (TextUtils.isEmpty(pattern)) {
                            AppMethodBeat.o(4840386);
                            return;
                        }
                        // The number is normalised by doWithTelNum before dialling. A false result
                        // shows the no-SIM toast and leaves the dialog open.
                        boolean isSuccess = PhoneManager.getInstance().dial(TelephoneNumberUtils.doWithTelNum(pattern));

                        if (!isSuccess) {
                            HllImToast.makeShow(context, context.getResources().getString(R.string.no_sim), 2);
                        }else {
                            // The value 2 is the one cancel returns early on, so closing after a
                            // completed action is not also tracked as a cancel.
                            ItemDialog.clickType = 2;
                            itemDialog.dismiss();
                            itemList.clear();
                            IMBuriedPointObservable.getInstance().buriedCallExpo(new Pair("page_name", "拨打弹窗半页"));
                        }
                        break;
                    case 1: {
                        IMBuriedPointObservable.getInstance().buriedCallClick(new Pair("button_name", "复制"));
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // getSystemService can return null, in which case nothing is copied and
                        // the dialog stays open.
                        if (null == cmb || TextUtils.isEmpty(pattern)) {
                            AppMethodBeat.o(4840386);
                            return;
                        }
                        // The clipboard receives the normalised number, the same form that is
                        // dialled, not the raw text from the message.
                        cmb.setPrimaryClip(ClipData.newPlainText("message", TelephoneNumberUtils.doWithTelNum(pattern)));
                        HllImToast.makeShow(context, context.getResources().getString(R.string.copy_success), 1);

                        ItemDialog.clickType = 2;
                        itemDialog.dismiss();
                        itemList.clear();
                        IMBuriedPointObservable.getInstance().buriedCallCopyToastExpo(new Pair("toast_name", "复制手机号toast"));
                        break;
                    }
                }
                AppMethodBeat.o(4840386);
            }

            @Override
            public void cancel(int clickType) {
                AppMethodBeat.i(4847334);
                // The item list is cleared on every cancel. clickType 2 returns without tracking,
                // 1 is reported as the cancel button, and any other value is reported as a tap on
                // the overlay.
                itemList.clear();
                if (clickType == 2){
                    AppMethodBeat.o(4847334);
                    return;
                }
                IMBuriedPointObservable.getInstance().buriedCallClick(new Pair("button_name", clickType == 1 ? "取消" : "蒙层"));
                AppMethodBeat.o(4847334);
            }
        });
        itemDialog.show();
        AppMethodBeat.o(4808374);
    }
}
