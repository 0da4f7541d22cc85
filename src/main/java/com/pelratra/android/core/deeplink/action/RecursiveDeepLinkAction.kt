/*
 * Deep link action holding an inner Uri plus string attributes, made Parcelable by hand.
 * writeToParcel and RecursiveDeepLinkActionCreator must agree on field order, and CREATOR exposes
 * the creator as the static field Android looks up.
 */
package com.pelratra.android.core.deeplink.action

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

/**
 * Deep link action that wraps another deep link Uri.
 */
data class RecursiveDeepLinkAction(
    val innerUri: Uri,
    val extractedAttrs: Map<String, String> = emptyMap()
) : DeepLinkAction {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(innerUri, flags)
        // The count goes first so the reader knows how many key/value pairs follow; {a=1, b=2}
        // writes 2, then "a", "1", "b", "2".
        dest.writeInt(extractedAttrs.size)
        for (entry in extractedAttrs) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    class RecursiveDeepLinkActionCreator : Parcelable.Creator<RecursiveDeepLinkAction> {
        /**
         * Reads in write order. The !! throws if the Uri was written as null, and LinkedHashMap
         * keeps the pairs in their written order.
         */
        override fun createFromParcel(parcel: Parcel): RecursiveDeepLinkAction =
            RecursiveDeepLinkAction(
                parcel.readParcelable<Uri>(RecursiveDeepLinkAction::class.java.classLoader)!!,
                parcel.readInt().let { size ->
                    @Suppress("UNCHECKED_CAST")
                    (LinkedHashMap<String?, String?>(size)
                        .apply {
                            repeat(size) {
                                put(parcel.readString(), parcel.readString())
                            }
                        } as Map<String, String>)
                }
            )

        override fun newArray(size: Int): Array<RecursiveDeepLinkAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecursiveDeepLinkAction> =
            RecursiveDeepLinkActionCreator()
    }
}
