/*
 * Maps each key's type code to an item class: 0 to EmptyItem, 1 to TextItem2 and 2 to ImageItem.
 */
package app.keyboard.factory;

import hll.design.keyboard.Keyboard;

import app.keyboard.item.EmptyItem;
import app.keyboard.item.ImageItem;
import app.keyboard.item.KeyboardItem;
import app.keyboard.item.TextItem2;

/**
 * Keyboard item 工厂类，根据不同的类型生成不同的Keyboard item。
 *
 */
public class KeyboardItemFactory extends BaseItemProvider {

    @Override
    public KeyboardItem createItem(Keyboard.Key data) {
        if (data == null) {
            return null;
        }
        // Any other type code matches no case and leaves null, so BaseItemProvider skips that key.
        KeyboardItem item = null;
        // 0: 空白，1: 文字，2: 图片
        switch (data.getType()) {
            case 0:
                item = new EmptyItem(data);
                break;
            case 1:
                item = new TextItem2(data);
                break;
            case 2:
                item = new ImageItem(data);
                break;
        }
        return item;
    }
}
