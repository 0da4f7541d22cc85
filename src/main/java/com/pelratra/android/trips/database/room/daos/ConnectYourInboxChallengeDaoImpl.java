/*
 * Stores and reads rows of the trips_connect_your_inbox_challenge table through Room, converting
 * platform, timeout and status with ChallengeConverters in both directions. Inserts, updates and
 * the clear-all DELETE each go through a prepared statement built once in the constructor and run
 * inside a transaction on Room's coroutine executor. Reads map the first row of a LIMIT 1 query
 * into a ConnectYourInboxChallenge. They either run once or run as a Flow that queries again
 * whenever the table changes. setChallenge runs the parent class's implementation inside Room's
 * withTransaction, so the calls that implementation makes share one transaction.
 */
package com.pelratra.android.trips.database.room.daos;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ixdefen.ConnectYourInboxChallenge;
import app.ixdefen.ChallengeStatus;
import app.ixdefen.ChallengePlatform;

import com.pelratra.android.trips.database.converters.ChallengeConverters;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ConnectYourInboxChallengeDaoImpl extends ConnectYourInboxChallengeDao {
    private final RoomDatabase __db;
    /**
     * INSERT adapter whose SQL lets the database assign an id when the entity's id is 0.
     */
    private final EntityInsertionAdapter<ConnectYourInboxChallenge> __insertionAdapterOfConnectYourInboxChallenge;
    /**
     * UPDATE adapter that rewrites every column of the row with the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<ConnectYourInboxChallenge> __updateAdapterOfConnectYourInboxChallenge;
    /**
     * One DELETE statement reused by clear; each acquire must be paired with a release so the
     * shared compiled statement is handed back.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public ConnectYourInboxChallengeDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfConnectYourInboxChallenge = new EntityInsertionAdapter<ConnectYourInboxChallenge>(roomDatabase) {
            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, ConnectYourInboxChallenge connectYourInboxChallenge) {
                supportSQLiteStatement.bindLong(1, connectYourInboxChallenge.getId());
                // A converter result may be null, and a null is bound as SQL NULL rather than
                // dereferenced; placeholders 2 to 4 follow the column order in createQuery.
                String fromPlatform = ChallengeConverters.INSTANCE.fromPlatform(connectYourInboxChallenge.getPlatform());
                if (fromPlatform == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, fromPlatform);
                }
                // timeout is NOT NULL in the table created by the 25 to 26 migration, so a null
                // converter result here makes the INSERT fail and abort.
                Long fromTimeStamp = ChallengeConverters.INSTANCE.fromTimeStamp(connectYourInboxChallenge.getTimeout());
                if (fromTimeStamp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, fromTimeStamp.longValue());
                }
                String fromStatus = ChallengeConverters.INSTANCE.fromStatus(connectYourInboxChallenge.getStatus());
                if (fromStatus == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, fromStatus);
                }
                // A missing error name is stored as NULL, which the nullable error_name column
                // accepts.
                if (connectYourInboxChallenge.getErrorName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, connectYourInboxChallenge.getErrorName());
                }
            }

            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh id;
                // any other id is inserted as given, and OR ABORT fails the statement if that id
                // is already taken.
                return "INSERT OR ABORT INTO `trips_connect_your_inbox_challenge` (`id`,`platform`,`timeout`,`status`,`error_name`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.__updateAdapterOfConnectYourInboxChallenge = new EntityDeletionOrUpdateAdapter<ConnectYourInboxChallenge>(roomDatabase) {
            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, ConnectYourInboxChallenge connectYourInboxChallenge) {
                // Placeholders 1 to 5 are bound exactly as in the insert adapter; the id is bound
                // a second time as placeholder 6 for the WHERE clause.
                supportSQLiteStatement.bindLong(1, connectYourInboxChallenge.getId());
                String fromPlatform = ChallengeConverters.INSTANCE.fromPlatform(connectYourInboxChallenge.getPlatform());
                if (fromPlatform == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, fromPlatform);
                }
                Long fromTimeStamp = ChallengeConverters.INSTANCE.fromTimeStamp(connectYourInboxChallenge.getTimeout());
                if (fromTimeStamp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, fromTimeStamp.longValue());
                }
                String fromStatus = ChallengeConverters.INSTANCE.fromStatus(connectYourInboxChallenge.getStatus());
                if (fromStatus == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, fromStatus);
                }
                if (connectYourInboxChallenge.getErrorName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, connectYourInboxChallenge.getErrorName());
                }
                // The same id both sets and selects the row, so the id never changes, and an id
                // that is not in the table updates nothing.
                supportSQLiteStatement.bindLong(6, connectYourInboxChallenge.getId());
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `trips_connect_your_inbox_challenge` SET `id` = ?,`platform` = ?,`timeout` = ?,`status` = ?,`error_name` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM trips_connect_your_inbox_challenge";
            }
        };
    }

    /**
     * Reports no converter classes to Room, because ChallengeConverters is called directly in the
     * binding and mapping code.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is handed back even when the delete or the commit throws.
                SupportSQLiteStatement acquire = ConnectYourInboxChallengeDaoImpl.this.__preparedStmtOfClear.acquire();
                try {
                    ConnectYourInboxChallengeDaoImpl.this.__db.beginTransaction();
                    try {
                        // Deletes every row; on an empty table it changes nothing and still
                        // commits.
                        acquire.executeUpdateDelete();
                        ConnectYourInboxChallengeDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ConnectYourInboxChallengeDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    ConnectYourInboxChallengeDaoImpl.this.__preparedStmtOfClear.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getCurrentChallenge(Continuation<? super ConnectYourInboxChallenge> continuation) {
        // LIMIT 1 has no ORDER BY, so when several rows exist the query does not define which one
        // comes back.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trips_connect_your_inbox_challenge LIMIT 1", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<ConnectYourInboxChallenge>() {
            @Override
            public ConnectYourInboxChallenge call() throws Exception {
                ConnectYourInboxChallenge connectYourInboxChallenge;
                Cursor cursor = DBUtil.query(ConnectYourInboxChallengeDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                    int timeoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeout");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int errorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error_name");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        // str holds the raw status text and stays null when the status column is
                        // NULL.
                        String str = null;
                        String string = cursor.isNull(platformIndex) ? null : cursor.getString(platformIndex);
                        // Platform, timeout and status must all convert to non-null values; if any
                        // converter returns null, the method throws IllegalStateException instead
                        // of building a partial challenge.
                        ChallengePlatform platform = ChallengeConverters.toPlatform(string);
                        if (platform != null) {
                            Long valueOf = cursor.isNull(timeoutIndex) ? null : Long.valueOf(cursor.getLong(timeoutIndex));
                            LocalDateTime timeStamp = ChallengeConverters.toTimeStamp(valueOf);
                            if (timeStamp != null) {
                                if (!cursor.isNull(statusIndex)) {
                                    str = cursor.getString(statusIndex);
                                }
                                ChallengeStatus status = ChallengeConverters.toStatus(str);
                                if (status == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.pelratra.android.trips.models.emailsync.ConnectYourInboxChallengeStatus', but it was NULL.");
                                }
                                // error_name may be NULL and is then passed to the constructor as
                                // null.
                                connectYourInboxChallenge = new ConnectYourInboxChallenge(id, platform, timeStamp, status, cursor.isNull(errorNameIndex) ? null : cursor.getString(errorNameIndex));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.pelratra.android.trips.models.emailsync.ConnectYourInboxPlatform', but it was NULL.");
                        }
                    } else {
                        // An empty table gives null to the caller, not an exception.
                        connectYourInboxChallenge = null;
                    }
                    return connectYourInboxChallenge;
                } finally {
                    cursor.close();
                    // This query runs only once, so it is released right after this run.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<ConnectYourInboxChallenge> getCurrentChallengeFlow() {
        // Unlike getCurrentChallenge, this query is reused across emissions, so call does not
        // release it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trips_connect_your_inbox_challenge LIMIT 1", 0);
        // Room runs the callable again each time trips_connect_your_inbox_challenge is
        // invalidated, for example after insert, update or clear, so collectors receive the
        // current first row or null.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"trips_connect_your_inbox_challenge"}, new Callable<ConnectYourInboxChallenge>() {
            @Override
            public ConnectYourInboxChallenge call() throws Exception {
                ConnectYourInboxChallenge connectYourInboxChallenge;
                Cursor cursor = DBUtil.query(ConnectYourInboxChallengeDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                    int timeoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeout");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int errorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error_name");
                    // Mapping and null checks match getCurrentChallenge, and an
                    // IllegalStateException thrown here reaches the collector and ends the flow.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String str = null;
                        String string = cursor.isNull(platformIndex) ? null : cursor.getString(platformIndex);
                        ChallengePlatform platform = ChallengeConverters.toPlatform(string);
                        if (platform != null) {
                            Long valueOf = cursor.isNull(timeoutIndex) ? null : Long.valueOf(cursor.getLong(timeoutIndex));
                            LocalDateTime timeStamp = ChallengeConverters.toTimeStamp(valueOf);
                            if (timeStamp != null) {
                                if (!cursor.isNull(statusIndex)) {
                                    str = cursor.getString(statusIndex);
                                }
                                ChallengeStatus status = ChallengeConverters.toStatus(str);
                                if (status == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.pelratra.android.trips.models.emailsync.ConnectYourInboxChallengeStatus', but it was NULL.");
                                }
                                connectYourInboxChallenge = new ConnectYourInboxChallenge(id, platform, timeStamp, status, cursor.isNull(errorNameIndex) ? null : cursor.getString(errorNameIndex));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.pelratra.android.trips.models.emailsync.ConnectYourInboxPlatform', but it was NULL.");
                        }
                    } else {
                        connectYourInboxChallenge = null;
                    }
                    return connectYourInboxChallenge;
                } finally {
                    // Only the cursor is closed after each run, because the query stays in use for
                    // later emissions.
                    cursor.close();
                }
            }

            // The query is kept for every emission of the flow, so it is only released once this callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object insert(final ConnectYourInboxChallenge connectYourInboxChallenge, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long l;
                ConnectYourInboxChallengeDaoImpl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId gives the row id of the new row; for an entity with id 0,
                    // that is the id SQLite generated. The value is captured inside the
                    // transaction and returned after it ends.
                    l = Long.valueOf((long) ConnectYourInboxChallengeDaoImpl.this.__insertionAdapterOfConnectYourInboxChallenge.insertAndReturnId(connectYourInboxChallenge));
                    ConnectYourInboxChallengeDaoImpl.this.__db.setTransactionSuccessful();
                } finally {
                    ConnectYourInboxChallengeDaoImpl.this.__db.endTransaction();
                }
                return l;
            }
        }, continuation);
    }

    @Override
    public Object setChallenge(final ConnectYourInboxChallenge connectYourInboxChallenge, Continuation<? super Long> continuation) {
        // withTransaction runs the parent's setChallenge as a suspend block in one Room
        // transaction, so the DAO calls it makes commit together or roll back together.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> ConnectYourInboxChallengeDaoImpl.super.setChallenge(connectYourInboxChallenge, transactionContinuation), continuation);
    }

    @Override
    public Object update(final ConnectYourInboxChallenge connectYourInboxChallenge, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ConnectYourInboxChallengeDaoImpl.this.__db.beginTransaction();
                try {
                    // handle runs the UPDATE for this entity and its changed-row count is not
                    // used, so an unknown id completes without error.
                    ConnectYourInboxChallengeDaoImpl.this.__updateAdapterOfConnectYourInboxChallenge.handle(connectYourInboxChallenge);
                    ConnectYourInboxChallengeDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ConnectYourInboxChallengeDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
