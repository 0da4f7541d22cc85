/*
 * Maps AccountNotification objects to and from rows of the AccountNotification table through Room,
 * for inserting, deleting, observing and counting stored notifications. Every query and statement
 * runs against the one RoomDatabase given to the constructor, and the constructor builds the
 * insert, delete-by-id and delete-all statements once for reuse. Writes wrap their statements in a
 * begin/setTransactionSuccessful/end sequence, so a failure before the success mark rolls back the
 * whole call. Reads return LiveData whose Callable re-runs the query each time the invalidation
 * tracker reports a change to the AccountNotification table. Each row is rebuilt column by column,
 * with NULL columns mapped to null and stored strings turned back into enum, date-time and
 * converter-backed values.
 */
package com.pelratra.android.notification.center.network.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.account.notification.AccountNotification;
import app.account.notification.NotificationPayload;
import app.account.notification.NotificationType;

import com.pelratra.android.core.database.converter.CanonicalLocalDateTimeTypeConverter;
import com.pelratra.android.lorrazo.actions.OpenLinkAction;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountNotificationDaoImpl implements AccountNotificationDao {
  // Database that every method queries, writes and opens transactions on; the statement helpers
  // below are bound to it as well.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAccountNotifications for every list it
  // inserts.
  private final EntityInsertionAdapter<AccountNotification> __insertionAdapterOfAccountNotification;

  // Deletes by primary key only, so any other field values of the passed notification play no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter<AccountNotification> __deletionAdapterOfAccountNotification;

  // Shared statement that is acquired and released around each deleteAllAccountNotification call
  // instead of being compiled anew.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccountNotification;

  // Turns tap actions and payloads into strings for storage and back again; the write path and
  // both list queries use this one instance.
  private final AccountNotificationTypeConverters __accountNotificationTypeConverters = new AccountNotificationTypeConverters();

  // Converts createdOn between LocalDateTime and the string kept in the createdOn column, in both
  // directions.
  private final CanonicalLocalDateTimeTypeConverter __canonicalLocalDateTimeTypeConverter = new CanonicalLocalDateTimeTypeConverter();

  // Only sets up the statements; no SQL runs until a DAO method is called.
  public AccountNotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountNotification = new EntityInsertionAdapter<AccountNotification>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes the id the dedup key: inserting a notification whose id is already
        // stored removes the old row and writes the new one, so inserting id "a" twice leaves a
        // single row holding the second values.
        return "INSERT OR REPLACE INTO `AccountNotification` (`id`,`localizedTypeTitle`,`localizedTitle`,`localizedContent`,`tapAction`,`typeTitleTextColor`,`isRead`,`createdOn`,`notificationType`,`payload`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountNotification value) {
        // Placeholder indices follow the column order in the INSERT text, 1 for id through 10 for
        // payload; the id is bound without a null check.
        stmt.bindString(1, value.getId());
        if (value.getLocalizedTypeTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalizedTypeTitle());
        }
        if (value.getLocalizedTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalizedTitle());
        }
        if (value.getLocalizedContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalizedContent());
        }
        // This column has no null branch, so the converter has to return a non-null string for the
        // bind to go through.
        final String _tmp = __accountNotificationTypeConverters.fromCreatorOpenLinkAction(value.getTapAction());
        stmt.bindString(5, _tmp);
        if (value.getTypeTitleTextColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeTitleTextColor());
        }
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL, keeping "unknown" apart from "unread".
        final Integer _tmp_1;
        if (value.isRead() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isRead() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // createdOn is also bound without a null branch, so the date converter must give back a
        // string for every notification written.
        final String _tmp_2 = __canonicalLocalDateTimeTypeConverter.fromCreator(value.getCreatedOn());
        stmt.bindString(8, _tmp_2);
        // A null type is stored as NULL rather than passed to the enum mapper, whose switch would
        // throw on a null value.
        if (value.getNotificationType() == null) {
          stmt.bindNull(9);
        } else {
          final String _tmp_3 = __NotificationType_enumToString(value.getNotificationType());
          stmt.bindString(9, _tmp_3);
        }
        // Unlike the tap action, the payload string may be null and is then stored as NULL.
        final String _tmp_4 = __accountNotificationTypeConverters.fromCreatorAccountNotificationPayload(value.getPayload());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
      }
    };
    // Used only by deleteAccountNotification; the WHERE clause matches on the id column alone.
    this.__deletionAdapterOfAccountNotification = new EntityDeletionOrUpdateAdapter<AccountNotification>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AccountNotification` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountNotification value) {
        // When no row has this id the statement removes nothing and the call finishes without an
        // error.
        stmt.bindString(1, value.getId());
      }
    };
    // Takes no arguments, so the one compiled statement can be reused unchanged for every
    // delete-all.
    this.__preparedStmtOfDeleteAllAccountNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccountNotification";
        return _query;
      }
    };
  }

  // Notification types are stored by their enum constant name.
  private String __NotificationType_enumToString(final NotificationType _value) {
    // A null argument makes this switch throw NullPointerException; a constant not listed below
    // reaches the default branch and throws instead.
    switch (_value) {
      case TRIPS:
        return "TRIPS";
      case PRICE_ALERT:
        return "PRICE_ALERT";
      case SPECIAL_OFFERS:
        return "SPECIAL_OFFERS";
      case OTHER:
        return "OTHER";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of the mapping above, used when reading rows; matching is exact and
  // case-sensitive, so a stored "trips" would throw.
  private NotificationType __NotificationType_stringToEnum(final String _value) {
    switch (_value) {
      case "OTHER":
        return NotificationType.OTHER;
      case "TRIPS":
        return NotificationType.TRIPS;
      case "SPECIAL_OFFERS":
        return NotificationType.SPECIAL_OFFERS;
      case "PRICE_ALERT":
        return NotificationType.PRICE_ALERT;
      // One unrecognised value in any row throws from inside the query Callable, so the whole list
      // for that run is lost rather than just that row.
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public void deleteAccountNotification(final AccountNotification notification) {
    // Blocks this blocking call from running while a suspending transaction is open on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id statement for the given notification inside the transaction
      // opened just above.
      __deletionAdapterOfAccountNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the delete throws; without the success mark the transaction ends as a
      // rollback.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAccountNotification() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back in the outer finally,
    // so it is released whether or not the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccountNotification.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in one statement; the tracker then reports the table as changed, so
        // the LiveData queries re-run and emit an empty list.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAccountNotification.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AccountNotification>> getAccountNotificationsLiveData() {
    final String _sql = "SELECT * FROM AccountNotification";
    // Acquired once per LiveData and kept for its whole life, because the Callable re-runs this
    // same query after every change to the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true makes each run of the Callable happen inside a transaction, which is why the body
    // begins and ends one itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AccountNotification"}, true, new Callable<List<AccountNotification>>() {
      @Override
      public List<AccountNotification> call() throws Exception {
        __db.beginTransaction();
        try {
          // The column indices below are looked up by name once per run, so "SELECT *" keeps
          // working whatever order the table lists its columns in.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalizedTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedTypeTitle");
            final int _cursorIndexOfLocalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedTitle");
            final int _cursorIndexOfLocalizedContent = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedContent");
            final int _cursorIndexOfTapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "tapAction");
            final int _cursorIndexOfTypeTitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTitleTextColor");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            // Sized from the row count so the list does not have to grow; an empty table gives an
            // empty list, never null.
            final List<AccountNotification> _result = new ArrayList<AccountNotification>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpLocalizedTypeTitle;
              if (_cursor.isNull(_cursorIndexOfLocalizedTypeTitle)) {
                _tmpLocalizedTypeTitle = null;
              } else {
                _tmpLocalizedTypeTitle = _cursor.getString(_cursorIndexOfLocalizedTypeTitle);
              }
              final String _tmpLocalizedTitle;
              if (_cursor.isNull(_cursorIndexOfLocalizedTitle)) {
                _tmpLocalizedTitle = null;
              } else {
                _tmpLocalizedTitle = _cursor.getString(_cursorIndexOfLocalizedTitle);
              }
              final String _tmpLocalizedContent;
              if (_cursor.isNull(_cursorIndexOfLocalizedContent)) {
                _tmpLocalizedContent = null;
              } else {
                _tmpLocalizedContent = _cursor.getString(_cursorIndexOfLocalizedContent);
              }
              final OpenLinkAction _tmpTapAction;
              final String _tmp;
              // The tap action is read with no isNull check, so the converter receives whatever
              // getString returns for that column.
              _tmp = _cursor.getString(_cursorIndexOfTapAction);
              _tmpTapAction = __accountNotificationTypeConverters.toCreatorOpenLinkAction(_tmp);
              final String _tmpTypeTitleTextColor;
              if (_cursor.isNull(_cursorIndexOfTypeTitleTextColor)) {
                _tmpTypeTitleTextColor = null;
              } else {
                _tmpTypeTitleTextColor = _cursor.getString(_cursorIndexOfTypeTitleTextColor);
              }
              final Boolean _tmpIsRead;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsRead)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
              }
              if (_tmp_1 == null) {
                _tmpIsRead = null;
              } else {
                // Any non-zero stored value counts as read: 1 or 2 give true, 0 gives false, and
                // NULL gives a null Boolean.
                _tmpIsRead = _tmp_1 != 0;
              }
              final LocalDateTime _tmpCreatedOn;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedOn);
              _tmpCreatedOn = __canonicalLocalDateTimeTypeConverter.toCreator(_tmp_2);
              final NotificationType _tmpNotificationType;
              // A NULL type stays null here instead of reaching the string-to-enum mapper, which
              // would throw on it.
              if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                _tmpNotificationType = null;
              } else {
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfNotificationType);
                _tmpNotificationType = __NotificationType_stringToEnum(_tmp_3);
              }
              final NotificationPayload _tmpPayload;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPayload)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfPayload);
              }
              // Unlike the tap action, the payload converter can be handed null when the column is
              // NULL.
              _tmpPayload = __accountNotificationTypeConverters.toCreatorAccountNotificationPayload(_tmp_4);
              final AccountNotification _item = new AccountNotification(_tmpId,_tmpLocalizedTypeTitle,_tmpLocalizedTitle,_tmpLocalizedContent,_tmpTapAction,_tmpTypeTitleTextColor,_tmpIsRead,_tmpCreatedOn,_tmpNotificationType,_tmpPayload);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; a conversion error leaves
            // the transaction unmarked and the exception propagates.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Puts the query back into its pool only when the Callable is garbage-collected, since the
        // LiveData may run it again at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AccountNotification>> getFilteredAccountNotificationsLiveData(
      final NotificationType notificationType) {
    final String _sql = "SELECT * FROM AccountNotification WHERE notificationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The type is converted and bound once, when the LiveData is created; every re-run filters on
    // that same value, and a null type throws here before any LiveData exists.
    int _argIndex = 1;
    final String _tmp;
    _tmp = __NotificationType_enumToString(notificationType);
    _statement.bindString(_argIndex, _tmp);
    // Observes the whole AccountNotification table, so a change to rows of any type re-runs this
    // filtered query too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AccountNotification"}, true, new Callable<List<AccountNotification>>() {
      @Override
      public List<AccountNotification> call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows whose notificationType is NULL never satisfy the "=" test, so they never appear
          // in a filtered list.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalizedTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedTypeTitle");
            final int _cursorIndexOfLocalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedTitle");
            final int _cursorIndexOfLocalizedContent = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedContent");
            final int _cursorIndexOfTapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "tapAction");
            final int _cursorIndexOfTypeTitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTitleTextColor");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final List<AccountNotification> _result = new ArrayList<AccountNotification>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpLocalizedTypeTitle;
              if (_cursor.isNull(_cursorIndexOfLocalizedTypeTitle)) {
                _tmpLocalizedTypeTitle = null;
              } else {
                _tmpLocalizedTypeTitle = _cursor.getString(_cursorIndexOfLocalizedTypeTitle);
              }
              final String _tmpLocalizedTitle;
              if (_cursor.isNull(_cursorIndexOfLocalizedTitle)) {
                _tmpLocalizedTitle = null;
              } else {
                _tmpLocalizedTitle = _cursor.getString(_cursorIndexOfLocalizedTitle);
              }
              final String _tmpLocalizedContent;
              if (_cursor.isNull(_cursorIndexOfLocalizedContent)) {
                _tmpLocalizedContent = null;
              } else {
                _tmpLocalizedContent = _cursor.getString(_cursorIndexOfLocalizedContent);
              }
              final OpenLinkAction _tmpTapAction;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTapAction);
              _tmpTapAction = __accountNotificationTypeConverters.toCreatorOpenLinkAction(_tmp_1);
              final String _tmpTypeTitleTextColor;
              if (_cursor.isNull(_cursorIndexOfTypeTitleTextColor)) {
                _tmpTypeTitleTextColor = null;
              } else {
                _tmpTypeTitleTextColor = _cursor.getString(_cursorIndexOfTypeTitleTextColor);
              }
              final Boolean _tmpIsRead;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsRead)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
              }
              if (_tmp_2 == null) {
                _tmpIsRead = null;
              } else {
                _tmpIsRead = _tmp_2 != 0;
              }
              final LocalDateTime _tmpCreatedOn;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedOn);
              _tmpCreatedOn = __canonicalLocalDateTimeTypeConverter.toCreator(_tmp_3);
              final NotificationType _tmpNotificationType;
              if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                _tmpNotificationType = null;
              } else {
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfNotificationType);
                _tmpNotificationType = __NotificationType_stringToEnum(_tmp_4);
              }
              final NotificationPayload _tmpPayload;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPayload)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPayload);
              }
              _tmpPayload = __accountNotificationTypeConverters.toCreatorAccountNotificationPayload(_tmp_5);
              final AccountNotification _item = new AccountNotification(_tmpId,_tmpLocalizedTypeTitle,_tmpLocalizedTitle,_tmpLocalizedContent,_tmpTapAction,_tmpTypeTitleTextColor,_tmpIsRead,_tmpCreatedOn,_tmpNotificationType,_tmpPayload);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getUnreadNotifications() {
    // Rows with isRead NULL are not counted, because NULL = 0 is not true in SQL; three rows with
    // isRead 0, 1 and NULL give a count of 1.
    final String _sql = "SELECT COUNT(id) FROM AccountNotification WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the single COUNT statement runs without a surrounding transaction, which is why
    // this Callable opens none.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AccountNotification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns one row even on an empty table, so on an empty table the value read here
          // is 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public void insertAccountNotifications(final List<AccountNotification> accountNotifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every item of the list inside one transaction; if any insert throws, the success
      // mark is skipped and none of the rows are kept.
      __insertionAdapterOfAccountNotification.insert(accountNotifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveRefreshedNotifications(final List<AccountNotification> accountNotifications) {
    // Opens a transaction around the interface's default implementation, so whatever statements it
    // issues commit together or roll back together.
    __db.beginTransaction();
    try {
      AccountNotificationDao.super.saveRefreshedNotifications(accountNotifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no converter instances have to be supplied from outside, since both converters
  // used here are created by this class's field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
