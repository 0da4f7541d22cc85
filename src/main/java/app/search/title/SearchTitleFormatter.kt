/*
 * Builds short location titles for car, SymeTor, hotel and package search headers. Each location
 * type has its own fallback chain that takes the first name that is non-null, non-empty and
 * shorter than a length limit, and it ends with a last-resort field that is not checked.
 * Two-location searches fill a shared format string with the origin and destination names. A car
 * search with identical pickup and drop-off instead gets a single name from a different chain.
 */
package app.search.title

import com.pelratra.android.core.util.StringResources
import com.pelratra.android.search.common.CommonR
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

/**
 * Provides local name titles for each type of search.
 */
class SearchTitleFormatter(private val i18NUtils: StringResources) {

    companion object {
        /**
         * isValid compares with a strict less-than, so names passing this default limit have at
         * most 23 characters.
         */
        private const val STICKY_HEADER_TITLE_MAX_LENGTH = 24
        /**
         * This limit is used only by the stay chain. For example, a 27-character name such as "San
         * Francisco International" fails the default check but passes this one.
         */
        private const val STICKY_STAY_HEADER_TITLE_MAX_LENGTH = 40
    }

    fun formatCarSearchTitle(
        pickupLocation: CarSearchLocationParams,
        dropoffLocation: CarSearchLocationParams
    ): String {
        // This relies on the equals of CarSearchLocationParams. Equal locations produce one name
        // rather than "X to X" style text.
        return if (pickupLocation == dropoffLocation) {
            getSingleLocationDisplayName(pickupLocation)
        } else {
            i18NUtils.getString(
                CommonR.Strings.FRONT_DOOR_STICKY_HEADER_LOCATION_TITLE,
                getLocationDisplayName(pickupLocation),
                getLocationDisplayName(dropoffLocation)
            )
        }
    }

    fun formatSymeTorSearchTitle(
        origin: SymeTorSearchParams,
        destination: SymeTorSearchParams
    ): String {
        return i18NUtils.getString(
            CommonR.Strings.FRONT_DOOR_STICKY_HEADER_LOCATION_TITLE,
            getLocationDisplayName(origin),
            getLocationDisplayName(destination)
        )
    }

    /**
     * A hotel title is a single name, with no format string applied.
     */
    fun formatHotelSearchTitle(location: StaysSearchRequestLocation): String {
        return getLocationDisplayName(location)
    }

    fun formatPackagesSearchTitle(
        origin: PackageSearchOriginParams,
        destination: PackageSearchDestinationParams
    ): String {
        return i18NUtils.getString(
            CommonR.Strings.FRONT_DOOR_STICKY_HEADER_LOCATION_TITLE,
            getLocationDisplayName(origin),
            getLocationDisplayName(destination)
        )
    }

    /**
     * The fallback shortDisplayName is not length-checked, so the resulting title can be longer
     * than 39 characters or empty.
     */
    private fun getLocationDisplayName(location: StaysSearchRequestLocation): String {
        val displayName = when {
            isValid(location.displayName, STICKY_STAY_HEADER_TITLE_MAX_LENGTH) -> location.displayName
            isValid(location.cheddarSearchFormName, STICKY_STAY_HEADER_TITLE_MAX_LENGTH) -> location.cheddarSearchFormName
            isValid(location.searchFormSecondary, STICKY_STAY_HEADER_TITLE_MAX_LENGTH) -> location.searchFormSecondary
            isValid(location.cityName, STICKY_STAY_HEADER_TITLE_MAX_LENGTH) -> location.cityName
            else -> location.shortDisplayName
        }
        return displayName.orEmpty()
    }

    /**
     * This chain prefers the city over the display name, unlike the single-location car chain.
     */
    private fun getLocationDisplayName(location: CarSearchLocationParams): String {
        val locationName = when {
            isValid(location.cityName) -> location.cityName
            isValid(location.searchFormPrimary) -> location.searchFormPrimary
            isValid(location.displayName) -> location.displayName
            else -> location.airportCode.orEmpty()
        }
        return locationName.orEmpty()
    }

    /**
     * The package origin, package destination and SymeTor chains follow the same order: display
     * name, short display name, then the unchecked airport code.
     */
    private fun getLocationDisplayName(location: PackageSearchOriginParams): String {
        val locationName = when {
            isValid(location.displayName) -> location.displayName
            isValid(location.shortDisplayName) -> location.shortDisplayName
            else -> location.airportCode
        }
        return locationName.orEmpty()
    }

    private fun getLocationDisplayName(location: PackageSearchDestinationParams): String {
        val locationName = when {
            isValid(location.displayName) -> location.displayName
            isValid(location.shortDisplayName) -> location.shortDisplayName
            else -> location.airportCode
        }
        return locationName.orEmpty()
    }

    private fun getLocationDisplayName(location: SymeTorSearchParams): String {
        val locationName = when {
            isValid(location.displayName) -> location.displayName
            isValid(location.shortDisplayName) -> location.shortDisplayName
            else -> location.airportCode
        }
        return locationName.orEmpty()
    }

    /**
     * This chain starts with displayName and ends with getAirportCodeOrDisplayName. That order
     * differs from the two-location car chain, so the same location can read differently depending
     * on whether drop-off matches.
     */
    private fun getSingleLocationDisplayName(location: CarSearchLocationParams): String {
        val displayName = when {
            isValid(location.displayName) -> location.displayName
            isValid(location.cheddarSearchFormName) -> location.cheddarSearchFormName
            isValid(location.cityName) -> location.cityName
            else -> location.getAirportCodeOrDisplayName()
        }
        return displayName.orEmpty()
    }

    /**
     * This returns false for null, for an empty string and for any name whose length is maxLength
     * or more.
     */
    private fun isValid(name: String?, maxLength: Int = STICKY_HEADER_TITLE_MAX_LENGTH): Boolean {
        return name?.takeIf { it.isNotEmpty() && it.length < maxLength } != null
    }

}
