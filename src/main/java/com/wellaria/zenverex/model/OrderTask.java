/*
 * Groups two public list fields, read and written directly without accessors.
 */
package com.wellaria.zenverex.model;

import java.util.List;

public class OrderTask {
    public List<ConfirmBillOrderInfo> confirm_bill_order_info;

    public List<ProcessingOrderInfo> processing_order_info;
}
