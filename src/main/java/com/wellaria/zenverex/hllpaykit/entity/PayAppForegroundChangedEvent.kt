package com.wellaria.zenverex.hllpaykit.entity

/**
 * Event carrying a single foreground flag; equality compares only that flag.
 */
data class PayAppForegroundChangedEvent(val isForeground:Boolean)
