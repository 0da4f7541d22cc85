/*
 * Pairs an optional date with a travel restriction level, read from JSON by Gson and sent between
 * components as a Parcelable. writeToParcel stores the date string and then the enum's name.
 * CREATOR reads them back in that order and rebuilds the enum with valueOf. The date getter yields
 * null for a missing or malformed string and reports parse failures to AppLog.crashlytics instead
 * of throwing.
 */
package com.pelratra.android.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.AppLog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class RestrictionInfo(
    @SerializedName("date") val dateString: String?,
    @SerializedName("travelRestrictionType") val restrictionType: RestrictionType
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RestrictionInfo> {
            // valueOf throws if the stored text is not exactly a RestrictionType constant name,
            // which is why writeToParcel writes restrictionType.name.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                RestrictionInfo(
                    dateString = readString(),
                    restrictionType = RestrictionType.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RestrictionInfo>(size)
        }
    }

    val date: LocalDate?
        get() = try {
            // "20240315" gives 2024-03-15. A null dateString returns null without attempting a
            // parse.
            dateString?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyyMMdd")) }
        } catch (e: IllegalArgumentException) {
            AppLog.crashlytics(e)
            null
        } catch (e: DateTimeParseException) {
            AppLog.crashlytics(e)
            null
        }

    /**
     * Defaults to no date and the FLEXIBLE level.
     */
    constructor() : this(dateString = null, restrictionType = RestrictionType.FLEXIBLE)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dateString)
        writeString(restrictionType.name)
    }
}
