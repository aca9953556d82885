/*
 * Fills the title and description TextViews of an order waiting screen from OrderDetailInfo and an
 * extras map whose keys are the order uuid plus a suffix. bindOrderHint is the usual entry point.
 * applyQuotationText sets the title for the quotation case or the waiting-for-driver case, and
 * otherwise runs a fallback that leads to the pair-title logic. applyDriverDescText sets the
 * description and reports whether number coloring applies, and refreshTextFonts then rewrites
 * driver words in both views. applyWaitReplyStatus is a separate path that picks a templated title
 * by pair-title code and reports visibility through TitleCallback.
 */
package order.wait.display;

import app.resources.StringResourceIds;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt;
import com.wellaria.zenverex.common.entity.orderdetail.PairTitleInfo;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;

import java.util.List;
import java.util.Map;

/**
 * 订单等待页的文本显示逻辑。
 * 不需要状态类，纯静态工具方法。
 */
public final class OrderHintTextHelper {

    /**
     * Supplied by the caller and asked only when applyDriverDescText reaches neither of its own
     * branches; its answer decides whether the description gets number coloring.
     */
    public interface ConditionCheck {
        boolean apply();
    }

    /**
     * applyWaitReplyStatus calls onShow before writing text, and calls onEmpty for codes that have
     * nothing to display.
     */
    public interface TitleCallback {
        void onShow();
        void onEmpty();
    }

    /**
     * lookedDriverCount reaches applyPairTitle only through the lambda, which runs only when
     * applyQuotationText takes its fallback branch.
     */
    public static void bindOrderHint(Context ctx, TextView titleView, TextView descView, boolean isWaitTitle,
                                     int driverCount, @Nullable OrderDetailInfo info,
                                     @Nullable Map<String, Object> extras, int lookedDriverCount,
                                     @Nullable Runnable fallback, @Nullable ConditionCheck hasDriverCheck) {
        applyQuotationText(ctx, titleView, info, isWaitTitle, driverCount,
                () -> applyPairTitle(info, extras, ctx, titleView, lookedDriverCount, fallback));
        if (applyDriverDescText(ctx, descView, info, isWaitTitle, driverCount, hasDriverCheck)) {
            ETextUtil.setNumberMainColor(descView);
        }
        // Runs last so that both views already hold their final text when driver words are
        // replaced.
        refreshTextFonts(titleView, descView);
    }

    public static void applyQuotationText(Context ctx, TextView tv, @Nullable OrderDetailInfo info,
                                          boolean isWaitTitle, int driverCount, @Nullable Runnable fallback) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 16sp on the wait title and 20sp
        // otherwise.
        tv.setTextSize(2, isWaitTitle ? 16.0F : 20.0F);
        if (isWaitTitle) {
            // 普通报价场景
            tv.setText(Html.fromHtml(ctx.getString(StringResourceIds.order_str_x_driver_quotation, driverCount)));
            // When the dispatch service flag is 1, this second setText replaces the quotation text
            // set just above.
            if (info != null && info.getFlagMapInfo() != null && info.getFlagMapInfo().LdDispatchServiceFlag == 1) {
                // 调度服务标记开启时使用找司机报价文案
                tv.setText(Html.fromHtml(ctx.getString(StringResourceIds.order_str_x_find_driver_quotation, driverCount)));
            }
        } else if (isWaitingForDriver(info, isWaitTitle)) {
            // A positive looked-driver count is required for the counted title; otherwise the
            // plain nearby-driver text is shown.
            if (info != null && info.getPairTitleInfo() != null
                    && info.getPairTitleInfo().getOrderLookedDriverNum() > 0) {
                int textColor = EConomicUtil.getThemeTextColor(ctx);
                PairTitleInfo pairTitle = info.getPairTitleInfo();
                // The server template wins when it is non-empty, and the resource string is used
                // otherwise; the count is formatted into it and that same count is highlighted, so
                // a count of 3 appears as a colored "3".
                String mainTitleMask = TextUtils.isEmpty(pairTitle.getPairMainTitle())
                        ? ctx.getString(StringResourceIds.order_assigning_negotiate_title)
                        : pairTitle.getPairMainTitle();
                String mainTitle = String.format(mainTitleMask, pairTitle.getOrderLookedDriverNum());
                EStringHighlightShowUtil.setTextColor(tv, mainTitle, "" + pairTitle.getOrderLookedDriverNum(), textColor);
            } else {
                tv.setText(ctx.getString(StringResourceIds.nearby_driver));
            }
        } else if (fallback != null) {
            fallback.run();
        }
    }

    /**
     * Drops the boolean returned by applyPairTitleText.
     */
    public static void applyPairTitle(OrderDetailInfo info, Map extras, Context ctx, TextView tv,
                                      int driverCount, Runnable onNormal) {
        if (info != null && extras != null) {
            applyPairTitleText(ctx, tv, info, extras, driverCount, onNormal);
        }
    }

    /**
     * Returns false only when code 10001 or 10002 writes a new highlighted title, and true in
     * every other case, including when the view already shows the raw title or when info or extras
     * is null.
     */
    public static boolean applyPairTitleText(Context ctx, TextView tv, OrderDetailInfo info,
                                             Map<String, Object> extras, int driverCount,
                                             @Nullable Runnable onNormal) {
        if (info != null && extras != null) {
            PairTitleInfo pairTitle = info.getPairTitleInfo();
            String mainTitle = "";
            if (pairTitle != null && !TextUtils.isEmpty(pairTitle.getPairMainTitle())) {
                mainTitle = pairTitle.getPairMainTitle();
            }
            // The switch runs only for a positive code with a non-empty title; any other case
            // falls through to the plain title or the nearby-driver text below.
            if (pairTitle != null && pairTitle.getCode() > 0 && !TextUtils.isEmpty(mainTitle)) {
                mainTitle = OrderDetailUtils.getInstance().replaceDriverText(mainTitle);
                int textColor = EConomicUtil.getThemeTextColor(ctx);
                switch (pairTitle.getCode()) {
                    case 10001:
                        // If the view already shows this exact title, the method leaves it and
                        // returns true.
                        if (mainTitle.equals(tv.getText().toString())) {
                            return true;
                        }
                        // The subsidy value is read from extras and placed where "#amount#元"
                        // stood, and the inserted value is highlighted; a stored 300 turns "a
                        // #amount#元 b" into "a 300 b".
                        String amount = "" + extras.get(info.getOrderUuid() + "_perquisite_fen");
                        EStringHighlightShowUtil.setTextColor(tv,
                                mainTitle.replace("#amount#元", amount),
                                amount, textColor);
                        return false;
                    case 10002:
                        if (mainTitle.equals(tv.getText().toString())) {
                            return true;
                        }
                        // The larger of the two counts is shown: with driverCount 2 and looked
                        // count 5, "5" is formatted and highlighted.
                        String negotiateNum = "" + Math.max(driverCount, pairTitle.getOrderLookedDriverNum());
                        String negotiateText = String.format(mainTitle, negotiateNum);
                        EStringHighlightShowUtil.setTextColor(tv, negotiateText, negotiateNum, textColor);
                        return false;
                    // After onNormal runs, control breaks out and still reaches the setText below,
                    // so the view ends up showing mainTitle.
                    case 10003:
                        if (onNormal != null) {
                            onNormal.run();
                        }
                        break;
                    default:
                        break;
                }
            }
            // Falls back to the nearby-driver text when the server gave no title.
            if (TextUtils.isEmpty(mainTitle)) {
                mainTitle = ctx.getString(StringResourceIds.nearby_driver);
            }
            tv.setText(OrderDetailUtils.getInstance().replaceDriverText(mainTitle));
        }
        return true;
    }

    public static void refreshTextFonts(TextView title, TextView desc) {
        OrderDetailUtils.getInstance().replaceDriverWords(title);
        OrderDetailUtils.getInstance().replaceDriverWords(desc);
    }

    /**
     * Waiting for a driver means order status 0, flow type 2 and a send type other than 4 or 8; a
     * null info is not waiting.
     */
    public static boolean isWaitingForDriver(OrderDetailInfo info, boolean isWaitTitle) {
        if (info == null) return false;
        int waitType = info.getSendType();
        return info.getOrderStatus() == 0
                && info.orderFlowType == 2
                && waitType != 4 && waitType != 8;
    }

    /**
     * pairTitle must be non-null, and codes 20001 and 20006 need their extras keys present because
     * toString is called on the values. Returns false for the three highlighted codes and true
     * otherwise.
     */
    public static boolean applyWaitReplyStatus(Context ctx, TextView tv, OrderDetailInfo info,
                                               Map<String, Object> extras, PairTitleInfo pairTitle,
                                               String titleTemplate, TitleCallback cb) {
        int themeColor = EConomicUtil.getThemeTextColor(ctx);
        switch (pairTitle.getCode()) {
            case 20001:
                cb.onShow();
                // If "_is_beyond_judge" is "1", the notified-driver count is shown; otherwise the
                // judge value is. For example, "0" with a judge value of 10 formats "10" into the
                // template.
                String count = "1".equals(extras
                        .get(info.getOrderUuid() + "_is_beyond_judge").toString())
                        ? extras
                        .get(info.getOrderUuid() + "_notifyDriverNum").toString()
                        : extras
                        .get(info.getOrderUuid() + "_judge_value").toString();
                EStringHighlightShowUtil.setTextColor(tv,
                        String.format(titleTemplate, count), count, themeColor);
                return false;
            case 20003:
                cb.onShow();
                // Two values go into the template, the reply percent and a time formatted with
                // three unit strings, and each is highlighted in the theme color.
                String percent = info.getWaitReply().getOrderPercent();
                String time = OrderDetailInfoMPaasHelperKt
                        .formatWaitReplyTime(info,
                                ctx.getString(StringResourceIds.common_str_unit_minutes_2),
                                ctx.getString(StringResourceIds.common_str_unit_minutes_1),
                                ctx.getString(StringResourceIds.common_str_unit_sec));
                EStringHighlightShowUtil.setTextColor(tv,
                        String.format(titleTemplate, percent, time), percent, time, themeColor, themeColor);
                return false;
            case 20006:
                cb.onShow();
                String dispatching = extras
                        .get(info.getOrderUuid() + "_notifyDriverNum").toString();
                EStringHighlightShowUtil.setTextColor(tv,
                        String.format(titleTemplate, dispatching), dispatching, themeColor);
                return false;
            // For these codes the caller is told to hide the title, and no text is written.
            case 20002:
            case 20004:
            case 20005:
                cb.onEmpty();
                return true;
            // Code 0 hides the title only when no template was passed.
            case 0:
                // 外层提供了 titleTemplate 时显示该文案，否则回调 onEmpty
                if (!TextUtils.isEmpty(titleTemplate)) {
                    cb.onShow();
                    tv.setText(titleTemplate);
                } else {
                    cb.onEmpty();
                }
                return true;
            // Unknown codes show the template as plain text even when it is empty.
            default:
                cb.onShow();
                tv.setText(titleTemplate);
                return true;
        }
    }

    /**
     * Writes the default nearby-driver pair and then refreshes driver words, in the same order
     * bindOrderHint uses.
     */
    public static void showNearbyDriverHint(Context ctx, TextView title, TextView desc) {
        title.setText(ctx.getString(StringResourceIds.nearby_driver));
        desc.setText(ctx.getString(StringResourceIds.nearby_driver_desc));
        refreshTextFonts(title, desc);
    }

    /**
     * Returns true only when neither branch applies and hasDriverCheck exists and returns true.
     */
    public static boolean applyDriverDescText(Context ctx, TextView tv, @Nullable OrderDetailInfo info,
                                              boolean isWaitTitle, int driverCount,
                                              @Nullable ConditionCheck hasDriverCheck) {
        tv.setTextSize(2, isWaitTitle ? 12.0F : 14.0F);
        if (isWaitTitle) {
            // With a null info the send type is taken as 0, so the default description is used.
            int driverType = info != null ? info.getSendType() : 0;
            List<DriverInfo> fav = info != null ? info.getFavDrivers() : null;
            // Send types 4 and 8 choose between two fixed messages, depending on whether the
            // favorite-driver count equals driverCount.
            if (driverType == 4 || driverType == 8) {
                tv.setText(fav.size() == driverCount ? "请尽快选择" : "正在持续呼叫指定的司机");
            } else {
                tv.setText(ctx.getString(StringResourceIds.nearby_driver_desc));
            }
            return false;
        }
        // isWaitTitle is false here, so only the order state decides this branch.
        if (isWaitingForDriver(info, isWaitTitle)) {
            tv.setText(ctx.getString(StringResourceIds.nearby_driver_desc));
            return false;
        }
        return hasDriverCheck != null && hasDriverCheck.apply();
    }

}
