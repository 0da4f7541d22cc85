package app.pricing

/**
 * Type of stay prices displayed to the user.
 */
enum class StaysPriceOption(val modeKey: String) {
    /**
     * These keys must equal the server price modes' modeKey exactly, with case-sensitive matching.
     */
    TOTAL("totalTaxesFees"),
    NIGHTLY("nightly"),
    NIGHTLY_PLUS_TAXES("nightlyTaxesFees")
}
