/*
 * Marker annotation kept only in source, so compiled code never carries it.
 */
package com.wellaria.zenverex.mb.order.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderStatusSources {

}
