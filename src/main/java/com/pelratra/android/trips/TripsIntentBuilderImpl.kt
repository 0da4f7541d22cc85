/*
 * Builds the trips entry intent by asking the injected MainActivityIntentBuilder for a
 * main-activity intent that carries the generated trips navigation action.
 */
package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import com.pelratra.android.AppNavDirections
import com.pelratra.android.navigation.MainActivityIntentBuilder
import org.koin.core.component.KoinComponent

class TripsIntentBuilderImpl(
    private val mainActivityIntentBuilder: MainActivityIntentBuilder,
) : TripsIntentBuilder, KoinComponent {

    override fun buildIntent(context: Context): Intent {
        val tripsDirectionAction = AppNavDirections.actionToTrips()
        // The null and two boolean arguments are positional, and their meaning is defined by
        // MainActivityIntentBuilder's parameter order.
        return mainActivityIntentBuilder.buildMainActivityIntent(
            context,
            tripsDirectionAction,
            null,
            false,
            true,
        )
    }
}
