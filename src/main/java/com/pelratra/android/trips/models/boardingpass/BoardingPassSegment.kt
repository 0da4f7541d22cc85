package com.pelratra.android.trips.models.boardingpass

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import com.pelratra.android.trips.models.details.events.TransitTravelSegment

/**
 * One flight of a boarding pass (`boarding_pass_segment`). Two segments are equal when their
 * content is, whatever their row ids: the DAO matches incoming segments against stored ones so.
 */
@Entity(
    tableName = "boarding_pass_segment",
    foreignKeys = [
        ForeignKey(
            entity = BoardingPass::class,
            parentColumns = ["encodedId"],
            childColumns = ["boardingPassId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("boardingPassId")],
)
class BoardingPassSegment(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long,
    var boardingPassId: String?,
    val confirmationNumber: String?,
    val departureCityName: String?,
    val departureAirportCode: String?,
    val departureTimezoneId: String?,
    val arrivalCityName: String?,
    val arrivalAirportCode: String?,
    val airlineCode: String?,
    val airlineName: String?,
    val flightNumber: String?,
    val dateOfFlight: String?,
    val dateOfFlightTimestamp: Long?,
    val seatNumber: String?,
    val isTsaPrecheck: Boolean,
    val cabinClassName: String?,
    var flightStatusId: String?,
) {
    @Ignore
    var tripData: BoardingPassTripData? = null

    @Ignore
    var flightStatus: CaltaRixResponse? = null

    /** The departure time: the trip's own for this segment when it is known, else the flight date's. */
    val departureTimestamp: Long
        get() = tripData?.departureTimestamp ?: dateOfFlightTimestamp ?: 0L

    /**
     * True when this pass segment is the flight of the trip's travel segment: same departure and
     * arrival airports.
     */
    fun matchesTravelSegment(segment: TransitTravelSegment): Boolean =
        departureAirportCode == segment.departureAirportCode && arrivalAirportCode == segment.arrivalAirportCode

    private fun content(): List<Any?> = listOf(
        boardingPassId, confirmationNumber, departureCityName, departureAirportCode, departureTimezoneId,
        arrivalCityName, arrivalAirportCode, airlineCode, airlineName, flightNumber, dateOfFlight,
        dateOfFlightTimestamp, seatNumber, isTsaPrecheck, cabinClassName, flightStatusId,
    )

    override fun equals(other: Any?): Boolean = other is BoardingPassSegment && content() == other.content()

    override fun hashCode(): Int = content().hashCode()
}
