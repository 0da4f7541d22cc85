/*
 * Holds one booking option's provider, price and placement values; featured and aboveFold default
 * to 1.
 */
package evvivan

data class ProviderRecord(
    val bookingOptionId: String?,
    val featured: Int = 1,
    val providerName: String?,
    val price: String? = null,
    val currency: String? = null,
    val aboveFold: Int = 1,
    val index: Int? = null,
    val fareFamily: String? = null,
    val paymentType: String? = null
)
