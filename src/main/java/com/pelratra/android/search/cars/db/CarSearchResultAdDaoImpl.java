/*
 * Room data access for car_search_result_ad_cross_ref rows, each with an id, a result id, an ad
 * flag and two JSON-encoded objects. insertAll writes a list in one transaction and clearAll
 * empties the table. getAllCarResults exposes the table as a PagingSource for Paging.
 * CarSearchResultJsonConverter turns the two object columns into JSON text on write and back into
 * objects on read.
 */
package com.pelratra.android.search.cars.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import obtelix.DraleVik;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CarSearchResultAdDaoImpl implements CarSearchResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CarSearchResultAdCrossRefEntity> __insertionAdapterOfCarSearchResultAdCrossRefEntity;

  // One converter instance serves both the insertion binder and the row mapper.
  private final CarSearchResultJsonConverter __carResultTypeConverters = new CarSearchResultJsonConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public CarSearchResultAdDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarSearchResultAdCrossRefEntity = new EntityInsertionAdapter<CarSearchResultAdCrossRefEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, CarSearchResultAdCrossRefEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getResultId());
        final int _tmp;
        // SQLite has no boolean type, so the ad flag is stored as 1 or 0.
        _tmp = entity.isAd() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1;
        // A null object skips the converter and is bound as SQL NULL. The same applies to the
        // bribeLix column below.
        _tmp_1 = entity.getCarSearchResult() == null ? null : __carResultTypeConverters.convertCarSearchResultJSONString(entity.getCarSearchResult());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = entity.getBribeLix() == null ? null : __carResultTypeConverters.convertBribeLixJSONString(entity.getBribeLix());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL. For an integer primary key, SQLite then assigns
        // the next rowid instead of inserting or replacing id 0.
        return "INSERT OR REPLACE INTO `car_search_result_ad_cross_ref` (`id`,`resultId`,`isAd`,`carSearchResult`,`bribeLix`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_search_result_ad_cross_ref";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    // Deletes every row inside a write transaction. The shared statement is released in the outer
    // finally even if the delete throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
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
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, CarSearchResultAdCrossRefEntity> getAllCarResults() {
    final String _sql = "SELECT * FROM car_search_result_ad_cross_ref";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource loads pages by adding LIMIT and OFFSET to this query. The table name
    // lets it invalidate itself when the table changes.
    return new LimitOffsetPagingSource<CarSearchResultAdCrossRefEntity>(_statement, __db, "car_search_result_ad_cross_ref") {
      @Override
      protected List<CarSearchResultAdCrossRefEntity> convertRows(Cursor cursor) {
        // Column positions are looked up once per page and fail fast if a column is missing.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(cursor, "resultId");
        final int _cursorIndexOfIsAd = CursorUtil.getColumnIndexOrThrow(cursor, "isAd");
        final int _cursorIndexOfCarSearchResult = CursorUtil.getColumnIndexOrThrow(cursor, "carSearchResult");
        final int _cursorIndexOfBribeLix = CursorUtil.getColumnIndexOrThrow(cursor, "bribeLix");
        // getCount sizes the list to the rows in the loaded page.
        final List<CarSearchResultAdCrossRefEntity> _result = new ArrayList<CarSearchResultAdCrossRefEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CarSearchResultAdCrossRefEntity _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpResultId;
          _tmpResultId = cursor.getString(_cursorIndexOfResultId);
          final boolean _tmpIsAd;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsAd);
          // Any non-zero stored value reads back as true, matching the 1/0 written on insert.
          _tmpIsAd = _tmp != 0;
          final CarSearchResultEntity _tmpCarSearchResult;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCarSearchResult)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCarSearchResult);
          }
          // A NULL column stays null instead of being passed to the JSON decoder. The bribeLix
          // column below follows the same rule.
          _tmpCarSearchResult = _tmp_1 == null ? null : __carResultTypeConverters.convertJSONStringToEvriTroUrlEntityList(_tmp_1);
          final DraleVik _tmpBribeLix;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfBribeLix)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfBribeLix);
          }
          _tmpBribeLix = _tmp_2 == null ? null : __carResultTypeConverters.convertJSONStringToDraleVik(_tmp_2);
          _item = new CarSearchResultAdCrossRefEntity(_tmpId,_tmpResultId,_tmpIsAd,_tmpCarSearchResult,_tmpBribeLix);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object insertAll(final List<CarSearchResultAdCrossRefEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so if any row fails, none of the
          // list is committed.
          __insertionAdapterOfCarSearchResultAdCrossRefEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
