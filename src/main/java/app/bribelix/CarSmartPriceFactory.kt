package app.bribelix

import obtelix.SmartPrice
import obtelix.SmartPriceBuilder

/** A factory to build IrisCarSmartPrice objects. */
class CarSmartPriceFactory : SmartPriceBuilder {
  /**
   * The arguments swap order here: priceKey becomes priceClass, the second constructor parameter.
   */
  override fun buildSmartPrice(priceKey: String, price: Int): SmartPrice = IrisCarSmartPrice(price, priceKey)
}
