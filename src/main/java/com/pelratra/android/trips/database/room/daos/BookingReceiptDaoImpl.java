/*
 * Reads and writes booking receipt metadata rows in the booking_receipts table through Room, with
 * suspend-style methods that take a Kotlin Continuation. saveBookingReceipt binds an entity's
 * eventId and metadata into a prepared INSERT OR REPLACE and runs it inside a transaction.
 * getBookingsReceipts runs a one-shot query for an event id and maps the first row it returns into
 * a BookingReceiptEventMetadata, or null. The only shared state is the database handle and the
 * insertion adapter built in the constructor.
 */
package com.pelratra.android.trips.database.room.daos;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptEventMetadata;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookingReceiptDaoImpl implements BookingReceiptRoomDao {
    private final RoomDatabase __db;
    /**
     * Prepared INSERT built once per DAO; the anonymous adapter below supplies its SQL and binds
     * each entity's fields to the two placeholders.
     */
    private final EntityInsertionAdapter<BookingReceiptEventMetadata> __insertionAdapterOfBookingReceiptWrapper;

    public BookingReceiptDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBookingReceiptWrapper = new EntityInsertionAdapter<BookingReceiptEventMetadata>(roomDatabase) {
            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, BookingReceiptEventMetadata bookingReceiptEventMetadata) {
                // Placeholder order must match the column list in createQuery: eventId is first
                // and metadata second.
                supportSQLiteStatement.bindLong(1, bookingReceiptEventMetadata.getEventId());
                supportSQLiteStatement.bindString(2, bookingReceiptEventMetadata.getMetadata());
            }

            @Override
            protected String createQuery() {
                // OR REPLACE makes a save that collides with a stored row overwrite that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `booking_receipts` (`eventId`,`metadata`) VALUES (?,?)";
            }
        };
    }

    /**
     * Room asks generated DAOs for their type converter classes; this one needs none because both
     * columns map straight to int and text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getBookingsReceipts(int i, Continuation<? super BookingReceiptEventMetadata> continuation) {
        // The event id is bound as the single LIKE argument; the query is pooled and must be
        // released after use.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM booking_receipts WHERE eventId LIKE ?", 1);
        query.bindLong(1, i);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<BookingReceiptEventMetadata>() {
            @Override
            public BookingReceiptEventMetadata call() throws Exception {
                BookingReceiptEventMetadata bookingReceiptEventMetadata;
                // The cursor is not copied, and both the cursor and the pooled query are released
                // in finally whether mapping succeeds or throws.
                Cursor cursor = DBUtil.query(BookingReceiptDaoImpl.this.__db, query, false, null);
                try {
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int metadataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                    // Only the first row is mapped; when no row matches, the caller gets null
                    // rather than an exception.
                    if (cursor.moveToFirst()) {
                        bookingReceiptEventMetadata = new BookingReceiptEventMetadata(cursor.getInt(eventIdIndex), cursor.getString(metadataIndex));
                    } else {
                        bookingReceiptEventMetadata = null;
                    }
                    return bookingReceiptEventMetadata;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveBookingReceipt(final BookingReceiptEventMetadata bookingReceiptEventMetadata, Continuation<? super Unit> continuation) {
        // Passing true marks a write, so Room runs it on its transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the insert back.
                BookingReceiptDaoImpl.this.__db.beginTransaction();
                try {
                    BookingReceiptDaoImpl.this.__insertionAdapterOfBookingReceiptWrapper.insert(bookingReceiptEventMetadata);
                    BookingReceiptDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BookingReceiptDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
