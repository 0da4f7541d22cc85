package app.pricing

/**
 * Type of car prices displayed to the user.
 */
enum class CarPriceOption(val filterPriceModeApiKey: String) {
    /**
     * Each constructor string is the API key for this price mode. Renaming an entry leaves the key
     * unchanged.
     */
    TOTAL("totaltaxes"),
    PER_DAY("daybase"),
    PER_DAY_PLUS_TAXES("daytaxes")
}
