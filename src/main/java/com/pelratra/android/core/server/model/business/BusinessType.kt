/*
 * Marks an account as personal, business or enterprise business, where only the enterprise variant
 * carries data (a companyId), and lets each variant pass through an Android Parcel. Personal and
 * Business are singletons: each writes one placeholder int, and its creator reads and discards
 * that int and returns the same object, so identity survives the round trip. EnterpriseBusiness
 * writes only its companyId and gets a new instance from its creator. The parcel holds no marker
 * for which variant was written, so the reader must use the CREATOR of the variant that was
 * written.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

sealed class BusinessType(val isBusiness: Boolean): Parcelable {
    object Personal : BusinessType(false) {

        private class PersonalParcelCreator : Parcelable.Creator<Personal> {
            override fun createFromParcel(parcel: Parcel): Personal {
                // The value is discarded, but reading it keeps the parcel position in step with
                // the single int that writeToParcel wrote.
                parcel.readInt()
                return Personal
            }

            override fun newArray(size: Int): Array<Personal?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Personal> = PersonalParcelCreator()
    }

    object Business : BusinessType(true) {

        private class BusinessParcelCreator : Parcelable.Creator<Business> {
            override fun createFromParcel(parcel: Parcel): Business {
                parcel.readInt()
                return Business
            }

            override fun newArray(size: Int): Array<Business?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Business> = BusinessParcelCreator()
    }

     class EnterpriseBusiness(val companyId: String = ""): BusinessType(true) {

        private class EnterpriseBusinessParcelCreator : Parcelable.Creator<EnterpriseBusiness> {
            override fun createFromParcel(parcel: Parcel): EnterpriseBusiness {
                // A null string read back becomes an empty companyId, the same value as the
                // constructor default.
                return EnterpriseBusiness(parcel.readString().orEmpty())
            }

            override fun newArray(size: Int): Array<EnterpriseBusiness?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(companyId)
        }

        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<EnterpriseBusiness> = EnterpriseBusinessParcelCreator()
        }
    }
}
