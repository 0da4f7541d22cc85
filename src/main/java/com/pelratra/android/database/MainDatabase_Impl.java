/*
 * Room database implementation for five tables: account notifications, servers, server configs,
 * car search cross-reference rows and car search remote keys. createOpenHelper attaches a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema at version 15, and
 * getAutoMigrations supplies the step migrations Room may chain to reach it. Each DAO getter
 * builds its implementation on first call and passes it this database, so every DAO shares the
 * same open helper and invalidation tracker. clearAllTables, the invalidation tracker,
 * dropAllTables and onValidateSchema all cover the same five tables, so adding a table means
 * touching each of them.
 */
package com.pelratra.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.pelratra.android.core.server.data.database.ServerConfigDao;
import com.pelratra.android.core.server.data.database.ServerConfigDaoImpl;
import com.pelratra.android.core.server.data.database.ServerDao;
import com.pelratra.android.core.server.data.database.ServerDaoImpl;
import com.pelratra.android.notification.center.network.database.AccountNotificationDao;
import com.pelratra.android.notification.center.network.database.AccountNotificationDaoImpl;
import com.pelratra.android.search.cars.db.CarSearchRemoteKeyDao;
import com.pelratra.android.search.cars.db.CarSearchRemoteKeyDaoImpl;
import com.pelratra.android.search.cars.db.CarSearchResultAdDaoImpl;
import com.pelratra.android.search.cars.db.CarSearchResultDao;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainDatabase_Impl extends MainDatabase {
    /**
     * Cached DAO instances, null until first requested; volatile so a thread that reads a non-null
     * value outside the lock also sees the fully constructed object.
     */
    private volatile AccountNotificationDao _accountNotificationDao;
    private volatile CarSearchRemoteKeyDao _carSearchRemoteKeyDao;
    private volatile CarSearchResultDao _carSearchResultDao;
    private volatile ServerConfigDao _serverConfigDao;
    private volatile ServerDao _serverDao;

    /**
     * Double-checked lazy creation: the unlocked read serves the cached DAO cheaply, and the
     * re-check under the lock stops two threads that both saw null from building two instances.
     * The same pattern is repeated in every DAO getter below.
     */
    @Override
    public AccountNotificationDao accountNotificationDao() {
        AccountNotificationDao accountNotificationDao;
        if (this._accountNotificationDao != null) {
            return this._accountNotificationDao;
        }
        synchronized (this) {
            if (this._accountNotificationDao == null) {
                this._accountNotificationDao = new AccountNotificationDaoImpl(this);
            }
            accountNotificationDao = this._accountNotificationDao;
        }
        return accountNotificationDao;
    }

    @Override
    public CarSearchRemoteKeyDao carSearchRemoteKeyDao() {
        CarSearchRemoteKeyDao carSearchRemoteKeyDao;
        if (this._carSearchRemoteKeyDao != null) {
            return this._carSearchRemoteKeyDao;
        }
        synchronized (this) {
            if (this._carSearchRemoteKeyDao == null) {
                this._carSearchRemoteKeyDao = new CarSearchRemoteKeyDaoImpl(this);
            }
            carSearchRemoteKeyDao = this._carSearchRemoteKeyDao;
        }
        return carSearchRemoteKeyDao;
    }

    @Override
    public CarSearchResultDao carSearchResultDao() {
        CarSearchResultDao carSearchResultDao;
        if (this._carSearchResultDao != null) {
            return this._carSearchResultDao;
        }
        synchronized (this) {
            if (this._carSearchResultDao == null) {
                // The CarSearchResultDao interface is backed by CarSearchResultAdDaoImpl, the same
                // class whose converters are registered under CarSearchResultDao in
                // getRequiredTypeConverters.
                this._carSearchResultDao = new CarSearchResultAdDaoImpl(this);
            }
            carSearchResultDao = this._carSearchResultDao;
        }
        return carSearchResultDao;
    }

    /**
     * Empties all five tables in one transaction, then compacts the file. assertNotMainThread
     * rejects calls from the main thread unless the builder allowed main-thread queries, so
     * callers normally run this on a background thread.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // Started through RoomDatabase rather than on the raw connection, so Room's
            // invalidation tracker learns of the deletes when the transaction ends.
            beginTransaction();
            // DELETE without WHERE removes every row; if any of these statements throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back all five deletes
            // together.
            writableDatabase.execSQL("DELETE FROM `AccountNotification`");
            writableDatabase.execSQL("DELETE FROM `servers`");
            writableDatabase.execSQL("DELETE FROM `server_configs`");
            writableDatabase.execSQL("DELETE FROM `car_search_result_ad_cross_ref`");
            writableDatabase.execSQL("DELETE FROM `car_search_remote_key`");
            setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM sit in finally, so they also run after a failed,
            // rolled-back clear. A FULL checkpoint first copies the write-ahead log into the main
            // file so VACUUM rebuilds it with the deletions applied.
            endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was made
            // while an outer transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Watches the five table names for changes; the two empty maps mean there are no shadow tables
     * and no views to map onto base tables.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AccountNotification", "servers", "server_configs", "car_search_result_ad_cross_ref", "car_search_remote_key");
    }

    /**
     * Builds the platform open helper from the configured factory, names the database file from
     * the configuration and installs a RoomOpenHelper whose delegate below does all schema work.
     */
    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's 15 is the schema version Room compares with the stored one to decide
        // between onCreate, migrations or destructive fallback. The two strings after the delegate
        // are the identity hash and the legacy hash; on open Room accepts the stored identity if
        // it equals either.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(15) {
            // Runs on a brand-new database. IF NOT EXISTS turns each statement into a no-op for a
            // table that is already present instead of an error.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AccountNotification` (`id` TEXT NOT NULL, `localizedTypeTitle` TEXT, `localizedTitle` TEXT, `localizedContent` TEXT, `tapAction` TEXT NOT NULL, `typeTitleTextColor` TEXT, `isRead` INTEGER, `createdOn` TEXT NOT NULL, `notificationType` TEXT, `payload` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER NOT NULL, `country_code` TEXT NOT NULL DEFAULT '', `language_code` TEXT, `name` TEXT, `personal_host` TEXT NOT NULL DEFAULT '', `business_host` TEXT, `enterprise_business_host` TEXT, `production` INTEGER NOT NULL DEFAULT 0, `custom` INTEGER NOT NULL DEFAULT 0, `business` INTEGER NOT NULL DEFAULT 0, `enterprise` INTEGER NOT NULL DEFAULT 0, `environment` TEXT, `company_id` TEXT, `session_info_update_required` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `server_configs` (`id` INTEGER NOT NULL, `loading` INTEGER NOT NULL DEFAULT 0, `server_config` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The key is an AUTOINCREMENT integer id, so the same resultId may appear in
                // several rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `car_search_result_ad_cross_ref` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resultId` TEXT NOT NULL, `isAd` INTEGER NOT NULL, `carSearchResult` TEXT, `bribeLix` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `car_search_remote_key` (`id` INTEGER NOT NULL, `prevPage` INTEGER, `nextPage` INTEGER, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // room_master_table keeps one row with id 42; INSERT OR REPLACE overwrites that
                // row, so running this again still leaves exactly one identity record matching the
                // hash given to RoomOpenHelper.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9cae2fa41cd1eafdfb4a7db8745cfe5')");
            }

            // Used when Room falls back to a destructive migration: drops the five tables, then
            // notifies each registered callback through onDestructiveMigration.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AccountNotification`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `servers`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `server_configs`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `car_search_result_ad_cross_ref`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `car_search_remote_key`");
                // mCallbacks is null when no callback was added to the builder, so each loop here
                // and below is guarded.
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = MainDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Called after createAllTables on a new database; it only forwards the event to
            // registered callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = MainDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is stored first so RoomDatabase holds the open connection before the
                // tracker installs its setup and before any callback runs.
                MainDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                MainDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = MainDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Runs before any migration; DBUtil removes FTS content sync triggers so migration
            // statements do not fire them while tables change.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Compares the on-disk schema table by table: it builds the expected TableInfo, reads
            // the real one with TableInfo.read, and returns a failed result holding both
            // descriptions for the first table that differs, so later tables are then not checked.
            // Column arguments are name, type, not-null flag, primary key position (1 for the
            // single key column, 0 otherwise), default as SQL text, and origin.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(10);
                // Only id, tapAction and createdOn are not-null here, matching the NOT NULL
                // columns in the AccountNotification CREATE statement.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("localizedTypeTitle", new TableInfo.Column("localizedTypeTitle", "TEXT", false, 0, null, 1));
                hashMap.put("localizedTitle", new TableInfo.Column("localizedTitle", "TEXT", false, 0, null, 1));
                hashMap.put("localizedContent", new TableInfo.Column("localizedContent", "TEXT", false, 0, null, 1));
                hashMap.put("tapAction", new TableInfo.Column("tapAction", "TEXT", true, 0, null, 1));
                hashMap.put("typeTitleTextColor", new TableInfo.Column("typeTitleTextColor", "TEXT", false, 0, null, 1));
                hashMap.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, 1));
                hashMap.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0, null, 1));
                hashMap.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, 1));
                hashMap.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, 1));
                TableInfo tableInfo = new TableInfo("AccountNotification", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "AccountNotification");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccountNotification(com.pelratra.android.notification.center.network.response.AccountNotification).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(14);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Defaults are written as SQL literal text, so "''" is the empty-string default
                // from the CREATE statement and is compared with the default read from disk.
                hashMap2.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, "''", 1));
                hashMap2.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap2.put("personal_host", new TableInfo.Column("personal_host", "TEXT", true, 0, "''", 1));
                hashMap2.put("business_host", new TableInfo.Column("business_host", "TEXT", false, 0, null, 1));
                hashMap2.put("enterprise_business_host", new TableInfo.Column("enterprise_business_host", "TEXT", false, 0, null, 1));
                hashMap2.put("production", new TableInfo.Column("production", "INTEGER", true, 0, "0", 1));
                hashMap2.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, "0", 1));
                hashMap2.put("business", new TableInfo.Column("business", "INTEGER", true, 0, "0", 1));
                hashMap2.put("enterprise", new TableInfo.Column("enterprise", "INTEGER", true, 0, "0", 1));
                hashMap2.put("environment", new TableInfo.Column("environment", "TEXT", false, 0, null, 1));
                hashMap2.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, 1));
                // The default "1" matches DEFAULT 1 in createAllTables, so a new servers row
                // starts with this flag set.
                hashMap2.put("session_info_update_required", new TableInfo.Column("session_info_update_required", "INTEGER", true, 0, "1", 1));
                TableInfo tableInfo2 = new TableInfo("servers", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "servers");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "servers(com.pelratra.android.core.server.model.database.DatabaseServer).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("loading", new TableInfo.Column("loading", "INTEGER", true, 0, "0", 1));
                hashMap3.put("server_config", new TableInfo.Column("server_config", "TEXT", true, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("server_configs", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "server_configs");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "server_configs(com.pelratra.android.core.server.model.database.DatabaseServerConfig).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("resultId", new TableInfo.Column("resultId", "TEXT", true, 0, null, 1));
                hashMap4.put("isAd", new TableInfo.Column("isAd", "INTEGER", true, 0, null, 1));
                hashMap4.put("carSearchResult", new TableInfo.Column("carSearchResult", "TEXT", false, 0, null, 1));
                hashMap4.put("bribeLix", new TableInfo.Column("bribeLix", "TEXT", false, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("car_search_result_ad_cross_ref", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "car_search_result_ad_cross_ref");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "car_search_result_ad_cross_ref(com.pelratra.android.search.cars.db.CarSearchResultAdCrossRefEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(3);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("prevPage", new TableInfo.Column("prevPage", "INTEGER", false, 0, null, 1));
                hashMap5.put("nextPage", new TableInfo.Column("nextPage", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("car_search_remote_key", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "car_search_remote_key");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "car_search_remote_key(com.pelratra.android.search.cars.db.IrisCarSearchRemoteKeyEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // Reached only when all five tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b9cae2fa41cd1eafdfb4a7db8745cfe5", "f8a42b0182edcea4da2804691a284d21")).build());
    }

    /**
     * Returns fresh Migration objects on every call. Room files each under its own start and end
     * version, for example Migration1To2 under 1 to 2, so list order does not decide the order in
     * which they run.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        List<Migration> arrayList = new ArrayList<>();
        arrayList.add(new Migration1To2());
        arrayList.add(new Migration2To3());
        arrayList.add(new Migration3To4());
        arrayList.add(new Migration4To5());
        arrayList.add(new AccountNotificationPayloadMigration());
        arrayList.add(new CreateReservationTableMigration());
        arrayList.add(new ReservationFeedConfirmationCodeMigration());
        arrayList.add(new ReservationMessageMigration());
        arrayList.add(new ReservationGroupMigration());
        arrayList.add(new Migration10To11());
        arrayList.add(new Migration12To13());
        arrayList.add(new Migration13To14());
        return arrayList;
    }

    /**
     * The set is empty, so the builder does not have to supply any auto-migration spec instance.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing; Room
     * checks this map against the converters given to the builder.
     */
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AccountNotificationDao.class, AccountNotificationDaoImpl.getRequiredConverters());
        hashMap.put(ServerDao.class, ServerDaoImpl.getRequiredConverters());
        hashMap.put(ServerConfigDao.class, ServerConfigDaoImpl.getRequiredConverters());
        hashMap.put(CarSearchResultDao.class, CarSearchResultAdDaoImpl.getRequiredConverters());
        hashMap.put(CarSearchRemoteKeyDao.class, CarSearchRemoteKeyDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public ServerConfigDao serverConfigDao() {
        ServerConfigDao serverConfigDao;
        if (this._serverConfigDao != null) {
            return this._serverConfigDao;
        }
        synchronized (this) {
            if (this._serverConfigDao == null) {
                this._serverConfigDao = new ServerConfigDaoImpl(this);
            }
            serverConfigDao = this._serverConfigDao;
        }
        return serverConfigDao;
    }

    @Override
    public ServerDao serverDao() {
        ServerDao serverDao;
        if (this._serverDao != null) {
            return this._serverDao;
        }
        synchronized (this) {
            if (this._serverDao == null) {
                this._serverDao = new ServerDaoImpl(this);
            }
            serverDao = this._serverDao;
        }
        return serverDao;
    }
}
