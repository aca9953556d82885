/*
 * Turns a keyboard into a flat list of items by walking every key of every row in order and
 * passing each one to the subclass's createItem. Keys that are null, or for which createItem
 * returns null, are dropped, so the list can be shorter than the key count.
 */
package app.keyboard.factory;

import hll.design.keyboard.Keyboard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.keyboard.item.KeyboardItem;

/**
 * 键盘条目提供者的基础实现，遍历所有分组来生成条目。
 *
 */
public abstract class BaseItemProvider implements ItemProvider {

    @Override
    public final List<KeyboardItem> createItems(Keyboard info) {
        List<KeyboardItem> items = new ArrayList<>();
        // A null keyboard or one with no rows gives an empty, still mutable list rather than null.
        if (info == null || info.getRows().isEmpty()) {
            return items;
        }
        for (Keyboard.Row group : info.getRows()) {
            for (Keyboard.Key data : group.getKeys()) {
                addItem(data, items);
            }
        }
        return items;
    }

    /**
     * 添加条目
     * @param data 条目数据
     * @param items 存放数据的列表
     */
    public void addItem(Keyboard.Key data, List<KeyboardItem> items) {
        if (data == null) {
            return;
        }
        KeyboardItem item = createItem(data);
        if (item != null) {
            items.add(item);
        }
    }

    /**
     * 创建条目
     * @param data 条目数据
     * @return 条目，无法识别时为null
     */
    public abstract KeyboardItem createItem(Keyboard.Key data);
}
