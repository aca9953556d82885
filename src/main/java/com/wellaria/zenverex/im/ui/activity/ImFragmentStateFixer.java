package com.wellaria.zenverex.im.ui.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * A chat screen rebuilt by the system (after its process was ended) builds its chat fragment anew
 * from the intent: the saved fragment states are dropped before onCreate restores them, so no
 * fragment comes back without its arguments and presenter.
 */
final class ImFragmentStateFixer {
    private static final String[] FRAGMENT_STATE_KEYS = {"android:support:fragments", "android:fragments"};

    private ImFragmentStateFixer() {
    }

    static void fixState(Activity activity, Bundle savedInstanceState) {
        if (activity == null || savedInstanceState == null) {
            return;
        }
        for (String key : FRAGMENT_STATE_KEYS) {
            savedInstanceState.remove(key);
        }
    }
}
