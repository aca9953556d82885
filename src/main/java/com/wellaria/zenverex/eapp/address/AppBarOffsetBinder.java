/*
 * Watches an AppBarLayout inside a CoordinatorLayout and reports whether it is fully expanded or
 * fully collapsed. When the root is a CoordinatorLayout, swiping on the refresh layout is turned
 * off. Every AppBarLayout child then gets an offset listener, which passes two flags to the given
 * OnFlagChangeListener on each offset change. Any other root leaves the refresh layout and the
 * listener untouched.
 */
package com.wellaria.zenverex.eapp.address;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AppBarOffsetBinder {

    /**
     * Children are scanned from last to first, and each AppBarLayout child gets its own listener.
     * Any Throwable raised while binding is printed and swallowed. The listener callback runs
     * later, outside this try block.
     */
    public static void bindAppBarOffset(View root, final AnimationBuilder refreshLayout, final OnFlagChangeListener listener) {
        AppMethodBeat.i(1237645831);
        try {
            if (root instanceof CoordinatorLayout) {
                refreshLayout.build().setSwipeEnabled(false);
                ViewGroup vp = (ViewGroup) root;
                for (int i = vp.getChildCount() - 1; i >= 0; i--) {
                    View child = vp.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        AppBarLayout appBarLayout = (AppBarLayout) child;
                        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            {
                                AppMethodBeat.i(4620013);
                                AppMethodBeat.o(4620013);
                            }

                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                AppMethodBeat.i(4836390);
                                // 完全展开 / 完全折叠
                                listener.onFlagsChanged(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
                                AppMethodBeat.o(4836390);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(1237645831);
    }
}
