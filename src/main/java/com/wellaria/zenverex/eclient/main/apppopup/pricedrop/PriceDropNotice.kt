package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

/**
 * Display model for the price-drop popup: a title and its routes.
 */
data class PriceDropNotice(
    val title: String,
    val routes: List<PriceDropRoute>
)
