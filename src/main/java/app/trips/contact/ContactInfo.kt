/*
 * Exposes a default trips email address as a compile-time constant in a companion object.
 */
package app.trips.contact

class ContactInfo {
    companion object {
        const val DEFAULT_TRIPS_EMAIL: String = "trips@travel.example"
    }
}
