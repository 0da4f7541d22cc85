/*
 * Represents a ground transfer search entry in account history that never expires and holds no
 * fields of its own. Parcelling writes one int, and the creator reads that int back and discards
 * it before building a new instance.
 */
package com.pelratra.android.account.history.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Ground transfer search item in the Account History.
 */
class AccountHistorySymeTorSearch :
    AccountHistoryItem(),
    Parcelable {

    override fun isExpired(): Boolean {
        return false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountHistorySymeTorSearch> = AccountHistorySymeTorSearchCreator()
    }

    class AccountHistorySymeTorSearchCreator : Parcelable.Creator<AccountHistorySymeTorSearch> {
        override fun createFromParcel(source: Parcel): AccountHistorySymeTorSearch {
            // Consumes the single int written by writeToParcel so the parcel position stays
            // aligned for whatever is read after it.
            source.readInt()
            return AccountHistorySymeTorSearch()
        }

        override fun newArray(size: Int): Array<AccountHistorySymeTorSearch?> {
            return arrayOfNulls(size)
        }
    }
}
