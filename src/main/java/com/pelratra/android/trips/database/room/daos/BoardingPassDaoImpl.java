/*
 * Moves boarding passes, their flight segments, per-segment trip data and cached CaltaRixResponse
 * rows between Java objects and SQLite, each operation taking a Continuation and returning Object
 * so Kotlin can call it as a suspend function. Writes use adapters built in the constructor, each
 * pairing SQL text with a bind method that copies fields into numbered placeholders, and run
 * between beginTransaction and endTransaction so a thrown exception undoes them. Reads bind
 * arguments on the caller's thread, then a Callable opens a cursor, finds columns by name, builds
 * objects, and closes the cursor and releases the pooled query in finally.
 */
package com.pelratra.android.trips.database.room.daos;

import kotlin.Unit;

import com.pelratra.android.trips.models.boardingpass.BoardingPass;
import com.pelratra.android.trips.models.boardingpass.BoardingPassSegment;
import com.pelratra.android.trips.models.boardingpass.BoardingPassTripData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over four tables: boarding_pass, boarding_pass_segment, boarding_pass_trip_data and
 * caltaRixResponses. Each single-entity write runs in its own transaction. The compound
 * operations pass the base class body to withTransaction, so all of its steps commit or roll back
 * together. The SQL text, the bind positions and the cursor column names below must all agree with
 * the table schema and with each other.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class BoardingPassDaoImpl extends BoardingPassRoomDao {
    // The one database that every adapter, shared statement and query in this class runs against.
    // It also owns the transactions that the write methods begin and end, so all of them must go
    // through this same instance for begin, mark successful and end to pair up.
    private final RoomDatabase __db;

    // Turns a BoardingPass into one INSERT OR REPLACE row and is used only by saveBoardingPass
    // here. The adapter keeps its compiled statement and reuses it, binding every placeholder
    // afresh on each insert.
    private final EntityInsertionAdapter<BoardingPass> __insertionAdapterOfBoardingPass;

    // Inserts segments. Through insertAndReturnId it also yields the rowid of the row written,
    // which saveBoardingPassSegment passes back to its caller.
    private final EntityInsertionAdapter<BoardingPassSegment> __insertionAdapterOfBoardingPassSegment;

    // Inserts trip data rows. Unlike the segment adapter, its result is not handed back, so a
    // caller that needs the generated id has to read the row again, for instance with
    // getBoardingPassTripDataFor.
    private final EntityInsertionAdapter<BoardingPassTripData> __insertionAdapterOfBoardingPassTripData;

    // Deletes one trip data row chosen only by its id. The other fields of the object passed in
    // play no part in which row goes.
    private final EntityDeletionOrUpdateAdapter<BoardingPassTripData> __deletionAdapterOfBoardingPassTripData;

    // Removes a cached CaltaRixResponse by its encodedString column. deleteCaltaRix is its only
    // caller in this class.
    private final EntityDeletionOrUpdateAdapter<CaltaRixResponse> __deletionAdapterOfCaltaRixResponse;

    // Rewrites every column of the boarding_pass row whose encodedId equals the object's
    // encodedId.
    private final EntityDeletionOrUpdateAdapter<BoardingPass> __updateAdapterOfBoardingPass;

    // Rewrites every column of the boarding_pass_segment row whose id equals the object's id. That
    // includes the id itself, which is set to the same value it is matched on.
    private final EntityDeletionOrUpdateAdapter<BoardingPassSegment> __updateAdapterOfBoardingPassSegment;

    // Rewrites the boarding_pass_trip_data row keyed by id, with the same full-row pattern as the
    // segment update.
    private final EntityDeletionOrUpdateAdapter<BoardingPassTripData> __updateAdapterOfBoardingPassTripData;

    // A parameterless statement that empties boarding_pass. Each use must pair acquire with
    // release so the compiled statement can be handed out again on the next call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBoardingPasses;

    // Only assigns the adapters and the shared statement. None of them touches the database until
    // a method below calls insert, handle or acquire, so constructing the DAO performs no database
    // work.
    public BoardingPassDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBoardingPass = new EntityInsertionAdapter<BoardingPass>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means that saving a pass whose encodedId, the key the update adapter
                // matches on, is already stored deletes the old row and inserts this one. Any
                // field left null on the new object therefore ends up null in the table rather
                // than keeping its old value. The nine column names and the nine placeholders are
                // in one order, which bind below must follow.
                return "INSERT OR REPLACE INTO `boarding_pass` (`encodedId`,`creationDateTime`,`imageData`,`mimeType`,`originalImage`,`originalBarcodeFormat`,`actualBarcodeFormat`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BoardingPass value) {
                // Placeholder numbers are 1-based and follow the column list: 1 is encodedId and 9
                // is lastName. encodedId and creationDateTime are bound without a null test,
                // unlike the six nullable text columns.
                stmt.bindString(1, value.getEncodedId());
                stmt.bindLong(2, value.getCreationDateTime());
                // Each nullable field is tested and bound as SQL NULL when absent. Because the
                // compiled statement is reused between inserts, every placeholder is bound on each
                // call in one branch or the other, so no value is carried over from the previous
                // object.
                if (value.getImageData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageData());
                }
                if (value.getMimeType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMimeType());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0. getBoardingPass
                // reads it back with != 0, so any nonzero stored value comes back as true.
                stmt.bindLong(5, value.isOriginalImage() ? 1 : 0);
                if (value.getOriginalBarcodeFormat() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginalBarcodeFormat());
                }
                if (value.getActualBarcodeFormat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getActualBarcodeFormat());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastName());
                }
            }
        };
        // Seventeen columns, so bind must fill placeholders 1 through 17 in list order. SQLite is
        // loosely typed, so a name and position that disagree would store a value in the wrong
        // column with no error raised.
        this.__insertionAdapterOfBoardingPassSegment = new EntityInsertionAdapter<BoardingPassSegment>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL. For an integer primary key, that
                // makes SQLite choose a fresh rowid, so a segment built with id 0 is inserted as a
                // new row. A nonzero id writes that exact id and, through OR REPLACE, replaces any
                // segment already holding it.
                return "INSERT OR REPLACE INTO `boarding_pass_segment` (`id`,`confirmationNumber`,`departureCityName`,`departureAirportCode`,`departureTimezoneId`,`arrivalCityName`,`arrivalAirportCode`,`airlineCode`,`airlineName`,`flightNumber`,`dateOfFlight`,`dateOfFlightTimestamp`,`seatNumber`,`tsaPrecheck`,`cabinClassName`,`boardingPassId`,`flightStatusId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BoardingPassSegment value) {
                // The id is read from a public field rather than a getter and bound as a long, so
                // an unsaved segment carries 0 here. For example, a new segment with id 0 is
                // stored under the next rowid SQLite assigns, say 42, and insertAndReturnId
                // reports 42.
                stmt.bindLong(1, value.id);
                if (value.getConfirmationNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getConfirmationNumber());
                }
                if (value.getDepartureCityName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDepartureCityName());
                }
                if (value.getDepartureAirportCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDepartureAirportCode());
                }
                if (value.getDepartureTimezoneId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDepartureTimezoneId());
                }
                if (value.getArrivalCityName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getArrivalCityName());
                }
                if (value.getArrivalAirportCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getArrivalAirportCode());
                }
                if (value.getAirlineCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAirlineCode());
                }
                if (value.getAirlineName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAirlineName());
                }
                if (value.getFlightNumber() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFlightNumber());
                }
                if (value.getDateOfFlight() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDateOfFlight());
                }
                // dateOfFlightTimestamp is a boxed Long. A null value becomes SQL NULL, and a
                // present value is unboxed and bound with bindLong.
                if (value.getDateOfFlightTimestamp() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getDateOfFlightTimestamp());
                }
                if (value.getSeatNumber() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSeatNumber());
                }
                // tsaPrecheck is a primitive boolean and so never null. It is stored as 1 or 0,
                // like originalImage on boarding_pass.
                stmt.bindLong(14, value.isTsaPrecheck() ? 1 : 0);
                if (value.getCabinClassName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCabinClassName());
                }
                // boardingPassId is the column that getBoardingPassSegments and
                // getBoardingPassSegmentsForSegment filter on. A segment saved with it null
                // matches neither lookup, because comparing NULL with = or LIKE is never true.
                if (value.getBoardingPassId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBoardingPassId());
                }
                if (value.getFlightStatusId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFlightStatusId());
                }
            }
        };
        this.__insertionAdapterOfBoardingPassTripData = new EntityInsertionAdapter<BoardingPassTripData>(__db) {
            @Override
            protected String createQuery() {
                // Same nullif rule as for segments: an id of 0 becomes NULL and a new id is
                // assigned, while a nonzero id replaces the row holding that id under OR REPLACE.
                return "INSERT OR REPLACE INTO `boarding_pass_trip_data` (`id`,`departureTimestamp`,`departureTimezoneId`,`boardingPassSegmentId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BoardingPassTripData value) {
                // Positions 1 to 4 follow the column list, not the order of the
                // BoardingPassTripData constructor, which takes the segment id second.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDepartureTimestamp());
                if (value.getDepartureTimezoneId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDepartureTimezoneId());
                }
                // boardingPassSegmentId is a primitive long, so it is always bound as a number. It
                // is the value getBoardingPassTripDataFor searches on, for example the 42 returned
                // by saveBoardingPassSegment.
                stmt.bindLong(4, value.getBoardingPassSegmentId());
            }
        };
        this.__deletionAdapterOfBoardingPassTripData = new EntityDeletionOrUpdateAdapter<BoardingPassTripData>(__db) {
            @Override
            protected String createQuery() {
                // Matches on id alone. A trip data object that still holds 0 normally finds no row
                // inserted through the adapter above, since those inserts store NULL in place of 0
                // and receive an assigned id instead.
                return "DELETE FROM `boarding_pass_trip_data` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BoardingPassTripData value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfCaltaRixResponse = new EntityDeletionOrUpdateAdapter<CaltaRixResponse>(__db) {
            @Override
            protected String createQuery() {
                // Exact match with =, unlike getCaltaRixById, which finds rows with LIKE.
                return "DELETE FROM `caltaRixResponses` WHERE `encodedString` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CaltaRixResponse value) {
                // encodedString is read from a public field and bound with bindString, with no
                // null branch, so the key is expected on every response passed to deleteCaltaRix.
                stmt.bindString(1, value.encodedString);
            }
        };
        // For positions 1 to 9 its bind method repeats the insertion adapter's line for line. When
        // a column is added, the two must change together.
        this.__updateAdapterOfBoardingPass = new EntityDeletionOrUpdateAdapter<BoardingPass>(__db) {
            @Override
            protected String createQuery() {
                // With OR ABORT, values that break a constraint make the statement throw. The
                // transaction is then never marked successful, and endTransaction rolls it back.
                // When no row has this encodedId, nothing is written and no error is raised.
                return "UPDATE OR ABORT `boarding_pass` SET `encodedId` = ?,`creationDateTime` = ?,`imageData` = ?,`mimeType` = ?,`originalImage` = ?,`originalBarcodeFormat` = ?,`actualBarcodeFormat` = ?,`firstName` = ?,`lastName` = ? WHERE `encodedId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BoardingPass value) {
                // encodedId goes into both the SET list at position 1 and the WHERE clause at
                // position 10, so an update never changes a pass's key. Giving a pass a new key
                // means saving a new row.
                stmt.bindString(1, value.getEncodedId());
                stmt.bindLong(2, value.getCreationDateTime());
                if (value.getImageData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageData());
                }
                if (value.getMimeType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMimeType());
                }
                stmt.bindLong(5, value.isOriginalImage() ? 1 : 0);
                if (value.getOriginalBarcodeFormat() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginalBarcodeFormat());
                }
                if (value.getActualBarcodeFormat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getActualBarcodeFormat());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastName());
                }
                stmt.bindString(10, value.getEncodedId());
            }
        };
        // Its bind method matches the segment insertion adapter's for positions 1 to 17 and then
        // adds the WHERE id. A column change must be made in both places.
        this.__updateAdapterOfBoardingPassSegment = new EntityDeletionOrUpdateAdapter<BoardingPassSegment>(__db) {
            @Override
            protected String createQuery() {
                // Seventeen SET placeholders plus one in WHERE make eighteen, and bind below
                // numbers them in that order. Unlike the insert there is no nullif here, so the id
                // is written exactly as bound.
                return "UPDATE OR ABORT `boarding_pass_segment` SET `id` = ?,`confirmationNumber` = ?,`departureCityName` = ?,`departureAirportCode` = ?,`departureTimezoneId` = ?,`arrivalCityName` = ?,`arrivalAirportCode` = ?,`airlineCode` = ?,`airlineName` = ?,`flightNumber` = ?,`dateOfFlight` = ?,`dateOfFlightTimestamp` = ?,`seatNumber` = ?,`tsaPrecheck` = ?,`cabinClassName` = ?,`boardingPassId` = ?,`flightStatusId` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BoardingPassSegment value) {
                // The same id goes to positions 1 and 18. With id 0 the WHERE clause looks for a
                // row with id 0, which an insert through nullif does not normally produce, so
                // updating a segment that was never saved changes nothing.
                stmt.bindLong(1, value.id);
                if (value.getConfirmationNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getConfirmationNumber());
                }
                if (value.getDepartureCityName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDepartureCityName());
                }
                if (value.getDepartureAirportCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDepartureAirportCode());
                }
                if (value.getDepartureTimezoneId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDepartureTimezoneId());
                }
                if (value.getArrivalCityName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getArrivalCityName());
                }
                if (value.getArrivalAirportCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getArrivalAirportCode());
                }
                if (value.getAirlineCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAirlineCode());
                }
                if (value.getAirlineName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAirlineName());
                }
                if (value.getFlightNumber() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFlightNumber());
                }
                if (value.getDateOfFlight() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDateOfFlight());
                }
                if (value.getDateOfFlightTimestamp() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getDateOfFlightTimestamp());
                }
                if (value.getSeatNumber() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSeatNumber());
                }
                stmt.bindLong(14, value.isTsaPrecheck() ? 1 : 0);
                if (value.getCabinClassName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCabinClassName());
                }
                if (value.getBoardingPassId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBoardingPassId());
                }
                if (value.getFlightStatusId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFlightStatusId());
                }
                stmt.bindLong(18, value.id);
            }
        };
        this.__updateAdapterOfBoardingPassTripData = new EntityDeletionOrUpdateAdapter<BoardingPassTripData>(__db) {
            @Override
            protected String createQuery() {
                // Five placeholders: four SET values, then the id for WHERE at position 5.
                return "UPDATE OR ABORT `boarding_pass_trip_data` SET `id` = ?,`departureTimestamp` = ?,`departureTimezoneId` = ?,`boardingPassSegmentId` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BoardingPassTripData value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDepartureTimestamp());
                if (value.getDepartureTimezoneId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDepartureTimezoneId());
                }
                stmt.bindLong(4, value.getBoardingPassSegmentId());
                // Binding the same id at positions 1 and 5 keeps the row's key unchanged, and an
                // id of 0 normally matches no row.
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllBoardingPasses = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every boarding_pass row is deleted. This statement names
                // only boarding_pass and deletes nothing from the segment, trip data or
                // caltaRixResponses tables directly.
                final String _query = "DELETE FROM boarding_pass";
                return _query;
            }
        };
    }

    @Override
    public Object saveBoardingPass(final BoardingPass boardingPass,
            Continuation<? super Unit> continuation) {
        // With true as its flag, CoroutinesRoom.execute runs the Callable on Room's transaction
        // executor rather than on the calling thread. It completes the continuation with the
        // Callable's result, or with its exception. Every single-entity write below uses the same
        // flag.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The order matters: begin, write, mark successful, then end in finally. If insert
                // throws, setTransactionSuccessful is skipped, endTransaction rolls the insert
                // back, and the exception reaches the caller through the continuation.
                __db.beginTransaction();
                try {
                    // insert discards the rowid. boarding_pass rows are identified by their
                    // encodedId string, which the caller already holds.
                    __insertionAdapterOfBoardingPass.insert(boardingPass);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveBoardingPassSegment(final BoardingPassSegment boardingPassSegment,
            Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Same begin, write, mark, end order as saveBoardingPass. A failed insert returns
                // no id and leaves nothing behind.
                __db.beginTransaction();
                try {
                    // insertAndReturnId yields the rowid SQLite reports for the row, boxed as
                    // Long. For an integer primary key this is the newly assigned id when the
                    // segment had id 0, or the segment's own id otherwise. Either way it is the
                    // value to put into BoardingPassTripData's boardingPassSegmentId.
                    final Long _result = __insertionAdapterOfBoardingPassSegment.insertAndReturnId(boardingPassSegment);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveBoardingPassTripData(final BoardingPassTripData boardingPassTripData,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The rowid of the new trip data row is not returned from this method. Callers
                    // get only Unit.
                    __insertionAdapterOfBoardingPassTripData.insert(boardingPassTripData);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTripData(final BoardingPassTripData boardingPassTripData,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Even a single DELETE goes through begin, mark and end, so every write follows
                // one pattern and a throw still rolls back.
                __db.beginTransaction();
                try {
                    // handle returns how many rows the DELETE removed. That count is dropped, so
                    // deleting a row that no longer exists completes normally with Unit.
                    __deletionAdapterOfBoardingPassTripData.handle(boardingPassTripData);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateBoardingPassTripData(final BoardingPassTripData boardingPassTripData,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A missing row, or an id of 0, makes the UPDATE touch zero rows and finish
                    // without error. A constraint failure throws under OR ABORT, and the
                    // transaction rolls back.
                    __updateAdapterOfBoardingPassTripData.handle(boardingPassTripData);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllBoardingPasses(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction starts and released in
                // the outer finally. That way it is returned for reuse whether the DELETE
                // succeeds, throws, or the commit fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBoardingPasses.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed, but the method
                        // does not pass it on and completes with Unit.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Each acquire must be matched by this release. While a statement is still
                    // held, a later acquire has to compile a separate one.
                    __preparedStmtOfDeleteAllBoardingPasses.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getBoardingPass(final String boardingPassId,
            Continuation<? super BoardingPass> continuation) {
        // LIKE rather than =. With no % or _ in the argument it still matches the whole value, but
        // ASCII letters compare without regard to case, and any % or _ in the argument acts as a
        // wildcard. For example, "ab12" finds a row stored as "AB12".
        final String _sql = "SELECT * FROM boarding_pass WHERE encodedId LIKE ?";
        // The pooled query is sized for exactly one argument. It goes back to the pool through
        // release in the finally below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound here, on the caller's thread, before the Callable is scheduled.
        // The Callable only runs the query as already bound.
        _statement.bindString(_argIndex, boardingPassId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a read outside any transaction, run on Room's query executor. The Callable
        // returns a BoardingPass or null, which becomes the continuation's result.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BoardingPass>() {
            @Override
            public BoardingPass call() throws Exception {
                // DBUtil.query runs the bound statement. The false flag asks for the live cursor
                // rather than a copied one, so it must be closed before the query object is
                // released.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, not by position, so the column order of SELECT *
                    // does not matter. A name missing from the result makes getColumnIndexOrThrow
                    // throw before any row is read.
                    final int _cursorIndexOfEncodedId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedId");
                    final int _cursorIndexOfCreationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDateTime");
                    final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData");
                    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
                    final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
                    final int _cursorIndexOfOriginalBarcodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "originalBarcodeFormat");
                    final int _cursorIndexOfActualBarcodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "actualBarcodeFormat");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final BoardingPass _result;
                    // Only the first row is read. With several matches, which LIKE allows, the row
                    // SQLite returns first wins, and there is no ORDER BY to fix which one that
                    // is.
                    if (_cursor.moveToFirst()) {
                        final String _tmpEncodedId;
                        // encodedId and creationDateTime are read without an isNull test, in line
                        // with how they are bound on insert without a null check.
                        _tmpEncodedId = _cursor.getString(_cursorIndexOfEncodedId);
                        final long _tmpCreationDateTime;
                        _tmpCreationDateTime = _cursor.getLong(_cursorIndexOfCreationDateTime);
                        final String _tmpImageData;
                        if (_cursor.isNull(_cursorIndexOfImageData)) {
                            _tmpImageData = null;
                        } else {
                            _tmpImageData = _cursor.getString(_cursorIndexOfImageData);
                        }
                        final String _tmpMimeType;
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        }
                        final boolean _tmpOriginalImage;
                        final int _tmp;
                        // originalImage comes back as an int, and the comparison below maps 0 to
                        // false and anything else to true, so a stored 1 or 2 both read as true.
                        _tmp = _cursor.getInt(_cursorIndexOfOriginalImage);
                        _tmpOriginalImage = _tmp != 0;
                        final String _tmpOriginalBarcodeFormat;
                        if (_cursor.isNull(_cursorIndexOfOriginalBarcodeFormat)) {
                            _tmpOriginalBarcodeFormat = null;
                        } else {
                            _tmpOriginalBarcodeFormat = _cursor.getString(_cursorIndexOfOriginalBarcodeFormat);
                        }
                        final String _tmpActualBarcodeFormat;
                        if (_cursor.isNull(_cursorIndexOfActualBarcodeFormat)) {
                            _tmpActualBarcodeFormat = null;
                        } else {
                            _tmpActualBarcodeFormat = _cursor.getString(_cursorIndexOfActualBarcodeFormat);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        // Constructor arguments follow the insert's column order, from encodedId
                        // first to lastName last.
                        _result = new BoardingPass(_tmpEncodedId,_tmpCreationDateTime,_tmpImageData,_tmpMimeType,_tmpOriginalImage,_tmpOriginalBarcodeFormat,_tmpActualBarcodeFormat,_tmpFirstName,_tmpLastName);
                    } else {
                        // No matching row gives null rather than an exception, so callers must
                        // handle a missing pass.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed first and the pooled query released second. Both steps
                    // run even if reading a column throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBoardingPassSegments(final String boardingPassId,
            Continuation<? super List<BoardingPassSegment>> continuation) {
        // LIKE again, so matching ignores ASCII case and treats % or _ in the argument as
        // wildcards. The same string passed to getBoardingPassSegmentsForSegment, which uses =,
        // can find fewer rows.
        final String _sql = "SELECT * FROM boarding_pass_segment WHERE boardingPassId LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, boardingPassId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BoardingPassSegment>>() {
            @Override
            public List<BoardingPassSegment> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The seventeen index lookups mirror the seventeen columns of the insert.
                    // Doing them once before the loop leaves each row with plain reads only.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfConfirmationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationNumber");
                    final int _cursorIndexOfDepartureCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCityName");
                    final int _cursorIndexOfDepartureAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportCode");
                    final int _cursorIndexOfDepartureTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimezoneId");
                    final int _cursorIndexOfArrivalCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCityName");
                    final int _cursorIndexOfArrivalAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportCode");
                    final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineCode");
                    final int _cursorIndexOfAirlineName = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineName");
                    final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
                    final int _cursorIndexOfDateOfFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfFlight");
                    final int _cursorIndexOfDateOfFlightTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfFlightTimestamp");
                    final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
                    final int _cursorIndexOfTsaPrecheck = CursorUtil.getColumnIndexOrThrow(_cursor, "tsaPrecheck");
                    final int _cursorIndexOfCabinClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClassName");
                    final int _cursorIndexOfBoardingPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingPassId");
                    final int _cursorIndexOfFlightStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightStatusId");
                    // The list is sized to the cursor's row count up front. An empty result gives
                    // an empty list, never null.
                    final List<BoardingPassSegment> _result = new ArrayList<BoardingPassSegment>(_cursor.getCount());
                    // A fresh cursor sits before its first row, so moveToNext visits every row
                    // starting from the first and stops when it returns false.
                    while (_cursor.moveToNext()) {
                        final BoardingPassSegment _item;
                        final long _tmpId;
                        // id is a primitive long read directly. It is the key that the segment
                        // update adapter later matches on.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpConfirmationNumber;
                        if (_cursor.isNull(_cursorIndexOfConfirmationNumber)) {
                            _tmpConfirmationNumber = null;
                        } else {
                            _tmpConfirmationNumber = _cursor.getString(_cursorIndexOfConfirmationNumber);
                        }
                        final String _tmpDepartureCityName;
                        if (_cursor.isNull(_cursorIndexOfDepartureCityName)) {
                            _tmpDepartureCityName = null;
                        } else {
                            _tmpDepartureCityName = _cursor.getString(_cursorIndexOfDepartureCityName);
                        }
                        final String _tmpDepartureAirportCode;
                        if (_cursor.isNull(_cursorIndexOfDepartureAirportCode)) {
                            _tmpDepartureAirportCode = null;
                        } else {
                            _tmpDepartureAirportCode = _cursor.getString(_cursorIndexOfDepartureAirportCode);
                        }
                        final String _tmpDepartureTimezoneId;
                        if (_cursor.isNull(_cursorIndexOfDepartureTimezoneId)) {
                            _tmpDepartureTimezoneId = null;
                        } else {
                            _tmpDepartureTimezoneId = _cursor.getString(_cursorIndexOfDepartureTimezoneId);
                        }
                        final String _tmpArrivalCityName;
                        if (_cursor.isNull(_cursorIndexOfArrivalCityName)) {
                            _tmpArrivalCityName = null;
                        } else {
                            _tmpArrivalCityName = _cursor.getString(_cursorIndexOfArrivalCityName);
                        }
                        final String _tmpArrivalAirportCode;
                        if (_cursor.isNull(_cursorIndexOfArrivalAirportCode)) {
                            _tmpArrivalAirportCode = null;
                        } else {
                            _tmpArrivalAirportCode = _cursor.getString(_cursorIndexOfArrivalAirportCode);
                        }
                        final String _tmpAirlineCode;
                        if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
                            _tmpAirlineCode = null;
                        } else {
                            _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
                        }
                        final String _tmpAirlineName;
                        if (_cursor.isNull(_cursorIndexOfAirlineName)) {
                            _tmpAirlineName = null;
                        } else {
                            _tmpAirlineName = _cursor.getString(_cursorIndexOfAirlineName);
                        }
                        final String _tmpFlightNumber;
                        if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
                            _tmpFlightNumber = null;
                        } else {
                            _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
                        }
                        final String _tmpDateOfFlight;
                        if (_cursor.isNull(_cursorIndexOfDateOfFlight)) {
                            _tmpDateOfFlight = null;
                        } else {
                            _tmpDateOfFlight = _cursor.getString(_cursorIndexOfDateOfFlight);
                        }
                        // dateOfFlightTimestamp is the one boxed numeric column in a segment, so
                        // the isNull test keeps SQL NULL as null instead of reading it as a
                        // number.
                        final Long _tmpDateOfFlightTimestamp;
                        if (_cursor.isNull(_cursorIndexOfDateOfFlightTimestamp)) {
                            _tmpDateOfFlightTimestamp = null;
                        } else {
                            _tmpDateOfFlightTimestamp = _cursor.getLong(_cursorIndexOfDateOfFlightTimestamp);
                        }
                        final String _tmpSeatNumber;
                        if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
                            _tmpSeatNumber = null;
                        } else {
                            _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
                        }
                        final boolean _tmpTsaPrecheck;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfTsaPrecheck);
                        // tsaPrecheck is restored from its stored 1 or 0 the same way
                        // originalImage is, with any nonzero value meaning true.
                        _tmpTsaPrecheck = _tmp != 0;
                        final String _tmpCabinClassName;
                        if (_cursor.isNull(_cursorIndexOfCabinClassName)) {
                            _tmpCabinClassName = null;
                        } else {
                            _tmpCabinClassName = _cursor.getString(_cursorIndexOfCabinClassName);
                        }
                        final String _tmpBoardingPassId;
                        if (_cursor.isNull(_cursorIndexOfBoardingPassId)) {
                            _tmpBoardingPassId = null;
                        } else {
                            _tmpBoardingPassId = _cursor.getString(_cursorIndexOfBoardingPassId);
                        }
                        final String _tmpFlightStatusId;
                        if (_cursor.isNull(_cursorIndexOfFlightStatusId)) {
                            _tmpFlightStatusId = null;
                        } else {
                            _tmpFlightStatusId = _cursor.getString(_cursorIndexOfFlightStatusId);
                        }
                        // The constructor takes boardingPassId second, right after id, although
                        // that column sits near the end of the table. Arguments are matched by
                        // position, so this order must follow the BoardingPassSegment constructor
                        // rather than the SQL.
                        _item = new BoardingPassSegment(_tmpId,_tmpBoardingPassId,_tmpConfirmationNumber,_tmpDepartureCityName,_tmpDepartureAirportCode,_tmpDepartureTimezoneId,_tmpArrivalCityName,_tmpArrivalAirportCode,_tmpAirlineCode,_tmpAirlineName,_tmpFlightNumber,_tmpDateOfFlight,_tmpDateOfFlightTimestamp,_tmpSeatNumber,_tmpTsaPrecheck,_tmpCabinClassName,_tmpFlightStatusId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBoardingPassForSegment(final String boardingPassId,
            final String departureAirportCode, final String arrivalAirportCode,
            Continuation<? super BoardingPass> continuation) {
        // withTransaction opens one transaction, runs the Function1 inside it, and completes the
        // outer continuation with the body's result. An exception from the body rolls the
        // transaction back.
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super BoardingPass>, Object>() {
            @Override
            public Object invoke(Continuation<? super BoardingPass> __cont) {
                // BoardingPassDaoImpl.super selects the base class version. Calling the method on
                // this instead would land back in this override and recurse without end.
                return BoardingPassDaoImpl.super.getBoardingPassForSegment(boardingPassId, departureAirportCode, arrivalAirportCode, __cont);
            }
        }, continuation);
    }

    @Override
    public Object getBoardingPassSegmentsForSegment(final String boardingPassId,
            final String departureAirportCode, final String arrivalAirportCode,
            Continuation<? super List<BoardingPassSegment>> continuation) {
        // Unlike the LIKE lookups, all three conditions use =, so the id and both airport codes
        // must match exactly, including case. For example, boardingPassId "ab12" with codes "SFO"
        // and "JFK" skips a row stored with "sfo".
        final String _sql = "SELECT * FROM boarding_pass_segment WHERE boardingPassId = ? AND departureAirportCode = ? AND arrivalAirportCode = ?";
        // Three placeholders, bound in the same order as the ? marks: pass id, departure code,
        // arrival code.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, boardingPassId);
        _argIndex = 2;
        _statement.bindString(_argIndex, departureAirportCode);
        _argIndex = 3;
        _statement.bindString(_argIndex, arrivalAirportCode);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BoardingPassSegment>>() {
            @Override
            public List<BoardingPassSegment> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfConfirmationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationNumber");
                    final int _cursorIndexOfDepartureCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCityName");
                    final int _cursorIndexOfDepartureAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportCode");
                    final int _cursorIndexOfDepartureTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimezoneId");
                    final int _cursorIndexOfArrivalCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCityName");
                    final int _cursorIndexOfArrivalAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportCode");
                    final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineCode");
                    final int _cursorIndexOfAirlineName = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineName");
                    final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
                    final int _cursorIndexOfDateOfFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfFlight");
                    final int _cursorIndexOfDateOfFlightTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfFlightTimestamp");
                    final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
                    final int _cursorIndexOfTsaPrecheck = CursorUtil.getColumnIndexOrThrow(_cursor, "tsaPrecheck");
                    final int _cursorIndexOfCabinClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClassName");
                    final int _cursorIndexOfBoardingPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingPassId");
                    final int _cursorIndexOfFlightStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightStatusId");
                    // Each matching row becomes one item, so a pass with two segments on the same
                    // airport pair yields two BoardingPassSegment objects.
                    final List<BoardingPassSegment> _result = new ArrayList<BoardingPassSegment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BoardingPassSegment _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpConfirmationNumber;
                        if (_cursor.isNull(_cursorIndexOfConfirmationNumber)) {
                            _tmpConfirmationNumber = null;
                        } else {
                            _tmpConfirmationNumber = _cursor.getString(_cursorIndexOfConfirmationNumber);
                        }
                        final String _tmpDepartureCityName;
                        if (_cursor.isNull(_cursorIndexOfDepartureCityName)) {
                            _tmpDepartureCityName = null;
                        } else {
                            _tmpDepartureCityName = _cursor.getString(_cursorIndexOfDepartureCityName);
                        }
                        final String _tmpDepartureAirportCode;
                        if (_cursor.isNull(_cursorIndexOfDepartureAirportCode)) {
                            _tmpDepartureAirportCode = null;
                        } else {
                            _tmpDepartureAirportCode = _cursor.getString(_cursorIndexOfDepartureAirportCode);
                        }
                        final String _tmpDepartureTimezoneId;
                        if (_cursor.isNull(_cursorIndexOfDepartureTimezoneId)) {
                            _tmpDepartureTimezoneId = null;
                        } else {
                            _tmpDepartureTimezoneId = _cursor.getString(_cursorIndexOfDepartureTimezoneId);
                        }
                        final String _tmpArrivalCityName;
                        if (_cursor.isNull(_cursorIndexOfArrivalCityName)) {
                            _tmpArrivalCityName = null;
                        } else {
                            _tmpArrivalCityName = _cursor.getString(_cursorIndexOfArrivalCityName);
                        }
                        final String _tmpArrivalAirportCode;
                        if (_cursor.isNull(_cursorIndexOfArrivalAirportCode)) {
                            _tmpArrivalAirportCode = null;
                        } else {
                            _tmpArrivalAirportCode = _cursor.getString(_cursorIndexOfArrivalAirportCode);
                        }
                        final String _tmpAirlineCode;
                        if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
                            _tmpAirlineCode = null;
                        } else {
                            _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
                        }
                        final String _tmpAirlineName;
                        if (_cursor.isNull(_cursorIndexOfAirlineName)) {
                            _tmpAirlineName = null;
                        } else {
                            _tmpAirlineName = _cursor.getString(_cursorIndexOfAirlineName);
                        }
                        final String _tmpFlightNumber;
                        if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
                            _tmpFlightNumber = null;
                        } else {
                            _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
                        }
                        final String _tmpDateOfFlight;
                        if (_cursor.isNull(_cursorIndexOfDateOfFlight)) {
                            _tmpDateOfFlight = null;
                        } else {
                            _tmpDateOfFlight = _cursor.getString(_cursorIndexOfDateOfFlight);
                        }
                        final Long _tmpDateOfFlightTimestamp;
                        if (_cursor.isNull(_cursorIndexOfDateOfFlightTimestamp)) {
                            _tmpDateOfFlightTimestamp = null;
                        } else {
                            _tmpDateOfFlightTimestamp = _cursor.getLong(_cursorIndexOfDateOfFlightTimestamp);
                        }
                        final String _tmpSeatNumber;
                        if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
                            _tmpSeatNumber = null;
                        } else {
                            _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
                        }
                        final boolean _tmpTsaPrecheck;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfTsaPrecheck);
                        _tmpTsaPrecheck = _tmp != 0;
                        final String _tmpCabinClassName;
                        if (_cursor.isNull(_cursorIndexOfCabinClassName)) {
                            _tmpCabinClassName = null;
                        } else {
                            _tmpCabinClassName = _cursor.getString(_cursorIndexOfCabinClassName);
                        }
                        final String _tmpBoardingPassId;
                        if (_cursor.isNull(_cursorIndexOfBoardingPassId)) {
                            _tmpBoardingPassId = null;
                        } else {
                            _tmpBoardingPassId = _cursor.getString(_cursorIndexOfBoardingPassId);
                        }
                        final String _tmpFlightStatusId;
                        if (_cursor.isNull(_cursorIndexOfFlightStatusId)) {
                            _tmpFlightStatusId = null;
                        } else {
                            _tmpFlightStatusId = _cursor.getString(_cursorIndexOfFlightStatusId);
                        }
                        // Same constructor order as in getBoardingPassSegments. Both readers must
                        // stay in step with each other and with the BoardingPassSegment
                        // constructor.
                        _item = new BoardingPassSegment(_tmpId,_tmpBoardingPassId,_tmpConfirmationNumber,_tmpDepartureCityName,_tmpDepartureAirportCode,_tmpDepartureTimezoneId,_tmpArrivalCityName,_tmpArrivalAirportCode,_tmpAirlineCode,_tmpAirlineName,_tmpFlightNumber,_tmpDateOfFlight,_tmpDateOfFlightTimestamp,_tmpSeatNumber,_tmpTsaPrecheck,_tmpCabinClassName,_tmpFlightStatusId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBoardingPassTripDataFor(final long boardingPassId,
            Continuation<? super BoardingPassTripData> continuation) {
        // Whatever long is passed as boardingPassId is compared with the boardingPassSegmentId
        // column, for example a segment id returned by saveBoardingPassSegment.
        final String _sql = "SELECT * FROM boarding_pass_trip_data WHERE boardingPassSegmentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, boardingPassId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BoardingPassTripData>() {
            @Override
            public BoardingPassTripData call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDepartureTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimestamp");
                    final int _cursorIndexOfDepartureTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimezoneId");
                    final int _cursorIndexOfBoardingPassSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingPassSegmentId");
                    final BoardingPassTripData _result;
                    // Only the first matching row is used. If several trip data rows point at one
                    // segment, there is no ORDER BY to decide which is returned, and no match
                    // gives null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpDepartureTimestamp;
                        _tmpDepartureTimestamp = _cursor.getLong(_cursorIndexOfDepartureTimestamp);
                        final String _tmpDepartureTimezoneId;
                        if (_cursor.isNull(_cursorIndexOfDepartureTimezoneId)) {
                            _tmpDepartureTimezoneId = null;
                        } else {
                            _tmpDepartureTimezoneId = _cursor.getString(_cursorIndexOfDepartureTimezoneId);
                        }
                        final long _tmpBoardingPassSegmentId;
                        _tmpBoardingPassSegmentId = _cursor.getLong(_cursorIndexOfBoardingPassSegmentId);
                        // The constructor order is id, segment id, timestamp, timezone, which
                        // differs from the insert's column order. Three of these are longs, so
                        // swapping any of them would still compile.
                        _result = new BoardingPassTripData(_tmpId,_tmpBoardingPassSegmentId,_tmpDepartureTimestamp,_tmpDepartureTimezoneId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBoardingPassWithSegments(final String boardingPassId,
            Continuation<? super BoardingPass> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super BoardingPass>, Object>() {
            @Override
            public Object invoke(Continuation<? super BoardingPass> __cont) {
                // The qualified super call runs the base implementation inside the transaction
                // opened above. The BoardingPass it produces becomes the result of the outer
                // continuation.
                return BoardingPassDaoImpl.super.getBoardingPassWithSegments(boardingPassId, __cont);
            }
        }, continuation);
    }

    @Override
    public Object getCaltaRixById(final String id,
            Continuation<? super CaltaRixResponse> continuation) {
        // LIKE here, but deleteCaltaRix matches with =. A string that differs only in ASCII
        // case finds a row here that a delete built from that same string would not remove.
        // Passing the entity read back from this method to the delete avoids that.
        final String _sql = "SELECT * FROM caltaRixResponses WHERE encodedString LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CaltaRixResponse>() {
            @Override
            public CaltaRixResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All 61 columns are looked up before the row is read, so a result lacking any
                    // one of them fails here, even for a field that would have been null.
                    final int _cursorIndexOfEncodedString = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedString");
                    final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
                    final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineCode");
                    final int _cursorIndexOfAirlineDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineDisplayName");
                    final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
                    final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
                    final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCity");
                    final int _cursorIndexOfDepartureAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportCode");
                    final int _cursorIndexOfDepartureAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportName");
                    final int _cursorIndexOfDepartureAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLatitude");
                    final int _cursorIndexOfDepartureAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLongitude");
                    final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTerminal");
                    final int _cursorIndexOfDepartureGate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGate");
                    final int _cursorIndexOfDepartureDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDelayMinutes");
                    final int _cursorIndexOfDepartureGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateDelayMinutes");
                    final int _cursorIndexOfDepartureGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateTimeType");
                    final int _cursorIndexOfDepartureRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTime");
                    final int _cursorIndexOfDepartureRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTimeType");
                    final int _cursorIndexOfDepartureRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayDelayMinutes");
                    final int _cursorIndexOfUpdatedDepatureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDepatureGateTime");
                    final int _cursorIndexOfDepartureTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeZoneId");
                    final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCity");
                    final int _cursorIndexOfArrivalAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportCode");
                    final int _cursorIndexOfArrivalAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportName");
                    final int _cursorIndexOfArrivalAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLatitude");
                    final int _cursorIndexOfArrivalAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLongitude");
                    final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTerminal");
                    final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGate");
                    final int _cursorIndexOfArrivalDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDelayMinutes");
                    final int _cursorIndexOfUpdatedArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedArrivalGateTime");
                    final int _cursorIndexOfArrivalGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateDelayMinutes");
                    final int _cursorIndexOfArrivalGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateTimeType");
                    final int _cursorIndexOfArrivalRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTime");
                    final int _cursorIndexOfArrivalRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTimeType");
                    final int _cursorIndexOfArrivalRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayDelayMinutes");
                    final int _cursorIndexOfArrivalTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTimeZoneId");
                    final int _cursorIndexOfBaggageClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "baggageClaim");
                    final int _cursorIndexOfAirplaneLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLatitude");
                    final int _cursorIndexOfAirplaneLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLongitude");
                    final int _cursorIndexOfScheduledDepartureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDepartureGateTime");
                    final int _cursorIndexOfScheduledArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledArrivalGateTime");
                    final int _cursorIndexOfEstimatedTSAWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTSAWaitTime");
                    final int _cursorIndexOfAirlineLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineLogoURL");
                    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryId");
                    final int _cursorIndexOfLocationLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLastUpdatedTime");
                    final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
                    final int _cursorIndexOfFlightHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightHistoryId");
                    final int _cursorIndexOfFlightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDuration");
                    final int _cursorIndexOfAircraftTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraftTypeName");
                    final int _cursorIndexOfDivertedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedCity");
                    final int _cursorIndexOfDivertedAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirport");
                    final int _cursorIndexOfDivertedAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportName");
                    final int _cursorIndexOfDivertedAirportCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCity");
                    final int _cursorIndexOfDivertedAirportState = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportState");
                    final int _cursorIndexOfDivertedAirportCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCountry");
                    final int _cursorIndexOfDivertedAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLatitude");
                    final int _cursorIndexOfDivertedAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLongitude");
                    final int _cursorIndexOfDivertedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneID");
                    final int _cursorIndexOfDivertedTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneOffset");
                    final CaltaRixResponse _result;
                    // As in the other single-object readers, only the first row counts and no row
                    // gives null. Under LIKE, one string can match several stored encodedString
                    // values that differ only in case.
                    if (_cursor.moveToFirst()) {
                        // CaltaRixResponse is created empty and then filled through public fields,
                        // unlike BoardingPass and segments, which are built through constructors.
                        // Each column therefore needs its own assignment here.
                        _result = new CaltaRixResponse();
                        // encodedString is read with no isNull test. It is the value
                        // deleteCaltaRix later binds, so a response read here can be passed
                        // straight to that delete.
                        _result.encodedString = _cursor.getString(_cursorIndexOfEncodedString);
                        if (_cursor.isNull(_cursorIndexOfTripId)) {
                            _result.tripId = null;
                        } else {
                            _result.tripId = _cursor.getString(_cursorIndexOfTripId);
                        }
                        if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
                            _result.airlineCode = null;
                        } else {
                            _result.airlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfAirlineDisplayName)) {
                            _result.airlineDisplayName = null;
                        } else {
                            _result.airlineDisplayName = _cursor.getString(_cursorIndexOfAirlineDisplayName);
                        }
                        if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
                            _result.flightNumber = null;
                        } else {
                            _result.flightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
                        }
                        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
                            _result.statusCode = null;
                        } else {
                            _result.statusCode = _cursor.getString(_cursorIndexOfStatusCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
                            _result.departureCity = null;
                        } else {
                            _result.departureCity = _cursor.getString(_cursorIndexOfDepartureCity);
                        }
                        if (_cursor.isNull(_cursorIndexOfDepartureAirportCode)) {
                            _result.departureAirportCode = null;
                        } else {
                            _result.departureAirportCode = _cursor.getString(_cursorIndexOfDepartureAirportCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfDepartureAirportName)) {
                            _result.departureAirportName = null;
                        } else {
                            _result.departureAirportName = _cursor.getString(_cursorIndexOfDepartureAirportName);
                        }
                        // Airport coordinates are primitive doubles read without a null test. The
                        // airplane and diverted-airport coordinates further down are nullable and
                        // are tested first.
                        _result.departureAirportLatitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLatitude);
                        _result.departureAirportLongitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLongitude);
                        if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
                            _result.departureTerminal = null;
                        } else {
                            _result.departureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
                        }
                        if (_cursor.isNull(_cursorIndexOfDepartureGate)) {
                            _result.departureGate = null;
                        } else {
                            _result.departureGate = _cursor.getString(_cursorIndexOfDepartureGate);
                        }
                        // departureDelayMinutes is a primitive int read directly. The gate and
                        // runway delay fields below are boxed and keep SQL NULL as null, and the
                        // arrival side splits the same way.
                        _result.departureDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureDelayMinutes);
                        if (_cursor.isNull(_cursorIndexOfDepartureGateDelayMinutes)) {
                            _result.departureGateDelayMinutes = null;
                        } else {
                            _result.departureGateDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureGateDelayMinutes);
                        }
                        if (_cursor.isNull(_cursorIndexOfDepartureGateTimeType)) {
                            _result.departureGateTimeType = null;
                        } else {
                            _result.departureGateTimeType = _cursor.getString(_cursorIndexOfDepartureGateTimeType);
                        }
                        // Times such as departureRunwayTime are boxed longs, so an absent time
                        // stays null rather than becoming a number.
                        if (_cursor.isNull(_cursorIndexOfDepartureRunwayTime)) {
                            _result.departureRunwayTime = null;
                        } else {
                            _result.departureRunwayTime = _cursor.getLong(_cursorIndexOfDepartureRunwayTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfDepartureRunwayTimeType)) {
                            _result.departureRunwayTimeType = null;
                        } else {
                            _result.departureRunwayTimeType = _cursor.getString(_cursorIndexOfDepartureRunwayTimeType);
                        }
                        if (_cursor.isNull(_cursorIndexOfDepartureRunwayDelayMinutes)) {
                            _result.departureRunwayDelayMinutes = null;
                        } else {
                            _result.departureRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureRunwayDelayMinutes);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedDepatureGateTime)) {
                            _result.updatedDepatureGateTime = null;
                        } else {
                            _result.updatedDepatureGateTime = _cursor.getLong(_cursorIndexOfUpdatedDepatureGateTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfDepartureTimeZoneId)) {
                            _result.departureTimeZoneId = null;
                        } else {
                            _result.departureTimeZoneId = _cursor.getString(_cursorIndexOfDepartureTimeZoneId);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
                            _result.arrivalCity = null;
                        } else {
                            _result.arrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalAirportCode)) {
                            _result.arrivalAirportCode = null;
                        } else {
                            _result.arrivalAirportCode = _cursor.getString(_cursorIndexOfArrivalAirportCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalAirportName)) {
                            _result.arrivalAirportName = null;
                        } else {
                            _result.arrivalAirportName = _cursor.getString(_cursorIndexOfArrivalAirportName);
                        }
                        // Arrival coordinates follow the same primitive-double rule as the
                        // departure ones.
                        _result.arrivalAirportLatitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLatitude);
                        _result.arrivalAirportLongitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLongitude);
                        if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
                            _result.arrivalTerminal = null;
                        } else {
                            _result.arrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
                            _result.arrivalGate = null;
                        } else {
                            _result.arrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
                        }
                        _result.arrivalDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalDelayMinutes);
                        // updatedArrivalGateTime is read before arrivalGateDelayMinutes, the
                        // reverse of the departure side. The order of reads makes no difference,
                        // because each column is found by name.
                        if (_cursor.isNull(_cursorIndexOfUpdatedArrivalGateTime)) {
                            _result.updatedArrivalGateTime = null;
                        } else {
                            _result.updatedArrivalGateTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalGateTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalGateDelayMinutes)) {
                            _result.arrivalGateDelayMinutes = null;
                        } else {
                            _result.arrivalGateDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalGateDelayMinutes);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalGateTimeType)) {
                            _result.arrivalGateTimeType = null;
                        } else {
                            _result.arrivalGateTimeType = _cursor.getString(_cursorIndexOfArrivalGateTimeType);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalRunwayTime)) {
                            _result.arrivalRunwayTime = null;
                        } else {
                            _result.arrivalRunwayTime = _cursor.getLong(_cursorIndexOfArrivalRunwayTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalRunwayTimeType)) {
                            _result.arrivalRunwayTimeType = null;
                        } else {
                            _result.arrivalRunwayTimeType = _cursor.getString(_cursorIndexOfArrivalRunwayTimeType);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalRunwayDelayMinutes)) {
                            _result.arrivalRunwayDelayMinutes = null;
                        } else {
                            _result.arrivalRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalRunwayDelayMinutes);
                        }
                        if (_cursor.isNull(_cursorIndexOfArrivalTimeZoneId)) {
                            _result.arrivalTimeZoneId = null;
                        } else {
                            _result.arrivalTimeZoneId = _cursor.getString(_cursorIndexOfArrivalTimeZoneId);
                        }
                        if (_cursor.isNull(_cursorIndexOfBaggageClaim)) {
                            _result.baggageClaim = null;
                        } else {
                            _result.baggageClaim = _cursor.getString(_cursorIndexOfBaggageClaim);
                        }
                        // The aircraft's position is a pair of nullable doubles, each tested for
                        // NULL on its own.
                        if (_cursor.isNull(_cursorIndexOfAirplaneLatitude)) {
                            _result.airplaneLatitude = null;
                        } else {
                            _result.airplaneLatitude = _cursor.getDouble(_cursorIndexOfAirplaneLatitude);
                        }
                        if (_cursor.isNull(_cursorIndexOfAirplaneLongitude)) {
                            _result.airplaneLongitude = null;
                        } else {
                            _result.airplaneLongitude = _cursor.getDouble(_cursorIndexOfAirplaneLongitude);
                        }
                        if (_cursor.isNull(_cursorIndexOfScheduledDepartureGateTime)) {
                            _result.scheduledDepartureGateTime = null;
                        } else {
                            _result.scheduledDepartureGateTime = _cursor.getLong(_cursorIndexOfScheduledDepartureGateTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfScheduledArrivalGateTime)) {
                            _result.scheduledArrivalGateTime = null;
                        } else {
                            _result.scheduledArrivalGateTime = _cursor.getLong(_cursorIndexOfScheduledArrivalGateTime);
                        }
                        // estimatedTSAWaitTime is read as text, not as a number.
                        if (_cursor.isNull(_cursorIndexOfEstimatedTSAWaitTime)) {
                            _result.estimatedTSAWaitTime = null;
                        } else {
                            _result.estimatedTSAWaitTime = _cursor.getString(_cursorIndexOfEstimatedTSAWaitTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfAirlineLogoURL)) {
                            _result.airlineLogoURL = null;
                        } else {
                            _result.airlineLogoURL = _cursor.getString(_cursorIndexOfAirlineLogoURL);
                        }
                        // altitude, speed and queryId are boxed ints, so a NULL column leaves each
                        // of them null.
                        if (_cursor.isNull(_cursorIndexOfAltitude)) {
                            _result.altitude = null;
                        } else {
                            _result.altitude = _cursor.getInt(_cursorIndexOfAltitude);
                        }
                        if (_cursor.isNull(_cursorIndexOfSpeed)) {
                            _result.speed = null;
                        } else {
                            _result.speed = _cursor.getInt(_cursorIndexOfSpeed);
                        }
                        if (_cursor.isNull(_cursorIndexOfQueryId)) {
                            _result.queryId = null;
                        } else {
                            _result.queryId = _cursor.getInt(_cursorIndexOfQueryId);
                        }
                        if (_cursor.isNull(_cursorIndexOfLocationLastUpdatedTime)) {
                            _result.locationLastUpdatedTime = null;
                        } else {
                            _result.locationLastUpdatedTime = _cursor.getLong(_cursorIndexOfLocationLastUpdatedTime);
                        }
                        // responseTimestamp, like the other time fields, is a boxed long.
                        if (_cursor.isNull(_cursorIndexOfResponseTimestamp)) {
                            _result.responseTimestamp = null;
                        } else {
                            _result.responseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
                        }
                        if (_cursor.isNull(_cursorIndexOfFlightHistoryId)) {
                            _result.flightHistoryId = null;
                        } else {
                            _result.flightHistoryId = _cursor.getString(_cursorIndexOfFlightHistoryId);
                        }
                        if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
                            _result.flightDuration = null;
                        } else {
                            _result.flightDuration = _cursor.getInt(_cursorIndexOfFlightDuration);
                        }
                        if (_cursor.isNull(_cursorIndexOfAircraftTypeName)) {
                            _result.aircraftTypeName = null;
                        } else {
                            _result.aircraftTypeName = _cursor.getString(_cursorIndexOfAircraftTypeName);
                        }
                        // The diverted group is nullable throughout. Its numeric members, the two
                        // coordinates and divertedTimezoneOffset, are boxed and tested for NULL
                        // like the text ones.
                        if (_cursor.isNull(_cursorIndexOfDivertedCity)) {
                            _result.divertedCity = null;
                        } else {
                            _result.divertedCity = _cursor.getString(_cursorIndexOfDivertedCity);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedAirport)) {
                            _result.divertedAirport = null;
                        } else {
                            _result.divertedAirport = _cursor.getString(_cursorIndexOfDivertedAirport);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedAirportName)) {
                            _result.divertedAirportName = null;
                        } else {
                            _result.divertedAirportName = _cursor.getString(_cursorIndexOfDivertedAirportName);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedAirportCity)) {
                            _result.divertedAirportCity = null;
                        } else {
                            _result.divertedAirportCity = _cursor.getString(_cursorIndexOfDivertedAirportCity);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedAirportState)) {
                            _result.divertedAirportState = null;
                        } else {
                            _result.divertedAirportState = _cursor.getString(_cursorIndexOfDivertedAirportState);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedAirportCountry)) {
                            _result.divertedAirportCountry = null;
                        } else {
                            _result.divertedAirportCountry = _cursor.getString(_cursorIndexOfDivertedAirportCountry);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedAirportLatitude)) {
                            _result.divertedAirportLatitude = null;
                        } else {
                            _result.divertedAirportLatitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLatitude);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedAirportLongitude)) {
                            _result.divertedAirportLongitude = null;
                        } else {
                            _result.divertedAirportLongitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLongitude);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedTimezoneID)) {
                            _result.divertedTimezoneID = null;
                        } else {
                            _result.divertedTimezoneID = _cursor.getString(_cursorIndexOfDivertedTimezoneID);
                        }
                        if (_cursor.isNull(_cursorIndexOfDivertedTimezoneOffset)) {
                            _result.divertedTimezoneOffset = null;
                        } else {
                            _result.divertedTimezoneOffset = _cursor.getInt(_cursorIndexOfDivertedTimezoneOffset);
                        }
                    } else {
                        // No matching encodedString gives null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCaltaRix(final CaltaRixResponse response,
            Continuation<? super Unit> continuation) {
        // A single delete in its own transaction on the transaction executor. The object is
        // matched only by encodedString, so its other fields make no difference.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The count of removed rows is dropped, so deleting a response that is already
                    // gone completes with Unit.
                    __deletionAdapterOfCaltaRixResponse.handle(response);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveBoardingPassWithContent(final BoardingPass boardingPass,
            Continuation<? super Unit> continuation) {
        // Unlike saveBoardingPass, which inserts one row, this hands the whole base body to
        // withTransaction. The rows that body writes commit together or, if any step throws, none
        // of them do.
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> __cont) {
                // The qualified super call avoids recursing into this override. The body gets the
                // transaction's own continuation.
                return BoardingPassDaoImpl.super.saveBoardingPassWithContent(boardingPass, __cont);
            }
        }, continuation);
    }

    @Override
    public Object updateBoardingPass(final BoardingPass boardingPass,
            Continuation<? super Unit> continuation) {
        // Runs the update adapter in its own transaction on the transaction executor. The update
        // adapter's rules apply when no row matches or a constraint fails.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the object and runs the UPDATE once. The affected-row count is
                    // not returned.
                    __updateAdapterOfBoardingPass.handle(boardingPass);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateBoardingPassSegment(final BoardingPassSegment boardingPassSegment,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Segments are matched by id, so the object passed in must carry the id it was
                    // saved under, for example the one saveBoardingPassSegment returned.
                    __updateAdapterOfBoardingPassSegment.handle(boardingPassSegment);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // No TypeConverter classes are needed, because every column in these queries maps straight to
    // a String, long, int, double or 0/1 flag. The list is therefore empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
