/*
 * Stores and loads boarding passes together with their segments, each segment's trip data and each
 * segment's linked flight-status record, on top of Room's generated queries. Reads fetch the pass
 * row, then its segment rows, then attach trip data and flight status to every segment in memory.
 * Reads can delete a flight-status record whose arrival date is old enough. Saving looks up the
 * stored pass by its encoded id first, then either inserts everything or updates matching segments
 * and inserts the rest, all inside one Room transaction.
 */
package com.pelratra.android.trips.database.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.pelratra.android.trips.models.boardingpass.BoardingPass
import com.pelratra.android.trips.models.boardingpass.BoardingPassSegment
import com.pelratra.android.trips.models.boardingpass.BoardingPassTripData
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@Dao
abstract class BoardingPassRoomDao {
    /**
     * The Transaction annotation makes Room run this query inside a database transaction.
     */
    @Transaction
    @Query("SELECT id, owner, tripId, segments FROM BoardingPass WHERE id = :boardingPassId")
    abstract suspend fun getBoardingPass(boardingPassId: String): BoardingPass?

    @Insert
    abstract suspend fun saveBoardingPass(boardingPass: BoardingPass)

    @Update
    abstract suspend fun updateBoardingPass(boardingPass: BoardingPass)

    @Insert
    abstract suspend fun saveBoardingPassSegment(segment: BoardingPassSegment): Long

    @Update
    abstract suspend fun updateBoardingPassSegment(segment: BoardingPassSegment)

    /**
     * The join means only segments whose pass row still exists are returned; the unused-columns
     * rewrite lets Room drop columns the result type does not read.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query(
        """
        SELECT 
        BoardingPassSegment.id as id, 
        BoardingPassSegment.boardingPassId as boardingPassId, 
        BoardingPassSegment.startAirportCode as startAirportCode, 
        BoardingPassSegment.endAirportCode as endAirportCode, 
        BoardingPassSegment.columnData as columnData, 
        BoardingPassSegment.boardingPassScan as boardingPassScan, 
        BoardingPassSegment.flightStatusId as flightStatusId
        FROM BoardingPassSegment 
        INNER JOIN BoardingPass ON BoardingPass.id= BoardingPassSegment.boardingPassId
        WHERE BoardingPass.id = :boardingPassId
        """
    )
    /**
     * Returns the bare segment rows; tripData and flightStatus are left unset until
     * addTripsDataAndFlightsTrackers fills them.
     */
    abstract suspend fun getBoardingPassSegments(boardingPassId: String): List<BoardingPassSegment>

    @RewriteQueriesToDropUnusedColumns
    @Query(
        """
        SELECT 
        BoardingPassSegment.id as id, 
        BoardingPassSegment.boardingPassId as boardingPassId, 
        BoardingPassSegment.startAirportCode as startAirportCode, 
        BoardingPassSegment.endAirportCode as endAirportCode, 
        BoardingPassSegment.columnData as columnData, 
        BoardingPassSegment.boardingPassScan as boardingPassScan, 
        BoardingPassSegment.flightStatusId as flightStatusId
        FROM BoardingPassSegment 
        INNER JOIN BoardingPass ON BoardingPass.id= BoardingPassSegment.boardingPassId 
        WHERE BoardingPass.id = :boardingPassId AND BoardingPassSegment.startAirportCode = :departureAirportCode AND BoardingPassSegment.endAirportCode = :arrivalAirportCode
        """
    )
    /**
     * Narrows segments of one pass to an exact departure and arrival code pair; an empty list when
     * nothing matches.
     */
    abstract suspend fun getBoardingPassSegmentsForSegment(
        boardingPassId: String,
        departureAirportCode: String,
        arrivalAirportCode: String
    ): List<BoardingPassSegment>

    @Insert
    abstract suspend fun saveBoardingPassTripData(tripData: BoardingPassTripData)

    @Update
    abstract suspend fun updateBoardingPassTripData(tripData: BoardingPassTripData)

    @Delete
    abstract suspend fun deleteTripData(tripDate: BoardingPassTripData)

    /**
     * The result is nullable, so a segment without trip data yields null.
     */
    @Query("SELECT id, boardingPassSegmentId, gate, terminal, batteryStatus, isSmartUpgradeButtonDisabled, priorityRecord, priorityUntilDateTime FROM BoardingPassTripData WHERE boardingPassSegmentId = :segmentId")
    abstract suspend fun getBoardingPassTripDataFor(segmentId: Long): BoardingPassTripData?

    @Query("SELECT * FROM CaltaRixResponse WHERE id = :id")
    abstract suspend fun getCaltaRixById(id: String): CaltaRixResponse?

    @Delete
    abstract suspend fun deleteCaltaRix(flight: CaltaRixResponse)

    @Query("DELETE FROM BoardingPass")
    abstract suspend fun deleteAllBoardingPasses()

    // Deletes the tracker once its scheduled arrival lies at least three days in the past.
    private suspend fun deleteOutdatedCaltaRix(flight: CaltaRixResponse): CaltaRixResponse? {
        val scheduledArrivalGateLocalDate = flight.scheduledArrivalGateLocalDate
        val localDateNow = LocalDate.now()

        // Worked example: arrival on the 1st and today the 4th gives 3 days, so the record is
        // deleted and null returned; today the 3rd gives 2 days and the record is kept; a future
        // arrival gives a negative count and is kept.
        return if (ChronoUnit.DAYS.between(scheduledArrivalGateLocalDate, localDateNow) >= 3) {
            if (localDateNow.isAfter(scheduledArrivalGateLocalDate)) {
                deleteCaltaRix(flight)
                null
            } else flight
        } else flight
    }

    private suspend fun getCaltaRixClearingOutdated(id: String): CaltaRixResponse? {
        // A missing id yields null without any delete; an outdated record is removed as a side
        // effect of reading it.
        return getCaltaRixById(id)?.let { deleteOutdatedCaltaRix(it) }
    }

    private suspend fun getCaltaRixForBoardingPassSegment(boardingPassSegment: BoardingPassSegment) {
        val flightStatusId = boardingPassSegment.flightStatusId
        // A null or empty flight status id leaves flightStatus untouched rather than clearing it.
        if (!flightStatusId.isNullOrEmpty()) {
            boardingPassSegment.flightStatus = getCaltaRixClearingOutdated(flightStatusId)
        }
    }

    private suspend fun getTripDataForBoardingPassSegment(boardingPassSegment: BoardingPassSegment) {
        boardingPassSegment.tripData = getBoardingPassTripDataFor(boardingPassSegment.id)
    }

    private suspend fun addTripsDataAndFlightsTrackers(segments: List<BoardingPassSegment>) {
        // Issues one trip-data query and at most one flight-status query per segment, mutating
        // each segment in place.
        segments.forEach {
            getTripDataForBoardingPassSegment(it)
            getCaltaRixForBoardingPassSegment(it)
        }
    }

    private suspend fun getCompleteBoardingPassSegments(boardingPassId: String): List<BoardingPassSegment> {
        return getBoardingPassSegments(boardingPassId)
            .apply { addTripsDataAndFlightsTrackers(this) }
    }

    private suspend fun getBoardingPassSegmentsForSegmentInternal(
        boardingPassId: String,
        departureAirportCode: String,
        arrivalAirportCode: String
    ): List<BoardingPassSegment> {
        val boardingPassSegmentsForSegment = getBoardingPassSegmentsForSegment(
            boardingPassId,
            departureAirportCode,
            arrivalAirportCode
        ).apply { addTripsDataAndFlightsTrackers(this) }
        // If no segment matches the airport pair, every segment of the pass is returned instead,
        // so callers never get an empty list while the pass has segments.
        return boardingPassSegmentsForSegment
            .ifEmpty {
                getBoardingPassSegments(boardingPassId)
                    .apply { addTripsDataAndFlightsTrackers(this) }
            }
    }

    @Transaction
    open suspend fun getBoardingPassWithSegments(boardingPassId: String): BoardingPass? {
        // Returns null when no pass row exists; otherwise segments is replaced with the fully
        // populated list.
        return getBoardingPass(boardingPassId)?.apply {
            this.segments = getCompleteBoardingPassSegments(boardingPassId)
        }
    }

    private suspend fun saveBoardingPassSegmentTripData(
        tripData: BoardingPassTripData?,
        segmentId: Long
    ) {
        // The trip data's foreign key is set to the freshly inserted segment id before insertion;
        // null trip data is skipped.
        tripData?.boardingPassSegmentId = segmentId
        tripData?.let { saveBoardingPassTripData(it) }
    }

    private suspend fun updateBoardingPassSegmentTripData(
        tripData: BoardingPassTripData?,
        segmentId: Long
    ) {
        // Three cases: a stored row with new data is updated; a stored row with null new data is
        // deleted; no stored row with new data is inserted.
        getBoardingPassTripDataFor(segmentId)
            ?.apply {
                tripData?.boardingPassSegmentId = segmentId
                tripData?.let { updateBoardingPassTripData(it) } ?: deleteTripData(this)
            } ?: tripData?.let {
            tripData.boardingPassSegmentId = segmentId
            saveBoardingPassTripData(it)
        }
    }

    private suspend fun saveBoardingPassesSegment(
        segments: List<BoardingPassSegment>,
        encodedId: String
    ) = segments
        .forEach {
            // Every segment is tied to the pass's encoded id before insert, and the row id Room
            // returns from the insert becomes the trip data's segment id.
            it.boardingPassId = encodedId
            val segmentId = saveBoardingPassSegment(it)
            saveBoardingPassSegmentTripData(it.tripData, segmentId)
        }

    @Transaction
    open suspend fun getBoardingPassForSegment(
        boardingPassId: String,
        departureAirportCode: String,
        arrivalAirportCode: String
    ): BoardingPass? {
        // No pass row means null, without querying segments.
        val boardingPass = getBoardingPass(boardingPassId) ?: return null
        return boardingPass.apply {
            segments = getBoardingPassSegmentsForSegmentInternal(
                boardingPassId,
                departureAirportCode,
                arrivalAirportCode
            )
        }
    }

    private suspend fun saveBoardingPass(boardingPass: BoardingPass, encodedId: String) {
        saveBoardingPass(boardingPass)
        val segments = boardingPass.segments
        // A pass with null or empty segments is stored alone.
        if (!segments.isNullOrEmpty()) {
            saveBoardingPassesSegment(segments, encodedId)
        }
    }

    private suspend fun updateBoardingPassesSegment(
        segments: List<BoardingPassSegment>,
        encodedId: String,
        cachedSegments: List<BoardingPassSegment>?
    ) = segments.forEach {
        it.boardingPassId = encodedId
        // Matching against the stored segments relies on BoardingPassSegment equality; no match
        // gives -1 and the segment is inserted as new.
        val indexOfIt = cachedSegments?.indexOf(it) ?: -1
        if (indexOfIt >= 0) {
            // The incoming segment takes the stored row's id so the update hits that row and its
            // trip data.
            val segmentId = cachedSegments?.get(indexOfIt)?.id ?: -1
            it.id = segmentId
            updateBoardingPassSegment(it)
            updateBoardingPassSegmentTripData(it.tripData, segmentId)
        } else {
            val segmentId = saveBoardingPassSegment(it)
            saveBoardingPassSegmentTripData(it.tripData, segmentId)
        }
    }

    private suspend fun updateBoardingPass(
        boardingPass: BoardingPass,
        encodedId: String,
        cachedBoardingPass: BoardingPass
    ) {
        updateBoardingPass(boardingPass)
        val segments = boardingPass.segments
        // Null or empty incoming segments leave the stored segments unchanged; stored segments
        // missing from a non-empty incoming list are also kept, since nothing here deletes them.
        if (!segments.isNullOrEmpty()) {
            val cachedSegments = cachedBoardingPass.segments
            // Without stored segments there is nothing to match, so all incoming segments are
            // inserted.
            if (!cachedSegments.isNullOrEmpty()) {
                updateBoardingPassesSegment(segments, encodedId, cachedSegments)
            } else {
                saveBoardingPassesSegment(segments, encodedId)
            }
        }
    }

    @Transaction
    open suspend fun saveBoardingPassWithContent(boardingPass: BoardingPass) {
        val encodedId = boardingPass.encodedId
        // The lookup loads the full cached pass, so it can also delete outdated flight-status
        // records during a save.
        val cachedBoardingPass = getBoardingPassWithSegments(encodedId)
        if (cachedBoardingPass != null) {
            updateBoardingPass(boardingPass, encodedId, cachedBoardingPass)
        } else {
            saveBoardingPass(boardingPass, encodedId)
        }
    }
}
