package com.bellelor.map.kmp.track.core.route.model

/**
 * Where the backup route of a track comes from when the driver's navigation route is missing: a
 * third-party router (the platform's), the driverless fleet's route (MT) or the company's own
 * router (DMK).
 */
enum class KMPBackupRouteStrategy {
    THIRD_PARTY,
    MT,
    DMK
}
