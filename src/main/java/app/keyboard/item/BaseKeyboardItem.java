package app.keyboard.item;

import hll.design.keyboard.Clock;

import app.keyboard.adapter.KeyboardViewHolder;

/**
 * 键盘条目基类，负责背景和可用状态的绑定。
 */
public abstract class BaseKeyboardItem implements KeyboardItem {

    public Clock.LaunchServiceProvider data;

    public BaseKeyboardItem(Clock.LaunchServiceProvider data) {
        this.data = data;
    }

    public abstract void bindContent(KeyboardViewHolder item, Clock.LaunchServiceProvider data);

    /**
     * Binding uses the data passed in, not the stored field. A zero background clears the old one
     * on reused views. bindContent runs last, after the shared background and enabled state are
     * set.
     */
    @Override
    public void bind(KeyboardViewHolder item, Clock.LaunchServiceProvider data) {
        if (data.getBackgroundRes() != 0) {
            item.itemView.setBackgroundResource(data.getBackgroundRes());
        } else {
            item.itemView.setBackground(null);
        }

        item.itemView.setEnabled(data.isEnabled());
        bindContent(item, data);
    }

    @Override
    public Clock.LaunchServiceProvider getData() {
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

    @Override
    public int getRow() {
        return data.getPosition().getRow();
    }

    @Override
    public int getColumn() {
        return data.getColumn();
    }
}
