/*
 * Builds flight smart prices by pairing the amount with the price class parsed from the key.
 */
package app.teldavo.mapping

import obtelix.SmartPrice
import obtelix.SmartPriceBuilder
import pricing.FlightSmartPrice
import app.flight.price.PriceClass

class SmartPriceBuilderImpl : SmartPriceBuilder {

    override fun buildSmartPrice(priceKey: String, price: Int): SmartPrice =
        FlightSmartPrice(price, PriceClass.of(priceKey))
}
