/*
 * An empty Serializable type: it declares no fields or methods.
 */
package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

public class PayOption implements Serializable {
}
