/*
 * Wraps a PackageRequestParam as a parcelable deep-link action, so parcelling this object writes
 * only the wrapped parameter's fields, with no header of its own.
 */
package com.pelratra.android.search.packages.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

data class PackageDeepLinkAction(val packageRequestParam: PackageRequestParam) : DeepLinkAction {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        packageRequestParam.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class DeepLinkActionCreator : Parcelable.Creator<PackageDeepLinkAction> {
        override fun createFromParcel(parcel: Parcel): PackageDeepLinkAction {
            // Reads straight through the parameter's creator, which matches writeToParcel writing
            // nothing before the parameter.
            return PackageDeepLinkAction(PackageRequestParam.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PackageDeepLinkAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageDeepLinkAction> = DeepLinkActionCreator()
    }
}
