/*
 * Holds the room, adult and child counts plus per-child ages for a hotel search, and returns
 * adjusted copies instead of mutating. Each increment or decrement changes one count, then pulls
 * the others into line. Adults stay at least one per room and within the per-room guest limit
 * times rooms. Children stay within the remaining capacity, rooms are raised to fit the guests,
 * and the age list is trimmed or null-padded to the child count. A limit that cannot be met throws
 * IllegalStateException. The per-room limit comes from server configuration through a
 * Koin-injected provider.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.math.max
import kotlin.math.min
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.server.ServerConfigProvider

/**
 * This data class contains the specification of requested rooms, adults and children for
 * a Hotels search, complete with normalization logic.
 */
@Suppress("EqualsOrHashCode")
@Parcelize
data class HotelsPTCData(
    override val roomCount: Int,
    override val adultCount: Int,
    override val childCount: Int,
    override val childAges: List<String?>,
) : HotelSearchRequestPTC, Parcelable, KoinComponent {
    companion object {
        const val DEFAULT_ROOM_COUNT = 1
        const val DEFAULT_ADULT_COUNT = 2
        const val DEFAULT_ADULT_COUNT_FOR_BUSINESS_TRIP = 1
        const val DEFAULT_CHILD_COUNT = 0
        /**
         * Exposed as a plain static field so Java callers read it without going through the
         * companion.
         */
        @JvmField
        val DEFAULT_CHILD_AGES = emptyList<String?>()
        private const val MINIMUM_ROOM_COUNT = 1
        private const val MINIMUM_ADULT_COUNT_PER_ROOM = 1
        private const val MINIMUM_CHILD_COUNT = 0
        const val MINIMUM_CHILD_AGE = 0

        fun getDefaultPTCForBusiness(): HotelsPTCData {
            return HotelsPTCData(
                roomCount = MINIMUM_ROOM_COUNT,
                adultCount = DEFAULT_ADULT_COUNT_FOR_BUSINESS_TRIP,
                childCount = MINIMUM_CHILD_COUNT,
                childAges = DEFAULT_CHILD_AGES,
            )
        }

        const val MAXIMUM_GUEST_COUNT = 32
        /**
         * Fallback per-room guest limit, used when the server configuration gives zero or a
         * negative value.
         */
        const val MAXIMUM_GUEST_COUNT_PER_ROOM = 4
        const val MAXIMUM_ROOM_COUNT = 8
        const val MAXIMUM_CHILD_COUNT_PER_ADULT = 3
        const val MAXIMUM_CHILD_AGE = 17
        const val LESS_THAN_ONE_YEAR_AGE = "0"

        /**
         * A sentinel child age for an infant that travels on a parent's lap.
         */
        const val INFANT_LAP_AGE = "1L"

        /**
         * A sentinel child age for an infant that travels on their own seat.
         */
        const val INFANT_SEAT_AGE = "1S"

        /**
         * Static so it can be called without an instance. The instance helper below delegates here
         * with its injected provider.
         */
        @JvmStatic
        fun getMaxGuestsPerRoom(
            serverMonitor: ServerConfigProvider,
        ): Int {
            // A positive server value wins, and anything else gives 4, so callers never receive a
            // non-positive divisor or multiplier.
            return serverMonitor
                .serverConfig()
                .stays
                .maxGuestsPerRoom
                .takeIf { it > 0 }
                    ?: MAXIMUM_GUEST_COUNT_PER_ROOM
        }
    }

    /**
     * Not written to the parcel. Each instance resolves the provider lazily from Koin on first
     * use, so Koin must be started before any limit is computed.
     */
    @IgnoredOnParcel
    private val serverMonitor: ServerConfigProvider by inject()

    private fun getMaxGuestsPerRoom(): Int =
        Companion.getMaxGuestsPerRoom(
            serverMonitor,
        )

    /**
     * childNumber is 1-based and must name an existing child. An invalid number or age fails with
     * IllegalStateException. For example, with childCount 3 and ages ["5"], setChildAge(3, "1L")
     * yields ["5", null, "1L"].
     */
    fun setChildAge(
        childNumber: Int,
        childAge: String?,
    ): HotelsPTCData {
        check(
            childNumber >= 1
                    && childNumber <= childCount,
        ) { "Invalid child number" }
        check(!isChildAgeInvalid(childAge)) { "Invalid child age" }

        val newChildAges = ArrayList(childAges)
        // Pads with nulls first, because the stored list may be shorter than childCount and the
        // index below would otherwise be out of bounds.
        supplementChildAges(childNumber, newChildAges)
        newChildAges[childNumber - 1] = childAge
        return HotelsPTCData(
            roomCount = roomCount,
            adultCount = adultCount,
            childCount = childCount,
            childAges = newChildAges,
        )
    }

    val isTopLimitReached: Boolean
        get() = roomCount > MAXIMUM_ROOM_COUNT || guestCount > MAXIMUM_GUEST_COUNT

    /**
     * Clamps rooms to 1..8, then derives adults and children from that room count. Ages are cut or
     * padded to the child count, and numeric ages are clamped to 0..17. With a per-room limit of
     * 4, rooms 10, adults 1 and children 0 become rooms 8, adults 8 and children 0.
     */
    fun ensureConsistentState(): HotelsPTCData {
        val newRoomCount =
            roomCount.coerceAtLeast(MINIMUM_ROOM_COUNT).coerceAtMost(MAXIMUM_ROOM_COUNT)

        val newAdultCount = findAdultCountDueToRoomsChange(
            newRoomCount = newRoomCount,
            newAdultCount = adultCount,
        )

        val newChildCount = findChildCountDueToRoomsOrAdultsChange(
            newRoomCount = newRoomCount,
            newAdultCount = newAdultCount,
            newChildCount = childCount,
        )

        val newChildAges = findChildAgesDueToChildrenChange(newChildCount, childAges)
            .map { childAge: String? ->
                if (childAge == null ||
                    childAge == INFANT_LAP_AGE ||
                    childAge == INFANT_SEAT_AGE
                ) return@map childAge
                // A string that is neither numeric nor a sentinel turns into null, so the result
                // never holds an invalid age.
                childAge.toIntOrNull()
                    ?.coerceAtLeast(MINIMUM_CHILD_AGE)
                    ?.coerceAtMost(MAXIMUM_CHILD_AGE)
                    ?.toString()
            }

        return HotelsPTCData(
            roomCount = newRoomCount,
            adultCount = newAdultCount,
            childCount = newChildCount,
            childAges = newChildAges,
        )
    }

    /**
     * Adds a room, raising adults to one per room. With a per-room limit of 4, rooms 2, adults 2
     * and children 1 become rooms 3, adults 3 and children 1. Exceeding 8 rooms or 32 guests
     * throws.
     */
    fun incrementRooms(): HotelsPTCData {
        val newRoomCount = roomCount + 1
        checkRoomCountTopLimit(newRoomCount = newRoomCount)

        val newAdultCount = findAdultCountDueToRoomsChange(
            newRoomCount = newRoomCount,
            newAdultCount = adultCount,
        )
        // Checking with zero children first confirms the adults alone fit before children are
        // fitted into what remains.
        checkGuestCountTopLimit(newAdultCount = newAdultCount, newChildCount = MINIMUM_CHILD_COUNT)

        val newChildCount = findChildCountDueToRoomsOrAdultsChange(
            newRoomCount = newRoomCount,
            newAdultCount = newAdultCount,
            newChildCount = childCount,
        )
        checkGuestCountTopLimit(newAdultCount = newAdultCount, newChildCount = newChildCount)

        val newChildAges = findChildAgesDueToChildrenChange(newChildCount, childAges)
        checkValidChildAges(newChildAges = newChildAges)

        return HotelsPTCData(
            roomCount = newRoomCount,
            adultCount = newAdultCount,
            childCount = newChildCount,
            childAges = newChildAges,
        )
    }

    /**
     * With a per-room limit of 4, rooms 2, adults 6 and children 2 become rooms 1, adults 4 and
     * children 0. The dropped children's ages are removed from the end of the list.
     */
    fun decrementRooms(): HotelsPTCData {
        val newRoomCount = roomCount - 1
        check(newRoomCount >= MINIMUM_ROOM_COUNT) { "Minimum room limit exceeded" }

        val newAdultCount = findAdultCountDueToRoomsChange(
            newRoomCount = newRoomCount,
            newAdultCount = adultCount,
        )
        checkGuestCountTopLimit(newAdultCount = newAdultCount, newChildCount = MINIMUM_CHILD_COUNT)

        val newChildCount = findChildCountDueToRoomsOrAdultsChange(
            newRoomCount = newRoomCount,
            newAdultCount = newAdultCount,
            newChildCount = childCount,
        )
        checkGuestCountTopLimit(newAdultCount = newAdultCount, newChildCount = newChildCount)

        val newChildAges = findChildAgesDueToChildrenChange(newChildCount, childAges)
        checkValidChildAges(newChildAges = newChildAges)

        return HotelsPTCData(
            roomCount = newRoomCount,
            adultCount = newAdultCount,
            childCount = newChildCount,
            childAges = newChildAges,
        )
    }

    /**
     * Adds an adult and adds rooms if the guests no longer fit. With a limit of 4, adults 4 in 1
     * room become adults 5 in 2 rooms, since ceil(5/4) = 2.
     */
    fun incrementAdults(): HotelsPTCData {
        val newAdultCount = adultCount + 1
        checkGuestCountTopLimit(newAdultCount = newAdultCount, newChildCount = childCount)

        val newRoomCount =
            findRoomCountDueToAdultsOrChildrenChange(newAdultCount, childCount, roomCount)
        checkRoomCountTopLimit(newRoomCount = newRoomCount)

        return HotelsPTCData(
            roomCount = newRoomCount,
            adultCount = newAdultCount,
            childCount = childCount,
            childAges = childAges,
        )
    }

    fun decrementAdults(): HotelsPTCData {
        val newAdultCount = adultCount - 1
        check(newAdultCount >= MINIMUM_ADULT_COUNT_PER_ROOM) { "Minimum adults limit exceeded" }

        // Caps children at the remaining total capacity and at three per remaining adult. Adults 2
        // with children 5 become adults 1 with children 3.
        val newChildCount = min(
            childCount,
            min(
                MAXIMUM_GUEST_COUNT - newAdultCount,
                MAXIMUM_CHILD_COUNT_PER_ADULT * newAdultCount,
            ),
        )
        checkGuestCountTopLimit(newAdultCount, newChildCount)

        val newRoomCount =
            findRoomCountDueToAdultsOrChildrenChange(newAdultCount, childCount, roomCount)
        checkRoomCountTopLimit(newRoomCount = newRoomCount)

        val newChildAges = findChildAgesDueToChildrenChange(newChildCount, childAges)
        checkValidChildAges(newChildAges)

        return HotelsPTCData(
            roomCount = newRoomCount,
            adultCount = newAdultCount,
            childCount = newChildCount,
            childAges = newChildAges,
        )
    }

    fun incrementChildren(): HotelsPTCData {
        val newChildCount = childCount + 1
        checkGuestCountTopLimit(adultCount, newChildCount)

        // Keeps at least one adult per three children. Adults 1 with children 3 become adults 2
        // with children 4, since ceil(4/3) = 2.
        val minimumAdultCount = Math.ceil(
            newChildCount / MAXIMUM_CHILD_COUNT_PER_ADULT.toDouble(),
        ).toInt()
        val newAdultCount = max(adultCount, minimumAdultCount)
        checkGuestCountTopLimit(newAdultCount = newAdultCount, newChildCount = newChildCount)

        val newRoomCount =
            findRoomCountDueToAdultsOrChildrenChange(newAdultCount, newChildCount, roomCount)
        checkRoomCountTopLimit(newRoomCount = newRoomCount)

        val newChildAges = findChildAgesDueToChildrenChange(newChildCount, childAges)
        checkValidChildAges(newChildAges = newChildAges)

        return HotelsPTCData(
            roomCount = newRoomCount,
            adultCount = newAdultCount,
            childCount = newChildCount,
            childAges = newChildAges,
        )
    }

    /**
     * Taking the first newChildCount ages drops the last child's age.
     */
    fun decrementChildren(): HotelsPTCData {
        val newChildCount = childCount - 1
        check(newChildCount >= MINIMUM_CHILD_COUNT) { "Minimum children limit exceeded" }

        val newChildAges = findChildAgesDueToChildrenChange(newChildCount, childAges)
        checkValidChildAges(newChildAges = newChildAges)

        return HotelsPTCData(
            roomCount = roomCount,
            adultCount = adultCount,
            childCount = newChildCount,
            childAges = newChildAges,
        )
    }

    /**
     * Throws the same exception type that check() uses, so callers handle every limit failure
     * alike.
     */
    private fun checkRoomCountTopLimit(newRoomCount: Int) {
        if (newRoomCount <= MAXIMUM_ROOM_COUNT) {
            return
        }

        throw IllegalStateException("Maximum room limit exceeded")
    }

    private fun checkGuestCountTopLimit(
        newAdultCount: Int,
        newChildCount: Int,
    ) {
        if (newAdultCount + newChildCount <= MAXIMUM_GUEST_COUNT) {
            return
        }

        throw IllegalStateException("Maximum guest limit exceeded")
    }

    private fun checkValidChildAges(newChildAges: List<String?>) {
        val hasInvalidChildAges = newChildAges.any { childAge: String? ->
            isChildAgeInvalid(childAge)
        }
        if (!hasInvalidChildAges) {
            return
        }

        throw IllegalStateException("Invalid child age")
    }

    /**
     * At least one adult per room, at most the per-room limit times rooms. The cap wins when the
     * two conflict.
     */
    private fun findAdultCountDueToRoomsChange(
        newRoomCount: Int,
        newAdultCount: Int,
    ): Int {
        return min(
            max(newAdultCount, newRoomCount),
            findTopGuestCountLimit(newRoomCount),
        )
    }

    /**
     * Because every caller passes adults already capped for the same room count, the remaining
     * capacity here is never negative.
     */
    private fun findChildCountDueToRoomsOrAdultsChange(
        newRoomCount: Int,
        newAdultCount: Int,
        newChildCount: Int,
    ): Int {
        return min(
            max(newChildCount, MINIMUM_CHILD_COUNT),
            findTopGuestCountLimit(newRoomCount) - newAdultCount,
        )
    }

    /**
     * Enough rooms for all guests at the per-room limit, but never more than 8 or more than the
     * adult count. Those caps are applied last and override the minimum.
     */
    private fun findRoomCountDueToAdultsOrChildrenChange(
        newAdultCount: Int,
        newChildCount: Int,
        newRoomCount: Int,
    ): Int {
        val minimumRoomCount = Math.ceil(
            (newAdultCount + newChildCount) / getMaxGuestsPerRoom().toDouble(),
        ).toInt()
        return min(
            max(newRoomCount, minimumRoomCount),
            min(MAXIMUM_ROOM_COUNT, newAdultCount),
        )
    }

    /**
     * Works on a fresh list, leaving the input untouched. The result always has exactly
     * newChildCount entries.
     */
    private fun findChildAgesDueToChildrenChange(
        newChildCount: Int,
        newChildAges: List<String?>,
    ): List<String?> {
        val newChildAgesList = ArrayList(newChildAges.take(newChildCount))
        supplementChildAges(newChildCount, newChildAgesList)
        return newChildAgesList
    }

    /**
     * Reads the server configuration on every call, so the limit follows the current config.
     */
    private fun findTopGuestCountLimit(newRoomCount: Int): Int {
        return getMaxGuestsPerRoom() * newRoomCount
    }

    /**
     * Null means an age not yet chosen and counts as valid, as do the two infant sentinels and
     * whole numbers 0..17. Values such as "18", "-1" or "abc" are invalid.
     */
    private fun isChildAgeInvalid(childAge: String?): Boolean {
        return childAge != null && childAge != INFANT_LAP_AGE && childAge != INFANT_SEAT_AGE &&
                childAge.toIntOrNull()
                    ?.takeIf { it in 0..17 } == null
    }

    /**
     * Only appends nulls and never shortens the list.
     */
    private fun supplementChildAges(
        newChildCount: Int,
        newChildAges: MutableList<String?>,
    ) {
        while (newChildAges.size < newChildCount) {
            newChildAges.add(null)
        }
    }
}
