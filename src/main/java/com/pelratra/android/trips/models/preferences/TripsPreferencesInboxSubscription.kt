/*
 * Carries one inbox subscription between Android components by writing its fields to a Parcel and
 * rebuilding them through CREATOR. The creator must read values in exactly the order writeToParcel
 * writes them: id, email, expired flag, provider presence flag with an optional name, then the
 * unsubscribable flag.
 */
package com.pelratra.android.trips.models.preferences

import android.os.Parcel
import android.os.Parcelable

/**
 * An email inbox subscription in the Trips preferences.
 */
data class TripsPreferencesInboxSubscription(
    val id: String,
    val email: String,
    val isExpired: Boolean,
    val provider: MailProvider?,
    val isUnsubscribable: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(email)
        dest.writeInt(if (isExpired) 1 else 0)
        // A 0 or 1 marker precedes the provider, so a null provider is written as just 0 and the
        // reader knows whether a name string follows.
        if (null == provider) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(provider.name)
        }
        dest.writeInt(if (isUnsubscribable) 1 else 0)
    }

    class InboxSubscriptionCreator : Parcelable.Creator<TripsPreferencesInboxSubscription?> {
        override fun createFromParcel(`in`: Parcel): TripsPreferencesInboxSubscription {
            return TripsPreferencesInboxSubscription(
                `in`.readString()!!, `in`.readString()!!, `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else MailProvider.valueOf(`in`.readString()!!),
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TripsPreferencesInboxSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsPreferencesInboxSubscription?> = InboxSubscriptionCreator()
    }
}
