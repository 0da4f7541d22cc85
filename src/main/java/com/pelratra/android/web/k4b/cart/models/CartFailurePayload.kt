/*
 * Carries a failure code plus optional cars, flights and hotels lists of item summaries, and packs
 * them into an Android Parcel by hand. The creator reads fields in exactly the order writeToParcel
 * writes them (code, cars, flights, hotels), so the two must always change together. Each item is
 * written and read by CartItemSummaryScope's own writer and CREATOR, which must consume exactly
 * what its writer produced.
 */
package com.pelratra.android.web.k4b.cart.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Models the payload from the web flow when Cart failed by scope
 */
data class CartFailurePayload(
        val code: String = "",
        val cars: List<CartItemSummaryScope>? = null,
        val flights: List<CartItemSummaryScope>? = null,
        val hotels: List<CartItemSummaryScope>? = null) : Parcelable {

  // Each list is written as a presence flag, then its size and items
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // code is a non-null String, so the matching readString never yields null and the code!! in
    // createFromParcel holds.
    dest.writeString(code)
    // A null list writes 0, while an empty list writes 1 then size 0, so null and empty stay
    // distinct after a round trip.
    if (cars == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(cars.size)
      for (scope in cars) {
        scope.writeToParcel(dest, flags)
      }
    }
    if (flights == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(flights.size)
      for (scope in flights) {
        scope.writeToParcel(dest, flags)
      }
    }
    if (hotels == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(hotels.size)
      for (scope in hotels) {
        scope.writeToParcel(dest, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    const val FETCH_FAILURE = "FETCH_FAILURE"

    const val RETRY_SEARCH = "RETRY_SEARCH"

    @JvmField
    val CREATOR: Parcelable.Creator<CartFailurePayload> = CartFailurePayloadCreator()
  }

  class CartFailurePayloadCreator : Parcelable.Creator<CartFailurePayload> {
    override fun createFromParcel(parcel: Parcel): CartFailurePayload {
      val code = parcel.readString()
      // A flag of 0 restores null; any other value is followed by the item count, then that many
      // items.
      val cars = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<CartItemSummaryScope>(size)
        for (index in 0 until size) {
          list.add(CartItemSummaryScope.CREATOR.createFromParcel(parcel))
        }
        list
      }
      val flights = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<CartItemSummaryScope>(size)
        for (index in 0 until size) {
          list.add(CartItemSummaryScope.CREATOR.createFromParcel(parcel))
        }
        list
      }
      val hotels = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<CartItemSummaryScope>(size)
        for (index in 0 until size) {
          list.add(CartItemSummaryScope.CREATOR.createFromParcel(parcel))
        }
        list
      }
      // Rebuilt with the same positional argument order as the primary constructor.
      return CartFailurePayload(code!!, cars, flights, hotels)
    }

    override fun newArray(size: Int): Array<CartFailurePayload?> {
      return arrayOfNulls(size)
    }
  }

}
