/*
 * Calls Reflection.unseal to lift hidden-API reflection limits, printing rather than rethrowing
 * any Throwable so callers never see failure.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;

import me.weishu.reflection.Reflection;

public class EReflectionUtil {

    private EReflectionUtil(){

    }

    /**
     * 解除对反射的@hide限制
     */
    public static void unseal(Context context){
        try {
            Reflection.unseal(context);
        } catch (Throwable e) {
           e.printStackTrace();
        }
    }

}
