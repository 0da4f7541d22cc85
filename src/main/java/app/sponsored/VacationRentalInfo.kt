/*
 * Vacation rental listing data for display; counts and rating are nullable, while the name, image,
 * price, texts and click URL template are non-null.
 */
package app.sponsored

import java.math.BigDecimal

interface VacationRentalInfo {
    val type: String
    val verdict: String
    val bedrooms: Int?
    val reviewsText: String
    val baths: Int?

    val premierHost: Boolean

    val rating: Float?
    val reviewCount: Int?
    val sleeps: Int?
    val localizedSleepsText: String
    val rentalName: String
    val imageUrl: String
    val price: BigDecimal
    val clickUrlTemplate: String
}
