/*
 * Describes a sponsored ad as read-only getters plus builders for its impression and click
 * tracking URLs; nullable returns mark optional content.
 */
package app.sponsored

import pricing.PriceGenerator
import java.math.BigDecimal

interface SponsoredAd {
    /**
     * A null result here, with a blank headline and description, makes isInvalid reject the ad.
     */
    fun getHsi(): SponsoredHotelInfo?
    fun getMobileLogoURL(): String
    fun getBackgroundImage(): String
    fun getSiteURL(): String
    fun getSponsor(): String
    fun getHeadline(): String?
    fun getDescription(): String?
    fun getAdPrice(): BigDecimal?
    fun getPhoneNumber(): String?
    fun getMissingPriceText(): String?
    fun getTrackingUrlList(): List<String>?
    fun generateImpressionURL(path: String, position: Int, rank: Int, iar: Int): String?
    fun generateClickURL(position: Int, rank: Int, iar: Int): String?

    fun getSmartPrices(): List<PriceGenerator>
}
