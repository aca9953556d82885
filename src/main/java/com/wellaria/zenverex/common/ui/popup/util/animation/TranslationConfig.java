package com.wellaria.zenverex.common.ui.popup.util.animation;

/** The app's name for the BasePopup library's translation config (FROM_BOTTOM, TO_TOP ...). */
public class TranslationConfig extends razerdp.util.animation.TranslationConfig {
}
