/*
 * Room data access for the car_search_remote_key table, whose rows hold an id plus optional
 * previous and next page numbers. Writes insert-or-replace a single key or delete the whole table,
 * each in a write transaction. The read returns the row with the highest id. Every operation is a
 * suspend-style call that CoroutinesRoom runs off the caller's thread, resuming the given
 * Continuation.
 */
package com.pelratra.android.search.cars.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CarSearchRemoteKeyDaoImpl implements CarSearchRemoteKeyDao {
  private final RoomDatabase __db;

  // Binds id, prevPage and nextPage to placeholders 1 to 3. A null page is written as SQL NULL
  // rather than unboxed, which would throw.
  private final EntityInsertionAdapter<IrisCarSearchRemoteKeyEntity> __insertionAdapterOfIrisCarSearchRemoteKeyEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public CarSearchRemoteKeyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIrisCarSearchRemoteKeyEntity = new EntityInsertionAdapter<IrisCarSearchRemoteKeyEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement,
          IrisCarSearchRemoteKeyEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPrevPage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPrevPage());
        }
        if (entity.getNextPage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNextPage());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE makes saving a key with an existing id overwrite that row instead of failing
        // on the conflict.
        return "INSERT OR REPLACE INTO `car_search_remote_key` (`id`,`prevPage`,`nextPage`) VALUES (?,?,?)";
      }
    };
    // A reusable DELETE statement. Callers must release each acquired statement so it can be
    // reused.
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_search_remote_key";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object clearRemoteKeys(final Continuation<? super Unit> continuation) {
    // The true flag runs the work as a write transaction. The inner transaction commits only if
    // the delete returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in an outer finally so the shared statement is returned even when the delete
          // or transaction throws.
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastRemoteKey(final Continuation<? super IrisCarSearchRemoteKeyEntity> continuation) {
    // The subquery selects the largest id. On an empty table MAX gives NULL, no row matches, and
    // the result is null.
    final String _sql = "SELECT * FROM car_search_remote_key WHERE id = (SELECT MAX(id) FROM car_search_remote_key)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IrisCarSearchRemoteKeyEntity>() {
      @Override
      public IrisCarSearchRemoteKeyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrevPage = CursorUtil.getColumnIndexOrThrow(_cursor, "prevPage");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
          final IrisCarSearchRemoteKeyEntity _result;
          // Only the first row is read, since at most one row has the maximum id.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPrevPage;
            // Checks isNull before reading because getInt on a NULL column would return 0, losing
            // the difference between page 0 and no page.
            if (_cursor.isNull(_cursorIndexOfPrevPage)) {
              _tmpPrevPage = null;
            } else {
              _tmpPrevPage = _cursor.getInt(_cursorIndexOfPrevPage);
            }
            final Integer _tmpNextPage;
            if (_cursor.isNull(_cursorIndexOfNextPage)) {
              _tmpNextPage = null;
            } else {
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            }
            _result = new IrisCarSearchRemoteKeyEntity(_tmpId,_tmpPrevPage,_tmpNextPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query object whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveRemoteKey(final IrisCarSearchRemoteKeyEntity remoteKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIrisCarSearchRemoteKeyEntity.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
