package com.pelratra.android.search.packages.linking

import android.content.Context
import android.content.Intent
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest

interface PackageDeepLinkIntentsFactory {
    /**
     * Creates an intent that runs the packages search for a fully built request. The handler calls
     * it only after every validation check has passed.
     */
    fun newIntentToPackagesSearch(context: Context, request: StreamingPackageSearchRequest): Intent

    /**
     * Creates an intent to the packages search form, optionally displaying a validation error
     *
     * @param request The optional search request passed to the search form
     * @param validationError The optional validation error to be displayed in the search form
     * @return an intent directed to the package search form
     */
    fun newIntentToPackagesSearchForm(context: Context, request: StreamingPackageSearchRequest?, validationError: String?): Intent
}
