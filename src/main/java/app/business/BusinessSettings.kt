/*
 * Declares the checks for business trip mode and the two PwC features.
 */
package app.business

interface BusinessSettings {

    fun isBusinessModeEnabled(): Boolean

    fun isPwCTripSharing(): Boolean

    fun isPwCTrips(): Boolean
}
