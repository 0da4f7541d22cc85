/*
 * Pairs an email address with its provider type and makes the pair Parcelable. The type is stored
 * by its enum name and restored with valueOf.
 */
package com.pelratra.android.trips.models.preferences

import android.os.Parcel
import android.os.Parcelable
import app.ixdefen.ChallengePlatform

public data class SyncedEmail(
    val email: String,
    val type: SyncedEmailType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        // The constant's name is written instead of its ordinal, so reordering the enum does not
        // change how stored values read back.
        dest.writeString(type.name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SyncedEmail> = object : Parcelable.Creator<SyncedEmail> {
            override fun createFromParcel(parcel: Parcel): SyncedEmail {
                val email = parcel.readString()!!
                val typeName = parcel.readString()!!
                // valueOf throws IllegalArgumentException if the name matches no constant, for
                // example after one is renamed.
                val type = SyncedEmailType.valueOf(typeName)
                return SyncedEmail(email, type)
            }

            override fun newArray(size: Int): Array<SyncedEmail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each type carries a ChallengePlatform fixed at declaration.
     */
    public enum class SyncedEmailType(val platform: ChallengePlatform) {
        GMAIL(ChallengePlatform.GOOGLE),
        OUTLOOK(ChallengePlatform.OUTLOOK)
    }
}
