/*
 * Declares a popup event and four teaser events, one per advice kind, each teaser taking a message
 * string.
 */
package app.explore.search

interface PricePredictionTracker {
    fun trackPricePredictionPopup()
    fun trackPricePredictionTeaserUnknownAdvice(message: String)
    fun trackPricePredictionTeaserWithBuyAdvice(message: String)
    fun trackPricePredictionTeaserWithStrongBuyAdvice(message: String)
    fun trackPricePredictionTeaserWithWaitAdvice(message: String)
}
