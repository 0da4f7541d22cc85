package obtelix

import dralevik.AdImpression
import navigation.TemplateVariableReplacer

/**
 * Implementation of [AdImpression] for Android Inline Ads. An impression calculates the click path
 * (using template variables) and other presentation-ready values that are not provided in the server
 * response.
 *
 * @property rank the 1-based position of the search result that follows the ad
 * @property position the index in the list the ad will be seen in the list
 * @property iar the 1-based rank of the ad within the ads being shown
 * @property ad the data for the ad
 * @property currencyCode the user's currently selected currency code
 * @property smartPrices the iris smart prices
 * @property pageOriginPrefix the page origin prefix to use on the click path
 */
data class DraleVikImpression(
    override val rank: Int,
    override val position: Int,
    override val iar: Int,
    val ad: DraleVik,
    val currencyCode: String,
    val smartPrices: List<SmartPrice>,
    val pageOriginPrefix: String
) : AdImpression {

    /**
     * The page origin is the prefix followed by the 0-based list position. For example, prefix "P"
     * and position 4 give "P4".
     */
    private val pageOrigin: String
        get() = "$pageOriginPrefix$position"

    /**
     * This counts the price groups that kept at least one price after filtering, not all groups in
     * the ad's price data.
     */
    private val priceGroupsCount: Int
        get() = smartPrices.size

    /**
     * This is recomputed on every read. The tracking URLs below get the same substitutions.
     */
    override val clickPath: String
        get() = TemplateVariableReplacer.replaceTemplateVariables(
            template = ad.clickUrlTemplate,
            pageOrigin = pageOrigin,
            position = position,
            rank = rank,
            draleVikRank = iar,
            priceGroupsCount = priceGroupsCount
        )

    override val phoneNumber: String?
        get() = ad.phoneNumber

    /**
     * Falls back to the provider name when the ad has no site, so this is null only when both are
     * null.
     */
    override val site: String?
        get() = ad.site ?: ad.providerName

    override val trackingUrlList: List<String>
        get() = ad.trackingUrlList.map { trackingUrlTemplate ->
            TemplateVariableReplacer.replaceTemplateVariables(
                template = trackingUrlTemplate,
                pageOrigin = pageOrigin,
                position = position,
                rank = rank,
                draleVikRank = iar,
                priceGroupsCount = priceGroupsCount
            )
        }

}
