package app.explore.search

import java.io.Serializable

/**
 * Explore search form data for tracking purposes
 */
data class ExploreSearchFormData(
    val origin: SearchFormDataLocation,
    val destination: SearchFormDataLocation?,
    val dates: DateRange2?,
    val maximumPrice: Int?,
    val maximumMinutes: Int?,
    val maximumStops: StopType?,
    val themes: Set<PropertyTheme>,
    val dayOfWeek: DayOfWeekFormData?
) : Serializable
