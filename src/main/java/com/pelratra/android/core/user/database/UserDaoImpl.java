/*
 * Stores and reads user profiles and their related rows in five tables (userProfiles,
 * homeAirports, userCompanies, userBusinessFeatures, userSocialConnections) through one
 * RoomDatabase. Inserts and deletes go through per-entity adapters that bind entity fields to
 * fixed SQL, and each call runs in its own transaction, so a failure rolls that change back. Full
 * profile reads take two passes over one cursor: the first collects the keys of related rows into
 * LongSparseArray maps, the private __fetchRelationship methods fill those maps with batched IN
 * queries, and the second pass builds each DatabaseUserProfile from its row plus the map entries.
 * The Flow methods rerun their query whenever a table they observe changes, while the List methods
 * run once on the calling thread.
 */
package com.pelratra.android.core.user.database;

import app.profile.BusinessFeatureItem;
import app.profile.CompanyItem;
import app.profile.DatabaseHomeAirport;
import app.profile.DatabaseUserProfile;
import app.profile.HomeAirportItem;
import app.profile.SocialConnectionItem;
import app.profile.UserProfileItem;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements UserProfileDao on one RoomDatabase; the adapters created in the constructor live as
 * long as this object and are reused by every insert and delete call, so the SQL for those
 * operations is fixed at construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserProfileDao {
  // Database that every statement, transaction and query in this class runs against; the Flow
  // callables reach it through the enclosing instance.
  private final RoomDatabase db;

  // Binds all sixteen columns of a UserProfileItem into the userProfiles INSERT; the column list
  // in its createQuery and the bind positions 1 to 16 in its bind must stay in the same order, or
  // values land in the wrong columns.
  private final EntityInsertionAdapter<UserProfileItem> insertionAdapterOfUserProfileItem;

  // Insert adapter for homeAirports rows, binding four columns: id, airportCode, airportName and
  // airportImagePath.
  private final EntityInsertionAdapter<HomeAirportItem> insertionAdapterOfHomeAirportItem;

  // Insert adapter for userCompanies rows, binding id, userProfileId and companyName.
  private final EntityInsertionAdapter<CompanyItem> insertionAdapterOfCompanyItem;

  // Insert adapter for userBusinessFeatures rows, binding id, name and userProfileId.
  private final EntityInsertionAdapter<BusinessFeatureItem> insertionAdapterOfBusinessFeatureItem;

  // Insert adapter for userSocialConnections rows, binding id, name, userProfileId and status.
  private final EntityInsertionAdapter<SocialConnectionItem> insertionAdapterOfSocialConnectionItem;

  // The delete adapters bind only the entity's id, so a delete matches by id alone and ignores
  // every other field of the passed object; the same holds for the four delete adapters that
  // follow.
  private final EntityDeletionOrUpdateAdapter<UserProfileItem> deletionAdapterOfUserProfileItem;

  private final EntityDeletionOrUpdateAdapter<HomeAirportItem> deletionAdapterOfHomeAirportItem;

  private final EntityDeletionOrUpdateAdapter<CompanyItem> deletionAdapterOfCompanyItem;

  private final EntityDeletionOrUpdateAdapter<BusinessFeatureItem> deletionAdapterOfBusinessFeatureItem;

  private final EntityDeletionOrUpdateAdapter<SocialConnectionItem> deletionAdapterOfSocialConnectionItem;

  // Creates each adapter once against the given database so later insert and delete calls reuse
  // them instead of rebuilding their SQL.
  public UserDaoImpl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfUserProfileItem = new EntityInsertionAdapter<UserProfileItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileItem entity) {
        // Position 1 feeds nullif(?, 0) in the INSERT, so an id of 0 is written as NULL rather
        // than 0.
        statement.bindLong(1, entity.getUserProfileId());
        // homeAirportId is nullable and stored as SQL NULL when absent; the reads later treat NULL
        // as a profile with no home airport and skip it when collecting airport keys.
        if (entity.getHomeAirportId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getHomeAirportId());
        }
        // email is bound without a null check, matching the read side, which takes it with
        // getString without testing isNull.
        statement.bindString(3, entity.getEmail());
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        if (entity.getAccountName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAccountName());
        }
        if (entity.getProfilePicturePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProfilePicturePath());
        }
        if (entity.getSocialPictureUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSocialPictureUrl());
        }
        if (entity.getPreferredSiteAndLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPreferredSiteAndLanguage());
        }
        if (entity.getPublicName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublicName());
        }
        // Required booleans are stored as integers, 1 for true and 0 for false; for example
        // isBusinessMode true binds position 11 to 1.
        final int _tmp = entity.isBusinessMode() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // The nullable Boolean goes through a nullable Integer so three states survive the round
        // trip: null stays SQL NULL, true becomes 1 and false becomes 0.
        final Integer _tmp_1;
        final Boolean _tmp_2 = entity.isK4BPTCSelectionAllowed();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_2 ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        // Same three-state mapping for isEmailChangeAllowed at position 13.
        final Integer _tmp_3;
        final Boolean _tmp_4 = entity.isEmailChangeAllowed();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        // Positions 14 to 16 are plain booleans and are written as 0 or 1, never NULL.
        final int _tmp_5 = entity.getHasPasskey() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.getHasPasswordSet() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        final int _tmp_7 = entity.getHasCompanyCardAssigned() ? 1 : 0;
        statement.bindLong(16, _tmp_7);
      }

      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a conflicting row, such as a duplicate id, fail the statement and
        // throw; the caller's transaction is then not marked successful and is rolled back.
        // nullif(?, 0) leaves a non-zero id as given, so 42 stays 42, while 0 becomes NULL and the
        // row is inserted without an explicit id.
        return "INSERT OR ABORT INTO `userProfiles` (`id`,`homeAirportId`,`email`,`firstName`,`lastName`,`accountName`,`profilePicturePath`,`socialPictureUrl`,`preferredSiteAndLanguage`,`publicName`,`isBusinessMode`,`isK4BPTCSelectionAllowed`,`isEmailChangeAllowed`,`hasPasskey`,`hasPasswordSet`,`hasCompanyCardAssigned`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.insertionAdapterOfHomeAirportItem = new EntityInsertionAdapter<HomeAirportItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeAirportItem entity) {
        // The id goes to position 1, which the INSERT passes through nullif, so 0 means no
        // explicit id.
        statement.bindLong(1, entity.getHomeAirportId());
        // airportCode and airportName are bound without null checks; only airportImagePath may be
        // written as NULL.
        statement.bindString(2, entity.getAirportCode());
        statement.bindString(3, entity.getAirportName());
        if (entity.getAirportImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAirportImagePath());
        }
      }

      @Override
      protected String createQuery() {
        // Same OR ABORT conflict handling and nullif id rule as the profile insert.
        return "INSERT OR ABORT INTO `homeAirports` (`id`,`airportCode`,`airportName`,`airportImagePath`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.insertionAdapterOfCompanyItem = new EntityInsertionAdapter<CompanyItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompanyItem entity) {
        // Each company row carries the userProfileId it belongs to; the profile reads look
        // companies up by that column, not by the company id.
        statement.bindLong(1, entity.getCompanyId());
        statement.bindLong(2, entity.getUserProfileId());
        statement.bindString(3, entity.getCompanyName());
      }

      @Override
      protected String createQuery() {
        // The userProfileId column is the link that the batched company fetch filters on with IN.
        return "INSERT OR ABORT INTO `userCompanies` (`id`,`userProfileId`,`companyName`) VALUES (nullif(?, 0),?,?)";
      }
    };
    this.insertionAdapterOfBusinessFeatureItem = new EntityInsertionAdapter<BusinessFeatureItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessFeatureItem entity) {
        // Stored column names differ from the getter names: getBusinessFeatureName goes into name,
        // and the values follow the INSERT column order id, name, userProfileId.
        statement.bindLong(1, entity.getBusinessFeatureId());
        statement.bindString(2, entity.getBusinessFeatureName());
        statement.bindLong(3, entity.getUserProfileId());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `userBusinessFeatures` (`id`,`name`,`userProfileId`) VALUES (nullif(?, 0),?,?)";
      }
    };
    this.insertionAdapterOfSocialConnectionItem = new EntityInsertionAdapter<SocialConnectionItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SocialConnectionItem entity) {
        // Four values in INSERT order id, name, userProfileId, status; name and status are bound
        // without null checks.
        statement.bindLong(1, entity.getSocialConnectionId());
        statement.bindString(2, entity.getSocialConnectionName());
        statement.bindLong(3, entity.getUserProfileId());
        statement.bindString(4, entity.getSocialConnectionStatus());
      }

      @Override
      protected String createQuery() {
        // The status column is read back with getString without a null test, consistent with it
        // being bound unconditionally here.
        return "INSERT OR ABORT INTO `userSocialConnections` (`id`,`name`,`userProfileId`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    // Removes one profile row by id; used through handle, which runs the statement once per
    // entity.
    this.deletionAdapterOfUserProfileItem = new EntityDeletionOrUpdateAdapter<UserProfileItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileItem entity) {
        // Only the id is bound, for the single placeholder of the DELETE.
        statement.bindLong(1, entity.getUserProfileId());
      }

      @Override
      protected String createQuery() {
        // Removes only the matching userProfiles row; rows in the related tables are not named by
        // this statement.
        return "DELETE FROM `userProfiles` WHERE `id` = ?";
      }
    };
    // Delete adapter for homeAirports, matching by the airport id only.
    this.deletionAdapterOfHomeAirportItem = new EntityDeletionOrUpdateAdapter<HomeAirportItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeAirportItem entity) {
        statement.bindLong(1, entity.getHomeAirportId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `homeAirports` WHERE `id` = ?";
      }
    };
    // Delete adapter for userCompanies, matching by the company id rather than the userProfileId.
    this.deletionAdapterOfCompanyItem = new EntityDeletionOrUpdateAdapter<CompanyItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompanyItem entity) {
        statement.bindLong(1, entity.getCompanyId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `userCompanies` WHERE `id` = ?";
      }
    };
    // Delete adapter for userBusinessFeatures, matching by the feature row id.
    this.deletionAdapterOfBusinessFeatureItem = new EntityDeletionOrUpdateAdapter<BusinessFeatureItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessFeatureItem entity) {
        statement.bindLong(1, entity.getBusinessFeatureId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `userBusinessFeatures` WHERE `id` = ?";
      }
    };
    // Delete adapter for userSocialConnections, matching by the connection row id.
    this.deletionAdapterOfSocialConnectionItem = new EntityDeletionOrUpdateAdapter<SocialConnectionItem>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SocialConnectionItem entity) {
        statement.bindLong(1, entity.getSocialConnectionId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `userSocialConnections` WHERE `id` = ?";
      }
    };
  }

  // Inserts one profile inside its own transaction and returns the SQLite row id that
  // insertAndReturnId reports for the new row.
  @Override
  public long insertUserProfile(@NonNull final UserProfileItem userProfile) {
    // Rejects this blocking call when a suspending Room transaction is active, since running it
    // here would sidestep that transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The result is read before the transaction is marked, so if the insert throws nothing is
      // returned and nothing is committed.
      final long _result = this.insertionAdapterOfUserProfileItem.insertAndReturnId(userProfile);
      // Reached only when the insert did not throw; without it endTransaction would roll the
      // insert back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit path, committing when the transaction was marked successful and rolling
      // back otherwise, including when the insert threw.
      this.db.endTransaction();
    }
  }

  // Same transactional pattern as insertUserProfile, returning the homeAirports row id; a
  // conflicting id throws and nothing is written.
  @Override
  public long insertHomeAirport(@NonNull final HomeAirportItem homeAirport) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long _result = this.insertionAdapterOfHomeAirportItem.insertAndReturnId(homeAirport);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Inserts one company without returning a value; a conflict throws out of this method after the
  // rollback.
  @Override
  public void insertCompany(@NonNull final CompanyItem company) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfCompanyItem.insert(company);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so if any item conflicts, the items already
  // inserted are rolled back too; an empty list commits an empty transaction.
  @Override
  public void insertBusinessFeatures(@NonNull final List<BusinessFeatureItem> businessFeatures) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // insert with a list runs the shared statement once per item, rebinding the values each
      // time.
      this.insertionAdapterOfBusinessFeatureItem.insert(businessFeatures);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Same all-or-nothing list insert for social connections.
  @Override
  public void insertSocialConnections(@NonNull final List<SocialConnectionItem> socialConnections) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfSocialConnectionItem.insert(socialConnections);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes by the profile's id inside a transaction; an id that matches no row deletes nothing
  // and does not throw.
  @Override
  public void deleteUserProfile(@NonNull final UserProfileItem userProfile) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method drops.
      this.deletionAdapterOfUserProfileItem.handle(userProfile);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes one airport by id; profiles whose homeAirportId pointed at it are not changed by this
  // statement.
  @Override
  public void deleteHomeAirport(@NonNull final HomeAirportItem homeAirport) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.deletionAdapterOfHomeAirportItem.handle(homeAirport);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes one company row by its own id inside a transaction.
  @Override
  public void deleteCompany(@NonNull final CompanyItem company) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.deletionAdapterOfCompanyItem.handle(company);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes each item by id in one transaction, so the whole batch commits or rolls back together;
  // ids that match no row are passed over without error.
  @Override
  public void deleteBusinessFeatures(@NonNull final List<BusinessFeatureItem> businessFeatures) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per list item and sums the affected rows, a total this
      // method discards.
      this.deletionAdapterOfBusinessFeatureItem.handleMultiple(businessFeatures);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Same all-or-nothing batch delete for social connections.
  @Override
  public void deleteSocialConnections(@NonNull final List<SocialConnectionItem> socialConnections) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.deletionAdapterOfSocialConnectionItem.handleMultiple(socialConnections);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs the interface's default updateHomeAirport inside one transaction, so every database call
  // it makes commits together or, if it throws, rolls back together.
  @Override
  public void updateHomeAirport(final HomeAirportItem homeAirport) {
    this.db.beginTransaction();
    try {
      // UserProfileDao.super calls the interface's default body rather than this override, so the
      // call does not loop back into this method.
      UserProfileDao.super.updateHomeAirport(homeAirport);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Same transaction wrapping around the interface's default updateUserProfile.
  @Override
  public void updateUserProfile(final DatabaseUserProfile userProfile) {
    this.db.beginTransaction();
    try {
      UserProfileDao.super.updateUserProfile(userProfile);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns a Flow that reruns the full profile query, with company, home airport, social
  // connections and business features attached, whenever any of the five tables it reads changes.
  @Override
  @NonNull
  public Flow<List<DatabaseUserProfile>> getActiveUserProfiles() {
    final String _sql = "SELECT * FROM userProfiles";
    // The query has no parameters, so it is acquired with zero arguments; the same statement
    // object serves every emission of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs each evaluation in a transaction so profile rows and related rows come from one
    // consistent state; the array lists every table whose change triggers a new emission,
    // including the related ones, so a change to a company alone also refreshes the profiles.
    return CoroutinesRoom.createFlow(db, true, new String[]{"userCompanies","homeAirports","userSocialConnections","userBusinessFeatures","userProfiles"}, new Callable<List<DatabaseUserProfile>>() {
      @Override
      @NonNull
      public List<DatabaseUserProfile> call() throws Exception {
        // Opens the read transaction that the four relationship fetches below share with the main
        // query.
        db.beginTransaction();
        try {
          // true lets Room copy a large result into memory, so the two passes and the rewind below
          // do not depend on a single cursor window.
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            // Columns are resolved by name once, before the loops; a missing column throws here
            // rather than partway through building objects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHomeAirportId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAirportId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
            final int _cursorIndexOfProfilePicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicturePath");
            final int _cursorIndexOfSocialPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socialPictureUrl");
            final int _cursorIndexOfPreferredSiteAndLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredSiteAndLanguage");
            final int _cursorIndexOfPublicName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicName");
            final int _cursorIndexOfIsBusinessMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isBusinessMode");
            final int _cursorIndexOfIsK4BPTCSelectionAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isK4BPTCSelectionAllowed");
            final int _cursorIndexOfIsEmailChangeAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailChangeAllowed");
            final int _cursorIndexOfHasPasskey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPasskey");
            final int _cursorIndexOfHasPasswordSet = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPasswordSet");
            final int _cursorIndexOfHasCompanyCardAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompanyCardAssigned");
            // Companies, social connections and business features are keyed by profile id,
            // airports by home airport id; the fetch helpers fill the values after the first pass.
            final LongSparseArray<CompanyItem> _collectionCompanyMap = new LongSparseArray<CompanyItem>();
            final LongSparseArray<HomeAirportItem> _collectionHomeAirportMap = new LongSparseArray<HomeAirportItem>();
            final LongSparseArray<ArrayList<SocialConnectionItem>> _collectionSocialConnectionMap = new LongSparseArray<ArrayList<SocialConnectionItem>>();
            final LongSparseArray<ArrayList<BusinessFeatureItem>> _collectionBusinessFeatureMap = new LongSparseArray<ArrayList<BusinessFeatureItem>>();
            // The first pass only gathers keys, so each related table is queried once with a
            // batched IN list instead of once per profile.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // A null value marks the key as wanted; if no company row is found it stays null and
              // the profile gets no company.
              _collectionCompanyMap.put(_tmpKey, null);
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfHomeAirportId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomeAirportId);
              }
              // Profiles without a home airport add no key, so the airport fetch never asks for
              // NULL; profiles sharing one airport add it once.
              if (_tmpKey_1 != null) {
                _collectionHomeAirportMap.put(_tmpKey_1, null);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // An empty list is created up front so a profile with no connections gets an empty
              // list rather than null; containsKey keeps one list per profile id.
              if (!_collectionSocialConnectionMap.containsKey(_tmpKey_2)) {
                _collectionSocialConnectionMap.put(_tmpKey_2, new ArrayList<SocialConnectionItem>());
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionBusinessFeatureMap.containsKey(_tmpKey_3)) {
                _collectionBusinessFeatureMap.put(_tmpKey_3, new ArrayList<BusinessFeatureItem>());
              }
            }
            // Rewinds to before the first row so the next loop's moveToNext starts at row one
            // again.
            _cursor.moveToPosition(-1);
            // All four fetches run inside the same transaction as the main query and must finish
            // before the second pass, which only reads the filled maps.
            UserDaoImpl.this.__fetchRelationshipuserCompaniesAscomSampleCoreUserDatabaseCompanyItem(_collectionCompanyMap);
            UserDaoImpl.this.__fetchRelationshiphomeAirportsAscomSampleCoreUserDatabaseHomeAirportItem(_collectionHomeAirportMap);
            UserDaoImpl.this.__fetchRelationshipuserSocialConnectionsAscomSampleCoreUserDatabaseSocialConnectionItem(_collectionSocialConnectionMap);
            UserDaoImpl.this.__fetchRelationshipuserBusinessFeaturesAscomSampleCoreUserDatabaseBusinessFeatureItem(_collectionBusinessFeatureMap);
            // Sized by the cursor's row count, since one result item is built per profile row.
            final List<DatabaseUserProfile> _result = new ArrayList<DatabaseUserProfile>(_cursor.getCount());
            // Second pass: rebuilds each UserProfileItem from its columns and joins it with the
            // related values gathered above.
            while (_cursor.moveToNext()) {
              final DatabaseUserProfile _item;
              final UserProfileItem _pojo;
              final long _tmpUserProfileId;
              _tmpUserProfileId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpHomeAirportId;
              if (_cursor.isNull(_cursorIndexOfHomeAirportId)) {
                _tmpHomeAirportId = null;
              } else {
                _tmpHomeAirportId = _cursor.getLong(_cursorIndexOfHomeAirportId);
              }
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpFirstName;
              // Each nullable text column is tested with isNull first, so SQL NULL becomes Java
              // null instead of being read through getString.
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
              final String _tmpAccountName;
              if (_cursor.isNull(_cursorIndexOfAccountName)) {
                _tmpAccountName = null;
              } else {
                _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              }
              final String _tmpProfilePicturePath;
              if (_cursor.isNull(_cursorIndexOfProfilePicturePath)) {
                _tmpProfilePicturePath = null;
              } else {
                _tmpProfilePicturePath = _cursor.getString(_cursorIndexOfProfilePicturePath);
              }
              final String _tmpSocialPictureUrl;
              if (_cursor.isNull(_cursorIndexOfSocialPictureUrl)) {
                _tmpSocialPictureUrl = null;
              } else {
                _tmpSocialPictureUrl = _cursor.getString(_cursorIndexOfSocialPictureUrl);
              }
              final String _tmpPreferredSiteAndLanguage;
              if (_cursor.isNull(_cursorIndexOfPreferredSiteAndLanguage)) {
                _tmpPreferredSiteAndLanguage = null;
              } else {
                _tmpPreferredSiteAndLanguage = _cursor.getString(_cursorIndexOfPreferredSiteAndLanguage);
              }
              final String _tmpPublicName;
              if (_cursor.isNull(_cursorIndexOfPublicName)) {
                _tmpPublicName = null;
              } else {
                _tmpPublicName = _cursor.getString(_cursorIndexOfPublicName);
              }
              final boolean _tmpIsBusinessMode;
              final int _tmp;
              // Any non-zero integer reads as true: 1 or 2 both give true and 0 gives false.
              _tmp = _cursor.getInt(_cursorIndexOfIsBusinessMode);
              _tmpIsBusinessMode = _tmp != 0;
              final Boolean _tmpIsK4BPTCSelectionAllowed;
              final Integer _tmp_1;
              // NULL stays null here, keeping the three states written by the insert adapter.
              if (_cursor.isNull(_cursorIndexOfIsK4BPTCSelectionAllowed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsK4BPTCSelectionAllowed);
              }
              if (_tmp_1 == null) {
                _tmpIsK4BPTCSelectionAllowed = null;
              } else {
                _tmpIsK4BPTCSelectionAllowed = _tmp_1 != 0;
              }
              final Boolean _tmpIsEmailChangeAllowed;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsEmailChangeAllowed)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEmailChangeAllowed);
              }
              if (_tmp_2 == null) {
                _tmpIsEmailChangeAllowed = null;
              } else {
                _tmpIsEmailChangeAllowed = _tmp_2 != 0;
              }
              final boolean _tmpHasPasskey;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasPasskey);
              _tmpHasPasskey = _tmp_3 != 0;
              final boolean _tmpHasPasswordSet;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasPasswordSet);
              _tmpHasPasswordSet = _tmp_4 != 0;
              final boolean _tmpHasCompanyCardAssigned;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasCompanyCardAssigned);
              _tmpHasCompanyCardAssigned = _tmp_5 != 0;
              // The constructor arguments follow the same field order that the insert adapter
              // binds.
              _pojo = new UserProfileItem(_tmpUserProfileId,_tmpHomeAirportId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAccountName,_tmpProfilePicturePath,_tmpSocialPictureUrl,_tmpPreferredSiteAndLanguage,_tmpPublicName,_tmpIsBusinessMode,_tmpIsK4BPTCSelectionAllowed,_tmpIsEmailChangeAllowed,_tmpHasPasskey,_tmpHasPasswordSet,_tmpHasCompanyCardAssigned);
              final CompanyItem _tmpCompany;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              // Gives the company stored for this profile id, or null when none was found.
              _tmpCompany = _collectionCompanyMap.get(_tmpKey_4);
              final HomeAirportItem _tmpHomeAirport;
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfHomeAirportId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfHomeAirportId);
              }
              // A null home airport id gives a null home airport without touching the map; a set
              // id whose airport row is missing also yields null from get.
              if (_tmpKey_5 != null) {
                _tmpHomeAirport = _collectionHomeAirportMap.get(_tmpKey_5);
              } else {
                _tmpHomeAirport = null;
              }
              final ArrayList<SocialConnectionItem> _tmpSocialConnections;
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              // Non-null here because the first pass created a list for every profile id and the
              // fetch only adds to those lists.
              _tmpSocialConnections = _collectionSocialConnectionMap.get(_tmpKey_6);
              final ArrayList<BusinessFeatureItem> _tmpBusinessFeatures;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpBusinessFeatures = _collectionBusinessFeatureMap.get(_tmpKey_7);
              _item = new DatabaseUserProfile(_pojo,_tmpCompany,_tmpHomeAirport,_tmpSocialConnections,_tmpBusinessFeatures);
              _result.add(_item);
            }
            // Marks the read transaction successful so endTransaction finishes it normally;
            // nothing was written.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The statement is shared by every evaluation of the flow, so it is released only when this
      // callable is garbage collected rather than after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of home airports, each paired with a profile id taken from userProfiles or null
  // when no profile points at it; it reruns when userProfiles or homeAirports changes.
  @Override
  @NonNull
  public Flow<List<DatabaseHomeAirport>> getActiveHomeAirports() {
    // The LEFT OUTER JOIN keeps airports that no profile references: each airport appears once per
    // referencing profile, or once with no match.
    final String _sql = "SELECT a.*, p.id FROM homeAirports a LEFT OUTER JOIN userProfiles p ON p.homeAirportId = a.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the main query and the profile-id fetch in one transaction; only the two tables of
    // the join are observed.
    return CoroutinesRoom.createFlow(db, true, new String[]{"userProfiles","homeAirports"}, new Callable<List<DatabaseHomeAirport>>() {
      @Override
      @NonNull
      public List<DatabaseHomeAirport> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
            final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airportName");
            final int _cursorIndexOfAirportImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "airportImagePath");
            // Keyed by the id read from each row; values start null and are replaced by a
            // referencing profile id when one exists.
            final LongSparseArray<Long> _collectionUserProfileIds = new LongSparseArray<Long>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionUserProfileIds.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // Fills the map from userProfiles with a separate batched query before the second pass
            // reads it.
            UserDaoImpl.this.__fetchRelationshipuserProfilesAsjavaLangLong(_collectionUserProfileIds);
            final List<DatabaseHomeAirport> _result = new ArrayList<DatabaseHomeAirport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseHomeAirport _item;
              final HomeAirportItem _pojo;
              final long _tmpHomeAirportId;
              _tmpHomeAirportId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpAirportCode;
              _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
              final String _tmpAirportName;
              _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
              final String _tmpAirportImagePath;
              if (_cursor.isNull(_cursorIndexOfAirportImagePath)) {
                _tmpAirportImagePath = null;
              } else {
                _tmpAirportImagePath = _cursor.getString(_cursorIndexOfAirportImagePath);
              }
              _pojo = new HomeAirportItem(_tmpHomeAirportId,_tmpAirportCode,_tmpAirportName,_tmpAirportImagePath);
              final Long _tmpUserProfileId;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // get returns null both for an airport with no referencing profile and for a key
              // that was never filled.
              _tmpUserProfileId = _collectionUserProfileIds.get(_tmpKey_1);
              _item = new DatabaseHomeAirport(_pojo,_tmpUserProfileId);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the isBusinessMode flag of every profile row, in query order, whenever userProfiles
  // changes; an empty table emits an empty list.
  @Override
  @NonNull
  public Flow<List<Boolean>> getActiveBusinessMode() {
    final String _sql = "SELECT isBusinessMode FROM userProfiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: a single-table read needs no transaction, and only userProfiles is observed.
    return CoroutinesRoom.createFlow(db, false, new String[]{"userProfiles"}, new Callable<List<Boolean>>() {
      @Override
      @NonNull
      public List<Boolean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Boolean> _result = new ArrayList<Boolean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Boolean _item;
            final int _tmp;
            // Index 0 is the only selected column; non-zero reads as true.
            _tmp = _cursor.getInt(0);
            _item = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot read of the airports that no profile references.
  @Override
  @NonNull
  public List<HomeAirportItem> getHomeAirportsWithoutUserProfile() {
    // The IS NOT NULL filter matters: if the subquery yielded a NULL, NOT IN would be unknown for
    // every row and the query would return nothing, so one profile without an airport would hide
    // all airports.
    final String _sql = "SELECT * FROM homeAirports WHERE id NOT IN (SELECT DISTINCT homeAirportId FROM userProfiles WHERE homeAirportId IS NOT NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call, refused inside a suspending transaction in the same way as the writes.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
      final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airportName");
      final int _cursorIndexOfAirportImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "airportImagePath");
      final List<HomeAirportItem> _result = new ArrayList<HomeAirportItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeAirportItem _item;
        final long _tmpHomeAirportId;
        _tmpHomeAirportId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAirportCode;
        _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
        final String _tmpAirportName;
        _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
        final String _tmpAirportImagePath;
        if (_cursor.isNull(_cursorIndexOfAirportImagePath)) {
          _tmpAirportImagePath = null;
        } else {
          _tmpAirportImagePath = _cursor.getString(_cursorIndexOfAirportImagePath);
        }
        _item = new HomeAirportItem(_tmpHomeAirportId,_tmpAirportCode,_tmpAirportName,_tmpAirportImagePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement is used once, unlike the flow statements, which are
      // released on finalize.
      _statement.release();
    }
  }

  // Blocking counterpart of getActiveUserProfiles: same two-pass build with the same related data,
  // run once on the calling thread.
  @Override
  @NonNull
  public List<DatabaseUserProfile> getUserProfiles() {
    final String _sql = "SELECT * FROM userProfiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The transaction keeps the main query and the four related fetches on one consistent view of
    // the tables.
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfHomeAirportId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAirportId");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
        final int _cursorIndexOfProfilePicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicturePath");
        final int _cursorIndexOfSocialPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socialPictureUrl");
        final int _cursorIndexOfPreferredSiteAndLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredSiteAndLanguage");
        final int _cursorIndexOfPublicName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicName");
        final int _cursorIndexOfIsBusinessMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isBusinessMode");
        final int _cursorIndexOfIsK4BPTCSelectionAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isK4BPTCSelectionAllowed");
        final int _cursorIndexOfIsEmailChangeAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailChangeAllowed");
        final int _cursorIndexOfHasPasskey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPasskey");
        final int _cursorIndexOfHasPasswordSet = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPasswordSet");
        final int _cursorIndexOfHasCompanyCardAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompanyCardAssigned");
        final LongSparseArray<CompanyItem> _collectionCompanyMap = new LongSparseArray<CompanyItem>();
        final LongSparseArray<HomeAirportItem> _collectionHomeAirportMap = new LongSparseArray<HomeAirportItem>();
        final LongSparseArray<ArrayList<SocialConnectionItem>> _collectionSocialConnectionMap = new LongSparseArray<ArrayList<SocialConnectionItem>>();
        final LongSparseArray<ArrayList<BusinessFeatureItem>> _collectionBusinessFeatureMap = new LongSparseArray<ArrayList<BusinessFeatureItem>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionCompanyMap.put(_tmpKey, null);
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfHomeAirportId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomeAirportId);
          }
          if (_tmpKey_1 != null) {
            _collectionHomeAirportMap.put(_tmpKey_1, null);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionSocialConnectionMap.containsKey(_tmpKey_2)) {
            _collectionSocialConnectionMap.put(_tmpKey_2, new ArrayList<SocialConnectionItem>());
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionBusinessFeatureMap.containsKey(_tmpKey_3)) {
            _collectionBusinessFeatureMap.put(_tmpKey_3, new ArrayList<BusinessFeatureItem>());
          }
        }
        // Rewinds so the second pass reads every row again from the start, after the related maps
        // are filled.
        _cursor.moveToPosition(-1);
        __fetchRelationshipuserCompaniesAscomSampleCoreUserDatabaseCompanyItem(_collectionCompanyMap);
        __fetchRelationshiphomeAirportsAscomSampleCoreUserDatabaseHomeAirportItem(_collectionHomeAirportMap);
        __fetchRelationshipuserSocialConnectionsAscomSampleCoreUserDatabaseSocialConnectionItem(_collectionSocialConnectionMap);
        __fetchRelationshipuserBusinessFeaturesAscomSampleCoreUserDatabaseBusinessFeatureItem(_collectionBusinessFeatureMap);
        final List<DatabaseUserProfile> _result = new ArrayList<DatabaseUserProfile>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DatabaseUserProfile _item;
          final UserProfileItem _pojo;
          final long _tmpUserProfileId;
          _tmpUserProfileId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpHomeAirportId;
          if (_cursor.isNull(_cursorIndexOfHomeAirportId)) {
            _tmpHomeAirportId = null;
          } else {
            _tmpHomeAirportId = _cursor.getLong(_cursorIndexOfHomeAirportId);
          }
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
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
          final String _tmpAccountName;
          if (_cursor.isNull(_cursorIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
          }
          final String _tmpProfilePicturePath;
          if (_cursor.isNull(_cursorIndexOfProfilePicturePath)) {
            _tmpProfilePicturePath = null;
          } else {
            _tmpProfilePicturePath = _cursor.getString(_cursorIndexOfProfilePicturePath);
          }
          final String _tmpSocialPictureUrl;
          if (_cursor.isNull(_cursorIndexOfSocialPictureUrl)) {
            _tmpSocialPictureUrl = null;
          } else {
            _tmpSocialPictureUrl = _cursor.getString(_cursorIndexOfSocialPictureUrl);
          }
          final String _tmpPreferredSiteAndLanguage;
          if (_cursor.isNull(_cursorIndexOfPreferredSiteAndLanguage)) {
            _tmpPreferredSiteAndLanguage = null;
          } else {
            _tmpPreferredSiteAndLanguage = _cursor.getString(_cursorIndexOfPreferredSiteAndLanguage);
          }
          final String _tmpPublicName;
          if (_cursor.isNull(_cursorIndexOfPublicName)) {
            _tmpPublicName = null;
          } else {
            _tmpPublicName = _cursor.getString(_cursorIndexOfPublicName);
          }
          final boolean _tmpIsBusinessMode;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsBusinessMode);
          _tmpIsBusinessMode = _tmp != 0;
          final Boolean _tmpIsK4BPTCSelectionAllowed;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsK4BPTCSelectionAllowed)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsK4BPTCSelectionAllowed);
          }
          if (_tmp_1 == null) {
            _tmpIsK4BPTCSelectionAllowed = null;
          } else {
            _tmpIsK4BPTCSelectionAllowed = _tmp_1 != 0;
          }
          final Boolean _tmpIsEmailChangeAllowed;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsEmailChangeAllowed)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEmailChangeAllowed);
          }
          if (_tmp_2 == null) {
            _tmpIsEmailChangeAllowed = null;
          } else {
            _tmpIsEmailChangeAllowed = _tmp_2 != 0;
          }
          final boolean _tmpHasPasskey;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasPasskey);
          _tmpHasPasskey = _tmp_3 != 0;
          final boolean _tmpHasPasswordSet;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasPasswordSet);
          _tmpHasPasswordSet = _tmp_4 != 0;
          final boolean _tmpHasCompanyCardAssigned;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasCompanyCardAssigned);
          _tmpHasCompanyCardAssigned = _tmp_5 != 0;
          _pojo = new UserProfileItem(_tmpUserProfileId,_tmpHomeAirportId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAccountName,_tmpProfilePicturePath,_tmpSocialPictureUrl,_tmpPreferredSiteAndLanguage,_tmpPublicName,_tmpIsBusinessMode,_tmpIsK4BPTCSelectionAllowed,_tmpIsEmailChangeAllowed,_tmpHasPasskey,_tmpHasPasswordSet,_tmpHasCompanyCardAssigned);
          final CompanyItem _tmpCompany;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpCompany = _collectionCompanyMap.get(_tmpKey_4);
          final HomeAirportItem _tmpHomeAirport;
          final Long _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfHomeAirportId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfHomeAirportId);
          }
          if (_tmpKey_5 != null) {
            _tmpHomeAirport = _collectionHomeAirportMap.get(_tmpKey_5);
          } else {
            _tmpHomeAirport = null;
          }
          final ArrayList<SocialConnectionItem> _tmpSocialConnections;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _tmpSocialConnections = _collectionSocialConnectionMap.get(_tmpKey_6);
          final ArrayList<BusinessFeatureItem> _tmpBusinessFeatures;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpBusinessFeatures = _collectionBusinessFeatureMap.get(_tmpKey_7);
          _item = new DatabaseUserProfile(_pojo,_tmpCompany,_tmpHomeAirport,_tmpSocialConnections,_tmpBusinessFeatures);
          _result.add(_item);
        }
        // Marks the read transaction successful before returning so it ends normally.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The one-shot statement is released as soon as the cursor is closed.
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Loads the related rows for the keys of the map and stores them in the map.
   */
  private void __fetchRelationshipuserCompaniesAscomSampleCoreUserDatabaseCompanyItem(
      @NonNull final LongSparseArray<CompanyItem> _map) {
    // An empty map needs no query; returning here also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, we can haz more than one statements
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Above Room's bind limit MAX_BIND_PARAMETER_CNT (999) the keys are split into chunks and
      // this method runs once per chunk; false tells the helper the values are single items to
      // copy back into the full map. For example, 2500 keys run as chunks of 999, 999 and 502.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipuserCompaniesAscomSampleCoreUserDatabaseCompanyItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Companies are matched by their userProfileId, which is why the map keys are profile ids.
    _stringBuilder.append("SELECT `id`,`userProfileId`,`companyName` FROM `userCompanies` WHERE `userProfileId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters precede the IN list, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1, so the bind index runs 1 to size while keyAt runs 0
    // to size minus 1.
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // If the key column is absent the map is left as it was and every profile keeps a null
      // company.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userProfileId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indexes match the column order of the SELECT above; changing the SELECT requires
      // changing these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserProfileId = 1;
      final int _cursorIndexOfCompanyName = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are stored; put replaces the null placeholder, and if several
        // companies share one userProfileId, the one read last is kept.
        if (_map.containsKey(_tmpKey)) {
          final CompanyItem _item_1;
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpUserProfileId;
          _tmpUserProfileId = _cursor.getLong(_cursorIndexOfUserProfileId);
          final String _tmpCompanyName;
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          _item_1 = new CompanyItem(_tmpCompanyId,_tmpUserProfileId,_tmpCompanyName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Loads the related rows for the keys of the map and stores them in the map.
   */
  private void __fetchRelationshiphomeAirportsAscomSampleCoreUserDatabaseHomeAirportItem(
      @NonNull final LongSparseArray<HomeAirportItem> _map) {
    // Same empty check and batching as the company fetch, but keyed by home airport id and matched
    // on homeAirports.id.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, we can haz more than one statements
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false again: airport values are single items, so each chunk's results are copied back into
      // the full map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphomeAirportsAscomSampleCoreUserDatabaseHomeAirportItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Airports are matched by their own id, the same value profiles store in homeAirportId.
    _stringBuilder.append("SELECT `id`,`airportCode`,`airportName`,`airportImagePath` FROM `homeAirports` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // A missing id column leaves every airport value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAirportCode = 1;
      final int _cursorIndexOfAirportName = 2;
      final int _cursorIndexOfAirportImagePath = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final HomeAirportItem _item_1;
          final long _tmpHomeAirportId;
          _tmpHomeAirportId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAirportCode;
          _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
          final String _tmpAirportName;
          _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
          final String _tmpAirportImagePath;
          if (_cursor.isNull(_cursorIndexOfAirportImagePath)) {
            _tmpAirportImagePath = null;
          } else {
            _tmpAirportImagePath = _cursor.getString(_cursorIndexOfAirportImagePath);
          }
          _item_1 = new HomeAirportItem(_tmpHomeAirportId,_tmpAirportCode,_tmpAirportName,_tmpAirportImagePath);
          // Replaces the null placeholder with the airport; keys with no airport row keep null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the related rows for the keys of the map and adds them to the lists in the map.
   */
  private void __fetchRelationshipuserSocialConnectionsAscomSampleCoreUserDatabaseSocialConnectionItem(
      @NonNull final LongSparseArray<ArrayList<SocialConnectionItem>> _map) {
    // With an empty map there is no query, and every list stays as the first pass created it.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, we can haz more than one statements
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true: values are lists that each chunk fills in place, so nothing needs copying back into
      // the full map.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipuserSocialConnectionsAscomSampleCoreUserDatabaseSocialConnectionItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Connections are matched by userProfileId, so every connection of each requested profile is
    // read.
    _stringBuilder.append("SELECT `id`,`name`,`userProfileId`,`status` FROM `userSocialConnections` WHERE `userProfileId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userProfileId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUserProfileId = 2;
      final int _cursorIndexOfStatus = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // get returns the list made in the first pass; null means the row's profile id was not
        // requested, and the row is skipped.
        final ArrayList<SocialConnectionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SocialConnectionItem _item_1;
          final long _tmpSocialConnectionId;
          _tmpSocialConnectionId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSocialConnectionName;
          _tmpSocialConnectionName = _cursor.getString(_cursorIndexOfName);
          final long _tmpUserProfileId;
          _tmpUserProfileId = _cursor.getLong(_cursorIndexOfUserProfileId);
          final String _tmpSocialConnectionStatus;
          _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfStatus);
          _item_1 = new SocialConnectionItem(_tmpSocialConnectionId,_tmpSocialConnectionName,_tmpUserProfileId,_tmpSocialConnectionStatus);
          // Appends, so one profile collects all its connection rows in the order the cursor
          // returns them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the related rows for the keys of the map and adds them to the lists in the map.
   */
  private void __fetchRelationshipuserBusinessFeaturesAscomSampleCoreUserDatabaseBusinessFeatureItem(
      @NonNull final LongSparseArray<ArrayList<BusinessFeatureItem>> _map) {
    // Same list-filling pattern as the social connection fetch, for business features.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, we can haz more than one statements
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true: the feature lists are shared with the full map and filled in place by each chunk.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipuserBusinessFeaturesAscomSampleCoreUserDatabaseBusinessFeatureItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects id, name and userProfileId in that order, matching the fixed indexes 0 to 2 below.
    _stringBuilder.append("SELECT `id`,`name`,`userProfileId` FROM `userBusinessFeatures` WHERE `userProfileId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userProfileId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUserProfileId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BusinessFeatureItem> _tmpRelation = _map.get(_tmpKey);
        // Rows for unrequested profile ids find no list and are skipped.
        if (_tmpRelation != null) {
          final BusinessFeatureItem _item_1;
          final long _tmpBusinessFeatureId;
          _tmpBusinessFeatureId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpBusinessFeatureName;
          _tmpBusinessFeatureName = _cursor.getString(_cursorIndexOfName);
          final long _tmpUserProfileId;
          _tmpUserProfileId = _cursor.getLong(_cursorIndexOfUserProfileId);
          _item_1 = new BusinessFeatureItem(_tmpBusinessFeatureId,_tmpBusinessFeatureName,_tmpUserProfileId);
          // Each feature row for a profile is appended to that profile's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the user profile ids for the home airport ids that are the keys of the map and stores
   * them in the map.
   */
  private void __fetchRelationshipuserProfilesAsjavaLangLong(
      @NonNull final LongSparseArray<Long> _map) {
    // Keys here are home airport ids and values become profile ids, the reverse direction of the
    // other fetches.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, we can haz more than one statements
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false: values are single profile ids copied back from each chunk into the full map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipuserProfilesAsjavaLangLong(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only profiles whose homeAirportId is in the key list are read.
    _stringBuilder.append("SELECT `id`,`homeAirportId` FROM `userProfiles` WHERE `homeAirportId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "homeAirportId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // A NULL homeAirportId cannot match a requested key, so such rows are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // When several profiles use the same airport, each matching row overwrites the value,
          // leaving the profile id read last.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed: every column is read and written directly as a long, integer or
  // string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
