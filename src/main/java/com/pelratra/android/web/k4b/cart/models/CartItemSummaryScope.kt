/*
 * Writes one item summary into a Parcel as six strings in declaration order and rebuilds it by
 * reading them back positionally in the creator.
 */
package com.pelratra.android.web.k4b.cart.models

import android.os.Parcel
import android.os.Parcelable
import checkout.MessageType

/**
 * Summary of a single cart item reported in a [CartFailurePayload]
 */
data class CartItemSummaryScope(
        val encodedTripEventId: String? = null,
        val title: String = "",
        val tripEventId: String? = null,
        val details: String = "",
        val message: String? = null,
        val messageType: MessageType = MessageType.ERROR) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(encodedTripEventId)
    // title and details are non-null, so the creator can read them back with !!.
    dest.writeString(title)
    dest.writeString(tripEventId)
    dest.writeString(details)
    dest.writeString(message)
    // messageType is stored by enum name; valueOf throws IllegalArgumentException if the name has
    // no matching constant.
    dest.writeString(messageType.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CartItemSummaryScope> = CartItemSummaryScopeCreator()
  }

  class CartItemSummaryScopeCreator : Parcelable.Creator<CartItemSummaryScope> {
    override fun createFromParcel(parcel: Parcel): CartItemSummaryScope {
      // Reads must follow the same order as writeToParcel, because Parcel values are positional.
      return CartItemSummaryScope(
              parcel.readString(),
              parcel.readString()!!,
              parcel.readString(),
              parcel.readString()!!,
              parcel.readString(),
              MessageType.valueOf(parcel.readString()!!))
    }

    override fun newArray(size: Int): Array<CartItemSummaryScope?> {
      return arrayOfNulls(size)
    }
  }

}
