/*
 * Pairs a required role id with its name, filled by Gson from "id" and "roleName" and parcelled as
 * two strings in a fixed order.
 */
package com.pelratra.android.account.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusinessAccountRole(
        @SerializedName("id") val roleId: String,
        @SerializedName("roleName") val roleName: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roleId)
        dest.writeString(roleName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class BusinessAccountRoleCreator : Parcelable.Creator<BusinessAccountRole> {
        override fun createFromParcel(parcel: Parcel): BusinessAccountRole {
            // Reads the strings in the order writeToParcel wrote them; each !! throws if a null
            // string comes back.
            return BusinessAccountRole(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BusinessAccountRole?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for a Parcelable's
     * creator.
     */
    companion object {
        /**
         * Make `Parcelable` Java compatible.
         */
        @Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessAccountRole> = BusinessAccountRoleCreator()
    }
}
