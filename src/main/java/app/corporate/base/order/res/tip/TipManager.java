package app.corporate.base.order.res.tip;

import android.view.View;
import android.widget.TextView;

/**
 * Written for the build from its caller (QualityDriverCompleteBar): shows a bar's tip, which its
 * layout keeps hidden until there is something to tell.
 */
public final class TipManager {

    private static final TipManager INSTANCE = new TipManager();

    private TipManager() {
    }

    public static TipManager getInstance() {
        return INSTANCE;
    }

    public void show(TextView tip) {
        if (tip != null) {
            tip.setVisibility(View.VISIBLE);
        }
    }
}
