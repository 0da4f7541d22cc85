/*
 * Hosts the package search form and passes the form's starting state to the shared
 * PackageFormViewModel. The companion functions build launch intents that carry a
 * PackageSearchFormContext under one extra key. onCreate reads that extra back in the way each
 * platform level supports and hands it to the view model, falling back to None. onActivityResult
 * tells the view model when a login or signup flow returns successfully.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.pelratra.android.R
import com.pelratra.android.frontdoor.searchforms.SearchFormActivity
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import com.pelratra.android.elvavo.params.SearchParamsStorage
import org.koin.androidx.viewmodel.ext.android.viewModel

class PackageSearchFormActivity : SearchFormActivity() {

    companion object {
        /**
         * Creates an intent that opens the Packages search form via front door.
         */
        fun createIntentForFrontDoor(context: Context, origin: PackageSearchOriginParams?) =
            Intent(context, PackageSearchFormActivity::class.java)
                .apply {
                    // The front-door context always asks for the pickup location to be
                    // auto-focused; origin may be null.
                    putExtra("FrontDoorHelper.EXTRA_PACKAGE_FORM_CONTEXT",
                        PackageSearchFormContext.FrontDoor(autoFocusPickupLocation = true, defaultOrigin = origin))
                }

        /**
         * Creates an intent that opens the Packages search form with a previous request.
         */
        fun createIntentWithRequest(context: Context, request: StreamingPackageSearchRequest?) =
            Intent(context, PackageSearchFormActivity::class.java)
                .apply {
                    putExtra("FrontDoorHelper.EXTRA_PACKAGE_FORM_CONTEXT",
                        PackageSearchFormContext.Request(request = request))
                    // This storage write happens while the intent is being built, so it takes
                    // effect even if the intent is never launched.
                    SearchParamsStorage.setResetPackageParams(context, false)
                }
    }

    /**
     * Scoped to this activity, so the fragment's activityViewModel lookup gets this same instance.
     */
    private val viewModel by viewModel<PackageFormViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result whose request code matches the login/signup resource value
        // reaches the view model.
        if (resultCode == Activity.RESULT_OK && requestCode == getIntResource(R.integer.REQUEST_LOGIN_SIGNUP)) {
            viewModel.onLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.package_search_form_activity)
        // API 33+ uses the typed lookup; older levels use the untyped overload with a safe cast,
        // so an extra of another Parcelable type becomes null.
        val context = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("FrontDoorHelper.EXTRA_PACKAGE_FORM_CONTEXT", PackageSearchFormContext::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("FrontDoorHelper.EXTRA_PACKAGE_FORM_CONTEXT") as? PackageSearchFormContext
        } ?: PackageSearchFormContext.None
        // Runs on every onCreate, including recreation, so the view model gets the context again
        // each time.
        viewModel.updateContext(context)
    }
}
