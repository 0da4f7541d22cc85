/*
 * Backs the trips database with concrete SQLite work: it builds the open helper whose delegate
 * creates, drops and checks fifteen data tables, registers the same tables with the invalidation
 * tracker, empties them in clearAllTables, and hands out six data-access objects. Room's base
 * class calls createOpenHelper and createInvalidationTracker during setup. When the database
 * opens, the delegate's onOpen stores the connection, turns on foreign keys and starts
 * invalidation tracking before user callbacks run. The fifteen names recur in the create, drop,
 * clear, tracker and validation lists, so a table added to one list must be added to all five.
 */
package com.pelratra.android.trips.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelratra.android.trips.database.room.daos.BoardingPassDaoImpl;
import com.pelratra.android.trips.database.room.daos.BoardingPassRoomDao;
import com.pelratra.android.trips.database.room.daos.BookingReceiptDaoImpl;
import com.pelratra.android.trips.database.room.daos.BookingReceiptRoomDao;
import com.pelratra.android.trips.database.room.daos.ConnectYourInboxChallengeDao;
import com.pelratra.android.trips.database.room.daos.ConnectYourInboxChallengeDaoImpl;
import com.pelratra.android.trips.database.room.daos.CaltaRixDao;
import com.pelratra.android.trips.database.room.daos.CaltaRixDaoImpl;
import com.pelratra.android.trips.database.room.daos.TripDaoImpl;
import com.pelratra.android.trips.database.room.daos.TripDetailsRoomDao;
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao;
import com.pelratra.android.trips.database.room.daos.TripsDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of TripsRoomDatabase. It holds no state of its own beyond the six DAO fields
 * below. Everything else it touches, such as mDatabase and mCallbacks, comes from the RoomDatabase
 * base class and is shared with the open-helper delegate built in createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripsRoomDatabase_Impl extends TripsRoomDatabase {
    // Cached boarding-pass DAO, null until boardingPassRoomDao() first runs. It is volatile so
    // that a thread reading it outside the lock sees a fully constructed object and never a
    // half-initialised one.
    private volatile BoardingPassRoomDao _boardingPassRoomDao;

    // Cached booking-receipt DAO. It follows the same lazy, volatile pattern as the other five
    // fields and is written only inside the synchronized block of bookingReceiptRoomDao().
    private volatile BookingReceiptRoomDao _bookingReceiptsRoomDao;

    // Cached inbox-challenge DAO, filled on the first call to connectYourInboxChallengeDao(). It
    // holds a ConnectYourInboxChallengeDaoImpl typed as the interface.
    private volatile ConnectYourInboxChallengeDao _connectYourInboxChallengeDaoImpl;

    // Cached CaltaRixDao instance, filled on the first call to caltaRixDao().
    private volatile CaltaRixDao _caltaRixRoomDao;

    // Cached trip-details DAO. The accessor fills it with a TripDaoImpl, which matches the
    // TripDetailsRoomDao entry in getRequiredTypeConverters.
    private volatile TripDetailsRoomDao _tripDetailsRoomDao;

    // Cached trip-summary DAO. The accessor fills it with a TripsDaoImpl, the class registered for
    // TripSummaryRoomDao in getRequiredTypeConverters.
    private volatile TripSummaryRoomDao _tripSummaryRoomDao;

    @Override
    public BoardingPassRoomDao boardingPassRoomDao() {
        // Fast path: once the DAO exists, callers read the volatile field and return without
        // taking the lock.
        if (this._boardingPassRoomDao != null) {
            return this._boardingPassRoomDao;
        } else {
            // All six accessors lock on this same object. Two threads creating different DAOs for
            // the first time therefore wait on each other briefly, but never deadlock, because
            // nothing else is locked inside.
            synchronized(this) {
                // Second check inside the lock. Without it, two threads that both saw null above
                // would each build a DAO, and one caller would keep an instance that is not the
                // cached one.
                if(this._boardingPassRoomDao == null) {
                    // The DAO receives this database instance, so every query it runs goes through
                    // this object's open helper and invalidation tracker.
                    this._boardingPassRoomDao = new BoardingPassDaoImpl(this);
                }
                return this._boardingPassRoomDao;
            }
        }
    }

    // Same double-checked creation as boardingPassRoomDao, here producing a single
    // BookingReceiptDaoImpl per database instance.
    @Override
    public BookingReceiptRoomDao bookingReceiptRoomDao() {
        if (this._bookingReceiptsRoomDao != null) {
            return this._bookingReceiptsRoomDao;
        } else {
            synchronized(this) {
                if(this._bookingReceiptsRoomDao == null) {
                    this._bookingReceiptsRoomDao = new BookingReceiptDaoImpl(this);
                }
                return this._bookingReceiptsRoomDao;
            }
        }
    }

    // Empties all fifteen data tables in one transaction while keeping their schema. Afterwards it
    // checkpoints the write-ahead log and, when no transaction is still open, compacts the file.
    // Row deletions go through SQL, so observers registered with the invalidation tracker for
    // these tables are notified as for any other write.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built. The deletes, checkpoint and VACUUM can take long enough to block the
        // UI.
        super.assertNotMainThread();
        // Asks the base class's open helper for a writable connection, opening the database if
        // needed. That open runs the delegate's onOpen below, so foreign keys are already on here.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction starts through RoomDatabase rather than on _db directly. This keeps
            // Room's own transaction handling, including invalidation-tracker syncing, in step
            // with the statements that follow.
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Same table order as the tracker and drop lists. A table added to the schema but not
            // listed here would keep its rows after a clear.
            _db.execSQL("DELETE FROM `caltaRixResponses`");
            _db.execSQL("DELETE FROM `trips_summaries_table`");
            // Because of the ON DELETE CASCADE keys, this delete already removes the matching rows
            // in the shares, days, event-details, notes and details-display-message tables.
            // Removing days in turn removes their event fragments. The later explicit deletes
            // clear what remains, such as child rows whose nullable tripDetailsId is null.
            _db.execSQL("DELETE FROM `trips_details_table`");
            _db.execSQL("DELETE FROM `trips_shares_table`");
            _db.execSQL("DELETE FROM `trips_days_table`");
            _db.execSQL("DELETE FROM `trips_events_fragments_table`");
            _db.execSQL("DELETE FROM `trips_events_details_table`");
            // Cascades to boarding_pass_segment, and from there to boarding_pass_trip_data. The
            // next two deletes then catch segments with a null boardingPassId.
            _db.execSQL("DELETE FROM `boarding_pass`");
            _db.execSQL("DELETE FROM `boarding_pass_segment`");
            _db.execSQL("DELETE FROM `boarding_pass_trip_data`");
            _db.execSQL("DELETE FROM `booking_receipts`");
            _db.execSQL("DELETE FROM `trips_notes_table`");
            _db.execSQL("DELETE FROM `trips_details_display_messages_table`");
            _db.execSQL("DELETE FROM `trips_general_display_messages_table`");
            _db.execSQL("DELETE FROM `trips_connect_your_inbox_challenge`");
            // Marks the transaction for commit. If any execSQL above throws, this line is skipped
            // and endTransaction rolls everything back, leaving every table as it was.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. It commits or rolls back depending on whether
            // setTransactionSuccessful was reached, and an exception from the try block still
            // propagates after this finally block finishes.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If clearAllTables was called while an
            // outer transaction was open, endTransaction above only closed the inner level, so
            // this check skips VACUUM instead of letting it fail.
            if (!_db.inTransaction()) {
                // Rebuilds the database file so pages freed by the deletes are given back to the
                // file system. AUTOINCREMENT counters kept in sqlite_sequence are not reset by
                // DELETE, so new ids keep rising after a clear.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ConnectYourInboxChallengeDao connectYourInboxChallengeDao() {
        if (this._connectYourInboxChallengeDaoImpl != null) {
            return this._connectYourInboxChallengeDaoImpl;
        } else {
            synchronized(this) {
                if(this._connectYourInboxChallengeDaoImpl == null) {
                    this._connectYourInboxChallengeDaoImpl = new ConnectYourInboxChallengeDaoImpl(this);
                }
                return this._connectYourInboxChallengeDaoImpl;
            }
        }
    }

    // Builds the tracker that tells observers which tables changed. Its table list must name every
    // table that queries may watch; a table missing here would change without notifying anyone.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty map: no table here is an FTS table, so no shadow table needs to stand in for
        // another in change tracking.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty map: the schema defines no views, so no view name has to be expanded into the
        // tables behind it.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The same fifteen names, in the same order, used by createAllTables, dropAllTables and
        // clearAllTables. The room_master_table bookkeeping table is deliberately not tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "caltaRixResponses","trips_summaries_table","trips_details_table","trips_shares_table","trips_days_table","trips_events_fragments_table","trips_events_details_table","boarding_pass","boarding_pass_segment","boarding_pass_trip_data","booking_receipts","trips_notes_table","trips_details_display_messages_table","trips_general_display_messages_table","trips_connect_your_inbox_challenge");
    }

    // Builds the SQLite open helper used for every connection. A RoomOpenHelper wraps the delegate
    // below and decides, on open, whether to create, migrate, destroy and rebuild, or only
    // validate the schema.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The integer passed to the delegate is the schema version. RoomOpenHelper compares it
        // with the version stored in the database file to choose between onCreate, the migration
        // path and plain validation.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Flight-status rows are keyed by the TEXT column encodedString. Airport
                // coordinates and delay minutes are NOT NULL, while gate, runway,
                // airplane-position and diversion fields may be null. onValidateSchema must
                // describe exactly these columns, with matching types and nullability.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `caltaRixResponses` (`encodedString` TEXT NOT NULL, `tripId` TEXT, `airlineCode` TEXT, `airlineDisplayName` TEXT, `flightNumber` TEXT, `statusCode` TEXT, `departureCity` TEXT, `departureAirportCode` TEXT, `departureAirportName` TEXT, `departureAirportLatitude` REAL NOT NULL, `departureAirportLongitude` REAL NOT NULL, `departureTerminal` TEXT, `departureGate` TEXT, `departureDelayMinutes` INTEGER NOT NULL, `departureGateDelayMinutes` INTEGER, `departureGateTimeType` TEXT, `departureRunwayTime` INTEGER, `departureRunwayTimeType` TEXT, `departureRunwayDelayMinutes` INTEGER, `updatedDepatureGateTime` INTEGER, `departureTimeZoneId` TEXT, `arrivalCity` TEXT, `arrivalAirportCode` TEXT, `arrivalAirportName` TEXT, `arrivalAirportLatitude` REAL NOT NULL, `arrivalAirportLongitude` REAL NOT NULL, `arrivalTerminal` TEXT, `arrivalGate` TEXT, `arrivalDelayMinutes` INTEGER NOT NULL, `updatedArrivalGateTime` INTEGER, `arrivalGateDelayMinutes` INTEGER, `arrivalGateTimeType` TEXT, `arrivalRunwayTime` INTEGER, `arrivalRunwayTimeType` TEXT, `arrivalRunwayDelayMinutes` INTEGER, `arrivalTimeZoneId` TEXT, `baggageClaim` TEXT, `airplaneLatitude` REAL, `airplaneLongitude` REAL, `scheduledDepartureGateTime` INTEGER, `scheduledArrivalGateTime` INTEGER, `estimatedTSAWaitTime` TEXT, `airlineLogoURL` TEXT, `altitude` INTEGER, `speed` INTEGER, `queryId` INTEGER, `locationLastUpdatedTime` INTEGER, `responseTimestamp` INTEGER, `flightHistoryId` TEXT, `flightDuration` INTEGER, `aircraftTypeName` TEXT, `divertedCity` TEXT, `divertedAirport` TEXT, `divertedAirportName` TEXT, `divertedAirportCity` TEXT, `divertedAirportState` TEXT, `divertedAirportCountry` TEXT, `divertedAirportLatitude` REAL, `divertedAirportLongitude` REAL, `divertedTimezoneID` TEXT, `divertedTimezoneOffset` INTEGER, PRIMARY KEY(`encodedString`))");
                // Trip summaries are keyed by encodedTripId and have no foreign key. Deleting a
                // row from trips_details_table therefore never removes the summary with the same
                // id; the two tables are kept apart.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_summaries_table` (`fullTripId` TEXT, `encodedTripId` TEXT NOT NULL, `tripHash` TEXT, `modificationTimestamp` INTEGER NOT NULL, `ctid` TEXT, `destinationId` TEXT, `destinationName` TEXT, `tripName` TEXT, `startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `editor` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `encodedOwnerUid` TEXT, `sharedName` TEXT, `sharingString` TEXT, `shareUrl` TEXT, `majorTypes` TEXT, `upcoming` INTEGER NOT NULL, `destinationImageUrl` TEXT, `destinationImagePath` TEXT, `ownerProfilePicUrl` TEXT, `business` INTEGER NOT NULL, `cartItemCount` INTEGER NOT NULL, `approvalSummary` TEXT, `localizedWarningMessage` TEXT, `wishlist` INTEGER NOT NULL, `destinationLat` REAL, `destinationLon` REAL, PRIMARY KEY(`encodedTripId`))");
                // Parent table for five child tables, all of which point at encodedTripId. Because
                // those keys are ON UPDATE CASCADE, changing a trip's encodedTripId rewrites
                // tripDetailsId in every child row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_details_table` (`encodedTripId` TEXT NOT NULL, `fullTripId` TEXT, `tripName` TEXT, `destination` TEXT, `destinationId` TEXT, `destinationImageUrl` TEXT, `destinationLat` REAL, `destinationLon` REAL, `notes` TEXT, `shareUrl` TEXT, `upcoming` INTEGER NOT NULL, `startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `modificationTimestamp` INTEGER NOT NULL, `focusTripEventId` INTEGER NOT NULL, `focusLegnum` INTEGER NOT NULL, `focusSegnum` INTEGER NOT NULL, `permissions` TEXT, `userNotificationPreferences` TEXT, `publicAccess` INTEGER NOT NULL, `isBusiness` INTEGER NOT NULL, `cartCheckoutPath` TEXT, PRIMARY KEY(`encodedTripId`))");
                // The AUTOINCREMENT id means SQLite never reuses a deleted share's id.
                // tripDetailsId is nullable, so a share may exist without a parent trip, and such
                // a row is untouched by cascades.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_shares_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripDetailsId` TEXT, `editor` INTEGER NOT NULL, `accountConfirmed` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `currentUser` INTEGER NOT NULL, `displayName` TEXT, `encodedUid` TEXT, `emailAddress` TEXT, `avatarUrl` TEXT, FOREIGN KEY(`tripDetailsId`) REFERENCES `trips_details_table`(`encodedTripId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // SQLite does not index child key columns on its own. Without this index, every
                // delete or key update in trips_details_table would scan trips_shares_table to
                // find rows to cascade. Validation also expects the index under exactly this name.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trips_shares_table_tripDetailsId` ON `trips_shares_table` (`tripDetailsId`)");
                // Days use a TEXT primary key that callers supply. This makes them the parent of
                // event fragments, which reference trips_days_table.id rather than the trip
                // directly.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_days_table` (`id` TEXT NOT NULL, `tripDetailsId` TEXT, `dateTimestamp` INTEGER NOT NULL, `cityName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`tripDetailsId`) REFERENCES `trips_details_table`(`encodedTripId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trips_days_table_tripDetailsId` ON `trips_days_table` (`tripDetailsId`)");
                // Event fragments hang off a day, not off the trip. Deleting a trip removes its
                // days, and each removed day removes its fragments: a two-step cascade from
                // trips_details_table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_events_fragments_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripEventId` INTEGER NOT NULL, `tripDayId` TEXT, `legnum` INTEGER NOT NULL, `segnum` INTEGER NOT NULL, `timeZoneId` TEXT, `fragmentTimestamp` INTEGER NOT NULL, `searchTimestamp` INTEGER NOT NULL, `type` TEXT, `subtype` TEXT, `savedGroupEventIds` TEXT, FOREIGN KEY(`tripDayId`) REFERENCES `trips_days_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trips_events_fragments_table_tripDayId` ON `trips_events_fragments_table` (`tripDayId`)");
                // Unlike shares and days, tripDetailsId here is NOT NULL, so every event-details
                // row must belong to an existing trip once foreign keys are enforced.
                // eventDetailsJson holds the details as a single text value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_events_details_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripDetailsId` TEXT NOT NULL, `eventDetailsJson` TEXT NOT NULL, `tripEventId` TEXT NOT NULL, FOREIGN KEY(`tripDetailsId`) REFERENCES `trips_details_table`(`encodedTripId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trips_events_details_table_tripDetailsId` ON `trips_events_details_table` (`tripDetailsId`)");
                // Boarding passes are keyed by encodedId and reference nothing. They form a
                // separate tree, boarding_pass to segment to trip data, with no link to the trips
                // tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_pass` (`encodedId` TEXT NOT NULL, `creationDateTime` INTEGER NOT NULL, `imageData` TEXT, `mimeType` TEXT, `originalImage` INTEGER NOT NULL, `originalBarcodeFormat` TEXT, `actualBarcodeFormat` TEXT, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`encodedId`))");
                // Each segment may point at a boarding pass through a nullable boardingPassId.
                // tsaPrecheck is a NOT NULL integer, so the mapped field must always carry a
                // value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_pass_segment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `confirmationNumber` TEXT, `departureCityName` TEXT, `departureAirportCode` TEXT, `departureTimezoneId` TEXT, `arrivalCityName` TEXT, `arrivalAirportCode` TEXT, `airlineCode` TEXT, `airlineName` TEXT, `flightNumber` TEXT, `dateOfFlight` TEXT, `dateOfFlightTimestamp` INTEGER, `seatNumber` TEXT, `tsaPrecheck` INTEGER NOT NULL, `cabinClassName` TEXT, `boardingPassId` TEXT, `flightStatusId` TEXT, FOREIGN KEY(`boardingPassId`) REFERENCES `boarding_pass`(`encodedId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_boarding_pass_segment_boardingPassId` ON `boarding_pass_segment` (`boardingPassId`)");
                // boardingPassSegmentId is NOT NULL and refers to the integer id of
                // boarding_pass_segment. Deleting a segment therefore deletes its trip-data rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_pass_trip_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departureTimestamp` INTEGER NOT NULL, `departureTimezoneId` TEXT, `boardingPassSegmentId` INTEGER NOT NULL, FOREIGN KEY(`boardingPassSegmentId`) REFERENCES `boarding_pass_segment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_boarding_pass_trip_data_boardingPassSegmentId` ON `boarding_pass_trip_data` (`boardingPassSegmentId`)");
                // eventId is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the caller's
                // own event id. Inserting a second receipt with the same eventId hits the
                // primary-key constraint unless the DAO's conflict strategy says otherwise.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_receipts` (`eventId` INTEGER NOT NULL, `metadata` TEXT, PRIMARY KEY(`eventId`))");
                // Notes are keyed by a TEXT id and must belong to a trip, since tripDetailsId is
                // NOT NULL. noteJson stores the note as text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_notes_table` (`id` TEXT NOT NULL, `tripDetailsId` TEXT NOT NULL, `noteJson` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tripDetailsId`) REFERENCES `trips_details_table`(`encodedTripId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trips_notes_table_tripDetailsId` ON `trips_notes_table` (`tripDetailsId`)");
                // Display messages tied to one trip. tripDetailsId is nullable, and the id column
                // comes last in the column list, which has no effect on lookups or validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_details_display_messages_table` (`localizedHeaderText` TEXT, `localizedText` TEXT, `localizedLinkText` TEXT, `linkUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripDetailsId` TEXT, FOREIGN KEY(`tripDetailsId`) REFERENCES `trips_details_table`(`encodedTripId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trips_details_display_messages_table_tripDetailsId` ON `trips_details_display_messages_table` (`tripDetailsId`)");
                // Same message columns as the table above but with no trip link, so these rows
                // survive any trip deletion and are removed only by an explicit delete or
                // clearAllTables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_general_display_messages_table` (`localizedHeaderText` TEXT, `localizedText` TEXT, `localizedLinkText` TEXT, `linkUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Only error_name may be null; platform, timeout and status are all required for
                // every challenge row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_connect_your_inbox_challenge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform` TEXT NOT NULL, `timeout` INTEGER NOT NULL, `status` TEXT NOT NULL, `error_name` TEXT)");
                // Bookkeeping table Room reads on open to confirm that the file matches this
                // schema. It is not part of the fifteen tracked tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at the fixed id. The identity_hash value
                // must equal the first hash string passed to RoomOpenHelper below, or a later open
                // will reject the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b7988fceed11e5680557299e0e1eb3f')");
            }

            // Used when a migration path is missing and destructive migration is allowed. Every
            // table is dropped, then callbacks are told, and RoomOpenHelper recreates the schema
            // through createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping a parent before its children is accepted because SQLite resolves
                // foreign-key targets by name only when rows are written. IF EXISTS keeps the drop
                // from failing on a partially built file.
                _db.execSQL("DROP TABLE IF EXISTS `caltaRixResponses`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_summaries_table`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_details_table`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_shares_table`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_days_table`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_events_fragments_table`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_events_details_table`");
                _db.execSQL("DROP TABLE IF EXISTS `boarding_pass`");
                _db.execSQL("DROP TABLE IF EXISTS `boarding_pass_segment`");
                _db.execSQL("DROP TABLE IF EXISTS `boarding_pass_trip_data`");
                _db.execSQL("DROP TABLE IF EXISTS `booking_receipts`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_notes_table`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_details_display_messages_table`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_general_display_messages_table`");
                _db.execSQL("DROP TABLE IF EXISTS `trips_connect_your_inbox_challenge`");
                // mCallbacks is the base class's callback list and may be null when none were
                // registered. Each callback's onDestructiveMigration runs after all tables are
                // gone, so a callback can observe the empty file.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback: mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once, right after createAllTables for a brand-new file. It only forwards to
            // registered callbacks, in list order, so a callback can seed initial rows into the
            // new tables.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback: mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any create or migration. The order matters: mDatabase is
            // set first so base-class code has a connection, then foreign keys, then the tracker,
            // then user callbacks.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in the base class, which uses it when it needs the
                // raw database.
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker on this connection before callbacks run, so
                // writes made by a callback's onOpen are already seen by observers.
                TripsRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // Callbacks run last, when foreign keys and tracking are active. Rows a callback
                // deletes here therefore cascade just as they do in normal use.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback: mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            // Runs before migrations. It drops the triggers Room uses to keep FTS content in sync,
            // so a migration can alter tables without those triggers firing. None of the tables
            // declared here is an FTS table.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing needs to happen after migration here. Validation runs separately through
            // onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Called after create or migration. It builds the expected description of each table
            // and compares it with what SQLite reports, stopping at the first table that differs.
            // A false result keeps the database from opening with a schema its DAOs do not match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Map capacity equals the column count. Each TableInfo.Column takes the name,
                // declared type, a not-null flag, the position in the primary key (0 for none), a
                // default value (none here) and where the description came from.
                final HashMap<String, TableInfo.Column> _columnsCaltaRixResponses = new HashMap<String, TableInfo.Column>(61);
                // encodedString is the only key column, so it is the only one in this table with
                // primary-key position 1. For example, if a migration made tripId part of the key,
                // the position check for tripId would fail and the table would be reported as
                // different.
                _columnsCaltaRixResponses.put("encodedString", new TableInfo.Column("encodedString", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("tripId", new TableInfo.Column("tripId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("airlineCode", new TableInfo.Column("airlineCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("airlineDisplayName", new TableInfo.Column("airlineDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("flightNumber", new TableInfo.Column("flightNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureCity", new TableInfo.Column("departureCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureAirportCode", new TableInfo.Column("departureAirportCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureAirportName", new TableInfo.Column("departureAirportName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Mirrors departureAirportLatitude REAL NOT NULL in the CREATE statement. A
                // migration that added this column without NOT NULL would yield notNull false on
                // read, and validation would fail on this table.
                _columnsCaltaRixResponses.put("departureAirportLatitude", new TableInfo.Column("departureAirportLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureAirportLongitude", new TableInfo.Column("departureAirportLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureTerminal", new TableInfo.Column("departureTerminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureGate", new TableInfo.Column("departureGate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureDelayMinutes", new TableInfo.Column("departureDelayMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureGateDelayMinutes", new TableInfo.Column("departureGateDelayMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureGateTimeType", new TableInfo.Column("departureGateTimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureRunwayTime", new TableInfo.Column("departureRunwayTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureRunwayTimeType", new TableInfo.Column("departureRunwayTimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureRunwayDelayMinutes", new TableInfo.Column("departureRunwayDelayMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("updatedDepatureGateTime", new TableInfo.Column("updatedDepatureGateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("departureTimeZoneId", new TableInfo.Column("departureTimeZoneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalCity", new TableInfo.Column("arrivalCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalAirportCode", new TableInfo.Column("arrivalAirportCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalAirportName", new TableInfo.Column("arrivalAirportName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalAirportLatitude", new TableInfo.Column("arrivalAirportLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalAirportLongitude", new TableInfo.Column("arrivalAirportLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalTerminal", new TableInfo.Column("arrivalTerminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalGate", new TableInfo.Column("arrivalGate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalDelayMinutes", new TableInfo.Column("arrivalDelayMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("updatedArrivalGateTime", new TableInfo.Column("updatedArrivalGateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalGateDelayMinutes", new TableInfo.Column("arrivalGateDelayMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalGateTimeType", new TableInfo.Column("arrivalGateTimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalRunwayTime", new TableInfo.Column("arrivalRunwayTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalRunwayTimeType", new TableInfo.Column("arrivalRunwayTimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalRunwayDelayMinutes", new TableInfo.Column("arrivalRunwayDelayMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("arrivalTimeZoneId", new TableInfo.Column("arrivalTimeZoneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("baggageClaim", new TableInfo.Column("baggageClaim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("airplaneLatitude", new TableInfo.Column("airplaneLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("airplaneLongitude", new TableInfo.Column("airplaneLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("scheduledDepartureGateTime", new TableInfo.Column("scheduledDepartureGateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("scheduledArrivalGateTime", new TableInfo.Column("scheduledArrivalGateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("estimatedTSAWaitTime", new TableInfo.Column("estimatedTSAWaitTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("airlineLogoURL", new TableInfo.Column("airlineLogoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("altitude", new TableInfo.Column("altitude", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("queryId", new TableInfo.Column("queryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("locationLastUpdatedTime", new TableInfo.Column("locationLastUpdatedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("responseTimestamp", new TableInfo.Column("responseTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("flightHistoryId", new TableInfo.Column("flightHistoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("flightDuration", new TableInfo.Column("flightDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("aircraftTypeName", new TableInfo.Column("aircraftTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedCity", new TableInfo.Column("divertedCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedAirport", new TableInfo.Column("divertedAirport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedAirportName", new TableInfo.Column("divertedAirportName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedAirportCity", new TableInfo.Column("divertedAirportCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedAirportState", new TableInfo.Column("divertedAirportState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedAirportCountry", new TableInfo.Column("divertedAirportCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedAirportLatitude", new TableInfo.Column("divertedAirportLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedAirportLongitude", new TableInfo.Column("divertedAirportLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedTimezoneID", new TableInfo.Column("divertedTimezoneID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaRixResponses.put("divertedTimezoneOffset", new TableInfo.Column("divertedTimezoneOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets, because this table declares no foreign keys and no indices. An index
                // added by hand in a migration would also make the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCaltaRixResponses = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCaltaRixResponses = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCaltaRixResponses = new TableInfo("caltaRixResponses", _columnsCaltaRixResponses, _foreignKeysCaltaRixResponses, _indicesCaltaRixResponses);
                // TableInfo.read asks SQLite for the table's actual columns, foreign keys and
                // indices. If the table is missing, the result has no columns and cannot equal the
                // expected description.
                final TableInfo _existingCaltaRixResponses = TableInfo.read(_db, "caltaRixResponses");
                // equals compares the column map, foreign-key set and index set. The column maps
                // are keyed by name, so insertion order here does not have to follow the order in
                // the CREATE statement.
                if (! _infoCaltaRixResponses.equals(_existingCaltaRixResponses)) {
                    // The message names the table, the entity class in parentheses, and then the
                    // expected and found descriptions. It is the text a maintainer sees when a
                    // migration leaves this table in the wrong shape.
                    return new RoomOpenHelper.ValidationResult(false, "caltaRixResponses(com.pelratra.android.trips.models.caltaRix.CaltaRixResponse).\n"
                            + " Expected:\n" + _infoCaltaRixResponses + "\n"
                            + " Found:\n" + _existingCaltaRixResponses);
                }
                final HashMap<String, TableInfo.Column> _columnsTripsSummariesTable = new HashMap<String, TableInfo.Column>(28);
                _columnsTripsSummariesTable.put("fullTripId", new TableInfo.Column("fullTripId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // encodedTripId is the key even though fullTripId is listed first. Position 1
                // marks it as the first and only primary-key column.
                _columnsTripsSummariesTable.put("encodedTripId", new TableInfo.Column("encodedTripId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("tripHash", new TableInfo.Column("tripHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("modificationTimestamp", new TableInfo.Column("modificationTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("ctid", new TableInfo.Column("ctid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("destinationId", new TableInfo.Column("destinationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("destinationName", new TableInfo.Column("destinationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("tripName", new TableInfo.Column("tripName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("editor", new TableInfo.Column("editor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("encodedOwnerUid", new TableInfo.Column("encodedOwnerUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("sharedName", new TableInfo.Column("sharedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("sharingString", new TableInfo.Column("sharingString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("majorTypes", new TableInfo.Column("majorTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("upcoming", new TableInfo.Column("upcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("destinationImageUrl", new TableInfo.Column("destinationImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("destinationImagePath", new TableInfo.Column("destinationImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("ownerProfilePicUrl", new TableInfo.Column("ownerProfilePicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("business", new TableInfo.Column("business", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("cartItemCount", new TableInfo.Column("cartItemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("approvalSummary", new TableInfo.Column("approvalSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("localizedWarningMessage", new TableInfo.Column("localizedWarningMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("wishlist", new TableInfo.Column("wishlist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("destinationLat", new TableInfo.Column("destinationLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSummariesTable.put("destinationLon", new TableInfo.Column("destinationLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsSummariesTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTripsSummariesTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTripsSummariesTable = new TableInfo("trips_summaries_table", _columnsTripsSummariesTable, _foreignKeysTripsSummariesTable, _indicesTripsSummariesTable);
                final TableInfo _existingTripsSummariesTable = TableInfo.read(_db, "trips_summaries_table");
                if (! _infoTripsSummariesTable.equals(_existingTripsSummariesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_summaries_table(com.pelratra.android.trips.models.summaries.TripSummary).\n"
                            + " Expected:\n" + _infoTripsSummariesTable + "\n"
                            + " Found:\n" + _existingTripsSummariesTable);
                }
                // Twenty-two columns and no foreign keys or indices of its own, although five
                // child tables reference its encodedTripId column.
                final HashMap<String, TableInfo.Column> _columnsTripsDetailsTable = new HashMap<String, TableInfo.Column>(22);
                _columnsTripsDetailsTable.put("encodedTripId", new TableInfo.Column("encodedTripId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("fullTripId", new TableInfo.Column("fullTripId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("tripName", new TableInfo.Column("tripName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("destinationId", new TableInfo.Column("destinationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("destinationImageUrl", new TableInfo.Column("destinationImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("destinationLat", new TableInfo.Column("destinationLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("destinationLon", new TableInfo.Column("destinationLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("upcoming", new TableInfo.Column("upcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("modificationTimestamp", new TableInfo.Column("modificationTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("focusTripEventId", new TableInfo.Column("focusTripEventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("focusLegnum", new TableInfo.Column("focusLegnum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("focusSegnum", new TableInfo.Column("focusSegnum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("userNotificationPreferences", new TableInfo.Column("userNotificationPreferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("publicAccess", new TableInfo.Column("publicAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("isBusiness", new TableInfo.Column("isBusiness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsTable.put("cartCheckoutPath", new TableInfo.Column("cartCheckoutPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTripsDetailsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTripsDetailsTable = new TableInfo("trips_details_table", _columnsTripsDetailsTable, _foreignKeysTripsDetailsTable, _indicesTripsDetailsTable);
                final TableInfo _existingTripsDetailsTable = TableInfo.read(_db, "trips_details_table");
                if (! _infoTripsDetailsTable.equals(_existingTripsDetailsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_details_table(com.pelratra.android.trips.models.details.TripDetails).\n"
                            + " Expected:\n" + _infoTripsDetailsTable + "\n"
                            + " Found:\n" + _existingTripsDetailsTable);
                }
                // First table in this method that has a foreign key and an index. The pattern of
                // column map, key set, index set, read and compare is the same as above.
                final HashMap<String, TableInfo.Column> _columnsTripsSharesTable = new HashMap<String, TableInfo.Column>(10);
                _columnsTripsSharesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("tripDetailsId", new TableInfo.Column("tripDetailsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("editor", new TableInfo.Column("editor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("accountConfirmed", new TableInfo.Column("accountConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("currentUser", new TableInfo.Column("currentUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("encodedUid", new TableInfo.Column("encodedUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsSharesTable.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsSharesTable = new HashSet<TableInfo.ForeignKey>(1);
                // The ForeignKey arguments are the referenced table, the delete action, the update
                // action, the local columns and the referenced columns. Both actions are CASCADE,
                // matching ON UPDATE CASCADE ON DELETE CASCADE in the CREATE statement.
                _foreignKeysTripsSharesTable.add(new TableInfo.ForeignKey("trips_details_table", "CASCADE", "CASCADE", Arrays.asList("tripDetailsId"), Arrays.asList("encodedTripId")));
                final HashSet<TableInfo.Index> _indicesTripsSharesTable = new HashSet<TableInfo.Index>(1);
                // Expects a non-unique index with this exact name on tripDetailsId, ascending. If
                // a migration created the index under another name, the index sets would differ
                // and validation would fail.
                _indicesTripsSharesTable.add(new TableInfo.Index("index_trips_shares_table_tripDetailsId", false, Arrays.asList("tripDetailsId"), Arrays.asList("ASC")));
                final TableInfo _infoTripsSharesTable = new TableInfo("trips_shares_table", _columnsTripsSharesTable, _foreignKeysTripsSharesTable, _indicesTripsSharesTable);
                final TableInfo _existingTripsSharesTable = TableInfo.read(_db, "trips_shares_table");
                if (! _infoTripsSharesTable.equals(_existingTripsSharesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_shares_table(com.pelratra.android.trips.models.details.TripShare).\n"
                            + " Expected:\n" + _infoTripsSharesTable + "\n"
                            + " Found:\n" + _existingTripsSharesTable);
                }
                final HashMap<String, TableInfo.Column> _columnsTripsDaysTable = new HashMap<String, TableInfo.Column>(4);
                // Days use a TEXT key column at primary-key position 1, unlike the integer ids of
                // shares and fragments.
                _columnsTripsDaysTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDaysTable.put("tripDetailsId", new TableInfo.Column("tripDetailsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDaysTable.put("dateTimestamp", new TableInfo.Column("dateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDaysTable.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsDaysTable = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTripsDaysTable.add(new TableInfo.ForeignKey("trips_details_table", "CASCADE", "CASCADE", Arrays.asList("tripDetailsId"), Arrays.asList("encodedTripId")));
                final HashSet<TableInfo.Index> _indicesTripsDaysTable = new HashSet<TableInfo.Index>(1);
                _indicesTripsDaysTable.add(new TableInfo.Index("index_trips_days_table_tripDetailsId", false, Arrays.asList("tripDetailsId"), Arrays.asList("ASC")));
                final TableInfo _infoTripsDaysTable = new TableInfo("trips_days_table", _columnsTripsDaysTable, _foreignKeysTripsDaysTable, _indicesTripsDaysTable);
                final TableInfo _existingTripsDaysTable = TableInfo.read(_db, "trips_days_table");
                if (! _infoTripsDaysTable.equals(_existingTripsDaysTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_days_table(com.pelratra.android.trips.models.details.TripDay).\n"
                            + " Expected:\n" + _infoTripsDaysTable + "\n"
                            + " Found:\n" + _existingTripsDaysTable);
                }
                final HashMap<String, TableInfo.Column> _columnsTripsEventsFragmentsTable = new HashMap<String, TableInfo.Column>(11);
                _columnsTripsEventsFragmentsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("tripEventId", new TableInfo.Column("tripEventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("tripDayId", new TableInfo.Column("tripDayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("legnum", new TableInfo.Column("legnum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("segnum", new TableInfo.Column("segnum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("timeZoneId", new TableInfo.Column("timeZoneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("fragmentTimestamp", new TableInfo.Column("fragmentTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("searchTimestamp", new TableInfo.Column("searchTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsFragmentsTable.put("savedGroupEventIds", new TableInfo.Column("savedGroupEventIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsEventsFragmentsTable = new HashSet<TableInfo.ForeignKey>(1);
                // The referenced column is the id of trips_days_table rather than encodedTripId,
                // which is what ties fragments to days.
                _foreignKeysTripsEventsFragmentsTable.add(new TableInfo.ForeignKey("trips_days_table", "CASCADE", "CASCADE", Arrays.asList("tripDayId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTripsEventsFragmentsTable = new HashSet<TableInfo.Index>(1);
                _indicesTripsEventsFragmentsTable.add(new TableInfo.Index("index_trips_events_fragments_table_tripDayId", false, Arrays.asList("tripDayId"), Arrays.asList("ASC")));
                final TableInfo _infoTripsEventsFragmentsTable = new TableInfo("trips_events_fragments_table", _columnsTripsEventsFragmentsTable, _foreignKeysTripsEventsFragmentsTable, _indicesTripsEventsFragmentsTable);
                final TableInfo _existingTripsEventsFragmentsTable = TableInfo.read(_db, "trips_events_fragments_table");
                if (! _infoTripsEventsFragmentsTable.equals(_existingTripsEventsFragmentsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_events_fragments_table(com.pelratra.android.trips.models.details.events.EventFragment).\n"
                            + " Expected:\n" + _infoTripsEventsFragmentsTable + "\n"
                            + " Found:\n" + _existingTripsEventsFragmentsTable);
                }
                final HashMap<String, TableInfo.Column> _columnsTripsEventsDetailsTable = new HashMap<String, TableInfo.Column>(4);
                _columnsTripsEventsDetailsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Here tripDetailsId has notNull true, matching the NOT NULL in the CREATE
                // statement; in shares and days the same column name is nullable. Each table is
                // checked on its own.
                _columnsTripsEventsDetailsTable.put("tripDetailsId", new TableInfo.Column("tripDetailsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsDetailsTable.put("eventDetailsJson", new TableInfo.Column("eventDetailsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsEventsDetailsTable.put("tripEventId", new TableInfo.Column("tripEventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsEventsDetailsTable = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTripsEventsDetailsTable.add(new TableInfo.ForeignKey("trips_details_table", "CASCADE", "CASCADE", Arrays.asList("tripDetailsId"), Arrays.asList("encodedTripId")));
                final HashSet<TableInfo.Index> _indicesTripsEventsDetailsTable = new HashSet<TableInfo.Index>(1);
                _indicesTripsEventsDetailsTable.add(new TableInfo.Index("index_trips_events_details_table_tripDetailsId", false, Arrays.asList("tripDetailsId"), Arrays.asList("ASC")));
                final TableInfo _infoTripsEventsDetailsTable = new TableInfo("trips_events_details_table", _columnsTripsEventsDetailsTable, _foreignKeysTripsEventsDetailsTable, _indicesTripsEventsDetailsTable);
                final TableInfo _existingTripsEventsDetailsTable = TableInfo.read(_db, "trips_events_details_table");
                if (! _infoTripsEventsDetailsTable.equals(_existingTripsEventsDetailsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_events_details_table(com.pelratra.android.trips.database.entities.EventDetailsHolder).\n"
                            + " Expected:\n" + _infoTripsEventsDetailsTable + "\n"
                            + " Found:\n" + _existingTripsEventsDetailsTable);
                }
                // Boarding-pass root table with nine columns and no keys to other tables.
                final HashMap<String, TableInfo.Column> _columnsBoardingPass = new HashMap<String, TableInfo.Column>(9);
                _columnsBoardingPass.put("encodedId", new TableInfo.Column("encodedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPass.put("creationDateTime", new TableInfo.Column("creationDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPass.put("imageData", new TableInfo.Column("imageData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPass.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPass.put("originalImage", new TableInfo.Column("originalImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPass.put("originalBarcodeFormat", new TableInfo.Column("originalBarcodeFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPass.put("actualBarcodeFormat", new TableInfo.Column("actualBarcodeFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPass.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPass.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPass = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBoardingPass = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBoardingPass = new TableInfo("boarding_pass", _columnsBoardingPass, _foreignKeysBoardingPass, _indicesBoardingPass);
                final TableInfo _existingBoardingPass = TableInfo.read(_db, "boarding_pass");
                if (! _infoBoardingPass.equals(_existingBoardingPass)) {
                    return new RoomOpenHelper.ValidationResult(false, "boarding_pass(com.pelratra.android.trips.models.boardingpass.BoardingPass).\n"
                            + " Expected:\n" + _infoBoardingPass + "\n"
                            + " Found:\n" + _existingBoardingPass);
                }
                final HashMap<String, TableInfo.Column> _columnsBoardingPassSegment = new HashMap<String, TableInfo.Column>(17);
                _columnsBoardingPassSegment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("confirmationNumber", new TableInfo.Column("confirmationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("departureCityName", new TableInfo.Column("departureCityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("departureAirportCode", new TableInfo.Column("departureAirportCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("departureTimezoneId", new TableInfo.Column("departureTimezoneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("arrivalCityName", new TableInfo.Column("arrivalCityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("arrivalAirportCode", new TableInfo.Column("arrivalAirportCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("airlineCode", new TableInfo.Column("airlineCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("airlineName", new TableInfo.Column("airlineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("flightNumber", new TableInfo.Column("flightNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("dateOfFlight", new TableInfo.Column("dateOfFlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("dateOfFlightTimestamp", new TableInfo.Column("dateOfFlightTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("seatNumber", new TableInfo.Column("seatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("tsaPrecheck", new TableInfo.Column("tsaPrecheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("cabinClassName", new TableInfo.Column("cabinClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("boardingPassId", new TableInfo.Column("boardingPassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassSegment.put("flightStatusId", new TableInfo.Column("flightStatusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPassSegment = new HashSet<TableInfo.ForeignKey>(1);
                // Segments reference boarding_pass.encodedId with CASCADE for both delete and
                // update. Changing a pass's encodedId therefore rewrites boardingPassId on its
                // segments.
                _foreignKeysBoardingPassSegment.add(new TableInfo.ForeignKey("boarding_pass", "CASCADE", "CASCADE", Arrays.asList("boardingPassId"), Arrays.asList("encodedId")));
                final HashSet<TableInfo.Index> _indicesBoardingPassSegment = new HashSet<TableInfo.Index>(1);
                _indicesBoardingPassSegment.add(new TableInfo.Index("index_boarding_pass_segment_boardingPassId", false, Arrays.asList("boardingPassId"), Arrays.asList("ASC")));
                final TableInfo _infoBoardingPassSegment = new TableInfo("boarding_pass_segment", _columnsBoardingPassSegment, _foreignKeysBoardingPassSegment, _indicesBoardingPassSegment);
                final TableInfo _existingBoardingPassSegment = TableInfo.read(_db, "boarding_pass_segment");
                if (! _infoBoardingPassSegment.equals(_existingBoardingPassSegment)) {
                    return new RoomOpenHelper.ValidationResult(false, "boarding_pass_segment(com.pelratra.android.trips.models.boardingpass.BoardingPassSegment).\n"
                            + " Expected:\n" + _infoBoardingPassSegment + "\n"
                            + " Found:\n" + _existingBoardingPassSegment);
                }
                final HashMap<String, TableInfo.Column> _columnsBoardingPassTripData = new HashMap<String, TableInfo.Column>(4);
                _columnsBoardingPassTripData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassTripData.put("departureTimestamp", new TableInfo.Column("departureTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoardingPassTripData.put("departureTimezoneId", new TableInfo.Column("departureTimezoneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The link to the segment is required (notNull true), so validation also catches a
                // migration that made this column nullable.
                _columnsBoardingPassTripData.put("boardingPassSegmentId", new TableInfo.Column("boardingPassSegmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPassTripData = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysBoardingPassTripData.add(new TableInfo.ForeignKey("boarding_pass_segment", "CASCADE", "CASCADE", Arrays.asList("boardingPassSegmentId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesBoardingPassTripData = new HashSet<TableInfo.Index>(1);
                _indicesBoardingPassTripData.add(new TableInfo.Index("index_boarding_pass_trip_data_boardingPassSegmentId", false, Arrays.asList("boardingPassSegmentId"), Arrays.asList("ASC")));
                final TableInfo _infoBoardingPassTripData = new TableInfo("boarding_pass_trip_data", _columnsBoardingPassTripData, _foreignKeysBoardingPassTripData, _indicesBoardingPassTripData);
                final TableInfo _existingBoardingPassTripData = TableInfo.read(_db, "boarding_pass_trip_data");
                if (! _infoBoardingPassTripData.equals(_existingBoardingPassTripData)) {
                    return new RoomOpenHelper.ValidationResult(false, "boarding_pass_trip_data(com.pelratra.android.trips.models.boardingpass.BoardingPassTripData).\n"
                            + " Expected:\n" + _infoBoardingPassTripData + "\n"
                            + " Found:\n" + _existingBoardingPassTripData);
                }
                final HashMap<String, TableInfo.Column> _columnsBookingReceipts = new HashMap<String, TableInfo.Column>(2);
                // eventId is both the key and not null. An INTEGER PRIMARY KEY also aliases
                // SQLite's rowid, so the caller's event id is the row id.
                _columnsBookingReceipts.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingReceipts.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookingReceipts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookingReceipts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookingReceipts = new TableInfo("booking_receipts", _columnsBookingReceipts, _foreignKeysBookingReceipts, _indicesBookingReceipts);
                final TableInfo _existingBookingReceipts = TableInfo.read(_db, "booking_receipts");
                if (! _infoBookingReceipts.equals(_existingBookingReceipts)) {
                    return new RoomOpenHelper.ValidationResult(false, "booking_receipts(com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptWrapper).\n"
                            + " Expected:\n" + _infoBookingReceipts + "\n"
                            + " Found:\n" + _existingBookingReceipts);
                }
                final HashMap<String, TableInfo.Column> _columnsTripsNotesTable = new HashMap<String, TableInfo.Column>(3);
                _columnsTripsNotesTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Both tripDetailsId and noteJson are required. The index and cascade key on
                // tripDetailsId below match those of the other trip child tables.
                _columnsTripsNotesTable.put("tripDetailsId", new TableInfo.Column("tripDetailsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsNotesTable.put("noteJson", new TableInfo.Column("noteJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsNotesTable = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTripsNotesTable.add(new TableInfo.ForeignKey("trips_details_table", "CASCADE", "CASCADE", Arrays.asList("tripDetailsId"), Arrays.asList("encodedTripId")));
                final HashSet<TableInfo.Index> _indicesTripsNotesTable = new HashSet<TableInfo.Index>(1);
                _indicesTripsNotesTable.add(new TableInfo.Index("index_trips_notes_table_tripDetailsId", false, Arrays.asList("tripDetailsId"), Arrays.asList("ASC")));
                final TableInfo _infoTripsNotesTable = new TableInfo("trips_notes_table", _columnsTripsNotesTable, _foreignKeysTripsNotesTable, _indicesTripsNotesTable);
                final TableInfo _existingTripsNotesTable = TableInfo.read(_db, "trips_notes_table");
                if (! _infoTripsNotesTable.equals(_existingTripsNotesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_notes_table(com.pelratra.android.trips.database.entities.MimeNexHolder).\n"
                            + " Expected:\n" + _infoTripsNotesTable + "\n"
                            + " Found:\n" + _existingTripsNotesTable);
                }
                final HashMap<String, TableInfo.Column> _columnsTripsDetailsDisplayMessagesTable = new HashMap<String, TableInfo.Column>(6);
                _columnsTripsDetailsDisplayMessagesTable.put("localizedHeaderText", new TableInfo.Column("localizedHeaderText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsDisplayMessagesTable.put("localizedText", new TableInfo.Column("localizedText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsDisplayMessagesTable.put("localizedLinkText", new TableInfo.Column("localizedLinkText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsDisplayMessagesTable.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // id is listed after the text columns, as in the CREATE statement. The map is
                // keyed by name, so this position carries no meaning for the comparison.
                _columnsTripsDetailsDisplayMessagesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsDetailsDisplayMessagesTable.put("tripDetailsId", new TableInfo.Column("tripDetailsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsDetailsDisplayMessagesTable = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTripsDetailsDisplayMessagesTable.add(new TableInfo.ForeignKey("trips_details_table", "CASCADE", "CASCADE", Arrays.asList("tripDetailsId"), Arrays.asList("encodedTripId")));
                final HashSet<TableInfo.Index> _indicesTripsDetailsDisplayMessagesTable = new HashSet<TableInfo.Index>(1);
                _indicesTripsDetailsDisplayMessagesTable.add(new TableInfo.Index("index_trips_details_display_messages_table_tripDetailsId", false, Arrays.asList("tripDetailsId"), Arrays.asList("ASC")));
                final TableInfo _infoTripsDetailsDisplayMessagesTable = new TableInfo("trips_details_display_messages_table", _columnsTripsDetailsDisplayMessagesTable, _foreignKeysTripsDetailsDisplayMessagesTable, _indicesTripsDetailsDisplayMessagesTable);
                final TableInfo _existingTripsDetailsDisplayMessagesTable = TableInfo.read(_db, "trips_details_display_messages_table");
                if (! _infoTripsDetailsDisplayMessagesTable.equals(_existingTripsDetailsDisplayMessagesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_details_display_messages_table(com.pelratra.android.trips.models.summaries.TripDisplayMessage).\n"
                            + " Expected:\n" + _infoTripsDetailsDisplayMessagesTable + "\n"
                            + " Found:\n" + _existingTripsDetailsDisplayMessagesTable);
                }
                // Same first five columns as the trip display-message table but with no
                // tripDetailsId, so its key and index sets are both empty.
                final HashMap<String, TableInfo.Column> _columnsTripsGeneralDisplayMessagesTable = new HashMap<String, TableInfo.Column>(5);
                _columnsTripsGeneralDisplayMessagesTable.put("localizedHeaderText", new TableInfo.Column("localizedHeaderText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsGeneralDisplayMessagesTable.put("localizedText", new TableInfo.Column("localizedText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsGeneralDisplayMessagesTable.put("localizedLinkText", new TableInfo.Column("localizedLinkText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsGeneralDisplayMessagesTable.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsGeneralDisplayMessagesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsGeneralDisplayMessagesTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTripsGeneralDisplayMessagesTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTripsGeneralDisplayMessagesTable = new TableInfo("trips_general_display_messages_table", _columnsTripsGeneralDisplayMessagesTable, _foreignKeysTripsGeneralDisplayMessagesTable, _indicesTripsGeneralDisplayMessagesTable);
                final TableInfo _existingTripsGeneralDisplayMessagesTable = TableInfo.read(_db, "trips_general_display_messages_table");
                if (! _infoTripsGeneralDisplayMessagesTable.equals(_existingTripsGeneralDisplayMessagesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_general_display_messages_table(com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage).\n"
                            + " Expected:\n" + _infoTripsGeneralDisplayMessagesTable + "\n"
                            + " Found:\n" + _existingTripsGeneralDisplayMessagesTable);
                }
                final HashMap<String, TableInfo.Column> _columnsTripsConnectYourInboxChallenge = new HashMap<String, TableInfo.Column>(5);
                // Integer key column. Only error_name is nullable among the five columns.
                _columnsTripsConnectYourInboxChallenge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsConnectYourInboxChallenge.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsConnectYourInboxChallenge.put("timeout", new TableInfo.Column("timeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsConnectYourInboxChallenge.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripsConnectYourInboxChallenge.put("error_name", new TableInfo.Column("error_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripsConnectYourInboxChallenge = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTripsConnectYourInboxChallenge = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTripsConnectYourInboxChallenge = new TableInfo("trips_connect_your_inbox_challenge", _columnsTripsConnectYourInboxChallenge, _foreignKeysTripsConnectYourInboxChallenge, _indicesTripsConnectYourInboxChallenge);
                final TableInfo _existingTripsConnectYourInboxChallenge = TableInfo.read(_db, "trips_connect_your_inbox_challenge");
                if (! _infoTripsConnectYourInboxChallenge.equals(_existingTripsConnectYourInboxChallenge)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips_connect_your_inbox_challenge(com.pelratra.android.trips.models.emailsync.ConnectYourInboxChallenge).\n"
                            + " Expected:\n" + _infoTripsConnectYourInboxChallenge + "\n"
                            + " Found:\n" + _existingTripsConnectYourInboxChallenge);
                }
                // Reached only when all fifteen tables matched. A null message goes with a valid
                // result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4b7988fceed11e5680557299e0e1eb3f", "f280b31c18395d57cd8037b64d2ccee5");
        // The SQLite configuration takes the context and file name from the Room configuration and
        // uses the RoomOpenHelper built above as the callback, so create, upgrade and open events
        // reach the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        // The factory comes from the builder configuration. The concrete helper type is whatever
        // that factory produces, and the base class keeps the returned helper as its open helper.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // The same double-checked creation; only one CaltaRixDaoImpl is built per database
    // instance.
    @Override
    public CaltaRixDao caltaRixDao() {
        if (this._caltaRixRoomDao != null) {
            return this._caltaRixRoomDao;
        } else {
            synchronized(this) {
                if(this._caltaRixRoomDao == null) {
                    this._caltaRixRoomDao = new CaltaRixDaoImpl(this);
                }
                return this._caltaRixRoomDao;
            }
        }
    }

    // Returns a new list of two migration objects on each call. Room adds these to the migrations
    // it may apply. The version range each one covers is defined in its own class.
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new AddOwnerProfilePicUrlMigration());
        _autoMigrations.add(new CreateConnectYourInboxChallengeMigration());
        return _autoMigrations;
    }

    // An empty set means no AutoMigrationSpec instance has to be passed to the database builder
    // for the auto-migrations above.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // Maps each DAO interface to the type-converter classes its implementation needs. Room uses
    // this list to check that the builder was given an instance of every converter class a DAO
    // expects.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CaltaRixDao.class, CaltaRixDaoImpl.getRequiredConverters());
        // TripSummaryRoomDao is paired with TripsDaoImpl, and TripDetailsRoomDao on the next line
        // with TripDaoImpl. These pairs must match the classes the two accessors below construct,
        // or the converter check would cover the wrong implementation.
        _typeConvertersMap.put(TripSummaryRoomDao.class, TripsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TripDetailsRoomDao.class, TripDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BoardingPassRoomDao.class, BoardingPassDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BookingReceiptRoomDao.class, BookingReceiptDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ConnectYourInboxChallengeDao.class, ConnectYourInboxChallengeDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Double-checked creation of the trip-details DAO, which is a TripDaoImpl.
    @Override
    public TripDetailsRoomDao tripDetailsRoomDao() {
        if (this._tripDetailsRoomDao != null) {
            return this._tripDetailsRoomDao;
        } else {
            synchronized(this) {
                if(this._tripDetailsRoomDao == null) {
                    this._tripDetailsRoomDao = new TripDaoImpl(this);
                }
                return this._tripDetailsRoomDao;
            }
        }
    }

    // Double-checked creation of the trip-summary DAO, which is a TripsDaoImpl. Like the other
    // accessors, it returns the same instance on every call for the life of this database object.
    @Override
    public TripSummaryRoomDao tripSummaryRoomDao() {
        if (this._tripSummaryRoomDao != null) {
            return this._tripSummaryRoomDao;
        } else {
            synchronized(this) {
                if(this._tripSummaryRoomDao == null) {
                    this._tripSummaryRoomDao = new TripsDaoImpl(this);
                }
                return this._tripSummaryRoomDao;
            }
        }
    }
}
