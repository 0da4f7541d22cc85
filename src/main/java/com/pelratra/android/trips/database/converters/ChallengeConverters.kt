/*
 * Room type converters for challenge rows. Status is stored by enum name, platform by its platform
 * string, and timestamps as epoch milliseconds. Each pair passes null through unchanged in both
 * directions.
 */
package com.pelratra.android.trips.database.converters

import androidx.room.TypeConverter
import app.ixdefen.ChallengePlatform
import app.ixdefen.ChallengeStatus
import datetime.getEpochMilli
import com.pelratra.android.core.util.AppLog
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

object ChallengeConverters {
    @JvmStatic
    @TypeConverter
    fun fromStatus(status: ChallengeStatus?): String? = status?.name

    @JvmStatic
    @TypeConverter
    fun toStatus(value: String?): ChallengeStatus? = value?.let {
        // A stored name that matches no current enum constant is logged and read back as null, so
        // the query does not fail.
        try {
            ChallengeStatus.valueOf(it)
        } catch (iae: IllegalArgumentException) {
            AppLog.warn(message = "Unknown ConnectYourInboxChallengeStatus: $it", throwable = iae)
            null
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromPlatform(platform: ChallengePlatform?): String? = platform?.platform

    @JvmStatic
    @TypeConverter
    fun toPlatform(value: String?): ChallengePlatform? = value?.let {
        // Matches on the platform string rather than the enum name. A string with no matching
        // entry gives null and raises no exception.
        ChallengePlatform.entries.firstOrNull { platform -> platform.platform == it }
    }

    @JvmStatic
    @TypeConverter
    fun fromTimeStamp(timeStamp: LocalDateTime?): Long? = timeStamp?.getEpochMilli()

    @JvmStatic
    @TypeConverter
    fun toTimeStamp(value: Long?): LocalDateTime? = value?.let {
        // The stored millis are read in the system default zone at read time, so the LocalDateTime
        // read back depends on the device's zone then.
        LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
    }
}
