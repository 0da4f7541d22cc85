/*
 * A Room database with four tables: guidebooks, guidebook_sections, guidebook_entries and
 * roadtrips. createOpenHelper creates the schema, enables foreign keys on each open, and checks at
 * schema version 6 that the on-disk tables exactly match the expected columns, keys and indices
 * before the database is used. The invalidation tracker watches the same four tables,
 * clearAllTables empties them in a single transaction, and guidesDao lazily builds the one DAO
 * instance shared by all callers.
 */
package com.pelratra.android.guides.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GuidesRoomDatabase_Impl extends GuidesRoomDatabase {
  /**
   * The field is volatile so that the unlocked null check in guidesDao sees a fully built DAO once
   * another thread has published it.
   */
  private volatile GuidesRoomDao _guidesRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 6 is the schema version that Room compares with the stored version to decide whether a
    // migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The guideKey text is the primary key, and every column except creatorDetails, userBio
        // and tags is NOT NULL; onValidateSchema must mirror these flags exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guidebooks` (`guideKey` TEXT NOT NULL, `title` TEXT NOT NULL, `creationTimestamp` INTEGER NOT NULL, `modificationTimestamp` INTEGER NOT NULL, `creator` TEXT NOT NULL, `creatorDetails` TEXT, `editPermissions` TEXT NOT NULL, `location` TEXT NOT NULL, `publishable` INTEGER NOT NULL, `shareUrl` TEXT NOT NULL, `saveState` TEXT NOT NULL, `userBio` TEXT, `likesCount` INTEGER NOT NULL, `viewsCount` INTEGER NOT NULL, `savedByCurrentUser` INTEGER NOT NULL, `type` TEXT NOT NULL, `tags` TEXT, PRIMARY KEY(`guideKey`))");
        // Sections point to guidebooks by guideKey. ON DELETE CASCADE removes a guide's sections
        // when the guide row is deleted, and ON UPDATE CASCADE follows a change to the key; the
        // guideKey column itself may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guidebook_sections` (`guideKey` TEXT, `id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`guideKey`) REFERENCES `guidebooks`(`guideKey`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_guidebook_sections_guideKey` ON `guidebook_sections` (`guideKey`)");
        // Entries hang off sections by sectionId with the same cascades, so deleting a guidebook
        // removes its sections and, through them, their entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guidebook_entries` (`sectionId` TEXT, `id` TEXT NOT NULL, `description` TEXT, `detailsUrl` TEXT, `entryType` TEXT, `title` TEXT, `placeName` TEXT, `placeType` TEXT, `placeAddress` TEXT, `placePhotos` TEXT, `placeReference` TEXT, `price` TEXT, `numStars` INTEGER, `useStars` INTEGER, `reviewRating` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`sectionId`) REFERENCES `guidebook_sections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_guidebook_entries_sectionId` ON `guidebook_entries` (`sectionId`)");
        // This has the same columns as guidebooks plus a NOT NULL lastUpdate integer, but it has
        // no foreign keys and no link to the section tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roadtrips` (`lastUpdate` INTEGER NOT NULL, `guideKey` TEXT NOT NULL, `title` TEXT NOT NULL, `creationTimestamp` INTEGER NOT NULL, `modificationTimestamp` INTEGER NOT NULL, `creator` TEXT NOT NULL, `creatorDetails` TEXT, `editPermissions` TEXT NOT NULL, `location` TEXT NOT NULL, `publishable` INTEGER NOT NULL, `shareUrl` TEXT NOT NULL, `saveState` TEXT NOT NULL, `userBio` TEXT, `likesCount` INTEGER NOT NULL, `viewsCount` INTEGER NOT NULL, `savedByCurrentUser` INTEGER NOT NULL, `type` TEXT NOT NULL, `tags` TEXT, PRIMARY KEY(`guideKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first hash passed to RoomOpenHelper below; if it
        // does not, Room treats the file as a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91c310306f6da7b6682bd27cac9d5a95')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Child tables are dropped after their parents; SQLite allows this because foreign keys
        // are declared by name and checked only when rows change.
        _db.execSQL("DROP TABLE IF EXISTS `guidebooks`");
        _db.execSQL("DROP TABLE IF EXISTS `guidebook_sections`");
        _db.execSQL("DROP TABLE IF EXISTS `guidebook_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `roadtrips`");
        // Registered callbacks are told that data was destroyed so they can react to a destructive
        // migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before any callbacks run, so code inside onOpen callbacks can
        // already use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // This sets up the bookkeeping that lets observers hear about writes to the four tracked
        // tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Triggers for full-text search syncing are removed before a migration runs, so the
        // migration does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 17 matches the guidebooks column count. Each Column holds the name, the
        // SQL type, NOT NULL, and the position within the primary key (0 means not a key column).
        // For example, guideKey is TEXT, NOT NULL and key position 1.
        final HashMap<String, TableInfo.Column> _columnsGuidebooks = new HashMap<String, TableInfo.Column>(17);
        _columnsGuidebooks.put("guideKey", new TableInfo.Column("guideKey", "TEXT", true, 1, null, 1));
        _columnsGuidebooks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("modificationTimestamp", new TableInfo.Column("modificationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("creatorDetails", new TableInfo.Column("creatorDetails", "TEXT", false, 0, null, 1));
        _columnsGuidebooks.put("editPermissions", new TableInfo.Column("editPermissions", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("publishable", new TableInfo.Column("publishable", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("saveState", new TableInfo.Column("saveState", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("userBio", new TableInfo.Column("userBio", "TEXT", false, 0, null, 1));
        _columnsGuidebooks.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("viewsCount", new TableInfo.Column("viewsCount", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("savedByCurrentUser", new TableInfo.Column("savedByCurrentUser", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuidebooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuidebooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuidebooks = new TableInfo("guidebooks", _columnsGuidebooks, _foreignKeysGuidebooks, _indicesGuidebooks);
        final TableInfo _existingGuidebooks = TableInfo.read(_db, "guidebooks");
        // An invalid result stops the open with a message showing the expected and found layouts,
        // and later tables are not checked.
        if (!_infoGuidebooks.equals(_existingGuidebooks)) {
          return new RoomOpenHelper.ValidationResult(false, "guidebooks(com.pelratra.android.guides.models.GuideBook).\n"
                  + " Expected:\n" + _infoGuidebooks + "\n"
                  + " Found:\n" + _existingGuidebooks);
        }
        final HashMap<String, TableInfo.Column> _columnsGuidebookSections = new HashMap<String, TableInfo.Column>(3);
        _columnsGuidebookSections.put("guideKey", new TableInfo.Column("guideKey", "TEXT", false, 0, null, 1));
        _columnsGuidebookSections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGuidebookSections.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuidebookSections = new HashSet<TableInfo.ForeignKey>(1);
        // The key reads: local guideKey references guidebooks.guideKey, with CASCADE on delete and
        // on update, matching the CREATE statement.
        _foreignKeysGuidebookSections.add(new TableInfo.ForeignKey("guidebooks", "CASCADE", "CASCADE", Arrays.asList("guideKey"), Arrays.asList("guideKey")));
        final HashSet<TableInfo.Index> _indicesGuidebookSections = new HashSet<TableInfo.Index>(1);
        // The index is non-unique, so many sections can share one guideKey; it lets cascades and
        // lookups by guide avoid a full table scan.
        _indicesGuidebookSections.add(new TableInfo.Index("index_guidebook_sections_guideKey", false, Arrays.asList("guideKey")));
        final TableInfo _infoGuidebookSections = new TableInfo("guidebook_sections", _columnsGuidebookSections, _foreignKeysGuidebookSections, _indicesGuidebookSections);
        final TableInfo _existingGuidebookSections = TableInfo.read(_db, "guidebook_sections");
        if (!_infoGuidebookSections.equals(_existingGuidebookSections)) {
          return new RoomOpenHelper.ValidationResult(false, "guidebook_sections(com.pelratra.android.guides.models.GuideBookSection).\n"
                  + " Expected:\n" + _infoGuidebookSections + "\n"
                  + " Found:\n" + _existingGuidebookSections);
        }
        final HashMap<String, TableInfo.Column> _columnsGuidebookEntries = new HashMap<String, TableInfo.Column>(15);
        _columnsGuidebookEntries.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGuidebookEntries.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("detailsUrl", new TableInfo.Column("detailsUrl", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("entryType", new TableInfo.Column("entryType", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placeType", new TableInfo.Column("placeType", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placeAddress", new TableInfo.Column("placeAddress", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placePhotos", new TableInfo.Column("placePhotos", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placeReference", new TableInfo.Column("placeReference", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("numStars", new TableInfo.Column("numStars", "INTEGER", false, 0, null, 1));
        _columnsGuidebookEntries.put("useStars", new TableInfo.Column("useStars", "INTEGER", false, 0, null, 1));
        _columnsGuidebookEntries.put("reviewRating", new TableInfo.Column("reviewRating", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuidebookEntries = new HashSet<TableInfo.ForeignKey>(1);
        // Here the local column is sectionId and the referenced column is id in
        // guidebook_sections, so the two lists differ in name.
        _foreignKeysGuidebookEntries.add(new TableInfo.ForeignKey("guidebook_sections", "CASCADE", "CASCADE", Arrays.asList("sectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGuidebookEntries = new HashSet<TableInfo.Index>(1);
        _indicesGuidebookEntries.add(new TableInfo.Index("index_guidebook_entries_sectionId", false, Arrays.asList("sectionId")));
        final TableInfo _infoGuidebookEntries = new TableInfo("guidebook_entries", _columnsGuidebookEntries, _foreignKeysGuidebookEntries, _indicesGuidebookEntries);
        final TableInfo _existingGuidebookEntries = TableInfo.read(_db, "guidebook_entries");
        if (!_infoGuidebookEntries.equals(_existingGuidebookEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "guidebook_entries(com.pelratra.android.guides.models.GuideBookEntry).\n"
                  + " Expected:\n" + _infoGuidebookEntries + "\n"
                  + " Found:\n" + _existingGuidebookEntries);
        }
        // Eighteen columns: the seventeen guidebook columns plus lastUpdate.
        final HashMap<String, TableInfo.Column> _columnsRoadtrips = new HashMap<String, TableInfo.Column>(18);
        _columnsRoadtrips.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("guideKey", new TableInfo.Column("guideKey", "TEXT", true, 1, null, 1));
        _columnsRoadtrips.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("modificationTimestamp", new TableInfo.Column("modificationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("creatorDetails", new TableInfo.Column("creatorDetails", "TEXT", false, 0, null, 1));
        _columnsRoadtrips.put("editPermissions", new TableInfo.Column("editPermissions", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("publishable", new TableInfo.Column("publishable", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("saveState", new TableInfo.Column("saveState", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("userBio", new TableInfo.Column("userBio", "TEXT", false, 0, null, 1));
        _columnsRoadtrips.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("viewsCount", new TableInfo.Column("viewsCount", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("savedByCurrentUser", new TableInfo.Column("savedByCurrentUser", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoadtrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoadtrips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoadtrips = new TableInfo("roadtrips", _columnsRoadtrips, _foreignKeysRoadtrips, _indicesRoadtrips);
        final TableInfo _existingRoadtrips = TableInfo.read(_db, "roadtrips");
        if (!_infoRoadtrips.equals(_existingRoadtrips)) {
          return new RoomOpenHelper.ValidationResult(false, "roadtrips(com.pelratra.android.guides.models.RoadTrip).\n"
                  + " Expected:\n" + _infoRoadtrips + "\n"
                  + " Found:\n" + _existingRoadtrips);
        }
        // Validation passes only after all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "91c310306f6da7b6682bd27cac9d5a95", "d2387fc56f0f329f1a2b0694a9c37ca6");
    // The name comes from the builder configuration; Room uses a null name for an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four names can be observed; a new entity table must be added here, or queries on
    // it will not refresh when data changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "guidebooks","guidebook_sections","guidebook_entries","roadtrips");
  }

  @Override
  public void clearAllTables() {
    // Clearing takes the writable database and runs a VACUUM, so a call on the main thread fails
    // fast rather than blocking the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // SQLite resets defer_foreign_keys at each commit or rollback, so it is set inside the
        // transaction. Violations are then checked only at commit, when all four tables are
        // already empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting guidebooks first also cascades through sections and entries; the later deletes
      // then remove any rows the cascade did not reach, such as those with a null parent key.
      _db.execSQL("DELETE FROM `guidebooks`");
      _db.execSQL("DELETE FROM `guidebook_sections`");
      _db.execSQL("DELETE FROM `guidebook_entries`");
      _db.execSQL("DELETE FROM `roadtrips`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even on failure. Without setTransactionSuccessful, endTransaction rolls back,
      // and foreign keys are turned back on in either case.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies write-ahead log pages into the main file; the cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, such as when the caller is already
      // inside one, so compaction is skipped then.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO class maps to the converter classes it needs, so Room can check at build time that
    // each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GuidesRoomDao.class, GuidesRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GuidesRoomDao guidesDao() {
    // The fast path needs no lock once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from each creating their own instance.
    if (_guidesRoomDao != null) {
      return _guidesRoomDao;
    } else {
      synchronized(this) {
        if(_guidesRoomDao == null) {
          _guidesRoomDao = new GuidesRoomDao_Impl(this);
        }
        return _guidesRoomDao;
      }
    }
  }
}
