/*
 * Adapts an Iris hotel search sponsored ad response into the SponsoredAd interface. The secondary
 * constructor copies the response fields and attaches the smart prices and click template. The two
 * URL builders fill their templates through TemplateVariableReplacer with the same values: an
 * origin string derived from the position, the position, rank and iar, and the price group count.
 */
package com.pelratra.android.search.iris.v1.hotels.model

import app.hotel.search.IrisHotelSearchResponseHotelSpecificInline
import app.hotel.search.IrisHotelSearchResponseDraleVik
import app.sponsored.SponsoredAd
import navigation.TemplateVariableReplacer
import pricing.PriceGenerator
import java.math.BigDecimal

data class AdWithSmartPrices(
        private val backgroundImage: String?,
        private val description: String?,
        private val headline: String?,
        private val mobileLogoURL: String?,
        private val phoneNumber: String?,
        private val adPrice: BigDecimal?,
        private val missingPriceText: String,
        private val siteURL: String,
        private val sponsor: String,
        private val smartPrices: List<PriceGenerator>,
        private val hsi: IrisHotelSearchResponseHotelSpecificInline?,
        private val trackingUrlList: List<String>,
        val clickUrlTemplate: String,
        private val priceGroupsCount: Int
) : SponsoredAd {

    /**
     * The tracking list keeps the order impression template, trackUrl, trackUrl2 and drops
     * whichever are null. priceGroupsCount is fixed here from the smart price list size, so two
     * prices always give a count of 2.
     */
    constructor(ad: IrisHotelSearchResponseDraleVik, smartPrices: List<PriceGenerator>, clickURLTemplate: String) : this(
            backgroundImage = ad.backgroundPath,
            description = ad.description,
            headline = ad.headline,
            mobileLogoURL = ad.logoPath,
            phoneNumber = ad.telephone,
            adPrice = ad.price,
            missingPriceText = ad.missingPriceText,
            siteURL = ad.site,
            sponsor = ad.providerDisplayName,
            smartPrices = smartPrices,
            hsi = ad.hsi,
            trackingUrlList = listOfNotNull(ad.impressionURLTemplate, ad.trackUrl, ad.trackUrl2),
            clickUrlTemplate = clickURLTemplate,
            priceGroupsCount = smartPrices.size
    )

    /**
     * Null background and logo values are returned as empty strings, while description, headline,
     * phone and price stay nullable.
     */
    override fun getBackgroundImage(): String = backgroundImage.orEmpty()
    override fun getDescription(): String? = description
    override fun getHeadline(): String? = headline
    override fun getMobileLogoURL(): String = mobileLogoURL.orEmpty()
    override fun getPhoneNumber(): String? = phoneNumber
    override fun getAdPrice(): BigDecimal? = adPrice
    override fun getMissingPriceText(): String = missingPriceText
    override fun getSiteURL(): String = siteURL
    override fun getSponsor(): String = sponsor
    override fun getSmartPrices(): List<PriceGenerator> = smartPrices
    override fun getHsi(): IrisHotelSearchResponseHotelSpecificInline? = hsi
    override fun getTrackingUrlList(): List<String> = trackingUrlList

    /**
     * Fills the stored click template; only this method uses clickUrlTemplate.
     */
    override fun generateClickURL(position: Int, rank: Int, iar: Int): String {
        return TemplateVariableReplacer.replaceTemplateVariables(
                clickUrlTemplate, generateOrigin(position), position, rank, iar, priceGroupsCount
        )
    }

    /**
     * Works like generateClickURL, but fills the caller's path instead of the stored click
     * template.
     */
    override fun generateImpressionURL(path: String, position: Int, rank: Int, iar: Int): String {
        return TemplateVariableReplacer.replaceTemplateVariables(
                path, generateOrigin(position), position, rank, iar, priceGroupsCount
        )
    }

    /**
     * Appends the raw position to a fixed prefix, so each position yields a distinct origin.
     */
    private fun generateOrigin(position: Int): String {
        return "H..RP..L$position"
    }
}
