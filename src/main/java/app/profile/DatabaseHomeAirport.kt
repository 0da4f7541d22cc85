/*
 * A home airport paired with an optional owning user profile id.
 */
package app.profile

data class DatabaseHomeAirport(

        val homeAirport: HomeAirportItem,

        val userProfileId: Long?

)
