/*
 * Builds a plain notice card from the card item addressed to the logged-in user: an optional
 * title, at most two text lines, and at most one text action under a divider. The message data is
 * parsed into CustomMsgItem entries. Each entry whose imIds contain the V2TIMManager login user
 * fills one freshly inflated layout, which is then added as the first child of contentView. An
 * area-1 action makes the whole card clickable, and the first other action becomes the text link.
 * Both kinds of click go to the inherited holderListener with the message and that action's param
 * and area.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardActionTextView;
import com.wellaria.zenverex.im.utils.DisplayUtils;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CustomSystemCardNoticeHolder extends AbsCustomMsgHolder {
    /**
     * The card click callback captures its value at bind time. It is cleared before each item's
     * actions are scanned and set when an action has area 1.
     */
    CustomMsgAction wholeCardAction = null;

    public CustomSystemCardNoticeHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View holderView, ViewGroup contentView, final MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(4572624);
        final String data = parseCustomMsgData(messageInfo);
        // The rounded white background goes on the shared contentView rather than on the inflated
        // card.
        contentView.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp);
        // The layout is inflated without attaching and is added only after its views are filled. A
        // new layout on each bind means no view state is reused from an earlier bind.
        View actionNoticeView = mInflater.inflate(R.layout.im_message_content_custom_system_notice, contentView, false);
        TextView titleTV = actionNoticeView.findViewById(R.id.chat_card_title_tv);
        TextView contentTV1 = actionNoticeView.findViewById(R.id.chat_card_content_tv1);
        TextView contentTV2 = actionNoticeView.findViewById(R.id.chat_card_content_tv2);
        View divider = actionNoticeView.findViewById(R.id.divider);

        RelativeLayout actionRootLL = actionNoticeView.findViewById(R.id.chat_card_action_root_ll);
        RelativeLayout actionLL = actionNoticeView.findViewById(R.id.chat_card_action_ll);

        CustomMsgBean<CustomMsgItem> customMsgBean = GsonUtils.fromJson(
                data,
                new TypeToken<CustomMsgBean<CustomMsgItem>>() {
                }.getType());


        // A null bean, a missing ext, or a null or empty item list skips the filling, but the
        // inflated card is still added below.
        if (customMsgBean != null && customMsgBean.getCustomMsgExt() != null) {
            List<CustomMsgItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
            if (customMsgItems != null && customMsgItems.size() > 0) {
                // There is no break, so every item listing the user rebinds the same views, and
                // the last matching item's values remain.
                for (CustomMsgItem customMsgItem : customMsgItems) {
                    List<String> imIds = customMsgItem.getImIds();
                    String currentLoginUser = V2TIMManager.getInstance().getLoginUser();
                    if (imIds != null && imIds.contains(currentLoginUser)) {
                        // The cast requires contentTV1 to have LinearLayout params, that is, a
                        // LinearLayout parent in this layout. Any other parent makes this line
                        // throw ClassCastException.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentTV1.getLayoutParams();
                        // TextUtils.isEmpty is true for null and for an empty string, and both
                        // hide the title and set the first line's top margin to 0. Otherwise the
                        // margin is 4 dp converted to pixels by DisplayUtils.dp2px, so the gap
                        // appears only under a shown title.
                        if (!TextUtils.isEmpty(customMsgItem.getTitle())) {
                            titleTV.setVisibility(View.VISIBLE);
                            titleTV.setText(customMsgItem.getTitle());
                            layoutParams.topMargin = DisplayUtils.dp2px(mContext, 4);
                        } else {
                            titleTV.setVisibility(View.GONE);
                            layoutParams.topMargin = 0;
                        }
                        // Reassigning the params makes the view request a layout, so the changed
                        // margin takes effect.
                        contentTV1.setLayoutParams(layoutParams);

                        List<String> textList = customMsgItem.getText();
                        if (textList != null) {
                            if (textList.size() > 0) {
                                // Only the first two strings are ever shown. One string fills
                                // contentTV1 and hides contentTV2, and two or more fill both.
                                // Example: ["a", "b", "c"] shows "a" and "b".
                                if (textList.size() == 1) {
                                    contentTV1.setText(textList.get(0));
                                    contentTV1.setVisibility(View.VISIBLE);
                                    contentTV2.setVisibility(View.GONE);
                                } else {
                                    contentTV1.setText(textList.get(0));
                                    contentTV2.setText(textList.get(1));
                                    contentTV1.setVisibility(View.VISIBLE);
                                    contentTV2.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty list hides both lines, the same as a null list below.
                                contentTV1.setVisibility(View.GONE);
                                contentTV2.setVisibility(View.GONE);
                            }
                        } else {
                            contentTV1.setVisibility(View.GONE);
                            contentTV2.setVisibility(View.GONE);
                        }

                        List<CustomMsgAction> actionList = customMsgItem.getActions();
                        if (actionList != null && actionList.size() > 0) {
                            List<CustomMsgAction> textActions = new ArrayList<>();
                            wholeCardAction = null;
                            // Each area-1 action overwrites wholeCardAction, so the last one wins.
                            // All other actions go to textActions in their original order.
                            for (CustomMsgAction action : actionList) {
                                if (action.getArea() == 1) {
                                    wholeCardAction = action;
                                } else {
                                    textActions.add(action);
                                }
                            }
                            // The card click passes the area-1 action's param and area.
                            // holderListener is read when the click happens, so a listener set
                            // later still receives it.
                            if (wholeCardAction != null) {
                                final CustomMsgAction cardAction = wholeCardAction;
                                actionNoticeView.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        AppMethodBeat.i(1015797006);
                                        if (holderListener != null) {
                                            JsonObject param = cardAction.getParam();
                                            holderListener.onActionClick(messageInfo, param, cardAction.getArea());
                                        }
                                        AppMethodBeat.o(1015797006);

                                    }
                                });
                            } else {
                                actionNoticeView.setOnClickListener(null);
                            }
                            // Only the first non-card action is shown, and the divider and action
                            // row appear and hide together. Example: areas [1, 2, 3] make the
                            // first action the card action and the second the text link, while the
                            // third is not shown.
                            if (textActions.size() > 0) {
                                divider.setVisibility(View.VISIBLE);
                                actionRootLL.setVisibility(View.VISIBLE);
                                final CustomMsgAction action = textActions.get(0);
                                MsgCardActionTextView textView = new MsgCardActionTextView(mContext, action);
                                // The row is emptied first, then the text view is added to it.
                                actionLL.removeAllViews();
                                actionLL.addView(textView);

                                // The click listener is on the row actionLL, not on the text view.
                                // The final local action keeps the first text action of this bind
                                // for the callback.
                                actionLL.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        AppMethodBeat.i(632792206);
                                        // If no holderListener is set when the row is tapped, the
                                        // click does nothing.
                                        if (holderListener != null) {
                                            JsonObject param = action.getParam();
                                            holderListener.onActionClick(messageInfo, param, action.getArea());
                                        }
                                        AppMethodBeat.o(632792206);
                                    }
                                });
                            } else {
                                // When every action has area 1, the divider and row are hidden
                                // while the card itself stays clickable.
                                divider.setVisibility(View.GONE);
                                actionRootLL.setVisibility(View.GONE);
                                actionLL.setOnClickListener(null);
                            }
                        } else {
                            // Without actions, the divider and row are hidden and the row listener
                            // is cleared. The card view's click listener is not set in this
                            // branch.
                            divider.setVisibility(View.GONE);
                            actionRootLL.setVisibility(View.GONE);
                            actionLL.setOnClickListener(null);
                        }
                    }
                }
            }
        }
        // Index 0 places the card before any existing children of contentView. This runs even when
        // no item listed the user.
        contentView.addView(actionNoticeView, 0);
        AppMethodBeat.o(4572624);
    }

}
