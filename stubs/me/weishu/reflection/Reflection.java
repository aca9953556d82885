// Stand-in for FreeReflection (me.weishu.reflection, not served by Maven Central). It lifts
// Android's hidden-API restriction; this host has none, so there is nothing to lift and unseal
// reports success (0).
package me.weishu.reflection;

import android.content.Context;

public class Reflection {

    public static int unseal(Context context) {
        return 0;
    }
}
