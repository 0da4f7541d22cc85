package com.pelratra.android.frontdoor.searchforms.symetor

import android.os.Parcelable
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import kotlinx.parcelize.Parcelize

/**
 * Describes how the ground transfer search form was opened; parcelable so it can travel in intent
 * extras.
 */
sealed interface SymeTorSearchFormContext : Parcelable {

    /**
     * Whether the form is shown embedded in the front door rather than on its own screen.
     */
    val isEmbedded: Boolean
        get() = false

    /**
     * The same context shown embedded (or not); contexts that can't be embedded stay as they are.
     */
    fun withEmbedded(isEmbedded: Boolean): SymeTorSearchFormContext = this

    @Parcelize
    data class FrontDoor(
        val autoFocusPickupLocation: Boolean,
        val defaultDeparture: SymeTorSearchParams?,
    ) : SymeTorSearchFormContext

    @Parcelize
    data class Request(
        val request: SymeTorSearchRequest,
        override val isEmbedded: Boolean = false,
    ) : SymeTorSearchFormContext {
        override fun withEmbedded(isEmbedded: Boolean) = copy(isEmbedded = isEmbedded)
    }

    /**
     * The form embedded in the front door, with nothing passed in.
     */
    @Parcelize
    object DefaultEmbedded : SymeTorSearchFormContext {
        override val isEmbedded: Boolean
            get() = true
    }

    /**
     * No initial context is supplied to the form.
     */
    @Parcelize
    object None : SymeTorSearchFormContext

    companion object {
        /**
         * A context that fills the form from the request, or None without one.
         */
        @JvmStatic
        fun of(request: SymeTorSearchRequest?): SymeTorSearchFormContext = request?.let { Request(it) } ?: None
    }
}
