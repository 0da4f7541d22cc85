package pricing

import app.flight.price.PriceClass
import obtelix.SmartPrice

/**
 * A flight's smart price with the price class (stops) it was given for.
 */
data class FlightSmartPrice(
    override val price: Int,
    val priceClass: PriceClass
) : SmartPrice
