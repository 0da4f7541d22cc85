/*
 * Persists non-fatal metric events in nonFatalEvent, with named string dimensions in
 * nonFatalEventDimension, and reads them back as NonFatalEvent objects that pair each row with its
 * dimensions. insertEvent must run first, because its returned id keys the rows that
 * insertEventDimensions then adds. getAllEvents reads the events, then gathers their dimensions
 * through chunked IN queries in fetchDimensions, all in one transaction. getEventsToDiscard
 * returns bare entities without dimensions. Removals touch only nonFatalEvent and rely on the
 * cascade for the dimensions, and getEventsToProcess wraps the base class's logic in a
 * transaction.
 */
package com.pelratra.android.core.asynctracking.nonfatal.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelratra.android.core.database.converter.LocalDateTimeConverter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Room data access for the nonFatalEvent table and its nonFatalEventDimension rows. Timestamps are
 * stored as UTC epoch seconds through LocalDateTimeConverter. Deleting an event deletes its
 * dimensions through the foreign key's ON DELETE CASCADE (the database turns foreign keys on).
 */
public final class NonFatalEventDaoImpl extends NonFatalEventDao {
    /**
     * All statements are built in the constructor and reused for every call on this DAO.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<NonFatalEventEntity> eventInsertionAdapter;
    private final EntityInsertionAdapter<NonFatalEventDimension> dimensionInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<NonFatalEventEntity> eventDeletionAdapter;
    private final SharedSQLiteStatement removeAllEventsStatement;

    public NonFatalEventDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.eventInsertionAdapter = new EntityInsertionAdapter<NonFatalEventEntity>(roomDatabase) {
            @Override
            protected String createQuery() {
                // An id of 0 is bound as NULL, so SQLite picks the next id.
                return "INSERT OR ABORT INTO `nonFatalEvent` (`id`,`timeStamp`,`metric`,`value`,`metricType`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NonFatalEventEntity nonFatalEventEntity) {
                // With id 0, nullif turns it into NULL and AUTOINCREMENT picks the next id, which
                // insertEvent returns. A nonzero id that is already taken makes the insert abort.
                statement.bindLong(1, nonFatalEventEntity.getId());
                Long fromLocalDateTime = LocalDateTimeConverter.fromLocalDateTime(nonFatalEventEntity.getTimeStamp());
                // A null timestamp binds NULL, which the NOT NULL column rejects.
                if (fromLocalDateTime == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, fromLocalDateTime.longValue());
                }
                statement.bindString(3, nonFatalEventEntity.getMetric());
                // value is an integer: it is bound with bindLong and read back with getLong.
                statement.bindLong(4, nonFatalEventEntity.getValue());
                statement.bindString(5, nonFatalEventEntity.getMetricType());
            }
        };
        this.dimensionInsertionAdapter = new EntityInsertionAdapter<NonFatalEventDimension>(roomDatabase) {
            @Override
            protected String createQuery() {
                // A second value for the same event and name fails under OR ABORT, as does an
                // event id with no nonFatalEvent row.
                return "INSERT OR ABORT INTO `nonFatalEventDimension` (`nonFatalEventId`,`name`,`value`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NonFatalEventDimension nonFatalEventDimension) {
                // This must be the id that insertEvent returned for the owning event, or the
                // foreign key check fails.
                statement.bindLong(1, nonFatalEventDimension.getNonFatalEventId());
                statement.bindString(2, nonFatalEventDimension.getName());
                statement.bindString(3, nonFatalEventDimension.getValue());
            }
        };
        this.eventDeletionAdapter = new EntityDeletionOrUpdateAdapter<NonFatalEventEntity>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Rows match on the primary key alone.
                return "DELETE FROM `nonFatalEvent` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NonFatalEventEntity nonFatalEventEntity) {
                // Only the id is bound, so the entity's other fields need not match the stored
                // row.
                statement.bindLong(1, nonFatalEventEntity.getId());
            }
        };
        // No WHERE clause: every event goes, and its dimensions with it by cascade.
        this.removeAllEventsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM nonFatalEvent";
            }
        };
    }

    /**
     * None are needed, because LocalDateTimeConverter is called directly here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
    public long insertEvent(NonFatalEventEntity nonFatalEventEntity) {
        this.db.assertNotSuspendingTransaction();
        // For an entity with id 0 the result is the generated id: 7, for example, when 6 is the
        // largest id ever used. That is the value each dimension's nonFatalEventId needs.
        this.db.beginTransaction();
        try {
            // The returned rowid is the new id, since id is an INTEGER PRIMARY KEY.
            long id = this.eventInsertionAdapter.insertAndReturnId(nonFatalEventEntity);
            this.db.setTransactionSuccessful();
            return id;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
    public void insertEventDimensions(List<NonFatalEventDimension> list) {
        // All dimensions go in one transaction; one failing insert keeps none of them.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If any dimension fails, for a repeated name or an unknown event,
            // setTransactionSuccessful is never reached and endTransaction rolls back the whole
            // list.
            this.dimensionInsertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
    public List<NonFatalEvent> getAllEvents() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM nonFatalEvent", 0);
        this.db.assertNotSuspendingTransaction();
        // The events and their dimensions are read in one transaction, so they agree.
        this.db.beginTransaction();
        try {
            // true asks Room to copy the cursor; it is read fully before any dimension query runs.
            Cursor cursor = DBUtil.query(this.db, query, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                int metricIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metric");
                int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                int metricTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metricType");
                ArrayList<NonFatalEventEntity> events = new ArrayList<>(cursor.getCount());
                // Each event id gets an empty list up front, so an event without dimensions ends
                // with an empty list rather than null, and fetchDimensions fills only ids already
                // present.
                HashMap<Long, ArrayList<NonFatalEventDimension>> dimensionsByEventId = new HashMap<>();
                while (cursor.moveToNext()) {
                    NonFatalEventEntity event = readEvent(cursor, idIndex, timeStampIndex, metricIndex, valueIndex, metricTypeIndex);
                    events.add(event);
                    dimensionsByEventId.put(event.getId(), new ArrayList<NonFatalEventDimension>());
                }
                // Runs after every event row is read and opens its own cursors per chunk.
                fetchDimensions(dimensionsByEventId);
                ArrayList<NonFatalEvent> result = new ArrayList<>(events.size());
                // Results keep the cursor's order, and each event is paired with the list filled
                // for its id.
                for (NonFatalEventEntity event : events) {
                    result.add(new NonFatalEvent(event, dimensionsByEventId.get(event.getId())));
                }
                // Marks this read-only transaction successful; nothing was written.
                this.db.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
    public void removeAllEvents() {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after it ends, so
        // later calls can reuse the compiled DELETE.
        SupportSQLiteStatement statement = this.removeAllEventsStatement.acquire();
        try {
            this.db.beginTransaction();
            try {
                // The dimensions go by cascade, which acts only because onOpen turns foreign keys
                // on for the connection.
                statement.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.removeAllEventsStatement.release(statement);
        }
    }

    // Runs the base implementation (select, delete, read the rest) inside a single transaction.
    @Override // com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
    public List<NonFatalEvent> getEventsToProcess(LocalDateTime localDateTime) {
        // Room transactions nest, so the base method's reads and deletes join this one. An
        // exception skips setTransactionSuccessful and rolls back its deletes.
        this.db.beginTransaction();
        try {
            List<NonFatalEvent> eventsToProcess = super.getEventsToProcess(localDateTime);
            this.db.setTransactionSuccessful();
            return eventsToProcess;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
    public List<NonFatalEventEntity> getEventsToDiscard(LocalDateTime localDateTime) {
        // Strictly older than the cutoff second; a NULL cutoff matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM nonFatalEvent WHERE timeStamp < ?", 1);
        // The cutoff and the stored values are both epoch seconds: a cutoff of 10:00:30 selects a
        // row stamped 10:00:29 but not one stamped 10:00:30. The rows come back without
        // dimensions.
        Long fromLocalDateTime = LocalDateTimeConverter.fromLocalDateTime(localDateTime);
        if (fromLocalDateTime == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, fromLocalDateTime.longValue());
        }
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int metricIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metric");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int metricTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metricType");
            ArrayList<NonFatalEventEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(readEvent(cursor, idIndex, timeStampIndex, metricIndex, valueIndex, metricTypeIndex));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
    public void removeEvents(List<NonFatalEventEntity> list) {
        // Each entity is matched by id alone; ids already gone affect no rows and raise no error.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Their dimensions go with them by cascade.
            this.eventDeletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Reads the current row; a NULL timestamp fails the whole read.
     */
    private static NonFatalEventEntity readEvent(Cursor cursor, int idIndex, int timeStampIndex, int metricIndex, int valueIndex, int metricTypeIndex) {
        // Uses the indices the caller looked up once, so no column is looked up by name per row.
        long id = cursor.getLong(idIndex);
        LocalDateTime localDateTime = LocalDateTimeConverter.toLocalDateTime(cursor.isNull(timeStampIndex) ? null : Long.valueOf(cursor.getLong(timeStampIndex)));
        if (localDateTime == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        }
        // value comes back as a long, matching how it was bound.
        return new NonFatalEventEntity(id, localDateTime, cursor.getString(metricIndex), cursor.getLong(valueIndex), cursor.getString(metricTypeIndex));
    }

    /**
     * Fills each event id's list with its nonFatalEventDimension rows. The ids are bound in chunks
     * of at most MAX_BIND_PARAMETER_CNT, SQLite's limit on bound parameters.
     */
    private void fetchDimensions(HashMap<Long, ArrayList<NonFatalEventDimension>> dimensionsByEventId) {
        // With no events there are no ids to bind, so no query runs.
        if (dimensionsByEventId.isEmpty()) {
            return;
        }
        // The keys are copied to a list so they can be sliced into chunks by position.
        List<Long> eventIds = new ArrayList<>(dimensionsByEventId.keySet());
        // With the limit at 999 and 2000 ids, the chunks are 0 to 998, 999 to 1997 and 1998 to
        // 1999: three queries with 999, 999 and 2 placeholders.
        for (int start = 0; start < eventIds.size(); start += RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Math.min stops the last chunk at the end of the list.
            List<Long> chunk = eventIds.subList(start, Math.min(start + RoomDatabase.MAX_BIND_PARAMETER_CNT, eventIds.size()));
            StringBuilder sql = StringUtil.newStringBuilder();
            sql.append("SELECT `nonFatalEventId`,`name`,`value` FROM `nonFatalEventDimension` WHERE `nonFatalEventId` IN (");
            // One comma-separated ? per id in this chunk, matching the count passed to acquire.
            StringUtil.appendPlaceholders(sql, chunk.size());
            sql.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), chunk.size());
            // Placeholders are numbered from 1, in the chunk's order.
            int argIndex = 1;
            for (Long eventId : chunk) {
                query.bindLong(argIndex, eventId.longValue());
                argIndex++;
            }
            Cursor cursor = DBUtil.query(this.db, query, false, null);
            try {
                while (cursor.moveToNext()) {
                    // Columns are read by position, in the SELECT list's order: event id, name,
                    // value.
                    long eventId = cursor.getLong(0);
                    ArrayList<NonFatalEventDimension> dimensions = dimensionsByEventId.get(eventId);
                    // The IN list holds only map keys, so each row finds its list; the null check
                    // guards the lookup all the same.
                    if (dimensions != null) {
                        dimensions.add(new NonFatalEventDimension(eventId, cursor.getString(1), cursor.getString(2)));
                    }
                }
            } finally {
                cursor.close();
                // Each chunk's query goes back to the pool before the next one is acquired.
                query.release();
            }
        }
    }
}
