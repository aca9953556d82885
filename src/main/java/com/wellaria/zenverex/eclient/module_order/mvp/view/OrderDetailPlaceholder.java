/*
 * Empty final class with no fields or methods.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

public final class OrderDetailPlaceholder {
}
