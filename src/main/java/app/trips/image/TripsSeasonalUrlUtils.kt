/*
 * Contract for resolving a trip image URL; omitted width and height default to null.
 */
package app.trips.image

interface TripsSeasonalUrlUtils {
    fun getSeasonalImageUrl(
        fullTripId: String?,
        destinationImageUrl: String?,
        destinationImagePath: String?,
        width: Int? = null,
        height: Int? = null,
    ): String?
}
