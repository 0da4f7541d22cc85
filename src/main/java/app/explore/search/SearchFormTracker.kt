package app.explore.search

/**
 * Tracks events related to search forms.
 */
interface SearchFormTracker {
    /**
     * Tracks the original and submitted values of the hotel search form.
     */
    fun trackHotelSearchFormEvent(isFrontDoor: Boolean, original: HotelSearchFormData, submitted: HotelSearchFormData)

    /**
     * Tracks the original and submitted values of the flight search form.
     */
    fun trackFlightSearchFormEvent(isFrontDoor: Boolean, original: FlightSearchFormData, submitted: FlightSearchFormData)

    /**
     * Tracks the original and submitted values of the multi city flight search form.
     */
    fun trackFlightMultiCitySearchFormEvent(isFrontDoor: Boolean, original: MultiCityFlightSearchFormData, submitted: MultiCityFlightSearchFormData)

    /**
     * Tracks the original and submitted values of the car search form.
     */
    fun trackCarSearchFormEvent(isFrontDoor: Boolean, original: CarSearchFormData, submitted: CarSearchFormData)

    /**
     * Tracks the original and submitted values of the package search form.
     */
    fun trackPackageSearchFormEvent(isFrontDoor: Boolean, original: PackageSearchFormData, submitted: PackageSearchFormData)

    /**
     * Tracks the original and submitted values of the explore search form.
     */
    fun trackExploreSearchFormEvent(isFrontDoor: Boolean, isFlightsSearch: Boolean, original: ExploreSearchFormData, submitted: ExploreSearchFormData)

    /**
     * Class is invariant in Kotlin, so a caller holding a specific activity class such as
     * Class<Foo> must cast it to Class<Any> first.
     */
    fun trackSearchFormView(activityClass: Class<Any>)
}
