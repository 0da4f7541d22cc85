/*
 * Declares seven no-argument hooks for recording trip and cart interactions such as checkout, item
 * removal and trip changes.
 */
package app.explore.search

interface TripTracker {
    fun trackCheckoutButtonClicked()
    fun trackTripTitleClicked()
    fun trackMoveToAnotherTripClicked()
    fun trackRemoveAllItemsClicked()
    fun trackRemoveSingleItemClicked()
    fun trackChangeTripClicked()
    fun trackAddItemToCart()
}
