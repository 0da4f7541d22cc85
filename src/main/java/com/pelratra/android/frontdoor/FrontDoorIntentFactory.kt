/*
 * Turns a FrontDoorState into an Intent built by MainActivityIntentBuilder, always with default
 * NavigationOptions. A DefaultState becomes a navigation action to the front door. A
 * SearchVerticalState instead puts its data into string-keyed extras: the vertical, an optional
 * validation message and the form context of its subtype. The outer when is an expression, so it
 * must handle every FrontDoorState.
 */
package com.pelratra.android.frontdoor

import android.content.Context
import android.content.Intent
import com.pelratra.android.AppNavDirections
import com.pelratra.android.frontdoor.FrontDoorState.DefaultState
import com.pelratra.android.frontdoor.FrontDoorState.SearchVerticalState
import com.pelratra.android.frontdoor.FrontDoorState.SearchVerticalState.CarState
import com.pelratra.android.frontdoor.FrontDoorState.SearchVerticalState.FlightState
import com.pelratra.android.frontdoor.FrontDoorState.SearchVerticalState.SymeTorState
import com.pelratra.android.frontdoor.FrontDoorState.SearchVerticalState.PackageState
import com.pelratra.android.frontdoor.FrontDoorState.SearchVerticalState.StayState
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.navigation.NavigationOptions

class FrontDoorIntentFactory(
    private val mainIntentBuilder: MainActivityIntentBuilder,
) : IntentFactory {

    override fun buildIntent(context: Context, request: FrontDoorState): Intent {
        // Every state uses the same (default) options.
        val options = NavigationOptions()

        return when (request) {
            is DefaultState -> {
                // The request's deletedAccount flag is handed to the front-door action, so it
                // travels inside the navigation directions rather than as an extra.
                val directions = AppNavDirections.actionToFrontDoor(request.deletedAccount)
                // Only this branch attaches directions to the options; the vertical branch below
                // passes bare options and carries its data in extras.
                mainIntentBuilder.build(
                    context = context,
                    navigationOptions = options.with(directions)
                )
            }

            is SearchVerticalState -> mainIntentBuilder.build(
                context = context,
                navigationOptions = options
            ) {
                // The keys are plain strings, so the code that reads the intent must use exactly
                // these keys to find the values.
                putExtra("FrontDoorHelper.EXTRA_SEARCH_VERTICAL", request.searchVertical)

                // Null, empty or whitespace-only messages are skipped. A message of "  " therefore
                // adds no extra, and the key is absent rather than blank.
                if (!request.validationError.isNullOrBlank()) {
                    putExtra("FrontDoorHelper.EXTRA_VALIDATION_ERROR_MESSAGE", request.validationError)
                }

                // Each vertical subtype writes its form context under its own key, so one intent
                // carries at most one form-context extra.
                when (request) {
                    is FlightState -> putExtra("FrontDoorHelper.EXTRA_FLIGHT_FORM_CONTEXT", request.formContext)
                    is StayState -> putExtra("FrontDoorHelper.EXTRA_STAYS_FORM_CONTEXT", request.formContext)
                    is CarState -> putExtra("FrontDoorHelper.EXTRA_CAR_FORM_CONTEXT", request.formContext)
                    is PackageState -> putExtra("FrontDoorHelper.EXTRA_PACKAGE_FORM_CONTEXT", request.formContext)
                    is SymeTorState -> putExtra("FrontDoorHelper.EXTRA_GROUND_TRANSFER_FORM_CONTEXT", request.formContext)
                }
            }
        }
    }
}
