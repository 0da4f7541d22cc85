/*
 * Room database implementation for the user profile store. createOpenHelper wraps a RoomOpenHelper
 * delegate in the SQLite open helper from the builder's configuration. Room then calls the
 * delegate to build the tables on a fresh file, drop them on a destructive migration, and check
 * the on-disk schema against the expected layout. createInvalidationTracker names the five
 * observed tables, clearAllTables empties them in one transaction, and userProfileDao hands out a
 * single lazily built DAO.
 */
package com.pelratra.android.preferences.database;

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

import com.pelratra.android.core.user.database.UserDaoImpl;
import com.pelratra.android.core.user.database.UserProfileDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database at schema version 2 holding the stored user profile and its home airports,
 * companies, business features and social connections. UserDaoImpl is its one DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferencesRoomDatabase_Impl extends PreferencesRoomDatabase {
    // Null until userProfileDao first runs; volatile so the double-checked lock there publishes a
    // fully constructed DAO to other threads.
    private volatile UserProfileDao _userProfileDao;

    // Called by RoomDatabase while it is initialised from the builder's configuration.
    // RoomOpenHelper compares the version and identity hash given here with what the file stores.
    // From that it chooses between creating the tables, running migrations and validating.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the schema version, the end of MIGRATION_1_2.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Same tables and indices as MIGRATION_1_2, with the entity's userProfiles columns
            // (accountName, hasPasskey, hasPasswordSet and hasCompanyCardAssigned included).
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // userBusinessFeatures refers to userProfiles before that table exists. SQLite
                // accepts this because foreign keys are only resolved when rows are written, so
                // the CREATE order here is free.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userBusinessFeatures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `userProfileId` INTEGER NOT NULL, FOREIGN KEY(`userProfileId`) REFERENCES `userProfiles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_userBusinessFeatures_userProfileId` ON `userBusinessFeatures` (`userProfileId`)");
                // homeAirports has no foreign key of its own; airportImagePath is its only
                // nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `homeAirports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `airportCode` TEXT NOT NULL, `airportName` TEXT NOT NULL, `airportImagePath` TEXT)");
                // homeAirportId is nullable because ON DELETE SET NULL writes NULL into it when
                // the airport row goes; ON UPDATE CASCADE follows a changed airport id. Of the
                // INTEGER columns after publicName, isK4BPTCSelectionAllowed and
                // isEmailChangeAllowed may be NULL and the rest are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userProfiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `homeAirportId` INTEGER, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `accountName` TEXT, `profilePicturePath` TEXT, `socialPictureUrl` TEXT, `preferredSiteAndLanguage` TEXT, `publicName` TEXT, `isBusinessMode` INTEGER NOT NULL, `isK4BPTCSelectionAllowed` INTEGER, `isEmailChangeAllowed` INTEGER, `hasPasskey` INTEGER NOT NULL, `hasPasswordSet` INTEGER NOT NULL, `hasCompanyCardAssigned` INTEGER NOT NULL, FOREIGN KEY(`homeAirportId`) REFERENCES `homeAirports`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
                // An index on each foreign-key column lets SQLite find the child rows when a
                // parent row is deleted or its id changes, without scanning the child table.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_userProfiles_homeAirportId` ON `userProfiles` (`homeAirportId`)");
                // Companies, like business features and social connections, are removed with their
                // profile through ON DELETE CASCADE.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userCompanies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userProfileId` INTEGER NOT NULL, `companyName` TEXT NOT NULL, FOREIGN KEY(`userProfileId`) REFERENCES `userProfiles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_userCompanies_userProfileId` ON `userCompanies` (`userProfileId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userSocialConnections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `userProfileId` INTEGER NOT NULL, `status` TEXT NOT NULL, FOREIGN KEY(`userProfileId`) REFERENCES `userProfiles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_userSocialConnections_userProfileId` ON `userSocialConnections` (`userProfileId`)");
                // room_master_table is not one of the entity tables: it holds the single
                // identity-hash row Room reads when the file is opened.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash is the MD5 of the nine CREATE statements above joined with
                // "\n", computed once by hand. It must equal the hash passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30eb3b7acb8cc499ce3d07db4b2c0688')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used on a destructive migration. room_master_table is left in place;
                // createAllTables overwrites its row with INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `userBusinessFeatures`");
                _db.execSQL("DROP TABLE IF EXISTS `homeAirports`");
                _db.execSQL("DROP TABLE IF EXISTS `userProfiles`");
                _db.execSQL("DROP TABLE IF EXISTS `userCompanies`");
                _db.execSQL("DROP TABLE IF EXISTS `userSocialConnections`");
                // mCallbacks is null when the builder was given no callbacks; otherwise each
                // callback is told after all five tables are gone.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback: mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a new file, so callbacks see the full schema and
                // can seed rows.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback: mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so the invalidation tracker and the callbacks below work
                // on this connection.
                mDatabase = _db;
                // Needed for the CASCADE and SET NULL foreign keys above.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection; from then on, writes to the five
                // tables reach the observers registered with the InvalidationTracker.
                PreferencesRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback: mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // No table here is an FTS table, so this finds no sync triggers to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table on disk with the layout above and fails at the first that
            // differs.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives the name, type, whether it is NOT NULL, its primary-key
                // position (1 for id, 0 otherwise) and its default value; the map size matches the
                // column count, here 3. Columns are keyed by name, so their order in the file does
                // not matter to the check.
                final HashMap<String, TableInfo.Column> _columnsUserBusinessFeatures = new HashMap<String, TableInfo.Column>(3);
                _columnsUserBusinessFeatures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBusinessFeatures.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBusinessFeatures.put("userProfileId", new TableInfo.Column("userProfileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserBusinessFeatures = new HashSet<TableInfo.ForeignKey>(1);
                // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
                // action, the child columns and the parent columns.
                _foreignKeysUserBusinessFeatures.add(new TableInfo.ForeignKey("userProfiles", "CASCADE", "CASCADE", Arrays.asList("userProfileId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserBusinessFeatures = new HashSet<TableInfo.Index>(1);
                // Index arguments are its name, its unique flag (false), its columns and their
                // sort order.
                _indicesUserBusinessFeatures.add(new TableInfo.Index("index_userBusinessFeatures_userProfileId", false, Arrays.asList("userProfileId"), Arrays.asList("ASC")));
                final TableInfo _infoUserBusinessFeatures = new TableInfo("userBusinessFeatures", _columnsUserBusinessFeatures, _foreignKeysUserBusinessFeatures, _indicesUserBusinessFeatures);
                final TableInfo _existingUserBusinessFeatures = TableInfo.read(_db, "userBusinessFeatures");
                if (! _infoUserBusinessFeatures.equals(_existingUserBusinessFeatures)) {
                    // The message names the table, the entity class in brackets and both layouts;
                    // RoomOpenHelper turns a false result into an exception carrying it.
                    return new RoomOpenHelper.ValidationResult(false, "userBusinessFeatures(app.profile.BusinessFeatureItem).\n"
                            + " Expected:\n" + _infoUserBusinessFeatures + "\n"
                            + " Found:\n" + _existingUserBusinessFeatures);
                }
                // homeAirports expects empty foreign-key and index sets, so any foreign key found
                // on that table on disk fails the check.
                final HashMap<String, TableInfo.Column> _columnsHomeAirports = new HashMap<String, TableInfo.Column>(4);
                _columnsHomeAirports.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeAirports.put("airportCode", new TableInfo.Column("airportCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeAirports.put("airportName", new TableInfo.Column("airportName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeAirports.put("airportImagePath", new TableInfo.Column("airportImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeAirports = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeAirports = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeAirports = new TableInfo("homeAirports", _columnsHomeAirports, _foreignKeysHomeAirports, _indicesHomeAirports);
                final TableInfo _existingHomeAirports = TableInfo.read(_db, "homeAirports");
                if (! _infoHomeAirports.equals(_existingHomeAirports)) {
                    return new RoomOpenHelper.ValidationResult(false, "homeAirports(app.profile.HomeAirportItem).\n"
                            + " Expected:\n" + _infoHomeAirports + "\n"
                            + " Found:\n" + _existingHomeAirports);
                }
                // Sixteen columns. Each NOT NULL flag here must agree with the CREATE statement:
                // hasPasskey is INTEGER NOT NULL there and true here, while firstName is nullable
                // in both.
                final HashMap<String, TableInfo.Column> _columnsUserProfiles = new HashMap<String, TableInfo.Column>(16);
                _columnsUserProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("homeAirportId", new TableInfo.Column("homeAirportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("profilePicturePath", new TableInfo.Column("profilePicturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("socialPictureUrl", new TableInfo.Column("socialPictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("preferredSiteAndLanguage", new TableInfo.Column("preferredSiteAndLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("publicName", new TableInfo.Column("publicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("isBusinessMode", new TableInfo.Column("isBusinessMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("isK4BPTCSelectionAllowed", new TableInfo.Column("isK4BPTCSelectionAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("isEmailChangeAllowed", new TableInfo.Column("isEmailChangeAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("hasPasskey", new TableInfo.Column("hasPasskey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("hasPasswordSet", new TableInfo.Column("hasPasswordSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfiles.put("hasCompanyCardAssigned", new TableInfo.Column("hasCompanyCardAssigned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfiles = new HashSet<TableInfo.ForeignKey>(1);
                // The argument order is onDelete then onUpdate. So SET NULL then CASCADE matches
                // ON UPDATE CASCADE ON DELETE SET NULL in the CREATE statement, although the words
                // appear there in the other order.
                _foreignKeysUserProfiles.add(new TableInfo.ForeignKey("homeAirports", "SET NULL", "CASCADE", Arrays.asList("homeAirportId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserProfiles = new HashSet<TableInfo.Index>(1);
                _indicesUserProfiles.add(new TableInfo.Index("index_userProfiles_homeAirportId", false, Arrays.asList("homeAirportId"), Arrays.asList("ASC")));
                final TableInfo _infoUserProfiles = new TableInfo("userProfiles", _columnsUserProfiles, _foreignKeysUserProfiles, _indicesUserProfiles);
                final TableInfo _existingUserProfiles = TableInfo.read(_db, "userProfiles");
                if (! _infoUserProfiles.equals(_existingUserProfiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "userProfiles(app.profile.UserProfileItem).\n"
                            + " Expected:\n" + _infoUserProfiles + "\n"
                            + " Found:\n" + _existingUserProfiles);
                }
                // Same checks as userBusinessFeatures: three columns, a cascading key to
                // userProfiles and its index.
                final HashMap<String, TableInfo.Column> _columnsUserCompanies = new HashMap<String, TableInfo.Column>(3);
                _columnsUserCompanies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserCompanies.put("userProfileId", new TableInfo.Column("userProfileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserCompanies.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserCompanies = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserCompanies.add(new TableInfo.ForeignKey("userProfiles", "CASCADE", "CASCADE", Arrays.asList("userProfileId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserCompanies = new HashSet<TableInfo.Index>(1);
                _indicesUserCompanies.add(new TableInfo.Index("index_userCompanies_userProfileId", false, Arrays.asList("userProfileId"), Arrays.asList("ASC")));
                final TableInfo _infoUserCompanies = new TableInfo("userCompanies", _columnsUserCompanies, _foreignKeysUserCompanies, _indicesUserCompanies);
                final TableInfo _existingUserCompanies = TableInfo.read(_db, "userCompanies");
                if (! _infoUserCompanies.equals(_existingUserCompanies)) {
                    return new RoomOpenHelper.ValidationResult(false, "userCompanies(app.profile.CompanyItem).\n"
                            + " Expected:\n" + _infoUserCompanies + "\n"
                            + " Found:\n" + _existingUserCompanies);
                }
                // Four columns here; status is TEXT NOT NULL, so an insert without a status fails.
                final HashMap<String, TableInfo.Column> _columnsUserSocialConnections = new HashMap<String, TableInfo.Column>(4);
                _columnsUserSocialConnections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSocialConnections.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSocialConnections.put("userProfileId", new TableInfo.Column("userProfileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSocialConnections.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSocialConnections = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserSocialConnections.add(new TableInfo.ForeignKey("userProfiles", "CASCADE", "CASCADE", Arrays.asList("userProfileId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserSocialConnections = new HashSet<TableInfo.Index>(1);
                _indicesUserSocialConnections.add(new TableInfo.Index("index_userSocialConnections_userProfileId", false, Arrays.asList("userProfileId"), Arrays.asList("ASC")));
                final TableInfo _infoUserSocialConnections = new TableInfo("userSocialConnections", _columnsUserSocialConnections, _foreignKeysUserSocialConnections, _indicesUserSocialConnections);
                final TableInfo _existingUserSocialConnections = TableInfo.read(_db, "userSocialConnections");
                if (! _infoUserSocialConnections.equals(_existingUserSocialConnections)) {
                    return new RoomOpenHelper.ValidationResult(false, "userSocialConnections(app.profile.SocialConnectionItem).\n"
                            + " Expected:\n" + _infoUserSocialConnections + "\n"
                            + " Found:\n" + _existingUserSocialConnections);
                }
                // Reached only when all five tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "30eb3b7acb8cc499ce3d07db4b2c0688");
        // The file name comes from the builder; SupportSQLiteOpenHelper treats a null name as an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        // The factory is whatever the builder configured, so the helper may come from the
        // framework SQLite or another implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches only the five tables named after them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userBusinessFeatures","homeAirports","userProfiles","userCompanies","userSocialConnections");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the RoomDatabase methods, so the invalidation tracker
            // learns of the deletes when it ends.
            super.beginTransaction();
            // Foreign keys are checked at commit, so the delete order does not matter.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `userBusinessFeatures`");
            _db.execSQL("DELETE FROM `homeAirports`");
            _db.execSQL("DELETE FROM `userProfiles`");
            _db.execSQL("DELETE FROM `userCompanies`");
            _db.execSQL("DELETE FROM `userSocialConnections`");
            // Without this, endTransaction rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This sits in finally, so it runs even after a failed delete. A full WAL checkpoint
            // moves logged pages into the main file, then VACUUM shrinks the file. VACUUM runs
            // only outside a transaction because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO to the converter classes UserDaoImpl reports, for Room's check of the
        // converters given to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserProfileDao.class, UserDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // No auto-migrations: the only migration is MIGRATION_1_2, added by the builder.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list: there are no auto-migration specs to build migrations from.
        return new ArrayList<Migration>();
    }

    // UserDaoImpl is the existing generated implementation of UserProfileDao in its package.
    @Override
    public UserProfileDao userProfileDao() {
        // Fast path without locking once the DAO exists.
        if (this._userProfileDao != null) {
            return this._userProfileDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both saw null build only one
                // UserDaoImpl.
                if(this._userProfileDao == null) {
                    this._userProfileDao = new UserDaoImpl(this);
                }
                return this._userProfileDao;
            }
        }
    }
}
