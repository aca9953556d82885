/*
 * Darkens or otherwise scales a colour by multiplying its HSV value component, keeping hue,
 * saturation and alpha.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import android.graphics.Color;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 颜色处理类
 */
public class PayColorUtils {

    /**
     * 加深颜色
     * @param color 原始颜色
     * @param factor 加深因子
     * @return 加深后的颜色
     */
    public static int addDark(int color, float factor) {
        AppMethodBeat.i(4779271);
        float[] hsv = new float [ 3 ];
        Color.colorToHSV(color, hsv);
        // For example, factor 0.8 turns a value of 1.0 into 0.8. A factor below 1 darkens the
        // colour.
        hsv[ 2 ] *= factor;
        color = Color.HSVToColor( Color.alpha(color) , hsv );
        AppMethodBeat.o(4779271);
        return color;
    }

}
