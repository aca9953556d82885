/*
 * Turns phone numbers in a chat text view into clickable spans; tapping one opens a two-item
 * dialog to dial or copy that number. dealWithPhone checks the view's current text and gets the
 * matched numbers from TelephoneNumberUtils. dealWith then wraps every occurrence of each match in
 * a ClickAtUserSpan, whose callback calls showDialog with the top activity. showDialog refills the
 * shared static item list and handles the choice: dialing through PhoneManager, or copying to the
 * clipboard, with analytics events for clicks, cancels and the resulting exposures.
 */
package com.wellaria.zenverex.im.tuikit.component.recoginzephone;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;
import android.widget.Toast;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.ui.dialog.ItemDialog;
import com.wellaria.zenverex.im.utils.ActivityUtils;
import com.wellaria.zenverex.im.utils.ClickAtUserSpan;
import com.wellaria.zenverex.im.utils.CustomLinkMovementMethod;
import com.wellaria.zenverex.im.utils.CustomToast;
import com.wellaria.zenverex.eclient.module_order.utils.PhoneManager;
import com.wellaria.zenverex.im.utils.TelephoneNumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本消息中，识别电话处理工具类
 */
public class RecognizePhoneManager {
    /**
     * Shared by all calls. showDialog clears and refills it before each dialog instead of creating
     * a list per dialog.
     */
    private static final List<ItemDialog.Item> itemList = new ArrayList<>();

    /**
     * 处理电话号码点击事件
     *
     * @param info
     * @param textView
     */
    public static void dealWithPhone(MessageInfo info, TextView textView) {
        // A missing message, view or text leaves the view untouched, with no spans added.
        if (info == null || textView == null) {
            return;
        }
        if (textView.getText() == null) {
            return;
        }
        //供处理的文本
        String textMsg = textView.getText().toString();
        if (TextUtils.isEmpty(textMsg)) {
            return;
        }
        // Numbers are matched in the view's own displayed text, so span offsets line up with what
        // is shown.
        List<String> patternList = TelephoneNumberUtils.readTelNumByPattern(textMsg);
        dealWith(textMsg, patternList, textView);
    }

    private static void dealWith(String textMsg, List<String> patternList, TextView textView) {
        // A null pattern list leaves the view as it is. An empty list still replaces the text with
        // a spannable copy and installs the movement method.
        if (!TextUtils.isEmpty(textMsg) && patternList != null && textView != null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            int start = 0;
            spannableString.append(textMsg);
            for (String matchedMsg : patternList) {
                if (textMsg.contains(matchedMsg)) {
                    start = 0;
                    //因为会存在一模一样的电话号码，所以用indexOf循环查找，每次从上一个匹配的末尾(matchedMsg.length() + i)开始
                    while (start != -1) {
                        // Example: for text "a 123 b 123" and match "123", the first search from 0
                        // finds 2, which gives span [2,5) and sets start to 5. The next search
                        // finds 8, giving span [8,11) and start 11. The third search returns -1
                        // and the loop ends through the break.
                        int i = textMsg.indexOf(matchedMsg, start);
                        if (i == -1) {
                            break;
                        }
                        // The top activity is looked up when the span is tapped, not when it is
                        // built, and showDialog does nothing if that lookup returns null.
                        ClickAtUserSpan clickSpan = new ClickAtUserSpan(textView.getContext(), () -> {
                            showDialog(ActivityUtils.getTopActivity(), matchedMsg);
                        });
                        spannableString.setSpan(clickSpan, i, matchedMsg.length() + i, 0);
                        start = (matchedMsg.length() + i);
                    }
                }
            }
            // Without a link movement method, ClickableSpan taps never fire. This one also passes
            // taps on plain text to the parent view.
            textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    private static void showDialog(Context context, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            final ItemDialog itemDialog;
            // Cleared first, so items from an earlier dialog do not pile up.
            itemList.clear();
            ItemDialog.Item item1 = new ItemDialog.Item();
            item1.setItemName("拨打 " + msg);
            itemList.add(item1);

            ItemDialog.Item item2 = new ItemDialog.Item();
            item2.setItemName("复制号码");
            itemList.add(item2);
            itemDialog = new ItemDialog(context, itemList);
            itemDialog.setDialogClickListener(new ItemDialog.DialogItemListener() {
                @Override
                public void itemClick(int position, ItemDialog.Item item) {
                    // Positions follow the order the items were added: 0 is dial, 1 is copy.
                    if (position == 0) { //直接拨打
                        // 点击最上面的直接拨打按钮
                        IMBuriedPointObservable.getInstance().buriedCallClick(new Pair<>("button_name", "直接拨打"));

                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        // The number is normalized by doWithTelNum before dialing. A false result
                        // shows the no-SIM toast and leaves the dialog open.
                        boolean b = PhoneManager.getInstance().dial(TelephoneNumberUtils.doWithTelNum(msg));

                        if (!b) {
                            CustomToast.makeShow(context, context.getResources().getString(R.string.no_sim), Toast.LENGTH_LONG);
                            return;
                        } else {
                            // Set to 2 before dismissing, the same dialogFrom value for which
                            // cancel below reports nothing.
                            ItemDialog.clickType = 2;
                            itemDialog.dismiss();
                            // 拨打电话弹窗半页
                            IMBuriedPointObservable.getInstance().buriedCallExpo(new Pair<>("page_name", "拨打弹窗半页"));
                        }
                    } else if (position == 1) { //复制号码
                        // 点击复制按钮
                        IMBuriedPointObservable.getInstance().buriedCallClick(new Pair<>("button_name", "复制"));

                        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Without a clipboard service, nothing is copied and the dialog stays open
                        // without feedback.
                        if (myClipboard != null && !TextUtils.isEmpty(msg))  {
                            ClipData myClip = ClipData.newPlainText("message", TelephoneNumberUtils.doWithTelNum(msg));
                            myClipboard.setPrimaryClip(myClip);
                            CustomToast.makeShow(context,context.getResources().getString(R.string.copy_success),Toast.LENGTH_SHORT);
                            ItemDialog.clickType = 2;
                            itemDialog.dismiss();
                            // 复制成功toast
                            IMBuriedPointObservable.getInstance().buriedCallCopyToastExpo(new Pair<>("toast_name", "复制手机号toast"));
                        }
                    }
                }

                @Override
                public void cancel(int dialogFrom) {
                    // A value of 2 reports nothing, 1 is reported as the cancel button, and any
                    // other value as a tap on the mask.
                    if (dialogFrom == 2) {
                        return;
                    }
                    IMBuriedPointObservable.getInstance().buriedCallClick(new Pair<>("button_name", dialogFrom == 1 ? "取消" : "蒙层"));
                }
            });
            itemDialog.show();
        }
    }
}
