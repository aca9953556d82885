/*
 * Callback that delivers the down and up flags together in one call.
 */
package com.wellaria.zenverex.eapp.address;

public interface OnFlagChangeListener {
    public void onFlagsChanged(boolean down, boolean up);
}
