package com.wellaria.zenverex.common.ui.popup.util;

/** The app's name for the BasePopup library's view helper (requestFocus ...). */
public class PopupUiUtils extends razerdp.util.PopupUiUtils {
}
