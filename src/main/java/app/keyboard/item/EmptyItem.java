/*
 * Item for blank keys: it uses the empty-key layout and binds no content, so only the background
 * and enabled state set by the base class apply.
 */
package app.keyboard.item;

import hll.design.keyboard.Keyboard;

import app.keyboard.adapter.KeyboardViewHolder;
import app.keyboard.res.LayoutRes2;

/**
 * 空白条目
 */
public class EmptyItem extends BaseKeyboardItem {

    public EmptyItem(Keyboard.Key data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hll_design_item_keyboard_empty;
    }

    @Override
    public void bindContent(final KeyboardViewHolder item, Keyboard.Key data) {
        // 空白条目无需绑定内容
    }
}
