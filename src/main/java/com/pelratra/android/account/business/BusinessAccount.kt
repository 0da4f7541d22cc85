/*
 * Holds a business account's user, role, name, contact and approval data, filled by Gson through
 * the SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * BusinessAccountCreator must handle the fields in the same order. The nullable role and travel
 * arranger mode are each preceded by an int flag. title builds a display name from whichever name
 * parts are present.
 */
package com.pelratra.android.account.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.travel.account.TravelArrangersMode

data class BusinessAccount(
        @SerializedName("uid") val userId: String? = null,
        @SerializedName("role") val role: BusinessAccountRole? = null,
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("profileImageUrl") val profileImagePath: String? = null,
        @SerializedName("seniorityId") val seniorityId: String? = null,
        @SerializedName("approverEmail") val approverEmail: String? = null,
        @SerializedName("isConfirmed") val isConfirmed: Boolean = false,
        @SerializedName("travelArrangerMode") val travelArrangersMode: TravelArrangersMode? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        // A 0/1 flag comes before the role so the creator knows whether to read a nested
        // BusinessAccountRole, which writes its own two strings.
        if (role == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            role.writeToParcel(dest, flags)
        }
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(profileImagePath)
        dest.writeString(seniorityId)
        dest.writeString(approverEmail)
        // Written as 1 or 0; the creator treats any nonzero int as true.
        dest.writeInt(if (isConfirmed) 1 else 0)
        if (travelArrangersMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels by its name and is restored with valueOf, which throws if that name
            // is not a current constant.
            dest.writeString(travelArrangersMode.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For "Ana" and "Lee" this gives "Ana Lee"; with only lastName set it gives "Lee"; with both
     * null or empty it gives "".
     */
    val title: CharSequence
        get() = if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            "$firstName $lastName"
        } else {
            if (!firstName.isNullOrEmpty()) {
                firstName
            } else if (!lastName.isNullOrEmpty()) {
                lastName
            } else {
                ""
            }
        }

    class BusinessAccountCreator : Parcelable.Creator<BusinessAccount> {
        /**
         * Reads in exactly the order writeToParcel writes, so a change to one must be mirrored in
         * the other.
         */
        override fun createFromParcel(parcel: Parcel) = BusinessAccount(
                parcel.readString(),
                if (parcel.readInt() == 0) null else BusinessAccountRole.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TravelArrangersMode.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<BusinessAccount?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Make `Parcelable` Java compatible.
         */
        @Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessAccount> = BusinessAccountCreator()
    }
}
