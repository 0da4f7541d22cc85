/*
 * Wraps an app store deep link URI in a Parcelable action. The CREATOR reads back the single Uri
 * that writeToParcel writes, so the two methods must stay in step.
 */
package com.pelratra.android.common.linking.appstore

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

/**
 * A [DeepLinkAction] for app store deep link traffic
 */
data class AppStoreDeepLinkAction(val unresolvedDeepLink: Uri) : DeepLinkAction {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppStoreDeepLinkAction> = object : Parcelable.Creator<AppStoreDeepLinkAction> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): AppStoreDeepLinkAction {
                // Mirrors writeToParcel: the Uri is the only value in the parcel, and it is read
                // with this class's class loader.
                return AppStoreDeepLinkAction(parcel.readParcelable(AppStoreDeepLinkAction::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<AppStoreDeepLinkAction?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(unresolvedDeepLink, flags)
    }
}
