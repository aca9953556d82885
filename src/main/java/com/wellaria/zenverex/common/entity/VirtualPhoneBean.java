/*
 * Declares no fields or methods; it is only a serializable type.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

public class VirtualPhoneBean implements Serializable {
}
