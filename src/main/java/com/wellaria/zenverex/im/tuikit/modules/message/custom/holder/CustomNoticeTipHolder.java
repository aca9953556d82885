/*
 * Renders a notice tip whose text can contain colored, clickable phrases. The payload is parsed
 * into a CustomMsgBean of CustomMsgNoticeTipItem. An item addressed to the logged-in user supplies
 * its first text entry and its list of styles. getColorClickSpan then gives each regex match of a
 * style a span that draws the style's color and, on tap, reports the style's action to the holder
 * listener.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgNoticeTipItem;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgNoticeTipStyle;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomNoticeTipHolder extends AbsCustomMsgHolder {

    public CustomNoticeTipHolder(Context context) {
        super(context);
    }

    /**
     * Returns the text in a builder with spans added. Empty or null text gives an empty builder,
     * and a null or empty style list gives the plain text.
     */
    private SpannableStringBuilder getColorClickSpan(MessageInfo messageInfo, String text, List<CustomMsgNoticeTipStyle> tipStyles){
        AppMethodBeat.i(4830836);
        SpannableStringBuilder style = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)){
            AppMethodBeat.o(4830836);
            return style;
        }
        //设置文字
        style.append(text);

        if (tipStyles != null && tipStyles.size() > 0){
            for (CustomMsgNoticeTipStyle tipStyle : tipStyles){
                // Each pattern is compiled as a regular expression, so a pattern that is not valid
                // regex throws PatternSyntaxException out of this method; every non-overlapping
                // match gets its own span.
                Pattern p = Pattern.compile(tipStyle.getPattern());
                Matcher m = p.matcher(text);
                while (m.find()) {
                    // Match positions come from the original text, which is the builder's whole
                    // content, so m.start and m.end are valid builder positions.
                    style.setSpan(new ClickableSpan() {
                                      @Override
                                      @SensorsDataInstrumented
                                      public void onClick(@NonNull View widget) {
                                          AppMethodBeat.i(4524503);
                                          // With no action or no listener, a tap only records
                                          // click tracking.
                                          if (tipStyle.getAction() != null && holderListener != null) {
                                              // A style whose pattern equals this exact literal
                                              // goes to onPrivacyNumberClick with the message id,
                                              // the action's string form and type 7. Any other
                                              // pattern goes to onActionClick with the whole
                                              // message and 0.
                                              if("回拨".equals(tipStyle.getPattern())) {
                                                  holderListener.onPrivacyNumberClick(messageInfo.getTimMessage().getMsgID(), tipStyle.getAction().toString(),
                                                          7);
                                              }else {
                                                  holderListener.onActionClick(messageInfo, tipStyle.getAction(), 0);
                                              }
                                          }
                                          SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                          AppMethodBeat.o(4524503);
                                      }

                                      @Override
                                      public void updateDrawState(@NonNull TextPaint ds) {
                                          AppMethodBeat.i(1107505109);
                                          super.updateDrawState(ds);
                                          try {
                                              // Color.parseColor throws on a string it cannot
                                              // parse, e.g. "#GG0000". The catch then also skips
                                              // setUnderlineText, so such a match keeps the
                                              // default link color and underline that super
                                              // applied.
                                              ds.setColor(Color.parseColor(tipStyle.getColor()));
                                              ds.setUnderlineText(false);
                                          } catch (Exception e) {
                                              e.printStackTrace();
                                          }
                                          AppMethodBeat.o(1107505109);
                                      }
                                  }
                            , m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        AppMethodBeat.o(4830836);
        return style;
    }


    @Override
    public void onBindHolderView(View rootView, final ViewGroup container, final MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(1719555006);
        String jsonString = parseCustomMsgData(messageInfo);

        // Resource id 0 clears any background the container had.
        container.setBackgroundResource(0);
        View view = mInflater.inflate(R.layout.im_message_content_custom_system_tip, container, false);
        TextView mMsgText = view.findViewById(R.id.chat_tips_tv);
        CustomMsgBean<CustomMsgNoticeTipItem> customMsgBean = GsonUtils.fromJson(jsonString, new TypeToken<CustomMsgBean<CustomMsgNoticeTipItem>>(){}.getType());
        if (customMsgBean != null && customMsgBean.getCustomMsgExt() != null
                && customMsgBean.getCustomMsgExt().getCustomMsgItems() != null
                && customMsgBean.getCustomMsgExt().getCustomMsgItems().size() > 0){
            List<CustomMsgNoticeTipItem> itemList = customMsgBean.getCustomMsgExt().getCustomMsgItems();
            for (CustomMsgNoticeTipItem item : itemList){
                List<String> imIdList = item.getImIds();
                // The loop does not stop at a match, so when several items list the logged-in
                // user, the last one with text wins. If none match, the text view keeps whatever
                // the layout defines.
                if (imIdList != null && imIdList.contains(V2TIMManager.getInstance().getLoginUser())){//是自己的imId
                    if (item.getText() != null && item.getText().size() > 0){
                        mMsgText.setText(getColorClickSpan(messageInfo, item.getText().get(0), item.getStyles()));
                        // LinkMovementMethod is what lets taps reach the ClickableSpans; without
                        // it the phrases would be colored but would not respond.
                        mMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }
        container.addView(view, 0);
        AppMethodBeat.o(1719555006);
    }
}
