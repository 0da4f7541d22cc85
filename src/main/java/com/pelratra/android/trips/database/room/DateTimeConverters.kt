package com.pelratra.android.trips.database.room

/**
 * Named in TripsRoomDatabase's @TypeConverters. The generated DAOs of that database call none of
 * its converters.
 */
class DateTimeConverters
