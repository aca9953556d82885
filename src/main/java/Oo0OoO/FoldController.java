package Oo0OoO;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Follows a foldable screen's posture for the guide page's drag layout. A page attaches it once
 * its views exist and releases it when destroyed; it holds the page and the layout in between.
 */
public class FoldController {
    private Activity activity;
    private ConstraintLayout dragLayout;

    public FoldController(Activity activity, ConstraintLayout dragLayout) {
        this.activity = activity;
        this.dragLayout = dragLayout;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void release() {
        activity = null;
        dragLayout = null;
    }
}
