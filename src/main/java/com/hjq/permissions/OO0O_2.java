/*
 * Holds one static method that accepts a page callback and does nothing with it.
 */
package com.hjq.permissions;

public final class OO0O_2 {

    public static void OOOO(OnPermissionPageCallback callback) {}
}
