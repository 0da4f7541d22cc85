/*
 * Wraps another deep-link action together with a map of string attributes and carries both across
 * Android parcels. The wrapped action is written as a nested parcelable, then the entry count,
 * then each key followed by its value. The parcel constructor reads that same sequence back into
 * an insertion-ordered map.
 */
package com.pelratra.android.core.deeplink

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class AttributedDeepLinkAction(val wrappedAction: DeepLinkAction, val attrs: Map<String, String>) : DeepLinkAction {

    constructor(source: Parcel) : this(
        source.readParcelable<DeepLinkAction>(AttributedDeepLinkAction::class.java.classLoader)!!,
        // Entries are taken as read, null keys or values included
        @Suppress("UNCHECKED_CAST")
        (source.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                // Each pass reads a key and then its value, matching the pairs written by
                // writeToParcel.
                for (i in 0 until size) {
                    put(source.readString(), source.readString())
                }
            }
        } as Map<String, String>)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(wrappedAction, flags)
        writeInt(attrs.size)
        for ((key, value) in attrs) {
            writeString(key)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributedDeepLinkAction> = object : Parcelable.Creator<AttributedDeepLinkAction> {
            override fun createFromParcel(source: Parcel): AttributedDeepLinkAction = AttributedDeepLinkAction(source)
            override fun newArray(size: Int): Array<AttributedDeepLinkAction?> = arrayOfNulls(size)
        }
    }
}
