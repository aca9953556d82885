/*
 * Source-retained int annotation that limits values to TIME_POINT (1) or TIME_PERIOD (2). It
 * leaves no trace at runtime.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

import androidx.annotation.IntDef

@IntDef(
    ImAppointmentType.TIME_POINT,
    ImAppointmentType.TIME_PERIOD
)
@Retention(
    AnnotationRetention.SOURCE
)
annotation class ImAppointmentType {
    companion object {
        const val TIME_POINT = 1
        const val TIME_PERIOD = 2
    }
}
