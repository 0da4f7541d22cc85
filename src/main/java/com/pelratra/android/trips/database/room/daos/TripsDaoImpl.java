/*
 * Stores and reads trip summaries and general display messages in two SQLite tables through Room,
 * exposing each operation as a Kotlin suspend function seen from Java as a method taking a
 * Continuation and returning Object. Writes go through two insertion adapters and three shared
 * delete statements created once in the constructor and reused on every call. Reads build a fresh
 * RoomSQLiteQuery per call, map each cursor row onto a model object column by column, and release
 * the cursor and query in a finally block. Four trip queries split the summaries table by its
 * wishlist and upcoming flags. A count query is exposed as a Flow that re-runs whenever the
 * summaries table changes, and two overrides wrap inherited logic in a single transaction.
 */
package com.pelratra.android.trips.database.room.daos;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DAO by pairing each operation with fixed SQL; every method uses the same
 * db instance, so transactions, queries and invalidation tracking all go through one database
 * object.
 */
public final class TripsDaoImpl extends TripSummaryRoomDao {
  /**
   * Database every statement, query and transaction in this class runs against; the insertion
   * adapters and shared statements are bound to this same instance in the constructor.
   */
  private final RoomDatabase db;

  /**
   * Writes TripSummary rows into trips_summaries_table with INSERT OR REPLACE; the one instance is
   * shared by every saveTrips call.
   */
  private final EntityInsertionAdapter<TripSummary> tripSummaryInsertionAdapter;

  /**
   * Writes TripsGeneralDisplayMessage rows into trips_general_display_messages_table; shared by
   * every saveGeneralDisplayMessages call.
   */
  private final EntityInsertionAdapter<TripsGeneralDisplayMessage> generalDisplayMessageInsertionAdapter;

  /**
   * Shared delete-by-id statement; it takes one bound argument, which deleteTrip binds after
   * acquiring it and before running it.
   */
  private final SharedSQLiteStatement deleteTripStatement;

  /**
   * Shared statement that empties trips_summaries_table; it has no parameters, so deleteAllTrips
   * runs it without binding.
   */
  private final SharedSQLiteStatement deleteAllTripsStatement;

  /**
   * Shared statement that empties trips_general_display_messages_table; like the one above it
   * takes no arguments.
   */
  private final SharedSQLiteStatement deleteAllGeneralDisplayMessagesStatement;

  /**
   * Supplies the SQL text and binding logic for each write; statements are obtained later through
   * acquire or insert when a method runs, so building this object does no database work itself.
   */
  public TripsDaoImpl(RoomDatabase db) {
    this.db = db;
    this.tripSummaryInsertionAdapter = new EntityInsertionAdapter<TripSummary>(db) {
      @Override
      protected String createQuery() {
        // On a conflict with a unique or primary key constraint, OR REPLACE deletes the existing
        // row and inserts this one, so saving a trip that is already stored replaces it. The 28
        // placeholders match the 28 listed columns, and bind below fills them in this exact column
        // order.
        return "INSERT OR REPLACE INTO `trips_summaries_table` (`fullTripId`,`encodedTripId`,`tripHash`,`modificationTimestamp`,`ctid`,`destinationId`,`destinationName`,`tripName`,`startTimestamp`,`endTimestamp`,`editor`,`owner`,`encodedOwnerUid`,`sharedName`,`sharingString`,`shareUrl`,`majorTypes`,`upcoming`,`destinationImageUrl`,`destinationImagePath`,`ownerProfilePicUrl`,`business`,`cartItemCount`,`approvalSummary`,`localizedWarningMessage`,`wishlist`,`destinationLat`,`destinationLon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TripSummary entity) {
        // Nullable text fields follow this pattern: a null value is bound as SQL NULL, anything
        // else as text, so the column keeps the difference between null and a real string.
        if (entity.getFullTripId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFullTripId());
        }
        // Bound without a null check, so callers must give every saved trip a non-null
        // encodedTripId; it is also the value deleteTrip matches on.
        statement.bindString(2, entity.getEncodedTripId());
        if (entity.getTripHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTripHash());
        }
        // Primitive long, so there is no null case; the value is stored as an SQLite integer and
        // read back with getLong.
        statement.bindLong(4, entity.getModificationTimestamp());
        if (entity.getCtid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCtid());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDestinationId());
        }
        if (entity.getDestinationName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDestinationName());
        }
        if (entity.getTripName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTripName());
        }
        // Start and end timestamps are primitive longs bound as they are; no ordering between them
        // is checked here.
        statement.bindLong(9, entity.getStartTimestamp());
        statement.bindLong(10, entity.getEndTimestamp());
        int _tmp;
        // Booleans have no SQLite type, so true is stored as 1 and false as 0; the read side turns
        // any nonzero value back into true.
        _tmp = entity.isEditor() ? 1 : 0;
        statement.bindLong(11, _tmp);
        int _tmp_1;
        _tmp_1 = entity.isOwner() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getEncodedOwnerUid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEncodedOwnerUid());
        }
        if (entity.getSharedName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSharedName());
        }
        if (entity.getSharingString() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSharingString());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getShareUrl());
        }
        // Like encodedTripId, majorTypes is bound without a null check, so it must be non-null on
        // every saved trip.
        statement.bindString(17, entity.getMajorTypes());
        int _tmp_2;
        _tmp_2 = entity.isUpcoming() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        if (entity.getDestinationImageUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDestinationImageUrl());
        }
        if (entity.getDestinationImagePath() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDestinationImagePath());
        }
        if (entity.getOwnerProfilePicUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getOwnerProfilePicUrl());
        }
        int _tmp_3;
        _tmp_3 = entity.isBusiness() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        // The int count is widened to a long for binding; any int value fits, so nothing is lost.
        statement.bindLong(23, entity.getCartItemCount());
        // The map is turned into a single string by the shared converter object; if the converter
        // returns null, the column is stored as NULL, and the read side hands that null back to
        // the converter's inverse.
        final String _tmp_4 = com.pelratra.android.trips.database.converters.StringIntMapConverters.INSTANCE.fromStringIntMap(entity.getApprovalSummary());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_4);
        }
        if (entity.getLocalizedWarningMessage() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getLocalizedWarningMessage());
        }
        int _tmp_5;
        _tmp_5 = entity.isWishlist() ? 1 : 0;
        statement.bindLong(26, _tmp_5);
        // Latitude and longitude are boxed Doubles: null becomes SQL NULL, while a present value
        // is unboxed and stored as a real number.
        if (entity.getDestinationLat() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getDestinationLat());
        }
        if (entity.getDestinationLon() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getDestinationLon());
        }
      }
    };
    // Adapter for display messages; unlike the trip adapter, its id column goes through nullif in
    // the SQL instead of being bound directly.
    this.generalDisplayMessageInsertionAdapter = new EntityInsertionAdapter<TripsGeneralDisplayMessage>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and leaves any other value unchanged, so an
        // entity with id 0 is written without an id of its own, while an entity with id 5 is
        // written with id 5 and, through OR REPLACE, takes the place of a row that conflicts on
        // that key.
        return "INSERT OR REPLACE INTO `trips_general_display_messages_table` (`localizedHeaderText`,`localizedText`,`localizedLinkText`,`linkUrl`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TripsGeneralDisplayMessage entity) {
        if (entity.getLocalizedHeaderText() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLocalizedHeaderText());
        }
        if (entity.getLocalizedText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalizedText());
        }
        if (entity.getLocalizedLinkText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLocalizedLinkText());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkUrl());
        }
        // The raw id is bound even when it is 0; turning 0 into NULL happens in the SQL, not here.
        statement.bindLong(5, entity.getId());
      }
    };
    this.deleteTripStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The bound id is compared with LIKE, so it is treated as a pattern rather than an exact
        // value; for ASCII letters, SQLite's LIKE also ignores case.
        final String query = "DELETE FROM trips_summaries_table WHERE encodedTripId LIKE ?";
        return query;
      }
    };
    this.deleteAllTripsStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, wishlist and non-wishlist alike.
        final String query = "DELETE FROM trips_summaries_table";
        return query;
      }
    };
    this.deleteAllGeneralDisplayMessagesStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Removes every display message; trip summaries are untouched.
        final String query = "DELETE FROM trips_general_display_messages_table";
        return query;
      }
    };
  }

  /**
   * Reports no converter classes and returns an immutable empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object saveTrips(final List<TripSummary> trips, final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the callable as a transaction-bound write rather than on the
    // plain query path.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end: if insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back, so a list is never left half saved.
        db.beginTransaction();
        try {
          // Binds and executes the insert once per list element in order; an empty list runs the
          // loop zero times and commits a transaction that changes nothing, while a trip listed
          // twice is simply replaced by its later copy.
          tripSummaryInsertionAdapter.insert(trips);
          // Must come after the insert and before endTransaction; only transactions marked here
          // are committed.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In a finally block so the transaction is closed on both success and failure; leaving
          // it open would keep the database locked for other callers.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveGeneralDisplayMessages(final List<TripsGeneralDisplayMessage> messages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One insert per message; a message with id 0 is written with a NULL id rather than
          // overwriting a row whose id is 0.
          generalDisplayMessageInsertionAdapter.insert(messages);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTrip(final String encodedTripId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins so that the outer finally can always release it,
        // even if beginTransaction itself throws.
        final SupportSQLiteStatement _stmt = deleteTripStatement.acquire();
        // bindString does not accept null, so encodedTripId must be non-null when this method is
        // called.
        _stmt.bindString(1, encodedTripId);
        try {
          db.beginTransaction();
          try {
            // The number of deleted rows is ignored, so matching zero rows is not an error and the
            // call still completes normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Returns the shared statement so the next delete call can reuse it; acquire and release
          // must stay paired or later calls cannot get the statement back.
          deleteTripStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTrips(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement has no parameters, so nothing is bound between acquire and execution.
        final SupportSQLiteStatement _stmt = deleteAllTripsStatement.acquire();
        try {
          db.beginTransaction();
          try {
            // Runs the delete inside the transaction; an exception skips the success mark and
            // rolls the delete back.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteAllTripsStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllGeneralDisplayMessages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllGeneralDisplayMessagesStatement.acquire();
        try {
          db.beginTransaction();
          try {
            // The affected row count is dropped, so an already empty table is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Release happens in the outer finally, after the transaction has ended, so the shared
          // statement is returned whether or not the delete succeeded.
          deleteAllGeneralDisplayMessagesStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTrips(final Continuation<? super List<TripSummary>> $completion) {
    // Only the wishlist flag is tested: a row with wishlist 0 is returned whatever its upcoming
    // value, so this result is the union of getUpcomingTrips and getPastTrips for rows written
    // with 0 or 1 flags.
    final String _sql = "SELECT * FROM trips_summaries_table WHERE wishlist = 0";
    // The query has no parameters, hence an argument count of 0; the pooled query object is
    // released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Linked to the coroutine, so cancelling the caller can also cancel the database work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TripSummary>>() {
      @Override
      public List<TripSummary> call() throws Exception {
        // Runs the SELECT against db and returns a cursor positioned before the first row.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if the table lacks a column, so a schema that does not match TripSummary fails
          // here instead of mapping the wrong data.
          final int _cursorIndexOfFullTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTripId");
          final int _cursorIndexOfEncodedTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedTripId");
          final int _cursorIndexOfTripHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tripHash");
          final int _cursorIndexOfModificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationTimestamp");
          final int _cursorIndexOfCtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctid");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
          final int _cursorIndexOfTripName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfEncodedOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedOwnerUid");
          final int _cursorIndexOfSharedName = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedName");
          final int _cursorIndexOfSharingString = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingString");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfMajorTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "majorTypes");
          final int _cursorIndexOfUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming");
          final int _cursorIndexOfDestinationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImageUrl");
          final int _cursorIndexOfDestinationImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImagePath");
          final int _cursorIndexOfOwnerProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePicUrl");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfCartItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemCount");
          final int _cursorIndexOfApprovalSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalSummary");
          final int _cursorIndexOfLocalizedWarningMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedWarningMessage");
          final int _cursorIndexOfWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlist");
          final int _cursorIndexOfDestinationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLat");
          final int _cursorIndexOfDestinationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLon");
          // Sized from the row count so the list does not grow while rows are added; zero rows
          // gives an empty list.
          final List<TripSummary> _result = new ArrayList<TripSummary>(_cursor.getCount());
          // moveToNext advances one row at a time and returns false after the last, so each row
          // becomes exactly one TripSummary in cursor order.
          while (_cursor.moveToNext()) {
            final TripSummary _item;
            // Built with the no-argument constructor and filled through setters, one column per
            // setter.
            _item = new TripSummary();
            final String _tmpFullTripId;
            // isNull is checked before reading so a NULL column becomes a Java null rather than a
            // default value.
            if (_cursor.isNull(_cursorIndexOfFullTripId)) {
              _tmpFullTripId = null;
            } else {
              _tmpFullTripId = _cursor.getString(_cursorIndexOfFullTripId);
            }
            _item.setFullTripId(_tmpFullTripId);
            final String _tmpEncodedTripId;
            // Read without an isNull check, as encodedTripId was bound without one.
            _tmpEncodedTripId = _cursor.getString(_cursorIndexOfEncodedTripId);
            _item.setEncodedTripId(_tmpEncodedTripId);
            final String _tmpTripHash;
            if (_cursor.isNull(_cursorIndexOfTripHash)) {
              _tmpTripHash = null;
            } else {
              _tmpTripHash = _cursor.getString(_cursorIndexOfTripHash);
            }
            _item.setTripHash(_tmpTripHash);
            final long _tmpModificationTimestamp;
            // getLong has no null case here; the column is always written from a primitive long by
            // the adapter above.
            _tmpModificationTimestamp = _cursor.getLong(_cursorIndexOfModificationTimestamp);
            _item.setModificationTimestamp(_tmpModificationTimestamp);
            final String _tmpCtid;
            if (_cursor.isNull(_cursorIndexOfCtid)) {
              _tmpCtid = null;
            } else {
              _tmpCtid = _cursor.getString(_cursorIndexOfCtid);
            }
            _item.setCtid(_tmpCtid);
            final String _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getString(_cursorIndexOfDestinationId);
            }
            _item.setDestinationId(_tmpDestinationId);
            final String _tmpDestinationName;
            if (_cursor.isNull(_cursorIndexOfDestinationName)) {
              _tmpDestinationName = null;
            } else {
              _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
            }
            _item.setDestinationName(_tmpDestinationName);
            final String _tmpTripName;
            if (_cursor.isNull(_cursorIndexOfTripName)) {
              _tmpTripName = null;
            } else {
              _tmpTripName = _cursor.getString(_cursorIndexOfTripName);
            }
            _item.setTripName(_tmpTripName);
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            _item.setStartTimestamp(_tmpStartTimestamp);
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            _item.setEndTimestamp(_tmpEndTimestamp);
            final boolean _tmpEditor;
            final int _tmp;
            // The stored integer is turned back into a boolean by comparing with 0: 1 reads as
            // true, 0 as false, and any other nonzero number would also read as true.
            _tmp = _cursor.getInt(_cursorIndexOfEditor);
            _tmpEditor = _tmp != 0;
            _item.setEditor(_tmpEditor);
            final boolean _tmpOwner;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp_1 != 0;
            _item.setOwner(_tmpOwner);
            final String _tmpEncodedOwnerUid;
            if (_cursor.isNull(_cursorIndexOfEncodedOwnerUid)) {
              _tmpEncodedOwnerUid = null;
            } else {
              _tmpEncodedOwnerUid = _cursor.getString(_cursorIndexOfEncodedOwnerUid);
            }
            _item.setEncodedOwnerUid(_tmpEncodedOwnerUid);
            final String _tmpSharedName;
            if (_cursor.isNull(_cursorIndexOfSharedName)) {
              _tmpSharedName = null;
            } else {
              _tmpSharedName = _cursor.getString(_cursorIndexOfSharedName);
            }
            _item.setSharedName(_tmpSharedName);
            final String _tmpSharingString;
            if (_cursor.isNull(_cursorIndexOfSharingString)) {
              _tmpSharingString = null;
            } else {
              _tmpSharingString = _cursor.getString(_cursorIndexOfSharingString);
            }
            _item.setSharingString(_tmpSharingString);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpMajorTypes;
            _tmpMajorTypes = _cursor.getString(_cursorIndexOfMajorTypes);
            _item.setMajorTypes(_tmpMajorTypes);
            final boolean _tmpUpcoming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpcoming);
            _tmpUpcoming = _tmp_2 != 0;
            _item.setUpcoming(_tmpUpcoming);
            final String _tmpDestinationImageUrl;
            if (_cursor.isNull(_cursorIndexOfDestinationImageUrl)) {
              _tmpDestinationImageUrl = null;
            } else {
              _tmpDestinationImageUrl = _cursor.getString(_cursorIndexOfDestinationImageUrl);
            }
            _item.setDestinationImageUrl(_tmpDestinationImageUrl);
            final String _tmpDestinationImagePath;
            if (_cursor.isNull(_cursorIndexOfDestinationImagePath)) {
              _tmpDestinationImagePath = null;
            } else {
              _tmpDestinationImagePath = _cursor.getString(_cursorIndexOfDestinationImagePath);
            }
            _item.setDestinationImagePath(_tmpDestinationImagePath);
            final String _tmpOwnerProfilePicUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePicUrl)) {
              _tmpOwnerProfilePicUrl = null;
            } else {
              _tmpOwnerProfilePicUrl = _cursor.getString(_cursorIndexOfOwnerProfilePicUrl);
            }
            _item.setOwnerProfilePicUrl(_tmpOwnerProfilePicUrl);
            final boolean _tmpBusiness;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBusiness);
            _tmpBusiness = _tmp_3 != 0;
            _item.setBusiness(_tmpBusiness);
            final int _tmpCartItemCount;
            // Read with getInt because the model holds an int, although the adapter bound it as a
            // long.
            _tmpCartItemCount = _cursor.getInt(_cursorIndexOfCartItemCount);
            _item.setCartItemCount(_tmpCartItemCount);
            final Map<String, Integer> _tmpApprovalSummary;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApprovalSummary)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfApprovalSummary);
            }
            // The converter gets null when the column is NULL and the stored string otherwise; the
            // resulting map, or whatever the converter returns for null, goes straight into the
            // model.
            _tmpApprovalSummary = com.pelratra.android.trips.database.converters.StringIntMapConverters.INSTANCE.toStringIntMap(_tmp_4);
            _item.setApprovalSummary(_tmpApprovalSummary);
            final String _tmpLocalizedWarningMessage;
            if (_cursor.isNull(_cursorIndexOfLocalizedWarningMessage)) {
              _tmpLocalizedWarningMessage = null;
            } else {
              _tmpLocalizedWarningMessage = _cursor.getString(_cursorIndexOfLocalizedWarningMessage);
            }
            _item.setLocalizedWarningMessage(_tmpLocalizedWarningMessage);
            final boolean _tmpWishlist;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWishlist);
            _tmpWishlist = _tmp_5 != 0;
            _item.setWishlist(_tmpWishlist);
            final Double _tmpDestinationLat;
            if (_cursor.isNull(_cursorIndexOfDestinationLat)) {
              _tmpDestinationLat = null;
            } else {
              // getDouble returns a primitive that is boxed into a Double; the isNull check above
              // keeps a missing coordinate null rather than 0.0.
              _tmpDestinationLat = _cursor.getDouble(_cursorIndexOfDestinationLat);
            }
            _item.setDestinationLat(_tmpDestinationLat);
            final Double _tmpDestinationLon;
            if (_cursor.isNull(_cursorIndexOfDestinationLon)) {
              _tmpDestinationLon = null;
            } else {
              _tmpDestinationLon = _cursor.getDouble(_cursorIndexOfDestinationLon);
            }
            _item.setDestinationLon(_tmpDestinationLon);
            // Added in cursor order; the SQL has no ORDER BY, so that order is whatever SQLite
            // returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query even if mapping throws; the statement
          // is released only after the cursor no longer needs it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUpcomingTrips(final Continuation<? super List<TripSummary>> $completion) {
    // Both flags are tested: a row with upcoming 1 and wishlist 1 is left out here and appears
    // only in getWishlistTrips.
    final String _sql = "SELECT * FROM trips_summaries_table WHERE upcoming = 1 AND wishlist = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TripSummary>>() {
      @Override
      public List<TripSummary> call() throws Exception {
        // Read outside a transaction, so a write committed between two calls can make consecutive
        // results differ.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfFullTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTripId");
          final int _cursorIndexOfEncodedTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedTripId");
          final int _cursorIndexOfTripHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tripHash");
          final int _cursorIndexOfModificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationTimestamp");
          final int _cursorIndexOfCtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctid");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
          final int _cursorIndexOfTripName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfEncodedOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedOwnerUid");
          final int _cursorIndexOfSharedName = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedName");
          final int _cursorIndexOfSharingString = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingString");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfMajorTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "majorTypes");
          final int _cursorIndexOfUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming");
          final int _cursorIndexOfDestinationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImageUrl");
          final int _cursorIndexOfDestinationImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImagePath");
          final int _cursorIndexOfOwnerProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePicUrl");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfCartItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemCount");
          final int _cursorIndexOfApprovalSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalSummary");
          final int _cursorIndexOfLocalizedWarningMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedWarningMessage");
          final int _cursorIndexOfWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlist");
          final int _cursorIndexOfDestinationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLat");
          final int _cursorIndexOfDestinationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLon");
          // Capacity comes from the count of filtered rows, not from the size of the whole table.
          final List<TripSummary> _result = new ArrayList<TripSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripSummary _item;
            _item = new TripSummary();
            final String _tmpFullTripId;
            if (_cursor.isNull(_cursorIndexOfFullTripId)) {
              _tmpFullTripId = null;
            } else {
              _tmpFullTripId = _cursor.getString(_cursorIndexOfFullTripId);
            }
            _item.setFullTripId(_tmpFullTripId);
            final String _tmpEncodedTripId;
            _tmpEncodedTripId = _cursor.getString(_cursorIndexOfEncodedTripId);
            _item.setEncodedTripId(_tmpEncodedTripId);
            final String _tmpTripHash;
            if (_cursor.isNull(_cursorIndexOfTripHash)) {
              _tmpTripHash = null;
            } else {
              _tmpTripHash = _cursor.getString(_cursorIndexOfTripHash);
            }
            _item.setTripHash(_tmpTripHash);
            final long _tmpModificationTimestamp;
            _tmpModificationTimestamp = _cursor.getLong(_cursorIndexOfModificationTimestamp);
            _item.setModificationTimestamp(_tmpModificationTimestamp);
            final String _tmpCtid;
            if (_cursor.isNull(_cursorIndexOfCtid)) {
              _tmpCtid = null;
            } else {
              _tmpCtid = _cursor.getString(_cursorIndexOfCtid);
            }
            _item.setCtid(_tmpCtid);
            final String _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getString(_cursorIndexOfDestinationId);
            }
            _item.setDestinationId(_tmpDestinationId);
            final String _tmpDestinationName;
            if (_cursor.isNull(_cursorIndexOfDestinationName)) {
              _tmpDestinationName = null;
            } else {
              _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
            }
            _item.setDestinationName(_tmpDestinationName);
            final String _tmpTripName;
            if (_cursor.isNull(_cursorIndexOfTripName)) {
              _tmpTripName = null;
            } else {
              _tmpTripName = _cursor.getString(_cursorIndexOfTripName);
            }
            _item.setTripName(_tmpTripName);
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            _item.setStartTimestamp(_tmpStartTimestamp);
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            _item.setEndTimestamp(_tmpEndTimestamp);
            final boolean _tmpEditor;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditor);
            _tmpEditor = _tmp != 0;
            _item.setEditor(_tmpEditor);
            final boolean _tmpOwner;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp_1 != 0;
            _item.setOwner(_tmpOwner);
            final String _tmpEncodedOwnerUid;
            if (_cursor.isNull(_cursorIndexOfEncodedOwnerUid)) {
              _tmpEncodedOwnerUid = null;
            } else {
              _tmpEncodedOwnerUid = _cursor.getString(_cursorIndexOfEncodedOwnerUid);
            }
            _item.setEncodedOwnerUid(_tmpEncodedOwnerUid);
            final String _tmpSharedName;
            if (_cursor.isNull(_cursorIndexOfSharedName)) {
              _tmpSharedName = null;
            } else {
              _tmpSharedName = _cursor.getString(_cursorIndexOfSharedName);
            }
            _item.setSharedName(_tmpSharedName);
            final String _tmpSharingString;
            if (_cursor.isNull(_cursorIndexOfSharingString)) {
              _tmpSharingString = null;
            } else {
              _tmpSharingString = _cursor.getString(_cursorIndexOfSharingString);
            }
            _item.setSharingString(_tmpSharingString);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpMajorTypes;
            _tmpMajorTypes = _cursor.getString(_cursorIndexOfMajorTypes);
            _item.setMajorTypes(_tmpMajorTypes);
            final boolean _tmpUpcoming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpcoming);
            _tmpUpcoming = _tmp_2 != 0;
            _item.setUpcoming(_tmpUpcoming);
            final String _tmpDestinationImageUrl;
            if (_cursor.isNull(_cursorIndexOfDestinationImageUrl)) {
              _tmpDestinationImageUrl = null;
            } else {
              _tmpDestinationImageUrl = _cursor.getString(_cursorIndexOfDestinationImageUrl);
            }
            _item.setDestinationImageUrl(_tmpDestinationImageUrl);
            final String _tmpDestinationImagePath;
            if (_cursor.isNull(_cursorIndexOfDestinationImagePath)) {
              _tmpDestinationImagePath = null;
            } else {
              _tmpDestinationImagePath = _cursor.getString(_cursorIndexOfDestinationImagePath);
            }
            _item.setDestinationImagePath(_tmpDestinationImagePath);
            final String _tmpOwnerProfilePicUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePicUrl)) {
              _tmpOwnerProfilePicUrl = null;
            } else {
              _tmpOwnerProfilePicUrl = _cursor.getString(_cursorIndexOfOwnerProfilePicUrl);
            }
            _item.setOwnerProfilePicUrl(_tmpOwnerProfilePicUrl);
            final boolean _tmpBusiness;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBusiness);
            _tmpBusiness = _tmp_3 != 0;
            _item.setBusiness(_tmpBusiness);
            final int _tmpCartItemCount;
            _tmpCartItemCount = _cursor.getInt(_cursorIndexOfCartItemCount);
            _item.setCartItemCount(_tmpCartItemCount);
            final Map<String, Integer> _tmpApprovalSummary;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApprovalSummary)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfApprovalSummary);
            }
            _tmpApprovalSummary = com.pelratra.android.trips.database.converters.StringIntMapConverters.INSTANCE.toStringIntMap(_tmp_4);
            _item.setApprovalSummary(_tmpApprovalSummary);
            final String _tmpLocalizedWarningMessage;
            if (_cursor.isNull(_cursorIndexOfLocalizedWarningMessage)) {
              _tmpLocalizedWarningMessage = null;
            } else {
              _tmpLocalizedWarningMessage = _cursor.getString(_cursorIndexOfLocalizedWarningMessage);
            }
            _item.setLocalizedWarningMessage(_tmpLocalizedWarningMessage);
            final boolean _tmpWishlist;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWishlist);
            _tmpWishlist = _tmp_5 != 0;
            _item.setWishlist(_tmpWishlist);
            final Double _tmpDestinationLat;
            if (_cursor.isNull(_cursorIndexOfDestinationLat)) {
              _tmpDestinationLat = null;
            } else {
              _tmpDestinationLat = _cursor.getDouble(_cursorIndexOfDestinationLat);
            }
            _item.setDestinationLat(_tmpDestinationLat);
            final Double _tmpDestinationLon;
            if (_cursor.isNull(_cursorIndexOfDestinationLon)) {
              _tmpDestinationLon = null;
            } else {
              _tmpDestinationLon = _cursor.getDouble(_cursorIndexOfDestinationLon);
            }
            _item.setDestinationLon(_tmpDestinationLon);
            // Each upcoming, non-wishlist row is added once; duplicate ids cannot occur if
            // encodedTripId is the table's key, because OR REPLACE keeps one row per key.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPastTrips(final Continuation<? super List<TripSummary>> $completion) {
    // upcoming = 0 matches only rows stored with false; with wishlist also 0, a trip saved as
    // upcoming false and wishlist false is returned here and in getAllTrips, but not in
    // getUpcomingTrips or getWishlistTrips.
    final String _sql = "SELECT * FROM trips_summaries_table WHERE upcoming = 0 AND wishlist = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TripSummary>>() {
      @Override
      public List<TripSummary> call() throws Exception {
        // Same cursor handling as the other trip reads; the query object was acquired outside the
        // callable and is released inside it.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfFullTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTripId");
          final int _cursorIndexOfEncodedTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedTripId");
          final int _cursorIndexOfTripHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tripHash");
          final int _cursorIndexOfModificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationTimestamp");
          final int _cursorIndexOfCtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctid");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
          final int _cursorIndexOfTripName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfEncodedOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedOwnerUid");
          final int _cursorIndexOfSharedName = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedName");
          final int _cursorIndexOfSharingString = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingString");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfMajorTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "majorTypes");
          final int _cursorIndexOfUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming");
          final int _cursorIndexOfDestinationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImageUrl");
          final int _cursorIndexOfDestinationImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImagePath");
          final int _cursorIndexOfOwnerProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePicUrl");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfCartItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemCount");
          final int _cursorIndexOfApprovalSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalSummary");
          final int _cursorIndexOfLocalizedWarningMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedWarningMessage");
          final int _cursorIndexOfWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlist");
          final int _cursorIndexOfDestinationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLat");
          final int _cursorIndexOfDestinationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLon");
          final List<TripSummary> _result = new ArrayList<TripSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripSummary _item;
            _item = new TripSummary();
            final String _tmpFullTripId;
            if (_cursor.isNull(_cursorIndexOfFullTripId)) {
              _tmpFullTripId = null;
            } else {
              _tmpFullTripId = _cursor.getString(_cursorIndexOfFullTripId);
            }
            _item.setFullTripId(_tmpFullTripId);
            final String _tmpEncodedTripId;
            _tmpEncodedTripId = _cursor.getString(_cursorIndexOfEncodedTripId);
            _item.setEncodedTripId(_tmpEncodedTripId);
            final String _tmpTripHash;
            if (_cursor.isNull(_cursorIndexOfTripHash)) {
              _tmpTripHash = null;
            } else {
              _tmpTripHash = _cursor.getString(_cursorIndexOfTripHash);
            }
            _item.setTripHash(_tmpTripHash);
            final long _tmpModificationTimestamp;
            _tmpModificationTimestamp = _cursor.getLong(_cursorIndexOfModificationTimestamp);
            _item.setModificationTimestamp(_tmpModificationTimestamp);
            final String _tmpCtid;
            if (_cursor.isNull(_cursorIndexOfCtid)) {
              _tmpCtid = null;
            } else {
              _tmpCtid = _cursor.getString(_cursorIndexOfCtid);
            }
            _item.setCtid(_tmpCtid);
            final String _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getString(_cursorIndexOfDestinationId);
            }
            _item.setDestinationId(_tmpDestinationId);
            final String _tmpDestinationName;
            if (_cursor.isNull(_cursorIndexOfDestinationName)) {
              _tmpDestinationName = null;
            } else {
              _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
            }
            _item.setDestinationName(_tmpDestinationName);
            final String _tmpTripName;
            if (_cursor.isNull(_cursorIndexOfTripName)) {
              _tmpTripName = null;
            } else {
              _tmpTripName = _cursor.getString(_cursorIndexOfTripName);
            }
            _item.setTripName(_tmpTripName);
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            _item.setStartTimestamp(_tmpStartTimestamp);
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            _item.setEndTimestamp(_tmpEndTimestamp);
            final boolean _tmpEditor;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditor);
            _tmpEditor = _tmp != 0;
            _item.setEditor(_tmpEditor);
            final boolean _tmpOwner;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp_1 != 0;
            _item.setOwner(_tmpOwner);
            final String _tmpEncodedOwnerUid;
            if (_cursor.isNull(_cursorIndexOfEncodedOwnerUid)) {
              _tmpEncodedOwnerUid = null;
            } else {
              _tmpEncodedOwnerUid = _cursor.getString(_cursorIndexOfEncodedOwnerUid);
            }
            _item.setEncodedOwnerUid(_tmpEncodedOwnerUid);
            final String _tmpSharedName;
            if (_cursor.isNull(_cursorIndexOfSharedName)) {
              _tmpSharedName = null;
            } else {
              _tmpSharedName = _cursor.getString(_cursorIndexOfSharedName);
            }
            _item.setSharedName(_tmpSharedName);
            final String _tmpSharingString;
            if (_cursor.isNull(_cursorIndexOfSharingString)) {
              _tmpSharingString = null;
            } else {
              _tmpSharingString = _cursor.getString(_cursorIndexOfSharingString);
            }
            _item.setSharingString(_tmpSharingString);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpMajorTypes;
            _tmpMajorTypes = _cursor.getString(_cursorIndexOfMajorTypes);
            _item.setMajorTypes(_tmpMajorTypes);
            final boolean _tmpUpcoming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpcoming);
            // Within this query every returned row was matched on upcoming = 0, so this value
            // reads as false.
            _tmpUpcoming = _tmp_2 != 0;
            _item.setUpcoming(_tmpUpcoming);
            final String _tmpDestinationImageUrl;
            if (_cursor.isNull(_cursorIndexOfDestinationImageUrl)) {
              _tmpDestinationImageUrl = null;
            } else {
              _tmpDestinationImageUrl = _cursor.getString(_cursorIndexOfDestinationImageUrl);
            }
            _item.setDestinationImageUrl(_tmpDestinationImageUrl);
            final String _tmpDestinationImagePath;
            if (_cursor.isNull(_cursorIndexOfDestinationImagePath)) {
              _tmpDestinationImagePath = null;
            } else {
              _tmpDestinationImagePath = _cursor.getString(_cursorIndexOfDestinationImagePath);
            }
            _item.setDestinationImagePath(_tmpDestinationImagePath);
            final String _tmpOwnerProfilePicUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePicUrl)) {
              _tmpOwnerProfilePicUrl = null;
            } else {
              _tmpOwnerProfilePicUrl = _cursor.getString(_cursorIndexOfOwnerProfilePicUrl);
            }
            _item.setOwnerProfilePicUrl(_tmpOwnerProfilePicUrl);
            final boolean _tmpBusiness;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBusiness);
            _tmpBusiness = _tmp_3 != 0;
            _item.setBusiness(_tmpBusiness);
            final int _tmpCartItemCount;
            _tmpCartItemCount = _cursor.getInt(_cursorIndexOfCartItemCount);
            _item.setCartItemCount(_tmpCartItemCount);
            final Map<String, Integer> _tmpApprovalSummary;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApprovalSummary)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfApprovalSummary);
            }
            _tmpApprovalSummary = com.pelratra.android.trips.database.converters.StringIntMapConverters.INSTANCE.toStringIntMap(_tmp_4);
            _item.setApprovalSummary(_tmpApprovalSummary);
            final String _tmpLocalizedWarningMessage;
            if (_cursor.isNull(_cursorIndexOfLocalizedWarningMessage)) {
              _tmpLocalizedWarningMessage = null;
            } else {
              _tmpLocalizedWarningMessage = _cursor.getString(_cursorIndexOfLocalizedWarningMessage);
            }
            _item.setLocalizedWarningMessage(_tmpLocalizedWarningMessage);
            final boolean _tmpWishlist;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWishlist);
            _tmpWishlist = _tmp_5 != 0;
            _item.setWishlist(_tmpWishlist);
            final Double _tmpDestinationLat;
            if (_cursor.isNull(_cursorIndexOfDestinationLat)) {
              _tmpDestinationLat = null;
            } else {
              _tmpDestinationLat = _cursor.getDouble(_cursorIndexOfDestinationLat);
            }
            _item.setDestinationLat(_tmpDestinationLat);
            final Double _tmpDestinationLon;
            if (_cursor.isNull(_cursorIndexOfDestinationLon)) {
              _tmpDestinationLon = null;
            } else {
              _tmpDestinationLon = _cursor.getDouble(_cursorIndexOfDestinationLon);
            }
            _item.setDestinationLon(_tmpDestinationLon);
            _result.add(_item);
          }
          // The list is returned once the finally block has closed the cursor and released the
          // query.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWishlistTrips(final Continuation<? super List<TripSummary>> $completion) {
    // Tests only wishlist = 1, so a trip saved with upcoming true and wishlist true is returned
    // here.
    final String _sql = "SELECT * FROM trips_summaries_table WHERE wishlist = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TripSummary>>() {
      @Override
      public List<TripSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfFullTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTripId");
          final int _cursorIndexOfEncodedTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedTripId");
          final int _cursorIndexOfTripHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tripHash");
          final int _cursorIndexOfModificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationTimestamp");
          final int _cursorIndexOfCtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctid");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
          final int _cursorIndexOfTripName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfEncodedOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedOwnerUid");
          final int _cursorIndexOfSharedName = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedName");
          final int _cursorIndexOfSharingString = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingString");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfMajorTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "majorTypes");
          final int _cursorIndexOfUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming");
          final int _cursorIndexOfDestinationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImageUrl");
          final int _cursorIndexOfDestinationImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImagePath");
          final int _cursorIndexOfOwnerProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePicUrl");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfCartItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemCount");
          final int _cursorIndexOfApprovalSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalSummary");
          final int _cursorIndexOfLocalizedWarningMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedWarningMessage");
          final int _cursorIndexOfWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlist");
          final int _cursorIndexOfDestinationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLat");
          final int _cursorIndexOfDestinationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLon");
          final List<TripSummary> _result = new ArrayList<TripSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripSummary _item;
            _item = new TripSummary();
            final String _tmpFullTripId;
            if (_cursor.isNull(_cursorIndexOfFullTripId)) {
              _tmpFullTripId = null;
            } else {
              _tmpFullTripId = _cursor.getString(_cursorIndexOfFullTripId);
            }
            _item.setFullTripId(_tmpFullTripId);
            final String _tmpEncodedTripId;
            _tmpEncodedTripId = _cursor.getString(_cursorIndexOfEncodedTripId);
            _item.setEncodedTripId(_tmpEncodedTripId);
            final String _tmpTripHash;
            if (_cursor.isNull(_cursorIndexOfTripHash)) {
              _tmpTripHash = null;
            } else {
              _tmpTripHash = _cursor.getString(_cursorIndexOfTripHash);
            }
            _item.setTripHash(_tmpTripHash);
            final long _tmpModificationTimestamp;
            _tmpModificationTimestamp = _cursor.getLong(_cursorIndexOfModificationTimestamp);
            _item.setModificationTimestamp(_tmpModificationTimestamp);
            final String _tmpCtid;
            if (_cursor.isNull(_cursorIndexOfCtid)) {
              _tmpCtid = null;
            } else {
              _tmpCtid = _cursor.getString(_cursorIndexOfCtid);
            }
            _item.setCtid(_tmpCtid);
            final String _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getString(_cursorIndexOfDestinationId);
            }
            _item.setDestinationId(_tmpDestinationId);
            final String _tmpDestinationName;
            if (_cursor.isNull(_cursorIndexOfDestinationName)) {
              _tmpDestinationName = null;
            } else {
              _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
            }
            _item.setDestinationName(_tmpDestinationName);
            final String _tmpTripName;
            if (_cursor.isNull(_cursorIndexOfTripName)) {
              _tmpTripName = null;
            } else {
              _tmpTripName = _cursor.getString(_cursorIndexOfTripName);
            }
            _item.setTripName(_tmpTripName);
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            _item.setStartTimestamp(_tmpStartTimestamp);
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            _item.setEndTimestamp(_tmpEndTimestamp);
            final boolean _tmpEditor;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditor);
            _tmpEditor = _tmp != 0;
            _item.setEditor(_tmpEditor);
            final boolean _tmpOwner;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp_1 != 0;
            _item.setOwner(_tmpOwner);
            final String _tmpEncodedOwnerUid;
            if (_cursor.isNull(_cursorIndexOfEncodedOwnerUid)) {
              _tmpEncodedOwnerUid = null;
            } else {
              _tmpEncodedOwnerUid = _cursor.getString(_cursorIndexOfEncodedOwnerUid);
            }
            _item.setEncodedOwnerUid(_tmpEncodedOwnerUid);
            final String _tmpSharedName;
            if (_cursor.isNull(_cursorIndexOfSharedName)) {
              _tmpSharedName = null;
            } else {
              _tmpSharedName = _cursor.getString(_cursorIndexOfSharedName);
            }
            _item.setSharedName(_tmpSharedName);
            final String _tmpSharingString;
            if (_cursor.isNull(_cursorIndexOfSharingString)) {
              _tmpSharingString = null;
            } else {
              _tmpSharingString = _cursor.getString(_cursorIndexOfSharingString);
            }
            _item.setSharingString(_tmpSharingString);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpMajorTypes;
            _tmpMajorTypes = _cursor.getString(_cursorIndexOfMajorTypes);
            _item.setMajorTypes(_tmpMajorTypes);
            final boolean _tmpUpcoming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpcoming);
            _tmpUpcoming = _tmp_2 != 0;
            _item.setUpcoming(_tmpUpcoming);
            final String _tmpDestinationImageUrl;
            if (_cursor.isNull(_cursorIndexOfDestinationImageUrl)) {
              _tmpDestinationImageUrl = null;
            } else {
              _tmpDestinationImageUrl = _cursor.getString(_cursorIndexOfDestinationImageUrl);
            }
            _item.setDestinationImageUrl(_tmpDestinationImageUrl);
            final String _tmpDestinationImagePath;
            if (_cursor.isNull(_cursorIndexOfDestinationImagePath)) {
              _tmpDestinationImagePath = null;
            } else {
              _tmpDestinationImagePath = _cursor.getString(_cursorIndexOfDestinationImagePath);
            }
            _item.setDestinationImagePath(_tmpDestinationImagePath);
            final String _tmpOwnerProfilePicUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePicUrl)) {
              _tmpOwnerProfilePicUrl = null;
            } else {
              _tmpOwnerProfilePicUrl = _cursor.getString(_cursorIndexOfOwnerProfilePicUrl);
            }
            _item.setOwnerProfilePicUrl(_tmpOwnerProfilePicUrl);
            final boolean _tmpBusiness;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBusiness);
            _tmpBusiness = _tmp_3 != 0;
            _item.setBusiness(_tmpBusiness);
            final int _tmpCartItemCount;
            _tmpCartItemCount = _cursor.getInt(_cursorIndexOfCartItemCount);
            _item.setCartItemCount(_tmpCartItemCount);
            final Map<String, Integer> _tmpApprovalSummary;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApprovalSummary)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfApprovalSummary);
            }
            _tmpApprovalSummary = com.pelratra.android.trips.database.converters.StringIntMapConverters.INSTANCE.toStringIntMap(_tmp_4);
            _item.setApprovalSummary(_tmpApprovalSummary);
            final String _tmpLocalizedWarningMessage;
            if (_cursor.isNull(_cursorIndexOfLocalizedWarningMessage)) {
              _tmpLocalizedWarningMessage = null;
            } else {
              _tmpLocalizedWarningMessage = _cursor.getString(_cursorIndexOfLocalizedWarningMessage);
            }
            _item.setLocalizedWarningMessage(_tmpLocalizedWarningMessage);
            final boolean _tmpWishlist;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWishlist);
            // Every row in this result matched wishlist = 1, so this value reads as true.
            _tmpWishlist = _tmp_5 != 0;
            _item.setWishlist(_tmpWishlist);
            final Double _tmpDestinationLat;
            if (_cursor.isNull(_cursorIndexOfDestinationLat)) {
              _tmpDestinationLat = null;
            } else {
              _tmpDestinationLat = _cursor.getDouble(_cursorIndexOfDestinationLat);
            }
            _item.setDestinationLat(_tmpDestinationLat);
            final Double _tmpDestinationLon;
            if (_cursor.isNull(_cursorIndexOfDestinationLon)) {
              _tmpDestinationLon = null;
            } else {
              _tmpDestinationLon = _cursor.getDouble(_cursorIndexOfDestinationLon);
            }
            _item.setDestinationLon(_tmpDestinationLon);
            _result.add(_item);
          }
          // An empty table or no wishlisted trips gives an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDisplayMessages(
      final Continuation<? super List<TripsGeneralDisplayMessage>> $completion) {
    final String _sql = "SELECT * FROM trips_general_display_messages_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TripsGeneralDisplayMessage>>() {
      @Override
      public List<TripsGeneralDisplayMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalizedHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedHeaderText");
          final int _cursorIndexOfLocalizedText = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedText");
          final int _cursorIndexOfLocalizedLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLinkText");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          // The id column is read with getLong and no isNull check; a NULL here would read as 0.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the message count; an empty table yields an empty list.
          final List<TripsGeneralDisplayMessage> _result = new ArrayList<TripsGeneralDisplayMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripsGeneralDisplayMessage _item;
            final String _tmpLocalizedHeaderText;
            if (_cursor.isNull(_cursorIndexOfLocalizedHeaderText)) {
              _tmpLocalizedHeaderText = null;
            } else {
              _tmpLocalizedHeaderText = _cursor.getString(_cursorIndexOfLocalizedHeaderText);
            }
            final String _tmpLocalizedText;
            if (_cursor.isNull(_cursorIndexOfLocalizedText)) {
              _tmpLocalizedText = null;
            } else {
              _tmpLocalizedText = _cursor.getString(_cursorIndexOfLocalizedText);
            }
            final String _tmpLocalizedLinkText;
            if (_cursor.isNull(_cursorIndexOfLocalizedLinkText)) {
              _tmpLocalizedLinkText = null;
            } else {
              _tmpLocalizedLinkText = _cursor.getString(_cursorIndexOfLocalizedLinkText);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            // Unlike TripSummary, messages take their four text fields through the constructor,
            // and only the id is set afterwards.
            _item = new TripsGeneralDisplayMessage(_tmpLocalizedHeaderText,_tmpLocalizedText,_tmpLocalizedLinkText,_tmpLinkUrl);
            final long _tmpId;
            // Read after construction and applied with setId, because the constructor does not
            // take an id.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> getTripsCount() {
    // COUNT(*) includes wishlist and non-wishlist trips alike.
    final String _sql = "SELECT COUNT(*) FROM trips_summaries_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table to watch: each committed change to
    // trips_summaries_table, for example a saveTrips or deleteAllTrips call, makes the Flow run
    // this callable again and emit the new count.
    return CoroutinesRoom.createFlow(db, false, new String[]{"trips_summaries_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs on every emission with the same query object, which is why it is released in
        // finalize and not after each run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even for an empty table, so the first column of that row
          // holds the count, for example 0 with no trips or 3 after saving three distinct trips.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback used only if the cursor has no row at all; the Flow then emits 0.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object stays in use for as long as the Flow can re-run it, so it is returned to
      // the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the inherited implementation inside a database transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the inherited deleteAll finishes; if it throws, every change
    // it made through db is rolled back together.
    return RoomDatabaseKt.withTransaction(db, (continuation) -> TripsDaoImpl.super.deleteAll(continuation), $completion);
  }

  // Runs the inherited implementation inside a database transaction.
  @Override
  public Object refreshAllTrips(final List<TripSummary> trips,
      final List<TripsGeneralDisplayMessage> messages, final Continuation<? super Unit> $completion) {
    // The inherited refreshAllTrips gets the same trips and messages lists; whatever database work
    // it does through db commits as one unit, so readers see either the old data or the full new
    // set.
    return RoomDatabaseKt.withTransaction(db, (continuation) -> TripsDaoImpl.super.refreshAllTrips(trips, messages, continuation), $completion);
  }
}
