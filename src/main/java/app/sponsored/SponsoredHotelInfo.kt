/*
 * Hotel details shown within a sponsored ad; only hotelName and topAmenities are non-null.
 */
package app.sponsored

interface SponsoredHotelInfo {
    val hotelName: String
    val userRating: Double?
    val locationText: String?
    val imageUrl: String?
    val ratingLabel: String?
    val starRating: String?
    val propertyTypeText: String?
    val sleepsText: String?
    val topAmenities: List<String>
}
