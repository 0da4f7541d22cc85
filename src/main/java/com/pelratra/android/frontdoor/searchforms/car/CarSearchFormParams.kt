/*
 * Holds a car search's optional pickup and dropoff location, date and time; every field defaults
 * to null, so any subset can be set.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import java.time.LocalDate
import java.time.LocalTime

data class CarSearchFormParams(
    val pickupLocation: CarSearchLocationParams? = null,
    val pickupLocalDate: LocalDate? = null,
    val pickupLocalTime: LocalTime? = null,
    val dropoffLocation: CarSearchLocationParams? = null,
    val dropoffLocalDate: LocalDate? = null,
    val dropoffLocalTime: LocalTime? = null,
)
