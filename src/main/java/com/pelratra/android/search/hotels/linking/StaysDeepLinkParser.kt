/*
 * Turns stays search deep link URIs into a StaysSearchDeepLinkAction. isRecognizedDeepLink checks
 * a hotels search feature flag and a set of configured path prefixes. parseRecognizedDeepLink then
 * walks the remaining path segments, trying each one as a location, then a date, then a rooms or
 * travellers segment, and folds every match into running location, dates and party values.
 * Locations come from a run of tagged identifiers that a chain of extract functions reads, each
 * one copying the previous result. The filter state and cross-sell link id come straight from
 * query parameters.
 */
package com.pelratra.android.search.hotels.linking

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Holds no mutable state: every parse starts from fresh defaults inside parseRecognizedDeepLink,
 * so one instance can be reused across links.
 */
internal class StaysDeepLinkParser(
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper
) : DeepLinkParserPlugin<StaysSearchDeepLinkAction> {

    companion object {
        private const val LOG_TAG = "StaysDeepLink"

        /**
         * Group indexes into validLocationRegex: 1 is the lazily captured display name, 2 the run
         * of tagged identifiers, and 3 whatever trails after that run.
         */
        private const val LOCATION_PATTERN_GROUP_DISPLAY_NAME = 1
        private const val LOCATION_PATTERN_GROUP_LOCATION_IDENTIFIER = 2
        private const val LOCATION_PATTERN_GROUP_UNKNOWN = 3
        /**
         * Group indexes into validAroundMeLocationRegex for the latitude and longitude strings.
         */
        private const val AROUND_ME_PATTERN_GROUP_LATITUDE = 1
        private const val AROUND_ME_PATTERN_GROUP_LONGITUDE = 2

        /**
         * Group 2 of childrenRegex is the dash-led list of ages; group 1 is the child count.
         */
        private const val CHILDREN_PATTERN_GROUP_AGES = 2

        /**
         * Query parameter names read at the end of parseRecognizedDeepLink and passed on unparsed.
         */
        private const val DEEP_LINK_PARAMETER_FILTER_STATE = "fs"
        private const val DEEP_LINK_PARAMETER_CROSS_SELL_LINK_ID = "xsLinkId"

        /**
         * Splits a location segment into a name, an identifier run and a remainder. The run is one
         * or more dash-led tags: either a letter from the listed set followed by digits and an
         * optional -details, or l followed by three or more capitals. Because group 1 is lazy,
         * "Paris-c123" gives the name "Paris", the run "-c123" and an empty remainder. A segment
         * with no tag does not match at all and falls through to the date and party parsers.
         */
        private val validLocationRegex = Regex("(.*?)((?:\\x2D(?:(?:[caresulnhp]\\d+(?:\\x2Ddetails)?)|(?:l\\p{Upper}{3,})))+)(.*)")
        private val validAroundMeLocationRegex = Regex("Around\\x2Dme\\x40([\\x2B\\x2D]?[0-9]{0,2}(?:\\x2E[0-9]+)?)\\x2C([\\x2B\\x2D]?[0-9]{0,3}(?:\\x2E[0-9]+)?)")

        /**
         * Each id regex is applied with matchEntire to the identifier run only. Because the
         * leading .* is greedy, the last occurrence of a repeated tag wins, so "-c1-c2" yields
         * city id 2.
         */
        private val cityIdRegex = Regex(".*-c(\\d+).*")
        private val addressIdRegex = Regex(".*-a(\\d+).*")
        private val regionIdRegex = Regex(".*-r(\\d+).*")
        private val freeRegionIdRegex = Regex(".*-e(\\d+).*")
        private val subRegionIdRegex = Regex(".*-s(\\d+).*")
        private val countryIdRegex = Regex(".*-u(\\d+).*")
        /**
         * Airport and landmark tags share the letter l but differ in capitals versus digits, so
         * one tag never sets both. Only the first three capitals are captured, so "-lABCD" gives
         * "ABC".
         */
        private val airportCodeRegex = Regex(".*-l([A-Z]{3}).*")
        private val landmarkIdRegex = Regex(".*-l(\\d+).*")
        /**
         * extractStay reads the stay id on its own, and that id may leave the location unchanged.
         */
        private val stayIdRegex = Regex(".*-h([0-9]+).*")
        private val placeIdRegex = Regex(".*-p(\\d+).*")
        private val neighborhoodIdRegex = Regex(".*-n(\\d+).*")
        /**
         * Only checks that -details appears anywhere in the run and is not tied to the stay tag,
         * so "-c5-details-h7" still asks for details.
         */
        private val stayDetailsRegex = Regex(".*(-details).*")

        /**
         * Checks only the shape. CanonicalDateConverter judges whether the month and day are
         * valid, and a parse failure there is logged and treated as no match.
         */
        private val dateRegex = Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}")
        /**
         * Counts are whole segments such as 2rooms. The digits are parsed with toInt, so a value
         * beyond the Int range throws NumberFormatException out of the parser.
         */
        private val roomsRegex = Regex("(\\d+)rooms")
        private val guestsRegex = Regex("(\\d+)guests")
        private val adultsRegex = Regex("(\\d+)adults")
        /**
         * Accepts child or children, then optional dash-led ages, each made of digits optionally
         * followed by S and/or L, as in "2children-5-1L".
         */
        private val childrenRegex = Regex("(\\d+)child(?:ren)?((?:\\x2D\\d+S?L?)*)")

        // Placeholder marking a check-in or check-out date that has not been set yet.
        internal val invalidDate = LocalDate.of(1970, 1, 1)
    }

    /**
     * A blank CITY location that serves as the starting value and as the marker for no location
     * yet: isEmpty reports true for its blank simple id.
     */
    private fun emptyLocation() = StaysSearchRequestLocation(
        searchFormPrimary = "",
        displayName = "",
        locationType = LocationType.CITY,
        locationID = StaysSearchRequestLocationIDSimple("")
    )

    /**
     * Returns null when the run has no -a tag, so the caller keeps its previous value through the
     * elvis. Unlike most extractors, it also rewrites searchFormPrimary and displayName.
     */
    private fun extractAddress(text: String, displayName: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = addressIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                searchFormPrimary = displayName,
                displayName = displayName,
                locationType = LocationType.ADDRESS,
                locationID = StaysSearchRequestLocationIDSimple(displayName),
                cityIdForBuzz = result.groupValues[1]
            )
        } else {
            null
        }
    }

    /**
     * Replaces displayName with the three-letter code, while searchFormPrimary keeps the segment's
     * name.
     */
    private fun extractAirport(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = airportCodeRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                displayName = result.groupValues[1],
                locationType = LocationType.AIRPORT,
                locationID = StaysSearchRequestLocationIDAirport(result.groupValues[1])
            )
        } else {
            null
        }
    }

    /**
     * The city id is also stored as cityIdForBuzz, which later extractors leave untouched, so it
     * survives when a later tag changes the type.
     */
    private fun extractCity(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = cityIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                locationType = LocationType.CITY,
                locationID = StaysSearchRequestLocationIDSimple(result.groupValues[1]),
                cityIdForBuzz = result.groupValues[1]
            )
        } else {
            null
        }
    }

    /**
     * Follows the same null-or-copy pattern as the other single-tag extractors: only the type and
     * id change, and every other field carries over from the input.
     */
    private fun extractCountry(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = countryIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                locationType = LocationType.COUNTRY,
                locationID = StaysSearchRequestLocationIDSimple(result.groupValues[1])
            )
        } else {
            null
        }
    }

    private fun extractFreeRegion(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = freeRegionIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                locationType = LocationType.FREE_REGION,
                locationID = StaysSearchRequestLocationIDSimple(result.groupValues[1])
            )
        } else {
            null
        }
    }

    private fun extractLandmark(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = landmarkIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                locationType = LocationType.LANDMARK,
                locationID = StaysSearchRequestLocationIDSimple(result.groupValues[1])
            )
        } else {
            null
        }
    }

    private fun extractNeighborhood(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = neighborhoodIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                locationType = LocationType.NEIGHBORHOOD,
                locationID = StaysSearchRequestLocationIDSimple(result.groupValues[1])
            )
        } else {
            null
        }
    }

    /**
     * PLACE_ID is the last type set before the stay check, so a -p tag overrides every earlier tag
     * in the run.
     */
    private fun extractPlace(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = placeIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                locationType = LocationType.PLACE_ID,
                locationID = StaysSearchRequestLocationIDSimple(result.groupValues[1])
            )
        } else {
            null
        }
    }

    private fun extractRegion(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = regionIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                locationType = LocationType.REGION,
                locationID = StaysSearchRequestLocationIDSimple(result.groupValues[1])
            )
        } else {
            null
        }
    }

    /**
     * Returns the location, an optional stay id to open, and whether details were requested. When
     * the run holds only a stay tag, the location is still blank, so the stay becomes the location
     * and no separate id is returned. With another tag, as in "-c5-h9", the city stays the
     * location and "9" is returned as the stay to open. Without a -h tag, the details flag is
     * always false.
     */
    private fun extractStay(text: String, location: StaysSearchRequestLocation): Triple<StaysSearchRequestLocation, String?, Boolean> {
        val result = stayIdRegex.matchEntire(text)

        return if (result != null) {
            val vrboId = result.groupValues[1]
            val showStayDetails = stayDetailsRegex.matches(text)
            if (location.isEmpty()) {
                Triple(
                    location.copy(
                        locationType = LocationType.STAY,
                        locationID = StaysSearchRequestLocationIDSimple(vrboId)
                    ),
                    null,
                    showStayDetails
                )
            } else {
                Triple(location, vrboId, showStayDetails)
            }
        } else {
            Triple(location, null, false)
        }
    }

    private fun extractSubRegion(text: String, location: StaysSearchRequestLocation): StaysSearchRequestLocation? {
        val result = subRegionIdRegex.matchEntire(text)
        return if (result != null) {
            location.copy(
                locationType = LocationType.SUB_REGION,
                locationID = StaysSearchRequestLocationIDSimple(result.groupValues[1])
            )
        } else {
            null
        }
    }

    /**
     * A blank id counts as empty, and for coordinates only the exact point 0,0 does. Any other id
     * type is treated as set.
     */
    private fun StaysSearchRequestLocation.isEmpty(): Boolean = when (val locationID = locationID) {
        is StaysSearchRequestLocationIDSimple -> locationID.id.isBlank()
        is StaysSearchRequestLocationIDAirport -> locationID.airportCode.isBlank()
        is StaysSearchRequestLocationIDLatLon -> locationID.coordinates.latitude == 0.0 && locationID.coordinates.longitude == 0.0
        else -> false
    }

    /**
     * Sets only adultCount; rooms and children keep their earlier values.
     */
    private fun parseAdults(adultsResult: MatchResult, ptc: HotelsPTCData): HotelsPTCData {
        return ptc.copy(adultCount = adultsResult.groupValues[1].toInt())
    }

    /**
     * Returns null when either number string is empty or only a sign. The LatLng's toString fills
     * both display fields.
     */
    private fun parseAroundMeLocation(aroundMeResult: MatchResult): StaysSearchRequestLocation? {
        val latitude = aroundMeResult.groupValues[AROUND_ME_PATTERN_GROUP_LATITUDE].toDoubleOrNull()
        val longitude = aroundMeResult.groupValues[AROUND_ME_PATTERN_GROUP_LONGITUDE].toDoubleOrNull()
        return if (latitude != null && longitude != null) {
            val coordinates = LatLng(latitude, longitude)
            StaysSearchRequestLocation(
                searchFormPrimary = coordinates.toString(),
                displayName = coordinates.toString(),
                locationType = LocationType.COORDINATES,
                locationID = StaysSearchRequestLocationIDLatLon(coordinates)
            )
        } else {
            null
        }
    }

    /**
     * Traced example: "2children-5-1L-20" gives a count of 2 and the ages text "5-1L-20" once the
     * dash is dropped. It splits into 5, 1L and 20. 20 falls outside 0..17 and is dropped, leaving
     * [5, 1L], and take(children) then trims the list to the count. Only the exact tokens 1L and
     * 1S survive with a letter; a token like 5S fails toIntOrNull and is dropped. If fewer ages
     * than children are given, the list stays short.
     */
    private fun parseChildren(childrenResult: MatchResult, ptc: HotelsPTCData): HotelsPTCData {
        val children = childrenResult.groupValues[1].toInt()
        // Drops the leading dash of the ages group, which is empty when no ages are given, before
        // splitting on dashes.
        val childAges = childrenResult.groupValues[CHILDREN_PATTERN_GROUP_AGES].drop(1)
        val ages = childAges.split(Regex("\\x2D"))
            .mapNotNull {
                if (it.isEmpty()) {
                    null
                } else if (it == "1L" || it == "1S") {
                    it
                } else {
                    it.toIntOrNull()?.takeIf { age -> age in 0..17 }?.toString()
                }
            }
        return ptc.copy(
            childCount = children,
            childAges = ages.take(children)
        )
    }

    /**
     * Returns null when the segment is not a date or fails to parse, so the caller tries the party
     * parser next. The first good date fills checkIn while checkIn still holds invalidDate; every
     * later date overwrites checkOut, so a third date replaces the second.
     */
    private fun parseDatesSegment(segment: String, dates: HotelsDatesData): HotelsDatesData? {
        val dateMatchResult = dateRegex.matchEntire(segment)
        val date = if (dateMatchResult != null) {
            try {
                CanonicalDateConverter.fromString(segment)
            } catch (ex: DateTimeParseException) {
                AppLog.errorWithExtras(message = "Failed to parse date from deep link", throwable = ex) {
                    addExtra("dateToParse", segment)
                }
                null
            }
        } else {
            null
        }
        return if (date != null) {
            if (dates.checkIn == invalidDate) {
                dates.copy(checkIn = date)
            } else {
                dates.copy(checkOut = date)
            }
        } else {
            null
        }
    }

    /**
     * A guests count is stored as the adult count, and parsePtcSegment then clears the children.
     */
    private fun parseGuests(guestsResult: MatchResult, ptc: HotelsPTCData): HotelsPTCData {
        return ptc.copy(adultCount = guestsResult.groupValues[1].toInt())
    }

    /**
     * Tries the around-me form first and the tagged form only if that pattern fails. An around-me
     * segment with unusable numbers returns null without trying the tagged form. Null tells the
     * caller to try the segment as a date.
     */
    private fun parseLocationSegment(segment: String): Triple<StaysSearchRequestLocation, String?, Boolean>? {
        val aroundMeMatchResult = validAroundMeLocationRegex.matchEntire(segment)
        return if (aroundMeMatchResult != null) {
            val location = parseAroundMeLocation(aroundMeMatchResult)
            if (location != null) {
                Triple(location, null, false)
            } else {
                null
            }
        } else {
            val matchResult = validLocationRegex.matchEntire(segment)
            return if (matchResult != null) {
                parseRegularLocation(matchResult)
            } else {
                null
            }
        }
    }

    /**
     * All four patterns run up front, and the when takes the first match in rooms, adults, guests,
     * children order. A guests segment then clears the children, including any set by an earlier
     * segment, while a children segment after guests keeps its values. For example,
     * ".../1child-4/3guests" ends with 3 adults and no children.
     */
    private fun parsePtcSegment(segment: String, ptc: HotelsPTCData): HotelsPTCData? {
        val roomsMatchResult = roomsRegex.matchEntire(segment)
        val adultsMatchResult = adultsRegex.matchEntire(segment)
        val guestsMatchResult = guestsRegex.matchEntire(segment)
        val childrenMatchResult = childrenRegex.matchEntire(segment)
        return when {
            roomsMatchResult != null -> parseRooms(roomsMatchResult, ptc)
            adultsMatchResult != null -> parseAdults(adultsMatchResult, ptc)
            guestsMatchResult != null -> parseGuests(guestsMatchResult, ptc)
            childrenMatchResult != null -> parseChildren(childrenMatchResult, ptc)
            else -> null
        }.let {
            if (guestsMatchResult != null) {
                // Set children to 0 in case they were set.
                (it ?: ptc).copy(childCount = 0, childAges = emptyList())
            } else it
        }
    }

    /**
     * A non-blank trailing remainder is logged at info level with the text attached, and parsing
     * still goes on with the name and run.
     */
    private fun parseRegularLocation(locationResult: MatchResult): Triple<StaysSearchRequestLocation, String?, Boolean>? {
        val displayName = locationResult.groupValues[LOCATION_PATTERN_GROUP_DISPLAY_NAME]
        val unknownSuffix = locationResult.groupValues[LOCATION_PATTERN_GROUP_UNKNOWN]
        val locationIdentifier = locationResult.groupValues[LOCATION_PATTERN_GROUP_LOCATION_IDENTIFIER]

        if (unknownSuffix.isNotBlank()) {
            AppLog.attachToNextMessage("unknown", unknownSuffix)
            AppLog.info(LOG_TAG, "Unknown suffix in location segment of Stays deep link")
        }

        return if (locationIdentifier.isNotBlank()) {
            // Starts from a blank CITY whose name fields carry the segment's display name, so a
            // run holding only a stay tag still has a blank id for extractStay to detect.
            val emptyLocation = emptyLocation().copy(searchFormPrimary = displayName, displayName = displayName)
            // Each extractor overrides type and locationID when its tag is present, so the last
            // matching kind in this chain wins. For "-c12-r34" the result is REGION with id 34 but
            // cityIdForBuzz 12, because only city and address set cityIdForBuzz and later copies keep it.
            val locationWithCity = extractCity(locationIdentifier, emptyLocation) ?: emptyLocation
            // An address uses the display name as its name and id, and the numeric tag as
            // cityIdForBuzz.
            val locationWithAddress = extractAddress(locationIdentifier, displayName, locationWithCity) ?: locationWithCity
            val locationWithRegion = extractRegion(locationIdentifier, locationWithAddress) ?: locationWithAddress
            val locationWithFreeRegion = extractFreeRegion(locationIdentifier, locationWithRegion) ?: locationWithRegion
            val locationWithSubRegion = extractSubRegion(locationIdentifier, locationWithFreeRegion) ?: locationWithFreeRegion
            val locationWithCountry = extractCountry(locationIdentifier, locationWithSubRegion) ?: locationWithSubRegion
            val locationWithAirport = extractAirport(locationIdentifier, locationWithCountry) ?: locationWithCountry
            val locationWithLandmark = extractLandmark(locationIdentifier, locationWithAirport) ?: locationWithAirport
            val locationWithNeighborhood = extractNeighborhood(locationIdentifier, locationWithLandmark) ?: locationWithLandmark
            val locationWithPlace = extractPlace(locationIdentifier, locationWithNeighborhood) ?: locationWithNeighborhood
            // The stay check runs last, on the fully chained result, so it can see whether any
            // earlier tag set an id.
            extractStay(locationIdentifier, locationWithPlace)
        } else {
            null
        }
    }

    /**
     * Sets only roomCount.
     */
    private fun parseRooms(roomsResult: MatchResult, ptc: HotelsPTCData): HotelsPTCData {
        return ptc.copy(roomCount = roomsResult.groupValues[1].toInt())
    }

    /**
     * Requires the hotels search feature flag and then any configured prefix matching the first
     * path segments. Because && binds tighter than ||, the build flag in the last clause guards
     * only that one prefix.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean =
        appConfig.Feature_Hotels_Search() &&
                (uri.firstSegmentsMatching(buildConfigHelper.deepLinkSeoHotelPrefix) ||
                        uri.firstSegmentsMatching(buildConfigHelper.deepLinkSeoStayPrefix) ||
                        uri.firstSegmentsMatching(buildConfigHelper.deepLinkStayPrefix0) ||
                        uri.firstSegmentsMatching(buildConfigHelper.deepLinkStayPrefix2) ||
                        uri.firstSegmentsMatching(buildConfigHelper.deepLinkStayPrefix3) ||
                        buildConfigHelper.isMomondo && uri.firstSegmentsMatching(buildConfigHelper.deepLinkStayPrefix1))

    /**
     * Traced example: prefix/Paris-c123/<check-in>/<check-out>/2adults gives city 123, both dates
     * and 2 adults, with rooms and children at their defaults. Segments that match nothing are
     * skipped silently. A later location segment replaces the earlier location, its stay id and
     * its details flag together.
     */
    override suspend fun parseRecognizedDeepLink(uri: Uri): StaysSearchDeepLinkAction {
        // The first path segment is skipped, and every later segment is parsed.
        val pathSegments = uri.pathSegments.subList(1, uri.pathSegments.size)

        var location = emptyLocation()
        // Both dates start at the invalidDate placeholder, which parseDatesSegment checks to
        // decide whether a new date is the check-in.
        var dates = HotelsDatesData(invalidDate, invalidDate)
        // These party defaults apply when the link carries no counts; each party segment copies
        // over only its own fields.
        var ptc = HotelsPTCData(1, 2, 0, HotelsPTCData.DEFAULT_CHILD_AGES)
        var stayIdToOpen: String? = null
        var showStayDetails = false

        // Each segment is tried as a location, then a date, then party counts, and the first
        // parser to accept it consumes it.
        for (segment in pathSegments) {
            val locationTriple = parseLocationSegment(segment)
            if (locationTriple != null) {
                location = locationTriple.first
                stayIdToOpen = locationTriple.second
                showStayDetails = locationTriple.third
                continue
            }
            val datesData = parseDatesSegment(segment, dates)
            if (datesData != null) {
                dates = datesData
                continue
            }
            val ptcData = parsePtcSegment(segment, ptc)
            if (ptcData != null) {
                ptc = ptcData
                continue
            }
        }

        val filterState = uri.getQueryParameter(DEEP_LINK_PARAMETER_FILTER_STATE) ?: null
        // Both query values are passed through raw, and a missing parameter gives null.
        val crossSellLinkId = uri.getQueryParameter(DEEP_LINK_PARAMETER_CROSS_SELL_LINK_ID)

        val request = DeepLinkStaysSearchRequest(dates, location, ptc, filterState, crossSellLinkId, stayIdToOpen)
        return StaysSearchDeepLinkAction(request, showStayDetails)
    }
}
