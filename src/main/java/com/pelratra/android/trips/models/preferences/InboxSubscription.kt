/*
 * Models one linked email inbox subscription: its provider, its expiry state and two lists of
 * calls-to-action for before and after expiry. Gson fills it from JSON, and it is flattened to a
 * Parcel field by field. The getters pick the currently active call-to-action from each list and
 * map the provider string to a SyncedEmail type. writeToParcel and CREATOR.createFromParcel must
 * follow the same sequence, including the null marker and the list counts.
 */
package com.pelratra.android.trips.models.preferences

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class InboxSubscription(
    @SerializedName("id") val id: String,
    @SerializedName("email") var email: String,
    @SerializedName("expirationDate") var expirationDate: Long? = null,
    @SerializedName("expired") var isExpired: Boolean,
    @SerializedName("provider") val provider: String,
    @SerializedName("unsubscribable") val isUnsubscribable: Boolean,
    @SerializedName("preExpirationCTAs") val preExpirationCTAs: List<ExpirationCTA>,
    @SerializedName("postExpirationCTAs") val postExpirationCTAs: List<ExpirationCTA>
) : Parcelable {

    /**
     * Returns the first entry whose activeNow is true. It returns null when the list is empty or
     * no entry is active, and later active entries are ignored.
     */
    val activePreExpirationCTA: ExpirationCTA?
        get() = preExpirationCTAs.firstOrNull { it.activeNow }

    val activePostExpirationCTA: ExpirationCTA?
        get() = postExpirationCTAs.firstOrNull { it.activeNow }

    /**
     * Only the exact string "GOOGLE" gives GMAIL; any other provider value, including an
     * unexpected one, gives OUTLOOK.
     */
    val type: SyncedEmail.SyncedEmailType
        get() = if (provider == TYPE_GOOGLE) SyncedEmail.SyncedEmailType.GMAIL else SyncedEmail.SyncedEmailType.OUTLOOK

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(email)

        // A Long? cannot go through writeLong as null, so a 0 or 1 marker comes first and the long
        // is written only when the marker is 1.
        if (expirationDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expirationDate!!)
        }

        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeString(provider)
        dest.writeInt(if (isUnsubscribable) 1 else 0)

        // The count comes first so the reader knows how many CTAs follow. Each CTA is written
        // inline with no marker of its own, so the reader must call ExpirationCTA.CREATOR
        // directly.
        dest.writeInt(preExpirationCTAs.size)
        for (cta in preExpirationCTAs) {
            cta.writeToParcel(dest, flags)
        }

        dest.writeInt(postExpirationCTAs.size)
        for (cta in postExpirationCTAs) {
            cta.writeToParcel(dest, flags)
        }
    }

    public companion object {
        public const val TYPE_GOOGLE: String = "GOOGLE"

        @JvmField
        public val CREATOR: Parcelable.Creator<InboxSubscription> = object : Parcelable.Creator<InboxSubscription> {
            override fun createFromParcel(parcel: Parcel): InboxSubscription {
                val id = parcel.readString()!!
                val email = parcel.readString()!!
                val hasExpirationDate = parcel.readInt() != 0
                // This matches the marker written earlier. With marker 0 no long is read, so the
                // next readInt correctly picks up isExpired.
                val expirationDate = if (hasExpirationDate) parcel.readLong() else null
                val isExpired = parcel.readInt() != 0
                val provider = parcel.readString()!!
                val isUnsubscribable = parcel.readInt() != 0

                val preExpirationCTASize = parcel.readInt()
                // The list is presized from the count just read; a count of 0 yields an empty list
                // and the loop does not run.
                val preExpirationCTAs = ArrayList<ExpirationCTA>(preExpirationCTASize)
                for (i in 0 until preExpirationCTASize) {
                    preExpirationCTAs.add(ExpirationCTA.CREATOR.createFromParcel(parcel))
                }

                val postExpirationCTASize = parcel.readInt()
                val postExpirationCTAs = ArrayList<ExpirationCTA>(postExpirationCTASize)
                for (i in 0 until postExpirationCTASize) {
                    postExpirationCTAs.add(ExpirationCTA.CREATOR.createFromParcel(parcel))
                }

                return InboxSubscription(
                    id,
                    email,
                    expirationDate,
                    isExpired,
                    provider,
                    isUnsubscribable,
                    preExpirationCTAs,
                    postExpirationCTAs
                )
            }

            override fun newArray(size: Int): Array<InboxSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
