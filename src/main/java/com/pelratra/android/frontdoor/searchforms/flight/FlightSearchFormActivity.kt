/*
 * Shows the flight search form and passes its starting context to a view model. The context
 * arrives as a parcelable intent extra and falls back to None when the extra is absent. A
 * successful login or signup result is forwarded to the view model. The companion builds launch
 * intents either for front-door entry with an optional origin airport or prefilled from an
 * existing streaming request.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.frontdoor.searchforms.SearchFormActivity
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.elvavo.params.SearchParamsStorage
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlightSearchFormActivity : SearchFormActivity() {

    /**
     * Koin supplies this lazily, so it is first created when onCreate uses it.
     */
    private val viewModel: FlightSearchFormViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.flight_search_form_activity)
        val flightFormContext =
            intent.getParcelableExtra<FlightSearchFormContext>("FrontDoorHelper.EXTRA_FLIGHT_FORM_CONTEXT")
                ?: FlightSearchFormContext.None
        viewModel.updateContext(flightFormContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled login or any other request code leaves the view model untouched.
        val loginResult =
            resultCode == Activity.RESULT_OK && requestCode == getIntResource(R.integer.REQUEST_LOGIN_SIGNUP)
        if (loginResult) viewModel.onLogin()
    }

    companion object {
        fun createIntentForFrontDoor(
            context: Context,
            flightOrigin: FlightSearchAirportParams?,
        ): Intent {
            val flightSearchFormContext =
                FlightSearchFormContext.FrontDoor(true, flightOrigin)
            return FrontDoorHelper.getFlightSearchFormIntent(
                context,
                flightSearchFormContext
            )
        }

        fun createIntentWithRequest(
            context: Context,
            request: StreamingFlightSearchRequest,
        ): Intent {
            // Only the request path writes false to this setting before building the intent; the
            // front-door path leaves it unchanged.
            SearchParamsStorage.setResetFlightParams(context, false)
            val flightSearchFormContext = FlightSearchFormContext.Request(request)
            return FrontDoorHelper.getFlightSearchFormIntent(
                context,
                flightSearchFormContext
            )
        }
    }
}
