/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

public final class OrderPhotoPlaceholder {
}
