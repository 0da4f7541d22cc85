/*
 * Holds configuration sent by the server and decoded by Gson. Each JSON key named in
 * @SerializedName maps onto a property whose Kotlin name can differ, such as "bfcEnabled" onto
 * isFlightsBFCEnabled. Nested sections are typed with their own classes, and every property has a
 * default, so an empty JSON object yields empty collections, false flags and nulls.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can call before setting only the keys present. Nullable values such as isImpressumShown and
 * calendarMaxDaysOut stay null when absent, unlike the flags that default to false, so callers can
 * tell an unsent key from false.
 */
data class RemoteServerConfig(

    @SerializedName("ptcRanges")
    val flightsPTCRanges: Map<String, FlightPtcRange> = emptyMap(),

    @SerializedName("dealBadgesEnabled")
    val staysBadgesAvailability: RemoteServerConfigStaysBadgesAvailability = RemoteServerConfigStaysBadgesAvailability(),

    @SerializedName("packageSearchConfig")
    val packagesConfig: PackagesConfig2 = PackagesConfig2(),

    @SerializedName("carClassGroups")
    val carClassTypes: List<CarClassType> = emptyList(),

    @SerializedName("carSearchConfig")
    val carSearchConfig: CarsConfig2 = CarsConfig2(),

    @SerializedName("countryCallingCodes")
    val countryCallingCodes: List<CountryInfo> = emptyList(),

    @SerializedName("tripsEmailAddress")
    val tripsEmailAddress: String? = null,
    @SerializedName("cdnHost")
    val cdnHost: String? = null,
    @SerializedName("tripSmsNotificationsEnabled")
    val isTripSMSNotificationsEnabled: Boolean = false,
    @SerializedName("showImpressum")
    val isImpressumShown: Boolean? = null,
    @SerializedName("priceModes")
    val priceModes: PriceModes = PriceModes(),

    @SerializedName("bfcEnabled")
    val isFlightsBFCEnabled: Boolean = false,

    @SerializedName("cabinBagFeeEnabled")
    val isFlightsCabinBagFeesEnabled: Boolean = false,

    @SerializedName("propertyGroups")
    val staysPropertyTypeGroups: List<RemoteServerConfigStaysPropertyTypeGroup> = emptyList(),

    @SerializedName("propertyTypes")
    val staysPropertyTypes: List<RemoteServerConfigStaysPropertyType> = emptyList(),

    @SerializedName("hotelSearchConfig")
    val hotelSearchConfig: RemoteServerConfigStaysConfig = RemoteServerConfigStaysConfig(),

    @SerializedName("impressumURL")
    val impressumURL: String? = null,

    @SerializedName("magicLinkDealsBoxPrechecked")
    val isMagicLinkDealsBoxPrechecked: Boolean = false,

    @SerializedName("transportTypes")
    val flightsTransportationTypes: Map<String, String>? = null,

    @SerializedName("privacyBanner")
    val privacyBanner: PrivacyRegion? = null,

    @SerializedName("calendarMaxDaysOut")
    val calendarMaxDaysOut: Int? = null,

    @SerializedName("eeacountry")
    val isEEACountry: Boolean = false
)
