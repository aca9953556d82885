package com.wellaria.zenverex.uiwidgetkit.picker.widget;

/**
 * 默认滚轮选择器监听
 */
public class DefaultWheelListener implements WheelView.WheelItemListener {

}
