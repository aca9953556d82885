package com.wellaria.zenverex.im.tuikit.base;

/**
 * An IMlBack that needs only onSuccess and onError; onBefore and onAfter do nothing.
 */
public abstract class IMlSimpleBack<T> implements IMlBack<T> {

    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }
}
