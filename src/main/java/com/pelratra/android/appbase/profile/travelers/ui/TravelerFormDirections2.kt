/*
 * Creates NavDirections for the travelerForm and travelerFormCompanion destinations. Each one
 * carries the traveler id under the "travelerId" argument. The private constructor means callers
 * use only the companion factory functions.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import com.pelratra.android.appbase.R
import androidx.navigation.NavDirections

internal class TravelerFormDirections2 private constructor() {
    companion object {
        fun travelerForm(travelerId: String?): NavDirections {
            return TravelerFormAction(travelerId)
        }

        fun travelerFormCompanion(travelerId: String?): NavDirections {
            return TravelerFormCompanionAction(travelerId)
        }
    }

    private data class TravelerFormAction(
        val travelerId: String?
    ) : NavDirections {
        /**
         * The action id is fixed per class, so the two directions differ only in their
         * destination.
         */
        override val actionId: Int = R.id.travelerForm

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access. A null travelerId is still stored under
                // the key, so the destination sees the key holding null.
                val result = Bundle()
                result.putString("travelerId", travelerId)
                return result
            }

        override fun toString(): String {
            return "TravelerForm(travelerId=$travelerId)"
        }
    }

    private data class TravelerFormCompanionAction(
        val travelerId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.travelerFormCompanion

        override val arguments: Bundle
            get() {
                // This builds the same argument layout as TravelerFormAction, so the destination
                // can read either direction with the same "travelerId" key.
                val result = Bundle()
                result.putString("travelerId", travelerId)
                return result
            }

        override fun toString(): String {
            return "TravelerFormCompanion(travelerId=$travelerId)"
        }
    }
}
