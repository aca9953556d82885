package app.picker.wheel;

import android.graphics.Paint;

import hll.design.picker.wheel.WheelView;

/**
 * 滚轮适配器基类.
 */
public abstract class WheelAdapter2 {
    public WheelView wheelView;

    /**
     * 设置最小值
     *
     * @param minValue 最小值
     */
    public abstract void setMinValue(int minValue);

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public abstract void setMaxValue(int maxValue);

    /**
     * 获取位置个数
     */
    public abstract int getItemsCount();

    /**
     * 获取item数据
     *
     * @param index 位置
     */
    public abstract String getItem(int index);

    /**
     * 获取首尾item文本宽度中的较大值
     *
     * @param paint 画笔
     */
    public float getMaxTextWidth(Paint paint) {
        // Only the first and last items are measured. With zero items the end index is -1.
        String startItem = getItem(0);
        String endItem = getItem(getItemsCount() - 1);

        float startWidth = paint.measureText(startItem);
        float endWidth = paint.measureText(endItem);

        return Math.max(startWidth, endWidth);
    }

    /**
     * 索引转数值.
     *
     * @param index index
     * @return int
     */
    public abstract int indexToValue(int index);

    /**
     * 值转索引.
     *
     * @param value value
     * @return int
     */
    public abstract int valueToIndex(int value);

    /**
     * 更新内容尺寸并重绘.
     */
    public void refresh() {
        // Requires setWheelView to have been called. The content size is updated before the redraw
        // is requested.
        wheelView.updateContentSize();
        wheelView.requestRedraw();
    }

    /**
     * 设置wheel view.
     *
     * @param wheelView wheelView
     */
    public void setWheelView(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
