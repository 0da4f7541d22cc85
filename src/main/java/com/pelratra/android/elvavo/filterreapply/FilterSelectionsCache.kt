/*
 * Keeps filter selections for flights, cars and stays in three JSON files in the app cache
 * directory, each record keyed by search location and stamped with the time it was last refreshed.
 * Every access goes through doOnDatabase. Under a class-wide lock, it parses the file into a
 * FilterReapplyDatabase, or starts an empty one if the file is missing or unparsable. It then runs
 * a callback on it and rewrites the file only when the callback returns true. The search-executed
 * methods run in the background and refresh or add a record for the searched location; store
 * methods return a Completable that does nothing until subscribed; get methods block the calling
 * thread and return the first unexpired match. Records older than the 30-day cutoff are treated as
 * absent and are replaced when their location is searched or stored again.
 */
package com.pelratra.android.elvavo.filterreapply

import android.content.Context
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.filter.CarsLocationParams
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import io.reactivex.rxjava3.core.Completable
import java.io.File
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import schedulers.SchedulersProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * Caches filter selections and search times per search location, stored as JSON files in the cache directory,
 * for later re-use.
 */

class FilterSelectionsCache(
    private val applicationContext: Context,
    private val schedulersProvider: SchedulersProvider,
) : FilterReapplyRepository {

    companion object {
        /**
         * Records stamped earlier than now minus this many days count as expired: get methods skip
         * them, and search-executed methods replace them.
         */
        private const val MAXIMUM_FILE_STORAGE_TIME_IN_DAYS = 30L

        private const val STORAGE_PATH = "filterSelections"
        private const val STORAGE_FLIGHTS_FILE = "flights"
        private const val STORAGE_CARS_FILE = "cars"
        private const val STORAGE_STAYS_FILE = "stays"

        /**
         * Each driver is stateless and is shared by all instances; the same driver is passed to
         * doOnDatabase for parsing and to every new SelectionsRecord it creates for that product.
         */
        private val STAYS_SELECTIONS_JSON_DRIVER: SelectionsDriver<StaysFilterSelections> = StaysSelectionsJsonDriver()
        private val CARS_SELECTIONS_JSON_DRIVER: SelectionsDriver<CarsFilterSelections> = CarsSelectionsJsonDriver()
        private val FLIGHTS_SELECTIONS_JSON_DRIVER: SelectionsDriver<FlightsFilterSelections> = FlightsSelectionsJsonDriver()
    }

    /**
     * Recomputed on every access, so mkdirs runs each time and the folder exists before any file
     * in it is read or written; an already existing folder is left as is.
     */
    private val storageFolder: File
        get() {
            val applicationCacheDir: File = applicationContext.cacheDir
            val folder = File(applicationCacheDir, STORAGE_PATH)
            folder.mkdirs()
            return folder
        }

    private val flightsFile: File
        get() = File(storageFolder, STORAGE_FLIGHTS_FILE)

    /**
     * Evaluated fresh on each use, so the cutoff moves with the clock. For example, checked at
     * 12:00, a record saved at 11:00 thirty days earlier is before the cutoff and is expired.
     * Because isBefore is strict, a record stamped exactly at the cutoff still counts as live.
     */
    private val oldestPossibleTimeStamp: LocalDateTime
        get() {
            // records older than this are considered expired
            return LocalDateTime.now().minus(MAXIMUM_FILE_STORAGE_TIME_IN_DAYS, ChronoUnit.DAYS)
        }

    /**
     * Subscribes immediately on the io scheduler, so the caller never waits; any failure,
     * including an I/O error while reading or writing, only reaches rx3LogExceptions.
     */
    override fun flightsSearchExecuted(legs: List<Pair<FlightSearchAirportParams, FlightSearchAirportParams>>) {
        Completable.fromCallable {
            doOnDatabase(flightsFile, FLIGHTS_SELECTIONS_JSON_DRIVER, fun(database: FilterReapplyDatabase<FlightsFilterSelections>): Boolean {
                // Records are matched to this key with ==, so which records count as the same
                // route depends on the equality of the location params type.
                val locationParams = FlightsLocationParams.toFlightsLocationParams(legs)

                // Only the first record in list order is considered, even if several share the
                // same location params.
                val recordWithTheLocationParams: SelectionsRecord<FlightsFilterSelections>? = database.records
                    .firstOrNull { record -> record.selections.locationParams == locationParams }

                // A live match keeps its stored selections; only its timestamp is renewed, which
                // pushes its expiry another 30 days ahead.
                if (recordWithTheLocationParams != null
                    && !recordWithTheLocationParams.timeStamp.isBefore(oldestPossibleTimeStamp)) {
                    // we already have a cached selections record, let's just update its TimeStamp
                    // so that it can live longer(till the cache removes it)
                    recordWithTheLocationParams.timeStamp = LocalDateTime.now()
                } else {
                    // The expired match is dropped before the capacity check, so it does not
                    // occupy a slot that would otherwise force an unrelated record to be evicted.
                    if (recordWithTheLocationParams != null) {
                        // the TimeStamp of the previously had record is too old to be useful
                        // lets remove it
                        database.records.remove(recordWithTheLocationParams)
                    }
                    database.removeOldestRecordIfFull()
                    // The new record is built from the location params alone, so later get calls
                    // for this route find a record even before any selections are stored.
                    database.records.add(SelectionsRecord(LocalDateTime.now(),
                        FlightsFilterSelections(locationParams),
                        FLIGHTS_SELECTIONS_JSON_DRIVER))
                }
                // True in both branches, so both the renewed timestamp and the new record are
                // written back to the file.
                return true
            })
        }.subscribeOn(schedulersProvider.io()).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    /**
     * Null selections or null location params make the Completable complete without opening the
     * file.
     */
    override fun storeFlightsFilterSelections(selections: FlightsFilterSelections?): Completable {
        return Completable.fromAction {
            if (selections?.locationParams != null) {
                doOnDatabase(flightsFile, FLIGHTS_SELECTIONS_JSON_DRIVER, fun(database: FilterReapplyDatabase<FlightsFilterSelections>): Boolean {
                    // Every record for the same location is removed, whether expired or not, so
                    // the new selections replace the old ones instead of sitting beside them.
                    database.records.removeAll { record: SelectionsRecord<FlightsFilterSelections> ->
                        record.selections.locationParams == selections.locationParams
                    }
                    // Called after the removal, so replacing an existing location never evicts a
                    // different one.
                    database.removeOldestRecordIfFull()
                    database.records.add(
                        SelectionsRecord(LocalDateTime.now(),
                            selections,
                            FLIGHTS_SELECTIONS_JSON_DRIVER))
                    return true
                })
            }
        }.subscribeOn(schedulersProvider.io())
    }

    @Suppress("SameParameterValue")
    private fun <SELECTIONS_TYPE> doOnDatabase(
        databaseFile: File,
        selectionJsonDriver: SelectionsDriver<SELECTIONS_TYPE>,
        work: (database: FilterReapplyDatabase<SELECTIONS_TYPE>) -> Boolean,
    ) {
        // Locks on the class object, which is shared by every instance and all three files. This
        // keeps each read-modify-write sequence whole across threads and instances, but it also
        // makes calls for different products wait on each other.
        synchronized(FilterSelectionsCache::class.java) {
        // A missing path, or a path that is a directory, leads straight to an empty database.
        val existingFile: File? = databaseFile
            .takeIf { databaseFile.exists() && databaseFile.isFile }
        val fileDatabase: FilterReapplyDatabase<SELECTIONS_TYPE>? =
            existingFile?.let {
                // Malformed JSON is reported through AppLog.crashlytics and treated like a missing
                // file; if the work then returns true, the empty database overwrites the bad file.
                // Other exceptions, such as an I/O failure in readText, are not caught here and
                // leave doOnDatabase.
                try {
                    FilterReapplyDatabase(JSONObject(databaseFile.readText()), selectionJsonDriver)
                } catch (e: JSONException) {
                    AppLog.crashlytics(e)
                    null
                }
            }
        // if null create a new database
        val database: FilterReapplyDatabase<SELECTIONS_TYPE> = fileDatabase
            ?: FilterReapplyDatabase()


        // The callback changes the database in place, and its Boolean alone decides whether
        // anything is written; the get methods return false, so a read never rewrites the file.
        val writeDatabaseToFile: Boolean = work(database)
        // writeText replaces the whole file with the full serialized database, so whatever work
        // removed or evicted is gone from disk.
        if (writeDatabaseToFile) {
            // make sure we override the file with what we want to write
            databaseFile
                .writeText(database.toJson().toString())
        }
        }
    }

    /**
     * Runs synchronously on the caller's thread, including the file read and the wait for the
     * class-wide lock, so calling it from the main thread blocks it.
     */
    override fun getFlightsFilterSelections(legs: List<Pair<FlightSearchAirportParams, FlightSearchAirportParams>>): FlightsFilterSelections? {
        var selectionToReturn: FlightsFilterSelections? = null
        doOnDatabase<FlightsFilterSelections>(flightsFile,
            FLIGHTS_SELECTIONS_JSON_DRIVER,
            fun(database: FilterReapplyDatabase<FlightsFilterSelections>): Boolean {
                val locationParams = FlightsLocationParams.toFlightsLocationParams(legs)
                // Expired records are skipped but not deleted here, because returning false leaves
                // the file untouched; they disappear only when their location is searched or
                // stored again, or when they are evicted.
                database.records
                    .firstOrNull { record -> !record.timeStamp.isBefore(oldestPossibleTimeStamp) && record.selections.locationParams == locationParams }
                    ?.also { selectionToReturn = it.selections }
                return false
            })
        // Stays null when the file is missing or unparsable, or when no live record matches.
        return selectionToReturn
    }

    private val carsFile: File
        get() = File(storageFolder, STORAGE_CARS_FILE)

    /**
     * Follows the same steps as flightsSearchExecuted; the lookup key is built from both the
     * pick-up and drop-off params.
     */
    override fun carsSearchExecuted(pickUpLocationParams: CarSearchLocationParams, dropOffLocationParams: CarSearchLocationParams) {
        Completable.fromCallable {
            doOnDatabase(carsFile, CARS_SELECTIONS_JSON_DRIVER, fun(database: FilterReapplyDatabase<CarsFilterSelections>): Boolean {
                val locationParams = CarsLocationParams.toCarsLocationParams(pickUpLocationParams, dropOffLocationParams)

                val recordWithTheLocationParams: SelectionsRecord<CarsFilterSelections>? = database.records
                    .firstOrNull { record -> record.selections.locationParams == locationParams }

                if (recordWithTheLocationParams != null
                    && !recordWithTheLocationParams.timeStamp.isBefore(oldestPossibleTimeStamp)) {
                    // we already have a cached selections record. lets's just update its timeStamp
                    // so that it can live longer(till the cache removes it)
                    recordWithTheLocationParams.timeStamp = LocalDateTime.now()
                } else {
                    if (recordWithTheLocationParams != null) {
                        // the TimeStamp of the previously had record is too old to be useful
                        // lets remove it
                        database.records.remove(recordWithTheLocationParams)
                    }
                    database.removeOldestRecordIfFull()

                    database.records.add(SelectionsRecord(LocalDateTime.now(),
                        CarsFilterSelections(locationParams),
                        CARS_SELECTIONS_JSON_DRIVER))
                }
                return true
            })
        }.subscribeOn(schedulersProvider.io()).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    /**
     * Synchronous like the flights getter: only a live record whose key matches the pick-up and
     * drop-off pair is returned.
     */
    override fun getCarsFilterSelections(pickUpLocationParams: CarSearchLocationParams, dropOffLocationParams: CarSearchLocationParams): CarsFilterSelections? {
        // by default, if none is found we will return null
        var selectionToReturn: CarsFilterSelections? = null
        doOnDatabase<CarsFilterSelections>(carsFile,
            CARS_SELECTIONS_JSON_DRIVER,
            fun(database: FilterReapplyDatabase<CarsFilterSelections>): Boolean {
                val locationParams = CarsLocationParams.toCarsLocationParams(pickUpLocationParams, dropOffLocationParams)
                database.records
                    .firstOrNull { record -> !record.timeStamp.isBefore(oldestPossibleTimeStamp) && record.selections.locationParams == locationParams }
                    ?.also { selectionToReturn = it.selections }
                return false
            })
        return selectionToReturn
    }

    /**
     * Same rules as storing flights selections: the Completable is lazy, and null selections or
     * null location params skip the file.
     */
    override fun storeCarsFilterSelections(selections: CarsFilterSelections?): Completable {
        return Completable.fromAction {
            if (selections?.locationParams != null) {
                doOnDatabase(carsFile, CARS_SELECTIONS_JSON_DRIVER, fun(database: FilterReapplyDatabase<CarsFilterSelections>): Boolean {
                    // Drops all records for this location, expired or not, before adding the
                    // replacement.
                    database.records.removeAll { record -> record.selections.locationParams == selections.locationParams }
                    database.removeOldestRecordIfFull()
                    database.records.add(
                        SelectionsRecord(LocalDateTime.now(),
                            selections,
                            CARS_SELECTIONS_JSON_DRIVER))
                    return true
                })
            }
        }.subscribeOn(schedulersProvider.io())
    }

    /**
     * Delegates to the selections class's JSONObject constructor and toJson, so the stored format
     * is defined entirely by that class.
     */
    private class FlightsSelectionsJsonDriver : SelectionsDriver<FlightsFilterSelections> {
        override fun read(jsonObject: JSONObject): FlightsFilterSelections {
            return FlightsFilterSelections(jsonObject)
        }

        override fun write(record: FlightsFilterSelections): JSONObject {
            return record.toJson()
        }

    }

    private class CarsSelectionsJsonDriver : SelectionsDriver<CarsFilterSelections> {
        override fun read(jsonObject: JSONObject): CarsFilterSelections {
            return CarsFilterSelections(jsonObject)
        }

        override fun write(record: CarsFilterSelections): JSONObject {
            return record.toJson()
        }

    }

    /**
     * Same replace-then-add order as the other store methods, written to the stays file.
     */
    override fun storeStaysFilterSelections(selections: StaysFilterSelections?): Completable {
        return Completable.fromAction {
            if (selections?.locationParams != null) {
                doOnDatabase(staysFile, STAYS_SELECTIONS_JSON_DRIVER, fun(database: FilterReapplyDatabase<StaysFilterSelections>): Boolean {
                    database.records.removeAll { record -> record.selections.locationParams == selections.locationParams }
                    database.removeOldestRecordIfFull()

                    database.records.add(SelectionsRecord(
                        LocalDateTime.now(),
                        selections,
                        STAYS_SELECTIONS_JSON_DRIVER
                    ))
                    return true
                })
            }
        }.subscribeOn(schedulersProvider.io())
    }

    /**
     * Converts the stays request location to StaysLocationParams first, because stored records are
     * keyed by that type rather than the request type.
     */
    override fun staysSearchExecuted(locationParams: StaysSearchRequestLocation) {
        Completable.fromCallable {
            doOnDatabase(staysFile, STAYS_SELECTIONS_JSON_DRIVER, fun(database: FilterReapplyDatabase<StaysFilterSelections>): Boolean {
                val staysLocationParams: StaysLocationParams = StaysLocationParams.toStaysLocationParams(locationParams)

                val recordWithTheLocationParams: SelectionsRecord<StaysFilterSelections>? = database.records
                    .firstOrNull { record -> record.selections.locationParams == staysLocationParams }

                if (recordWithTheLocationParams != null
                    && !recordWithTheLocationParams.timeStamp.isBefore(oldestPossibleTimeStamp)) {
                    // we already have a cached selections record. lets's just update its timeStamp
                    // so that it can live longer
                    recordWithTheLocationParams.timeStamp = LocalDateTime.now()
                } else {
                    if (recordWithTheLocationParams != null) {
                        // the TimeStamp of the previously had record is too old to be useful
                        // lets remove it
                        database.records.remove(recordWithTheLocationParams)
                    }
                    // Space is made only when a new record is added; a live record whose timestamp
                    // is renewed never triggers an eviction.
                    database.removeOldestRecordIfFull()
                    database.records.add(SelectionsRecord(LocalDateTime.now(),
                        StaysFilterSelections(staysLocationParams),
                        STAYS_SELECTIONS_JSON_DRIVER))
                }
                return true
            })
        }.subscribeOn(schedulersProvider.io()).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    private val staysFile: File
        get() = File(storageFolder, STORAGE_STAYS_FILE)

    /**
     * Blocks the caller like the other getters; the request location goes through the same
     * conversion used when storing, so the keys compare equal.
     */
    override fun getStaysFilterSelections(locationParams: StaysSearchRequestLocation): StaysFilterSelections? {
        var selectionToReturn: StaysFilterSelections? = null
        doOnDatabase<StaysFilterSelections>(staysFile,
            STAYS_SELECTIONS_JSON_DRIVER,
            fun(database: FilterReapplyDatabase<StaysFilterSelections>): Boolean {
                val staysLocationParams = StaysLocationParams.toStaysLocationParams(locationParams)
                database.records
                    .firstOrNull { record -> !record.timeStamp.isBefore(oldestPossibleTimeStamp) && record.selections.locationParams == staysLocationParams }
                    ?.also { selectionToReturn = it.selections }
                return false
            })
        return selectionToReturn
    }

    /**
     * Converts stays selections to and from JSON through that class's own constructor and toJson,
     * like the flights and cars drivers.
     */
    private class StaysSelectionsJsonDriver : SelectionsDriver<StaysFilterSelections> {
        override fun read(jsonObject: JSONObject): StaysFilterSelections {
            return StaysFilterSelections(jsonObject)
        }

        override fun write(record: StaysFilterSelections): JSONObject {
            return record.toJson()
        }

    }
}
