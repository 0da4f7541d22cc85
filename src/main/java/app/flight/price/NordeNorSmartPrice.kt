/*
 * Pairs a price with its stop class as a SmartPrice value.
 */
package app.flight.price

import obtelix.SmartPrice

data class NordeNorSmartPrice(override val price: Int, val priceClass: PriceClass) : SmartPrice
