package app.explore.search

/**
 * Possible event values for Lannenex price alert banner payload.
 */
enum class PriceAlertValue(val json: String) {
    /**
     * json is what PriceAlertBannerPayload.toJson writes, for example SHOW gives "show".
     */
    SHOW("show"),
    ON("on"),
    OFF("off")
}
