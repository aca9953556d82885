/*
 * Item for text keys: it uses the text layout, copies the key's text, size and color into the view
 * with id tv, then matches that view's enabled state to the key.
 */
package app.keyboard.item;

import android.widget.TextView;

import hll.design.keyboard.Keyboard;

import app.keyboard.adapter.KeyboardViewHolder;
import app.keyboard.res.IdRes2;
import app.keyboard.res.LayoutRes2;

/**
 * 文字条目
 */
public class TextItem2 extends BaseKeyboardItem {

    public TextItem2(Keyboard.Key data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hll_design_item_keyboard_text;
    }

    @Override
    public void bindContent(final KeyboardViewHolder item, Keyboard.Key data) {
        int tv = IdRes2.tv;
        // text
        item.setTextSize(tv, data.getTextSize());
        item.setTextColor(tv, data.getTextColor());
        item.setText(tv, data.getText());

        item.setViewEnabled(tv, data.isEnabled());
        TextView textView = (TextView) item.getView(tv);
    }
}
