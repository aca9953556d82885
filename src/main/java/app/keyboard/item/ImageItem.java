/*
 * Item for image keys: it uses the image layout, shows the key's image in the view with id iv, and
 * enables or disables that view to match the key.
 */
package app.keyboard.item;

import hll.design.keyboard.Keyboard;

import app.keyboard.adapter.KeyboardViewHolder;
import app.keyboard.res.IdRes2;
import app.keyboard.res.LayoutRes2;

/**
 * 图片条目
 */
public class ImageItem extends BaseKeyboardItem {

    public ImageItem(Keyboard.Key data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hll_design_item_keyboard_image;
    }

    @Override
    public void bindContent(KeyboardViewHolder item, Keyboard.Key data) {
        // image
        if (data.getImage() != 0) {
            item.setImageResource(IdRes2.iv, data.getImage());
        } else {
            // An image of 0 clears the drawable, so no earlier image stays visible.
            item.setImageDrawable(IdRes2.iv, null);
        }
        item.setViewEnabled(IdRes2.iv, data.isEnabled());
    }
}
