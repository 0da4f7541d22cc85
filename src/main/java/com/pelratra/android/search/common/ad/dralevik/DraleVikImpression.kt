/*
 * Wraps a sponsored ad with its rank, position and iar as both an ad impression and a search
 * result item, recomputing every URL from the ad on each access.
 */
package com.pelratra.android.search.common.ad.dralevik

import dralevik.AdImpression
import app.trips.entry.SearchResultItem
import app.sponsored.SponsoredAd

data class DraleVikImpression(
    override val rank: Int,
    override val position: Int,
    override val iar: Int,
    val ad: SponsoredAd,
) : AdImpression, SearchResultItem {
    override val clickPath: String?
        get() = ad.generateClickURL(position, rank, iar)

    override val phoneNumber: String?
        get() = ad.getPhoneNumber()

    override val site: String
        get() = ad.getSiteURL()

    /**
     * A null tracking list gives an empty result, and paths the ad turns into a null impression
     * URL are dropped.
     */
    override val trackingUrlList: List<String>
        get() = ad.getTrackingUrlList().orEmpty().mapNotNull { trackingPath: String ->
            ad.generateImpressionURL(
                trackingPath,
                position,
                rank,
                iar
            )
        }
}
