package com.bellelor.map.kmp.track.entry.order.model

/**
 * The kind of order page that the track map shows (KMPTrackMapOrderBusiness picks its page by it).
 */
enum class KMPOrderType {
    dmkOrder,
    PKOrder,
    moveCarOrder,
    transferOrder,
    reservationOrder,
    porterOrder,
    autoCarOrder,
    smallCarOrder,
    houseOrder
}
