/*
 * Shows an empty layout that slides up from the bottom edge when shown and slides back down when
 * dismissed. Both animations are built by AnimationHelper from translation presets.
 */
package com.wellaria.zenverex.common.ui.popup;

import android.content.Context;
import android.view.animation.Animation;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;

/**
 * <pre>
 * @desc: popupwindow示例
 * </pre>
 */
public class ExampleWindow extends BasePopupWindow {
    public ExampleWindow(Context context) {
        super(context);
        setContentView(R.layout.view_null);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Built fresh on each call, so every show gets a new animation.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}
