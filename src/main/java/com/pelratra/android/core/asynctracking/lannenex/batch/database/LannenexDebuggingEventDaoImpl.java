/*
 * Stores, reads, observes and deletes debugging events in lannenexDebuggingEvent and maps its rows
 * to LannenexDebuggingEvent. Inserts and deletes go through Room adapters, each inside its own
 * transaction. The one-shot reads and the two observable queries share readEvents to turn a cursor
 * into events. The two flush methods wrap the base class's work in one transaction. The
 * RoomDatabase passed to the constructor is shared with the other DAOs, so nested transactions
 * join and any write to this table makes the flows re-query.
 */
package com.pelratra.android.core.asynctracking.lannenex.batch.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelratra.android.core.database.converter.LocalDateTimeConverter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the lannenexDebuggingEvent table, built like LannenexEventDaoImpl.
 * Timestamps are stored as UTC epoch seconds through LocalDateTimeConverter.
 */
public final class LannenexDebuggingEventDaoImpl extends LannenexDebuggingEventDao {
    /**
     * Built once in the constructor and reused for every call; the adapters reuse their compiled
     * statement when it is free.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<LannenexDebuggingEvent> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<LannenexDebuggingEvent> deletionAdapter;

    public LannenexDebuggingEventDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<LannenexDebuggingEvent>(roomDatabase) {
            @Override
            protected String createQuery() {
                // An id of 0 is bound as NULL, so SQLite picks the next id.
                return "INSERT OR ABORT INTO `lannenexDebuggingEvent` (`id`,`timeStamp`,`eventType`,`event`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LannenexDebuggingEvent lannenexDebuggingEvent) {
                // The id is bound as given. With 0, the query's nullif yields NULL and
                // AUTOINCREMENT assigns a new id: if ids 1 to 5 were ever used, the new event gets
                // 6, even when 5 has been deleted.
                statement.bindLong(1, lannenexDebuggingEvent.getId());
                Long fromLocalDateTime = LocalDateTimeConverter.fromLocalDateTime(lannenexDebuggingEvent.getTimeStamp());
                // A null timestamp binds NULL, which the NOT NULL column rejects, so the insert
                // aborts.
                if (fromLocalDateTime == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, fromLocalDateTime.longValue());
                }
                // eventType and event go in unchanged; both columns are NOT NULL.
                statement.bindString(3, lannenexDebuggingEvent.getEventType());
                statement.bindString(4, lannenexDebuggingEvent.getEvent());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LannenexDebuggingEvent>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Rows match on the primary key alone.
                return "DELETE FROM `lannenexDebuggingEvent` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LannenexDebuggingEvent lannenexDebuggingEvent) {
                // Only the id is bound, so the other fields of a passed event need not match the
                // stored row.
                statement.bindLong(1, lannenexDebuggingEvent.getId());
            }
        };
    }

    /**
     * No TypeConverters are registered, because the timestamp conversion is called directly in
     * this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
    public void insertLannenexDebuggingEvents(LannenexDebuggingEvent... lannenexDebuggingEventArr) {
        // All events go in one transaction; one failing insert keeps none of them.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Room's transaction methods are used, so flows on this table are told of the new rows
            // once the transaction ends. With zero events, an empty transaction commits.
            this.insertionAdapter.insert(lannenexDebuggingEventArr);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
    public List<LannenexDebuggingEvent> getAllLannenexDebuggingEvents() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lannenexDebuggingEvent", 0);
        this.db.assertNotSuspendingTransaction();
        // false skips Room's cursor copy. The finally closes the cursor and returns the query to
        // Room's pool even when readEvents throws.
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            return readEvents(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
    public Flow<List<LannenexDebuggingEvent>> getAllLannenexDebuggingEventsFlow() {
        // Newest first, like LannenexEventDao.getAllLannenexEventsLive.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lannenexDebuggingEvent ORDER BY timeStamp DESC", 0);
        // The query is not released here: the flow keeps it and binds from it on every re-run.
        return createFlow(query);
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
    public Flow<List<LannenexDebuggingEvent>> getLannenexDebuggingEventsByTypeFlow(String eventType) {
        // The type is compared exactly, as stored from the enum name.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lannenexDebuggingEvent WHERE eventType = ? ORDER BY timeStamp DESC", 1);
        // A null type binds NULL. Since eventType = NULL is never true in SQL, the flow then emits
        // only empty lists.
        if (eventType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, eventType);
        }
        return createFlow(query);
    }

    /**
     * Deletes each listed event by id in one transaction. Ids no longer in the table affect no
     * rows and raise no error.
     */
    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
    public void removeDebuggingLannenexEvents(List<LannenexDebuggingEvent> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Runs the base implementation (select, then delete) inside a single transaction.
    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
    public void flushLannenexDebuggingEvents(LocalDateTime localDateTime) {
        // Room transactions nest, so the base method's own DAO calls join this one. If the base
        // method throws, setTransactionSuccessful is skipped and endTransaction rolls back any
        // deletes it made.
        this.db.beginTransaction();
        try {
            super.flushLannenexDebuggingEvents(localDateTime);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Runs the base implementation (select, then delete) inside a single transaction.
    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
    public void flushAllLannenexDebuggingEvents() {
        // Same pattern as flushLannenexDebuggingEvents, with no cutoff.
        this.db.beginTransaction();
        try {
            super.flushAllLannenexDebuggingEvents();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
    public List<LannenexDebuggingEvent> getLannenexDebuggingEventsToDiscard(LocalDateTime localDateTime) {
        // Strictly older than the cutoff second; a NULL cutoff matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lannenexDebuggingEvent WHERE timeStamp < ?", 1);
        // The cutoff goes through the same converter as stored timestamps, so both sides compare
        // as epoch seconds. A cutoff of 10:00:30 selects an event stored at 10:00:29 but not one
        // stored at 10:00:30.
        Long fromLocalDateTime = LocalDateTimeConverter.fromLocalDateTime(localDateTime);
        if (fromLocalDateTime == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, fromLocalDateTime.longValue());
        }
        this.db.assertNotSuspendingTransaction();
        // Read outside any explicit transaction; the cursor and query are released in finally, as
        // in getAllLannenexDebuggingEvents.
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            return readEvents(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Observes lannenexDebuggingEvent and re-runs the query on every change to it.
     */
    private Flow<List<LannenexDebuggingEvent>> createFlow(final RoomSQLiteQuery query) {
        // false runs each query outside a transaction. The table array tells Room which table's
        // changes trigger a re-run and a new emission.
        return androidx.room.CoroutinesRoom.createFlow(this.db, false, new String[]{"lannenexDebuggingEvent"}, new Callable<List<LannenexDebuggingEvent>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<LannenexDebuggingEvent> call() throws Exception {
                // The cursor is closed after each run but the query is kept, so the next emission
                // can run it again.
                Cursor cursor = DBUtil.query(LannenexDebuggingEventDaoImpl.this.db, query, false, null);
                try {
                    return readEvents(cursor);
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Reads every row of the cursor; a NULL timestamp fails the whole read.
     */
    private static List<LannenexDebuggingEvent> readEvents(Cursor cursor) {
        // Column indices are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
        int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
        int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
        // getCount sizes the list up front: one entry per row.
        ArrayList<LannenexDebuggingEvent> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            LocalDateTime localDateTime = LocalDateTimeConverter.toLocalDateTime(cursor.isNull(timeStampIndex) ? null : Long.valueOf(cursor.getLong(timeStampIndex)));
            if (localDateTime == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            // eventType and event are NOT NULL columns, so getString returns their stored text.
            arrayList.add(new LannenexDebuggingEvent(id, localDateTime, cursor.getString(eventTypeIndex), cursor.getString(eventIndex)));
        }
        return arrayList;
    }
}
