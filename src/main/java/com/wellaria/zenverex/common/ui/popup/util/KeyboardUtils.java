package com.wellaria.zenverex.common.ui.popup.util;

/** The app's name for the BasePopup library's keyboard helper (open, close). */
public class KeyboardUtils extends razerdp.util.KeyboardUtils {
}
