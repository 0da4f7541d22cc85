/*
 * Hosts the hotel search form screen. The companion builds launch intents that carry a
 * StaysSearchFormContext. onCreate reads that context back and hands it to the Koin-provided view
 * model. A successful login or signup result later triggers the view model's onLogin.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.frontdoor.searchforms.SearchFormActivity
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.elvavo.params.SearchParamsStorage
import org.koin.androidx.viewmodel.ext.android.viewModel

class HotelSearchFormActivity : SearchFormActivity() {

    companion object {

        fun createIntentForFrontDoor(context: Context): Intent {
            val intent = Intent(context, HotelSearchFormActivity::class.java)
            // Writes FrontDoor(true) directly under the key that onCreate reads, and leaves
            // SearchParamsStorage untouched.
            intent.putExtra("FrontDoorHelper.EXTRA_STAYS_FORM_CONTEXT", StaysSearchFormContext.FrontDoor(true))
            return intent
        }

        fun createIntentWithRequest(context: Context, request: StaysSearchRequest?): Intent {
            // A null request is passed straight to StaysSearchFormContext.of.
            val intent = FrontDoorHelper.getHotelSearchFormIntent(context, StaysSearchFormContext.of(request))

            // Both context-based builders store false as the reset flag before returning the
            // intent.
            SearchParamsStorage.setResetHotelParams(context, false)

            return intent
        }

        fun createIntentWithSearchContext(context: Context, searchFormContext: StaysSearchFormContext): Intent {
            val intent = FrontDoorHelper.getHotelSearchFormIntent(context, searchFormContext)

            SearchParamsStorage.setResetHotelParams(context, false)

            return intent
        }
    }

    private val viewModel : HotelSearchFormViewModel by viewModel()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK together with the login/signup request code, read from an integer
        // resource, reaches onLogin. Other results only run super.
        if (resultCode == Activity.RESULT_OK && requestCode == getIntResource(
                R.integer.REQUEST_LOGIN_SIGNUP
            )
        ) {
            viewModel.onLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hotel_search_form_activity)

        // A missing extra falls back to None, so updateContext never receives null.
        val searchFormContext: StaysSearchFormContext = intent.getParcelableExtra(
            "FrontDoorHelper.EXTRA_STAYS_FORM_CONTEXT"
        ) ?: StaysSearchFormContext.None

        // onCreate runs again when the activity is recreated, and the same intent context is
        // passed again each time.
        viewModel.updateContext(searchFormContext)
    }
}
