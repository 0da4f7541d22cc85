package affiliate

/**
 * Names of URL parameters used for affiliate tracking.
 */
object AffiliateParams {
    // Placement parameter
    private const val PLACEMENT_PARAMETER = "p"

    // HC affiliate URL parameters.
    private const val HC_AFFILIATE_PARAMETER = "a_aid"
    /**
     * The HC constants below are the parameter names used on HC affiliate URLs.
     */
    private const val HC_BRAND_ID_PARAMETER = "brandId"
    private const val HC_LABEL_PARAMETER = "label"
    private const val HC_AFFILIATE_PREFIX = "kan"

    /**
     * This generic affiliate parameter is separate from the HC-specific a_aid.
     */
    private const val AFFILIATE_PARAMETER = "a"
}
