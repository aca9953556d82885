/*
 * Static helpers for title bar metrics: each getter reads one dimension resource as whole pixels,
 * and two builders create FrameLayout.LayoutParams for the start and end slots. Nothing is cached,
 * so every call reads Resources again.
 */
package app.titlebar;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.keyboard.res.DimenRes2;

public class TitleBarDimens {
    public static int getTitleBarTitleMargin(Resources res) {
        AppMethodBeat.i(1365709414);
        // getDimensionPixelSize returns an integer pixel count, so the result can go straight into
        // layout params, margins or padding.
        int titleBarTitleMargin = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_title_bar_title_margin);
        AppMethodBeat.o(1365709414);
        return titleBarTitleMargin;
    }

    public static int getTitleBarIconPadding(Resources res) {
        AppMethodBeat.i(4827826);
        int titleBarIconPadding = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_title_bar_icon_padding);
        AppMethodBeat.o(4827826);
        return titleBarIconPadding;
    }

    public static FrameLayout.LayoutParams createStartLayoutParams(Resources res) {
        AppMethodBeat.i(4832637);
        // The icon size serves as both width and height, so the start slot is a fixed square
        // whatever its content.
        int iconSize = getTitleBarIconSize(res);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        // start | center_vertical
        layoutParams.gravity = 8388627;
        AppMethodBeat.o(4832637);
        return layoutParams;
    }

    public static int getTitleBarNavIconMarginParent(Resources res) {
        AppMethodBeat.i(657818665);
        int titleBarIconMarginParent = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_title_bar_nav_icon_margin_parent);
        AppMethodBeat.o(657818665);
        return titleBarIconMarginParent;
    }

    public static int getTitleBarHeight(Resources res) {
        AppMethodBeat.i(4789209);
        int titleBarHeight = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_title_bar_height);
        AppMethodBeat.o(4789209);
        return titleBarHeight;
    }

    public static int getTitleBarIconSize(Resources res) {
        AppMethodBeat.i(4462809);
        int titleBarIconSize = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_title_bar_icon_size);
        AppMethodBeat.o(4462809);
        return titleBarIconSize;
    }

    public static FrameLayout.LayoutParams createEndLayoutParams() {
        AppMethodBeat.i(1226960294);
        // -2 means wrap content in both directions, so the end slot sizes to its child and, unlike
        // the start slot, needs no Resources.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // end | center_vertical
        layoutParams.gravity = 8388629;
        AppMethodBeat.o(1226960294);
        return layoutParams;
    }
}
