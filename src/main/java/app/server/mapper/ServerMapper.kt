/*
 * Converts server data between remote config records, stored DatabaseServer rows and the app's
 * option and business models. Remote server lists are searched to fill in personal and business
 * hosts and company ids. The three toDatabase overloads take the currently stored server, so that
 * business and enterprise state can carry over when another option is picked. Stored rows reach
 * callers through toOption and toBusiness. toBusiness and extractServerUrl both go through toHost,
 * which splits the chosen host string with regexServerUrl and rebuilds a URL, falling back to
 * https and port 443. Country codes are lowercased before they are stored.
 */
package app.server.mapper

import app.database.DatabaseServer
import app.server.regexServerUrl
import serverconfig.ServerMapper as ServerModelMapper
import com.pelratra.android.core.server.model.business.BookingOfferType
import com.pelratra.android.core.server.model.business.BusinessType
import com.pelratra.android.core.server.model.business.CarsConfig
import com.pelratra.android.core.server.model.business.CarsConfigClassType
import com.pelratra.android.core.server.model.business.CompactServerConfig
import com.pelratra.android.core.server.model.business.ConsentRegion
import com.pelratra.android.core.server.model.business.CountryCallingCode
import com.pelratra.android.core.server.model.business.Environment
import com.pelratra.android.core.server.model.business.FlexDatesOption
import com.pelratra.android.core.server.model.business.FlightsConfig
import com.pelratra.android.core.server.model.business.FlightsPTCRange
import com.pelratra.android.core.server.model.business.PackagesConfig
import com.pelratra.android.core.server.model.business.Server
import com.pelratra.android.core.server.model.business.ServerConfig
import com.pelratra.android.core.server.model.business.ServerHost
import com.pelratra.android.core.server.model.business.ServerOption
import com.pelratra.android.core.server.model.business.StaysConfig
import com.pelratra.android.core.server.model.business.StaysConfigPriceMode
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType
import com.pelratra.android.core.server.model.business.StaysConfigPropertyTypeGroup
import com.pelratra.android.core.server.model.business.TripsConfig
import java.util.Locale
import remoteconfig.FlightPtcRange
import remoteconfig.PriceModes
import remoteconfig.PrivacyRegion
import remoteconfig.CarsConfig2 as RemoteCarSearchConfig
import remoteconfig.RemoteCompactServerConfig
import remoteconfig.RemoteEnvironment
import remoteconfig.PackagesConfig2 as RemotePackagesConfig
import remoteconfig.RemoteServer
import remoteconfig.RemoteServerConfig
import remoteconfig.RemoteServerConfigStaysBadgesAvailability as StaysBadgesAvailability

/**
 * Holds no state, so each result depends only on the arguments of that call.
 */
class ServerMapper : ServerModelMapper {

    /**
     * The display name falls back to the id when displayName is null or empty, e.g. displayName ""
     * with name "staging" gives name "staging".
     */
    override fun toBusiness(remoteEnvironment: RemoteEnvironment, isSelected: Boolean): Environment {
        return Environment(
            id = remoteEnvironment.name,
            name = remoteEnvironment.displayName.takeIf { it?.isNotEmpty() == true } ?: remoteEnvironment.name,
            isSelected = isSelected,
        )
    }

    /**
     * A custom row is never production and has a null name, so getRequireName later derives its
     * name from the locale. isBusiness survives only when the current row was business and the
     * host it would use is non-empty: the stored enterpriseBusinessHost for an enterprise row,
     * otherwise the new option's businessHost. With no current server, the enterprise flag is
     * false and the enterprise host and company id are null.
     */
    override fun toDatabase(option: ServerOption.Custom, currentServer: DatabaseServer?): DatabaseServer {
        return DatabaseServer(
            countryCode = option.countryCode.lowercase(),
            isCustom = true,
            languageCode = option.languageCode?.lowercase(),
            name = null,
            personalHost = option.personalHost,
            businessHost = option.businessHost.orEmpty(),
            isProduction = false,
            isBusiness = currentServer?.isBusiness == true && (currentServer.isEnterprise && currentServer.enterpriseBusinessHost?.isNotEmpty() == true || !currentServer.isEnterprise && option.businessHost?.isNotEmpty() == true),
            isEnterprise = currentServer?.isEnterprise ?: false,
            enterpriseBusinessHost = currentServer?.enterpriseBusinessHost,
            nonProductionEnvironment = null,
            companyId = currentServer?.companyId,
        )
    }

    /**
     * The stored isCustom flag picks the variant. Only Regular carries the production flag and the
     * environment id. A null stored name becomes the locale country name.
     */
    override fun toOption(databaseServer: DatabaseServer, isSelected: Boolean) = when {
        databaseServer.isCustom -> ServerOption.Custom(
            countryCode = databaseServer.countryCode.lowercase(),
            languageCode = databaseServer.languageCode?.lowercase(),
            name = databaseServer.getRequireName(),
            isSelected = isSelected,
            personalHost = databaseServer.personalHost,
            businessHost = databaseServer.businessHost,
        )
        else -> {
            ServerOption.Regular(
                countryCode = databaseServer.countryCode.lowercase(),
                languageCode = databaseServer.languageCode?.lowercase(),
                isSelected = isSelected,
                name = databaseServer.getRequireName(),
                personalHost = databaseServer.personalHost,
                businessHost = databaseServer.businessHost,
                isProduction = databaseServer.isProduction,
                nonProductionEnvironmentId = databaseServer.nonProductionEnvironment
            )
        }
    }

    /**
     * The business type is chosen in order. Business plus enterprise gives EnterpriseBusiness,
     * with an empty company id when none is stored. Business alone gives Business. Anything else,
     * including enterprise without business, gives Personal.
     */
    override fun toBusiness(databaseServer: DatabaseServer) = Server(
        countryCode = databaseServer.countryCode.lowercase(),
        name = databaseServer.getRequireName(),
        businessType = when {
            databaseServer.isBusiness && databaseServer.isEnterprise -> BusinessType.EnterpriseBusiness(
                databaseServer.companyId.orEmpty()
            )
            databaseServer.isBusiness -> BusinessType.Business
            else -> BusinessType.Personal
        },
        isProduction = databaseServer.isProduction,
        host = databaseServer.toHost(),
    )

    /**
     * The company id comes from the first remote server that is both business and enterprise and
     * whose country code and host equal the option's exactly, with no case folding. It is null
     * when there is no such server.
     */
    override fun toDatabase(option: ServerOption.EnterpriseBusiness, currentServer: DatabaseServer?, servers: List<RemoteServer>): DatabaseServer {
        val companyId = servers
            .firstOrNull { it.isBusiness && it.isEnterprise && it.countryCode == option.countryCode && it.host == option.host }
            ?.companyId

        return when {
            // When the stored country matches, ignoring case, the copy keeps the stored personal
            // and business hosts, language, production flag and environment. It only sets the
            // enterprise fields, the name and both flags.
            currentServer?.countryCode?.lowercase() == option.countryCode.lowercase() ->
                currentServer.copy(
                    countryCode = option.countryCode.lowercase(),
                    enterpriseBusinessHost = option.host,
                    companyId = companyId,
                    name = option.name,
                    isBusiness = true,
                    isEnterprise = true
                )
            else -> {
                // Otherwise a new row is built from the remote list, starting from the servers in
                // that country that are neither business nor enterprise.
                val personalOptions = servers
                    .filter {
                        !it.isBusiness
                            && !it.isEnterprise
                            && it.countryCode.lowercase() == option.countryCode.lowercase()
                    }
                // check throws IllegalStateException with this message, so an enterprise option in
                // a country with no personal server cannot be stored.
                check(personalOptions.isNotEmpty()) { "No personal server with country code ${option.countryCode} found" }
                // With several personal servers, for example one per language, the one with a null
                // or empty language code is preferred. Failing that, the first in list order is
                // used.
                val personalServer = when {
                    personalOptions.size == 1 -> personalOptions.first()
                    else -> {
                        personalOptions.firstOrNull { it.languageCode.isNullOrEmpty() } ?: personalOptions.first()
                    }
                }

                // The business host is found through the personal server's businessBrand. A null
                // brand or no match leaves businessHost null.
                val businessOptions = servers
                    .firstOrNullBusinessServerFor(
                        brand = personalServer.businessBrand,
                        countryCode = option.countryCode.lowercase()
                    )
                val businessHost = businessOptions?.host

                // A new row counts as production when there is no current server, and takes the
                // environment id from the current server when there is one.
                DatabaseServer(
                    countryCode = option.countryCode.lowercase(),
                    languageCode = personalServer.languageCode?.lowercase(),
                    name = option.name,
                    personalHost = personalServer.host,
                    businessHost = businessHost,
                    enterpriseBusinessHost = option.host,
                    companyId = companyId,
                    isProduction = currentServer?.isProduction ?: true,
                    isCustom = false,
                    isEnterprise = true,
                    isBusiness = true,
                    nonProductionEnvironment = currentServer?.nonProductionEnvironment,
                )
            }
        }
    }

    /**
     * isMapped is always true for a config built here. Each section is filled by the private
     * helpers below.
     */
    override fun toBusiness(remoteServerConfig: RemoteServerConfig) = ServerConfig(
        isMapped = true,
        flights = FlightsConfig(
            ptcRanges = toBusiness(remoteServerConfig.flightsPTCRanges),
            isBFCEnabled = remoteServerConfig.isFlightsBFCEnabled,
            isCabinBagFeesEnabled = remoteServerConfig.isFlightsCabinBagFeesEnabled,
            transportationTypes = remoteServerConfig.flightsTransportationTypes.orEmpty(),
        ),
        stays = StaysConfig(
            availableBadges = toBusiness(remoteServerConfig.staysBadgesAvailability),
            priceModes = toStaysBusiness(remoteServerConfig.priceModes),
            propertyTypeGroups = toStaysBusinessPropertyTypeGroups(remoteServerConfig),
            propertyTypes = toStaysBusinessPropertyTypes(remoteServerConfig),
            maxGuestsPerRoom = remoteServerConfig.hotelSearchConfig.maxGuestsPerRoom,
        ),
        packages = PackagesConfig(
            childAgeMax = remoteServerConfig.packagesConfig.childAgeMax,
            flexDateStyle = toBusinessFlexDateStyle(remoteServerConfig.packagesConfig)
        ),
        cars = CarsConfig(
            classTypes = toBusinessCarClassTypes(remoteServerConfig),
            isDriverAgeInputShown = remoteServerConfig.carSearchConfig.isDriverAgeInputShown,
            youngDriverBounds = toBusinessYoungDriveAges(remoteServerConfig.carSearchConfig),
            seniorDriverBounds = toBusinessSeniorDriveAges(remoteServerConfig.carSearchConfig),
        ),
        trips = TripsConfig(
            emailAddress = remoteServerConfig.tripsEmailAddress,
            isSMSNotificationsEnabled = remoteServerConfig.isTripSMSNotificationsEnabled,
        ),
        countryCallingCodes = toBusinessCountryCallingCodes(remoteServerConfig),
        cdnHost = remoteServerConfig.cdnHost,
        isImpressumShown = remoteServerConfig.isImpressumShown,
        impressumURL = remoteServerConfig.impressumURL,
        isMagicLinkDealsBoxPreChecked = remoteServerConfig.isMagicLinkDealsBoxPrechecked,
        privacyBanner = remoteServerConfig.privacyBanner?.let { toBusinessPrivacyBanner(it) },
        isEEACountry = remoteServerConfig.isEEACountry,
        calendarMaxDaysOut = remoteServerConfig.calendarMaxDaysOut,
    )

    /**
     * The name is the locale country name for the lowercased language and uppercased country. For
     * example, "de" and "at" give Locale("de", "AT"), and its displayCountry is rendered in the
     * default locale. The business host comes from a business server with the same brand and
     * country.
     */
    override fun toOption(remoteServer: RemoteServer, servers: List<RemoteServer>, isSelected: Boolean, isProduction: Boolean, nonProductionEnvironmentId: String?): ServerOption.Regular {
        return ServerOption.Regular(
            countryCode = remoteServer.countryCode.lowercase(),
            isSelected = isSelected,
            languageCode = remoteServer.languageCode?.lowercase(),
            name = Locale(remoteServer.languageCode.orEmpty().lowercase(), remoteServer.countryCode.uppercase()).displayCountry,
            personalHost = remoteServer.host,
            businessHost = servers.firstOrNullBusinessServerFor(remoteServer.businessBrand, remoteServer.countryCode.lowercase())?.host,
            isProduction = isProduction,
            nonProductionEnvironmentId = nonProductionEnvironmentId
        )
    }

    /**
     * Enterprise identity is kept only when the current row is enterprise and matches the option's
     * production flag, environment id and country, ignoring case.
     */
    override fun toDatabase(option: ServerOption.Regular, currentServer: DatabaseServer?): DatabaseServer {
        val isSameCountryServerSelected = currentServer?.isEnterprise == true
            && currentServer.isProduction == option.isProduction
            && currentServer.nonProductionEnvironment == option.nonProductionEnvironmentId
            && currentServer.countryCode.lowercase() == option.countryCode.lowercase()

        // The base row is a plain personal server with no name, company id, business or enterprise
        // flag.
        return DatabaseServer(
            countryCode = option.countryCode.lowercase(),
            languageCode = option.languageCode?.lowercase(),
            name = null,
            personalHost = option.personalHost,
            businessHost = option.businessHost,
            isProduction = option.isProduction,
            isCustom = false,
            isBusiness = false,
            isEnterprise = false,
            nonProductionEnvironment = option.nonProductionEnvironmentId,
            companyId = null,
        ).let { server ->
            when {
                // The copy restores the stored name, enterprise host and company id. isBusiness
                // stays true only if the stored row was business with a non-empty enterprise host,
                // while isEnterprise is set true either way.
                isSameCountryServerSelected -> server.copy(
                    name = currentServer.name,
                    enterpriseBusinessHost = currentServer.enterpriseBusinessHost,
                    companyId = currentServer.companyId,
                    isBusiness = currentServer.isBusiness && currentServer.enterpriseBusinessHost?.isNotEmpty() == true,
                    isEnterprise = true,
                )
                // Outside that case, a business current row stays business only if the new option
                // has a non-empty business host. Otherwise the plain personal row is stored.
                currentServer?.isBusiness == true && server.businessHost?.isNotEmpty() == true -> server.copy(
                    isBusiness = true
                )
                else -> server
            }
        }
    }

    /**
     * A null brand returns null without scanning the list. Country codes are compared after
     * lowercasing both sides.
     */
    private fun List<RemoteServer>.firstOrNullBusinessServerFor(brand: String?, countryCode: String): RemoteServer? {
        return brand?.let { brand ->
            firstOrNull { t -> t.isBusiness && t.brand == brand && t.countryCode.lowercase() == countryCode.lowercase() }
        }
    }

    /**
     * Only the privacy banner and the EEA flag are mapped for the compact config.
     */
    override fun toBusiness(compactRemoteServerConfig: RemoteCompactServerConfig): CompactServerConfig {
        return CompactServerConfig(
            privacyBanner = compactRemoteServerConfig.privacyBanner?.let { toBusinessPrivacyBanner(it) },
            isEEACountry = compactRemoteServerConfig.isEEACountry,
        )
    }

    /**
     * Keys are kept as they are. Bounds are parsed with toIntOrNull, so a missing or non-numeric
     * bound becomes null, e.g. "2" and "abc" give Pair(2, null).
     */
    private fun toBusiness(ranges: Map<String, FlightPtcRange>): Map<String, FlightsPTCRange> {
        return ranges.mapValues { (_, value) ->
            FlightsPTCRange(
                label = value.label,
                description = value.description.orEmpty(),
                bounds = Pair(value.lowerBound?.toIntOrNull(), value.upperBound?.toIntOrNull()),
                defaultValue = value.defaultValue,
            )
        }
    }

    /**
     * The host follows the same order as the businessType choice in toBusiness: enterprise host,
     * then business host, then personal host. A missing business host gives an empty string.
     */
    private fun getHost(remoteEnvironment: DatabaseServer) = when {
        remoteEnvironment.isBusiness && remoteEnvironment.isEnterprise -> remoteEnvironment.enterpriseBusinessHost.orEmpty()
        remoteEnvironment.isBusiness -> remoteEnvironment.businessHost.orEmpty()
        else -> remoteEnvironment.personalHost
    }

    /**
     * A stored name wins. Otherwise a null language gives a locale such as Locale("", "FR"), and
     * its display country is used.
     */
    private fun DatabaseServer.getRequireName(): String {
        return this.name
            ?: Locale(this.languageCode.orEmpty().lowercase(), this.countryCode.uppercase()).displayCountry
    }

    private fun DatabaseServer.toHost(): ServerHost {
        val serverUrl = getHost(this)
        val serverUrlMatcher = regexServerUrl.matchEntire(serverUrl)
        // a URL that already names its scheme is used as it is
        val isCustom = serverUrlMatcher?.let { it.groupValues[INDEX_SCHEME].isNotEmpty() } == true
        // Domain is empty when there is no match or the domain group did not take part.
        val domain = serverUrlMatcher?.groups?.get(INDEX_DOMAIN)?.value.orEmpty()
        // An absent or empty scheme group falls back to DEFAULT_SCHEME.
        val scheme = when {
            serverUrlMatcher != null -> serverUrlMatcher.groups[INDEX_SCHEME]?.value?.takeIf { it.isNotEmpty() } ?: DEFAULT_SCHEME
            else -> DEFAULT_SCHEME
        }
        // The port stays a string, so the host check below compares it to the text "443".
        val port = when {
            serverUrlMatcher != null -> serverUrlMatcher.groups[INDEX_PORT]?.value?.takeIf { it.isNotEmpty() }
            else -> null
        } ?: DEFAULT_PORT

        // Only one trailing slash is removed, e.g. "/api/" becomes "/api" and "/" becomes "".
        val path = when {
            serverUrlMatcher != null -> serverUrlMatcher.groups[INDEX_PATH]?.let {
                val value = it.value
                when {
                    value.endsWith(SLASH) -> value.substring(startIndex = 0, endIndex = value.length - 1)
                    else -> value
                }
            } ?: ""
            else -> ""
        }

        // Parameters are kept without a leading question mark, and the url below adds one only
        // when they are non-empty.
        val query = when {
            serverUrlMatcher != null -> serverUrlMatcher.groups[INDEX_PARAMETERS]?.value.orEmpty()
            else -> ""
        }
        // The port is left out of the host only when it equals the default, e.g. "443" is dropped
        // and "8443" gives "example.com:8443".
        val host = when {
            serverUrlMatcher == null -> serverUrl
            port == DEFAULT_PORT -> domain
            else -> "$domain:$port"
        }

        return ServerHost(
            host,
            scheme,
            port,
            path,
            query,
            url = when {
                // A URL that names its scheme is returned untouched, so its parsed parts only fill
                // the other ServerHost fields.
                isCustom -> serverUrl
                else -> "$scheme://$host$path${query.takeIf { it.isNotEmpty() }?.let { "?$it" }.orEmpty()}"
            },
            domain = domain
        )
    }

    /**
     * Gives the same URL that toBusiness puts in Server.host.
     */
    override fun extractServerUrl(server: DatabaseServer) = server.toHost().url

    /**
     * Each true availability flag adds its offer type, and all flags false give an empty set.
     */
    private fun toBusiness(badges: StaysBadgesAvailability): Set<BookingOfferType> {
        return setOfNotNull(
            BookingOfferType.MOBILE_ONLY.takeIf { badges.isMobileOnlyAvailable },
            BookingOfferType.PRIVATE_LOCKED.takeIf { badges.isPrivateLockedAvailable },
            BookingOfferType.PRIVATE_UNLOCKED.takeIf { badges.isPrivateUnlockedAvailable },
            BookingOfferType.SPLIT_BOOKING.takeIf { badges.isSplitBookingAvailable },
            BookingOfferType.UNDER_PRICE.takeIf { badges.isUnderPriceAvailable },
        )
    }

    /**
     * The match is exact and case-sensitive. Any other value means no flexible dates.
     */
    private fun toBusinessFlexDateStyle(config: RemotePackagesConfig): FlexDatesOption {
        return when (config.flexDateStyle) {
            "french" -> FlexDatesOption.FRENCH
            "german" -> FlexDatesOption.GERMAN
            else -> FlexDatesOption.NO_FLEX_DATES
        }
    }

    /**
     * Regions other than these three map to null, which leaves privacyBanner null, the same as an
     * absent banner.
     */
    private fun toBusinessPrivacyBanner(privacyRegion: PrivacyRegion): ConsentRegion? {
        return when (privacyRegion) {
            PrivacyRegion.China -> return ConsentRegion.China
            PrivacyRegion.SouthKorea -> return ConsentRegion.SouthKorea
            PrivacyRegion.Europe -> return ConsentRegion.Europe
            else -> return null
        }
    }

    /**
     * Senior bounds are (default maximum, maximum) and young bounds are (minimum, default
     * minimum). A zero or negative age becomes null, e.g. maxDriverAge 0 gives a null upper bound.
     */
    private fun toBusinessSeniorDriveAges(config: RemoteCarSearchConfig): Pair<Int?, Int?> {
        return Pair(config.defaultMaxDriverAge.positiveOrNull(), config.maxDriverAge.positiveOrNull())
    }

    private fun toBusinessYoungDriveAges(config: RemoteCarSearchConfig): Pair<Int?, Int?> {
        return Pair(config.minDriverAge.positiveOrNull(), config.defaultMinDriverAge.positiveOrNull())
    }

    private fun Int.positiveOrNull(): Int? = if (this > 0) this else null
    /**
     * This helper and the list mappings below keep the remote order and copy fields one to one.
     */
    private fun toBusinessCarClassTypes(config: RemoteServerConfig): List<CarsConfigClassType> {
        return config.carClassTypes.map { c ->
            CarsConfigClassType(c.filterKey, c.title, c.imagePath)
        }
    }
    private fun toBusinessCountryCallingCodes(config: RemoteServerConfig): List<CountryCallingCode> {
        return config
            .countryCallingCodes
            .map { c ->
                CountryCallingCode(
                    countryName = c.countryName,
                    countryCode = c.countryCode,
                    callingCode = c.callingCode,
                    isSMSDefault = c.isSMSDefault,
                )
            }
    }

    private fun toStaysBusinessPropertyTypeGroups(config: RemoteServerConfig): List<StaysConfigPropertyTypeGroup> {
        return config.staysPropertyTypeGroups.map { c ->
            StaysConfigPropertyTypeGroup(c.groupId, c.title)
        }
    }
    private fun toStaysBusinessPropertyTypes(config: RemoteServerConfig): List<StaysConfigPropertyType> {
        return config.staysPropertyTypes.map { c ->
            StaysConfigPropertyType(c.filterKey, c.title, c.groupId, c.imagePath)
        }
    }

    private fun toStaysBusiness(priceModes: PriceModes): List<StaysConfigPriceMode> {
        return priceModes.stays.map { c ->
            StaysConfigPriceMode(c.displayName, c.isDefaultPriceMode, c.modeKey)
        }
    }

    companion object {
        /**
         * DEFAULT_SCHEME and DEFAULT_PORT are both the fallback and the value toHost compares
         * against, so changing either changes when the port is left out of a host.
         */
        const val DEFAULT_SCHEME = "https"
        const val DEFAULT_PORT = "443"
        private const val SLASH = "/"

        /**
         * These are group numbers in regexServerUrl and must follow that pattern's
         * group order.
         */
        private const val INDEX_SCHEME = 1
        private const val INDEX_DOMAIN = 2
        private const val INDEX_PORT = 3
        private const val INDEX_PATH = 4
        private const val INDEX_PARAMETERS = 5
    }
}
