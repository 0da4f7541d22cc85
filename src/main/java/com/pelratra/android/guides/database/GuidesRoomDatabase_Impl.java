package com.pelratra.android.guides.database;

import android.os.Build;

import androidx.room.c0;
import androidx.room.c1.g_2;
import androidx.room.j0;
import androidx.room.t0;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GuidesRoomDatabase_Impl extends GuidesRoomDatabase {
  private volatile a _guidesRoomDao;

  @Override
  protected c.w.a.c_2 createOpenHelper(c0 config) {
    // The 6 is the schema version; these callbacks create, drop, open and validate the four tables
    // below.
    final t0 _openCallback = new t0(config, new t0.a(6) {
      @Override
      public void createAllTables(c.w.a.b_2 _db) {
        _db.s("CREATE TABLE IF NOT EXISTS `guidebooks` (`guideKey` TEXT NOT NULL, `title` TEXT NOT NULL, `creationTimestamp` INTEGER NOT NULL, `modificationTimestamp` INTEGER NOT NULL, `creator` TEXT NOT NULL, `creatorDetails` TEXT, `editPermissions` TEXT NOT NULL, `location` TEXT NOT NULL, `publishable` INTEGER NOT NULL, `shareUrl` TEXT NOT NULL, `saveState` TEXT NOT NULL, `userBio` TEXT, `likesCount` INTEGER NOT NULL, `viewsCount` INTEGER NOT NULL, `savedByCurrentUser` INTEGER NOT NULL, `type` TEXT NOT NULL, `tags` TEXT, PRIMARY KEY(`guideKey`))");
        // Sections cascade on update and delete of their guidebook, and entries do the same for
        // their section. Deleting a guidebook therefore removes its whole tree, but only while
        // foreign keys are enabled.
        _db.s("CREATE TABLE IF NOT EXISTS `guidebook_sections` (`guideKey` TEXT, `id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`guideKey`) REFERENCES `guidebooks`(`guideKey`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.s("CREATE INDEX IF NOT EXISTS `index_guidebook_sections_guideKey` ON `guidebook_sections` (`guideKey`)");
        _db.s("CREATE TABLE IF NOT EXISTS `guidebook_entries` (`sectionId` TEXT, `id` TEXT NOT NULL, `description` TEXT, `detailsUrl` TEXT, `entryType` TEXT, `title` TEXT, `placeName` TEXT, `placeType` TEXT, `placeAddress` TEXT, `placePhotos` TEXT, `placeReference` TEXT, `price` TEXT, `numStars` INTEGER, `useStars` INTEGER, `reviewRating` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`sectionId`) REFERENCES `guidebook_sections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.s("CREATE INDEX IF NOT EXISTS `index_guidebook_entries_sectionId` ON `guidebook_entries` (`sectionId`)");
        // Same columns as guidebooks plus lastUpdate, with no foreign keys, so road trips are kept
        // separately from guidebook sections.
        _db.s("CREATE TABLE IF NOT EXISTS `roadtrips` (`lastUpdate` INTEGER NOT NULL, `guideKey` TEXT NOT NULL, `title` TEXT NOT NULL, `creationTimestamp` INTEGER NOT NULL, `modificationTimestamp` INTEGER NOT NULL, `creator` TEXT NOT NULL, `creatorDetails` TEXT, `editPermissions` TEXT NOT NULL, `location` TEXT NOT NULL, `publishable` INTEGER NOT NULL, `shareUrl` TEXT NOT NULL, `saveState` TEXT NOT NULL, `userBio` TEXT, `likesCount` INTEGER NOT NULL, `viewsCount` INTEGER NOT NULL, `savedByCurrentUser` INTEGER NOT NULL, `type` TEXT NOT NULL, `tags` TEXT, PRIMARY KEY(`guideKey`))");
        _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash passed with the callback below. Row id 42
        // is the single row that holds it.
        _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91c310306f6da7b6682bd27cac9d5a95')");
      }

      @Override
      public void dropAllTables(c.w.a.b_2 _db) {
        _db.s("DROP TABLE IF EXISTS `guidebooks`");
        _db.s("DROP TABLE IF EXISTS `guidebook_sections`");
        _db.s("DROP TABLE IF EXISTS `guidebook_entries`");
        _db.s("DROP TABLE IF EXISTS `roadtrips`");
        // Destructive migration has wiped all data, so registered callbacks are told after the
        // tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(c.w.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(c.w.a.b_2 _db) {
        // The database must be stored before invalidation tracking and the callbacks use it.
        mDatabase = _db;
        _db.s("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(c.w.a.b_2 _db) {
        androidx.room.c1.c_2.a(_db);
      }

      @Override
      protected t0.b_2 onValidateSchema(c.w.a.b_2 _db) {
        // Expected schema. Every entry must mirror the CREATE statement exactly (type, NOT NULL,
        // key position), or validation fails on every open. Key columns carry 1, all others 0.
        final HashMap<String, g_2.a> _columnsGuidebooks = new HashMap<String, g_2.a>(17);
        _columnsGuidebooks.put("guideKey", new g_2.a("guideKey", "TEXT", true, 1, null, 1));
        _columnsGuidebooks.put("title", new g_2.a("title", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("creationTimestamp", new g_2.a("creationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("modificationTimestamp", new g_2.a("modificationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("creator", new g_2.a("creator", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("creatorDetails", new g_2.a("creatorDetails", "TEXT", false, 0, null, 1));
        _columnsGuidebooks.put("editPermissions", new g_2.a("editPermissions", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("location", new g_2.a("location", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("publishable", new g_2.a("publishable", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("shareUrl", new g_2.a("shareUrl", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("saveState", new g_2.a("saveState", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("userBio", new g_2.a("userBio", "TEXT", false, 0, null, 1));
        _columnsGuidebooks.put("likesCount", new g_2.a("likesCount", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("viewsCount", new g_2.a("viewsCount", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("savedByCurrentUser", new g_2.a("savedByCurrentUser", "INTEGER", true, 0, null, 1));
        _columnsGuidebooks.put("type", new g_2.a("type", "TEXT", true, 0, null, 1));
        _columnsGuidebooks.put("tags", new g_2.a("tags", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysGuidebooks = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesGuidebooks = new HashSet<g_2.d_2>(0);
        final g_2 _infoGuidebooks = new g_2("guidebooks", _columnsGuidebooks, _foreignKeysGuidebooks, _indicesGuidebooks);
        final g_2 _existingGuidebooks = g_2.a(_db, "guidebooks");
        // Validation stops at the first table that differs. The message lists the expected and
        // found layouts to help diagnose a missed migration.
        if (!_infoGuidebooks.equals(_existingGuidebooks)) {
          return new t0.b_2(false, "guidebooks(com.pelratra.android.guides.models.GuideBook).\n"
                  + " Expected:\n" + _infoGuidebooks + "\n"
                  + " Found:\n" + _existingGuidebooks);
        }
        final HashMap<String, g_2.a> _columnsGuidebookSections = new HashMap<String, g_2.a>(3);
        _columnsGuidebookSections.put("guideKey", new g_2.a("guideKey", "TEXT", false, 0, null, 1));
        _columnsGuidebookSections.put("id", new g_2.a("id", "TEXT", true, 1, null, 1));
        _columnsGuidebookSections.put("title", new g_2.a("title", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysGuidebookSections = new HashSet<g_2.b_2>(1);
        _foreignKeysGuidebookSections.add(new g_2.b_2("guidebooks", "CASCADE", "CASCADE", Arrays.asList("guideKey"), Arrays.asList("guideKey")));
        final HashSet<g_2.d_2> _indicesGuidebookSections = new HashSet<g_2.d_2>(1);
        _indicesGuidebookSections.add(new g_2.d_2("index_guidebook_sections_guideKey", false, Arrays.asList("guideKey")));
        final g_2 _infoGuidebookSections = new g_2("guidebook_sections", _columnsGuidebookSections, _foreignKeysGuidebookSections, _indicesGuidebookSections);
        final g_2 _existingGuidebookSections = g_2.a(_db, "guidebook_sections");
        if (!_infoGuidebookSections.equals(_existingGuidebookSections)) {
          return new t0.b_2(false, "guidebook_sections(com.pelratra.android.guides.models.GuideBookSection).\n"
                  + " Expected:\n" + _infoGuidebookSections + "\n"
                  + " Found:\n" + _existingGuidebookSections);
        }
        final HashMap<String, g_2.a> _columnsGuidebookEntries = new HashMap<String, g_2.a>(15);
        _columnsGuidebookEntries.put("sectionId", new g_2.a("sectionId", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("id", new g_2.a("id", "TEXT", true, 1, null, 1));
        _columnsGuidebookEntries.put("description", new g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("detailsUrl", new g_2.a("detailsUrl", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("entryType", new g_2.a("entryType", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("title", new g_2.a("title", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placeName", new g_2.a("placeName", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placeType", new g_2.a("placeType", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placeAddress", new g_2.a("placeAddress", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placePhotos", new g_2.a("placePhotos", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("placeReference", new g_2.a("placeReference", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("price", new g_2.a("price", "TEXT", false, 0, null, 1));
        _columnsGuidebookEntries.put("numStars", new g_2.a("numStars", "INTEGER", false, 0, null, 1));
        _columnsGuidebookEntries.put("useStars", new g_2.a("useStars", "INTEGER", false, 0, null, 1));
        _columnsGuidebookEntries.put("reviewRating", new g_2.a("reviewRating", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysGuidebookEntries = new HashSet<g_2.b_2>(1);
        _foreignKeysGuidebookEntries.add(new g_2.b_2("guidebook_sections", "CASCADE", "CASCADE", Arrays.asList("sectionId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesGuidebookEntries = new HashSet<g_2.d_2>(1);
        _indicesGuidebookEntries.add(new g_2.d_2("index_guidebook_entries_sectionId", false, Arrays.asList("sectionId")));
        final g_2 _infoGuidebookEntries = new g_2("guidebook_entries", _columnsGuidebookEntries, _foreignKeysGuidebookEntries, _indicesGuidebookEntries);
        final g_2 _existingGuidebookEntries = g_2.a(_db, "guidebook_entries");
        if (!_infoGuidebookEntries.equals(_existingGuidebookEntries)) {
          return new t0.b_2(false, "guidebook_entries(com.pelratra.android.guides.models.GuideBookEntry).\n"
                  + " Expected:\n" + _infoGuidebookEntries + "\n"
                  + " Found:\n" + _existingGuidebookEntries);
        }
        // 18 columns, one more than guidebooks because of lastUpdate.
        final HashMap<String, g_2.a> _columnsRoadtrips = new HashMap<String, g_2.a>(18);
        _columnsRoadtrips.put("lastUpdate", new g_2.a("lastUpdate", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("guideKey", new g_2.a("guideKey", "TEXT", true, 1, null, 1));
        _columnsRoadtrips.put("title", new g_2.a("title", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("creationTimestamp", new g_2.a("creationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("modificationTimestamp", new g_2.a("modificationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("creator", new g_2.a("creator", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("creatorDetails", new g_2.a("creatorDetails", "TEXT", false, 0, null, 1));
        _columnsRoadtrips.put("editPermissions", new g_2.a("editPermissions", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("location", new g_2.a("location", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("publishable", new g_2.a("publishable", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("shareUrl", new g_2.a("shareUrl", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("saveState", new g_2.a("saveState", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("userBio", new g_2.a("userBio", "TEXT", false, 0, null, 1));
        _columnsRoadtrips.put("likesCount", new g_2.a("likesCount", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("viewsCount", new g_2.a("viewsCount", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("savedByCurrentUser", new g_2.a("savedByCurrentUser", "INTEGER", true, 0, null, 1));
        _columnsRoadtrips.put("type", new g_2.a("type", "TEXT", true, 0, null, 1));
        _columnsRoadtrips.put("tags", new g_2.a("tags", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysRoadtrips = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesRoadtrips = new HashSet<g_2.d_2>(0);
        final g_2 _infoRoadtrips = new g_2("roadtrips", _columnsRoadtrips, _foreignKeysRoadtrips, _indicesRoadtrips);
        final g_2 _existingRoadtrips = g_2.a(_db, "roadtrips");
        if (!_infoRoadtrips.equals(_existingRoadtrips)) {
          return new t0.b_2(false, "roadtrips(com.pelratra.android.guides.models.RoadTrip).\n"
                  + " Expected:\n" + _infoRoadtrips + "\n"
                  + " Found:\n" + _existingRoadtrips);
        }
        // Reached only when all four tables match.
        return new t0.b_2(true, null);
      }

      @Override
      public void onPostMigrate(c.w.a.b_2 _db) {
      }
    }, "91c310306f6da7b6682bd27cac9d5a95", "d2387fc56f0f329f1a2b0694a9c37ca6");
    final c.w.a.c_2.b_2 _sqliteConfig = c.w.a.c_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final c.w.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected j0 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these four tables notify observers; there are no views or shadow tables.
    return new j0(this, _shadowTablesMap, _viewTables, "guidebooks","guidebook_sections","guidebook_entries","roadtrips");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and running VACUUM can be slow, so calling this from the main thread is
    // rejected.
    super.assertNotMainThread();
    final c.w.a.b_2 _db = super.getOpenHelper().I0();
    // Deferred foreign key checks are used only from Lollipop (API 21) onward; older versions
    // switch the checks off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.s("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Puts off the foreign key checks until commit, so the delete order below cannot fail on a
        // parent row whose children still exist.
        _db.s("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parents are deleted first; cascades and the later deletes remove the child rows before the
      // commit check.
      _db.s("DELETE FROM `guidebooks`");
      _db.s("DELETE FROM `guidebook_sections`");
      _db.s("DELETE FROM `guidebook_entries`");
      _db.s("DELETE FROM `roadtrips`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is always ended, and on older versions foreign keys are always switched
      // back on, even if a delete throws.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.s("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves the WAL contents into the main file so that VACUUM can reclaim
      // space. The returned cursor is closed at once.
      _db.J0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.R0()) {
        // Run outside the transaction, because SQLite refuses VACUUM inside one.
        _db.s("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(a.class, b_2.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public a guidesDao() {
    // Double-checked creation. The field is volatile, so the unlocked read sees a fully built DAO,
    // and the lock ensures only one instance is made.
    if (_guidesRoomDao != null) {
      return _guidesRoomDao;
    } else {
      synchronized(this) {
        if(_guidesRoomDao == null) {
          _guidesRoomDao = new b_2(this);
        }
        return _guidesRoomDao;
      }
    }
  }
}
