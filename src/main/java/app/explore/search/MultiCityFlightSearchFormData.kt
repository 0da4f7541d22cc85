/*
 * Bundles a multi-city flight search as an ordered list of legs plus a count for each passenger
 * type.
 */
package app.explore.search

import java.io.Serializable

data class MultiCityFlightSearchFormData(
    val legs: List<MultiCityFlightSearchFormDataLeg>,
    val ptc: Map<PassengerType, Int>,
) : Serializable
