package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

/**
 * The tax-rate answer of the order API; no page reads a field of it yet.
 */
public class TaxRateItem {
}
