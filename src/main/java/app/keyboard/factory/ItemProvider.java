package app.keyboard.factory;

import hll.design.keyboard.Keyboard;

import java.util.List;

import app.keyboard.item.KeyboardItem;

/**
 * 键盘条目提供者
 *
 */
public interface ItemProvider {
    /**
     * 创建键盘条目
     * @param info 键盘数据
     * @return 键盘条目列表
     */
    List<KeyboardItem> createItems(Keyboard info);
}
