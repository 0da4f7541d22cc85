/*
 * Builds the navigation action to the price-check error screen. The companion factory wraps the
 * optional title, description and form context in a private NavDirections whose actionId is
 * R.id.action_to_priceCheckErrorFragment. Its arguments bundle uses the same keys and the same
 * Parcelable-then-Serializable choice as PriceCheckErrorFragmentArgs.toBundle, so the destination
 * can read it back with fromBundle.
 */
package com.pelratra.android.pricecheck

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelratra.android.R
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import java.io.Serializable

public class PriceCheckErrorFragmentDirections private constructor() {
    private data class ActionToPriceCheckErrorFragment(
        val title: String? = null,
        val description: String? = null,
        val searchFormContext: FlightSearchFormContext? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_priceCheckErrorFragment

        /**
         * Declared as a getter, so a fresh Bundle is built from the current field values on every
         * read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("description", this.description)
                if (Parcelable::class.java.isAssignableFrom(FlightSearchFormContext::class.java)) {
                    result.putParcelable("searchFormContext", this.searchFormContext as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FlightSearchFormContext::class.java)) {
                    result.putSerializable("searchFormContext",
                            this.searchFormContext as Serializable?)
                }
                return result
            }
    }

    public companion object {
        /**
         * The only way to obtain the action in this file, since the data class itself is private.
         */
        internal fun actionToPriceCheckErrorFragment(
            title: String? = null,
            description: String? = null,
            searchFormContext: FlightSearchFormContext? = null
        ): NavDirections = ActionToPriceCheckErrorFragment(title, description,
                searchFormContext)
    }
}
