/*
 * Carries a car search deep link's result id, filters, cross-sell link id and optional pick-up and
 * drop-off time-and-place params across Parcel boundaries. writeToParcel writes the three strings,
 * then each params block behind an int flag, and CarsSearchDeeplinkActionCreator reads them back
 * in exactly that order, so the two must change together. The nested CarSearchParams pairs a
 * LocalDateTime with location params and parcels them through its own creator in the same way.
 */
package com.pelratra.android.search.cars.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import java.time.LocalDateTime

data class CarsSearchDeeplinkAction(
    val resultId: String? = null,
    val filters: String? = null,
    val crossSellLinkId: String? = null,
    val pickUpParams: CarSearchParams? = null,
    val dropOffParams: CarSearchParams? = null,
) : DeepLinkAction {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resultId)
        dest.writeString(filters)
        dest.writeString(crossSellLinkId)
        // Each optional params block is preceded by a presence flag: 1 if written, 0 if null
        dest.apply {
            pickUpParams?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            dropOffParams?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarsSearchDeeplinkAction> = CarsSearchDeeplinkActionCreator()
    }

    class CarsSearchDeeplinkActionCreator : Parcelable.Creator<CarsSearchDeeplinkAction> {
        /**
         * Reads fields in the write order; a flag of 0 yields null and any other value reads a
         * CarSearchParams, so flags 1 then 0 give pick-up params and no drop-off params.
         */
        override fun createFromParcel(parcel: Parcel): CarsSearchDeeplinkAction = CarsSearchDeeplinkAction(
            resultId = parcel.readString(),
            filters = parcel.readString(),
            crossSellLinkId = parcel.readString(),
            pickUpParams = if (parcel.readInt() == 0) null else CarSearchParams.CREATOR.createFromParcel(parcel),
            dropOffParams = if (parcel.readInt() == 0) null else CarSearchParams.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<CarsSearchDeeplinkAction?> = arrayOfNulls(size)
    }

    data class CarSearchParams(
        val dateTime: LocalDateTime,
        val location: CarSearchLocationParams,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // LocalDateTime goes in as a Serializable because Parcel has no dedicated writer for
            // it; the creator casts it back.
            dest.writeSerializable(dateTime)
            dest.writeParcelable(location, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CarSearchParams> = CarSearchParamsCreator()
        }

        class CarSearchParamsCreator : Parcelable.Creator<CarSearchParams> {
            override fun createFromParcel(parcel: Parcel): CarSearchParams = CarSearchParams(
                dateTime = parcel.readSerializable() as LocalDateTime,
                location = parcel.readParcelable(CarSearchParams::class.java.classLoader)!!,
            )

            override fun newArray(size: Int): Array<CarSearchParams?> = arrayOfNulls(size)
        }
    }
}
