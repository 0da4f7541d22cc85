/*
 * Stores event rows (id, timestamp, event text) in a Room table and reads them back as
 * LannenexEventHolder objects. The constructor builds one insert adapter and one delete-by-id
 * adapter, which the write methods run inside their own transactions. Each read method binds its
 * query, walks a cursor and rebuilds holders, failing on any row whose timestamp is NULL.
 * getLannenexEventsToProcess wraps the base class logic in one transaction, and
 * getAllLannenexEventsLive returns a Flow that re-runs its query whenever the table changes.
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
 * Room data access for the lannenexEvent table. Timestamps are stored as UTC epoch seconds through
 * LocalDateTimeConverter, so values read back have no fraction of a second.
 */
public final class LannenexEventDaoImpl extends LannenexEventDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<LannenexEventHolder> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<LannenexEventHolder> deletionAdapter;

    public LannenexEventDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<LannenexEventHolder>(roomDatabase) {
            @Override
            protected String createQuery() {
                // nullif turns a bound id of 0 into NULL, so new holders with id 0 leave the id to
                // the database. OR ABORT makes a conflicting row throw, and because the insert
                // runs in a transaction that is then never marked successful, the whole batch
                // rolls back.
                return "INSERT OR ABORT INTO `lannenexEvent` (`id`,`timeStamp`,`event`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LannenexEventHolder lannenexEventHolder) {
                statement.bindLong(1, lannenexEventHolder.getId());
                Long fromLocalDateTime = LocalDateTimeConverter.fromLocalDateTime(lannenexEventHolder.getTimeStamp());
                // A null timestamp is written as NULL, but every read method here rejects such a
                // row with IllegalStateException.
                if (fromLocalDateTime == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, fromLocalDateTime.longValue());
                }
                statement.bindString(3, lannenexEventHolder.getEvent());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LannenexEventHolder>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `lannenexEvent` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LannenexEventHolder lannenexEventHolder) {
                // Rows match on id alone, so the timestamp and event of the holder passed in play
                // no part in the delete.
                statement.bindLong(1, lannenexEventHolder.getId());
            }
        };
    }

    /**
     * No converter classes are declared; LocalDateTimeConverter is called directly as static
     * methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao
    public List<LannenexEventHolder> getLannenexEventsToDiscard(LocalDateTime localDateTime) {
        // The comparison is strict and in whole seconds: with a cutoff of 10:00:00.7, the cutoff
        // becomes 10:00:00, so a row at 09:59:59 is returned and a row at 10:00:00 is not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lannenexEvent WHERE timeStamp < ?", 1);
        Long fromLocalDateTime = LocalDateTimeConverter.fromLocalDateTime(localDateTime);
        if (fromLocalDateTime == null) {
            // A null cutoff binds NULL, and timeStamp < NULL is never true in SQL, so the result
            // is an empty list.
            query.bindNull(1);
        } else {
            query.bindLong(1, fromLocalDateTime.longValue());
        }
        // Room check that rejects this blocking call when it is made inside a suspending
        // transaction.
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            // Presized to the row count, so the list holds exactly the matching rows in cursor
            // order.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int i = cursor.getInt(idIndex);
                LocalDateTime localDateTime2 = LocalDateTimeConverter.toLocalDateTime(cursor.isNull(timeStampIndex) ? null : Long.valueOf(cursor.getLong(timeStampIndex)));
                if (localDateTime2 != null) {
                    arrayList.add(new LannenexEventHolder(i, localDateTime2, cursor.getString(eventIndex)));
                } else {
                    // One row with a NULL timestamp fails the whole read instead of being skipped;
                    // the finally block still closes the cursor.
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            // Runs on success and on exception alike; after release the query object goes back to
            // Room and must not be bound again.
            cursor.close();
            query.release();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao
    public void insertLannenexEvents(LannenexEventHolder... lannenexEventHolderArr) {
        this.db.assertNotSuspendingTransaction();
        // Either every holder in the array is inserted or, if one fails, none is; an empty array
        // commits an empty transaction.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(lannenexEventHolderArr);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Runs the base implementation inside a single transaction.
    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao
    public List<LannenexEventHolder> getLannenexEventsToProcess(LocalDateTime localDateTime) {
        this.db.beginTransaction();
        try {
            // If the base call throws, the transaction ends without being marked successful, so
            // whatever it changed is rolled back.
            List<LannenexEventHolder> lannenexEventsToProcess = super.getLannenexEventsToProcess(localDateTime);
            this.db.setTransactionSuccessful();
            return lannenexEventsToProcess;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao
    public void removeLannenexEvents(List<LannenexEventHolder> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Deletes each holder by id in this one transaction; ids with no row match nothing,
            // and the returned count is ignored.
            this.deletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao
    public List<LannenexEventHolder> getAllLannenexEvents() {
        // There is no ORDER BY, so the order is whatever SQLite returns, unlike the live variant,
        // which sorts newest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lannenexEvent", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int i = cursor.getInt(idIndex);
                LocalDateTime localDateTime = LocalDateTimeConverter.toLocalDateTime(cursor.isNull(timeStampIndex) ? null : Long.valueOf(cursor.getLong(timeStampIndex)));
                if (localDateTime != null) {
                    arrayList.add(new LannenexEventHolder(i, localDateTime, cursor.getString(eventIndex)));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao
    public Flow<List<LannenexEventHolder>> getAllLannenexEventsLive() {
        // The query is acquired once and shared by every run of the callable, so call closes only
        // its cursor and the query is released in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lannenexEvent ORDER BY timeStamp DESC", 0);
        // The false flag runs each query outside a transaction; any invalidation of the
        // lannenexEvent table re-runs call and emits a fresh list to collectors.
        return androidx.room.CoroutinesRoom.createFlow(this.db, false, new String[]{"lannenexEvent"}, new Callable<List<LannenexEventHolder>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<LannenexEventHolder> call() throws Exception {
                Cursor cursor = DBUtil.query(LannenexEventDaoImpl.this.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                    int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(idIndex);
                        LocalDateTime localDateTime = LocalDateTimeConverter.toLocalDateTime(cursor.isNull(timeStampIndex) ? null : Long.valueOf(cursor.getLong(timeStampIndex)));
                        if (localDateTime != null) {
                            arrayList.add(new LannenexEventHolder(i, localDateTime, cursor.getString(eventIndex)));
                        } else {
                            // This exception reaches the Flow collector and ends the stream rather
                            // than skipping the row.
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
