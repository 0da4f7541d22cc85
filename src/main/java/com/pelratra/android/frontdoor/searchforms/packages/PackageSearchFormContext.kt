package com.pelratra.android.frontdoor.searchforms.packages

import android.os.Parcelable
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import kotlinx.parcelize.Parcelize

/**
 * Describes how the packages search form was opened; parcelable so it can travel in intent extras.
 */
sealed interface PackageSearchFormContext : Parcelable {

    /**
     * Whether the form is shown embedded in the front door rather than on its own screen.
     */
    val isEmbedded: Boolean
        get() = false

    /**
     * The same context shown embedded (or not); contexts that can't be embedded stay as they are.
     */
    fun withEmbedded(isEmbedded: Boolean): PackageSearchFormContext = this

    @Parcelize
    data class FrontDoor(
        val autoFocusPickupLocation: Boolean,
        val defaultOrigin: PackageSearchOriginParams?,
    ) : PackageSearchFormContext

    @Parcelize
    data class Request(
        val request: StreamingPackageSearchRequest?,
        override val isEmbedded: Boolean = false,
    ) : PackageSearchFormContext {
        override fun withEmbedded(isEmbedded: Boolean) = copy(isEmbedded = isEmbedded)
    }

    /**
     * The form embedded in the front door, with nothing passed in.
     */
    @Parcelize
    object DefaultEmbedded : PackageSearchFormContext {
        override val isEmbedded: Boolean
            get() = true
    }

    /**
     * No initial context is supplied to the form.
     */
    @Parcelize
    object None : PackageSearchFormContext

    companion object {
        /**
         * A context that fills the form from the request; the request may be null.
         */
        @JvmStatic
        fun of(request: StreamingPackageSearchRequest?): PackageSearchFormContext = Request(request)
    }
}

/**
 * Embedded contexts always autofocus; otherwise only a front-door context can enable it. A null
 * context gives false.
 */
val PackageSearchFormContext?.autoFocusPickupLocation: Boolean
    get() {
        return this?.isEmbedded == true
                || (this as? PackageSearchFormContext.FrontDoor)?.autoFocusPickupLocation == true
    }
/**
 * A null or non-front-door context gives no default origin.
 */
val PackageSearchFormContext?.defaultOrigin: PackageSearchOriginParams?
    get() {
        return (this as? PackageSearchFormContext.FrontDoor)?.defaultOrigin
    }
