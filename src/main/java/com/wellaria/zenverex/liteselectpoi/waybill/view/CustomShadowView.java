/*
 * A shadow overlay built from an inflated layout: a shadow area of settable height made of a top
 * half and a bottom half, plus optional tip text above and below. Height, split weights and
 * background are changed by casting each view's layout params to ConstraintLayout.LayoutParams and
 * setting them back so the parent lays the views out again. This relies on those views sitting
 * inside a ConstraintLayout in the inflated layout. Each setter does nothing if its views were not
 * found, and setting a tip text also shows that tip's layout.
 */
package com.wellaria.zenverex.liteselectpoi.waybill.view;

import app.ids.ViewIds;
import app.res3.LayoutIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomShadowView extends FrameLayout {
    public View shadowPart;          // 蒙层整体区域
    public View topHalf;             // 上半部分区域
    public View bottomHalf;          // 下半部分区域
    public View topTipLayout;        // 上方提示语布局
    public View bottomTipLayout;     // 下方提示语布局
    public TextView topTipText;      // 上方提示语文字
    public TextView bottomTipText;   // 下方提示语文字
    public View rootView;            // 根视图

    public CustomShadowView(Context context) {
        super(context);
        initViews(context);
    }

    public CustomShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CustomShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // 加载布局并添加到当前视图
        rootView = inflater.inflate(LayoutIds.waybill_custom_shadow, this, true);

        // 初始化 VIew
        shadowPart = rootView.findViewById(ViewIds.shadow_part);
        topHalf = rootView.findViewById(ViewIds.shadow_top_half);
        bottomHalf = rootView.findViewById(ViewIds.shadow_bottom_half);

        topTipLayout = rootView.findViewById(ViewIds.shadow_top_tip_layout);
        bottomTipLayout = rootView.findViewById(ViewIds.shadow_bottom_tip_layout);
        topTipText = rootView.findViewById(ViewIds.shadow_top_tip);
        bottomTipText = rootView.findViewById(ViewIds.shadow_bottom_tip);
   }


    /**
     * 设置阴影高度
     * @param px 高度（px为单位）
     */
    public void setShadowHeight(int px) {
        if (shadowPart == null) {
            return;
        }

        // Negative heights are clamped to 0, which collapses the shadow area rather than passing
        // an invalid size to the layout params.
        if (px < 0) {
            px = 0;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) shadowPart.getLayoutParams();
        layoutParams.height = px;
        // Setting the params back is what requests a new layout; changing the height field alone
        // does not relayout the view.
        shadowPart.setLayoutParams(layoutParams);
    }

    /**
     * 设置阴影权重
     * @param topWeight 顶部靠屏幕上部分的权重
     * @param bottomWeight 底部靠屏幕下部分的权重
     */
    public void setShadowWeights(float topWeight, float bottomWeight) {
        if (topHalf == null || bottomHalf == null) {
            return;
        }
        // 设置上半部分权重
        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) topHalf.getLayoutParams();
        // verticalWeight only takes effect when the two halves form a vertical chain with
        // match-constraint heights, where they share the free space in proportion, e.g. weights 1
        // and 3 give the top a quarter.
        topParams.verticalWeight = topWeight;
        topHalf.setLayoutParams(topParams);

        // 设置下半部分权重
        ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) bottomHalf.getLayoutParams();
        bottomParams.verticalWeight = bottomWeight;
        bottomHalf.setLayoutParams(bottomParams);
    }

    /**
     * 设置阴影颜色
     * @param colorRes 阴影背景资源ID（或颜色资源ID，推荐使用资源ID以便管理颜色资源）
     */
    public void setShadowColor(@ColorRes int colorRes) {
        if (topHalf == null || bottomHalf == null) {
            return;
        }

        // 设置背景
        topHalf.setBackgroundResource(colorRes);
        bottomHalf.setBackgroundResource(colorRes);
    }

    /**
     * 设置是否展示上边提示语布局
     */
    public void setTopTipLayoutVisible(boolean visible) {
        if (topTipLayout != null) {
            topTipLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置上边提示语文案
     * @param text 提示语
     */
    public void setTopTip(String text) {
        if (topTipText != null) {
            topTipText.setText(text);
        }

        // The layout is shown even when the text view was not found, so a call to setTopTip always
        // leaves the top tip layout visible.
        setTopTipLayoutVisible(true);
    }


    /**
     * 设置是否展示下边提示语布局
     */
    public void setBottomTipLayoutVisible(boolean visible) {
        if (bottomTipLayout != null) {
            bottomTipLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置下边提示语文案
     * @param text 提示语
     */
    public void setBottomTip(String text) {
        if (topTipText != null) {
            bottomTipText.setText(text);
        }
        // As with setTopTip, setting the text also shows the bottom tip layout; call
        // setBottomTipLayoutVisible(false) to hide it again.
        setBottomTipLayoutVisible(true);
    }

}
