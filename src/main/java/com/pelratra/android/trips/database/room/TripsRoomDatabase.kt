/*
 * Defines the Room database for trips: seven entity tables at schema version 27, the converters
 * Room applies to their columns, and one DAO accessor per area. getInstance builds it from the
 * application context, attaches a legacy callback, enables destructive fallback and registers the
 * migration chain. Room picks each migration by its start and end versions, so the order of the
 * addMigrations calls does not matter. When no registered path reaches version 27, the destructive
 * fallback drops and recreates the tables instead of failing to open.
 */
package com.pelratra.android.trips.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelratra.android.trips.database.converters.ChallengeConverters
import com.pelratra.android.trips.database.converters.StringIntMapConverters
import com.pelratra.android.trips.database.room.daos.BoardingPassRoomDao
import com.pelratra.android.trips.database.room.daos.BookingReceiptRoomDao
import com.pelratra.android.trips.database.room.daos.ConnectYourInboxChallengeDao
import com.pelratra.android.trips.database.room.daos.CaltaRixDao
import com.pelratra.android.trips.database.room.daos.TripDetailsRoomDao
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao
import app.ixdefen.ConnectYourInboxChallenge
import com.pelratra.android.trips.models.boardingpass.BoardingPass
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.EventFragment
import com.pelratra.android.trips.models.summaries.TripSummary
import app.database.migrations.AddAircraftTypeNameMigration2To3
import app.database.migrations.AddDestinationLatLonMigration21To22
import app.database.migrations.AddFullTripIdToDetailsMigration22To23
import app.database.migrations.AddFullTripIdToSummariesMigration24To25
import app.database.migrations.AddShareProfileColumnsMigration23To24
import app.database.migrations.AddTripDetailsLatLonMigration8To9
import app.database.migrations.AddWishlistColumnMigration20To21
import app.database.migrations.CreateBoardingPassTablesMigration3To4
import app.database.migrations.CreateBookingReceiptsTableMigration6To7
import app.database.migrations.CreateParcelizedDataTableMigration4To5
import app.database.migrations.CreateMimeNexTableMigration7To8
import app.database.migrations.CreateTripTablesMigration1To2
import app.database.migrations.DropParcelizedDataTableMigration5To6
import app.database.migrations.DropTsaWaitTimeMigration
import app.database.migrations.CaltaRixDivertedColumnsMigration
import app.database.migrations.LegacyDatabaseMigrationCallback
import app.database.migrations.RebuildTripSummariesTableMigration9To10
import app.database.migrations.TripDetailsBusinessMigration
import app.database.migrations.TripDetailsCartCheckoutPathMigration
import app.database.migrations.TripDetailsPublicAccessMigration
import app.database.migrations.TripDisplayMessagesMigration
import app.database.migrations.TripEventDetailsMigration
import app.database.migrations.TripSummariesBusinessMigration
import app.database.migrations.TripSummariesCartItemCountMigration

/**
 * Raising version without a migration path from the installed version sends users through the
 * destructive fallback, wiping their cached trips. With exportSchema set, Room writes each
 * version's schema as JSON where the build configures a location.
 */
@Database(
    entities = [
        CaltaRixResponse::class,
        TripSummary::class,
        EventFragment::class,
        ConnectYourInboxChallenge::class,
        BoardingPass::class,
        TripDetails::class,
        BookingReceiptEntity::class,
    ],
    version = 27,
    exportSchema = true,
)
/**
 * Converters listed here apply to every entity and DAO in this database, not just one table.
 */
@TypeConverters(
    value = [
        ChallengeConverters::class,
        StringIntMapConverters::class,
        DateTimeConverters::class,
        StringListConverters::class,
        DataElementListConverters::class,
        FlightFrequentFlyerConverters::class,
        TripDetailsRoomDao::class,
    ],
)
/**
 * Room generates the concrete subclass, including the bodies of the abstract DAO accessors below.
 */
abstract class TripsRoomDatabase : RoomDatabase() {
    abstract fun tripDetailsRoomDao(): TripDetailsRoomDao

    abstract fun tripSummaryRoomDao(): TripSummaryRoomDao
    abstract fun caltaRixDao(): CaltaRixDao
    abstract fun connectYourInboxChallengeDao(): ConnectYourInboxChallengeDao
    abstract fun bookingReceiptRoomDao(): BookingReceiptRoomDao
    abstract fun boardingPassRoomDao(): BoardingPassRoomDao

    /**
     * Builds a database instance with the legacy callback and all migrations registered.
     */
    companion object {
        /**
         * The file name on disk. Changing it opens a new, empty database rather than migrating the
         * old one.
         */
        private const val DATABASE_NAME = "kayak_room.db"

        /**
         * Builds a fresh instance on every call and caches nothing itself, so repeated calls open
         * separate connections to the same file.
         */
        fun getInstance(context: Context): TripsRoomDatabase {
            val applicationContext = context.applicationContext
            // fallbackToDestructiveMigration means a missing upgrade path deletes and recreates
            // all tables, so cached data is lost rather than the app crashing on open.
            return Room.databaseBuilder(applicationContext, TripsRoomDatabase::class.java, DATABASE_NAME)
                .addCallback(LegacyDatabaseMigrationCallback(context))
                .fallbackToDestructiveMigration()
                .addMigrations(CreateTripTablesMigration1To2)
                .addMigrations(AddAircraftTypeNameMigration2To3)
                .addMigrations(CreateBoardingPassTablesMigration3To4)
                .addMigrations(CreateParcelizedDataTableMigration4To5)
                .addMigrations(DropParcelizedDataTableMigration5To6)
                .addMigrations(CreateBookingReceiptsTableMigration6To7)
                .addMigrations(CreateMimeNexTableMigration7To8)
                .addMigrations(AddTripDetailsLatLonMigration8To9)
                .addMigrations(RebuildTripSummariesTableMigration9To10)
                .addMigrations(DropTsaWaitTimeMigration)
                .addMigrations(CaltaRixDivertedColumnsMigration)
                .addMigrations(TripDetailsPublicAccessMigration)
                .addMigrations(TripSummariesBusinessMigration)
                .addMigrations(TripDisplayMessagesMigration)
                .addMigrations(TripEventDetailsMigration)
                .addMigrations(TripDetailsBusinessMigration)
                .addMigrations(TripSummariesCartItemCountMigration)
                .addMigrations(TripDetailsCartCheckoutPathMigration)
                .addMigrations(AddWishlistColumnMigration20To21)
                .addMigrations(AddDestinationLatLonMigration21To22)
                .addMigrations(AddFullTripIdToDetailsMigration22To23)
                .addMigrations(AddShareProfileColumnsMigration23To24)
                .addMigrations(AddFullTripIdToSummariesMigration24To25)
                .build()
        }
    }
}
