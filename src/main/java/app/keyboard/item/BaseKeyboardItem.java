/*
 * Wraps one key and does the binding shared by all item kinds: it sets the view's background and
 * enabled state from the key, then hands off to bindContent for the kind-specific views. Size and
 * grid position are read straight from the key.
 */
package app.keyboard.item;

import hll.design.keyboard.Keyboard;

import app.keyboard.adapter.KeyboardViewHolder;

/**
 * 键盘条目基类，负责背景和可用状态的绑定。
 */
public abstract class BaseKeyboardItem implements KeyboardItem {

    public Keyboard.Key data;

    public BaseKeyboardItem(Keyboard.Key data) {
        this.data = data;
    }

    public abstract void bindContent(KeyboardViewHolder item, Keyboard.Key data);

    @Override
    public void bind(KeyboardViewHolder item, Keyboard.Key data) {
        // A background of 0 means none, so the background is cleared instead of keeping whatever
        // the view had before.
        if (data.getBackground() != 0) {
            item.itemView.setBackgroundResource(data.getBackground());
        } else {
            item.itemView.setBackground(null);
        }

        item.itemView.setEnabled(data.isEnabled());
        bindContent(item, data);
    }

    @Override
    public Keyboard.Key getData() {
        return data;
    }

    @Override
    public int getWidth() {
        return data.getWidth();
    }

    @Override
    public int getHeight() {
        return data.getHeight();
    }

    /**
     * The row comes from the top of the key's row, and the column from the key's left edge.
     */
    @Override
    public int getRow() {
        return data.getRow().getTop();
    }

    @Override
    public int getColumn() {
        return data.getLeft();
    }
}
