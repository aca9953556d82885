/*
 * Shared by the manager and both card kinds for showing, hiding and reporting height changes.
 */
package com.wellaria.zenverex.im.ui.fragment.orderpath;

public interface IHeaderCard {
    /**
     * 隐藏卡片
     */
    void hideCard();

    void setOnHeightChangedListener(AbsHeaderCard.OnHeightChangedListener onHeightChangedListener);

    /**
     * 展示卡片
     */
    void showCard();
}
