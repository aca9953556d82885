/*
 * Reads the HllDesignKeyboard, HllDesignRow and HllDesignKey attributes of the current tag into
 * Keyboard, Row and Key objects. Keys inherit text size, color, typeface and background from their
 * keyboard when they leave these unset. validateKey then checks each key: it fills in an unset
 * type from the key's content and throws KeyboardException for inconsistent keys, and
 * BaseKeyboardParser passes that exception on to the caller.
 */
package keyboard.xml;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Xml;

import hll.design.keyboard.Keyboard;
import hll.design.keyboard.KeyboardException;

import app.keyboard.res.DrawableIds;
import app.keyboard.res.StyleableAttrs;

public class XmlKeyboardParser extends BaseKeyboardParser {


    @Override
    public Keyboard parseKeyboard(Resources res, XmlResourceParser parser) {
        // Attributes come from the parser's current start tag; the TypedArray is recycled only
        // after every value has been copied out.
        TypedArray attrs = res.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.HllDesignKeyboard);
        // Defaults: 3 columns, a row count of -1, a text size of 28 px, no divider, and cell width
        // and height of 0.
        int columnCount = attrs.getInteger(StyleableAttrs.HllDesignKeyboard_width_count, 3);
        int rowCount = attrs.getInteger(StyleableAttrs.HllDesignKeyboard_height_count, -1);
        int textSize = attrs.getDimensionPixelOffset(StyleableAttrs.HllDesignKeyboard_hll_key_textSize, 28);
        ColorStateList textColor = attrs.getColorStateList(StyleableAttrs.HllDesignKeyboard_hll_key_textColor);
        int dividerRes = attrs.getResourceId(StyleableAttrs.HllDesignKeyboard_devider_res, 0);
        int dividerWidth = attrs.getDimensionPixelOffset(StyleableAttrs.HllDesignKeyboard_divider_width, 0);
        int dividerHeight = attrs.getDimensionPixelOffset(StyleableAttrs.HllDesignKeyboard_divider_height, 0);
        int dividerColor = attrs.getResourceId(StyleableAttrs.HllDesignKeyboard_divider_color, 0);
        String textTypeface = attrs.getString(StyleableAttrs.HllDesignKeyboard_hll_key_textTypeface);
        GradientDrawable dividerDrawable = null;
        // A divider drawable is built only when a divider_color resource is given. It is filled
        // with that color and sized divider_width by divider_height; otherwise it stays null, and
        // only dividerRes can produce a divider in the presenter.
        if (dividerColor != 0) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(ColorStateList.valueOf(res.getColor(dividerColor)));
            gd.setSize(dividerWidth, dividerHeight);
            dividerDrawable = gd;
        }

        // Keys without their own background fall back to this value while use_default_background
        // is true.
        int keyBackground = attrs.getResourceId(StyleableAttrs.HllDesignKeyboard_hll_key_background, DrawableIds.hll_design_keyboard_default_bg_selector);

        int cellWidth = attrs.getDimensionPixelOffset(StyleableAttrs.HllDesignKeyboard_cell_width, 0);
        int cellHeight = attrs.getDimensionPixelOffset(StyleableAttrs.HllDesignKeyboard_cell_height, 0);
        attrs.recycle();

        Keyboard keyboard = Keyboard.of(columnCount)
                .withRowCount(rowCount)
                .withTextColor(textColor)
                .withTextSize(textSize)
                .withTextTypeface(textTypeface)
                .withDividerRes(dividerRes)
                .withDividerDrawable(dividerDrawable)
                .withCellWidth(cellWidth)
                .withCellHeight(cellHeight)
                .withKeyBackground(keyBackground);

        return keyboard;
    }

    @Override
    public Keyboard.Key parseKey(Keyboard keyboard, Keyboard.Row row, Resources res, XmlResourceParser parser) {
        TypedArray attrs = res.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.HllDesignKey);
        // Unset attributes default to type 0 (resolved later by validateKey), code
        // Integer.MIN_VALUE, key_width and key_height of 1, and key_left of -1.
        int type = attrs.getInteger(StyleableAttrs.HllDesignKey_type, 0);
        int code = attrs.getInteger(StyleableAttrs.HllDesignKey_code, Integer.MIN_VALUE);
        int column = attrs.getInteger(StyleableAttrs.HllDesignKey_key_width, 1);
        int scropColumn = attrs.getInteger(StyleableAttrs.HllDesignKey_key_height, 1);
        int index = attrs.getInteger(StyleableAttrs.HllDesignKey_key_left, -1);
        String content = attrs.getString(StyleableAttrs.HllDesignKey_text);
        // Text size, color and typeface fall back to the keyboard's values when the key leaves
        // them unset; an empty typeface string counts as unset.
        int textSize = attrs.getDimensionPixelSize(StyleableAttrs.HllDesignKey_hll_key_textSize, keyboard.getTextSize());
        ColorStateList textColor = attrs.getColorStateList(StyleableAttrs.HllDesignKey_hll_key_textColor);
        textColor = textColor == null ? keyboard.getTextColor() : textColor;
        int image = attrs.getResourceId(StyleableAttrs.HllDesignKey_image, 0);
        int background = attrs.getResourceId(StyleableAttrs.HllDesignKey_hll_key_background, 0);
        boolean enabled = attrs.getBoolean(StyleableAttrs.HllDesignKey_enable, true);
        boolean useDefaultBackground = attrs.getBoolean(StyleableAttrs.HllDesignKey_use_default_background, true);
        // A key's own background wins. Otherwise the keyboard default applies, unless
        // use_default_background is false, which leaves the background at 0.
        if (background == 0 && useDefaultBackground) {
            background = keyboard.getKeyBackground();
        }
        int dividerType = attrs.getInt(StyleableAttrs.HllDesignKey_divider_type, 3);
        String textTypeface = attrs.getString(StyleableAttrs.HllDesignKey_hll_key_textTypeface);
        attrs.recycle();
        if (TextUtils.isEmpty(textTypeface)) {
            textTypeface = keyboard.getTextTypeface();
        }
        Keyboard.Key key =
                Keyboard.Key.of(keyboard, row)
                        .withKeyWidth(column)
                        .withKeyHeight(scropColumn)
                        .withKeyLeft(index)
                        .withText(content)
                        .withCode(code)
                        .withTextSize(textSize)
                        .withTextColor(textColor)
                        .withTextTypeface(textTypeface)
                        .withImage(image)
                        .withBackground(background)
                        .withType(type)
                        .withEnabled(enabled)
                        .withDividerType(dividerType);
        // Validation runs after every attribute has been set, so it sees the final text and image.
        validateKey(key);
        return key;
    }

    @Override
    public Keyboard.Row parseRow(Keyboard keyboard, Resources res, XmlResourceParser parser) {
        TypedArray attrs = res.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.HllDesignRow);
        // key_top defaults to -1 when the row omits it.
        int scropColumnCount = attrs.getInt(StyleableAttrs.HllDesignRow_key_top, -1);
        attrs.recycle();
        return Keyboard.Row.of(keyboard).withKeyTop(scropColumnCount);
    }

    /**
     * 简单的校验，当然可以实现的复杂一些
     */
    public void validateKey(Keyboard.Key key) {
        // 类型0：未指定，按内容推断为文本(1)或图片(2)
        if (key.getType() == 0) {
            // For example, a type-0 key with the text "7" becomes type 1, and one with only an
            // image becomes type 2. A key with neither keeps type 0, and the presenter then
            // ignores its clicks.
            if (!TextUtils.isEmpty(key.getText())) {
                key.setType(1);
            } else if (key.getImage() != 0) {
                key.setType(2);
            }
        } else if (key.getType() == 1 && TextUtils.isEmpty(key.getText())) {
            // Explicit types 1 and 2 must carry text or an image respectively; any other type
            // value passes unchecked.
            throw new KeyboardException(" key_type_text error text empty ");
        } else if (key.getType() == 2 && key.getImage() == 0) {
            throw new KeyboardException(" key_type_image error image null ");
        }
    }

}
