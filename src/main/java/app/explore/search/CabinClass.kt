/*
 * Lists the four cabin classes a flight search can request.
 */
package app.explore.search

enum class CabinClass {
    ECONOMY, PREMIUM_ECONOMY, BUSINESS, FIRST
}
