package com.pelratra.android.errors

import com.pelratra.android.AppConfig as BuildConfigHelper

/**
 * Only the no-internet dialog differs by brand. Momondo builds get MomondoNoInternetDialog, and
 * every other dialog is shared.
 */
class BrandErrorDialogFactory(private val buildConfigHelper: BuildConfigHelper) : ErrorDialogFactory {

    override fun generateNoInternetDialog(): NoInternetDialog = if (buildConfigHelper.isMomondo) {
        MomondoNoInternetDialog()
    } else {
        AllBrandsNoInternetDialog()
    }

    override fun generateSessionInvalidDialog(): SessionInvalidDialog {
        return AllBrandsSessionInvalidDialog()
    }

    override fun generateUnexpectedErrorDialog(): UnexpectedErrorDialog {
        return AllBrandsUnexpectedErrorDialog()
    }
}
