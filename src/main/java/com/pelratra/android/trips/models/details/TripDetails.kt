/*
 * Holds one trip's full details, filled from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. Derived properties answer access questions by
 * combining the permissions object with flags on the event list, such as whether the trip may be
 * edited. writeToParcel and TripDetailsCreator.createFromParcel share one field order. Each
 * nullable coordinate or list has a 0/1 flag, and each list has a count before its items, so a
 * field added to one method must go in at the same position in the other. The secondary
 * constructors fill every field by position.
 */
package com.pelratra.android.trips.models.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.summaries.TripDisplayMessage
import com.pelratra.android.trips.models.summaries.TripSummary

/**
 * Only publicAccess has no default value, so every direct call must pass it. The JSON key
 * destinationLng maps to destinationLon and mtime maps to modificationTimestamp. mimeNex has no
 * SerializedName annotation, so its JSON key depends on Gson's field naming.
 */
data class TripDetails (
    @SerializedName("encodedTripId") var encodedTripId: String = "",
    @SerializedName("fullTripId") var fullTripId: String? = null,
    @SerializedName("tripName") var tripName: String? = null,
    @SerializedName("destination") var destination: String? = null,
    @SerializedName("destinationId") var destinationId: String? = null,
    @SerializedName("destinationImageUrl") var destinationImageUrl: String? = null,
    @SerializedName("destinationLat") var destinationLat: Double? = null,
    @SerializedName("destinationLng") var destinationLon: Double? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("shareUrl") var shareUrl: String? = null,
    @SerializedName("upcoming") var upcoming: Boolean = false,
    @SerializedName("startTimestamp") var startTimestamp: Long = 0L,
    @SerializedName("endTimestamp") var endTimestamp: Long = 0L,
    @SerializedName("mtime") var modificationTimestamp: Long = 0L,
    @SerializedName("focusTripEventId") var focusTripEventId: Int = 0,
    @SerializedName("focusLegnum") var focusLegnum: Int = 0,
    @SerializedName("focusSegnum") var focusSegnum: Int = 0,
    @SerializedName("permissions") var permissions: Permissions? = null,
    @SerializedName("userNotificationPreferences") var userNotificationPreferences: UserNotificationPreferences? = null,
    @SerializedName("timeline") var days: List<TripDay>? = null,
    @SerializedName("tripShares") var tripShares: List<TripShare> = emptyList(),
    @SerializedName("eventDetails") var eventDetails: List<EventDetails>? = null,
    var mimeNex: List<TripNote>? = null,
    @SerializedName("publicAccess") var publicAccess: Boolean,
    @SerializedName("displayMessages") var displayMessages: List<TripDisplayMessage>? = null,
    @SerializedName("business") var isBusiness: Boolean = false,
    @SerializedName("cartCheckoutPath") var cartCheckoutPath: String? = null
) : Parcelable {

    /* JVM Constructors */

    constructor() : this(
        "",
        null,
        "",
        "",
        "",
        "",
        null,
        null,
        "",
        "",
        false,
        0L,
        0L,
        0L,
        0,
        0,
        0,
        null,
        null,
        null,
        emptyList<TripShare>(),
        null,
        null,
        false,
        emptyList<TripDisplayMessage>(),
        false
    )

    // Takes the identity, destination, share URL, upcoming flag and the three timestamps from the
    // summary, and the name from the caller. Coordinates, permissions, timeline, events, notes
    // list and display messages stay null, tripShares is empty, notes is an empty string and
    // publicAccess is false. isBusiness and cartCheckoutPath fall back to their defaults of false
    // and null.
    constructor(
        tripName: String,
        tripSummary: TripSummary
    ) : this(
        tripSummary.encodedTripId,
        null,
        tripName,
        tripSummary.destinationName,
        tripSummary.destinationId,
        tripSummary.destinationImageUrl,
        null,
        null,
        "",
        tripSummary.shareUrl,
        tripSummary.isUpcoming,
        tripSummary.getStartTimestamp(),
        tripSummary.getEndTimestamp(),
        tripSummary.getModificationTimestamp(),
        0,
        0,
        0,
        null,
        null,
        null,
        emptyList<TripShare>(),
        null,
        null,
        false,
        null
    )

    /* end JVM Constructors */

    val displayName: String?
        get() {
            // singleOrNull gives null both when no share is marked as the current user and when
            // more than one is, so a duplicate flag yields a null name rather than an exception.
            return tripShares.singleOrNull { it.isCurrentUser }?.displayName
        }


    val ownerDetail: TripShare?
        get() {
            // Follows the same rule as displayName: exactly one share must be flagged as owner,
            // otherwise the result is null.
            return tripShares.singleOrNull { it.isOwner }
        }

    // Reads ownership from permissions, not from tripShares, so it is independent of ownerDetail;
    // null permissions count as not owner.
    val isOwner: Boolean
        get() = permissions?.isOwner ?: false

    val isEditable: Boolean
        get() {
            // Copied into a local so that the null check smart-casts; a mutable property cannot be
            // smart-cast directly.
            val permissions = permissions

            return if (permissions == null) {
                // Editor rights alone are not enough: any event flagged isPwcConcurImportedTrip
                // makes this false, and owner rights without the editor flag also give false.
                false
            } else permissions.isEditor && !isPwcConcurImportedTrip

        }

    fun hasAnyPermission(): Boolean {
        val permissions = permissions
        // Friend access counts here but not in isOwnerOrEditor, so a friend-only user passes this
        // check while isOwnerOrEditor and isEditable are false.
        return permissions != null && (permissions.isOwner || permissions.isEditor || permissions.isFriend)
    }

    /**
     * Returns true if any event of this trip is booked or is not a saved event
     *
     * @return true if such events are found
     */
    fun hasBookedEvents(): Boolean {
        val eventDetails = this.eventDetails

        // A null event list and an empty one both give false; a single event that is booked, or
        // that is not a saved event, is enough for true.
        return eventDetails?.any { it.isBooked || !it.isSavedEvent } ?: false
    }

    val isOwnerOrEditor: Boolean
        get() {
            val permissions = permissions
            return permissions != null && (permissions.isOwner || permissions.isEditor)
        }

    val isPwcConcurImportedTrip: Boolean
        get() = eventDetails?.any { it.isPwcConcurImportedTrip } ?: false

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel stores no field names, so the reads in createFromParcel must follow exactly
        // this order; swapping two writes shifts every later read.
        dest.writeString(encodedTripId)
        dest.writeString(fullTripId)
        dest.writeString(tripName)
        dest.writeString(destination)
        dest.writeString(destinationId)
        dest.writeString(destinationImageUrl)
        // A nullable Double is written as a presence flag, then the value. For example, 12.5
        // becomes int 1 followed by double 12.5, while null becomes a single int 0 with no double.
        if (destinationLat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(destinationLat!!)
        }
        if (destinationLon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(destinationLon!!)
        }
        dest.writeString(notes)
        dest.writeString(shareUrl)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        dest.writeInt(if (upcoming) 1 else 0)
        dest.writeLong(startTimestamp)
        dest.writeLong(endTimestamp)
        dest.writeLong(modificationTimestamp)
        dest.writeInt(focusTripEventId)
        dest.writeInt(focusLegnum)
        dest.writeInt(focusSegnum)
        // writeParcelable records the class name and accepts null; the creator restores the value
        // with readParcelable.
        dest.writeParcelable(permissions, flags)
        dest.writeParcelable(userNotificationPreferences, flags)
        // A nullable list is written as a flag, a count and the items. A null days list writes
        // only 0, and an empty list writes 1 then 0, so null and empty stay distinct after a round
        // trip.
        if (days == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(days!!.size)
            for (target in days!!) {
                dest.writeParcelable(target, flags)
            }
        }
        // tripShares is never null, so it gets a count but no presence flag.
        dest.writeInt(tripShares.size)
        for (tripShare in tripShares) {
            // Written without a class name, so the reader must use TripShare.CREATOR rather than
            // readParcelable. The same pairing applies to mimeNex and displayMessages.
            tripShare.writeToParcel(dest, flags)
        }
        if (eventDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventDetails!!.size)
            for (eventDetail in eventDetails!!) {
                // Each event goes through writeParcelable with its class name, so the reader can
                // rebuild the object's actual class through readParcelable.
                dest.writeParcelable(eventDetail, flags)
            }
        }
        if (mimeNex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mimeNex!!.size)
            for (tripNote in mimeNex!!) {
                tripNote.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (publicAccess) 1 else 0)
        if (displayMessages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(displayMessages!!.size)
            for (displayMessage in displayMessages!!) {
                displayMessage.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isBusiness) 1 else 0)
        dest.writeString(cartCheckoutPath)
    }


    // Rebuilds a TripDetails by reading the stream in writeToParcel's order, then passing every
    // value by position to the primary constructor.
    class TripDetailsCreator : Parcelable.Creator<TripDetails> {

        override fun createFromParcel(parcel: Parcel): TripDetails {
            // The !! throws if this slot holds null; writeToParcel always writes encodedTripId
            // from a non-null String.
            val encodedTripId = parcel.readString()!!
            val fullTripId = parcel.readString()
            val tripName = parcel.readString()
            val destination = parcel.readString()
            val destinationId = parcel.readString()
            val destinationImageUrl = parcel.readString()
            // The flag decides whether a double follows; reading a double after a 0 flag would
            // consume the next field's bytes.
            val destinationLat: Double?
            if (parcel.readInt() == 0) {
                destinationLat = null
            } else {
                destinationLat = parcel.readDouble()
            }
            val destinationLon: Double?
            if (parcel.readInt() == 0) {
                destinationLon = null
            } else {
                destinationLon = parcel.readDouble()
            }
            val notes = parcel.readString()
            val shareUrl = parcel.readString()
            val upcoming = parcel.readInt() != 0
            val startTimestamp = parcel.readLong()
            val endTimestamp = parcel.readLong()
            val modificationTimestamp = parcel.readLong()
            val focusTripEventId = parcel.readInt()
            val focusLegnum = parcel.readInt()
            val focusSegnum = parcel.readInt()
            // The class loader of TripDetails is passed so that the class name stored by
            // writeParcelable can be resolved to an app class.
            val permissions = parcel.readParcelable<Permissions>(TripDetails::class.java.classLoader)
            val uNPreferences = parcel.readParcelable<UserNotificationPreferences>(TripDetails::class.java.classLoader)
            val daysSize: Int
            var days: MutableList<TripDay>? = null
            // If the flag is 0, days stays null. With flag 1 and count 3, three TripDay items are
            // read, and a null item would throw at the !!.
            if (parcel.readInt() != 0) {
                daysSize = parcel.readInt()
                days = ArrayList<TripDay>(daysSize)
                (0 until daysSize).map { days.add(parcel.readParcelable<TripDay>(TripDetails::class.java.classLoader)!!) }
            }
            // No flag comes before this count, matching writeToParcel, so the rebuilt list may be
            // empty but is never null.
            val tripSharesSize = parcel.readInt()
            val tripShares = ArrayList<TripShare>(tripSharesSize)
            (0 until tripSharesSize).forEach { tripShares.add(TripShare.CREATOR.createFromParcel(parcel)) }
            var eventDetails: MutableList<EventDetails>? = null
            if (parcel.readInt() != 0) {
                val eventDetailsSize = parcel.readInt()
                eventDetails = ArrayList<EventDetails>(eventDetailsSize)
                (0 until eventDetailsSize).map { eventDetails.add(parcel.readParcelable<EventDetails>(TripDetails::class.java.classLoader)!!) }
            }

            var mimeNex: MutableList<TripNote>? = null
            if (parcel.readInt() != 0) {
                val mimeNexSize = parcel.readInt()
                mimeNex = ArrayList<TripNote>(mimeNexSize)
                (0 until mimeNexSize).map { mimeNex.add(TripNote.CREATOR.createFromParcel(parcel)) }
            }

            // Read between the notes and the display messages, the same place where writeToParcel
            // writes it.
            val publicAccess = parcel.readInt() != 0

            var displayMessages: MutableList<TripDisplayMessage>? = null
            if (parcel.readInt() != 0) {
                val displayMessageSize = parcel.readInt()
                displayMessages = ArrayList<TripDisplayMessage>(displayMessageSize)
                (0 until displayMessageSize).map { displayMessages.add(TripDisplayMessage.CREATOR.createFromParcel(parcel)) }
            }

            val isBusiness = parcel.readInt() != 0
            val cartCheckoutPath = parcel.readString()
            // The arguments are positional, so they must follow the primary constructor's
            // parameter order; here that order coincides with the parcel order.
            return TripDetails(
                encodedTripId,
                fullTripId,
                tripName,
                destination,
                destinationId,
                destinationImageUrl,
                destinationLat,
                destinationLon,
                notes,
                shareUrl,
                upcoming,
                startTimestamp,
                endTimestamp,
                modificationTimestamp,
                focusTripEventId,
                focusLegnum,
                focusSegnum,
                permissions,
                uNPreferences,
                days,
                tripShares,
                eventDetails,
                mimeNex,
                publicAccess,
                displayMessages,
                isBusiness,
                cartCheckoutPath
            )
        }

        /**
         * Returns an array of nulls for the framework to fill when it unparcels arrays of
         * TripDetails.
         */
        override fun newArray(size: Int): Array<TripDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TripDetails> = TripDetailsCreator()
    }
}
