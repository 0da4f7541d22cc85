/*
 * Enumerates badge codes with their wire strings. The `of` function maps a raw code back to a
 * constant, and `isTransportation` checks membership in the mode-of-travel set.
 */
package app.flight.poll

enum class BadgeType(val value: String) {
    COVID19("covid19"),
    HACKER_FARE("hackerFare"),
    OTA_FAST("otaFast"),
    PRIVATE_RATE("privateRate"),
    CHEAPEST_OPTION_PRIVATE_RATE("copr"),
    GOVT_DISCOUNT("govtDiscount"),
    FLIGHT("flight"),
    TRAIN("train"),
    BUS("bus"),
    BUS_TRAIN("busTrain"),
    FLIGHT_BUS("flightBus"),
    FLIGHT_BUS_TRAIN("flightBusTrain"),
    FLIGHT_TRAIN("flightTrain"),
    PRICE_CHECK_EXACT_MATCH("priceCheckExact"),
    PRICE_CHECK_BEST_MATCH("priceCheckBestMatch"),
    PRICE_CHECK_ALTERNATIVE("priceCheckAlternative"),
    PRICE_CHECK_CHEAPEST_MATCH("priceCheckCheapestMatch"),
    PRICE_CHECK_FASTEST_MATCH("priceCheckFastestMatch"),
    ;

    val isTransportation: Boolean
        get() = this in transportationBadges

    companion object {
        /**
         * Holds seven single and combined travel modes, such as FLIGHT_BUS. The price-check, fare
         * and COVID19 badges are not transportation.
         */
        val transportationBadges = setOf(
            FLIGHT,
            TRAIN,
            BUS,
            BUS_TRAIN,
            FLIGHT_BUS,
            FLIGHT_BUS_TRAIN,
            FLIGHT_TRAIN,
        )

        /**
         * Scans for an exact, case-sensitive string match. A null or unknown code yields null
         * instead of throwing.
         */
        fun of(value: String?): BadgeType? = BadgeType.values().firstOrNull { it.value == value }
    }
}
