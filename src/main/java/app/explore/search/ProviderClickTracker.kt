/*
 * Declares provider click events for cars, hotels and flights on result and detail pages, each
 * taking a component id and a nullable position. Only hotels have an extra open-detail event on
 * the result page.
 */
package app.explore.search

interface ProviderClickTracker {
    fun trackCarProviderClickEventResultPageView(componentId: String, position: Int?)
    fun trackHotelProviderClickEventResultPageView(componentId: String, position: Int?)
    fun trackFlightProviderClickEventResultPageView(componentId: String, position: Int?)
    fun trackHotelProviderOpenDetailEventResultPageView(componentId: String, position: Int?)

    fun trackCarProviderClickEventDetailPageView(componentId: String, position: Int?)
    fun trackHotelProviderClickEventDetailPageView(componentId: String, position: Int?)
    fun trackFlightProviderClickEventDetailPageView(componentId: String, position: Int?)
}
