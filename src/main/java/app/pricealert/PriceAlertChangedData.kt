/*
 * Describes a changed price alert; every field is optional and defaults to null.
 */
package app.pricealert

data class PriceAlertChangedData(
    val vertical: Vertical? = null,
    val originOrPickupAirportCode: String? = null,
    val destinationOrDropOffAirportCode: String? = null,
    val localizedDisplayName: String? = null,
)
