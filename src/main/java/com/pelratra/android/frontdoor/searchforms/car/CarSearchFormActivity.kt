/*
 * Car search form screen. On creation it reads a CarSearchFormContext from the launching intent
 * and passes it to the view model. It also forwards a successful login result to the view model.
 * Companion factories build launch intents, and two of them also write the reset-car-params flag
 * to SearchParamsStorage before returning.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.frontdoor.searchforms.SearchFormActivity
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.elvavo.params.SearchParamsStorage
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarSearchFormActivity : SearchFormActivity() {

    private val viewModel: CarSearchFormViewModel by viewModel<CarSearchFormViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the login/signup request code notifies the view model.
        // Every other result is handled only by the superclass call above.
        if (resultCode == Activity.RESULT_OK && requestCode == getIntResource(R.integer.REQUEST_LOGIN_SIGNUP)) {
            viewModel.onLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.car_search_form_activity)
        // This key must match the one written in createIntentForFrontDoor. A missing extra falls
        // back to CarSearchFormContext.None.
        val context = intent.getParcelableExtra<CarSearchFormContext>("FrontDoorHelper.EXTRA_CAR_FORM_CONTEXT") ?: CarSearchFormContext.None
        viewModel.updateContext(context)
    }

    companion object {
        fun createIntentForFrontDoor(context: Context): Intent {
            val intent = Intent(context, CarSearchFormActivity::class.java)
            intent.putExtra("FrontDoorHelper.EXTRA_CAR_FORM_CONTEXT", CarSearchFormContext.FrontDoor(true))
            return intent
        }

        fun createIntentWithFormContenxt(context: Context, searchFormContext: CarSearchFormContext): Intent {
            val intent = FrontDoorHelper.getCarSearchFormIntent(context, searchFormContext)
            // Building the intent also stores false for the reset-car-params flag, as
            // createIntentWithRequest does. createIntentForFrontDoor leaves the flag unchanged.
            SearchParamsStorage.setResetCarParams(context, false)
            return intent
        }

        fun createIntentWithRequest(context: Context, request: StreamingCarSearchRequest?): Intent {
            val intent = FrontDoorHelper.getCarSearchFormIntent(context, CarSearchFormContext.of(request))
            SearchParamsStorage.setResetCarParams(context, false)
            return intent
        }
    }
}
