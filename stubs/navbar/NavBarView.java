/*
 * Stand-in for the Paladin engine's navigation bar view (its core is not in the tree): the bar of the
 * host screen, which shows the title and the items that the screen or a page gives it.
 */
package navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantatra.sdk.ui.model.nav.NavItemModel;

import paladin.ViewIds;

public class NavBarView extends FrameLayout {
    private final TextView titleView;
    private TextView leftView;
    private LinearLayout rightView;

    public NavBarView(Context context) {
        this(context, null);
    }

    public NavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** A tap on the title goes to the listener, when one is given. */
    public void setTitle(NavItemModel item, View.OnClickListener listener) {
        titleView.setText(item.title);
        titleView.setOnClickListener(listener);
    }

    public void setBarHidden(boolean hidden) {
        setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** The item at the bar's start, by its title; a tap goes to the listener. */
    public void setLeftItem(NavItemModel item, View.OnClickListener listener) {
        if (leftView != null) {
            removeView(leftView);
        }
        leftView = itemView(item);
        leftView.setOnClickListener(listener);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /** The items at the bar's end, in order, each tagged with its index (paladin_nav_index); a tap goes to the listener. */
    public void setRightItems(NavItemModel[] items, View.OnClickListener listener) {
        if (rightView != null) {
            removeView(rightView);
        }
        rightView = new LinearLayout(getContext());
        for (int i = 0; i < items.length; i++) {
            TextView view = itemView(items[i]);
            view.setTag(ViewIds.paladin_nav_index, i);
            view.setOnClickListener(listener);
            rightView.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private TextView itemView(NavItemModel item) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 0, 24, 0);
        view.setText(item.title);
        return view;
    }
}
