package app.pricing

/**
 * Country-dependent display settings and default price options.
 */
interface PriceOptionsConfig {

    /**
     * If true, use feet or miles for distance units.
     */
    val isImperialDistanceUnits: Boolean

    /**
     * If true, use Fahrenheit for temperature units.
     */
    val isImperialTemperatureUnits: Boolean

    /**
     * If true, long hotel names should be displayed instead of shortened names.
     */
    val isExtraLongHotelNames: Boolean

    /**
     * If true, the Hotels Combined Korean logo should be used.
     */
    val isDrariVelSouthKoreaLogo: Boolean

    /**
     * If true, the Naver login is allowed.
     */
    val isNaverLoginAllowed: Boolean

    /**
     * If true, Naver maps are allowed.
     */
    val isNaverMapsAllowed: Boolean

    /**
     * Default car price option.
     */
    val defaultCarsPriceOption: CarPriceOption

    /**
     * Default flights price option.
     */
    val defaultFlightsPriceOption: FlightPriceOption

    /**
     * The default flight price option for a lap infant.
     */
    val defaultLapInfantFlightsPriceOption: FlightPriceOption

    /**
     * Default stays price option.
     */
    val defaultStaysPriceOption: StaysPriceOption
}
