/*
 * Stores and reads the server configuration row in the server_configs table through Room. The
 * constructor prepares one insert-or-replace statement that upsertServerConfig reuses.
 * getServerConfig reads the first row once, while getLiveServerConfig returns an Observable that
 * re-runs the same query each time server_configs changes. Both read paths map the id, loading and
 * server_config columns to a DatabaseServerConfig, with loading stored as 1 or 0. setLoading and
 * upsertServerConfig each run their write inside a transaction that commits only if the write
 * returns without throwing.
 */
package com.pelratra.android.core.server.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseServerConfig;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ServerConfigDaoImpl extends ServerConfigDao {
    private final RoomDatabase db;
    /**
     * Holds the compiled upsert statement, built once in the constructor and reused for each
     * upsertServerConfig call.
     */
    private final EntityInsertionAdapter<DatabaseServerConfig> insertionAdapter;


    public ServerConfigDaoImpl(final RoomDatabase database) {
        db = database;
        insertionAdapter = new EntityInsertionAdapter<DatabaseServerConfig>(database) {

            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that clashes on a unique or primary key is deleted before
                // the new one is written, so saving a config with an existing id overwrites it
                // rather than failing.
                return "INSERT OR REPLACE INTO `server_configs` (`id`,`loading`,`server_config`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DatabaseServerConfig value) {
                statement.bindLong(1, value.getId());
                final int _tmp;
                // SQLite has no boolean type, so loading is stored as an integer: true becomes 1
                // and false becomes 0.
                _tmp = value.isLoading() ? 1 : 0;
                statement.bindLong(2, _tmp);
                // The config string is bound with no null check, unlike the nullable columns in
                // ServerDaoImpl, so callers must supply a non-null value.
                statement.bindString(3, value.getServerConfig());
            }
        };
    }

    /**
     * No type converters are needed because every column maps straight to a long, int or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Observable<List<DatabaseServerConfig>> getLiveServerConfig() {
        // LIMIT 1 means each emitted list holds at most one config, and the list is empty when the
        // table has no rows.
        final String _sql = "SELECT * FROM server_configs LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag runs each query outside a transaction, and the table array tells Room
        // which writes should trigger a fresh emission.
        return RxRoom.createObservable(db, false, new String[] {"server_configs"}, new Callable<List<DatabaseServerConfig>>() {

            @Override
            protected void finalize() {
                // The same statement is executed again for every emission, so it is released only
                // when the callable itself is finalized, not after each call.
                _statement.release();
            }

            @Override
            public List<DatabaseServerConfig> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws instead of reading the wrong slot.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "loading");
                    final int _cursorIndexOfServerConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "server_config");
                    final List<DatabaseServerConfig> _result = new ArrayList<DatabaseServerConfig>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DatabaseServerConfig _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final boolean _tmpLoading;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfLoading);
                        // Any nonzero value reads back as true, so the 1 written by bind maps to
                        // true and 0 maps to false.
                        _tmpLoading = _tmp != 0;
                        final String _tmpServerConfig;
                        _tmpServerConfig = _cursor.getString(_cursorIndexOfServerConfig);
                        _item = new DatabaseServerConfig(_tmpId, _tmpLoading, _tmpServerConfig);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public DatabaseServerConfig getServerConfig() {
        final String _sql = "SELECT * FROM server_configs LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast if this blocking read is called while a suspending Room transaction is open.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "loading");
            final int _cursorIndexOfServerConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "server_config");
            final DatabaseServerConfig _result;
            // moveToFirst is false on an empty table, which is why this method returns null rather
            // than throwing when nothing is stored.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final boolean _tmpLoading;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLoading);
                _tmpLoading = _tmp != 0;
                final String _tmpServerConfig;
                _tmpServerConfig = _cursor.getString(_cursorIndexOfServerConfig);
                _result = new DatabaseServerConfig(_tmpId, _tmpLoading, _tmpServerConfig);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement serves a single query, so it is released as soon as the cursor is
            // closed, unlike the observable path.
            _statement.release();
        }
    }

    @Override
    public void setLoading(final boolean loading) {
        // Wraps the base class's setLoading so whatever it writes commits only when it returns
        // normally; if it throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // work back.
        db.beginTransaction();
        try {
            super.setLoading(loading);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void upsertServerConfig(final DatabaseServerConfig serverConfig) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(serverConfig);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
