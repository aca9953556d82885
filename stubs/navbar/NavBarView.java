/*
 * Stand-in for the Paladin engine's navigation bar view (its core is not in the tree): the bar of the
 * host screen, which shows the title that the screen or a page gives it.
 */
package navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lantatra.sdk.ui.model.nav.NavItemModel;

public class NavBarView extends FrameLayout {
    private final TextView titleView;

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
}
