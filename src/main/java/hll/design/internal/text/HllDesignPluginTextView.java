/*
 * Extends the icon text view so that tapping a clickable icon whose tag is a RemovalListener calls
 * that listener's onRemoved.
 */
package hll.design.internal.text;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import plugin.TagListenerHost;

/**
 * 图标文字控件，图标被点击时通知图标tag上的监听
 */

public class HllDesignPluginTextView extends HllDesignIconTextView {

    public final List<IconItem> iconList = new ArrayList<>(6);

    /**
     * Base type for tags; subclasses override onRemoved to act on a tap of their icon.
     */
    public static class RemovalListener  implements TagListenerHost {
        public void onRemoved() {
            // nothing
        }
    }

    @Override
    public void onIconRemoved(IconItem icon) {
        super.onIconRemoved(icon);
        Object tag = icon.tag;
        // The parent hook does nothing, and tags of any other type are ignored.
        if (tag instanceof RemovalListener) {
            ((RemovalListener) tag).onRemoved();
        }
    }

    public HllDesignPluginTextView(Context context) {
        super(context);
    }

    public HllDesignPluginTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignPluginTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
