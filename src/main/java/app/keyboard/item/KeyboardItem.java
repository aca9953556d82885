package app.keyboard.item;

import hll.design.keyboard.Keyboard;

import app.keyboard.adapter.KeyboardViewHolder;

/**
 * 键盘条目接口
 *
 */
public interface KeyboardItem {
    /**
     * 获取布局id
     * @return 布局id
     */
    int getLayoutId();

    /**
     * 绑定内容
     * @param item viewHolder
     * @param data 条目数据
     */
    void bind(KeyboardViewHolder item, Keyboard.Key data);

    /**
     * 获取条目宽度
     * @return 条目宽度
     */
    int getWidth();

    /**
     * 获取条目高度
     * @return 条目高度
     */
    int getHeight();

    /**
     * 获取行数
     * @return 行数
     */
    int getRow();

    /**
     * 获取列数
     * @return 列数
     */
    int getColumn();

    /**
     * 获取条目对应数据
     * @return 条目对应数据
     */
    Keyboard.Key getData();
}
