/*
 * Routes a parsed package deep link to a screen. handleAction first turns negative adult and child
 * counts into null. A request that isEmpty() reports as empty goes to a blank search form. A
 * request failing validateRequest goes to the search form with the request and an error message,
 * and any other request goes to the package search results. Each screen opens through a task stack
 * from taskStackBuilderFactory, and only a request whose flex date strategy fails to validate
 * returns an error instead of Handled; in that case no activity starts.
 */
package com.pelratra.android.search.packages.linking

import android.content.Context
import android.content.Intent
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import app.intent.TaskStackBuilderFactory
import resources.R
import java.time.LocalDate

class PackageDeepLinkHandler(
    private val packageDeepLinkIntentsFactory: PackageDeepLinkIntentsFactory,
    private val appConfig: AppConfig,
    private val taskStackBuilderFactory: TaskStackBuilderFactory
) : DeepLinkActionHandler2<PackageDeepLinkAction> {

    /**
     * Ties this handler to PackageDeepLinkAction by class.
     */
    override val actionClass: Class<PackageDeepLinkAction> = PackageDeepLinkAction::class.java

    override suspend fun handleAction(
        action: PackageDeepLinkAction,
        activityContext: Context
    ): DeepLinkActionResult {
        val validatedPackageRequestParam =
            action.packageRequestParam.run {
                // A slot that is missing or negative becomes null, and zero or more is kept, so
                // adults = -2 turns into null while child1 = 0 stays 0.
                copy(adults = if (adults == null || adults!! < 0) null else adults,
                    child1 = if (child1 == null || child1!! < 0) null else child1,
                    child2 = if (child2 == null || child2!! < 0) null else child2,
                    child3 = if (child3 == null || child3!! < 0) null else child3)
            }

        return if (validatedPackageRequestParam.isEmpty()) {
            val packagesSearchFormIntent = packageDeepLinkIntentsFactory.newIntentToPackagesSearchForm(activityContext, null, null)
            handleInvalidPackageRequestAction(activityContext, packagesSearchFormIntent)
            DeepLinkActionResult.Handled
        } else {
            // Null means every check passed; otherwise it holds the message of the first check
            // that failed.
            val errorMessage = validateRequest(validatedPackageRequestParam, activityContext)
            if (errorMessage == null) {
                val (intent, result) = createPackagesIntent(activityContext, validatedPackageRequestParam)
                // A null intent means buildStreamingPackageRequest threw
                // UnsupportedOperationException, so nothing is started and the error result is
                // returned.
                if (intent != null) {
                    taskStackBuilderFactory.create(activityContext, intent)
                        .startActivities()
                }
                result
            } else {
                // The form gets both the link's values and the message to display.
                val packagesSearchFormIntent = packageDeepLinkIntentsFactory.newIntentToPackagesSearchForm(
                    activityContext,
                    validatedPackageRequestParam.buildStreamingPackageRequest(),
                    errorMessage)
                handleInvalidPackageRequestAction(activityContext, packagesSearchFormIntent)
                DeepLinkActionResult.Handled
            }
        }
    }

    private fun handleInvalidPackageRequestAction(
        context: Context,
        packageSearchFormIntent: Intent
    ) {
        appConfig.Feature_AA_Android_Client()
        taskStackBuilderFactory
            .create(context, packageSearchFormIntent, !appConfig.Feature_FD_Search_V3())
            .startActivities()
    }

    /**
     * True only when startDate and endDate are both non-null, e.g. a present start with a null end
     * folds to true && false = false.
     */
    private fun areDatesValid(request: PackageRequestParam): Boolean {
        return listOf(request.startDate, request.endDate).fold(true) { isValid, date ->
            isValid && date != null
        }
    }

    private fun createPackagesIntent(
        activityContext: Context,
        packageRequest: PackageRequestParam
    ): Pair<Intent?, DeepLinkActionResult> {
        // A duration that does not fit the dates surfaces here as UnsupportedOperationException
        // and becomes an error result instead of propagating; the new exception keeps only the
        // message.
        return try {
            val streamingPackageSearchRequest = packageRequest.buildStreamingPackageRequest()
            val intent = packageDeepLinkIntentsFactory.newIntentToPackagesSearch(activityContext, streamingPackageSearchRequest)
            Pair(intent, DeepLinkActionResult.Handled)
        } catch (unsupportedOperationException: UnsupportedOperationException) {
            Pair(null, DeepLinkActionResult.DeepLinkActionError(UnsupportedOperationException(unsupportedOperationException.message)))
        }
    }

    private fun isCheckInDateInPast(request: PackageRequestParam): Boolean {
        // A null startDate counts as not in the past, and a start equal to today passes because
        // isBefore is strict; today comes from the system clock in the default time zone.
        return request.startDate?.isBefore(LocalDate.now()) ?: false
    }

    private fun isChildrenAgesValid(request: PackageRequestParam): Boolean {
        // Missing slots pass, so a link may carry zero to three child ages. Any age present must
        // not be negative.
        return listOf(request.child1, request.child2, request.child3).fold(true) { isValid, age ->
            isValid && (age == null || age >= 0)
        }
    }

    private fun isDestinationValid(request: PackageRequestParam): Boolean {
        // The parser sets these together: both null unless the destination segment split into
        // exactly two parts.
        return request.destinationName != null && request.destinationCode != null
    }

    /**
     * Checks run in a fixed order and the first failure decides the message, so a request missing
     * both destinationCode and endDate gets the invalid destination message, not the dates one.
     */
    private fun validateRequest(
        request: PackageRequestParam,
        activityContext: Context
    ): String? =
        when {
            !isChildrenAgesValid(request) -> {
                activityContext.getString(R.string.PACKAGE_VALIDATION_ERROR_MESSAGE_CHILD_AGES)
            }
            !isDestinationValid(request) -> {
                activityContext.getString(R.string.PACKAGE_VALIDATION_ERROR_MESSAGE_INVALID_DESTINATION)
            }
            !areDatesValid(request) -> {
                activityContext.getString(R.string.PACKAGE_VALIDATION_ERROR_MESSAGE_INVALID_DATES)
            }
            isCheckInDateInPast(request) -> {
                activityContext.getString(R.string.PACKAGE_VALIDATION_ERROR_MESSAGE_INVALID_CHECK_IN_DATE)
            }
            else -> null
        }
}
