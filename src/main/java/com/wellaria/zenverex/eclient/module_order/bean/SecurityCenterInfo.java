package com.wellaria.zenverex.eclient.module_order.bean;

/**
 * The safety-centre settings of an order detail; the pages only pass it on, reading no field.
 */
public class SecurityCenterInfo {
}
