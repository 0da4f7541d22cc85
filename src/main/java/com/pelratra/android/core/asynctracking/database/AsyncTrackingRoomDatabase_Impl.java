/*
 * Implements the Room database that holds the four async tracking tables. It hands out one lazily
 * built DAO per event kind and builds the SQLite open helper, whose delegate creates, drops, opens
 * and checks the schema; it also empties every table on demand. Room calls createOpenHelper and
 * createInvalidationTracker while the database is built. After that, createAllTables runs only for
 * a new file, and onOpen runs on every open. All three DAOs share this instance, so their
 * transactions and the tracker that re-runs observed queries go through the same connection. The
 * four table names recur in createAllTables, dropAllTables, clearAllTables, the tracker and the
 * validation, and must change together.
 */
package com.pelratra.android.core.asynctracking.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao;
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDaoImpl;
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao;
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDaoImpl;
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao;
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the async tracking events. Its tables are the ones AsyncTrackingRoomDatabase's
 * migrations 1 to 4 leave; the schema version, the tables and the identity hash must agree.
 */
public final class AsyncTrackingRoomDatabase_Impl extends AsyncTrackingRoomDatabase {
    /**
     * Identity hash: the MD5 of the four CREATE TABLE statements in createAllTables joined with
     * "\n", computed once. Any fixed value works as long as both uses below agree.
     */
    private static final String IDENTITY_HASH = "9086a95c331235109f53dc4988cbdd7f";

    /**
     * Each DAO is built at most once and then kept. Because the fields are volatile, the unlocked
     * first read in a getter sees a DAO that another thread has already set.
     */
    private volatile LannenexEventDao _lannenexEventDao;
    private volatile LannenexDebuggingEventDao _lannenexDebuggingEventDao;
    private volatile NonFatalEventDao _nonFatalEventDao;

    /**
     * Two threads racing here may both see null at the first check, but only the first to take the
     * lock builds the DAO. The second finds the field set at the re-check, so both get the same
     * LannenexEventDaoImpl.
     */
    @Override
    public LannenexEventDao lannenexEventsDao() {
        LannenexEventDao lannenexEventDao;
        // Double-checked lazy init, as in the other databases.
        if (this._lannenexEventDao != null) {
            return this._lannenexEventDao;
        }
        synchronized (this) {
            if (this._lannenexEventDao == null) {
                this._lannenexEventDao = new LannenexEventDaoImpl(this);
            }
            lannenexEventDao = this._lannenexEventDao;
        }
        return lannenexEventDao;
    }

    /**
     * Same lazy pattern as lannenexEventsDao, for the debugging events table.
     */
    @Override
    public LannenexDebuggingEventDao lannenexDebuggingEventsDao() {
        LannenexDebuggingEventDao lannenexDebuggingEventDao;
        if (this._lannenexDebuggingEventDao != null) {
            return this._lannenexDebuggingEventDao;
        }
        synchronized (this) {
            if (this._lannenexDebuggingEventDao == null) {
                this._lannenexDebuggingEventDao = new LannenexDebuggingEventDaoImpl(this);
            }
            lannenexDebuggingEventDao = this._lannenexDebuggingEventDao;
        }
        return lannenexDebuggingEventDao;
    }

    /**
     * Same lazy pattern. The one NonFatalEventDaoImpl serves both nonFatalEvent and its dimension
     * rows.
     */
    @Override
    public NonFatalEventDao nonFatalEventsDao() {
        NonFatalEventDao nonFatalEventDao;
        if (this._nonFatalEventDao != null) {
            return this._nonFatalEventDao;
        }
        synchronized (this) {
            if (this._nonFatalEventDao == null) {
                this._nonFatalEventDao = new NonFatalEventDaoImpl(this);
            }
            nonFatalEventDao = this._nonFatalEventDao;
        }
        return nonFatalEventDao;
    }

    /**
     * Empties all four tables in one transaction, then checkpoints and vacuums so the database
     * file shrinks. The tables themselves and room_master_table stay in place.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM block.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // Room's beginTransaction is used rather than the raw connection's, so the
            // invalidation tracker learns of the deletes when the transaction ends, and observers
            // of these tables re-query.
            beginTransaction();
            // nonFatalEventDimension references nonFatalEvent, so the foreign key check waits
            // until the commit, when both tables are empty.
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // With the foreign key check deferred, the order of the four deletes does not matter.
            writableDatabase.execSQL("DELETE FROM `lannenexEvent`");
            writableDatabase.execSQL("DELETE FROM `lannenexDebuggingEvent`");
            writableDatabase.execSQL("DELETE FROM `nonFatalEvent`");
            writableDatabase.execSQL("DELETE FROM `nonFatalEventDimension`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failed delete, so the transaction is rolled back
            // rather than left open. The checkpoint and VACUUM below still run in that case.
            endTransaction();
            // A full WAL checkpoint first copies the log into the main file, so VACUUM works on
            // current pages. The returned cursor is closed at once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when the caller still holds an
            // outer transaction and this endTransaction only closed a nested level.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches the four tables. The two empty maps mean there are no shadow tables
        // and no views to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "lannenexEvent", "lannenexDebuggingEvent", "nonFatalEvent", "nonFatalEventDimension");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 4 is the schema version: the end version of MIGRATION_3_4, the last migration.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(4) {
            // Runs only when the database file is new; an existing file at a lower version goes
            // through the migrations instead.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The same tables the migrations leave at version 4, and no indices.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lannenexEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `event` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lannenexDebuggingEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `event` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `nonFatalEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `metric` TEXT NOT NULL, `value` INTEGER NOT NULL, `metricType` TEXT NOT NULL)");
                // Dimension rows are keyed on (event id, name), so an event holds at most one
                // value per dimension name. Both cascades make the rows follow deletes of, and id
                // changes to, their event.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `nonFatalEventDimension` (`nonFatalEventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`nonFatalEventId`, `name`), FOREIGN KEY(`nonFatalEventId`) REFERENCES `nonFatalEvent`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // room_master_table keeps a single row with id 42, so INSERT OR REPLACE overwrites
                // rather than adds. RoomOpenHelper compares the stored hash with IDENTITY_HASH on
                // open.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            // Drops the four tables, but not room_master_table. Each callback is notified of the
            // destructive migration only after the drop, so it sees the tables gone.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lannenexEvent`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lannenexDebuggingEvent`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `nonFatalEvent`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `nonFatalEventDimension`");
                // mCallbacks may be null, so every callback loop in this delegate is guarded.
                if (AsyncTrackingRoomDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = AsyncTrackingRoomDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Runs after the tables are created and only notifies the registered callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AsyncTrackingRoomDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = AsyncTrackingRoomDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the tracker setup and the callbacks below, so
                // anything they reach through the database uses this open connection.
                AsyncTrackingRoomDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // SQLite leaves foreign keys off by default; the ON DELETE CASCADE of
                // nonFatalEventDimension only acts with them on.
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the tracker's bookkeeping on this connection; without it, the flows in
                // the DAOs would not re-run on changes.
                AsyncTrackingRoomDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AsyncTrackingRoomDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = AsyncTrackingRoomDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Removes Room's FTS sync triggers before migrations run; none of the four tables here
            // is an FTS table.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Nothing to restore after migrating, since no FTS triggers are recreated.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Compares each table, as SQLite reports it, with the layout the entity classes
            // expect, and stops at the first mismatch. A changed type, nullability, key position
            // or foreign key fails the check. The message names the table and its entity class and
            // prints both layouts.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // 4th Column argument is the primary-key position (0 for none), the 3rd NOT NULL.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                hashMap.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                // The two empty sets mean lannenexEvent has no foreign keys and no indices.
                TableInfo tableInfo = new TableInfo("lannenexEvent", hashMap, new HashSet(0), new HashSet(0));
                // Reads the live column, key and index layout of the table for the equals
                // comparison.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "lannenexEvent");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "lannenexEvent(com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventHolder).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                hashMap2.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
                hashMap2.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                // Like lannenexEvent, with one more NOT NULL text column, eventType.
                TableInfo tableInfo2 = new TableInfo("lannenexDebuggingEvent", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "lannenexDebuggingEvent");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "lannenexDebuggingEvent(com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEvent).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                hashMap3.put("metric", new TableInfo.Column("metric", "TEXT", true, 0, null, 1));
                hashMap3.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
                hashMap3.put("metricType", new TableInfo.Column("metricType", "TEXT", true, 0, null, 1));
                // Five columns; only id is part of the primary key.
                TableInfo tableInfo3 = new TableInfo("nonFatalEvent", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "nonFatalEvent");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "nonFatalEvent(com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Composite primary key: nonFatalEventId is position 1, name position 2.
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("nonFatalEventId", new TableInfo.Column("nonFatalEventId", "INTEGER", true, 1, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, 1));
                hashMap4.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet hashSet4 = new HashSet(1);
                // Matches the FOREIGN KEY clause in createAllTables: nonFatalEventId references
                // nonFatalEvent.id, with CASCADE on both update and delete.
                hashSet4.add(new TableInfo.ForeignKey("nonFatalEvent", "CASCADE", "CASCADE", Arrays.asList("nonFatalEventId"), Arrays.asList("id")));
                TableInfo tableInfo4 = new TableInfo("nonFatalEventDimension", hashMap4, hashSet4, new HashSet(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "nonFatalEventDimension");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "nonFatalEventDimension(com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDimension).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Reached only when all four tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH)).build());
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // None: the migrations are handed to the builder in AsyncTrackingRoomDatabase.createDatabase.
        return new ArrayList<>();
    }

    /**
     * Empty, because no auto-migrations are declared that would need a spec.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO to the type converters it needs. The debugging and non-fatal DAOs report none,
     * because they call LocalDateTimeConverter directly.
     */
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(LannenexEventDao.class, LannenexEventDaoImpl.getRequiredConverters());
        hashMap.put(LannenexDebuggingEventDao.class, LannenexDebuggingEventDaoImpl.getRequiredConverters());
        hashMap.put(NonFatalEventDao.class, NonFatalEventDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
