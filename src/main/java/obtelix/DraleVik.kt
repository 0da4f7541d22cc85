/*
 * Holds one DraleVik entry with its text, links, images, price data, tracking URLs and optional
 * carousel ads, and acts as a ServerDrivenResult.DraleVikSource. The nested types pair a result
 * index with an ad index or with a price.
 */
package obtelix

import app.trips.entry.ServerDrivenResult

data class DraleVik(
    override val resultId: String? = null,
    val description: String,
    val site: String?,
    val phoneNumber: String? = null,
    val displayableResultGroupsCount: Int,
    val providerName: String?,
    val headline: String,
    val displayablePrice: Int?,
    val missingPriceMessage: String,
    val repeatable: Boolean,
    val logoUrl: String?,
    val backgroundImageUrl: String?,
    val clickUrlTemplate: String,
    val priceData: Map<String, List<PriceMapping>>,
    val isCarouselAd: Boolean = false,
    val carouselAds: List<CarouselAd> = emptyList(),
    val trackingUrlList: List<String> = emptyList(),
    val rank: Int? = null,
    val iar: Int? = null,
    val position: Int? = null,
) : ServerDrivenResult.DraleVikSource {
    
    data class Placement(
        val resultIndex: Int,
        val adIndex: Int,
    )

    data class PriceMapping(
        val resultIndex: Int,
        val price: Int,
    )

    /**
     * An entry is invalid only when both the headline and the description are blank. A blank
     * headline with a non-blank description still counts as valid.
     */
    fun isInvalid(): Boolean {
        return headline.isBlank() && description.isBlank()
    }
}
