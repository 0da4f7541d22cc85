/*
 * Saves and loads the server record kept in the servers table. The constructor builds one
 * insert-or-replace statement whose bind step writes fourteen columns in a fixed order, turning
 * five boolean fields into 1 or 0 and null optional strings into SQL NULL. getServer reads the
 * first row once, and getLiveServer wraps the same query in an Observable that re-runs whenever
 * servers changes. Both read paths rebuild a DatabaseServer by passing the columns to its
 * constructor in the order the insert binds them. upsertServer writes inside a transaction, so a
 * failed insert is rolled back.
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

import app.database.DatabaseServer;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ServerDaoImpl implements ServerDao {
    private final RoomDatabase db;
    /**
     * Compiled once in the constructor and reused by every upsertServer call.
     */
    private final EntityInsertionAdapter<DatabaseServer> insertionAdapter;


    public ServerDaoImpl(final RoomDatabase database) {
        db = database;
        insertionAdapter = new EntityInsertionAdapter<DatabaseServer>(database) {

            @Override
            protected String createQuery() {
                // The fourteen placeholders line up with the bind indexes below: 1 is id, 5 is
                // personal_host, 12 is environment and 14 is session_info_update_required. Adding
                // a column means changing this list, the bind order and both readers together. OR
                // REPLACE overwrites a row that clashes on a key instead of failing.
                return "INSERT OR REPLACE INTO `servers` (`id`,`country_code`,`language_code`,`name`,`personal_host`,`business_host`,`enterprise_business_host`,`production`,`custom`,`business`,`enterprise`,`environment`,`company_id`,`session_info_update_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DatabaseServer value) {
                statement.bindLong(1, value.getId());
                // country_code is bound without a null check, as are id and personal_host, so
                // these must be set; the optional strings below fall back to bindNull.
                statement.bindString(2, value.getCountryCode());
                // A null language code is written as SQL NULL, which the readers detect with
                // isNull and turn back into a Java null.
                if (value.getLanguageCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLanguageCode());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                // personal_host has no null branch, so a DatabaseServer must carry a personal host
                // before it is saved.
                statement.bindString(5, value.getPersonalHost());
                if (value.getBusinessHost() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBusinessHost());
                }
                if (value.getEnterpriseBusinessHost() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEnterpriseBusinessHost());
                }
                final int _tmp;
                // Each boolean is stored as 1 for true and 0 for false; for example, a production
                // server with custom off binds 1 at index 8 and 0 at index 9.
                _tmp = value.isProduction() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isCustom() ? 1 : 0;
                statement.bindLong(9, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isBusiness() ? 1 : 0;
                statement.bindLong(10, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isEnterprise() ? 1 : 0;
                statement.bindLong(11, _tmp_3);
                // The environment column is filled from getNonProductionEnvironment, so the column
                // name and the getter name differ; the readers map it back the same way.
                if (value.getNonProductionEnvironment() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getNonProductionEnvironment());
                }
                if (value.getCompanyId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCompanyId());
                }
                final int _tmp_4;
                // Index 14 is the last placeholder, so the number of binds here must equal the
                // fourteen question marks in the query.
                _tmp_4 = value.isSessionInfoUpdateRequired() ? 1 : 0;
                statement.bindLong(14, _tmp_4);
            }
        };
    }

    /**
     * Returns an empty list because every column maps straight to a long, int or String without a
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Observable<List<DatabaseServer>> getLiveServer() {
        // LIMIT 1 keeps each emitted list to zero or one server; an empty list means nothing is
        // stored yet.
        final String _sql = "SELECT * FROM servers LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable and emits a fresh list each time a write touches the servers
        // table; false means the query is not wrapped in a transaction.
        return RxRoom.createObservable(db, false, new String[] {"servers"}, new Callable<List<DatabaseServer>>() {

            @Override
            protected void finalize() {
                // Released only when the callable is finalized, since the same statement is
                // executed again for every emission.
                _statement.release();
            }

            @Override
            public List<DatabaseServer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // All fourteen column indexes are resolved by name once per query;
                    // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch
                    // fails loudly instead of reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
                    final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPersonalHost = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_host");
                    final int _cursorIndexOfBusinessHost = CursorUtil.getColumnIndexOrThrow(_cursor, "business_host");
                    final int _cursorIndexOfEnterpriseBusinessHost = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_business_host");
                    final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
                    final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
                    final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
                    final int _cursorIndexOfEnterprise = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise");
                    // The environment column feeds the nonProductionEnvironment field, mirroring
                    // bind index 12.
                    final int _cursorIndexOfNonProductionEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
                    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
                    final int _cursorIndexOfSessionInfoUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "session_info_update_required");
                    // The initial capacity comes from the row count, which LIMIT 1 caps at one.
                    final List<DatabaseServer> _result = new ArrayList<DatabaseServer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DatabaseServer _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpCountryCode;
                        // country_code and personal_host are read without an isNull check,
                        // matching the non-null binds in the insert.
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpLanguageCode;
                        // Nullable text columns are checked with isNull first, so a stored NULL
                        // becomes a Java null.
                        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                            _tmpLanguageCode = null;
                        } else {
                            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPersonalHost;
                        _tmpPersonalHost = _cursor.getString(_cursorIndexOfPersonalHost);
                        final String _tmpBusinessHost;
                        if (_cursor.isNull(_cursorIndexOfBusinessHost)) {
                            _tmpBusinessHost = null;
                        } else {
                            _tmpBusinessHost = _cursor.getString(_cursorIndexOfBusinessHost);
                        }
                        final String _tmpEnterpriseBusinessHost;
                        if (_cursor.isNull(_cursorIndexOfEnterpriseBusinessHost)) {
                            _tmpEnterpriseBusinessHost = null;
                        } else {
                            _tmpEnterpriseBusinessHost = _cursor.getString(_cursorIndexOfEnterpriseBusinessHost);
                        }
                        final boolean _tmpProduction;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfProduction);
                        // Any nonzero integer reads as true, so the 1 and 0 written by bind come
                        // back as true and false.
                        _tmpProduction = _tmp != 0;
                        final boolean _tmpCustom;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfCustom);
                        _tmpCustom = _tmp_1 != 0;
                        final boolean _tmpBusiness;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfBusiness);
                        _tmpBusiness = _tmp_2 != 0;
                        final boolean _tmpEnterprise;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfEnterprise);
                        _tmpEnterprise = _tmp_3 != 0;
                        final String _tmpNonProductionEnvironment;
                        if (_cursor.isNull(_cursorIndexOfNonProductionEnvironment)) {
                            _tmpNonProductionEnvironment = null;
                        } else {
                            _tmpNonProductionEnvironment = _cursor.getString(_cursorIndexOfNonProductionEnvironment);
                        }
                        final String _tmpCompanyId;
                        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                            _tmpCompanyId = null;
                        } else {
                            _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        }
                        final boolean _tmpSessionInfoUpdateRequired;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfSessionInfoUpdateRequired);
                        _tmpSessionInfoUpdateRequired = _tmp_4 != 0;
                        // The arguments follow the constructor's parameter order, which matches
                        // the insert's column order. Swapping two String arguments would still
                        // compile but would silently mix up the fields.
                        _item = new DatabaseServer(_tmpId, _tmpCountryCode, _tmpLanguageCode, _tmpName, _tmpPersonalHost, _tmpBusinessHost, _tmpEnterpriseBusinessHost, _tmpProduction, _tmpCustom, _tmpBusiness, _tmpEnterprise, _tmpNonProductionEnvironment, _tmpCompanyId, _tmpSessionInfoUpdateRequired);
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
    public DatabaseServer getServer() {
        final String _sql = "SELECT * FROM servers LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast if this blocking read is called while a suspending Room transaction is
        // active.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPersonalHost = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_host");
            final int _cursorIndexOfBusinessHost = CursorUtil.getColumnIndexOrThrow(_cursor, "business_host");
            final int _cursorIndexOfEnterpriseBusinessHost = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_business_host");
            final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
            final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
            final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
            final int _cursorIndexOfEnterprise = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise");
            final int _cursorIndexOfNonProductionEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfSessionInfoUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "session_info_update_required");
            final DatabaseServer _result;
            // On an empty table moveToFirst returns false and the method returns null instead of
            // throwing, so callers must handle that case.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCountryCode;
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                final String _tmpLanguageCode;
                if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                    _tmpLanguageCode = null;
                } else {
                    _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPersonalHost;
                _tmpPersonalHost = _cursor.getString(_cursorIndexOfPersonalHost);
                final String _tmpBusinessHost;
                if (_cursor.isNull(_cursorIndexOfBusinessHost)) {
                    _tmpBusinessHost = null;
                } else {
                    _tmpBusinessHost = _cursor.getString(_cursorIndexOfBusinessHost);
                }
                final String _tmpEnterpriseBusinessHost;
                if (_cursor.isNull(_cursorIndexOfEnterpriseBusinessHost)) {
                    _tmpEnterpriseBusinessHost = null;
                } else {
                    _tmpEnterpriseBusinessHost = _cursor.getString(_cursorIndexOfEnterpriseBusinessHost);
                }
                final boolean _tmpProduction;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfProduction);
                _tmpProduction = _tmp != 0;
                final boolean _tmpCustom;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCustom);
                _tmpCustom = _tmp_1 != 0;
                final boolean _tmpBusiness;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfBusiness);
                _tmpBusiness = _tmp_2 != 0;
                final boolean _tmpEnterprise;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEnterprise);
                _tmpEnterprise = _tmp_3 != 0;
                final String _tmpNonProductionEnvironment;
                if (_cursor.isNull(_cursorIndexOfNonProductionEnvironment)) {
                    _tmpNonProductionEnvironment = null;
                } else {
                    _tmpNonProductionEnvironment = _cursor.getString(_cursorIndexOfNonProductionEnvironment);
                }
                final String _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                final boolean _tmpSessionInfoUpdateRequired;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSessionInfoUpdateRequired);
                _tmpSessionInfoUpdateRequired = _tmp_4 != 0;
                // Built with the same argument order as the observable path; keep both readers in
                // step when a column changes.
                _result = new DatabaseServer(_tmpId, _tmpCountryCode, _tmpLanguageCode, _tmpName, _tmpPersonalHost, _tmpBusinessHost, _tmpEnterpriseBusinessHost, _tmpProduction, _tmpCustom, _tmpBusiness, _tmpEnterprise, _tmpNonProductionEnvironment, _tmpCompanyId, _tmpSessionInfoUpdateRequired);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement serves only this one query, so it is released right after the cursor
            // closes, unlike the observable path.
            _statement.release();
        }
    }

    @Override
    public void upsertServer(final DatabaseServer server) {
        // Fails fast if called from inside a suspending Room transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Runs the prepared INSERT OR REPLACE; if bind or insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the write back.
            insertionAdapter.insert(server);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
