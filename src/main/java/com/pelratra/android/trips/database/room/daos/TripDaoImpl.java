/*
 * Implements the trips storage layer over Room, turning each Kotlin suspend call into one SQL
 * operation that CoroutinesRoom runs off the caller's thread before resuming the continuation with
 * the result. Writes go through seven insertion adapters, built once in the constructor, that copy
 * an entity's fields into the numbered parameters of an INSERT OR REPLACE statement. Deletes go
 * through three shared prepared statements that are acquired, bound, executed and released on each
 * call. Reads take a pooled RoomSQLiteQuery, walk the cursor and copy each column into a new model
 * object, turning 0/1 integers back into booleans and passing enum, list and settings text through
 * static converters. Every write method runs inside a transaction that is committed only after its
 * statements finish, while getLiveTripDetails returns a Flow that re-runs its query whenever
 * trips_details_table changes.
 */
package com.pelratra.android.trips.database.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelratra.android.core.database.converter.IntegerListConverter;
import com.pelratra.android.trips.database.converters.ApiV3EventSubtypeConverter;
import com.pelratra.android.trips.database.converters.ApiV3EventTypeConverter;
import com.pelratra.android.trips.database.converters.PermissionsConverter;
import com.pelratra.android.trips.database.converters.UserNotificationPreferencesConverter;
import com.pelratra.android.trips.models.details.TripDay;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.TripShare;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.summaries.TripDisplayMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entities.EventDetailsHolder;
import mimenex.MimeNexHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for trips and the rows attached to them: days, event fragments, event details, shares,
 * notes and display messages. All methods share one RoomDatabase and the reusable statement
 * objects held in the fields below, so an instance is tied to the database passed to its
 * constructor. Because the methods follow the Kotlin suspend convention, each returns Object and
 * takes a Continuation that receives the real result.
 */
@SuppressWarnings("unchecked")
public final class TripDaoImpl extends TripDetailsRoomDao {

    /**
     * The database every statement and query runs against. Besides executing SQL, it supplies the
     * beginTransaction, setTransactionSuccessful and endTransaction calls that wrap each write and
     * the live query.
     */
    private final RoomDatabase __db;

    /**
     * Writes TripDetails into trips_details_table with INSERT OR REPLACE. A row that clashes with
     * a stored row on a primary or unique key is deleted and written anew rather than raising a
     * constraint error.
     */
    private final EntityInsertionAdapter<TripDetails> __insertionAdapterOfTripDetails;

    /**
     * Writes TripDay rows into trips_days_table. Each row carries the tripDetailsId of its trip,
     * which is the value getTripDays filters on.
     */
    private final EntityInsertionAdapter<TripDay> __insertionAdapterOfTripDay;

    /**
     * Writes EventFragment rows into trips_events_fragments_table. A zero id is stored as NULL
     * through the nullif in its SQL.
     */
    private final EntityInsertionAdapter<EventFragment> __insertionAdapterOfEventFragment;

    /**
     * Writes TripShare rows into trips_shares_table, storing the four share flags as integers that
     * getTripsShares turns back into booleans.
     */
    private final EntityInsertionAdapter<TripShare> __insertionAdapterOfTripShare;

    /**
     * Writes EventDetailsHolder rows, which pair a trip id and an event id with a JSON text body,
     * into trips_events_details_table.
     */
    private final EntityInsertionAdapter<EventDetailsHolder> __insertionAdapterOfEventDetailsHolder;

    /**
     * Writes MimeNexHolder rows into trips_notes_table. All three values are text and are bound
     * without null checks.
     */
    private final EntityInsertionAdapter<MimeNexHolder> __insertionAdapterOfMimeNexHolder;

    /**
     * Writes TripDisplayMessage rows into trips_details_display_messages_table, where the texts
     * are optional and the id is assigned when it is zero.
     */
    private final EntityInsertionAdapter<TripDisplayMessage> __insertionAdapterOfTripDisplayMessage;

    /**
     * Shared DELETE by encodedTripId. A SharedSQLiteStatement compiles its SQL once and hands out
     * the same statement object while no other caller holds it. Each acquire must therefore be
     * paired with a release, or later callers compile a fresh statement each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTripDetails;

    /**
     * Shared DELETE with no WHERE clause, used by deleteAllTrips to clear trips_details_table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrips;

    /**
     * Shared DELETE of one note row in trips_notes_table, matched by its id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTripNote;

    /**
     * Builds every adapter and shared statement up front. The SQL returned by each createQuery is
     * compiled only when the statement is first acquired, so constructing this object does not
     * open or query the database.
     */
    public TripDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Each adapter pairs a bind method, which fills numbered parameters from one entity, with
        // a createQuery string whose column list sets what each number means. The two must change
        // together.
        this.__insertionAdapterOfTripDetails = new EntityInsertionAdapter<TripDetails>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final TripDetails value) {
                // Position 1 is encodedTripId, the first column in createQuery. It is bound with
                // bindString and no null check, so the id must be non-null, because bindString
                // throws IllegalArgumentException when handed null.
                stmt.bindString(1, value.getEncodedTripId());
                // Nullable text fields are bound with bindNull when absent, so the cell holds SQL
                // NULL. The readers below turn that back into a Java null through isNull checks
                // rather than an empty string.
                if (value.getFullTripId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFullTripId());
                }
                if (value.getTripName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTripName());
                }
                if (value.getDestination() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDestination());
                }
                if (value.getDestinationId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDestinationId());
                }
                if (value.getDestinationImageUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDestinationImageUrl());
                }
                // Latitude and longitude are boxed Doubles. A null is stored as SQL NULL rather
                // than 0.0, so a trip without coordinates stays distinct from one at latitude 0
                // and longitude 0 when read back.
                if (value.getDestinationLat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getDestinationLat());
                }
                if (value.getDestinationLon() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getDestinationLon());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNotes());
                }
                if (value.getShareUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getShareUrl());
                }
                final int _tmp;
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
                // getUpcomingTrips filters on upcoming = 1 and depends on this encoding.
                _tmp = value.getUpcoming() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                // Timestamps and the three focus values are primitives, so they have no null case.
                // bindLong widens the int focus values, and the readers take them back with
                // getInt.
                stmt.bindLong(12, value.getStartTimestamp());
                stmt.bindLong(13, value.getEndTimestamp());
                stmt.bindLong(14, value.getModificationTimestamp());
                stmt.bindLong(15, value.getFocusTripEventId());
                stmt.bindLong(16, value.getFocusLegnum());
                stmt.bindLong(17, value.getFocusSegnum());
                // Permissions are turned into text by a static converter. The result goes to
                // bindString without a null check, so the converter must return non-null text, and
                // readers rebuild the object from that text with
                // PermissionsConverter.toPermissions.
                final String _tmp_1 = PermissionsConverter.fromPermissions(value.getPermissions());
                stmt.bindString(18, _tmp_1);
                // Notification preferences make the same text round trip through
                // UserNotificationPreferencesConverter, with the same rule that the text written
                // here must not be null.
                final String _tmp_2 = UserNotificationPreferencesConverter.fromUserNotificationPreferences(value.getUserNotificationPreferences());
                stmt.bindString(19, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getPublicAccess() ? 1 : 0;
                stmt.bindLong(20, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isBusiness() ? 1 : 0;
                stmt.bindLong(21, _tmp_4);
                // cartCheckoutPath is the last of the 22 parameters. Its position must stay equal
                // to its place in the createQuery column list below.
                if (value.getCartCheckoutPath() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCartCheckoutPath());
                }
            }

            @Override
            protected String createQuery() {
                // The column list and the placeholders must line up with the bind positions above,
                // 22 of each. Adding or removing a column means renumbering every later bind call
                // as well as changing the readers' column lookups.
                return "INSERT OR REPLACE INTO `trips_details_table` (`encodedTripId`,`fullTripId`,`tripName`,`destination`,`destinationId`,`destinationImageUrl`,`destinationLat`,`destinationLon`,`notes`,`shareUrl`,`upcoming`,`startTimestamp`,`endTimestamp`,`modificationTimestamp`,`focusTripEventId`,`focusLegnum`,`focusSegnum`,`permissions`,`userNotificationPreferences`,`publicAccess`,`isBusiness`,`cartCheckoutPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Adapter for trip days. The string id is used as given, with no nullif, so the caller
        // must supply a unique id for each day.
        this.__insertionAdapterOfTripDay = new EntityInsertionAdapter<TripDay>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final TripDay value) {
                // The day id is bound with bindString and no null check, so it must be non-null.
                // tripDetailsId ties the day to its trip and may be null.
                stmt.bindString(1, value.getId());
                if (value.getTripDetailsId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTripDetailsId());
                }
                // The day date is a primitive long, bound as an integer and read back with getLong
                // in getTripDays.
                stmt.bindLong(3, value.getDateTimestamp());
                if (value.getCityName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCityName());
                }
            }

            @Override
            protected String createQuery() {
                // Four columns and four placeholders, matching bind positions 1 to 4. Saving a day
                // whose id already exists replaces the stored day.
                return "INSERT OR REPLACE INTO `trips_days_table` (`id`,`tripDetailsId`,`dateTimestamp`,`cityName`) VALUES (?,?,?,?)";
            }
        };
        // Adapter for event fragments, one per event occurrence on a day, keyed by a numeric id
        // that may be left at zero to have one assigned.
        this.__insertionAdapterOfEventFragment = new EntityInsertionAdapter<EventFragment>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final EventFragment value) {
                // The id field is read directly rather than through a getter. With nullif(?, 0) in
                // createQuery, an id of 0 reaches the table as NULL, which lets SQLite assign a
                // new row id for an integer primary key, while a non-zero id replaces the row
                // holding that id.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.getTripEventId());
                // tripDayId links the fragment to a TripDay and is the value getEventsFragments
                // filters on. A null is stored as SQL NULL, and such a fragment matches no day
                // lookup.
                if (value.getTripDayId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTripDayId());
                }
                stmt.bindLong(4, value.getLegnum());
                stmt.bindLong(5, value.getSegnum());
                if (value.getTimeZoneId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTimeZoneId());
                }
                // Both timestamps are primitive longs, written as integers with no null case.
                stmt.bindLong(7, value.getFragmentTimestamp());
                stmt.bindLong(8, value.getSearchTimestamp());
                // Type and subtype enums are turned into text by static converters and bound
                // without a null check, so both converters must return non-null text.
                // getEventsFragments reverses them with toApiV3EventType and toApiV3EventSubtype.
                final String _tmp = ApiV3EventTypeConverter.toString(value.getType());
                stmt.bindString(9, _tmp);
                final String _tmp_1 = ApiV3EventSubtypeConverter.toString(value.getSubtype());
                stmt.bindString(10, _tmp_1);
                // The saved group event id list is turned into text. Unlike the enums, a null
                // result is checked and stored as SQL NULL, and IntegerListConverter.toIntegerList
                // receives that null again on read.
                final String _tmp_2 = IntegerListConverter.toString(value.getSavedGroupEventIds());
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_2);
                }
            }

            @Override
            protected String createQuery() {
                // Eleven columns. Only the first placeholder is wrapped in nullif(?, 0), so only
                // the id gets the zero-to-NULL treatment; a zero tripEventId, legnum or segnum is
                // stored as 0.
                return "INSERT OR REPLACE INTO `trips_events_fragments_table` (`id`,`tripEventId`,`tripDayId`,`legnum`,`segnum`,`timeZoneId`,`fragmentTimestamp`,`searchTimestamp`,`type`,`subtype`,`savedGroupEventIds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Adapter for trip shares, one row per person the trip is shared with.
        this.__insertionAdapterOfTripShare = new EntityInsertionAdapter<TripShare>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final TripShare value) {
                // The share id uses the same zero-to-NULL rule as the fragment id, through the
                // nullif on the first placeholder in createQuery.
                stmt.bindLong(1, value.getId());
                if (value.getTripDetailsId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTripDetailsId());
                }
                final int _tmp;
                // The four flags occupy positions 3 to 6 as 1 or 0. getTripsShares reads them back
                // in the same order and treats any non-zero value as true.
                _tmp = value.isEditor() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isAccountConfirmed() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isOwner() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isCurrentUser() ? 1 : 0;
                stmt.bindLong(6, _tmp_3);
                // Display name, encoded uid, email address and avatar URL are optional and stored
                // as SQL NULL when absent.
                if (value.getDisplayName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDisplayName());
                }
                if (value.getEncodedUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEncodedUid());
                }
                if (value.getEmailAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmailAddress());
                }
                if (value.getAvatarUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAvatarUrl());
                }
            }

            @Override
            protected String createQuery() {
                // Ten columns and ten placeholders. A share with a non-zero id that already exists
                // replaces the stored share.
                return "INSERT OR REPLACE INTO `trips_shares_table` (`id`,`tripDetailsId`,`editor`,`accountConfirmed`,`owner`,`currentUser`,`displayName`,`encodedUid`,`emailAddress`,`avatarUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        // Adapter for event details, which store each event's details as one JSON text per row.
        this.__insertionAdapterOfEventDetailsHolder = new EntityInsertionAdapter<EventDetailsHolder>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final EventDetailsHolder value) {
                // All four values are bound without null checks, so trip id, JSON and event id
                // must be non-null. Position 4 takes getEventId() but fills the tripEventId
                // column, so the property name and the column name differ, and the readers map
                // tripEventId back through setEventId.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getTripDetailsId());
                stmt.bindString(3, value.getEventDetailsJson());
                stmt.bindString(4, value.getEventId());
            }

            @Override
            protected String createQuery() {
                // The first placeholder is nullif(?, 0), so a holder with id 0 is inserted as a
                // new row, while a known id replaces the old details.
                return "INSERT OR REPLACE INTO `trips_events_details_table` (`id`,`tripDetailsId`,`eventDetailsJson`,`tripEventId`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        // Adapter for note rows, each holding a string id, the owning trip's id and a JSON text.
        this.__insertionAdapterOfMimeNexHolder = new EntityInsertionAdapter<MimeNexHolder>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final MimeNexHolder value) {
                // All three values are bound with bindString and no null checks, so each must be
                // non-null. The string id is stored as given, with no nullif, and deleteTripNote
                // matches rows on this id.
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getTripDetailsId());
                stmt.bindString(3, value.getNoteJson());
            }

            @Override
            protected String createQuery() {
                // Three columns and three placeholders. Saving a note with an existing id replaces
                // its JSON.
                return "INSERT OR REPLACE INTO `trips_notes_table` (`id`,`tripDetailsId`,`noteJson`) VALUES (?,?,?)";
            }
        };
        // Adapter for trip display messages, which hold optional localized texts and a link for
        // one trip.
        this.__insertionAdapterOfTripDisplayMessage = new EntityInsertionAdapter<TripDisplayMessage>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final TripDisplayMessage value) {
                // The four texts are optional and may be stored as NULL. Their order matches both
                // the first four columns of the insert and the constructor argument order used by
                // getDisplayMessages.
                if (value.getLocalizedHeaderText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLocalizedHeaderText());
                }
                if (value.getLocalizedText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLocalizedText());
                }
                if (value.getLocalizedLinkText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocalizedLinkText());
                }
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLinkUrl());
                }
                // The id comes fifth, after the texts, matching the fifth placeholder, which
                // nullif(?, 0) turns into NULL when the id is 0. The sixth value, tripDetailsId,
                // is what getDisplayMessages filters on.
                stmt.bindLong(5, value.getId());
                if (value.getTripDetailsId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTripDetailsId());
                }
            }

            @Override
            protected String createQuery() {
                // The column list puts the texts first and the id fifth, so the nullif wrapper
                // sits on the fifth placeholder rather than the first as in the other adapters.
                return "INSERT OR REPLACE INTO `trips_details_display_messages_table` (`localizedHeaderText`,`localizedText`,`localizedLinkText`,`linkUrl`,`id`,`tripDetailsId`) VALUES (?,?,?,?,nullif(?, 0),?)";
            }
        };
        // Shared statements below carry only SQL; each delete method binds arguments to them per
        // call.
        this.__preparedStmtOfDeleteTripDetails = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches encodedTripId with SQLite LIKE, which ignores ASCII letter case and
                // treats % and _ in the bound argument as wildcards. An argument of % would
                // therefore match every trip row.
                final String _query = "DELETE FROM trips_details_table WHERE encodedTripId LIKE ?";
                return _query;
            }
        };
        // Statement for clearing the trip table, kept alongside the other shared deletes.
        this.__preparedStmtOfDeleteAllTrips = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of trips_details_table is removed. This statement
                // names no other table.
                final String _query = "DELETE FROM trips_details_table";
                return _query;
            }
        };
        // Statement for removing notes by id.
        this.__preparedStmtOfDeleteTripNote = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches the note id with LIKE, so the same case and wildcard rules as the trip
                // delete apply to the id argument.
                final String _query = "DELETE FROM trips_notes_table WHERE id LIKE ?";
                return _query;
            }
        };
    }

    /**
     * Lists no converter classes for Room to supply. The converters used in this class are called
     * as static methods, not through instances.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Clears the trip table. Passing true to CoroutinesRoom.execute runs the Callable on Room's
     * transaction dispatcher, and the suspend call resumes with Unit once the delete has been
     * committed.
     */
    @Override
    public Object deleteAllTrips(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction begins and released in
                // the outer finally. It returns to the shared slot whether the delete commits or
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrips.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed, and that count
                        // is dropped. Callers learn only that the statement finished, not whether
                        // anything matched.
                        _stmt.executeUpdateDelete();
                        // Marking the transaction successful is what lets endTransaction commit.
                        // If executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the work back.
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally, after endTransaction, keeps the statement
                    // from being handed to another caller while this transaction is still open.
                    __preparedStmtOfDeleteAllTrips.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the trip rows whose encodedTripId matches the argument under the LIKE rules of the
     * shared statement. It resumes with Unit whether or not a row matched.
     */
    @Override
    public Object deleteTripDetails(final String encodedTripId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The argument is bound before the try block, to parameter 1, the only placeholder
                // in the DELETE. A bound value stays on the statement until it is rebound on the
                // next acquire.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripDetails.acquire();
                int _argIndex = 1;
                // bindString takes no null, so encodedTripId must be non-null here.
                _stmt.bindString(_argIndex, encodedTripId);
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
                    __preparedStmtOfDeleteTripDetails.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the note rows whose id matches the argument under the LIKE rules, in a transaction
     * of its own. Notes are the only child rows this class can delete one by one.
     */
    @Override
    public Object deleteTripNote(final String id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripNote.acquire();
                int _argIndex = 1;
                // The note id is bound to parameter 1 before the transaction starts and must be
                // non-null for bindString.
                _stmt.bindString(_argIndex, id);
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
                    __preparedStmtOfDeleteTripNote.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Reads every row of trips_events_details_table with no filter and no ORDER BY, so the row
     * order is left to SQLite. Passing false to execute means the read does not run in a
     * transaction, and the CancellationSignal lets Room cancel the query along with the calling
     * coroutine.
     */
    @Override
    public Object getAllTripsEventsDetails(
            final Continuation<? super List<? extends EventDetailsHolder>> continuation) {
        final String _sql = "SELECT * FROM trips_events_details_table";
        // RoomSQLiteQuery.acquire hands out a pooled query object sized for 0 arguments. It goes
        // back to the pool through release in the finally block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is created here and passed to CoroutinesRoom.execute, which cancels it if the
        // awaiting coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventDetailsHolder>>() {
            @Override
            public List<EventDetailsHolder> call() throws Exception {
                // DBUtil.query with false reads straight from the live cursor instead of first
                // copying it into memory.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks a column, so a schema
                    // rename fails here rather than yielding shifted values.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTripDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDetailsId");
                    final int _cursorIndexOfEventDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsJson");
                    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripEventId");
                    // The cursor's row count presizes the list. An empty table yields an empty
                    // list, never null.
                    final List<EventDetailsHolder> _result = new ArrayList<EventDetailsHolder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EventDetailsHolder _item;
                        _item = new EventDetailsHolder();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTripDetailsId;
                        // tripDetailsId, eventDetailsJson and tripEventId are read with getString
                        // and no isNull check, which returns null for a NULL cell. The insertion
                        // adapter writes all three with bindString, so rows written through it
                        // hold text there.
                        _tmpTripDetailsId = _cursor.getString(_cursorIndexOfTripDetailsId);
                        _item.setTripDetailsId(_tmpTripDetailsId);
                        final String _tmpEventDetailsJson;
                        _tmpEventDetailsJson = _cursor.getString(_cursorIndexOfEventDetailsJson);
                        _item.setEventDetailsJson(_tmpEventDetailsJson);
                        final String _tmpEventId;
                        // The tripEventId column goes into the eventId property, the reverse of
                        // bind position 4 in the insertion adapter.
                        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                        _item.setEventId(_tmpEventId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the display messages whose tripDetailsId matches the argument under LIKE rules,
     * sorted by ascending id. The list is empty when nothing matches.
     */
    @Override
    public Object getDisplayMessages(final String tripDetailsId,
            final Continuation<? super List<TripDisplayMessage>> continuation) {
        final String _sql = "SELECT * FROM trips_details_display_messages_table WHERE tripDetailsId LIKE ? ORDER BY id ASC";
        // Sized for the one placeholder in the SQL. The argument count must match the number of ?
        // marks, or binding position 1 fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound at setup time, outside the Callable, so the query object is
        // complete before CoroutinesRoom switches threads. It must be non-null for bindString.
        _statement.bindString(_argIndex, tripDetailsId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TripDisplayMessage>>() {
            @Override
            public List<TripDisplayMessage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalizedHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedHeaderText");
                    final int _cursorIndexOfLocalizedText = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedText");
                    final int _cursorIndexOfLocalizedLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLinkText");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTripDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDetailsId");
                    // One list entry per cursor row, presized from the row count.
                    final List<TripDisplayMessage> _result = new ArrayList<TripDisplayMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TripDisplayMessage _item;
                        final String _tmpLocalizedHeaderText;
                        // Every column of this table may be NULL, so each text is checked with
                        // isNull before getString and SQL NULL becomes a Java null.
                        if (_cursor.isNull(_cursorIndexOfLocalizedHeaderText)) {
                            _tmpLocalizedHeaderText = null;
                        } else {
                            _tmpLocalizedHeaderText = _cursor.getString(_cursorIndexOfLocalizedHeaderText);
                        }
                        final String _tmpLocalizedText;
                        if (_cursor.isNull(_cursorIndexOfLocalizedText)) {
                            _tmpLocalizedText = null;
                        } else {
                            _tmpLocalizedText = _cursor.getString(_cursorIndexOfLocalizedText);
                        }
                        final String _tmpLocalizedLinkText;
                        if (_cursor.isNull(_cursorIndexOfLocalizedLinkText)) {
                            _tmpLocalizedLinkText = null;
                        } else {
                            _tmpLocalizedLinkText = _cursor.getString(_cursorIndexOfLocalizedLinkText);
                        }
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        // The message is built from its four texts through the constructor, in the
                        // column order of the insertion adapter. Id and tripDetailsId are filled
                        // afterwards through setters.
                        _item = new TripDisplayMessage(_tmpLocalizedHeaderText, _tmpLocalizedText, _tmpLocalizedLinkText, _tmpLinkUrl);
                        final long _tmpId;
                        // The id is read with getLong and no null check. Rows written with id 0
                        // were stored with a NULL id, which SQLite assigns, so the value read here
                        // is the assigned one rather than 0.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTripDetailsId;
                        if (_cursor.isNull(_cursorIndexOfTripDetailsId)) {
                            _tmpTripDetailsId = null;
                        } else {
                            _tmpTripDetailsId = _cursor.getString(_cursorIndexOfTripDetailsId);
                        }
                        _item.setTripDetailsId(_tmpTripDetailsId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns one trip's event details, with the same column-to-field mapping as
     * getAllTripsEventsDetails.
     */
    @Override
    public Object getEventsDetails(final String tripDetailsId,
            final Continuation<? super List<? extends EventDetailsHolder>> continuation) {
        // Unlike getAllTripsEventsDetails, this query filters on tripDetailsId under LIKE rules
        // and sorts by ascending id.
        final String _sql = "SELECT * FROM trips_events_details_table WHERE tripDetailsId LIKE ? ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, tripDetailsId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventDetailsHolder>>() {
            @Override
            public List<EventDetailsHolder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The same four column lookups as in getAllTripsEventsDetails. tripEventId
                    // again feeds setEventId.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTripDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDetailsId");
                    final int _cursorIndexOfEventDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsJson");
                    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripEventId");
                    final List<EventDetailsHolder> _result = new ArrayList<EventDetailsHolder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EventDetailsHolder _item;
                        _item = new EventDetailsHolder();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTripDetailsId;
                        _tmpTripDetailsId = _cursor.getString(_cursorIndexOfTripDetailsId);
                        _item.setTripDetailsId(_tmpTripDetailsId);
                        final String _tmpEventDetailsJson;
                        _tmpEventDetailsJson = _cursor.getString(_cursorIndexOfEventDetailsJson);
                        _item.setEventDetailsJson(_tmpEventDetailsJson);
                        final String _tmpEventId;
                        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                        _item.setEventId(_tmpEventId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getEventsFragments(final String tripDayId,
            final Continuation<? super List<EventFragment>> continuation) {
        // Returns the event fragments of one day, matched on tripDayId under LIKE rules and sorted
        // by ascending id.
        final String _sql = "SELECT * FROM trips_events_fragments_table WHERE tripDayId LIKE ? ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, tripDayId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A read outside a transaction with a cancellation signal, like the other one-shot queries
        // here.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventFragment>>() {
            @Override
            public List<EventFragment> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Eleven column lookups, one per column the fragment adapter writes, so the
                    // two lists must stay in step when a column changes.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTripEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripEventId");
                    final int _cursorIndexOfTripDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDayId");
                    final int _cursorIndexOfLegnum = CursorUtil.getColumnIndexOrThrow(_cursor, "legnum");
                    final int _cursorIndexOfSegnum = CursorUtil.getColumnIndexOrThrow(_cursor, "segnum");
                    final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneId");
                    final int _cursorIndexOfFragmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentTimestamp");
                    final int _cursorIndexOfSearchTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTimestamp");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
                    final int _cursorIndexOfSavedGroupEventIds = CursorUtil.getColumnIndexOrThrow(_cursor, "savedGroupEventIds");
                    final List<EventFragment> _result = new ArrayList<EventFragment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EventFragment _item;
                        _item = new EventFragment();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // The id is assigned to the public field directly, mirroring the direct
                        // field read in the adapter's bind.
                        _item.id = _tmpId;
                        final int _tmpTripEventId;
                        // tripEventId, legnum and segnum were bound from int values, so getInt
                        // reads them back without narrowing.
                        _tmpTripEventId = _cursor.getInt(_cursorIndexOfTripEventId);
                        _item.setTripEventId(_tmpTripEventId);
                        final String _tmpTripDayId;
                        // tripDayId is checked with isNull because the adapter allows a null day
                        // link, even though such a row can never match this query's filter.
                        if (_cursor.isNull(_cursorIndexOfTripDayId)) {
                            _tmpTripDayId = null;
                        } else {
                            _tmpTripDayId = _cursor.getString(_cursorIndexOfTripDayId);
                        }
                        _item.setTripDayId(_tmpTripDayId);
                        final int _tmpLegnum;
                        _tmpLegnum = _cursor.getInt(_cursorIndexOfLegnum);
                        _item.setLegnum(_tmpLegnum);
                        final int _tmpSegnum;
                        _tmpSegnum = _cursor.getInt(_cursorIndexOfSegnum);
                        _item.setSegnum(_tmpSegnum);
                        final String _tmpTimeZoneId;
                        if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
                            _tmpTimeZoneId = null;
                        } else {
                            _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
                        }
                        _item.setTimeZoneId(_tmpTimeZoneId);
                        final long _tmpFragmentTimestamp;
                        // Both timestamps are read with getLong, matching the bindLong writes.
                        _tmpFragmentTimestamp = _cursor.getLong(_cursorIndexOfFragmentTimestamp);
                        _item.setFragmentTimestamp(_tmpFragmentTimestamp);
                        final long _tmpSearchTimestamp;
                        _tmpSearchTimestamp = _cursor.getLong(_cursorIndexOfSearchTimestamp);
                        _item.setSearchTimestamp(_tmpSearchTimestamp);
                        final String _tmp;
                        // Type and subtype are read without isNull and handed to the enum
                        // converters, which must accept whatever text the matching toString
                        // converters wrote.
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _item.setType(ApiV3EventTypeConverter.toApiV3EventType(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSubtype);
                        _item.setSubtype(ApiV3EventSubtypeConverter.toApiV3EventSubtype(_tmp_1));
                        final List<Integer> _tmpSavedGroupEventIds;
                        final String _tmp_2;
                        // savedGroupEventIds is the one fragment column the adapter deliberately
                        // stores as NULL. The null is passed on to toIntegerList rather than
                        // skipped, so that converter decides what a missing list becomes.
                        if (_cursor.isNull(_cursorIndexOfSavedGroupEventIds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSavedGroupEventIds);
                        }
                        // The converted list is set on the fragment even when it came from a NULL
                        // cell.
                        _tmpSavedGroupEventIds = IntegerListConverter.toIntegerList(_tmp_2);
                        _item.setSavedGroupEventIds(_tmpSavedGroupEventIds);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns a Flow rather than suspending. Each collection runs the query, and Room then re-runs
     * it and emits a new list whenever trips_details_table is changed through this database. With
     * LIMIT 1 each emission holds zero or one trip.
     */
    @Override
    public Flow<List<TripDetails>> getLiveTripDetails(String encodedTripId) {
        // LIMIT 1 caps the result even when the LIKE pattern matches several trips; which row
        // comes first is left to SQLite, as there is no ORDER BY.
        final String _sql = "SELECT * FROM trips_details_table WHERE encodedTripId LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once here, and the same bound query object is reused by every
        // re-run of the Callable.
        _statement.bindString(_argIndex, encodedTripId);
        // true makes each re-run happen inside a transaction. The table array names the only table
        // whose changes trigger a new emission, so writes to days, events, shares, notes or
        // messages do not refresh this Flow.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"trips_details_table"}, new Callable<List<TripDetails>>() {
            @Override
            public List<TripDetails> call() throws Exception {
                // The explicit transaction is committed after the loop. The query only reads, so
                // the transaction just groups that read.
                __db.beginTransaction();
                try {
                    // The cursor is closed in the inner finally before the transaction ends, so no
                    // open cursor outlives the transaction.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfEncodedTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedTripId");
                        final int _cursorIndexOfFullTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTripId");
                        final int _cursorIndexOfTripName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName");
                        final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
                        final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
                        final int _cursorIndexOfDestinationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImageUrl");
                        final int _cursorIndexOfDestinationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLat");
                        final int _cursorIndexOfDestinationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLon");
                        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                        final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
                        final int _cursorIndexOfUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming");
                        final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
                        final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
                        final int _cursorIndexOfModificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationTimestamp");
                        final int _cursorIndexOfFocusTripEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "focusTripEventId");
                        final int _cursorIndexOfFocusLegnum = CursorUtil.getColumnIndexOrThrow(_cursor, "focusLegnum");
                        final int _cursorIndexOfFocusSegnum = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSegnum");
                        final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                        final int _cursorIndexOfUserNotificationPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotificationPreferences");
                        final int _cursorIndexOfPublicAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "publicAccess");
                        final int _cursorIndexOfIsBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "isBusiness");
                        final int _cursorIndexOfCartCheckoutPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCheckoutPath");
                        // With LIMIT 1 the loop runs at most once. An absent trip emits an empty
                        // list rather than null.
                        final List<TripDetails> _result = new ArrayList<TripDetails>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final TripDetails _item;
                            // The same column-to-setter mapping is repeated in getTripDetails and
                            // getUpcomingTrips, so a new TripDetails column has to be added in all
                            // three places and in the insertion adapter.
                            _item = new TripDetails();
                            final String _tmpEncodedTripId;
                            _tmpEncodedTripId = _cursor.getString(_cursorIndexOfEncodedTripId);
                            _item.setEncodedTripId(_tmpEncodedTripId);
                            final String _tmpFullTripId;
                            if (_cursor.isNull(_cursorIndexOfFullTripId)) {
                                _tmpFullTripId = null;
                            } else {
                                _tmpFullTripId = _cursor.getString(_cursorIndexOfFullTripId);
                            }
                            _item.setFullTripId(_tmpFullTripId);
                            final String _tmpTripName;
                            if (_cursor.isNull(_cursorIndexOfTripName)) {
                                _tmpTripName = null;
                            } else {
                                _tmpTripName = _cursor.getString(_cursorIndexOfTripName);
                            }
                            _item.setTripName(_tmpTripName);
                            final String _tmpDestination;
                            if (_cursor.isNull(_cursorIndexOfDestination)) {
                                _tmpDestination = null;
                            } else {
                                _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
                            }
                            _item.setDestination(_tmpDestination);
                            final String _tmpDestinationId;
                            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                                _tmpDestinationId = null;
                            } else {
                                _tmpDestinationId = _cursor.getString(_cursorIndexOfDestinationId);
                            }
                            _item.setDestinationId(_tmpDestinationId);
                            final String _tmpDestinationImageUrl;
                            if (_cursor.isNull(_cursorIndexOfDestinationImageUrl)) {
                                _tmpDestinationImageUrl = null;
                            } else {
                                _tmpDestinationImageUrl = _cursor.getString(_cursorIndexOfDestinationImageUrl);
                            }
                            _item.setDestinationImageUrl(_tmpDestinationImageUrl);
                            // Coordinates are read into boxed Doubles so that a NULL cell stays
                            // null instead of becoming 0.0.
                            final Double _tmpDestinationLat;
                            if (_cursor.isNull(_cursorIndexOfDestinationLat)) {
                                _tmpDestinationLat = null;
                            } else {
                                _tmpDestinationLat = _cursor.getDouble(_cursorIndexOfDestinationLat);
                            }
                            _item.setDestinationLat(_tmpDestinationLat);
                            final Double _tmpDestinationLon;
                            if (_cursor.isNull(_cursorIndexOfDestinationLon)) {
                                _tmpDestinationLon = null;
                            } else {
                                _tmpDestinationLon = _cursor.getDouble(_cursorIndexOfDestinationLon);
                            }
                            _item.setDestinationLon(_tmpDestinationLon);
                            final String _tmpNotes;
                            if (_cursor.isNull(_cursorIndexOfNotes)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                            }
                            _item.setNotes(_tmpNotes);
                            final String _tmpShareUrl;
                            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                                _tmpShareUrl = null;
                            } else {
                                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                            }
                            _item.setShareUrl(_tmpShareUrl);
                            final boolean _tmpUpcoming;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfUpcoming);
                            // Any non-zero integer counts as true, matching the 1/0 written by the
                            // insertion adapter.
                            _tmpUpcoming = _tmp != 0;
                            _item.setUpcoming(_tmpUpcoming);
                            final long _tmpStartTimestamp;
                            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
                            _item.setStartTimestamp(_tmpStartTimestamp);
                            final long _tmpEndTimestamp;
                            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
                            _item.setEndTimestamp(_tmpEndTimestamp);
                            final long _tmpModificationTimestamp;
                            _tmpModificationTimestamp = _cursor.getLong(_cursorIndexOfModificationTimestamp);
                            _item.setModificationTimestamp(_tmpModificationTimestamp);
                            final int _tmpFocusTripEventId;
                            _tmpFocusTripEventId = _cursor.getInt(_cursorIndexOfFocusTripEventId);
                            _item.setFocusTripEventId(_tmpFocusTripEventId);
                            final int _tmpFocusLegnum;
                            _tmpFocusLegnum = _cursor.getInt(_cursorIndexOfFocusLegnum);
                            _item.setFocusLegnum(_tmpFocusLegnum);
                            final int _tmpFocusSegnum;
                            _tmpFocusSegnum = _cursor.getInt(_cursorIndexOfFocusSegnum);
                            _item.setFocusSegnum(_tmpFocusSegnum);
                            final String _tmp_1;
                            // Permissions and notification preferences are read without isNull and
                            // passed straight to their converters, which must handle the text
                            // their counterparts wrote.
                            _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
                            _item.setPermissions(PermissionsConverter.toPermissions(_tmp_1));
                            final String _tmp_2;
                            // The preferences text takes the reverse path through
                            // UserNotificationPreferencesConverter.toUserNotificationPreferences.
                            _tmp_2 = _cursor.getString(_cursorIndexOfUserNotificationPreferences);
                            _item.setUserNotificationPreferences(UserNotificationPreferencesConverter.toUserNotificationPreferences(_tmp_2));
                            final boolean _tmpPublicAccess;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfPublicAccess);
                            _tmpPublicAccess = _tmp_3 != 0;
                            _item.setPublicAccess(_tmpPublicAccess);
                            final boolean _tmpIsBusiness;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBusiness);
                            _tmpIsBusiness = _tmp_4 != 0;
                            _item.setBusiness(_tmpIsBusiness);
                            final String _tmpCartCheckoutPath;
                            if (_cursor.isNull(_cursorIndexOfCartCheckoutPath)) {
                                _tmpCartCheckoutPath = null;
                            } else {
                                _tmpCartCheckoutPath = _cursor.getString(_cursorIndexOfCartCheckoutPath);
                            }
                            _item.setCartCheckoutPath(_tmpCartCheckoutPath);
                            _result.add(_item);
                        }
                        // setTransactionSuccessful sits after the cursor has been fully read. If
                        // mapping a row throws, it is skipped and the outer finally ends the
                        // transaction without committing.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The pooled query cannot be released after one run, because the Flow re-runs this
            // Callable on every table change. It is released only when the Callable object is
            // finalized by the garbage collector.
            @Override
            protected void finalize() {
                // After this release the query object may go back to the pool, so nothing may use
                // _statement once the Callable is gone.
                _statement.release();
            }
        });
    }

    /**
     * Returns the days of one trip, matched on tripDetailsId under LIKE rules. Unlike the other
     * filtered list queries in this class, it has no ORDER BY, so the row order is left to SQLite.
     */
    @Override
    public Object getTripDays(final String tripDetailsId,
            final Continuation<? super List<TripDay>> continuation) {
        // Callers that need the days in date order must sort the returned list themselves, for
        // example by getDateTimestamp.
        final String _sql = "SELECT * FROM trips_days_table WHERE tripDetailsId LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, tripDetailsId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TripDay>>() {
            @Override
            public List<TripDay> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTripDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDetailsId");
                    final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
                    final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
                    final List<TripDay> _result = new ArrayList<TripDay>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TripDay _item;
                        _item = new TripDay();
                        final String _tmpId;
                        // The day id is read without isNull. The adapter writes it with
                        // bindString, so rows saved through it always have one.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTripDetailsId;
                        if (_cursor.isNull(_cursorIndexOfTripDetailsId)) {
                            _tmpTripDetailsId = null;
                        } else {
                            _tmpTripDetailsId = _cursor.getString(_cursorIndexOfTripDetailsId);
                        }
                        _item.setTripDetailsId(_tmpTripDetailsId);
                        final long _tmpDateTimestamp;
                        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
                        _item.setDateTimestamp(_tmpDateTimestamp);
                        final String _tmpCityName;
                        if (_cursor.isNull(_cursorIndexOfCityName)) {
                            _tmpCityName = null;
                        } else {
                            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                        }
                        _item.setCityName(_tmpCityName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one trip by encodedTripId and resumes with it, or with null when no row matches.
     */
    @Override
    public Object getTripDetails(final String encodedTripId,
            final Continuation<? super TripDetails> continuation) {
        // There is no LIMIT here, so the cursor can hold several rows when the LIKE pattern
        // matches more than one trip.
        final String _sql = "SELECT * FROM trips_details_table WHERE encodedTripId LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, encodedTripId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TripDetails>() {
            @Override
            public TripDetails call() throws Exception {
                // A one-shot read outside any transaction, so it does not observe later changes
                // the way getLiveTripDetails does.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfEncodedTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedTripId");
                    final int _cursorIndexOfFullTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTripId");
                    final int _cursorIndexOfTripName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName");
                    final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
                    final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
                    final int _cursorIndexOfDestinationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImageUrl");
                    final int _cursorIndexOfDestinationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLat");
                    final int _cursorIndexOfDestinationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLon");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
                    final int _cursorIndexOfUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming");
                    final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
                    final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
                    final int _cursorIndexOfModificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationTimestamp");
                    final int _cursorIndexOfFocusTripEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "focusTripEventId");
                    final int _cursorIndexOfFocusLegnum = CursorUtil.getColumnIndexOrThrow(_cursor, "focusLegnum");
                    final int _cursorIndexOfFocusSegnum = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSegnum");
                    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final int _cursorIndexOfUserNotificationPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotificationPreferences");
                    final int _cursorIndexOfPublicAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "publicAccess");
                    final int _cursorIndexOfIsBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "isBusiness");
                    final int _cursorIndexOfCartCheckoutPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCheckoutPath");
                    // _result stays unassigned until the branch below picks between a mapped trip
                    // and null.
                    final TripDetails _result;
                    // Only the first row is mapped. moveToFirst returns false on an empty result,
                    // which yields null, and when LIKE matches several rows every row after the
                    // first is ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new TripDetails();
                        final String _tmpEncodedTripId;
                        _tmpEncodedTripId = _cursor.getString(_cursorIndexOfEncodedTripId);
                        _result.setEncodedTripId(_tmpEncodedTripId);
                        final String _tmpFullTripId;
                        if (_cursor.isNull(_cursorIndexOfFullTripId)) {
                            _tmpFullTripId = null;
                        } else {
                            _tmpFullTripId = _cursor.getString(_cursorIndexOfFullTripId);
                        }
                        _result.setFullTripId(_tmpFullTripId);
                        final String _tmpTripName;
                        if (_cursor.isNull(_cursorIndexOfTripName)) {
                            _tmpTripName = null;
                        } else {
                            _tmpTripName = _cursor.getString(_cursorIndexOfTripName);
                        }
                        _result.setTripName(_tmpTripName);
                        final String _tmpDestination;
                        if (_cursor.isNull(_cursorIndexOfDestination)) {
                            _tmpDestination = null;
                        } else {
                            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
                        }
                        _result.setDestination(_tmpDestination);
                        final String _tmpDestinationId;
                        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                            _tmpDestinationId = null;
                        } else {
                            _tmpDestinationId = _cursor.getString(_cursorIndexOfDestinationId);
                        }
                        _result.setDestinationId(_tmpDestinationId);
                        final String _tmpDestinationImageUrl;
                        if (_cursor.isNull(_cursorIndexOfDestinationImageUrl)) {
                            _tmpDestinationImageUrl = null;
                        } else {
                            _tmpDestinationImageUrl = _cursor.getString(_cursorIndexOfDestinationImageUrl);
                        }
                        _result.setDestinationImageUrl(_tmpDestinationImageUrl);
                        final Double _tmpDestinationLat;
                        if (_cursor.isNull(_cursorIndexOfDestinationLat)) {
                            _tmpDestinationLat = null;
                        } else {
                            _tmpDestinationLat = _cursor.getDouble(_cursorIndexOfDestinationLat);
                        }
                        _result.setDestinationLat(_tmpDestinationLat);
                        final Double _tmpDestinationLon;
                        if (_cursor.isNull(_cursorIndexOfDestinationLon)) {
                            _tmpDestinationLon = null;
                        } else {
                            _tmpDestinationLon = _cursor.getDouble(_cursorIndexOfDestinationLon);
                        }
                        _result.setDestinationLon(_tmpDestinationLon);
                        final String _tmpNotes;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmpNotes = null;
                        } else {
                            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        }
                        _result.setNotes(_tmpNotes);
                        final String _tmpShareUrl;
                        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                            _tmpShareUrl = null;
                        } else {
                            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        }
                        _result.setShareUrl(_tmpShareUrl);
                        final boolean _tmpUpcoming;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUpcoming);
                        _tmpUpcoming = _tmp != 0;
                        _result.setUpcoming(_tmpUpcoming);
                        final long _tmpStartTimestamp;
                        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
                        _result.setStartTimestamp(_tmpStartTimestamp);
                        final long _tmpEndTimestamp;
                        _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
                        _result.setEndTimestamp(_tmpEndTimestamp);
                        final long _tmpModificationTimestamp;
                        _tmpModificationTimestamp = _cursor.getLong(_cursorIndexOfModificationTimestamp);
                        _result.setModificationTimestamp(_tmpModificationTimestamp);
                        final int _tmpFocusTripEventId;
                        _tmpFocusTripEventId = _cursor.getInt(_cursorIndexOfFocusTripEventId);
                        _result.setFocusTripEventId(_tmpFocusTripEventId);
                        final int _tmpFocusLegnum;
                        _tmpFocusLegnum = _cursor.getInt(_cursorIndexOfFocusLegnum);
                        _result.setFocusLegnum(_tmpFocusLegnum);
                        final int _tmpFocusSegnum;
                        _tmpFocusSegnum = _cursor.getInt(_cursorIndexOfFocusSegnum);
                        _result.setFocusSegnum(_tmpFocusSegnum);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
                        _result.setPermissions(PermissionsConverter.toPermissions(_tmp_1));
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfUserNotificationPreferences);
                        _result.setUserNotificationPreferences(UserNotificationPreferencesConverter.toUserNotificationPreferences(_tmp_2));
                        final boolean _tmpPublicAccess;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublicAccess);
                        _tmpPublicAccess = _tmp_3 != 0;
                        _result.setPublicAccess(_tmpPublicAccess);
                        final boolean _tmpIsBusiness;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBusiness);
                        _tmpIsBusiness = _tmp_4 != 0;
                        _result.setBusiness(_tmpIsBusiness);
                        final String _tmpCartCheckoutPath;
                        if (_cursor.isNull(_cursorIndexOfCartCheckoutPath)) {
                            _tmpCartCheckoutPath = null;
                        } else {
                            _tmpCartCheckoutPath = _cursor.getString(_cursorIndexOfCartCheckoutPath);
                        }
                        _result.setCartCheckoutPath(_tmpCartCheckoutPath);
                    } else {
                        // A null result is the only signal for "no such trip"; no exception is
                        // raised.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the note rows of one trip, matched on tripDetailsId under LIKE rules and sorted by
     * ascending id.
     */
    @Override
    public Object getMimeNex(final String tripDetailsId,
            final Continuation<? super List<MimeNexHolder>> continuation) {
        // Sorting is by id, which the adapter stores as a string, so the order depends on how the
        // column compares those values.
        final String _sql = "SELECT * FROM trips_notes_table WHERE tripDetailsId LIKE ? ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, tripDetailsId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MimeNexHolder>>() {
            @Override
            public List<MimeNexHolder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTripDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDetailsId");
                    final int _cursorIndexOfNoteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "noteJson");
                    // Presized from the row count; no notes for the trip gives an empty list.
                    final List<MimeNexHolder> _result = new ArrayList<MimeNexHolder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MimeNexHolder _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTripDetailsId;
                        _tmpTripDetailsId = _cursor.getString(_cursorIndexOfTripDetailsId);
                        final String _tmpNoteJson;
                        _tmpNoteJson = _cursor.getString(_cursorIndexOfNoteJson);
                        // MimeNexHolder is built through its three-argument constructor in column
                        // order id, tripDetailsId, noteJson. None of the three is checked for NULL
                        // first.
                        _item = new MimeNexHolder(_tmpId,_tmpTripDetailsId,_tmpNoteJson);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the shares of one trip, matched on tripDetailsId under LIKE rules and sorted by
     * ascending id.
     */
    @Override
    public Object getTripsShares(final String tripDetailsId,
            final Continuation<? super List<TripShare>> continuation) {
        // The trip's id is the only filter, so shares written with a null tripDetailsId are never
        // returned.
        final String _sql = "SELECT * FROM trips_shares_table WHERE tripDetailsId LIKE ? ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, tripDetailsId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TripShare>>() {
            @Override
            public List<TripShare> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTripDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDetailsId");
                    final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
                    final int _cursorIndexOfAccountConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "accountConfirmed");
                    final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                    final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfEncodedUid = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedUid");
                    final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final List<TripShare> _result = new ArrayList<TripShare>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TripShare _item;
                        // All ten values are read into locals first, because TripShare is built in
                        // a single constructor call rather than through setters.
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTripDetailsId;
                        if (_cursor.isNull(_cursorIndexOfTripDetailsId)) {
                            _tmpTripDetailsId = null;
                        } else {
                            _tmpTripDetailsId = _cursor.getString(_cursorIndexOfTripDetailsId);
                        }
                        final boolean _tmpEditor;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEditor);
                        _tmpEditor = _tmp != 0;
                        final boolean _tmpAccountConfirmed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAccountConfirmed);
                        _tmpAccountConfirmed = _tmp_1 != 0;
                        final boolean _tmpOwner;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfOwner);
                        _tmpOwner = _tmp_2 != 0;
                        final boolean _tmpCurrentUser;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentUser);
                        _tmpCurrentUser = _tmp_3 != 0;
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpEncodedUid;
                        if (_cursor.isNull(_cursorIndexOfEncodedUid)) {
                            _tmpEncodedUid = null;
                        } else {
                            _tmpEncodedUid = _cursor.getString(_cursorIndexOfEncodedUid);
                        }
                        final String _tmpEmailAddress;
                        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                            _tmpEmailAddress = null;
                        } else {
                            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                        }
                        final String _tmpAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                            _tmpAvatarUrl = null;
                        } else {
                            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                        }
                        // The constructor arguments must follow the adapter's column order: id,
                        // tripDetailsId, the four flags, then display name, uid, email address and
                        // avatar URL. Swapping two booleans here would compile but mix up the
                        // flags.
                        _item = new TripShare(_tmpId,_tmpTripDetailsId,_tmpEditor,_tmpAccountConfirmed,_tmpOwner,_tmpCurrentUser,_tmpDisplayName,_tmpEncodedUid,_tmpEmailAddress,_tmpAvatarUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every trip whose upcoming flag is stored as 1. It takes no argument, so the query is
     * acquired with 0 bind slots.
     */
    @Override
    public Object getUpcomingTrips(final Continuation<? super List<TripDetails>> continuation) {
        // Matches exactly 1, the value the adapter writes for a true upcoming flag. There is no
        // ORDER BY, so trips come back in SQLite's order.
        final String _sql = "SELECT * FROM trips_details_table WHERE upcoming = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TripDetails>>() {
            @Override
            public List<TripDetails> call() throws Exception {
                // A one-shot read; unlike getLiveTripDetails it does not re-run when trips change.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfEncodedTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedTripId");
                    final int _cursorIndexOfFullTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTripId");
                    final int _cursorIndexOfTripName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName");
                    final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
                    final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
                    final int _cursorIndexOfDestinationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationImageUrl");
                    final int _cursorIndexOfDestinationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLat");
                    final int _cursorIndexOfDestinationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLon");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
                    final int _cursorIndexOfUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming");
                    final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
                    final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
                    final int _cursorIndexOfModificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationTimestamp");
                    final int _cursorIndexOfFocusTripEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "focusTripEventId");
                    final int _cursorIndexOfFocusLegnum = CursorUtil.getColumnIndexOrThrow(_cursor, "focusLegnum");
                    final int _cursorIndexOfFocusSegnum = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSegnum");
                    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final int _cursorIndexOfUserNotificationPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotificationPreferences");
                    final int _cursorIndexOfPublicAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "publicAccess");
                    final int _cursorIndexOfIsBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "isBusiness");
                    final int _cursorIndexOfCartCheckoutPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCheckoutPath");
                    // Each matching row is mapped with the same column-to-setter code as
                    // getTripDetails. When no trip is upcoming, the list is empty.
                    final List<TripDetails> _result = new ArrayList<TripDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TripDetails _item;
                        _item = new TripDetails();
                        final String _tmpEncodedTripId;
                        _tmpEncodedTripId = _cursor.getString(_cursorIndexOfEncodedTripId);
                        _item.setEncodedTripId(_tmpEncodedTripId);
                        final String _tmpFullTripId;
                        if (_cursor.isNull(_cursorIndexOfFullTripId)) {
                            _tmpFullTripId = null;
                        } else {
                            _tmpFullTripId = _cursor.getString(_cursorIndexOfFullTripId);
                        }
                        _item.setFullTripId(_tmpFullTripId);
                        final String _tmpTripName;
                        if (_cursor.isNull(_cursorIndexOfTripName)) {
                            _tmpTripName = null;
                        } else {
                            _tmpTripName = _cursor.getString(_cursorIndexOfTripName);
                        }
                        _item.setTripName(_tmpTripName);
                        final String _tmpDestination;
                        if (_cursor.isNull(_cursorIndexOfDestination)) {
                            _tmpDestination = null;
                        } else {
                            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
                        }
                        _item.setDestination(_tmpDestination);
                        final String _tmpDestinationId;
                        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                            _tmpDestinationId = null;
                        } else {
                            _tmpDestinationId = _cursor.getString(_cursorIndexOfDestinationId);
                        }
                        _item.setDestinationId(_tmpDestinationId);
                        final String _tmpDestinationImageUrl;
                        if (_cursor.isNull(_cursorIndexOfDestinationImageUrl)) {
                            _tmpDestinationImageUrl = null;
                        } else {
                            _tmpDestinationImageUrl = _cursor.getString(_cursorIndexOfDestinationImageUrl);
                        }
                        _item.setDestinationImageUrl(_tmpDestinationImageUrl);
                        final Double _tmpDestinationLat;
                        if (_cursor.isNull(_cursorIndexOfDestinationLat)) {
                            _tmpDestinationLat = null;
                        } else {
                            _tmpDestinationLat = _cursor.getDouble(_cursorIndexOfDestinationLat);
                        }
                        _item.setDestinationLat(_tmpDestinationLat);
                        final Double _tmpDestinationLon;
                        if (_cursor.isNull(_cursorIndexOfDestinationLon)) {
                            _tmpDestinationLon = null;
                        } else {
                            _tmpDestinationLon = _cursor.getDouble(_cursorIndexOfDestinationLon);
                        }
                        _item.setDestinationLon(_tmpDestinationLon);
                        final String _tmpNotes;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmpNotes = null;
                        } else {
                            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        }
                        _item.setNotes(_tmpNotes);
                        final String _tmpShareUrl;
                        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                            _tmpShareUrl = null;
                        } else {
                            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        }
                        _item.setShareUrl(_tmpShareUrl);
                        final boolean _tmpUpcoming;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUpcoming);
                        _tmpUpcoming = _tmp != 0;
                        _item.setUpcoming(_tmpUpcoming);
                        final long _tmpStartTimestamp;
                        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
                        _item.setStartTimestamp(_tmpStartTimestamp);
                        final long _tmpEndTimestamp;
                        _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
                        _item.setEndTimestamp(_tmpEndTimestamp);
                        final long _tmpModificationTimestamp;
                        _tmpModificationTimestamp = _cursor.getLong(_cursorIndexOfModificationTimestamp);
                        _item.setModificationTimestamp(_tmpModificationTimestamp);
                        final int _tmpFocusTripEventId;
                        _tmpFocusTripEventId = _cursor.getInt(_cursorIndexOfFocusTripEventId);
                        _item.setFocusTripEventId(_tmpFocusTripEventId);
                        final int _tmpFocusLegnum;
                        _tmpFocusLegnum = _cursor.getInt(_cursorIndexOfFocusLegnum);
                        _item.setFocusLegnum(_tmpFocusLegnum);
                        final int _tmpFocusSegnum;
                        _tmpFocusSegnum = _cursor.getInt(_cursorIndexOfFocusSegnum);
                        _item.setFocusSegnum(_tmpFocusSegnum);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
                        _item.setPermissions(PermissionsConverter.toPermissions(_tmp_1));
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfUserNotificationPreferences);
                        _item.setUserNotificationPreferences(UserNotificationPreferencesConverter.toUserNotificationPreferences(_tmp_2));
                        final boolean _tmpPublicAccess;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublicAccess);
                        _tmpPublicAccess = _tmp_3 != 0;
                        _item.setPublicAccess(_tmpPublicAccess);
                        final boolean _tmpIsBusiness;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBusiness);
                        _tmpIsBusiness = _tmp_4 != 0;
                        _item.setBusiness(_tmpIsBusiness);
                        final String _tmpCartCheckoutPath;
                        if (_cursor.isNull(_cursorIndexOfCartCheckoutPath)) {
                            _tmpCartCheckoutPath = null;
                        } else {
                            _tmpCartCheckoutPath = _cursor.getString(_cursorIndexOfCartCheckoutPath);
                        }
                        _item.setCartCheckoutPath(_tmpCartCheckoutPath);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts the whole list through one adapter call inside a single transaction, so either every
     * message is stored or, if any insert throws, none are. Each row replaces any row it clashes
     * with on a key.
     */
    @Override
    public Object saveDisplayMessages(final List<TripDisplayMessage> displayMessages,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Opening the transaction here, not per row, means all rows commit together and
                // SQLite syncs once for the whole list.
                __db.beginTransaction();
                try {
                    // EntityInsertionAdapter.insert reuses one compiled statement and rebinds it
                    // for each element. An empty list opens and commits a transaction that writes
                    // nothing.
                    __insertionAdapterOfTripDisplayMessage.insert(displayMessages);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Stores a list of event details in one transaction. Holders with id 0 are added as new rows,
     * and others replace the row with their id.
     */
    @Override
    public Object saveEventsDetails(final List<? extends EventDetailsHolder> eventsDetails,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Any element with a null trip id, JSON or event id throws during binding,
                    // which rolls back every element of the list.
                    __insertionAdapterOfEventDetailsHolder.insert(eventsDetails);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Stores a list of event fragments in one transaction, with the same all-or-nothing and
     * zero-id rules as the other list saves.
     */
    @Override
    public Object saveEventsFragments(final List<EventFragment> fragments,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A converter returning null for a type or subtype throws during binding and
                    // rolls back the whole list.
                    __insertionAdapterOfEventFragment.insert(fragments);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the inherited saveTrip of TripDetailsRoomDao inside RoomDatabaseKt.withTransaction. All
     * database work that method performs joins one transaction, committed when it returns and
     * rolled back if it throws.
     */
    @Override
    public Object saveTrip(TripDetailsResponse trip, Continuation<? super Unit> $completion) {
        // The lambda receives the transaction's own continuation. Any of this class's write
        // methods called from it open nested transactions, and nothing is committed until the
        // outer transaction completes.
        return RoomDatabaseKt.withTransaction(__db, (continuation) -> TripDaoImpl.super.saveTrip(trip, continuation), $completion);
    }

    /**
     * Stores one trip row in its own transaction, replacing any stored trip it clashes with on a
     * key.
     */
    @Override
    public Object saveTripDetails(final TripDetails tripDetails,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The single-entity insert binds all 22 fields. A null encodedTripId or a null
                    // converter result throws here and rolls the transaction back.
                    __insertionAdapterOfTripDetails.insert(tripDetails);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Stores a list of note rows in one transaction. A note whose id is already stored replaces
     * the old row.
     */
    @Override
    public Object saveMimeNex(List<MimeNexHolder> notes, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A null id, tripDetailsId or noteJson in any element throws during binding
                    // and undoes the whole list.
                    __insertionAdapterOfMimeNexHolder.insert(notes);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Stores a list of trip days in one transaction. A day with an existing id replaces the old
     * row rather than being duplicated.
     */
    @Override
    public Object saveTripsDays(final List<TripDay> days,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A day with a null id throws at bind time and rolls back every day in the
                    // list.
                    __insertionAdapterOfTripDay.insert(days);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Stores a list of shares in one transaction. Shares with id 0 get a new id, and others
     * replace the stored share with the same id.
     */
    @Override
    public Object saveTripsShares(final List<TripShare> shares,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The list is inserted as given; shares already stored for the trip but
                    // missing from the list are left in place.
                    __insertionAdapterOfTripShare.insert(shares);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
