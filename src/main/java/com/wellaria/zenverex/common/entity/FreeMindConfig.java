/*
 * Holds one public text field that callers read and write directly.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

public class FreeMindConfig implements Serializable {
    public String userConfirmTextDesc;
}
