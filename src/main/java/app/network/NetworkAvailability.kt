/*
 * Two-value flag for whether the current network is usable.
 */
package app.network

enum class NetworkAvailability {
    AVAILABLE,
    NOT_AVAILABLE
}
