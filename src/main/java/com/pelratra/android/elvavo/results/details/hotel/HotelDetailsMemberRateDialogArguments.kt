/*
 * Carries a title, a description and a HotelProvider payload through a Parcel, so the member rate
 * dialog can keep them in its argument bundle. writeToParcel and ArgumentsCreator must use the
 * same order: title, then description, then payload.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.hotels.model.HotelProvider

/**
 * Holds data for the dialog. Use [title] as the main title, [description] as description and [payload] as provider.
 */
data class HotelDetailsMemberRateDialogArguments(val title: String, val description: String, val payload: HotelProvider) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(description)
            writeParcelable(payload, flags)
        }
    }

    class ArgumentsCreator : Parcelable.Creator<HotelDetailsMemberRateDialogArguments> {

        override fun createFromParcel(parcel: Parcel): HotelDetailsMemberRateDialogArguments {
            // Fields are read in the order they were written. The non-null assertions throw if a
            // string or the payload comes back null, and the class loader lets the payload's class
            // be found.
            return HotelDetailsMemberRateDialogArguments(parcel.readString()!!, parcel.readString()!!, parcel.readParcelable(HotelDetailsMemberRateDialogArguments::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<HotelDetailsMemberRateDialogArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ArgumentsCreator()
    }
}
