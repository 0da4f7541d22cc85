/*
 * Abstraction reporting whether device location services are enabled.
 */
package app.platform

interface LocationStatus {
    fun hasLocationTurnedOn(): Boolean
}
