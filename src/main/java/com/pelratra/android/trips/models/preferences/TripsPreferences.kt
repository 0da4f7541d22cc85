/*
 * Bundles a user's trip-related preferences: inbox subscriptions, new trip shares, a list of
 * strings shared with the user and an optional calendar feed URL. The whole structure is flattened
 * to a Parcel by nesting each element's own writeToParcel. The reader mirrors the same order: two
 * count-prefixed lists, then the string list, then the nullable URL.
 */
package com.pelratra.android.trips.models.preferences

import android.os.Parcel
import android.os.Parcelable

data class TripsPreferences(
    val inboxSubscriptions: List<TripsPreferencesInboxSubscription>,
    val newTripsShares: List<TripsPreferencesNewTripShare>,
    val sharesWithMe: List<String>,
    val calendarFeedUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Elements are written inline after their count, with no per-element null marker, so the
        // reader must call the element CREATOR once per counted item.
        dest.writeInt(inboxSubscriptions.size)
        for (subscription in inboxSubscriptions) {
            subscription.writeToParcel(dest, flags)
        }
        dest.writeInt(newTripsShares.size)
        for (share in newTripsShares) {
            share.writeToParcel(dest, flags)
        }
        // writeStringList stores its own length, so no separate count is written here;
        // createStringArrayList reads it back.
        dest.writeStringList(sharesWithMe)
        // writeString accepts null, and readString returns null for it, so a missing URL survives
        // the round trip.
        dest.writeString(calendarFeedUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsPreferences> = object : Parcelable.Creator<TripsPreferences> {
            override fun createFromParcel(parcel: Parcel): TripsPreferences {
                // The same count read here drives the loop, so the reader stays aligned with the
                // fields that follow.
                val numInbox = parcel.readInt()
                val inboxSubscriptions = ArrayList<TripsPreferencesInboxSubscription>(numInbox)
                for (i in 0 until numInbox) {
                    inboxSubscriptions.add(TripsPreferencesInboxSubscription.CREATOR.createFromParcel(parcel)!!)
                }

                val numShares = parcel.readInt()
                val newTripsShares = ArrayList<TripsPreferencesNewTripShare>(numShares)
                for (i in 0 until numShares) {
                    newTripsShares.add(TripsPreferencesNewTripShare.CREATOR.createFromParcel(parcel)!!)
                }

                // sharesWithMe is non-null when written, so a null list is not expected here and
                // the assertion holds for data this class wrote.
                val sharesWithMe = parcel.createStringArrayList()!!
                val calendarFeedUrl = parcel.readString()

                return TripsPreferences(
                    inboxSubscriptions,
                    newTripsShares,
                    sharesWithMe,
                    calendarFeedUrl
                )
            }

            override fun newArray(size: Int): Array<TripsPreferences?> {
                return arrayOfNulls(size)
            }
        }
    }
}
