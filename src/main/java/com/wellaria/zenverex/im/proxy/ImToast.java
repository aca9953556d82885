/*
 * Contract for IM prompts: a long plain toast, and a short one whose look is chosen by an integer
 * style.
 */
package com.wellaria.zenverex.im.proxy;

import android.content.Context;

public interface ImToast {
    /**
     * 提示框(长久)
     */
    public void toastLong(Context context, String msg);
    /**
     * 提示框(短)
     */
    public void toastShort(Context context, int style, String text);

}
