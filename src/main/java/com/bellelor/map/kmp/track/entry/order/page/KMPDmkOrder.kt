/*
 * Order page that adds nothing to KMPSmoothOrder but requires a non-null map.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate

class KMPDmkOrder(dmkMap: KMPMapDelegate) : KMPSmoothOrder(dmkMap) {
}
