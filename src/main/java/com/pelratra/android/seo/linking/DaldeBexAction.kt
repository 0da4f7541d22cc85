/*
 * Wraps a single Uri as a deep-link action that can travel in a Parcel: writeToParcel stores only
 * the Uri, and CREATOR rebuilds the action by reading that same Uri back.
 */
package com.pelratra.android.seo.linking

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

data class DaldeBexAction(
        val uri: Uri
) : DeepLinkAction, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DaldeBexAction> = object : Parcelable.Creator<DaldeBexAction> {
            // The !! throws a NullPointerException if the parcel yields no Uri.
            override fun createFromParcel(source: Parcel) = DaldeBexAction(source.readParcelable(DaldeBexAction::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<DaldeBexAction>(size)
        }
    }

}
