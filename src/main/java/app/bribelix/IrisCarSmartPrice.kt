/*
 * Pairs an integer price with an optional price class string.
 */
package app.bribelix

import obtelix.SmartPrice

data class IrisCarSmartPrice(
  override val price: Int,
  val priceClass: String?
) : SmartPrice
