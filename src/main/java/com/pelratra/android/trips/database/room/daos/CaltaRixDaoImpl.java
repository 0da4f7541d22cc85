/*
 * Stores and loads rows of the caltaRixResponses table through Room, copying all 61 columns
 * between SQLite and CaltaRixResponse objects field by field. Single-object writes use three
 * adapters: insert-or-replace, delete by key and update by key. Bulk deletes use three shared
 * statements, and every write runs in its own transaction through CoroutinesRoom on Room's
 * executors. Reads take a pooled RoomSQLiteQuery, walk a cursor and build new objects, with a NULL
 * or non-NULL tripId splitting the table into two separate sets. A Flow re-counts rows after each
 * table change, and six overrides run inherited DAO logic inside withTransaction.
 */
package com.pelratra.android.trips.database.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the caltaRixResponses table. Rows are identified by encodedString: delete and
 * update match on it, and the insert replaces any row that clashes with it. The INSERT string's
 * column order is the contract for both bind methods, while each reader looks columns up by name.
 * Adding a column means editing the two SQL strings, both bind methods and all five entity readers
 * together.
 */
@SuppressWarnings("unchecked")
public final class CaltaRixDaoImpl extends CaltaRixDao {
  /**
   * The one database every member works through. The constructor builds the adapters and shared
   * statements on it, and each write method wraps its work in this object's beginTransaction,
   * setTransactionSuccessful and endTransaction. The readers and the count Flow open their cursors
   * against it through DBUtil.query. Room picks the thread each call runs on, but all of them go
   * through this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Serves saveFlight alone. The compiled statement is kept and reused from one insert to the next
   * rather than prepared again per call. Its bind method must therefore put either a value or a
   * NULL at every one of the 61 positions of the INSERT string, so that each insert describes its
   * object completely.
   */
  private final EntityInsertionAdapter<CaltaRixResponse> __insertionAdapterOfCaltaRixResponse;

  /**
   * Serves deleteFlight alone. It reads nothing but encodedString. Any object carrying the same
   * key deletes the stored row whatever its other fields say, and an object whose key is not in
   * the table deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<CaltaRixResponse> __deletionAdapterOfCaltaRixResponse;

  /**
   * Serves updateFlight alone. It overwrites all 61 columns of the row whose key matches, so a
   * field left null on the object clears the stored value to NULL instead of keeping it. To change
   * only a few fields, the caller has to start from a fully loaded object, such as one returned by
   * getFlight.
   */
  private final EntityDeletionOrUpdateAdapter<CaltaRixResponse> __updateAdapterOfCaltaRixResponse;

  /**
   * Holds the compiled trip-pattern delete. deleteTripTrackedFlights acquires it, binds the trip
   * value at index 1, runs it and releases it. The acquire and release calls pair up around every
   * use so the compiled statement can be handed to the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripTrackedFlights;

  /**
   * Needs no arguments. deleteTripsTrackedFlights uses it to drop every row that has a trip value,
   * which leaves exactly the rows getManuallyTrackedFlights would return.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripsTrackedFlights;

  /**
   * Used by deleteAll. It has no WHERE clause, so unlike the delete adapter it ignores keys and
   * trip values and empties the whole table. Because the table changes, the count Flow then runs
   * again and emits 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three entity adapters and the three shared statements around __db. Each one's SQL
   * lives in its createQuery override, which Room asks for when it needs a compiled statement, so
   * no SQL runs while this constructor executes. What each write actually does is fixed by those
   * strings and by the bind methods.
   */
  public CaltaRixDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaltaRixResponse = new EntityInsertionAdapter<CaltaRixResponse>(__db) {
      @Override
      protected String createQuery() {
        // Names 61 columns and has 61 placeholders, and position alone links them. The value bind
        // puts at index i lands in the i-th column named here, so index 10 is
        // departureAirportLatitude because it is the tenth name. OR REPLACE swaps in a whole new
        // row when the key clashes, so saving an object with a null baggageClaim over a stored row
        // that had one leaves baggageClaim NULL. Nothing is merged with the old values.
        return "INSERT OR REPLACE INTO `caltaRixResponses` (`encodedString`,`tripId`,`airlineCode`,`airlineDisplayName`,`flightNumber`,`statusCode`,`departureCity`,`departureAirportCode`,`departureAirportName`,`departureAirportLatitude`,`departureAirportLongitude`,`departureTerminal`,`departureGate`,`departureDelayMinutes`,`departureGateDelayMinutes`,`departureGateTimeType`,`departureRunwayTime`,`departureRunwayTimeType`,`departureRunwayDelayMinutes`,`updatedDepatureGateTime`,`departureTimeZoneId`,`arrivalCity`,`arrivalAirportCode`,`arrivalAirportName`,`arrivalAirportLatitude`,`arrivalAirportLongitude`,`arrivalTerminal`,`arrivalGate`,`arrivalDelayMinutes`,`updatedArrivalGateTime`,`arrivalGateDelayMinutes`,`arrivalGateTimeType`,`arrivalRunwayTime`,`arrivalRunwayTimeType`,`arrivalRunwayDelayMinutes`,`arrivalTimeZoneId`,`baggageClaim`,`airplaneLatitude`,`airplaneLongitude`,`scheduledDepartureGateTime`,`scheduledArrivalGateTime`,`estimatedTSAWaitTime`,`airlineLogoURL`,`altitude`,`speed`,`queryId`,`locationLastUpdatedTime`,`responseTimestamp`,`flightHistoryId`,`flightDuration`,`aircraftTypeName`,`divertedCity`,`divertedAirport`,`divertedAirportName`,`divertedAirportCity`,`divertedAirportState`,`divertedAirportCountry`,`divertedAirportLatitude`,`divertedAirportLongitude`,`divertedTimezoneID`,`divertedTimezoneOffset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per insert with the reused compiled statement. The index passed to each bind
      // call must be the field's position in the INSERT column list above, counting from 1.
      @Override
      protected void bind(SupportSQLiteStatement statement, CaltaRixResponse value) {
        // The key is bound with bindString and, unlike every other text column, has no null
        // branch. Each object passed to saveFlight is therefore expected to carry an
        // encodedString. deleteFlight and updateFlight bind it the same way.
        statement.bindString(1, value.encodedString);
        // From here on, each reference-typed field follows one pattern. A null reference becomes
        // SQL NULL through bindNull, and anything else goes to the setter for its type: bindString
        // for text, bindLong for whole numbers and bindDouble for decimals. Keeping the NULL
        // branch is what lets a field that was null on save come back null through the readers'
        // isNull checks.
        if (value.tripId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.tripId);
        }
        if (value.airlineCode == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.airlineCode);
        }
        if (value.airlineDisplayName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.airlineDisplayName);
        }
        if (value.flightNumber == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.flightNumber);
        }
        if (value.statusCode == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.statusCode);
        }
        if (value.departureCity == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.departureCity);
        }
        if (value.departureAirportCode == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.departureAirportCode);
        }
        if (value.departureAirportName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.departureAirportName);
        }
        // The two departure airport coordinates are bound with no null branch. Every reader
        // fetches them with getDouble into a double local with no isNull check. Both sides
        // therefore treat columns 10 and 11 as numbers that are always present.
        statement.bindDouble(10, value.departureAirportLatitude);
        statement.bindDouble(11, value.departureAirportLongitude);
        if (value.departureTerminal == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.departureTerminal);
        }
        if (value.departureGate == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.departureGate);
        }
        // departureDelayMinutes is bound unconditionally with bindLong, which widens it to a
        // 64-bit integer. A delay of 45 is stored as 45 and comes back as 45 from getInt into an
        // int in each reader. It has no NULL state, unlike departureGateDelayMinutes on the next
        // binding, whose null branch keeps a missing value apart from 0.
        statement.bindLong(14, value.departureDelayMinutes);
        if (value.departureGateDelayMinutes == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.departureGateDelayMinutes);
        }
        if (value.departureGateTimeType == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.departureGateTimeType);
        }
        // Long fields such as departureRunwayTime are unboxed and bound with bindLong. The readers
        // fetch them with getLong into a Long, so their full 64-bit range survives the round trip,
        // whereas the Integer fields are read back with getInt.
        if (value.departureRunwayTime == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.departureRunwayTime);
        }
        if (value.departureRunwayTimeType == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.departureRunwayTimeType);
        }
        if (value.departureRunwayDelayMinutes == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.departureRunwayDelayMinutes);
        }
        // updatedDepatureGateTime is bound at index 20, matching its twentieth place in the INSERT
        // string. The field, the column name and each reader's getColumnIndexOrThrow lookup all
        // use this exact spelling. Renaming any one of them alone makes the readers throw or the
        // compile fail.
        if (value.updatedDepatureGateTime == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, value.updatedDepatureGateTime);
        }
        if (value.departureTimeZoneId == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.departureTimeZoneId);
        }
        if (value.arrivalCity == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.arrivalCity);
        }
        if (value.arrivalAirportCode == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.arrivalAirportCode);
        }
        if (value.arrivalAirportName == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.arrivalAirportName);
        }
        // The arrival airport coordinates are handled like the departure pair at 10 and 11. They
        // have no null branch, are bound as doubles at 25 and 26, and are read back with getDouble
        // with no isNull check.
        statement.bindDouble(25, value.arrivalAirportLatitude);
        statement.bindDouble(26, value.arrivalAirportLongitude);
        if (value.arrivalTerminal == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.arrivalTerminal);
        }
        if (value.arrivalGate == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.arrivalGate);
        }
        // arrivalDelayMinutes at 29 mirrors departureDelayMinutes at 14: it is widened by bindLong
        // and has no NULL state. The nullable arrivalGateDelayMinutes comes two positions later,
        // at 31.
        statement.bindLong(29, value.arrivalDelayMinutes);
        // On the arrival side updatedArrivalGateTime sits at index 30, ahead of
        // arrivalGateDelayMinutes at 31. The departure side puts departureGateDelayMinutes at 15,
        // well before updatedDepatureGateTime at 20. Indices must follow the INSERT string, not
        // the departure/arrival symmetry; copying a departure block into the arrival section by
        // pattern would put values in the wrong columns.
        if (value.updatedArrivalGateTime == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, value.updatedArrivalGateTime);
        }
        if (value.arrivalGateDelayMinutes == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, value.arrivalGateDelayMinutes);
        }
        if (value.arrivalGateTimeType == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.arrivalGateTimeType);
        }
        if (value.arrivalRunwayTime == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.arrivalRunwayTime);
        }
        if (value.arrivalRunwayTimeType == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.arrivalRunwayTimeType);
        }
        if (value.arrivalRunwayDelayMinutes == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.arrivalRunwayDelayMinutes);
        }
        if (value.arrivalTimeZoneId == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.arrivalTimeZoneId);
        }
        if (value.baggageClaim == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.baggageClaim);
        }
        // Unlike the airport coordinates, the airplane position is nullable. A null Double becomes
        // NULL at 38 and 39, and the readers turn that back into null, so a stored 0.0 and a
        // missing position stay apart.
        if (value.airplaneLatitude == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, value.airplaneLatitude);
        }
        if (value.airplaneLongitude == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, value.airplaneLongitude);
        }
        if (value.scheduledDepartureGateTime == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, value.scheduledDepartureGateTime);
        }
        if (value.scheduledArrivalGateTime == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.scheduledArrivalGateTime);
        }
        // estimatedTSAWaitTime is bound with bindString even though its neighbouring duration-like
        // columns are numeric. It is stored and returned as exactly the string the object held.
        if (value.estimatedTSAWaitTime == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.estimatedTSAWaitTime);
        }
        if (value.airlineLogoURL == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, value.airlineLogoURL);
        }
        // altitude, speed, queryId and flightDuration are Integer fields bound through bindLong. A
        // value such as 35000 is stored as a 64-bit integer and read back with getInt, which holds
        // it exactly because it started as an int.
        if (value.altitude == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, value.altitude);
        }
        if (value.speed == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, value.speed);
        }
        if (value.queryId == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, value.queryId);
        }
        if (value.locationLastUpdatedTime == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, value.locationLastUpdatedTime);
        }
        // responseTimestamp and locationLastUpdatedTime are Long fields, bound with bindLong and
        // read with getLong, so values beyond the int range keep all their digits. No query in
        // this class orders rows by them or by any other column.
        if (value.responseTimestamp == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, value.responseTimestamp);
        }
        if (value.flightHistoryId == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, value.flightHistoryId);
        }
        if (value.flightDuration == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, value.flightDuration);
        }
        if (value.aircraftTypeName == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, value.aircraftTypeName);
        }
        // Indices 52 to 61 hold the ten diverted columns, all nullable. The coordinates are
        // Doubles, the time zone offset is an Integer and the rest are text. The readers fill them
        // in the same order.
        if (value.divertedCity == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, value.divertedCity);
        }
        if (value.divertedAirport == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.divertedAirport);
        }
        if (value.divertedAirportName == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, value.divertedAirportName);
        }
        if (value.divertedAirportCity == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, value.divertedAirportCity);
        }
        if (value.divertedAirportState == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, value.divertedAirportState);
        }
        if (value.divertedAirportCountry == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, value.divertedAirportCountry);
        }
        if (value.divertedAirportLatitude == null) {
          statement.bindNull(58);
        } else {
          statement.bindDouble(58, value.divertedAirportLatitude);
        }
        if (value.divertedAirportLongitude == null) {
          statement.bindNull(59);
        } else {
          statement.bindDouble(59, value.divertedAirportLongitude);
        }
        if (value.divertedTimezoneID == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, value.divertedTimezoneID);
        }
        // Index 61 is the last placeholder of the INSERT. A new column would be bound at 62 here,
        // and in the update adapter the WHERE key would move from 62 to 63 with it.
        if (value.divertedTimezoneOffset == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, value.divertedTimezoneOffset);
        }
      }
    };
    this.__deletionAdapterOfCaltaRixResponse = new EntityDeletionOrUpdateAdapter<CaltaRixResponse>(__db) {
      @Override
      protected String createQuery() {
        // Matches the key with =, so a row is removed only when its encodedString equals the bound
        // text exactly. getFlight compares with LIKE, which ignores ASCII letter case and treats %
        // and _ as wildcards. The two can therefore disagree: a key written in a different letter
        // case is found by getFlight but not deleted here.
        return "DELETE FROM `caltaRixResponses` WHERE `encodedString` = ?";
      }

      // Called with the object passed to deleteFlight. Only its key is read.
      @Override
      protected void bind(SupportSQLiteStatement statement, CaltaRixResponse value) {
        // Binding only index 1 is enough because the DELETE has one placeholder. The object's
        // other 60 fields are never read.
        statement.bindString(1, value.encodedString);
      }
    };
    this.__updateAdapterOfCaltaRixResponse = new EntityDeletionOrUpdateAdapter<CaltaRixResponse>(__db) {
      @Override
      protected String createQuery() {
        // Has 62 placeholders: the first 61 set every column in the INSERT's order and the 62nd
        // fills the WHERE clause. With OR ABORT, a constraint failure cancels this statement and
        // throws, skipping updateFlight's setTransactionSuccessful, so endTransaction rolls back.
        // When no row carries the key, nothing changes and no error is raised; update never
        // creates a row the way saveFlight does.
        return "UPDATE OR ABORT `caltaRixResponses` SET `encodedString` = ?,`tripId` = ?,`airlineCode` = ?,`airlineDisplayName` = ?,`flightNumber` = ?,`statusCode` = ?,`departureCity` = ?,`departureAirportCode` = ?,`departureAirportName` = ?,`departureAirportLatitude` = ?,`departureAirportLongitude` = ?,`departureTerminal` = ?,`departureGate` = ?,`departureDelayMinutes` = ?,`departureGateDelayMinutes` = ?,`departureGateTimeType` = ?,`departureRunwayTime` = ?,`departureRunwayTimeType` = ?,`departureRunwayDelayMinutes` = ?,`updatedDepatureGateTime` = ?,`departureTimeZoneId` = ?,`arrivalCity` = ?,`arrivalAirportCode` = ?,`arrivalAirportName` = ?,`arrivalAirportLatitude` = ?,`arrivalAirportLongitude` = ?,`arrivalTerminal` = ?,`arrivalGate` = ?,`arrivalDelayMinutes` = ?,`updatedArrivalGateTime` = ?,`arrivalGateDelayMinutes` = ?,`arrivalGateTimeType` = ?,`arrivalRunwayTime` = ?,`arrivalRunwayTimeType` = ?,`arrivalRunwayDelayMinutes` = ?,`arrivalTimeZoneId` = ?,`baggageClaim` = ?,`airplaneLatitude` = ?,`airplaneLongitude` = ?,`scheduledDepartureGateTime` = ?,`scheduledArrivalGateTime` = ?,`estimatedTSAWaitTime` = ?,`airlineLogoURL` = ?,`altitude` = ?,`speed` = ?,`queryId` = ?,`locationLastUpdatedTime` = ?,`responseTimestamp` = ?,`flightHistoryId` = ?,`flightDuration` = ?,`aircraftTypeName` = ?,`divertedCity` = ?,`divertedAirport` = ?,`divertedAirportName` = ?,`divertedAirportCity` = ?,`divertedAirportState` = ?,`divertedAirportCountry` = ?,`divertedAirportLatitude` = ?,`divertedAirportLongitude` = ?,`divertedTimezoneID` = ?,`divertedTimezoneOffset` = ? WHERE `encodedString` = ?";
      }

      // Called once per update. It fills positions 1 to 61 of the SET list and then position 62,
      // which belongs to the WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement statement, CaltaRixResponse value) {
        // Index 1 writes encodedString into the SET list, and index 62 binds the same value to the
        // WHERE clause. The matched row's key is overwritten with itself and stays as it was.
        statement.bindString(1, value.encodedString);
        // Indices 2 through 61 repeat the insertion adapter's bindings exactly. An object applied
        // through updateFlight therefore reads back the same as if it had been saved through
        // saveFlight, apart from the missing-row case.
        if (value.tripId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.tripId);
        }
        if (value.airlineCode == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.airlineCode);
        }
        if (value.airlineDisplayName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.airlineDisplayName);
        }
        if (value.flightNumber == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.flightNumber);
        }
        if (value.statusCode == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.statusCode);
        }
        if (value.departureCity == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.departureCity);
        }
        if (value.departureAirportCode == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.departureAirportCode);
        }
        if (value.departureAirportName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.departureAirportName);
        }
        // As in the insert, the departure coordinates have no null branch, so an update cannot set
        // columns 10 and 11 to NULL. Whatever value the object holds is written.
        statement.bindDouble(10, value.departureAirportLatitude);
        statement.bindDouble(11, value.departureAirportLongitude);
        if (value.departureTerminal == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.departureTerminal);
        }
        if (value.departureGate == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.departureGate);
        }
        statement.bindLong(14, value.departureDelayMinutes);
        if (value.departureGateDelayMinutes == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.departureGateDelayMinutes);
        }
        if (value.departureGateTimeType == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.departureGateTimeType);
        }
        if (value.departureRunwayTime == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.departureRunwayTime);
        }
        if (value.departureRunwayTimeType == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.departureRunwayTimeType);
        }
        if (value.departureRunwayDelayMinutes == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.departureRunwayDelayMinutes);
        }
        if (value.updatedDepatureGateTime == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, value.updatedDepatureGateTime);
        }
        if (value.departureTimeZoneId == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.departureTimeZoneId);
        }
        if (value.arrivalCity == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.arrivalCity);
        }
        if (value.arrivalAirportCode == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.arrivalAirportCode);
        }
        if (value.arrivalAirportName == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.arrivalAirportName);
        }
        statement.bindDouble(25, value.arrivalAirportLatitude);
        statement.bindDouble(26, value.arrivalAirportLongitude);
        if (value.arrivalTerminal == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.arrivalTerminal);
        }
        if (value.arrivalGate == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.arrivalGate);
        }
        statement.bindLong(29, value.arrivalDelayMinutes);
        if (value.updatedArrivalGateTime == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, value.updatedArrivalGateTime);
        }
        if (value.arrivalGateDelayMinutes == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, value.arrivalGateDelayMinutes);
        }
        if (value.arrivalGateTimeType == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.arrivalGateTimeType);
        }
        if (value.arrivalRunwayTime == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.arrivalRunwayTime);
        }
        if (value.arrivalRunwayTimeType == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.arrivalRunwayTimeType);
        }
        if (value.arrivalRunwayDelayMinutes == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.arrivalRunwayDelayMinutes);
        }
        if (value.arrivalTimeZoneId == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.arrivalTimeZoneId);
        }
        if (value.baggageClaim == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.baggageClaim);
        }
        // The airplane coordinates are nullable. Updating with a null Double erases a position
        // stored earlier, because the SET list has no way to skip a column.
        if (value.airplaneLatitude == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, value.airplaneLatitude);
        }
        if (value.airplaneLongitude == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, value.airplaneLongitude);
        }
        if (value.scheduledDepartureGateTime == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, value.scheduledDepartureGateTime);
        }
        if (value.scheduledArrivalGateTime == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.scheduledArrivalGateTime);
        }
        if (value.estimatedTSAWaitTime == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.estimatedTSAWaitTime);
        }
        if (value.airlineLogoURL == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, value.airlineLogoURL);
        }
        if (value.altitude == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, value.altitude);
        }
        if (value.speed == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, value.speed);
        }
        if (value.queryId == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, value.queryId);
        }
        if (value.locationLastUpdatedTime == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, value.locationLastUpdatedTime);
        }
        if (value.responseTimestamp == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, value.responseTimestamp);
        }
        if (value.flightHistoryId == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, value.flightHistoryId);
        }
        if (value.flightDuration == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, value.flightDuration);
        }
        if (value.aircraftTypeName == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, value.aircraftTypeName);
        }
        if (value.divertedCity == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, value.divertedCity);
        }
        if (value.divertedAirport == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.divertedAirport);
        }
        if (value.divertedAirportName == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, value.divertedAirportName);
        }
        if (value.divertedAirportCity == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, value.divertedAirportCity);
        }
        if (value.divertedAirportState == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, value.divertedAirportState);
        }
        if (value.divertedAirportCountry == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, value.divertedAirportCountry);
        }
        if (value.divertedAirportLatitude == null) {
          statement.bindNull(58);
        } else {
          statement.bindDouble(58, value.divertedAirportLatitude);
        }
        if (value.divertedAirportLongitude == null) {
          statement.bindNull(59);
        } else {
          statement.bindDouble(59, value.divertedAirportLongitude);
        }
        if (value.divertedTimezoneID == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, value.divertedTimezoneID);
        }
        if (value.divertedTimezoneOffset == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, value.divertedTimezoneOffset);
        }
        // Index 62 belongs to the WHERE clause and takes the object's current key. Changing
        // encodedString on an object before calling updateFlight makes the statement target the
        // row with the new key, or no row, rather than renaming the old one.
        statement.bindString(62, value.encodedString);
      }
    };
    this.__preparedStmtOfDeleteTripTrackedFlights = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE makes tripId a pattern, not an exact key. In SQLite it ignores ASCII letter case
        // and treats % and _ as wildcards, so an argument of AB_1 also removes rows with tripId
        // ABx1 or ab91, and % removes every row that has any tripId. Rows with a NULL tripId never
        // match a LIKE test.
        final String _query = "DELETE FROM caltaRixResponses WHERE tripId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripsTrackedFlights = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes exactly the rows getTripsTrackedFlights returns. The rows with a NULL tripId,
        // which getManuallyTrackedFlights lists, survive.
        final String _query = "DELETE FROM caltaRixResponses WHERE tripId IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes, whatever its key or tripId.
        final String _query = "DELETE FROM caltaRixResponses";
        return _query;
      }
    };
  }

  /**
   * Lists the type converter classes this DAO depends on. It is empty because each field is bound
   * and read with Room's built-in String, long and double accessors, as the bind methods and
   * readers show.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one object, replacing any row with the same key. CoroutinesRoom.execute with true runs
   * the callable on Room's transaction dispatcher, or right away if the calling thread is already
   * inside a transaction, and suspends the caller until it returns.
   */
  @Override
  public Object saveFlight(final CaltaRixResponse caltaRixResponse,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert one all-or-nothing step. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCaltaRixResponse.insert(caltaRixResponse);
          // Marks the work for commit only after insert has returned normally. The commit itself
          // happens in endTransaction, so the Unit returned on the next line reaches the caller
          // only after the finally block has run.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits when the success flag was set and rolls back otherwise. Because
          // it sits in finally, it also runs when insert throws, so the exception reaches the
          // caller with no transaction left open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose key equals the object's encodedString. handle reports how many rows
   * went, but that count is dropped, so deleting an object with no stored row completes quietly
   * with Unit.
   */
  @Override
  public Object deleteFlight(final CaltaRixResponse caltaRixResponse,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCaltaRixResponse.handle(caltaRixResponse);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the stored row that has this object's key. The row count from handle is discarded, so
   * a caller cannot tell an update that changed one row from one that found none. saveFlight is
   * the call that creates missing rows.
   */
  @Override
  public Object updateFlight(final CaltaRixResponse caltaRixResponse,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCaltaRixResponse.handle(caltaRixResponse);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row whose tripId matches the argument as a LIKE pattern, in one transaction.
   */
  @Override
  public Object deleteTripTrackedFlights(final String tripId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if it is already in use.
        // The outer finally gives it back with release whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripTrackedFlights.acquire();
        int _argIndex = 1;
        // The argument is bound as text at index 1 before the transaction starts, and there is no
        // bindNull branch. Rows with a NULL tripId cannot be targeted here; deleteAll or
        // deleteFlight removes them.
        _stmt.bindString(_argIndex, tripId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows went, for instance 3 when three rows share
            // the trip. The count is discarded, and Unit is returned either way.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, after endTransaction in the inner one, so the
          // statement goes back only once the transaction is closed.
          __preparedStmtOfDeleteTripTrackedFlights.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row with a non-NULL tripId in one transaction. The statement has no
   * placeholders, so nothing is bound between acquire and executeUpdateDelete.
   */
  @Override
  public Object deleteTripsTrackedFlights(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripsTrackedFlights.acquire();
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
          __preparedStmtOfDeleteTripsTrackedFlights.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties the table in one transaction, whatever each row's key or tripId. The count Flow emits
   * 0 on its next run.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns, as a new list, every row whose tripId matches the argument under LIKE. The same
   * argument selects the same rows deleteTripTrackedFlights would remove. When no row matches, the
   * result is an empty list, not null.
   */
  @Override
  public Object getTripTrackedFlights(final String tripId,
      Continuation<? super List<? extends CaltaRixResponse>> $completion) {
    // SELECT * returns all 61 columns. The code below finds each column by name, so their order in
    // the table does not matter.
    final String _sql = "SELECT * FROM caltaRixResponses WHERE tripId LIKE ?";
    // acquire takes a query object sized for one argument from Room's pool. It is released in the
    // finally block after the cursor has been read, so nothing may use it once the callable
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound on the calling thread before the callable is handed off, so the query is complete by
    // the time it runs on Room's executor.
    _statement.bindString(_argIndex, tripId);
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled while the
    // read is pending.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false sends the read to Room's query dispatcher instead of the transaction one. If the
    // calling thread already holds a transaction, the callable runs right there instead and sees
    // that transaction's uncommitted writes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CaltaRixResponse>>() {
      @Override
      public List<CaltaRixResponse> call() throws Exception {
        // false tells DBUtil not to copy the result into an in-memory cursor first. Rows are read
        // as the loop moves through them, which is why the cursor stays open until the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by column name once, before the loop, and reused for every
          // row. getColumnIndexOrThrow throws when a name is missing, so renaming a column without
          // updating these strings fails at the first read instead of filling the wrong fields.
          final int _cursorIndexOfEncodedString = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedString");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineCode");
          final int _cursorIndexOfAirlineDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineDisplayName");
          final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCity");
          final int _cursorIndexOfDepartureAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportCode");
          final int _cursorIndexOfDepartureAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportName");
          final int _cursorIndexOfDepartureAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLatitude");
          final int _cursorIndexOfDepartureAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLongitude");
          final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTerminal");
          final int _cursorIndexOfDepartureGate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGate");
          final int _cursorIndexOfDepartureDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDelayMinutes");
          final int _cursorIndexOfDepartureGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateDelayMinutes");
          final int _cursorIndexOfDepartureGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateTimeType");
          final int _cursorIndexOfDepartureRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTime");
          final int _cursorIndexOfDepartureRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTimeType");
          final int _cursorIndexOfDepartureRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayDelayMinutes");
          final int _cursorIndexOfUpdatedDepatureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDepatureGateTime");
          final int _cursorIndexOfDepartureTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeZoneId");
          final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCity");
          final int _cursorIndexOfArrivalAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportCode");
          final int _cursorIndexOfArrivalAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportName");
          final int _cursorIndexOfArrivalAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLatitude");
          final int _cursorIndexOfArrivalAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLongitude");
          final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTerminal");
          final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGate");
          final int _cursorIndexOfArrivalDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDelayMinutes");
          final int _cursorIndexOfUpdatedArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedArrivalGateTime");
          final int _cursorIndexOfArrivalGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateDelayMinutes");
          final int _cursorIndexOfArrivalGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateTimeType");
          final int _cursorIndexOfArrivalRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTime");
          final int _cursorIndexOfArrivalRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTimeType");
          final int _cursorIndexOfArrivalRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayDelayMinutes");
          final int _cursorIndexOfArrivalTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTimeZoneId");
          final int _cursorIndexOfBaggageClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "baggageClaim");
          final int _cursorIndexOfAirplaneLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLatitude");
          final int _cursorIndexOfAirplaneLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLongitude");
          final int _cursorIndexOfScheduledDepartureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDepartureGateTime");
          final int _cursorIndexOfScheduledArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledArrivalGateTime");
          final int _cursorIndexOfEstimatedTSAWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTSAWaitTime");
          final int _cursorIndexOfAirlineLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineLogoURL");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryId");
          final int _cursorIndexOfLocationLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLastUpdatedTime");
          final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
          final int _cursorIndexOfFlightHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightHistoryId");
          final int _cursorIndexOfFlightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDuration");
          final int _cursorIndexOfAircraftTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraftTypeName");
          final int _cursorIndexOfDivertedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedCity");
          final int _cursorIndexOfDivertedAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirport");
          final int _cursorIndexOfDivertedAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportName");
          final int _cursorIndexOfDivertedAirportCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCity");
          final int _cursorIndexOfDivertedAirportState = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportState");
          final int _cursorIndexOfDivertedAirportCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCountry");
          final int _cursorIndexOfDivertedAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLatitude");
          final int _cursorIndexOfDivertedAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLongitude");
          final int _cursorIndexOfDivertedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneID");
          final int _cursorIndexOfDivertedTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneOffset");
          // Sizing the list from getCount reserves room for every row up front. Three matching
          // rows give a capacity of 3, and the list does not grow during the loop.
          final List<CaltaRixResponse> _result = new ArrayList<CaltaRixResponse>(_cursor.getCount());
          // The cursor starts before the first row, and moveToNext advances it. On an empty result
          // it returns false at once, and the empty list is returned.
          while (_cursor.moveToNext()) {
            final CaltaRixResponse _item;
            // A new object is created for every row, so no object is reused across rows and each
            // list item can be changed on its own.
            _item = new CaltaRixResponse();
            final String _tmpEncodedString;
            // The key is read without an isNull check, matching the write side, which binds it
            // without a null branch.
            _tmpEncodedString = _cursor.getString(_cursorIndexOfEncodedString);
            _item.encodedString = _tmpEncodedString;
            final String _tmpTripId;
            // Reference-typed columns are tested with isNull before reading, so a stored NULL
            // comes back as a null field rather than as whatever a typed getter would make of
            // NULL.
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.tripId = _tmpTripId;
            final String _tmpAirlineCode;
            if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
              _tmpAirlineCode = null;
            } else {
              _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
            }
            _item.airlineCode = _tmpAirlineCode;
            final String _tmpAirlineDisplayName;
            if (_cursor.isNull(_cursorIndexOfAirlineDisplayName)) {
              _tmpAirlineDisplayName = null;
            } else {
              _tmpAirlineDisplayName = _cursor.getString(_cursorIndexOfAirlineDisplayName);
            }
            _item.airlineDisplayName = _tmpAirlineDisplayName;
            final String _tmpFlightNumber;
            if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
              _tmpFlightNumber = null;
            } else {
              _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
            }
            _item.flightNumber = _tmpFlightNumber;
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            _item.statusCode = _tmpStatusCode;
            final String _tmpDepartureCity;
            if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
              _tmpDepartureCity = null;
            } else {
              _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
            }
            _item.departureCity = _tmpDepartureCity;
            final String _tmpDepartureAirportCode;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportCode)) {
              _tmpDepartureAirportCode = null;
            } else {
              _tmpDepartureAirportCode = _cursor.getString(_cursorIndexOfDepartureAirportCode);
            }
            _item.departureAirportCode = _tmpDepartureAirportCode;
            final String _tmpDepartureAirportName;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportName)) {
              _tmpDepartureAirportName = null;
            } else {
              _tmpDepartureAirportName = _cursor.getString(_cursorIndexOfDepartureAirportName);
            }
            _item.departureAirportName = _tmpDepartureAirportName;
            final double _tmpDepartureAirportLatitude;
            // The airport coordinates are read with getDouble and no isNull check into a double
            // local. This matches the insert and update, which never write NULL to these columns.
            _tmpDepartureAirportLatitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLatitude);
            _item.departureAirportLatitude = _tmpDepartureAirportLatitude;
            final double _tmpDepartureAirportLongitude;
            _tmpDepartureAirportLongitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLongitude);
            _item.departureAirportLongitude = _tmpDepartureAirportLongitude;
            final String _tmpDepartureTerminal;
            if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
              _tmpDepartureTerminal = null;
            } else {
              _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
            }
            _item.departureTerminal = _tmpDepartureTerminal;
            final String _tmpDepartureGate;
            if (_cursor.isNull(_cursorIndexOfDepartureGate)) {
              _tmpDepartureGate = null;
            } else {
              _tmpDepartureGate = _cursor.getString(_cursorIndexOfDepartureGate);
            }
            _item.departureGate = _tmpDepartureGate;
            final int _tmpDepartureDelayMinutes;
            // departureDelayMinutes is read into a plain int, the counterpart of the unconditional
            // bindLong on the write side.
            _tmpDepartureDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureDelayMinutes);
            _item.departureDelayMinutes = _tmpDepartureDelayMinutes;
            final Integer _tmpDepartureGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureGateDelayMinutes)) {
              _tmpDepartureGateDelayMinutes = null;
            } else {
              // getInt yields an int that is boxed into the Integer local. The isNull test above
              // is what keeps a NULL column from turning into a boxed number.
              _tmpDepartureGateDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureGateDelayMinutes);
            }
            _item.departureGateDelayMinutes = _tmpDepartureGateDelayMinutes;
            final String _tmpDepartureGateTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureGateTimeType)) {
              _tmpDepartureGateTimeType = null;
            } else {
              _tmpDepartureGateTimeType = _cursor.getString(_cursorIndexOfDepartureGateTimeType);
            }
            _item.departureGateTimeType = _tmpDepartureGateTimeType;
            final Long _tmpDepartureRunwayTime;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTime)) {
              _tmpDepartureRunwayTime = null;
            } else {
              // Time columns are read with getLong, so a value outside the int range, such as
              // 3000000000, comes back intact.
              _tmpDepartureRunwayTime = _cursor.getLong(_cursorIndexOfDepartureRunwayTime);
            }
            _item.departureRunwayTime = _tmpDepartureRunwayTime;
            final String _tmpDepartureRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTimeType)) {
              _tmpDepartureRunwayTimeType = null;
            } else {
              _tmpDepartureRunwayTimeType = _cursor.getString(_cursorIndexOfDepartureRunwayTimeType);
            }
            _item.departureRunwayTimeType = _tmpDepartureRunwayTimeType;
            final Integer _tmpDepartureRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayDelayMinutes)) {
              _tmpDepartureRunwayDelayMinutes = null;
            } else {
              _tmpDepartureRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureRunwayDelayMinutes);
            }
            _item.departureRunwayDelayMinutes = _tmpDepartureRunwayDelayMinutes;
            final Long _tmpUpdatedDepatureGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedDepatureGateTime)) {
              _tmpUpdatedDepatureGateTime = null;
            } else {
              _tmpUpdatedDepatureGateTime = _cursor.getLong(_cursorIndexOfUpdatedDepatureGateTime);
            }
            _item.updatedDepatureGateTime = _tmpUpdatedDepatureGateTime;
            final String _tmpDepartureTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfDepartureTimeZoneId)) {
              _tmpDepartureTimeZoneId = null;
            } else {
              _tmpDepartureTimeZoneId = _cursor.getString(_cursorIndexOfDepartureTimeZoneId);
            }
            _item.departureTimeZoneId = _tmpDepartureTimeZoneId;
            final String _tmpArrivalCity;
            if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
              _tmpArrivalCity = null;
            } else {
              _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
            }
            _item.arrivalCity = _tmpArrivalCity;
            final String _tmpArrivalAirportCode;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportCode)) {
              _tmpArrivalAirportCode = null;
            } else {
              _tmpArrivalAirportCode = _cursor.getString(_cursorIndexOfArrivalAirportCode);
            }
            _item.arrivalAirportCode = _tmpArrivalAirportCode;
            final String _tmpArrivalAirportName;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportName)) {
              _tmpArrivalAirportName = null;
            } else {
              _tmpArrivalAirportName = _cursor.getString(_cursorIndexOfArrivalAirportName);
            }
            _item.arrivalAirportName = _tmpArrivalAirportName;
            final double _tmpArrivalAirportLatitude;
            _tmpArrivalAirportLatitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLatitude);
            _item.arrivalAirportLatitude = _tmpArrivalAirportLatitude;
            final double _tmpArrivalAirportLongitude;
            _tmpArrivalAirportLongitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLongitude);
            _item.arrivalAirportLongitude = _tmpArrivalAirportLongitude;
            final String _tmpArrivalTerminal;
            if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
              _tmpArrivalTerminal = null;
            } else {
              _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
            }
            _item.arrivalTerminal = _tmpArrivalTerminal;
            final String _tmpArrivalGate;
            if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
              _tmpArrivalGate = null;
            } else {
              _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
            }
            _item.arrivalGate = _tmpArrivalGate;
            final int _tmpArrivalDelayMinutes;
            _tmpArrivalDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalDelayMinutes);
            _item.arrivalDelayMinutes = _tmpArrivalDelayMinutes;
            final Long _tmpUpdatedArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedArrivalGateTime)) {
              _tmpUpdatedArrivalGateTime = null;
            } else {
              _tmpUpdatedArrivalGateTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalGateTime);
            }
            _item.updatedArrivalGateTime = _tmpUpdatedArrivalGateTime;
            final Integer _tmpArrivalGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalGateDelayMinutes)) {
              _tmpArrivalGateDelayMinutes = null;
            } else {
              _tmpArrivalGateDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalGateDelayMinutes);
            }
            _item.arrivalGateDelayMinutes = _tmpArrivalGateDelayMinutes;
            final String _tmpArrivalGateTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalGateTimeType)) {
              _tmpArrivalGateTimeType = null;
            } else {
              _tmpArrivalGateTimeType = _cursor.getString(_cursorIndexOfArrivalGateTimeType);
            }
            _item.arrivalGateTimeType = _tmpArrivalGateTimeType;
            final Long _tmpArrivalRunwayTime;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTime)) {
              _tmpArrivalRunwayTime = null;
            } else {
              _tmpArrivalRunwayTime = _cursor.getLong(_cursorIndexOfArrivalRunwayTime);
            }
            _item.arrivalRunwayTime = _tmpArrivalRunwayTime;
            final String _tmpArrivalRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTimeType)) {
              _tmpArrivalRunwayTimeType = null;
            } else {
              _tmpArrivalRunwayTimeType = _cursor.getString(_cursorIndexOfArrivalRunwayTimeType);
            }
            _item.arrivalRunwayTimeType = _tmpArrivalRunwayTimeType;
            final Integer _tmpArrivalRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayDelayMinutes)) {
              _tmpArrivalRunwayDelayMinutes = null;
            } else {
              _tmpArrivalRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalRunwayDelayMinutes);
            }
            _item.arrivalRunwayDelayMinutes = _tmpArrivalRunwayDelayMinutes;
            final String _tmpArrivalTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfArrivalTimeZoneId)) {
              _tmpArrivalTimeZoneId = null;
            } else {
              _tmpArrivalTimeZoneId = _cursor.getString(_cursorIndexOfArrivalTimeZoneId);
            }
            _item.arrivalTimeZoneId = _tmpArrivalTimeZoneId;
            final String _tmpBaggageClaim;
            if (_cursor.isNull(_cursorIndexOfBaggageClaim)) {
              _tmpBaggageClaim = null;
            } else {
              _tmpBaggageClaim = _cursor.getString(_cursorIndexOfBaggageClaim);
            }
            _item.baggageClaim = _tmpBaggageClaim;
            final Double _tmpAirplaneLatitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLatitude)) {
              _tmpAirplaneLatitude = null;
            } else {
              // airplaneLatitude is read with getDouble only after the isNull test, so the Double
              // stays null for rows stored without a position.
              _tmpAirplaneLatitude = _cursor.getDouble(_cursorIndexOfAirplaneLatitude);
            }
            _item.airplaneLatitude = _tmpAirplaneLatitude;
            final Double _tmpAirplaneLongitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLongitude)) {
              _tmpAirplaneLongitude = null;
            } else {
              _tmpAirplaneLongitude = _cursor.getDouble(_cursorIndexOfAirplaneLongitude);
            }
            _item.airplaneLongitude = _tmpAirplaneLongitude;
            final Long _tmpScheduledDepartureGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledDepartureGateTime)) {
              _tmpScheduledDepartureGateTime = null;
            } else {
              _tmpScheduledDepartureGateTime = _cursor.getLong(_cursorIndexOfScheduledDepartureGateTime);
            }
            _item.scheduledDepartureGateTime = _tmpScheduledDepartureGateTime;
            final Long _tmpScheduledArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledArrivalGateTime)) {
              _tmpScheduledArrivalGateTime = null;
            } else {
              _tmpScheduledArrivalGateTime = _cursor.getLong(_cursorIndexOfScheduledArrivalGateTime);
            }
            _item.scheduledArrivalGateTime = _tmpScheduledArrivalGateTime;
            final String _tmpEstimatedTSAWaitTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTSAWaitTime)) {
              _tmpEstimatedTSAWaitTime = null;
            } else {
              _tmpEstimatedTSAWaitTime = _cursor.getString(_cursorIndexOfEstimatedTSAWaitTime);
            }
            _item.estimatedTSAWaitTime = _tmpEstimatedTSAWaitTime;
            final String _tmpAirlineLogoURL;
            if (_cursor.isNull(_cursorIndexOfAirlineLogoURL)) {
              _tmpAirlineLogoURL = null;
            } else {
              _tmpAirlineLogoURL = _cursor.getString(_cursorIndexOfAirlineLogoURL);
            }
            _item.airlineLogoURL = _tmpAirlineLogoURL;
            final Integer _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              // altitude was written with bindLong from an Integer, so getInt recovers it exactly;
              // for example, 35000 comes back as 35000.
              _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
            }
            _item.altitude = _tmpAltitude;
            final Integer _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _item.speed = _tmpSpeed;
            final Integer _tmpQueryId;
            if (_cursor.isNull(_cursorIndexOfQueryId)) {
              _tmpQueryId = null;
            } else {
              _tmpQueryId = _cursor.getInt(_cursorIndexOfQueryId);
            }
            _item.queryId = _tmpQueryId;
            final Long _tmpLocationLastUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfLocationLastUpdatedTime)) {
              _tmpLocationLastUpdatedTime = null;
            } else {
              _tmpLocationLastUpdatedTime = _cursor.getLong(_cursorIndexOfLocationLastUpdatedTime);
            }
            _item.locationLastUpdatedTime = _tmpLocationLastUpdatedTime;
            final Long _tmpResponseTimestamp;
            if (_cursor.isNull(_cursorIndexOfResponseTimestamp)) {
              _tmpResponseTimestamp = null;
            } else {
              _tmpResponseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
            }
            _item.responseTimestamp = _tmpResponseTimestamp;
            final String _tmpFlightHistoryId;
            if (_cursor.isNull(_cursorIndexOfFlightHistoryId)) {
              _tmpFlightHistoryId = null;
            } else {
              _tmpFlightHistoryId = _cursor.getString(_cursorIndexOfFlightHistoryId);
            }
            _item.flightHistoryId = _tmpFlightHistoryId;
            final Integer _tmpFlightDuration;
            if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
              _tmpFlightDuration = null;
            } else {
              _tmpFlightDuration = _cursor.getInt(_cursorIndexOfFlightDuration);
            }
            _item.flightDuration = _tmpFlightDuration;
            final String _tmpAircraftTypeName;
            if (_cursor.isNull(_cursorIndexOfAircraftTypeName)) {
              _tmpAircraftTypeName = null;
            } else {
              _tmpAircraftTypeName = _cursor.getString(_cursorIndexOfAircraftTypeName);
            }
            _item.aircraftTypeName = _tmpAircraftTypeName;
            final String _tmpDivertedCity;
            if (_cursor.isNull(_cursorIndexOfDivertedCity)) {
              _tmpDivertedCity = null;
            } else {
              _tmpDivertedCity = _cursor.getString(_cursorIndexOfDivertedCity);
            }
            _item.divertedCity = _tmpDivertedCity;
            final String _tmpDivertedAirport;
            if (_cursor.isNull(_cursorIndexOfDivertedAirport)) {
              _tmpDivertedAirport = null;
            } else {
              _tmpDivertedAirport = _cursor.getString(_cursorIndexOfDivertedAirport);
            }
            _item.divertedAirport = _tmpDivertedAirport;
            final String _tmpDivertedAirportName;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportName)) {
              _tmpDivertedAirportName = null;
            } else {
              _tmpDivertedAirportName = _cursor.getString(_cursorIndexOfDivertedAirportName);
            }
            _item.divertedAirportName = _tmpDivertedAirportName;
            final String _tmpDivertedAirportCity;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCity)) {
              _tmpDivertedAirportCity = null;
            } else {
              _tmpDivertedAirportCity = _cursor.getString(_cursorIndexOfDivertedAirportCity);
            }
            _item.divertedAirportCity = _tmpDivertedAirportCity;
            final String _tmpDivertedAirportState;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportState)) {
              _tmpDivertedAirportState = null;
            } else {
              _tmpDivertedAirportState = _cursor.getString(_cursorIndexOfDivertedAirportState);
            }
            _item.divertedAirportState = _tmpDivertedAirportState;
            final String _tmpDivertedAirportCountry;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCountry)) {
              _tmpDivertedAirportCountry = null;
            } else {
              _tmpDivertedAirportCountry = _cursor.getString(_cursorIndexOfDivertedAirportCountry);
            }
            _item.divertedAirportCountry = _tmpDivertedAirportCountry;
            final Double _tmpDivertedAirportLatitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLatitude)) {
              _tmpDivertedAirportLatitude = null;
            } else {
              _tmpDivertedAirportLatitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLatitude);
            }
            _item.divertedAirportLatitude = _tmpDivertedAirportLatitude;
            final Double _tmpDivertedAirportLongitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLongitude)) {
              _tmpDivertedAirportLongitude = null;
            } else {
              _tmpDivertedAirportLongitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLongitude);
            }
            _item.divertedAirportLongitude = _tmpDivertedAirportLongitude;
            final String _tmpDivertedTimezoneID;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneID)) {
              _tmpDivertedTimezoneID = null;
            } else {
              _tmpDivertedTimezoneID = _cursor.getString(_cursorIndexOfDivertedTimezoneID);
            }
            _item.divertedTimezoneID = _tmpDivertedTimezoneID;
            final Integer _tmpDivertedTimezoneOffset;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneOffset)) {
              _tmpDivertedTimezoneOffset = null;
            } else {
              _tmpDivertedTimezoneOffset = _cursor.getInt(_cursorIndexOfDivertedTimezoneOffset);
            }
            _item.divertedTimezoneOffset = _tmpDivertedTimezoneOffset;
            // The item is added only after all 61 columns are copied, so the list never holds a
            // half-filled object.
            _result.add(_item);
          }
          // Returned before the finally block runs. The list holds plain objects, so it stays
          // valid after the cursor is closed.
          return _result;
        } finally {
          // The cursor is closed before _statement.release() runs, and neither is used after this block.
          _cursor.close();
          // release hands the query object back to RoomSQLiteQuery's pool, where a later acquire
          // can reuse it.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row that has any trip value. With getManuallyTrackedFlights it splits the table:
   * each row has either a NULL or a non-NULL tripId, so the two lists never share a row and their
   * sizes add up to the size of getAllTrackedFlights' list.
   */
  @Override
  public Object getTripsTrackedFlights(
      Continuation<? super List<? extends CaltaRixResponse>> $completion) {
    final String _sql = "SELECT * FROM caltaRixResponses WHERE tripId IS NOT NULL";
    // Zero arguments, so nothing is bound. The acquired query goes back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CaltaRixResponse>>() {
      @Override
      public List<CaltaRixResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indices are computed again on every call, not cached across calls, so each call
          // does 61 name lookups before it reads its first row.
          final int _cursorIndexOfEncodedString = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedString");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineCode");
          final int _cursorIndexOfAirlineDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineDisplayName");
          final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCity");
          final int _cursorIndexOfDepartureAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportCode");
          final int _cursorIndexOfDepartureAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportName");
          final int _cursorIndexOfDepartureAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLatitude");
          final int _cursorIndexOfDepartureAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLongitude");
          final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTerminal");
          final int _cursorIndexOfDepartureGate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGate");
          final int _cursorIndexOfDepartureDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDelayMinutes");
          final int _cursorIndexOfDepartureGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateDelayMinutes");
          final int _cursorIndexOfDepartureGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateTimeType");
          final int _cursorIndexOfDepartureRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTime");
          final int _cursorIndexOfDepartureRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTimeType");
          final int _cursorIndexOfDepartureRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayDelayMinutes");
          final int _cursorIndexOfUpdatedDepatureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDepatureGateTime");
          final int _cursorIndexOfDepartureTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeZoneId");
          final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCity");
          final int _cursorIndexOfArrivalAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportCode");
          final int _cursorIndexOfArrivalAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportName");
          final int _cursorIndexOfArrivalAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLatitude");
          final int _cursorIndexOfArrivalAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLongitude");
          final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTerminal");
          final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGate");
          final int _cursorIndexOfArrivalDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDelayMinutes");
          final int _cursorIndexOfUpdatedArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedArrivalGateTime");
          final int _cursorIndexOfArrivalGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateDelayMinutes");
          final int _cursorIndexOfArrivalGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateTimeType");
          final int _cursorIndexOfArrivalRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTime");
          final int _cursorIndexOfArrivalRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTimeType");
          final int _cursorIndexOfArrivalRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayDelayMinutes");
          final int _cursorIndexOfArrivalTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTimeZoneId");
          final int _cursorIndexOfBaggageClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "baggageClaim");
          final int _cursorIndexOfAirplaneLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLatitude");
          final int _cursorIndexOfAirplaneLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLongitude");
          final int _cursorIndexOfScheduledDepartureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDepartureGateTime");
          final int _cursorIndexOfScheduledArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledArrivalGateTime");
          final int _cursorIndexOfEstimatedTSAWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTSAWaitTime");
          final int _cursorIndexOfAirlineLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineLogoURL");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryId");
          final int _cursorIndexOfLocationLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLastUpdatedTime");
          final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
          final int _cursorIndexOfFlightHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightHistoryId");
          final int _cursorIndexOfFlightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDuration");
          final int _cursorIndexOfAircraftTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraftTypeName");
          final int _cursorIndexOfDivertedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedCity");
          final int _cursorIndexOfDivertedAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirport");
          final int _cursorIndexOfDivertedAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportName");
          final int _cursorIndexOfDivertedAirportCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCity");
          final int _cursorIndexOfDivertedAirportState = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportState");
          final int _cursorIndexOfDivertedAirportCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCountry");
          final int _cursorIndexOfDivertedAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLatitude");
          final int _cursorIndexOfDivertedAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLongitude");
          final int _cursorIndexOfDivertedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneID");
          final int _cursorIndexOfDivertedTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneOffset");
          // Capacity again comes from getCount. With this WHERE clause it equals the number of
          // rows that have a trip value.
          final List<CaltaRixResponse> _result = new ArrayList<CaltaRixResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CaltaRixResponse _item;
            _item = new CaltaRixResponse();
            final String _tmpEncodedString;
            _tmpEncodedString = _cursor.getString(_cursorIndexOfEncodedString);
            _item.encodedString = _tmpEncodedString;
            final String _tmpTripId;
            // The WHERE clause excludes NULL trip values, so this isNull test is false for every
            // row here and tripId is read as a string.
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.tripId = _tmpTripId;
            final String _tmpAirlineCode;
            if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
              _tmpAirlineCode = null;
            } else {
              _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
            }
            _item.airlineCode = _tmpAirlineCode;
            final String _tmpAirlineDisplayName;
            if (_cursor.isNull(_cursorIndexOfAirlineDisplayName)) {
              _tmpAirlineDisplayName = null;
            } else {
              _tmpAirlineDisplayName = _cursor.getString(_cursorIndexOfAirlineDisplayName);
            }
            _item.airlineDisplayName = _tmpAirlineDisplayName;
            final String _tmpFlightNumber;
            if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
              _tmpFlightNumber = null;
            } else {
              _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
            }
            _item.flightNumber = _tmpFlightNumber;
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            _item.statusCode = _tmpStatusCode;
            final String _tmpDepartureCity;
            if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
              _tmpDepartureCity = null;
            } else {
              _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
            }
            _item.departureCity = _tmpDepartureCity;
            final String _tmpDepartureAirportCode;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportCode)) {
              _tmpDepartureAirportCode = null;
            } else {
              _tmpDepartureAirportCode = _cursor.getString(_cursorIndexOfDepartureAirportCode);
            }
            _item.departureAirportCode = _tmpDepartureAirportCode;
            final String _tmpDepartureAirportName;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportName)) {
              _tmpDepartureAirportName = null;
            } else {
              _tmpDepartureAirportName = _cursor.getString(_cursorIndexOfDepartureAirportName);
            }
            _item.departureAirportName = _tmpDepartureAirportName;
            // Read without an isNull check into a double local, as in getTripTrackedFlights. The
            // insert and update paths never write NULL to this column.
            final double _tmpDepartureAirportLatitude;
            _tmpDepartureAirportLatitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLatitude);
            _item.departureAirportLatitude = _tmpDepartureAirportLatitude;
            final double _tmpDepartureAirportLongitude;
            _tmpDepartureAirportLongitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLongitude);
            _item.departureAirportLongitude = _tmpDepartureAirportLongitude;
            final String _tmpDepartureTerminal;
            if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
              _tmpDepartureTerminal = null;
            } else {
              _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
            }
            _item.departureTerminal = _tmpDepartureTerminal;
            final String _tmpDepartureGate;
            if (_cursor.isNull(_cursorIndexOfDepartureGate)) {
              _tmpDepartureGate = null;
            } else {
              _tmpDepartureGate = _cursor.getString(_cursorIndexOfDepartureGate);
            }
            _item.departureGate = _tmpDepartureGate;
            final int _tmpDepartureDelayMinutes;
            _tmpDepartureDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureDelayMinutes);
            _item.departureDelayMinutes = _tmpDepartureDelayMinutes;
            final Integer _tmpDepartureGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureGateDelayMinutes)) {
              _tmpDepartureGateDelayMinutes = null;
            } else {
              _tmpDepartureGateDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureGateDelayMinutes);
            }
            _item.departureGateDelayMinutes = _tmpDepartureGateDelayMinutes;
            final String _tmpDepartureGateTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureGateTimeType)) {
              _tmpDepartureGateTimeType = null;
            } else {
              _tmpDepartureGateTimeType = _cursor.getString(_cursorIndexOfDepartureGateTimeType);
            }
            _item.departureGateTimeType = _tmpDepartureGateTimeType;
            final Long _tmpDepartureRunwayTime;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTime)) {
              _tmpDepartureRunwayTime = null;
            } else {
              _tmpDepartureRunwayTime = _cursor.getLong(_cursorIndexOfDepartureRunwayTime);
            }
            _item.departureRunwayTime = _tmpDepartureRunwayTime;
            final String _tmpDepartureRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTimeType)) {
              _tmpDepartureRunwayTimeType = null;
            } else {
              _tmpDepartureRunwayTimeType = _cursor.getString(_cursorIndexOfDepartureRunwayTimeType);
            }
            _item.departureRunwayTimeType = _tmpDepartureRunwayTimeType;
            final Integer _tmpDepartureRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayDelayMinutes)) {
              _tmpDepartureRunwayDelayMinutes = null;
            } else {
              _tmpDepartureRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureRunwayDelayMinutes);
            }
            _item.departureRunwayDelayMinutes = _tmpDepartureRunwayDelayMinutes;
            final Long _tmpUpdatedDepatureGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedDepatureGateTime)) {
              _tmpUpdatedDepatureGateTime = null;
            } else {
              _tmpUpdatedDepatureGateTime = _cursor.getLong(_cursorIndexOfUpdatedDepatureGateTime);
            }
            _item.updatedDepatureGateTime = _tmpUpdatedDepatureGateTime;
            final String _tmpDepartureTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfDepartureTimeZoneId)) {
              _tmpDepartureTimeZoneId = null;
            } else {
              _tmpDepartureTimeZoneId = _cursor.getString(_cursorIndexOfDepartureTimeZoneId);
            }
            _item.departureTimeZoneId = _tmpDepartureTimeZoneId;
            final String _tmpArrivalCity;
            if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
              _tmpArrivalCity = null;
            } else {
              _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
            }
            _item.arrivalCity = _tmpArrivalCity;
            final String _tmpArrivalAirportCode;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportCode)) {
              _tmpArrivalAirportCode = null;
            } else {
              _tmpArrivalAirportCode = _cursor.getString(_cursorIndexOfArrivalAirportCode);
            }
            _item.arrivalAirportCode = _tmpArrivalAirportCode;
            final String _tmpArrivalAirportName;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportName)) {
              _tmpArrivalAirportName = null;
            } else {
              _tmpArrivalAirportName = _cursor.getString(_cursorIndexOfArrivalAirportName);
            }
            _item.arrivalAirportName = _tmpArrivalAirportName;
            final double _tmpArrivalAirportLatitude;
            _tmpArrivalAirportLatitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLatitude);
            _item.arrivalAirportLatitude = _tmpArrivalAirportLatitude;
            final double _tmpArrivalAirportLongitude;
            _tmpArrivalAirportLongitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLongitude);
            _item.arrivalAirportLongitude = _tmpArrivalAirportLongitude;
            final String _tmpArrivalTerminal;
            if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
              _tmpArrivalTerminal = null;
            } else {
              _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
            }
            _item.arrivalTerminal = _tmpArrivalTerminal;
            final String _tmpArrivalGate;
            if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
              _tmpArrivalGate = null;
            } else {
              _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
            }
            _item.arrivalGate = _tmpArrivalGate;
            final int _tmpArrivalDelayMinutes;
            _tmpArrivalDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalDelayMinutes);
            _item.arrivalDelayMinutes = _tmpArrivalDelayMinutes;
            final Long _tmpUpdatedArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedArrivalGateTime)) {
              _tmpUpdatedArrivalGateTime = null;
            } else {
              _tmpUpdatedArrivalGateTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalGateTime);
            }
            _item.updatedArrivalGateTime = _tmpUpdatedArrivalGateTime;
            final Integer _tmpArrivalGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalGateDelayMinutes)) {
              _tmpArrivalGateDelayMinutes = null;
            } else {
              _tmpArrivalGateDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalGateDelayMinutes);
            }
            _item.arrivalGateDelayMinutes = _tmpArrivalGateDelayMinutes;
            final String _tmpArrivalGateTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalGateTimeType)) {
              _tmpArrivalGateTimeType = null;
            } else {
              _tmpArrivalGateTimeType = _cursor.getString(_cursorIndexOfArrivalGateTimeType);
            }
            _item.arrivalGateTimeType = _tmpArrivalGateTimeType;
            final Long _tmpArrivalRunwayTime;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTime)) {
              _tmpArrivalRunwayTime = null;
            } else {
              _tmpArrivalRunwayTime = _cursor.getLong(_cursorIndexOfArrivalRunwayTime);
            }
            _item.arrivalRunwayTime = _tmpArrivalRunwayTime;
            final String _tmpArrivalRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTimeType)) {
              _tmpArrivalRunwayTimeType = null;
            } else {
              _tmpArrivalRunwayTimeType = _cursor.getString(_cursorIndexOfArrivalRunwayTimeType);
            }
            _item.arrivalRunwayTimeType = _tmpArrivalRunwayTimeType;
            final Integer _tmpArrivalRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayDelayMinutes)) {
              _tmpArrivalRunwayDelayMinutes = null;
            } else {
              _tmpArrivalRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalRunwayDelayMinutes);
            }
            _item.arrivalRunwayDelayMinutes = _tmpArrivalRunwayDelayMinutes;
            final String _tmpArrivalTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfArrivalTimeZoneId)) {
              _tmpArrivalTimeZoneId = null;
            } else {
              _tmpArrivalTimeZoneId = _cursor.getString(_cursorIndexOfArrivalTimeZoneId);
            }
            _item.arrivalTimeZoneId = _tmpArrivalTimeZoneId;
            final String _tmpBaggageClaim;
            if (_cursor.isNull(_cursorIndexOfBaggageClaim)) {
              _tmpBaggageClaim = null;
            } else {
              _tmpBaggageClaim = _cursor.getString(_cursorIndexOfBaggageClaim);
            }
            _item.baggageClaim = _tmpBaggageClaim;
            final Double _tmpAirplaneLatitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLatitude)) {
              _tmpAirplaneLatitude = null;
            } else {
              _tmpAirplaneLatitude = _cursor.getDouble(_cursorIndexOfAirplaneLatitude);
            }
            _item.airplaneLatitude = _tmpAirplaneLatitude;
            final Double _tmpAirplaneLongitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLongitude)) {
              _tmpAirplaneLongitude = null;
            } else {
              _tmpAirplaneLongitude = _cursor.getDouble(_cursorIndexOfAirplaneLongitude);
            }
            _item.airplaneLongitude = _tmpAirplaneLongitude;
            final Long _tmpScheduledDepartureGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledDepartureGateTime)) {
              _tmpScheduledDepartureGateTime = null;
            } else {
              _tmpScheduledDepartureGateTime = _cursor.getLong(_cursorIndexOfScheduledDepartureGateTime);
            }
            _item.scheduledDepartureGateTime = _tmpScheduledDepartureGateTime;
            final Long _tmpScheduledArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledArrivalGateTime)) {
              _tmpScheduledArrivalGateTime = null;
            } else {
              _tmpScheduledArrivalGateTime = _cursor.getLong(_cursorIndexOfScheduledArrivalGateTime);
            }
            _item.scheduledArrivalGateTime = _tmpScheduledArrivalGateTime;
            final String _tmpEstimatedTSAWaitTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTSAWaitTime)) {
              _tmpEstimatedTSAWaitTime = null;
            } else {
              _tmpEstimatedTSAWaitTime = _cursor.getString(_cursorIndexOfEstimatedTSAWaitTime);
            }
            _item.estimatedTSAWaitTime = _tmpEstimatedTSAWaitTime;
            final String _tmpAirlineLogoURL;
            if (_cursor.isNull(_cursorIndexOfAirlineLogoURL)) {
              _tmpAirlineLogoURL = null;
            } else {
              _tmpAirlineLogoURL = _cursor.getString(_cursorIndexOfAirlineLogoURL);
            }
            _item.airlineLogoURL = _tmpAirlineLogoURL;
            final Integer _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
            }
            _item.altitude = _tmpAltitude;
            final Integer _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _item.speed = _tmpSpeed;
            final Integer _tmpQueryId;
            if (_cursor.isNull(_cursorIndexOfQueryId)) {
              _tmpQueryId = null;
            } else {
              _tmpQueryId = _cursor.getInt(_cursorIndexOfQueryId);
            }
            _item.queryId = _tmpQueryId;
            final Long _tmpLocationLastUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfLocationLastUpdatedTime)) {
              _tmpLocationLastUpdatedTime = null;
            } else {
              _tmpLocationLastUpdatedTime = _cursor.getLong(_cursorIndexOfLocationLastUpdatedTime);
            }
            _item.locationLastUpdatedTime = _tmpLocationLastUpdatedTime;
            final Long _tmpResponseTimestamp;
            if (_cursor.isNull(_cursorIndexOfResponseTimestamp)) {
              _tmpResponseTimestamp = null;
            } else {
              _tmpResponseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
            }
            // Read with getLong only after an isNull test, so a row saved with a null
            // responseTimestamp comes back null. Nothing here sorts the list by it.
            _item.responseTimestamp = _tmpResponseTimestamp;
            final String _tmpFlightHistoryId;
            if (_cursor.isNull(_cursorIndexOfFlightHistoryId)) {
              _tmpFlightHistoryId = null;
            } else {
              _tmpFlightHistoryId = _cursor.getString(_cursorIndexOfFlightHistoryId);
            }
            _item.flightHistoryId = _tmpFlightHistoryId;
            final Integer _tmpFlightDuration;
            if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
              _tmpFlightDuration = null;
            } else {
              _tmpFlightDuration = _cursor.getInt(_cursorIndexOfFlightDuration);
            }
            _item.flightDuration = _tmpFlightDuration;
            final String _tmpAircraftTypeName;
            if (_cursor.isNull(_cursorIndexOfAircraftTypeName)) {
              _tmpAircraftTypeName = null;
            } else {
              _tmpAircraftTypeName = _cursor.getString(_cursorIndexOfAircraftTypeName);
            }
            _item.aircraftTypeName = _tmpAircraftTypeName;
            final String _tmpDivertedCity;
            if (_cursor.isNull(_cursorIndexOfDivertedCity)) {
              _tmpDivertedCity = null;
            } else {
              _tmpDivertedCity = _cursor.getString(_cursorIndexOfDivertedCity);
            }
            _item.divertedCity = _tmpDivertedCity;
            final String _tmpDivertedAirport;
            if (_cursor.isNull(_cursorIndexOfDivertedAirport)) {
              _tmpDivertedAirport = null;
            } else {
              _tmpDivertedAirport = _cursor.getString(_cursorIndexOfDivertedAirport);
            }
            _item.divertedAirport = _tmpDivertedAirport;
            final String _tmpDivertedAirportName;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportName)) {
              _tmpDivertedAirportName = null;
            } else {
              _tmpDivertedAirportName = _cursor.getString(_cursorIndexOfDivertedAirportName);
            }
            _item.divertedAirportName = _tmpDivertedAirportName;
            final String _tmpDivertedAirportCity;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCity)) {
              _tmpDivertedAirportCity = null;
            } else {
              _tmpDivertedAirportCity = _cursor.getString(_cursorIndexOfDivertedAirportCity);
            }
            _item.divertedAirportCity = _tmpDivertedAirportCity;
            final String _tmpDivertedAirportState;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportState)) {
              _tmpDivertedAirportState = null;
            } else {
              _tmpDivertedAirportState = _cursor.getString(_cursorIndexOfDivertedAirportState);
            }
            _item.divertedAirportState = _tmpDivertedAirportState;
            final String _tmpDivertedAirportCountry;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCountry)) {
              _tmpDivertedAirportCountry = null;
            } else {
              _tmpDivertedAirportCountry = _cursor.getString(_cursorIndexOfDivertedAirportCountry);
            }
            _item.divertedAirportCountry = _tmpDivertedAirportCountry;
            final Double _tmpDivertedAirportLatitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLatitude)) {
              _tmpDivertedAirportLatitude = null;
            } else {
              _tmpDivertedAirportLatitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLatitude);
            }
            _item.divertedAirportLatitude = _tmpDivertedAirportLatitude;
            final Double _tmpDivertedAirportLongitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLongitude)) {
              _tmpDivertedAirportLongitude = null;
            } else {
              _tmpDivertedAirportLongitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLongitude);
            }
            _item.divertedAirportLongitude = _tmpDivertedAirportLongitude;
            final String _tmpDivertedTimezoneID;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneID)) {
              _tmpDivertedTimezoneID = null;
            } else {
              _tmpDivertedTimezoneID = _cursor.getString(_cursorIndexOfDivertedTimezoneID);
            }
            _item.divertedTimezoneID = _tmpDivertedTimezoneID;
            final Integer _tmpDivertedTimezoneOffset;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneOffset)) {
              _tmpDivertedTimezoneOffset = null;
            } else {
              _tmpDivertedTimezoneOffset = _cursor.getInt(_cursorIndexOfDivertedTimezoneOffset);
            }
            _item.divertedTimezoneOffset = _tmpDivertedTimezoneOffset;
            _result.add(_item);
          }
          // Empty when no row has a trip value, never null.
          return _result;
        } finally {
          _cursor.close();
          // Returned to the pool after the cursor is closed on the line above. Both steps are in
          // finally, so they also run when a column lookup throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the rows whose tripId is NULL, the complement of getTripsTrackedFlights.
   * deleteTripsTrackedFlights and deleteTripTrackedFlights leave all of these rows in place.
   */
  @Override
  public Object getManuallyTrackedFlights(
      Continuation<? super List<? extends CaltaRixResponse>> $completion) {
    // Uses IS NULL rather than = NULL, because in SQL a comparison with NULL is never true, so =
    // NULL would select no rows.
    final String _sql = "SELECT * FROM caltaRixResponses WHERE tripId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CaltaRixResponse>>() {
      @Override
      public List<CaltaRixResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEncodedString = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedString");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineCode");
          final int _cursorIndexOfAirlineDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineDisplayName");
          final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCity");
          final int _cursorIndexOfDepartureAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportCode");
          final int _cursorIndexOfDepartureAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportName");
          final int _cursorIndexOfDepartureAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLatitude");
          final int _cursorIndexOfDepartureAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLongitude");
          final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTerminal");
          final int _cursorIndexOfDepartureGate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGate");
          final int _cursorIndexOfDepartureDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDelayMinutes");
          final int _cursorIndexOfDepartureGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateDelayMinutes");
          final int _cursorIndexOfDepartureGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateTimeType");
          final int _cursorIndexOfDepartureRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTime");
          final int _cursorIndexOfDepartureRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTimeType");
          final int _cursorIndexOfDepartureRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayDelayMinutes");
          final int _cursorIndexOfUpdatedDepatureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDepatureGateTime");
          final int _cursorIndexOfDepartureTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeZoneId");
          final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCity");
          final int _cursorIndexOfArrivalAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportCode");
          final int _cursorIndexOfArrivalAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportName");
          final int _cursorIndexOfArrivalAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLatitude");
          final int _cursorIndexOfArrivalAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLongitude");
          final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTerminal");
          final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGate");
          final int _cursorIndexOfArrivalDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDelayMinutes");
          final int _cursorIndexOfUpdatedArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedArrivalGateTime");
          final int _cursorIndexOfArrivalGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateDelayMinutes");
          final int _cursorIndexOfArrivalGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateTimeType");
          final int _cursorIndexOfArrivalRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTime");
          final int _cursorIndexOfArrivalRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTimeType");
          final int _cursorIndexOfArrivalRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayDelayMinutes");
          final int _cursorIndexOfArrivalTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTimeZoneId");
          final int _cursorIndexOfBaggageClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "baggageClaim");
          final int _cursorIndexOfAirplaneLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLatitude");
          final int _cursorIndexOfAirplaneLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLongitude");
          final int _cursorIndexOfScheduledDepartureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDepartureGateTime");
          final int _cursorIndexOfScheduledArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledArrivalGateTime");
          final int _cursorIndexOfEstimatedTSAWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTSAWaitTime");
          final int _cursorIndexOfAirlineLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineLogoURL");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryId");
          final int _cursorIndexOfLocationLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLastUpdatedTime");
          final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
          final int _cursorIndexOfFlightHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightHistoryId");
          final int _cursorIndexOfFlightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDuration");
          final int _cursorIndexOfAircraftTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraftTypeName");
          final int _cursorIndexOfDivertedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedCity");
          final int _cursorIndexOfDivertedAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirport");
          final int _cursorIndexOfDivertedAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportName");
          final int _cursorIndexOfDivertedAirportCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCity");
          final int _cursorIndexOfDivertedAirportState = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportState");
          final int _cursorIndexOfDivertedAirportCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCountry");
          final int _cursorIndexOfDivertedAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLatitude");
          final int _cursorIndexOfDivertedAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLongitude");
          final int _cursorIndexOfDivertedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneID");
          final int _cursorIndexOfDivertedTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneOffset");
          // Capacity equals the number of rows without a trip value, 0 when every row has one.
          final List<CaltaRixResponse> _result = new ArrayList<CaltaRixResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CaltaRixResponse _item;
            _item = new CaltaRixResponse();
            final String _tmpEncodedString;
            _tmpEncodedString = _cursor.getString(_cursorIndexOfEncodedString);
            _item.encodedString = _tmpEncodedString;
            final String _tmpTripId;
            // Here the WHERE clause ensures a NULL trip value, so this test succeeds on every row
            // and each item's tripId is set to null.
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.tripId = _tmpTripId;
            final String _tmpAirlineCode;
            if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
              _tmpAirlineCode = null;
            } else {
              _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
            }
            _item.airlineCode = _tmpAirlineCode;
            final String _tmpAirlineDisplayName;
            if (_cursor.isNull(_cursorIndexOfAirlineDisplayName)) {
              _tmpAirlineDisplayName = null;
            } else {
              _tmpAirlineDisplayName = _cursor.getString(_cursorIndexOfAirlineDisplayName);
            }
            _item.airlineDisplayName = _tmpAirlineDisplayName;
            final String _tmpFlightNumber;
            if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
              _tmpFlightNumber = null;
            } else {
              _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
            }
            _item.flightNumber = _tmpFlightNumber;
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            _item.statusCode = _tmpStatusCode;
            final String _tmpDepartureCity;
            if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
              _tmpDepartureCity = null;
            } else {
              _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
            }
            _item.departureCity = _tmpDepartureCity;
            final String _tmpDepartureAirportCode;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportCode)) {
              _tmpDepartureAirportCode = null;
            } else {
              _tmpDepartureAirportCode = _cursor.getString(_cursorIndexOfDepartureAirportCode);
            }
            _item.departureAirportCode = _tmpDepartureAirportCode;
            final String _tmpDepartureAirportName;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportName)) {
              _tmpDepartureAirportName = null;
            } else {
              _tmpDepartureAirportName = _cursor.getString(_cursorIndexOfDepartureAirportName);
            }
            _item.departureAirportName = _tmpDepartureAirportName;
            final double _tmpDepartureAirportLatitude;
            _tmpDepartureAirportLatitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLatitude);
            _item.departureAirportLatitude = _tmpDepartureAirportLatitude;
            final double _tmpDepartureAirportLongitude;
            _tmpDepartureAirportLongitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLongitude);
            _item.departureAirportLongitude = _tmpDepartureAirportLongitude;
            final String _tmpDepartureTerminal;
            if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
              _tmpDepartureTerminal = null;
            } else {
              _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
            }
            _item.departureTerminal = _tmpDepartureTerminal;
            final String _tmpDepartureGate;
            if (_cursor.isNull(_cursorIndexOfDepartureGate)) {
              _tmpDepartureGate = null;
            } else {
              _tmpDepartureGate = _cursor.getString(_cursorIndexOfDepartureGate);
            }
            _item.departureGate = _tmpDepartureGate;
            final int _tmpDepartureDelayMinutes;
            _tmpDepartureDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureDelayMinutes);
            _item.departureDelayMinutes = _tmpDepartureDelayMinutes;
            final Integer _tmpDepartureGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureGateDelayMinutes)) {
              _tmpDepartureGateDelayMinutes = null;
            } else {
              _tmpDepartureGateDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureGateDelayMinutes);
            }
            _item.departureGateDelayMinutes = _tmpDepartureGateDelayMinutes;
            final String _tmpDepartureGateTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureGateTimeType)) {
              _tmpDepartureGateTimeType = null;
            } else {
              _tmpDepartureGateTimeType = _cursor.getString(_cursorIndexOfDepartureGateTimeType);
            }
            _item.departureGateTimeType = _tmpDepartureGateTimeType;
            final Long _tmpDepartureRunwayTime;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTime)) {
              _tmpDepartureRunwayTime = null;
            } else {
              _tmpDepartureRunwayTime = _cursor.getLong(_cursorIndexOfDepartureRunwayTime);
            }
            _item.departureRunwayTime = _tmpDepartureRunwayTime;
            final String _tmpDepartureRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTimeType)) {
              _tmpDepartureRunwayTimeType = null;
            } else {
              _tmpDepartureRunwayTimeType = _cursor.getString(_cursorIndexOfDepartureRunwayTimeType);
            }
            _item.departureRunwayTimeType = _tmpDepartureRunwayTimeType;
            final Integer _tmpDepartureRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayDelayMinutes)) {
              _tmpDepartureRunwayDelayMinutes = null;
            } else {
              _tmpDepartureRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureRunwayDelayMinutes);
            }
            _item.departureRunwayDelayMinutes = _tmpDepartureRunwayDelayMinutes;
            final Long _tmpUpdatedDepatureGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedDepatureGateTime)) {
              _tmpUpdatedDepatureGateTime = null;
            } else {
              _tmpUpdatedDepatureGateTime = _cursor.getLong(_cursorIndexOfUpdatedDepatureGateTime);
            }
            _item.updatedDepatureGateTime = _tmpUpdatedDepatureGateTime;
            final String _tmpDepartureTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfDepartureTimeZoneId)) {
              _tmpDepartureTimeZoneId = null;
            } else {
              _tmpDepartureTimeZoneId = _cursor.getString(_cursorIndexOfDepartureTimeZoneId);
            }
            _item.departureTimeZoneId = _tmpDepartureTimeZoneId;
            final String _tmpArrivalCity;
            if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
              _tmpArrivalCity = null;
            } else {
              _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
            }
            _item.arrivalCity = _tmpArrivalCity;
            final String _tmpArrivalAirportCode;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportCode)) {
              _tmpArrivalAirportCode = null;
            } else {
              _tmpArrivalAirportCode = _cursor.getString(_cursorIndexOfArrivalAirportCode);
            }
            _item.arrivalAirportCode = _tmpArrivalAirportCode;
            final String _tmpArrivalAirportName;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportName)) {
              _tmpArrivalAirportName = null;
            } else {
              _tmpArrivalAirportName = _cursor.getString(_cursorIndexOfArrivalAirportName);
            }
            _item.arrivalAirportName = _tmpArrivalAirportName;
            final double _tmpArrivalAirportLatitude;
            _tmpArrivalAirportLatitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLatitude);
            _item.arrivalAirportLatitude = _tmpArrivalAirportLatitude;
            final double _tmpArrivalAirportLongitude;
            _tmpArrivalAirportLongitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLongitude);
            _item.arrivalAirportLongitude = _tmpArrivalAirportLongitude;
            final String _tmpArrivalTerminal;
            if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
              _tmpArrivalTerminal = null;
            } else {
              _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
            }
            _item.arrivalTerminal = _tmpArrivalTerminal;
            final String _tmpArrivalGate;
            if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
              _tmpArrivalGate = null;
            } else {
              _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
            }
            _item.arrivalGate = _tmpArrivalGate;
            final int _tmpArrivalDelayMinutes;
            _tmpArrivalDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalDelayMinutes);
            _item.arrivalDelayMinutes = _tmpArrivalDelayMinutes;
            final Long _tmpUpdatedArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedArrivalGateTime)) {
              _tmpUpdatedArrivalGateTime = null;
            } else {
              _tmpUpdatedArrivalGateTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalGateTime);
            }
            _item.updatedArrivalGateTime = _tmpUpdatedArrivalGateTime;
            final Integer _tmpArrivalGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalGateDelayMinutes)) {
              _tmpArrivalGateDelayMinutes = null;
            } else {
              _tmpArrivalGateDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalGateDelayMinutes);
            }
            _item.arrivalGateDelayMinutes = _tmpArrivalGateDelayMinutes;
            final String _tmpArrivalGateTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalGateTimeType)) {
              _tmpArrivalGateTimeType = null;
            } else {
              _tmpArrivalGateTimeType = _cursor.getString(_cursorIndexOfArrivalGateTimeType);
            }
            _item.arrivalGateTimeType = _tmpArrivalGateTimeType;
            final Long _tmpArrivalRunwayTime;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTime)) {
              _tmpArrivalRunwayTime = null;
            } else {
              _tmpArrivalRunwayTime = _cursor.getLong(_cursorIndexOfArrivalRunwayTime);
            }
            _item.arrivalRunwayTime = _tmpArrivalRunwayTime;
            final String _tmpArrivalRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTimeType)) {
              _tmpArrivalRunwayTimeType = null;
            } else {
              _tmpArrivalRunwayTimeType = _cursor.getString(_cursorIndexOfArrivalRunwayTimeType);
            }
            _item.arrivalRunwayTimeType = _tmpArrivalRunwayTimeType;
            final Integer _tmpArrivalRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayDelayMinutes)) {
              _tmpArrivalRunwayDelayMinutes = null;
            } else {
              _tmpArrivalRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalRunwayDelayMinutes);
            }
            _item.arrivalRunwayDelayMinutes = _tmpArrivalRunwayDelayMinutes;
            final String _tmpArrivalTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfArrivalTimeZoneId)) {
              _tmpArrivalTimeZoneId = null;
            } else {
              _tmpArrivalTimeZoneId = _cursor.getString(_cursorIndexOfArrivalTimeZoneId);
            }
            _item.arrivalTimeZoneId = _tmpArrivalTimeZoneId;
            final String _tmpBaggageClaim;
            if (_cursor.isNull(_cursorIndexOfBaggageClaim)) {
              _tmpBaggageClaim = null;
            } else {
              _tmpBaggageClaim = _cursor.getString(_cursorIndexOfBaggageClaim);
            }
            _item.baggageClaim = _tmpBaggageClaim;
            final Double _tmpAirplaneLatitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLatitude)) {
              _tmpAirplaneLatitude = null;
            } else {
              _tmpAirplaneLatitude = _cursor.getDouble(_cursorIndexOfAirplaneLatitude);
            }
            _item.airplaneLatitude = _tmpAirplaneLatitude;
            final Double _tmpAirplaneLongitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLongitude)) {
              _tmpAirplaneLongitude = null;
            } else {
              _tmpAirplaneLongitude = _cursor.getDouble(_cursorIndexOfAirplaneLongitude);
            }
            _item.airplaneLongitude = _tmpAirplaneLongitude;
            final Long _tmpScheduledDepartureGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledDepartureGateTime)) {
              _tmpScheduledDepartureGateTime = null;
            } else {
              _tmpScheduledDepartureGateTime = _cursor.getLong(_cursorIndexOfScheduledDepartureGateTime);
            }
            _item.scheduledDepartureGateTime = _tmpScheduledDepartureGateTime;
            final Long _tmpScheduledArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledArrivalGateTime)) {
              _tmpScheduledArrivalGateTime = null;
            } else {
              _tmpScheduledArrivalGateTime = _cursor.getLong(_cursorIndexOfScheduledArrivalGateTime);
            }
            _item.scheduledArrivalGateTime = _tmpScheduledArrivalGateTime;
            final String _tmpEstimatedTSAWaitTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTSAWaitTime)) {
              _tmpEstimatedTSAWaitTime = null;
            } else {
              _tmpEstimatedTSAWaitTime = _cursor.getString(_cursorIndexOfEstimatedTSAWaitTime);
            }
            _item.estimatedTSAWaitTime = _tmpEstimatedTSAWaitTime;
            final String _tmpAirlineLogoURL;
            if (_cursor.isNull(_cursorIndexOfAirlineLogoURL)) {
              _tmpAirlineLogoURL = null;
            } else {
              _tmpAirlineLogoURL = _cursor.getString(_cursorIndexOfAirlineLogoURL);
            }
            _item.airlineLogoURL = _tmpAirlineLogoURL;
            final Integer _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
            }
            _item.altitude = _tmpAltitude;
            final Integer _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _item.speed = _tmpSpeed;
            final Integer _tmpQueryId;
            if (_cursor.isNull(_cursorIndexOfQueryId)) {
              _tmpQueryId = null;
            } else {
              _tmpQueryId = _cursor.getInt(_cursorIndexOfQueryId);
            }
            _item.queryId = _tmpQueryId;
            final Long _tmpLocationLastUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfLocationLastUpdatedTime)) {
              _tmpLocationLastUpdatedTime = null;
            } else {
              _tmpLocationLastUpdatedTime = _cursor.getLong(_cursorIndexOfLocationLastUpdatedTime);
            }
            _item.locationLastUpdatedTime = _tmpLocationLastUpdatedTime;
            final Long _tmpResponseTimestamp;
            if (_cursor.isNull(_cursorIndexOfResponseTimestamp)) {
              _tmpResponseTimestamp = null;
            } else {
              _tmpResponseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
            }
            _item.responseTimestamp = _tmpResponseTimestamp;
            final String _tmpFlightHistoryId;
            if (_cursor.isNull(_cursorIndexOfFlightHistoryId)) {
              _tmpFlightHistoryId = null;
            } else {
              _tmpFlightHistoryId = _cursor.getString(_cursorIndexOfFlightHistoryId);
            }
            _item.flightHistoryId = _tmpFlightHistoryId;
            final Integer _tmpFlightDuration;
            if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
              _tmpFlightDuration = null;
            } else {
              _tmpFlightDuration = _cursor.getInt(_cursorIndexOfFlightDuration);
            }
            _item.flightDuration = _tmpFlightDuration;
            final String _tmpAircraftTypeName;
            if (_cursor.isNull(_cursorIndexOfAircraftTypeName)) {
              _tmpAircraftTypeName = null;
            } else {
              _tmpAircraftTypeName = _cursor.getString(_cursorIndexOfAircraftTypeName);
            }
            _item.aircraftTypeName = _tmpAircraftTypeName;
            final String _tmpDivertedCity;
            if (_cursor.isNull(_cursorIndexOfDivertedCity)) {
              _tmpDivertedCity = null;
            } else {
              _tmpDivertedCity = _cursor.getString(_cursorIndexOfDivertedCity);
            }
            _item.divertedCity = _tmpDivertedCity;
            final String _tmpDivertedAirport;
            if (_cursor.isNull(_cursorIndexOfDivertedAirport)) {
              _tmpDivertedAirport = null;
            } else {
              _tmpDivertedAirport = _cursor.getString(_cursorIndexOfDivertedAirport);
            }
            _item.divertedAirport = _tmpDivertedAirport;
            final String _tmpDivertedAirportName;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportName)) {
              _tmpDivertedAirportName = null;
            } else {
              _tmpDivertedAirportName = _cursor.getString(_cursorIndexOfDivertedAirportName);
            }
            _item.divertedAirportName = _tmpDivertedAirportName;
            final String _tmpDivertedAirportCity;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCity)) {
              _tmpDivertedAirportCity = null;
            } else {
              _tmpDivertedAirportCity = _cursor.getString(_cursorIndexOfDivertedAirportCity);
            }
            _item.divertedAirportCity = _tmpDivertedAirportCity;
            final String _tmpDivertedAirportState;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportState)) {
              _tmpDivertedAirportState = null;
            } else {
              _tmpDivertedAirportState = _cursor.getString(_cursorIndexOfDivertedAirportState);
            }
            _item.divertedAirportState = _tmpDivertedAirportState;
            final String _tmpDivertedAirportCountry;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCountry)) {
              _tmpDivertedAirportCountry = null;
            } else {
              _tmpDivertedAirportCountry = _cursor.getString(_cursorIndexOfDivertedAirportCountry);
            }
            _item.divertedAirportCountry = _tmpDivertedAirportCountry;
            final Double _tmpDivertedAirportLatitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLatitude)) {
              _tmpDivertedAirportLatitude = null;
            } else {
              _tmpDivertedAirportLatitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLatitude);
            }
            _item.divertedAirportLatitude = _tmpDivertedAirportLatitude;
            final Double _tmpDivertedAirportLongitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLongitude)) {
              _tmpDivertedAirportLongitude = null;
            } else {
              _tmpDivertedAirportLongitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLongitude);
            }
            _item.divertedAirportLongitude = _tmpDivertedAirportLongitude;
            final String _tmpDivertedTimezoneID;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneID)) {
              _tmpDivertedTimezoneID = null;
            } else {
              _tmpDivertedTimezoneID = _cursor.getString(_cursorIndexOfDivertedTimezoneID);
            }
            _item.divertedTimezoneID = _tmpDivertedTimezoneID;
            final Integer _tmpDivertedTimezoneOffset;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneOffset)) {
              _tmpDivertedTimezoneOffset = null;
            } else {
              _tmpDivertedTimezoneOffset = _cursor.getInt(_cursorIndexOfDivertedTimezoneOffset);
            }
            // divertedTimezoneOffset, the last of the 61 columns, is read as an Integer with
            // getInt, matching its bindLong at index 61 on the write side.
            _item.divertedTimezoneOffset = _tmpDivertedTimezoneOffset;
            // Appended only once every column, down to divertedTimezoneOffset, has been set.
            _result.add(_item);
          }
          // An empty table, or one where every row has a trip value, gives an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row in the table. Its size matches the number getTrackedFlightsCount emits for
   * the same table state.
   */
  @Override
  public Object getAllTrackedFlights(
      Continuation<? super List<? extends CaltaRixResponse>> $completion) {
    // There is no WHERE and no ORDER BY, so the list order is whatever order SQLite returns the
    // rows in. Callers that need a stable order must sort the list themselves.
    final String _sql = "SELECT * FROM caltaRixResponses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CaltaRixResponse>>() {
      @Override
      public List<CaltaRixResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEncodedString = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedString");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineCode");
          final int _cursorIndexOfAirlineDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineDisplayName");
          final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCity");
          final int _cursorIndexOfDepartureAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportCode");
          final int _cursorIndexOfDepartureAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportName");
          final int _cursorIndexOfDepartureAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLatitude");
          final int _cursorIndexOfDepartureAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLongitude");
          final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTerminal");
          final int _cursorIndexOfDepartureGate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGate");
          final int _cursorIndexOfDepartureDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDelayMinutes");
          final int _cursorIndexOfDepartureGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateDelayMinutes");
          final int _cursorIndexOfDepartureGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateTimeType");
          final int _cursorIndexOfDepartureRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTime");
          final int _cursorIndexOfDepartureRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTimeType");
          final int _cursorIndexOfDepartureRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayDelayMinutes");
          final int _cursorIndexOfUpdatedDepatureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDepatureGateTime");
          final int _cursorIndexOfDepartureTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeZoneId");
          final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCity");
          final int _cursorIndexOfArrivalAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportCode");
          final int _cursorIndexOfArrivalAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportName");
          final int _cursorIndexOfArrivalAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLatitude");
          final int _cursorIndexOfArrivalAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLongitude");
          final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTerminal");
          final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGate");
          final int _cursorIndexOfArrivalDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDelayMinutes");
          final int _cursorIndexOfUpdatedArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedArrivalGateTime");
          final int _cursorIndexOfArrivalGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateDelayMinutes");
          final int _cursorIndexOfArrivalGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateTimeType");
          final int _cursorIndexOfArrivalRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTime");
          final int _cursorIndexOfArrivalRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTimeType");
          final int _cursorIndexOfArrivalRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayDelayMinutes");
          final int _cursorIndexOfArrivalTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTimeZoneId");
          final int _cursorIndexOfBaggageClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "baggageClaim");
          final int _cursorIndexOfAirplaneLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLatitude");
          final int _cursorIndexOfAirplaneLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLongitude");
          final int _cursorIndexOfScheduledDepartureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDepartureGateTime");
          final int _cursorIndexOfScheduledArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledArrivalGateTime");
          final int _cursorIndexOfEstimatedTSAWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTSAWaitTime");
          final int _cursorIndexOfAirlineLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineLogoURL");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryId");
          final int _cursorIndexOfLocationLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLastUpdatedTime");
          final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
          final int _cursorIndexOfFlightHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightHistoryId");
          final int _cursorIndexOfFlightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDuration");
          final int _cursorIndexOfAircraftTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraftTypeName");
          final int _cursorIndexOfDivertedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedCity");
          final int _cursorIndexOfDivertedAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirport");
          final int _cursorIndexOfDivertedAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportName");
          final int _cursorIndexOfDivertedAirportCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCity");
          final int _cursorIndexOfDivertedAirportState = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportState");
          final int _cursorIndexOfDivertedAirportCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCountry");
          final int _cursorIndexOfDivertedAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLatitude");
          final int _cursorIndexOfDivertedAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLongitude");
          final int _cursorIndexOfDivertedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneID");
          final int _cursorIndexOfDivertedTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneOffset");
          // Capacity equals the table's row count at query time, so an empty table gives an empty
          // list with capacity 0.
          final List<CaltaRixResponse> _result = new ArrayList<CaltaRixResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CaltaRixResponse _item;
            _item = new CaltaRixResponse();
            final String _tmpEncodedString;
            // Each of the three writers binds the key with bindString, so this column holds the
            // value to pass to getFlight, or to use on an object given to deleteFlight or
            // updateFlight.
            _tmpEncodedString = _cursor.getString(_cursorIndexOfEncodedString);
            _item.encodedString = _tmpEncodedString;
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.tripId = _tmpTripId;
            final String _tmpAirlineCode;
            if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
              _tmpAirlineCode = null;
            } else {
              _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
            }
            _item.airlineCode = _tmpAirlineCode;
            final String _tmpAirlineDisplayName;
            if (_cursor.isNull(_cursorIndexOfAirlineDisplayName)) {
              _tmpAirlineDisplayName = null;
            } else {
              _tmpAirlineDisplayName = _cursor.getString(_cursorIndexOfAirlineDisplayName);
            }
            _item.airlineDisplayName = _tmpAirlineDisplayName;
            final String _tmpFlightNumber;
            if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
              _tmpFlightNumber = null;
            } else {
              _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
            }
            _item.flightNumber = _tmpFlightNumber;
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            _item.statusCode = _tmpStatusCode;
            final String _tmpDepartureCity;
            if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
              _tmpDepartureCity = null;
            } else {
              _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
            }
            _item.departureCity = _tmpDepartureCity;
            final String _tmpDepartureAirportCode;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportCode)) {
              _tmpDepartureAirportCode = null;
            } else {
              _tmpDepartureAirportCode = _cursor.getString(_cursorIndexOfDepartureAirportCode);
            }
            _item.departureAirportCode = _tmpDepartureAirportCode;
            final String _tmpDepartureAirportName;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportName)) {
              _tmpDepartureAirportName = null;
            } else {
              _tmpDepartureAirportName = _cursor.getString(_cursorIndexOfDepartureAirportName);
            }
            _item.departureAirportName = _tmpDepartureAirportName;
            final double _tmpDepartureAirportLatitude;
            _tmpDepartureAirportLatitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLatitude);
            _item.departureAirportLatitude = _tmpDepartureAirportLatitude;
            final double _tmpDepartureAirportLongitude;
            _tmpDepartureAirportLongitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLongitude);
            _item.departureAirportLongitude = _tmpDepartureAirportLongitude;
            final String _tmpDepartureTerminal;
            if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
              _tmpDepartureTerminal = null;
            } else {
              _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
            }
            _item.departureTerminal = _tmpDepartureTerminal;
            final String _tmpDepartureGate;
            if (_cursor.isNull(_cursorIndexOfDepartureGate)) {
              _tmpDepartureGate = null;
            } else {
              _tmpDepartureGate = _cursor.getString(_cursorIndexOfDepartureGate);
            }
            _item.departureGate = _tmpDepartureGate;
            final int _tmpDepartureDelayMinutes;
            _tmpDepartureDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureDelayMinutes);
            _item.departureDelayMinutes = _tmpDepartureDelayMinutes;
            final Integer _tmpDepartureGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureGateDelayMinutes)) {
              _tmpDepartureGateDelayMinutes = null;
            } else {
              _tmpDepartureGateDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureGateDelayMinutes);
            }
            _item.departureGateDelayMinutes = _tmpDepartureGateDelayMinutes;
            final String _tmpDepartureGateTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureGateTimeType)) {
              _tmpDepartureGateTimeType = null;
            } else {
              _tmpDepartureGateTimeType = _cursor.getString(_cursorIndexOfDepartureGateTimeType);
            }
            _item.departureGateTimeType = _tmpDepartureGateTimeType;
            final Long _tmpDepartureRunwayTime;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTime)) {
              _tmpDepartureRunwayTime = null;
            } else {
              _tmpDepartureRunwayTime = _cursor.getLong(_cursorIndexOfDepartureRunwayTime);
            }
            _item.departureRunwayTime = _tmpDepartureRunwayTime;
            final String _tmpDepartureRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTimeType)) {
              _tmpDepartureRunwayTimeType = null;
            } else {
              _tmpDepartureRunwayTimeType = _cursor.getString(_cursorIndexOfDepartureRunwayTimeType);
            }
            _item.departureRunwayTimeType = _tmpDepartureRunwayTimeType;
            final Integer _tmpDepartureRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayDelayMinutes)) {
              _tmpDepartureRunwayDelayMinutes = null;
            } else {
              _tmpDepartureRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureRunwayDelayMinutes);
            }
            _item.departureRunwayDelayMinutes = _tmpDepartureRunwayDelayMinutes;
            final Long _tmpUpdatedDepatureGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedDepatureGateTime)) {
              _tmpUpdatedDepatureGateTime = null;
            } else {
              _tmpUpdatedDepatureGateTime = _cursor.getLong(_cursorIndexOfUpdatedDepatureGateTime);
            }
            _item.updatedDepatureGateTime = _tmpUpdatedDepatureGateTime;
            final String _tmpDepartureTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfDepartureTimeZoneId)) {
              _tmpDepartureTimeZoneId = null;
            } else {
              _tmpDepartureTimeZoneId = _cursor.getString(_cursorIndexOfDepartureTimeZoneId);
            }
            _item.departureTimeZoneId = _tmpDepartureTimeZoneId;
            final String _tmpArrivalCity;
            if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
              _tmpArrivalCity = null;
            } else {
              _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
            }
            _item.arrivalCity = _tmpArrivalCity;
            final String _tmpArrivalAirportCode;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportCode)) {
              _tmpArrivalAirportCode = null;
            } else {
              _tmpArrivalAirportCode = _cursor.getString(_cursorIndexOfArrivalAirportCode);
            }
            _item.arrivalAirportCode = _tmpArrivalAirportCode;
            final String _tmpArrivalAirportName;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportName)) {
              _tmpArrivalAirportName = null;
            } else {
              _tmpArrivalAirportName = _cursor.getString(_cursorIndexOfArrivalAirportName);
            }
            _item.arrivalAirportName = _tmpArrivalAirportName;
            final double _tmpArrivalAirportLatitude;
            _tmpArrivalAirportLatitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLatitude);
            _item.arrivalAirportLatitude = _tmpArrivalAirportLatitude;
            final double _tmpArrivalAirportLongitude;
            _tmpArrivalAirportLongitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLongitude);
            _item.arrivalAirportLongitude = _tmpArrivalAirportLongitude;
            final String _tmpArrivalTerminal;
            if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
              _tmpArrivalTerminal = null;
            } else {
              _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
            }
            _item.arrivalTerminal = _tmpArrivalTerminal;
            final String _tmpArrivalGate;
            if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
              _tmpArrivalGate = null;
            } else {
              _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
            }
            _item.arrivalGate = _tmpArrivalGate;
            final int _tmpArrivalDelayMinutes;
            _tmpArrivalDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalDelayMinutes);
            _item.arrivalDelayMinutes = _tmpArrivalDelayMinutes;
            final Long _tmpUpdatedArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedArrivalGateTime)) {
              _tmpUpdatedArrivalGateTime = null;
            } else {
              _tmpUpdatedArrivalGateTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalGateTime);
            }
            _item.updatedArrivalGateTime = _tmpUpdatedArrivalGateTime;
            final Integer _tmpArrivalGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalGateDelayMinutes)) {
              _tmpArrivalGateDelayMinutes = null;
            } else {
              _tmpArrivalGateDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalGateDelayMinutes);
            }
            _item.arrivalGateDelayMinutes = _tmpArrivalGateDelayMinutes;
            final String _tmpArrivalGateTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalGateTimeType)) {
              _tmpArrivalGateTimeType = null;
            } else {
              _tmpArrivalGateTimeType = _cursor.getString(_cursorIndexOfArrivalGateTimeType);
            }
            _item.arrivalGateTimeType = _tmpArrivalGateTimeType;
            final Long _tmpArrivalRunwayTime;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTime)) {
              _tmpArrivalRunwayTime = null;
            } else {
              _tmpArrivalRunwayTime = _cursor.getLong(_cursorIndexOfArrivalRunwayTime);
            }
            _item.arrivalRunwayTime = _tmpArrivalRunwayTime;
            final String _tmpArrivalRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTimeType)) {
              _tmpArrivalRunwayTimeType = null;
            } else {
              _tmpArrivalRunwayTimeType = _cursor.getString(_cursorIndexOfArrivalRunwayTimeType);
            }
            _item.arrivalRunwayTimeType = _tmpArrivalRunwayTimeType;
            final Integer _tmpArrivalRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayDelayMinutes)) {
              _tmpArrivalRunwayDelayMinutes = null;
            } else {
              _tmpArrivalRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalRunwayDelayMinutes);
            }
            _item.arrivalRunwayDelayMinutes = _tmpArrivalRunwayDelayMinutes;
            final String _tmpArrivalTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfArrivalTimeZoneId)) {
              _tmpArrivalTimeZoneId = null;
            } else {
              _tmpArrivalTimeZoneId = _cursor.getString(_cursorIndexOfArrivalTimeZoneId);
            }
            _item.arrivalTimeZoneId = _tmpArrivalTimeZoneId;
            final String _tmpBaggageClaim;
            if (_cursor.isNull(_cursorIndexOfBaggageClaim)) {
              _tmpBaggageClaim = null;
            } else {
              _tmpBaggageClaim = _cursor.getString(_cursorIndexOfBaggageClaim);
            }
            _item.baggageClaim = _tmpBaggageClaim;
            final Double _tmpAirplaneLatitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLatitude)) {
              _tmpAirplaneLatitude = null;
            } else {
              _tmpAirplaneLatitude = _cursor.getDouble(_cursorIndexOfAirplaneLatitude);
            }
            _item.airplaneLatitude = _tmpAirplaneLatitude;
            final Double _tmpAirplaneLongitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLongitude)) {
              _tmpAirplaneLongitude = null;
            } else {
              _tmpAirplaneLongitude = _cursor.getDouble(_cursorIndexOfAirplaneLongitude);
            }
            _item.airplaneLongitude = _tmpAirplaneLongitude;
            final Long _tmpScheduledDepartureGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledDepartureGateTime)) {
              _tmpScheduledDepartureGateTime = null;
            } else {
              _tmpScheduledDepartureGateTime = _cursor.getLong(_cursorIndexOfScheduledDepartureGateTime);
            }
            _item.scheduledDepartureGateTime = _tmpScheduledDepartureGateTime;
            final Long _tmpScheduledArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledArrivalGateTime)) {
              _tmpScheduledArrivalGateTime = null;
            } else {
              _tmpScheduledArrivalGateTime = _cursor.getLong(_cursorIndexOfScheduledArrivalGateTime);
            }
            _item.scheduledArrivalGateTime = _tmpScheduledArrivalGateTime;
            final String _tmpEstimatedTSAWaitTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTSAWaitTime)) {
              _tmpEstimatedTSAWaitTime = null;
            } else {
              _tmpEstimatedTSAWaitTime = _cursor.getString(_cursorIndexOfEstimatedTSAWaitTime);
            }
            _item.estimatedTSAWaitTime = _tmpEstimatedTSAWaitTime;
            final String _tmpAirlineLogoURL;
            if (_cursor.isNull(_cursorIndexOfAirlineLogoURL)) {
              _tmpAirlineLogoURL = null;
            } else {
              _tmpAirlineLogoURL = _cursor.getString(_cursorIndexOfAirlineLogoURL);
            }
            _item.airlineLogoURL = _tmpAirlineLogoURL;
            final Integer _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
            }
            _item.altitude = _tmpAltitude;
            final Integer _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _item.speed = _tmpSpeed;
            final Integer _tmpQueryId;
            if (_cursor.isNull(_cursorIndexOfQueryId)) {
              _tmpQueryId = null;
            } else {
              _tmpQueryId = _cursor.getInt(_cursorIndexOfQueryId);
            }
            _item.queryId = _tmpQueryId;
            final Long _tmpLocationLastUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfLocationLastUpdatedTime)) {
              _tmpLocationLastUpdatedTime = null;
            } else {
              _tmpLocationLastUpdatedTime = _cursor.getLong(_cursorIndexOfLocationLastUpdatedTime);
            }
            _item.locationLastUpdatedTime = _tmpLocationLastUpdatedTime;
            final Long _tmpResponseTimestamp;
            if (_cursor.isNull(_cursorIndexOfResponseTimestamp)) {
              _tmpResponseTimestamp = null;
            } else {
              _tmpResponseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
            }
            _item.responseTimestamp = _tmpResponseTimestamp;
            final String _tmpFlightHistoryId;
            if (_cursor.isNull(_cursorIndexOfFlightHistoryId)) {
              _tmpFlightHistoryId = null;
            } else {
              _tmpFlightHistoryId = _cursor.getString(_cursorIndexOfFlightHistoryId);
            }
            _item.flightHistoryId = _tmpFlightHistoryId;
            final Integer _tmpFlightDuration;
            if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
              _tmpFlightDuration = null;
            } else {
              _tmpFlightDuration = _cursor.getInt(_cursorIndexOfFlightDuration);
            }
            _item.flightDuration = _tmpFlightDuration;
            final String _tmpAircraftTypeName;
            if (_cursor.isNull(_cursorIndexOfAircraftTypeName)) {
              _tmpAircraftTypeName = null;
            } else {
              _tmpAircraftTypeName = _cursor.getString(_cursorIndexOfAircraftTypeName);
            }
            _item.aircraftTypeName = _tmpAircraftTypeName;
            final String _tmpDivertedCity;
            if (_cursor.isNull(_cursorIndexOfDivertedCity)) {
              _tmpDivertedCity = null;
            } else {
              _tmpDivertedCity = _cursor.getString(_cursorIndexOfDivertedCity);
            }
            _item.divertedCity = _tmpDivertedCity;
            final String _tmpDivertedAirport;
            if (_cursor.isNull(_cursorIndexOfDivertedAirport)) {
              _tmpDivertedAirport = null;
            } else {
              _tmpDivertedAirport = _cursor.getString(_cursorIndexOfDivertedAirport);
            }
            _item.divertedAirport = _tmpDivertedAirport;
            final String _tmpDivertedAirportName;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportName)) {
              _tmpDivertedAirportName = null;
            } else {
              _tmpDivertedAirportName = _cursor.getString(_cursorIndexOfDivertedAirportName);
            }
            _item.divertedAirportName = _tmpDivertedAirportName;
            final String _tmpDivertedAirportCity;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCity)) {
              _tmpDivertedAirportCity = null;
            } else {
              _tmpDivertedAirportCity = _cursor.getString(_cursorIndexOfDivertedAirportCity);
            }
            _item.divertedAirportCity = _tmpDivertedAirportCity;
            final String _tmpDivertedAirportState;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportState)) {
              _tmpDivertedAirportState = null;
            } else {
              _tmpDivertedAirportState = _cursor.getString(_cursorIndexOfDivertedAirportState);
            }
            _item.divertedAirportState = _tmpDivertedAirportState;
            final String _tmpDivertedAirportCountry;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCountry)) {
              _tmpDivertedAirportCountry = null;
            } else {
              _tmpDivertedAirportCountry = _cursor.getString(_cursorIndexOfDivertedAirportCountry);
            }
            _item.divertedAirportCountry = _tmpDivertedAirportCountry;
            final Double _tmpDivertedAirportLatitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLatitude)) {
              _tmpDivertedAirportLatitude = null;
            } else {
              _tmpDivertedAirportLatitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLatitude);
            }
            _item.divertedAirportLatitude = _tmpDivertedAirportLatitude;
            final Double _tmpDivertedAirportLongitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLongitude)) {
              _tmpDivertedAirportLongitude = null;
            } else {
              _tmpDivertedAirportLongitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLongitude);
            }
            _item.divertedAirportLongitude = _tmpDivertedAirportLongitude;
            final String _tmpDivertedTimezoneID;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneID)) {
              _tmpDivertedTimezoneID = null;
            } else {
              _tmpDivertedTimezoneID = _cursor.getString(_cursorIndexOfDivertedTimezoneID);
            }
            _item.divertedTimezoneID = _tmpDivertedTimezoneID;
            final Integer _tmpDivertedTimezoneOffset;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneOffset)) {
              _tmpDivertedTimezoneOffset = null;
            } else {
              _tmpDivertedTimezoneOffset = _cursor.getInt(_cursorIndexOfDivertedTimezoneOffset);
            }
            _item.divertedTimezoneOffset = _tmpDivertedTimezoneOffset;
            _result.add(_item);
          }
          // The full table as a new list. Changing its items does not touch the stored rows until
          // they are passed to saveFlight or updateFlight.
          return _result;
        } finally {
          _cursor.close();
          // After this call the query object belongs to the pool again and _statement must not be
          // read.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a cold Flow rather than suspending. Each collector gets a count when it starts and
   * another after every write Room reports for the caltaRixResponses table. For example,
   * saveFlight with a new key moves the emitted value from 4 to 5.
   */
  @Override
  public Flow<Integer> getTrackedFlightsCount() {
    // COUNT(*) counts rows with and without a trip value alike, so it matches the size of
    // getAllTrackedFlights' list.
    final String _sql = "SELECT COUNT(*) FROM caltaRixResponses";
    // Acquired once when the Flow is created, not once per emission. Every re-run of call() uses
    // this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name listed here must match the table in _sql. Writes to caltaRixResponses
    // trigger a fresh run of call(), and a name that differs would leave the count stale.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"caltaRixResponses"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run opens a new cursor on the same query object, and only the cursor is closed
        // afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) with no GROUP BY yields exactly one row, so moveToFirst succeeds and the 0 in
          // the else branch is only a fallback.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column, the count itself. An empty table gives 0 here.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Closing only the cursor, and not the statement, lets the next table change run this
          // callable again with the same _statement.
          _cursor.close();
        }
      }

      // _statement.release() is deferred to finalize, after the callable can no longer run, rather than
      // placed in the finally block above.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first row whose key matches the argument under LIKE, or null when none does. It
   * does not create or change rows.
   */
  @Override
  public Object getFlight(final String encodedString,
      Continuation<? super CaltaRixResponse> $completion) {
    // LIKE rather than = means the argument is a pattern: a % or _ in it matches other characters,
    // and ASCII letter case is ignored. An argument of AB% can therefore match several stored
    // keys.
    final String _sql = "SELECT * FROM caltaRixResponses WHERE encodedString LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as text at index 1 before the callable is scheduled on Room's query dispatcher.
    _statement.bindString(_argIndex, encodedString);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CaltaRixResponse>() {
      @Override
      public CaltaRixResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEncodedString = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedString");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineCode");
          final int _cursorIndexOfAirlineDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineDisplayName");
          final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCity");
          final int _cursorIndexOfDepartureAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportCode");
          final int _cursorIndexOfDepartureAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportName");
          final int _cursorIndexOfDepartureAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLatitude");
          final int _cursorIndexOfDepartureAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "departureAirportLongitude");
          final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTerminal");
          final int _cursorIndexOfDepartureGate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGate");
          final int _cursorIndexOfDepartureDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDelayMinutes");
          final int _cursorIndexOfDepartureGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateDelayMinutes");
          final int _cursorIndexOfDepartureGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureGateTimeType");
          final int _cursorIndexOfDepartureRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTime");
          final int _cursorIndexOfDepartureRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayTimeType");
          final int _cursorIndexOfDepartureRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "departureRunwayDelayMinutes");
          final int _cursorIndexOfUpdatedDepatureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDepatureGateTime");
          final int _cursorIndexOfDepartureTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeZoneId");
          final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCity");
          final int _cursorIndexOfArrivalAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportCode");
          final int _cursorIndexOfArrivalAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportName");
          final int _cursorIndexOfArrivalAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLatitude");
          final int _cursorIndexOfArrivalAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAirportLongitude");
          final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTerminal");
          final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGate");
          final int _cursorIndexOfArrivalDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDelayMinutes");
          final int _cursorIndexOfUpdatedArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedArrivalGateTime");
          final int _cursorIndexOfArrivalGateDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateDelayMinutes");
          final int _cursorIndexOfArrivalGateTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGateTimeType");
          final int _cursorIndexOfArrivalRunwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTime");
          final int _cursorIndexOfArrivalRunwayTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayTimeType");
          final int _cursorIndexOfArrivalRunwayDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRunwayDelayMinutes");
          final int _cursorIndexOfArrivalTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTimeZoneId");
          final int _cursorIndexOfBaggageClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "baggageClaim");
          final int _cursorIndexOfAirplaneLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLatitude");
          final int _cursorIndexOfAirplaneLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "airplaneLongitude");
          final int _cursorIndexOfScheduledDepartureGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDepartureGateTime");
          final int _cursorIndexOfScheduledArrivalGateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledArrivalGateTime");
          final int _cursorIndexOfEstimatedTSAWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTSAWaitTime");
          final int _cursorIndexOfAirlineLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineLogoURL");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryId");
          final int _cursorIndexOfLocationLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLastUpdatedTime");
          final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
          final int _cursorIndexOfFlightHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightHistoryId");
          final int _cursorIndexOfFlightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDuration");
          final int _cursorIndexOfAircraftTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraftTypeName");
          final int _cursorIndexOfDivertedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedCity");
          final int _cursorIndexOfDivertedAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirport");
          final int _cursorIndexOfDivertedAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportName");
          final int _cursorIndexOfDivertedAirportCity = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCity");
          final int _cursorIndexOfDivertedAirportState = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportState");
          final int _cursorIndexOfDivertedAirportCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportCountry");
          final int _cursorIndexOfDivertedAirportLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLatitude");
          final int _cursorIndexOfDivertedAirportLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedAirportLongitude");
          final int _cursorIndexOfDivertedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneID");
          final int _cursorIndexOfDivertedTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "divertedTimezoneOffset");
          // A single object rather than a list, since at most one row is read.
          final CaltaRixResponse _result;
          // Only the first row is read. When the pattern matches more than one key, say AB%
          // matching AB1 and AB2, which one is returned depends on SQLite's row order, since there
          // is no ORDER BY.
          if (_cursor.moveToFirst()) {
            _result = new CaltaRixResponse();
            final String _tmpEncodedString;
            _tmpEncodedString = _cursor.getString(_cursorIndexOfEncodedString);
            _result.encodedString = _tmpEncodedString;
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _result.tripId = _tmpTripId;
            final String _tmpAirlineCode;
            if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
              _tmpAirlineCode = null;
            } else {
              _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
            }
            _result.airlineCode = _tmpAirlineCode;
            final String _tmpAirlineDisplayName;
            if (_cursor.isNull(_cursorIndexOfAirlineDisplayName)) {
              _tmpAirlineDisplayName = null;
            } else {
              _tmpAirlineDisplayName = _cursor.getString(_cursorIndexOfAirlineDisplayName);
            }
            _result.airlineDisplayName = _tmpAirlineDisplayName;
            final String _tmpFlightNumber;
            if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
              _tmpFlightNumber = null;
            } else {
              _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
            }
            _result.flightNumber = _tmpFlightNumber;
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            _result.statusCode = _tmpStatusCode;
            final String _tmpDepartureCity;
            if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
              _tmpDepartureCity = null;
            } else {
              _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
            }
            _result.departureCity = _tmpDepartureCity;
            final String _tmpDepartureAirportCode;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportCode)) {
              _tmpDepartureAirportCode = null;
            } else {
              _tmpDepartureAirportCode = _cursor.getString(_cursorIndexOfDepartureAirportCode);
            }
            _result.departureAirportCode = _tmpDepartureAirportCode;
            final String _tmpDepartureAirportName;
            if (_cursor.isNull(_cursorIndexOfDepartureAirportName)) {
              _tmpDepartureAirportName = null;
            } else {
              _tmpDepartureAirportName = _cursor.getString(_cursorIndexOfDepartureAirportName);
            }
            _result.departureAirportName = _tmpDepartureAirportName;
            final double _tmpDepartureAirportLatitude;
            _tmpDepartureAirportLatitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLatitude);
            _result.departureAirportLatitude = _tmpDepartureAirportLatitude;
            final double _tmpDepartureAirportLongitude;
            _tmpDepartureAirportLongitude = _cursor.getDouble(_cursorIndexOfDepartureAirportLongitude);
            _result.departureAirportLongitude = _tmpDepartureAirportLongitude;
            final String _tmpDepartureTerminal;
            if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
              _tmpDepartureTerminal = null;
            } else {
              _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
            }
            _result.departureTerminal = _tmpDepartureTerminal;
            final String _tmpDepartureGate;
            if (_cursor.isNull(_cursorIndexOfDepartureGate)) {
              _tmpDepartureGate = null;
            } else {
              _tmpDepartureGate = _cursor.getString(_cursorIndexOfDepartureGate);
            }
            _result.departureGate = _tmpDepartureGate;
            final int _tmpDepartureDelayMinutes;
            _tmpDepartureDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureDelayMinutes);
            _result.departureDelayMinutes = _tmpDepartureDelayMinutes;
            final Integer _tmpDepartureGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureGateDelayMinutes)) {
              _tmpDepartureGateDelayMinutes = null;
            } else {
              _tmpDepartureGateDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureGateDelayMinutes);
            }
            _result.departureGateDelayMinutes = _tmpDepartureGateDelayMinutes;
            final String _tmpDepartureGateTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureGateTimeType)) {
              _tmpDepartureGateTimeType = null;
            } else {
              _tmpDepartureGateTimeType = _cursor.getString(_cursorIndexOfDepartureGateTimeType);
            }
            _result.departureGateTimeType = _tmpDepartureGateTimeType;
            final Long _tmpDepartureRunwayTime;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTime)) {
              _tmpDepartureRunwayTime = null;
            } else {
              _tmpDepartureRunwayTime = _cursor.getLong(_cursorIndexOfDepartureRunwayTime);
            }
            _result.departureRunwayTime = _tmpDepartureRunwayTime;
            final String _tmpDepartureRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayTimeType)) {
              _tmpDepartureRunwayTimeType = null;
            } else {
              _tmpDepartureRunwayTimeType = _cursor.getString(_cursorIndexOfDepartureRunwayTimeType);
            }
            _result.departureRunwayTimeType = _tmpDepartureRunwayTimeType;
            final Integer _tmpDepartureRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfDepartureRunwayDelayMinutes)) {
              _tmpDepartureRunwayDelayMinutes = null;
            } else {
              _tmpDepartureRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfDepartureRunwayDelayMinutes);
            }
            _result.departureRunwayDelayMinutes = _tmpDepartureRunwayDelayMinutes;
            final Long _tmpUpdatedDepatureGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedDepatureGateTime)) {
              _tmpUpdatedDepatureGateTime = null;
            } else {
              _tmpUpdatedDepatureGateTime = _cursor.getLong(_cursorIndexOfUpdatedDepatureGateTime);
            }
            _result.updatedDepatureGateTime = _tmpUpdatedDepatureGateTime;
            final String _tmpDepartureTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfDepartureTimeZoneId)) {
              _tmpDepartureTimeZoneId = null;
            } else {
              _tmpDepartureTimeZoneId = _cursor.getString(_cursorIndexOfDepartureTimeZoneId);
            }
            _result.departureTimeZoneId = _tmpDepartureTimeZoneId;
            final String _tmpArrivalCity;
            if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
              _tmpArrivalCity = null;
            } else {
              _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
            }
            _result.arrivalCity = _tmpArrivalCity;
            final String _tmpArrivalAirportCode;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportCode)) {
              _tmpArrivalAirportCode = null;
            } else {
              _tmpArrivalAirportCode = _cursor.getString(_cursorIndexOfArrivalAirportCode);
            }
            _result.arrivalAirportCode = _tmpArrivalAirportCode;
            final String _tmpArrivalAirportName;
            if (_cursor.isNull(_cursorIndexOfArrivalAirportName)) {
              _tmpArrivalAirportName = null;
            } else {
              _tmpArrivalAirportName = _cursor.getString(_cursorIndexOfArrivalAirportName);
            }
            _result.arrivalAirportName = _tmpArrivalAirportName;
            final double _tmpArrivalAirportLatitude;
            _tmpArrivalAirportLatitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLatitude);
            _result.arrivalAirportLatitude = _tmpArrivalAirportLatitude;
            final double _tmpArrivalAirportLongitude;
            _tmpArrivalAirportLongitude = _cursor.getDouble(_cursorIndexOfArrivalAirportLongitude);
            _result.arrivalAirportLongitude = _tmpArrivalAirportLongitude;
            final String _tmpArrivalTerminal;
            if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
              _tmpArrivalTerminal = null;
            } else {
              _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
            }
            _result.arrivalTerminal = _tmpArrivalTerminal;
            final String _tmpArrivalGate;
            if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
              _tmpArrivalGate = null;
            } else {
              _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
            }
            _result.arrivalGate = _tmpArrivalGate;
            final int _tmpArrivalDelayMinutes;
            _tmpArrivalDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalDelayMinutes);
            _result.arrivalDelayMinutes = _tmpArrivalDelayMinutes;
            final Long _tmpUpdatedArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedArrivalGateTime)) {
              _tmpUpdatedArrivalGateTime = null;
            } else {
              _tmpUpdatedArrivalGateTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalGateTime);
            }
            _result.updatedArrivalGateTime = _tmpUpdatedArrivalGateTime;
            final Integer _tmpArrivalGateDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalGateDelayMinutes)) {
              _tmpArrivalGateDelayMinutes = null;
            } else {
              _tmpArrivalGateDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalGateDelayMinutes);
            }
            _result.arrivalGateDelayMinutes = _tmpArrivalGateDelayMinutes;
            final String _tmpArrivalGateTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalGateTimeType)) {
              _tmpArrivalGateTimeType = null;
            } else {
              _tmpArrivalGateTimeType = _cursor.getString(_cursorIndexOfArrivalGateTimeType);
            }
            _result.arrivalGateTimeType = _tmpArrivalGateTimeType;
            final Long _tmpArrivalRunwayTime;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTime)) {
              _tmpArrivalRunwayTime = null;
            } else {
              _tmpArrivalRunwayTime = _cursor.getLong(_cursorIndexOfArrivalRunwayTime);
            }
            _result.arrivalRunwayTime = _tmpArrivalRunwayTime;
            final String _tmpArrivalRunwayTimeType;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayTimeType)) {
              _tmpArrivalRunwayTimeType = null;
            } else {
              _tmpArrivalRunwayTimeType = _cursor.getString(_cursorIndexOfArrivalRunwayTimeType);
            }
            _result.arrivalRunwayTimeType = _tmpArrivalRunwayTimeType;
            final Integer _tmpArrivalRunwayDelayMinutes;
            if (_cursor.isNull(_cursorIndexOfArrivalRunwayDelayMinutes)) {
              _tmpArrivalRunwayDelayMinutes = null;
            } else {
              _tmpArrivalRunwayDelayMinutes = _cursor.getInt(_cursorIndexOfArrivalRunwayDelayMinutes);
            }
            _result.arrivalRunwayDelayMinutes = _tmpArrivalRunwayDelayMinutes;
            final String _tmpArrivalTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfArrivalTimeZoneId)) {
              _tmpArrivalTimeZoneId = null;
            } else {
              _tmpArrivalTimeZoneId = _cursor.getString(_cursorIndexOfArrivalTimeZoneId);
            }
            _result.arrivalTimeZoneId = _tmpArrivalTimeZoneId;
            final String _tmpBaggageClaim;
            if (_cursor.isNull(_cursorIndexOfBaggageClaim)) {
              _tmpBaggageClaim = null;
            } else {
              _tmpBaggageClaim = _cursor.getString(_cursorIndexOfBaggageClaim);
            }
            _result.baggageClaim = _tmpBaggageClaim;
            final Double _tmpAirplaneLatitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLatitude)) {
              _tmpAirplaneLatitude = null;
            } else {
              _tmpAirplaneLatitude = _cursor.getDouble(_cursorIndexOfAirplaneLatitude);
            }
            _result.airplaneLatitude = _tmpAirplaneLatitude;
            final Double _tmpAirplaneLongitude;
            if (_cursor.isNull(_cursorIndexOfAirplaneLongitude)) {
              _tmpAirplaneLongitude = null;
            } else {
              _tmpAirplaneLongitude = _cursor.getDouble(_cursorIndexOfAirplaneLongitude);
            }
            _result.airplaneLongitude = _tmpAirplaneLongitude;
            final Long _tmpScheduledDepartureGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledDepartureGateTime)) {
              _tmpScheduledDepartureGateTime = null;
            } else {
              _tmpScheduledDepartureGateTime = _cursor.getLong(_cursorIndexOfScheduledDepartureGateTime);
            }
            _result.scheduledDepartureGateTime = _tmpScheduledDepartureGateTime;
            final Long _tmpScheduledArrivalGateTime;
            if (_cursor.isNull(_cursorIndexOfScheduledArrivalGateTime)) {
              _tmpScheduledArrivalGateTime = null;
            } else {
              _tmpScheduledArrivalGateTime = _cursor.getLong(_cursorIndexOfScheduledArrivalGateTime);
            }
            _result.scheduledArrivalGateTime = _tmpScheduledArrivalGateTime;
            final String _tmpEstimatedTSAWaitTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTSAWaitTime)) {
              _tmpEstimatedTSAWaitTime = null;
            } else {
              _tmpEstimatedTSAWaitTime = _cursor.getString(_cursorIndexOfEstimatedTSAWaitTime);
            }
            _result.estimatedTSAWaitTime = _tmpEstimatedTSAWaitTime;
            final String _tmpAirlineLogoURL;
            if (_cursor.isNull(_cursorIndexOfAirlineLogoURL)) {
              _tmpAirlineLogoURL = null;
            } else {
              _tmpAirlineLogoURL = _cursor.getString(_cursorIndexOfAirlineLogoURL);
            }
            _result.airlineLogoURL = _tmpAirlineLogoURL;
            final Integer _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
            }
            _result.altitude = _tmpAltitude;
            final Integer _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _result.speed = _tmpSpeed;
            final Integer _tmpQueryId;
            if (_cursor.isNull(_cursorIndexOfQueryId)) {
              _tmpQueryId = null;
            } else {
              _tmpQueryId = _cursor.getInt(_cursorIndexOfQueryId);
            }
            _result.queryId = _tmpQueryId;
            final Long _tmpLocationLastUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfLocationLastUpdatedTime)) {
              _tmpLocationLastUpdatedTime = null;
            } else {
              _tmpLocationLastUpdatedTime = _cursor.getLong(_cursorIndexOfLocationLastUpdatedTime);
            }
            _result.locationLastUpdatedTime = _tmpLocationLastUpdatedTime;
            final Long _tmpResponseTimestamp;
            if (_cursor.isNull(_cursorIndexOfResponseTimestamp)) {
              _tmpResponseTimestamp = null;
            } else {
              _tmpResponseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
            }
            _result.responseTimestamp = _tmpResponseTimestamp;
            final String _tmpFlightHistoryId;
            if (_cursor.isNull(_cursorIndexOfFlightHistoryId)) {
              _tmpFlightHistoryId = null;
            } else {
              _tmpFlightHistoryId = _cursor.getString(_cursorIndexOfFlightHistoryId);
            }
            _result.flightHistoryId = _tmpFlightHistoryId;
            final Integer _tmpFlightDuration;
            if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
              _tmpFlightDuration = null;
            } else {
              _tmpFlightDuration = _cursor.getInt(_cursorIndexOfFlightDuration);
            }
            _result.flightDuration = _tmpFlightDuration;
            final String _tmpAircraftTypeName;
            if (_cursor.isNull(_cursorIndexOfAircraftTypeName)) {
              _tmpAircraftTypeName = null;
            } else {
              _tmpAircraftTypeName = _cursor.getString(_cursorIndexOfAircraftTypeName);
            }
            _result.aircraftTypeName = _tmpAircraftTypeName;
            final String _tmpDivertedCity;
            if (_cursor.isNull(_cursorIndexOfDivertedCity)) {
              _tmpDivertedCity = null;
            } else {
              _tmpDivertedCity = _cursor.getString(_cursorIndexOfDivertedCity);
            }
            _result.divertedCity = _tmpDivertedCity;
            final String _tmpDivertedAirport;
            if (_cursor.isNull(_cursorIndexOfDivertedAirport)) {
              _tmpDivertedAirport = null;
            } else {
              _tmpDivertedAirport = _cursor.getString(_cursorIndexOfDivertedAirport);
            }
            _result.divertedAirport = _tmpDivertedAirport;
            final String _tmpDivertedAirportName;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportName)) {
              _tmpDivertedAirportName = null;
            } else {
              _tmpDivertedAirportName = _cursor.getString(_cursorIndexOfDivertedAirportName);
            }
            _result.divertedAirportName = _tmpDivertedAirportName;
            final String _tmpDivertedAirportCity;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCity)) {
              _tmpDivertedAirportCity = null;
            } else {
              _tmpDivertedAirportCity = _cursor.getString(_cursorIndexOfDivertedAirportCity);
            }
            _result.divertedAirportCity = _tmpDivertedAirportCity;
            final String _tmpDivertedAirportState;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportState)) {
              _tmpDivertedAirportState = null;
            } else {
              _tmpDivertedAirportState = _cursor.getString(_cursorIndexOfDivertedAirportState);
            }
            _result.divertedAirportState = _tmpDivertedAirportState;
            final String _tmpDivertedAirportCountry;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportCountry)) {
              _tmpDivertedAirportCountry = null;
            } else {
              _tmpDivertedAirportCountry = _cursor.getString(_cursorIndexOfDivertedAirportCountry);
            }
            _result.divertedAirportCountry = _tmpDivertedAirportCountry;
            final Double _tmpDivertedAirportLatitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLatitude)) {
              _tmpDivertedAirportLatitude = null;
            } else {
              _tmpDivertedAirportLatitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLatitude);
            }
            _result.divertedAirportLatitude = _tmpDivertedAirportLatitude;
            final Double _tmpDivertedAirportLongitude;
            if (_cursor.isNull(_cursorIndexOfDivertedAirportLongitude)) {
              _tmpDivertedAirportLongitude = null;
            } else {
              _tmpDivertedAirportLongitude = _cursor.getDouble(_cursorIndexOfDivertedAirportLongitude);
            }
            _result.divertedAirportLongitude = _tmpDivertedAirportLongitude;
            final String _tmpDivertedTimezoneID;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneID)) {
              _tmpDivertedTimezoneID = null;
            } else {
              _tmpDivertedTimezoneID = _cursor.getString(_cursorIndexOfDivertedTimezoneID);
            }
            _result.divertedTimezoneID = _tmpDivertedTimezoneID;
            final Integer _tmpDivertedTimezoneOffset;
            if (_cursor.isNull(_cursorIndexOfDivertedTimezoneOffset)) {
              _tmpDivertedTimezoneOffset = null;
            } else {
              _tmpDivertedTimezoneOffset = _cursor.getInt(_cursorIndexOfDivertedTimezoneOffset);
            }
            _result.divertedTimezoneOffset = _tmpDivertedTimezoneOffset;
          } else {
            // No row matched, so the caller receives null rather than an empty object.
            _result = null;
          }
          // Either a fully filled object or null. It is never partly filled, because every column
          // is copied before this line is reached.
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back after the cursor is closed, whether or not a row was found.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The following overrides run the inherited implementations inside a database transaction.

  @Override
  public Object createSaveFlightTransaction(final CaltaRixResponse caltaRixResponse,
      Continuation<? super String> $completion) {
    // The inherited method is reached through CaltaRixDaoImpl.super because calling it by its
    // plain name would enter this override again and recurse without end. Every DAO call the
    // inherited body makes joins this one transaction, so if the body throws, all of its writes
    // are rolled back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CaltaRixDaoImpl.super.createSaveFlightTransaction(caltaRixResponse, __cont), $completion);
  }

  /**
   * Passes the object unchanged to the inherited deleteOutdatedCaltaRix and hands back the
   * CaltaRixResponse it produces once the transaction commits. __cont is the continuation
   * withTransaction supplies, not $completion, so the inherited body resumes within the
   * transaction.
   */
  @Override
  public Object deleteOutdatedCaltaRix(final CaltaRixResponse caltaRixResponse,
      Continuation<? super CaltaRixResponse> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CaltaRixDaoImpl.super.deleteOutdatedCaltaRix(caltaRixResponse, __cont), $completion);
  }

  /**
   * Passes the key unchanged to the inherited getFlightClearingOutdated and returns its
   * CaltaRixResponse result after the transaction ends. Any DAO reads and writes that body makes
   * share the one transaction.
   */
  @Override
  public Object getFlightClearingOutdated(final String encodedString,
      Continuation<? super CaltaRixResponse> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CaltaRixDaoImpl.super.getFlightClearingOutdated(encodedString, __cont), $completion);
  }

  /**
   * Runs the inherited saveFlightAndGet for one object and returns the CaltaRixResponse it yields.
   * saveFlight's own beginTransaction call nests inside the transaction opened here.
   */
  @Override
  public Object saveFlightAndGet(final CaltaRixResponse caltaRixResponse,
      Continuation<? super CaltaRixResponse> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CaltaRixDaoImpl.super.saveFlightAndGet(caltaRixResponse, __cont), $completion);
  }

  /**
   * Passes the list unchanged to the inherited saveFlightsAndGet and returns the list it produces
   * once the transaction completes. The work for every element commits together, or none of it
   * does when the body throws.
   */
  @Override
  public Object saveFlightsAndGet(final List<? extends CaltaRixResponse> caltaRixResponses,
      Continuation<? super List<? extends CaltaRixResponse>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CaltaRixDaoImpl.super.saveFlightsAndGet(caltaRixResponses, __cont), $completion);
  }

  /**
   * Passes the list unchanged to the inherited updateFlights and resumes the caller with Unit once
   * the transaction commits. The writes for all elements land together or, when the body throws,
   * not at all.
   */
  @Override
  public Object updateFlights(final List<? extends CaltaRixResponse> caltaRixResponses,
      Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CaltaRixDaoImpl.super.updateFlights(caltaRixResponses, __cont), $completion);
  }
}
