package com.wellaria.zenverex.common.listener;

/** The app's click listener that drops repeated clicks; the same listener as im's. */
public abstract class NoDoubleClickListener extends com.wellaria.zenverex.im.utils.NoDoubleClickListener {
}
