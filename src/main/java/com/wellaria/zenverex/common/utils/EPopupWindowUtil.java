/*
 * Builds and shows popups: a text tip anchored to a view through TipPopupWindow, and
 * PopButtonWindow dialogs with a title, content and buttons. Every dialog except the trial-expired
 * one comes from getTipsPop, whose buttons only dismiss the window. The other helpers fill in a
 * fixed acknowledgement text, an empty cancel text and a content alignment, and the show variants
 * display the result at once. All dialogs here ignore outside taps.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.popup.TipPopupWindow;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;

/**
 * 弹窗工具类
 */
public class EPopupWindowUtil {

    public static PopupWindow getDesignPopup(Context context, View anchor, String text, int animType){
        // A missing context or anchor, or empty text, gives null, and showDesignPopup then shows
        // nothing.
        if(context == null || anchor == null || EStringUtil.isEmpty(text)){
            return null;
        }
        // An animType of 0 gives Gravity.TOP; any other value gives Gravity.BOTTOM.
        PopupWindow designPopup = TipPopupWindow.builder(anchor).text(text)
                .focusable(true)
                .outsideTouchable(false)
                .gravity(animType == 0 ? Gravity.TOP : Gravity.BOTTOM)
                .build();
        return designPopup;
    }

    public static PopButtonWindow getNormalTipsPop(Context context, String title, String content){
        // Null content yields null, so callers must check before showing.
        if(content != null){
            PopButtonWindow tipsPop = getTipsPop(context, title, content, "我知道了", "", Gravity.CENTER);
            return tipsPop;
        }
        return null;
    }

    public static PopButtonWindow getPositiveTipsPop(Context context, String title, String content, String sureText){
        if(content != null){
            PopButtonWindow tipsPop = getTipsPop(context, title, content, sureText, "", Gravity.CENTER);
            return tipsPop;
        }
        return null;
    }

    public static PopButtonWindow getTipsPop(Context context, String title, String content, String sureText, String cancelText, int location){
        if(content != null){
            PopButtonWindow build = new PopButtonWindow.Builder(context)
                    .title(title)
                    .titleGravity(Gravity.CENTER)
                    .tipsContent(content)
                    .tipsGravity(location)
                    .positiveContent(sureText)
                    .negativeContent(cancelText)
                    .location(Gravity.CENTER)
                    .outSideDismiss(false)
                    .setSureOnClickListener((window, view) -> {
                        window.dismiss();
                    })
                    .setCancelOnClickListener((window, view) -> {
                        window.dismiss();
                    })
                    .build();
            return build;
        }
        return null;
    }

    public static void normalTipsCenterPopShow(Context context, String title, String content){
        if(content != null){
            getTipsPop(context, title, content, "我知道了", "", Gravity.CENTER).showPopupWindow();
        }
    }

    public static void normalTipsPopShow(Context context, String title, String content){
        if(content != null){
            // Same as the centred variant except the content is aligned with Gravity.LEFT.
            getTipsPop(context, title, content, "我知道了", "", Gravity.LEFT).showPopupWindow();
        }
    }

    public static void positiveTipsPopShow(String title, String content, String sureText){
        // Uses the Context from ZenverexUtils and, unlike the other show helpers, has no null
        // check on content.
        getTipsPop(ZenverexUtils.getContext(), title, content, sureText, "", Gravity.CENTER).showPopupWindow();
    }

    public static void positiveTipsPopShow(Context context, String title, String content, String sureText){
        if(content != null){
            getTipsPop(context, title, content, sureText, "", Gravity.CENTER).showPopupWindow();
        }
    }

    /**
     *
     * @param direction
     *          0：向下
     *          1：向上
     */
    public static PopupWindow showDesignPopup(Context context, View anchor, String text, int direction){

       PopupWindow popupWindow = getDesignPopup(context, anchor, text, direction);
        if(popupWindow != null){
            int[] pos = new int[2];
            try {
                if(direction == 0){
                    View contentView = popupWindow.getContentView();
                    //获取view屏幕坐标, xy
                    anchor.getLocationOnScreen(pos);
                    // measure(0, 0) asks for the unconstrained size so the width is known before
                    // showing.
                    contentView.measure(0, 0);
                    // Centres the popup on the anchor: an anchor at x 100 and 80 px wide with a
                    // 200 px popup gives x = 100 - (200 - 80) / 2 = 40, so both centres sit at
                    // 140.
                    int offsetWidth = contentView.getMeasuredWidth();
                    int y = pos[1] + anchor.getHeight() + EConverterUtil.getInstance().dpToPx(context, 5);
                    //X轴attach居中
                    int x2 = pos[0] - (offsetWidth - anchor.getWidth())/2;
                    //Y 轴attach下方, 适度偏移
                    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x2, y);
                }else{
                    //获取view屏幕坐标, xy
                    anchor.getLocationOnScreen(pos);
                    // No measurement here: fixed offsets of 50 dp above the anchor's top and 10 dp
                    // left of its left edge.
                    int y = pos[1] - EConverterUtil.getInstance().dpToPx(context, 50);
                    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, pos[0] - EConverterUtil.getInstance().dpToPx(context, 10), y);
                }
            }catch (WindowManager.BadTokenException e){
              //token error
                HllLog.e("showDesignPopup() occur BadTokenException");
            }
        }
        // Returned even when showing failed with BadTokenException, which is only logged.
        return popupWindow;
    }

    /**
     * 品牌试用已到期
     */
    public static void showTrialExpiredPop(Context context,String content){
        // Read once, so the same value both labels the button and decides what the click does.
        boolean isBrand = ESharedUtil.getRole();
        PopButtonWindow build = new PopButtonWindow.Builder(context)
                .title("品牌试用版已到期")
                .titleGravity(Gravity.CENTER)
                .tipsContent(content)
                .tipsGravity(Gravity.LEFT)
                .positiveContent(isBrand ? "前往查看":"我知道了")
                .location(Gravity.CENTER)
                .outSideDismiss(false)
                .setSureOnClickListener((window, view) -> {
                    window.dismiss();
                    // Only the brand role opens the trial introduction page. Its address gets
                    // "?type=6" appended and passes through H5UrlReplaceBaseParams before going
                    // into the bundle under "url".
                    if(isBrand){
                        Bundle bundle = new Bundle();
                        String mBaseH5 = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context,
                                ESharedUtil.getMeta().getH5_list().getBrand_trial_introduce() + "?type=6");
                        bundle.putString("url", mBaseH5);
                        ESkipUtil.jumpToWebView(context, bundle);
                    }
                })
                .build();
        // Together with outSideDismiss(false), the back key cannot close this dialog either.
        build.setBackPressEnable(false);
        build.showPopupWindow();
    }

}
