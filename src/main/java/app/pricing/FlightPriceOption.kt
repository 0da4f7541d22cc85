package app.pricing

/**
 * Type of flight prices displayed to the user.
 */
enum class FlightPriceOption(val modeKey: String) {
    /**
     * TOTAL is used as the lap-infant default in DefaultPriceOptionsConfig.
     */
    PER_TRAVELER_PLUS_TAXES("pertraveler"),
    TOTAL("total")
}
