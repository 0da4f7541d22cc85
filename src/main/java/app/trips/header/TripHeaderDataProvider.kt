/*
 * Exposes one TripHeaderData value that implementers supply as trip header content.
 */
package app.trips.header

interface TripHeaderDataProvider {

    val tripHeaderData: TripHeaderData
}
