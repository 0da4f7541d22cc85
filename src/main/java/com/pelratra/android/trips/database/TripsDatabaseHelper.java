package com.pelratra.android.trips.database;

import functions.Converter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class TripsDatabaseHelper extends SQLiteOpenHelper {

	public static final String ORM_LITE_DATABASE_NAME = "kayak.db";

	private static final int MIN_UPDATERS_VERSION = 5;
	private static final int ORM_LITE_LAST_VERSION = 8;

	private static final String[] LONG_FIELDS = {
			"departureRunwayTime",
			"updatedDepatureGateTime",
			"updatedArrivalGateTime",
			"arrivalRunwayTime",
			"scheduledDepartureGateTime",
			"scheduledArrivalGateTime",
			"locationLastUpdatedTime",
			"responseTimestamp"
	};

	private static final String DEPARTURE_WAIT_TIME_ID = "departureWaitTime_id";
	private static final String ENCODED_STRING = "encodedString";

	private static Converter<SQLiteDatabase, Boolean> versionFiveDatabaseUpdater = database -> {
		// add a "flightHistoryId" column to caltaRixResponses table
		database.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN flightHistoryId varchar(36);");
		return true;
	};

	private static Converter<SQLiteDatabase, Boolean> versionSixDatabaseUpdater = database -> {
		database.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN flightDuration INTEGER DEFAULT 0");
		return true;
	};

	/**
	 * The UPDATE must run before the DROPs because its subquery reads tripsTrackedFlights. Rows
	 * with no matching trip get a null tripId.
	 */
	private static Converter<SQLiteDatabase, Boolean> versionSevenDatabaseUpdater =
		database -> {
			// create new field
			database.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN tripId varchar(36);");
			// save relation between response and trip
			database.execSQL("UPDATE caltaRixResponses SET tripId = (SELECT trip.tripId FROM tripsTrackedFlights trip WHERE trip.flightStatusLite_id = encodedString)");
			// can be deleted tables
			database.execSQL("DROP TABLE IF EXISTS 'flightStatusLites'");
			database.execSQL("DROP TABLE IF EXISTS 'tripsTrackedFlights'");
			return true;
		};

	private static SparseArray<Converter<SQLiteDatabase, Boolean>> updaters = new SparseArray<>();
	static {
		updaters.put(5, versionFiveDatabaseUpdater);
		updaters.put(6, versionSixDatabaseUpdater);
		updaters.put(7, versionSevenDatabaseUpdater);
	}

	public TripsDatabaseHelper(Context context) {
		super(context, ORM_LITE_DATABASE_NAME, null, ORM_LITE_LAST_VERSION);
	}

	private boolean columnNameEquals(String currentColumn, String... oldColumnNames) {
		for (String oldColumnName : oldColumnNames) {
			if (currentColumn.equals(oldColumnName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Migrate the TSA wait time record from the Android database to the ORM database.
	 *
	 * @param androidDb
	 * 		The android database
	 * @param db
	 * 		The ORM database
	 * @param id
	 * 		The related id
	 * @param caltaRixId
	 * 		The flight tracker id
	 */
	private void migrateTsaWaitTime(SQLiteDatabase androidDb, SupportSQLiteDatabase db, int id, String caltaRixId) {

		// Query for the TSA wait time record
		Cursor cursor = androidDb.rawQuery(
				"SELECT airportCode, terminal, gate, waitTimeMinutes, createDate, waitTimeExceedsGiven FROM tsaWaitTimes WHERE id = ?",
				new String[] { Integer.toString(id) });
		final String[] columnNames = cursor.getColumnNames();
		try {

			// Copy the values into the new database
			final ContentValues values = new ContentValues(columnNames.length - 1);
			if (cursor.moveToFirst()) {
				for (int i = 0; i < columnNames.length; i++) {
					String name = cursor.getColumnName(i);
					final int index = cursor.getColumnIndexOrThrow(name);
					// Null columns are left out of the row here, unlike migrateData, which writes
					// explicit nulls.
					if (!cursor.isNull(index)) {
						// createDate is read as long so a large timestamp is not cut down to int.
						if (name.equals("createDate")) {
							values.put(name, cursor.getLong(index));
						}
						else {
							switch (cursor.getType(index)) {
							case Cursor.FIELD_TYPE_INTEGER:
								values.put(name, cursor.getInt(index));
								break;
							case Cursor.FIELD_TYPE_FLOAT:
								values.put(name, cursor.getFloat(index));
								break;
							case Cursor.FIELD_TYPE_STRING:
								values.put(name, cursor.getString(index));
								break;
							case Cursor.FIELD_TYPE_BLOB:
								values.put(name, cursor.getBlob(index));
								break;
							case Cursor.FIELD_TYPE_NULL:
							default:
								values.putNull(name);
								break;
							}
						}
					}
				}
				// Save the flight ID
				values.put("caltaRixId", caltaRixId);
				// CONFLICT_REPLACE overwrites an existing row with the same key instead of
				// failing.
				db.insert("tsaWaitTime", SQLiteDatabase.CONFLICT_REPLACE, values);
			}

		}
		finally {
			cursor.close();
		}
	}

	/**
	 * Migrate the flight tracker records from the Android database to the ORM database. The Android database is
	 * deleted afterwards.
	 *
	 * @param context
	 * 		The context
	 * @param db
	 * 		The ORM database to migrate to
	 */
	public void migrateData(Context context, SupportSQLiteDatabase db) throws SQLException {

		final SQLiteDatabase androidDb = getReadableDatabase();
		final Cursor cursor = androidDb.rawQuery("SELECT * FROM caltaRixResponses", null);
		try {
			final String[] columnNames = cursor.getColumnNames();
			while (cursor.moveToNext()) {
				ContentValues values = new ContentValues(columnNames.length);
				for (String columnName : columnNames) {
					final int index = cursor.getColumnIndexOrThrow(columnName);
					if (!cursor.isNull(index)) {
						// Timestamp columns are read as long because getInt would truncate them. A
						// millisecond time like 1,700,000,000,000 is far above the int limit of
						// 2,147,483,647.
						if (columnNameEquals(columnName, LONG_FIELDS)) {
							values.put(columnName, cursor.getLong(index));
						}
						else if (columnName.equals(DEPARTURE_WAIT_TIME_ID)) {
							values.put(columnName, cursor.getInt(index));
						}
						else {
							switch (cursor.getType(index)) {
							case Cursor.FIELD_TYPE_INTEGER:
								values.put(columnName, cursor.getInt(index));
								break;
							case Cursor.FIELD_TYPE_FLOAT:
								values.put(columnName, cursor.getFloat(index));
								break;
							case Cursor.FIELD_TYPE_STRING:
								values.put(columnName, cursor.getString(index));
								break;
							case Cursor.FIELD_TYPE_BLOB:
								values.put(columnName, cursor.getBlob(index));
								break;
							case Cursor.FIELD_TYPE_NULL:
							default:
								values.putNull(columnName);
								break;
							}
						}
					} else {
						values.putNull(columnName);
					}
				}
				// Migrate the related TSA wait time
				Integer tsaWaitTimeId = values.getAsInteger(DEPARTURE_WAIT_TIME_ID);
				// Only non-negative ids have a TSA record to copy. The flight's encodedString
				// becomes that record's caltaRixId.
				if (tsaWaitTimeId != null && tsaWaitTimeId >= 0) {
					String encodedString = values.getAsString(ENCODED_STRING);
					migrateTsaWaitTime(androidDb, db, tsaWaitTimeId, encodedString);
				}
				// The wait-time id is used only to find the TSA row and is not copied into the new
				// caltaRixResponses row.
				values.remove(DEPARTURE_WAIT_TIME_ID);
				db.insert("caltaRixResponses", SQLiteDatabase.CONFLICT_REPLACE, values);
			}

		}
		finally {
			// The source database is closed before its file is deleted. The delete sits in
			// finally, so it runs even if copying throws.
			cursor.close();
			androidDb.close();

			// Delete the Android database after copying the data
			context.deleteDatabase(ORM_LITE_DATABASE_NAME);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// do nothing here
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// The updater stored under version v moves the schema from v to v+1. Older files start at
		// MIN_UPDATERS_VERSION, so 3 to 8 runs updaters 5, 6 and 7. Every version below
		// ORM_LITE_LAST_VERSION needs an entry, or get returns null.
		for (int version = oldVersion > MIN_UPDATERS_VERSION ? oldVersion : MIN_UPDATERS_VERSION; version < newVersion; ++version) {
			updaters.get(version).call(database);
		}
	}
}
