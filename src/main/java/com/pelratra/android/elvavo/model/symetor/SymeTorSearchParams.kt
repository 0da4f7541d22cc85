package com.pelratra.android.elvavo.model.symetor

import android.os.Parcelable
import android.text.TextUtils
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.hotels.model.LocationType as StaysSearchRequestLocationType
import com.pelratra.android.smarty.model.DestinationCode
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultCity
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultOffice
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import kotlinx.parcelize.Parcelize

/**
 * Describes a ground transfer destination together with the fields needed to render it
 * within the UI.
 */
@Parcelize
data class SymeTorSearchParams(
    val destinationCode: String?,
    val displayName: String,
    val shortDisplayName: String?,
    val searchFormPrimary: String,
    val searchFormSecondary: String?,
    private val cityId: String?,
    private val airportCode: String?,
    private val airportApiCode: String?,
    private val hotelId: String?,
    private val countryId: String?,
    val cityName: String?,
    val timeZoneId: String?
) : Parcelable {

    /**
     * Equality ignores displayName, shortDisplayName, searchFormPrimary, searchFormSecondary and
     * cityName, so two params for the same place with different labels compare equal. hashCode
     * must keep using exactly the same fields.
     */
    @Suppress("CyclomaticComplexity")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing exact classes rather than using "is" keeps equality symmetric if a subclass
        // ever appears.
        if (SymeTorSearchParams::class.java != other?.javaClass) {
            return false
        }
        val that = other as SymeTorSearchParams
        if (destinationCode != that.destinationCode) {
            return false
        }
        if (cityId != that.cityId) {
            return false
        }
        if (airportCode != that.airportCode) {
            return false
        }
        if (airportApiCode != that.airportApiCode) {
            return false
        }
        if (hotelId != that.hotelId) {
            return false
        }
        if (countryId != that.countryId) {
            return false
        }
        return if (timeZoneId != that.timeZoneId) {
            false
        } else true
    }

    /**
     * Retrieve the airport API code for a ground transfer parameter object.
     */
    fun getAirportApiCode(): String? =
        if (destinationType === DestinationCode.AIRPORT) destinationId else this.airportApiCode

    /**
     * Retrieve the airport code for a ground transfer parameter object.
     */
    fun getAirportCode(): String? =
        if (destinationType === DestinationCode.AIRPORT) destinationId else this.airportCode

    /**
     * TextUtils.isEmpty treats both null and "" as absent, so an empty short name falls back to
     * searchFormPrimary and the !! below cannot throw.
     */
    val cheddarSearchFormName: String
        /**
         * The short display name if present, otherwise [searchFormPrimary], as the search form
         * name for Cheddar tracking.
         */
        get() = if (!TextUtils.isEmpty(shortDisplayName)) {
            shortDisplayName!!
        } else {
            searchFormPrimary
        }

    /**
     * Retrieve the city ID for a ground transfer parameter object.
     */
    fun getCityId(): String? =
        if (destinationType === DestinationCode.CITY) destinationId else this.cityId

    /**
     * Retrieve the country ID for a ground transfer parameter object.
     */
    fun getCountryId(): String? =
        if (destinationType === DestinationCode.COUNTRY) destinationId else this.countryId

    /**
     * Throws if destinationCode is null, and the getters for airport, city, country and hotel IDs
     * reach here whenever destinationType matches. For example, a code of "Xabc,def" gives "abc",
     * and "Xabc" gives "abc". An empty code makes substring(1) throw.
     */
    val destinationId: String
        // The part of the destination code after its leading type character, up to the first comma if any.
        get() {
            val index = destinationCode!!.indexOf(",")
            return if (index != -1) {
                destinationCode.substring(1, index)
            } else {
                destinationCode.substring(1)
            }
        }

    val destinationSmartyType: String
        get() = DestinationCode.decodeToSmartyType(destinationCode)

    val destinationType: DestinationCode
        /**
         * Retrieve the destination type for a ground transfer parameter object.
         */
        get() = DestinationCode.decode(destinationCode)

    /**
     * Retrieve the hotel ID for a ground transfer parameter object.
     */
    fun getHotelId(): String? =
        if (destinationType === DestinationCode.HOTEL) destinationId else this.hotelId

    /**
     * Summing the field hashes makes the result independent of field order. It uses the same seven
     * fields as equals, so equal objects always hash equally.
     */
    @Suppress("ComplexCondition")
    override fun hashCode(): Int {
        var hash = destinationCode?.hashCode() ?: 0
        hash += cityId?.hashCode() ?: 0
        hash += airportCode?.hashCode() ?: 0
        hash += airportApiCode?.hashCode() ?: 0
        hash += hotelId?.hashCode() ?: 0
        hash += countryId?.hashCode() ?: 0
        hash += timeZoneId?.hashCode() ?: 0
        return hash
    }

    /**
     * A builder for a [SymeTorSearchParams] object.
     */
    @Suppress("unused", "TooManyFunctions")
    class Builder {

        /**
         * Destination display name, a required field.
         */
        private var displayName: String? = null

        /**
         * Destination short display name, an optional field.
         */
        private var shortDisplayName: String? = null

        /**
         * Destination search form primary, a required field.
         */
        private var searchFormPrimary: String? = null

        /**
         * Destination search form secondary, an optional field.
         */
        private var searchFormSecondary: String? = null

        /**
         * Destination airport API code, an optional field.
         */
        private var airportApiCode: String? = null

        /**
         * If using a destination city result for the ground transfer parameters then this ID will
         * be set. This field is not required.
         */
        private var cityId: String? = null

        /**
         * If using a destination airport result for the ground transfer parameters then this ID
         * will be set. This field is not required.
         */
        private var airportCode: String? = null

        /**
         * If using a destination hotel result for the ground transfer parameters then this ID will
         * be set. This field is not required.
         */
        private var hotelId: String? = null

        /**
         * If using a destination country result for the ground transfer parameters then this ID
         * will be set. This field is not required.
         */
        private var countryId: String? = null

        /**
         * The destination city name. Optional.
         */
        private var cityName: String? = null

        /**
         * The time zone ID of this location. Optional.
         */
        private var timeZoneId: String? = null

        /**
         * The destination code. If not set, [build] derives it from the IDs that are set.
         */
        private var destinationCode: String? = null

        /**
         * Constructs an object builder with default values.
         */
        constructor()

        /**
         * Constructor for copying properties from an already existing [SymeTorSearchParams]
         * object.
         */
        constructor(params: SymeTorSearchParams) {
            destinationCode = params.destinationCode
            displayName = params.displayName
            shortDisplayName = params.shortDisplayName
            searchFormPrimary = params.searchFormPrimary
            searchFormSecondary = params.searchFormSecondary
            cityId = params.cityId
            airportCode = params.airportCode
            airportApiCode = params.airportApiCode
            hotelId = params.hotelId
            countryId = params.countryId
            cityName = params.cityName
            timeZoneId = params.timeZoneId
        }

        /**
         * displayName and searchFormPrimary are checked first, so a missing required field throws
         * IllegalArgumentException before any destination code is derived.
         */
        fun build(): SymeTorSearchParams {
            val nonNullDisplayName = displayName
                ?: throw IllegalArgumentException("displayName may not be null")
            val nonNullSearchFormPrimary = searchFormPrimary
                ?: throw IllegalArgumentException("searchFormPrimary may not be null")

            // Go from most detailed to least detailed when computing the smarty result ID.
            if (destinationCode == null) {
                // The derived code is written back to the builder field, so a later build() call
                // on the same builder reuses it even if the IDs have changed since.
                destinationCode = when {
                    airportCode != null -> DestinationCode.AIRPORT.apply(airportCode)
                    airportApiCode != null -> DestinationCode.AIRPORT.apply(airportApiCode)
                    hotelId != null -> DestinationCode.HOTEL.apply(hotelId)
                    cityId != null -> DestinationCode.CITY.apply(cityId)
                    countryId != null -> DestinationCode.COUNTRY.apply(countryId)
                    else -> null
                }
            }
            return SymeTorSearchParams(
                destinationCode,
                nonNullDisplayName,
                shortDisplayName,
                nonNullSearchFormPrimary,
                searchFormSecondary,
                cityId,
                airportCode,
                airportApiCode,
                hotelId,
                countryId,
                cityName,
                timeZoneId
            )
        }

        fun setAirportApiCode(airportApiCode: String?): Builder {
            this.airportApiCode = airportApiCode
            return this
        }

        fun setAirportCode(airportCode: String?): Builder {
            this.airportCode = airportCode
            return this
        }

        fun setCityId(cityId: String?): Builder {
            this.cityId = cityId
            return this
        }

        fun setCityName(cityName: String?): Builder {
            this.cityName = cityName
            return this
        }

        fun setCountryId(countryId: String?): Builder {
            this.countryId = countryId
            return this
        }

        fun setDestinationCode(code: String?): Builder {
            destinationCode = code
            return this
        }

        fun setDisplayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        fun setHotelId(hotelId: String?): Builder {
            this.hotelId = hotelId
            return this
        }

        fun setSearchFormPrimary(searchFormPrimary: String?): Builder {
            this.searchFormPrimary = searchFormPrimary
            return this
        }

        fun setSearchFormSecondary(searchFormSecondary: String?): Builder {
            this.searchFormSecondary = searchFormSecondary
            return this
        }

        fun setShortDisplayName(shortDisplayName: String?): Builder {
            this.shortDisplayName = shortDisplayName
            return this
        }

        fun setTimeZoneId(timeZoneId: String?): Builder {
            this.timeZoneId = timeZoneId
            return this
        }

        companion object {
            /**
             * @param smartyResult Attempts to build the most detailed [SymeTorSearchParams] from the fields present.
             */
            fun buildFrom(smartyResult: SmartyResultBase): SymeTorSearchParams {
                val builder = Builder()
                    .setDisplayName(smartyResult.localizedDisplayName)
                    .setShortDisplayName(smartyResult.shortDisplayName)
                    .setSearchFormPrimary(smartyResult.searchFormPrimary)
                    .setSearchFormSecondary(smartyResult.searchFormSecondary)
                    .setTimeZoneId(smartyResult.timeZoneId)
                // The city ID is set before the type-specific branch so that any result that is a
                // SmartyResultCity keeps it, even if it also matches a later branch.
                if (smartyResult is SmartyResultCity) {
                    builder.setCityId(smartyResult.cityId)
                }
                when (smartyResult) {
                    is SmartyResultAirport -> {
                        // For airports the city name replaces the general display name set above.
                        // A null packageDestinationCode leaves destinationCode null, so build()
                        // then derives it from airportCode or airportApiCode.
                        builder.setDisplayName(smartyResult.localizedCityName)
                            .setShortDisplayName(smartyResult.shortDisplayName)
                            .setAirportCode(smartyResult.airportCode)
                            .setAirportApiCode(smartyResult.airportApiCode)
                            .setDestinationCode(smartyResult.packageDestinationCode)
                    }
                    is SmartyResultHotel -> {
                        // The hotel's searchFormSecondary is used as its city name.
                        builder.setHotelId(smartyResult.hotelId)
                            .setCityName(smartyResult.searchFormSecondary)
                            .setDestinationCode(smartyResult.packageDestinationCode)
                    }
                    is SmartyResultOffice -> {
                        // No further parameters are taken from an office result.
                    }
                    else -> {
                    }
                }
                // Throws IllegalArgumentException if the smarty result has a null
                // localizedDisplayName, localizedCityName for airports, or searchFormPrimary.
                return builder.build()
            }
        }
    }

    companion object {
        /**
         * Flight airport to ground transfer parameter converter.
         *
         * @param airport [FlightSearchAirportParams] object.
         * @return Returns a built ground transfer search parameters object.
         */
        @Suppress("UnusedPrivateMember")
        fun from(airport: FlightSearchAirportParams): SymeTorSearchParams {
            // No country or hotel ID is passed on, so the derived code is AIRPORT if any airport
            // code is present, otherwise CITY.
            return Builder().setDisplayName(airport.displayName)
                .setShortDisplayName(airport.shortDisplayName)
                .setSearchFormPrimary(airport.searchFormPrimary)
                .setSearchFormSecondary(airport.searchFormSecondary)
                .setCityId(airport.cityId)
                .setAirportCode(airport.airportCode)
                .setAirportApiCode(airport.airportApiCode)
                .setTimeZoneId(airport.timeZoneId)
                .build()
        }

        /**
         * Stay search location to ground transfer parameter converter.
         *
         * Only city, airport and country IDs are passed on to the built object; region, free region,
         * sub-region and neighborhood IDs only decide whether an object is built at all.
         *
         * @param stayLocation A stay search location object.
         * @return Returns a built ground transfer search parameters object, or null if the location
         * has no ID.
         */
        @Suppress("UnusedPrivateMember", "CyclomaticComplexity", "ComplexMethod")
        fun from(stayLocation: StaysSearchRequestLocation): SymeTorSearchParams? {
            var cityId: String? = null
            var airportCode: String? = null
            var airportApiCode: String? = null
            var regionId: String? = null
            var freeRegionId: String? = null
            var neighborhoodId: String? = null
            var countryId: String? = null
            var subRegionId: String? = null
            // Each cast assumes the ID class that matches its location type, and a mismatch throws
            // ClassCastException. Only the branch taken sets a value, so at most one group of IDs
            // is non-null.
            when (stayLocation.locationType) {
                StaysSearchRequestLocationType.CITY -> {
                    cityId = (stayLocation.locationID as StaysSearchRequestLocationIDSimple).id
                }
                StaysSearchRequestLocationType.AIRPORT -> {
                    airportCode = (stayLocation.locationID as StaysSearchRequestLocationIDAirport).airportCode
                    airportApiCode = (stayLocation.locationID as StaysSearchRequestLocationIDAirport).airportApiCode
                }
                StaysSearchRequestLocationType.COUNTRY -> {
                    countryId = (stayLocation.locationID as StaysSearchRequestLocationIDSimple).id
                }
                StaysSearchRequestLocationType.REGION -> {
                    regionId = (stayLocation.locationID as StaysSearchRequestLocationIDSimple).id
                }
                StaysSearchRequestLocationType.FREE_REGION -> {
                    freeRegionId = (stayLocation.locationID as StaysSearchRequestLocationIDSimple).id
                }
                StaysSearchRequestLocationType.SUB_REGION -> {
                    subRegionId = (stayLocation.locationID as StaysSearchRequestLocationIDSimple).id
                }
                StaysSearchRequestLocationType.NEIGHBORHOOD -> {
                    neighborhoodId = (stayLocation.locationID as StaysSearchRequestLocationIDSimple).id
                }
                else -> {
                    // Any other location type leaves all IDs unset.
                }
            }
            // airportApiCode is checked too, so an airport location whose airportCode is null
            // but whose API code is set is still built.
            return if (cityId == null && airportCode == null && airportApiCode == null && regionId == null &&
                freeRegionId == null &&
                neighborhoodId == null && countryId == null && subRegionId == null) {
                // For region, free-region, sub-region or neighborhood locations the builder gets
                // no ID at all. The built object then has a null destinationCode, and
                // destinationId throws if it is read.
                null
            } else Builder()
                .setDisplayName(stayLocation.displayName)
                .setShortDisplayName(stayLocation.shortDisplayName)
                .setSearchFormPrimary(stayLocation.searchFormPrimary)
                .setSearchFormSecondary(stayLocation.searchFormSecondary)
                .setCityId(cityId)
                .setAirportCode(airportCode)
                .setAirportApiCode(airportApiCode)
                .setCountryId(countryId)
                .setTimeZoneId(stayLocation.timeZoneId)
                .build()
        }

        /**
         * Car search location to ground transfer parameter converter.
         *
         * @param location [CarSearchLocationParams] object.
         * @return Returns a built ground transfer search parameters object.
         */
        @Suppress("UnusedPrivateMember")
        fun from(location: CarSearchLocationParams): SymeTorSearchParams {
            // This is built the same way as the airport converter. Without a city ID or airport
            // code, destinationCode stays null.
            return Builder().setDisplayName(location.displayName)
                .setShortDisplayName(location.shortDisplayName)
                .setSearchFormPrimary(location.searchFormPrimary)
                .setSearchFormSecondary(location.searchFormSecondary)
                .setCityId(location.cityId)
                .setAirportCode(location.airportCode)
                .setAirportApiCode(location.airportApiCode)
                .setTimeZoneId(location.timeZoneId)
                .build()
        }
    }
}
