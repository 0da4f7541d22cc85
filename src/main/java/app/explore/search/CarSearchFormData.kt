package app.explore.search

import java.io.Serializable
import java.time.LocalDateTime

/**
 * Car search form data for tracking purposes
 */
data class CarSearchFormData(
    val pickup: SearchFormDataLocation?,
    val dropOff: SearchFormDataLocation?,
    val pickupDate: LocalDateTime,
    val dropOffDate: LocalDateTime
) : Serializable
