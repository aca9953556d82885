/*
 * Extends ConfirmBillOrderInfo with one public int field, type, that starts at 0.
 */
package com.wellaria.zenverex.model;

public class ProcessingOrderInfo extends ConfirmBillOrderInfo {

    public int type = 0;

}
