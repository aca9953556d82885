/*
 * Carries one int that says how the cashier is shown. It is Serializable so it can travel in a
 * Bundle, and isHalf turns the int into a flag.
 */
package com.wellaria.zenverex.hllpaykit.entity;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

@Keep
public class PayExtraData implements Serializable {
    /**
     * 收银台展示方式 3=半屏 其他状态收银台展示为全屏
     */
    private int showCashier;

    public void setShowCashier(int showCashier) {
        this.showCashier = showCashier;
    }

    public int getShowCashier() {
        return showCashier;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1613940071);
        String str = "PayExtraData{" +
                "showCashier=" + showCashier +
                '}';
        AppMethodBeat.o(1613940071);
        return str;
    }

    /**
     * Only 3 counts as half screen. 0 (the value before any setShowCashier call) and every other
     * value give false.
     */
    public boolean isHalf(){
        return showCashier == 3;
    }
}
