/*
 * Maps each offer state to the lowercase string held in its value property.
 */
package app.explore.search

enum class OfferStatus(val value: String) {
    EXPIRED("expired"),
    UNAVAILABLE("unavailable"),
}
