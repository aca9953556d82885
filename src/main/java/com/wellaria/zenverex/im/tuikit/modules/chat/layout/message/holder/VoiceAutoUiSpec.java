/*
 * Holds the pixel sizes, background attribute and gravities for the automatic voice display
 * bubble, built by one factory for the user's own messages and one for the other party's. The two
 * factories differ only in the background attribute and in both gravities, which are right for
 * self and left for other. Every dimension uses the same dp value in both, converted by ScreenUtil
 * each time a factory is called.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.view.Gravity;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 语音自动展示气泡的尺寸与对齐方式（自己 / 对方）
 */
final class VoiceAutoUiSpec {
    /**
     * A theme attribute id rather than a drawable id, so it has to be resolved against the current
     * theme before use.
     */
    final int backgroundAttr;
    /**
     * The widths keep minWidth at 157 dp, below textMaxWidth at 218 dp, which is below maxWidth at
     * 242 dp.
     */
    final int minWidthPx;
    final int maxWidthPx;
    final int textMaxWidthPx;
    /**
     * The minimum height for loading, 70 dp, is smaller than the one for success, 78 dp.
     */
    final int loadingMinHeightPx;
    final int successMinHeightPx;
    final int defaultBottomMarginPx;
    final int rowGravity;
    final int bottomGravity;

    private VoiceAutoUiSpec(int backgroundAttr, int minWidthPx, int maxWidthPx, int textMaxWidthPx,
                            int loadingMinHeightPx, int successMinHeightPx, int defaultBottomMarginPx,
                            int rowGravity, int bottomGravity) {
        this.backgroundAttr = backgroundAttr;
        this.minWidthPx = minWidthPx;
        this.maxWidthPx = maxWidthPx;
        this.textMaxWidthPx = textMaxWidthPx;
        this.loadingMinHeightPx = loadingMinHeightPx;
        this.successMinHeightPx = successMinHeightPx;
        this.defaultBottomMarginPx = defaultBottomMarginPx;
        this.rowGravity = rowGravity;
        this.bottomGravity = bottomGravity;
    }

    public static VoiceAutoUiSpec self() {
        AppMethodBeat.i(4560753);
        // Nothing is cached; each call builds a new instance and converts every size again.
        VoiceAutoUiSpec voiceAutoUiSpec = new VoiceAutoUiSpec(
                R.attr.attr_im_bg_voice_auto_myself,
                ScreenUtil.getPxByDp(157),
                ScreenUtil.getPxByDp(242),
                ScreenUtil.getPxByDp(218),
                ScreenUtil.getPxByDp(70),
                ScreenUtil.getPxByDp(78),
                ScreenUtil.getPxByDp(8),
                Gravity.RIGHT,
                Gravity.RIGHT
        );
        AppMethodBeat.o(4560753);
        return voiceAutoUiSpec;
    }

    public static VoiceAutoUiSpec other() {
        AppMethodBeat.i(4585434);
        VoiceAutoUiSpec voiceAutoUiSpec = new VoiceAutoUiSpec(
                R.attr.attr_im_bg_voice_auto_other,
                ScreenUtil.getPxByDp(157),
                ScreenUtil.getPxByDp(242),
                ScreenUtil.getPxByDp(218),
                ScreenUtil.getPxByDp(70),
                ScreenUtil.getPxByDp(78),
                ScreenUtil.getPxByDp(8),
                Gravity.LEFT,
                Gravity.LEFT
        );
        AppMethodBeat.o(4585434);
        return voiceAutoUiSpec;
    }
}
