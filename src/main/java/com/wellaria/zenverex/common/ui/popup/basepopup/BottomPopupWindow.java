package com.wellaria.zenverex.common.ui.popup.basepopup;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;

/** A popup sheet at the bottom of the screen that slides up to show and down to hide. */
public abstract class BottomPopupWindow extends BasePopupWindow {

    public BottomPopupWindow(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}
