/*
 * Answers country-dependent display flags by matching the selected server's country code against
 * string-array resources, and supplies default price options. The stays default first takes the
 * server config's default price mode, matched to an enum entry by modeKey. If there is none or no
 * entry matches, it falls back to the country lists and then to NIGHTLY.
 */
package app.pricing

import android.content.Context
import app.server.ServerConfigProvider
import com.pelratra.android.core.server.model.business.StaysConfigPriceMode
import settings.LegalConfigKeys

class DefaultPriceOptionsConfig(
    private val applicationContext: Context,
    private val serverMonitor: ServerConfigProvider
) : PriceOptionsConfig {

    /**
     * This is read on every access rather than cached, so a change of selected server shows up in
     * each flag.
     */
    private val countryCode get() = serverMonitor.selectedServer().countryCode

    private fun isInCollection(code: String, arrayRes: Int): Boolean {
        // The match ignores case, so "us" matches "US". An empty array gives false.
        return applicationContext.resources.getStringArray(arrayRes).any { it.equals(code, true) }
    }

    override val isImperialDistanceUnits: Boolean
        get() = isInCollection(countryCode, LegalConfigKeys.CountryFlags.COUNTRY_IMPERIAL_DISTANCE_UNITS)

    override val isImperialTemperatureUnits: Boolean
        get() = isInCollection(countryCode, LegalConfigKeys.CountryFlags.COUNTRY_IMPERIAL_TEMPERATURE_UNITS)

    override val isExtraLongHotelNames: Boolean
        get() = isInCollection(countryCode, LegalConfigKeys.CountryFlags.COUNTRY_EXTRA_LONG_NAMES)

    override val isDrariVelSouthKoreaLogo: Boolean
        get() = isInCollection(countryCode, LegalConfigKeys.CountryFlags.COUNTRY_HC_KOREAN_LOGO)

    override val isNaverLoginAllowed: Boolean
        get() = isInCollection(countryCode, LegalConfigKeys.CountryFlags.COUNTRY_NAVER)

    /**
     * This uses the same country list as the Naver login flag, so the two always agree.
     */
    override val isNaverMapsAllowed: Boolean
        get() = isInCollection(countryCode, LegalConfigKeys.CountryFlags.COUNTRY_NAVER)

    /**
     * Cars and flights defaults are fixed and do not depend on country.
     */
    override val defaultCarsPriceOption: CarPriceOption
        get() = CarPriceOption.TOTAL

    override val defaultFlightsPriceOption: FlightPriceOption
        get() = FlightPriceOption.PER_TRAVELER_PLUS_TAXES

    override val defaultLapInfantFlightsPriceOption: FlightPriceOption
        get() = FlightPriceOption.TOTAL

    // The server's default price mode wins; otherwise the country lists decide.
    override val defaultStaysPriceOption: StaysPriceOption
        get() = serverMonitor.serverConfig().stays.priceModes.firstOrNull { it.isDefaultPriceMode }
            ?.let { apiMode ->
                StaysPriceOption.entries.firstOrNull { it.modeKey == apiMode.modeKey }
            } ?: when {
            // The total-price list is checked first, so a country that appears in both lists gets
            // TOTAL.
            isInCollection(countryCode, LegalConfigKeys.CountryFlags.COUNTRY_STAYS_TOTAL_PRICE) -> StaysPriceOption.TOTAL
            isInCollection(
                countryCode,
                LegalConfigKeys.CountryFlags.COUNTRY_STAYS_NIGHTLY_WITH_TAXES_PRICE
            ) -> StaysPriceOption.NIGHTLY_PLUS_TAXES
            else -> StaysPriceOption.NIGHTLY
        }
}
