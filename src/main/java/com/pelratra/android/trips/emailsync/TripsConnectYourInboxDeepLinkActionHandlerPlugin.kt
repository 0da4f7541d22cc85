package com.pelratra.android.trips.emailsync

import android.content.Context
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.trips.database.room.daos.ConnectYourInboxChallengeOperations
import com.pelratra.android.trips.linking.TripsConnectYourInboxDeepLinkAction
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import com.pelratra.core.coroutines.suspendRunCatching
import app.ixdefen.ChallengeStatus
import app.ixdefen.ConnectYourInboxChallenge
import trips.api2.TripSubscriptionApi
import kotlinx.coroutines.rx3.await

/**
 * Completes the current connect-your-inbox challenge when its deep link action arrives.
 */
class TripsConnectYourInboxDeepLinkActionHandlerPlugin(
    private val dao: ConnectYourInboxChallengeOperations, private val tripsConnectYourInboxRetrofitService: TripSubscriptionApi, private val tripsPreferencesController: TripsPreferencesApi
) : DeepLinkActionHandler2<TripsConnectYourInboxDeepLinkAction> {
    override val actionClass = TripsConnectYourInboxDeepLinkAction::class.java

    private fun fillFromError(
        challenge: ConnectYourInboxChallenge, action: TripsConnectYourInboxDeepLinkAction
    ) {
        // Step 1: The user denied access
        if (action.errorName == ACCESS_DENIED) {
            // errorName is left unchanged on denial.
            challenge.status = ChallengeStatus.AccessDenied
        } else {
            // Step 2: An unexpected error occurred, see errorName for more details
            challenge.status = ChallengeStatus.Error
            challenge.errorName = action.errorName
        }
    }


    override suspend fun handleAction(
        action: TripsConnectYourInboxDeepLinkAction, activityContext: Context
    ): DeepLinkActionResult {
        // Any exception here, including a missing or unparsed challenge, is logged and the current
        // challenge is marked as Error with the exception message.
        suspendRunCatching {
            // STEP 1: We get the current challenge and ensure it has already been parsed
            val challenge = dao.getCurrentChallenge()
                ?.takeIf { it.status == ChallengeStatus.Parsed }
                ?: throw IllegalArgumentException("Required value was null.")
            // STEP 2: We simply check if there was some issue while trying to sign in the user.
            // If there is, we convert the action into an error with the reason.
            if (!action.isSuccess) {
                fillFromError(challenge, action)
            } else {
                // STEP 3: The User granted the permissions so we can start the flow to finally sync the inbox.
                val platform = challenge.platform.initiateSubscriptionPlatform
                val code =
                    action.code ?: throw IllegalArgumentException("Required value was null.")
                val redirectUri = action.redirectUri ?: throw IllegalArgumentException("Required value was null.")
                // The signed content from initiation is only accepted by completeSubscription.
                // Initiation uses initiateSubscriptionPlatform, while completion uses platform.
                val signedContent =
                    tripsConnectYourInboxRetrofitService.initiateSubscription(platform, code, redirectUri)
                // STEP 4: We link the email to the user now that we have the code.
                val response =
                    tripsConnectYourInboxRetrofitService.completeSubscription(challenge.platform.platform, signedContent)
                // Preferences are refreshed before the status becomes Success. If the refresh
                // fails, the challenge ends up as Error instead.
                if (response.isSuccess) {
                    // STEP 4.1: We can now refresh our preferences to ensure all information is up to date
                    tripsPreferencesController.refreshPreferences().ignoreElement().await()
                    challenge.status = ChallengeStatus.Success
                    // Clears any errorName left by an earlier failed attempt.
                    challenge.errorName = null
                } else {
                    // STEP 4.2: Something went wrong while connecting the specific inbox to our server
                    val errorMessage = response.errorMessage ?: ""
                    // A blank server message is replaced so that the errorName saved by the
                    // failure handler is never blank.
                    throw IllegalStateException(
                        if (errorMessage.isBlank()) "Error completing subscription" else errorMessage
                    )
                }
            }
            // Runs for both the denied/error branch and success. It is skipped when an exception
            // is thrown, and the failure handler writes instead.
            dao.update(challenge)
        }.onFailure {
            AppLog.error(message = "Failed to handle email subscription", throwable = it)
            updateChallengeUponActionHandlingError(it)
        }
        // The same result is returned whether or not handling succeeded.
        return DeepLinkActionResult.DeepLinkActionUnhandledResult(false)
    }

    /**
     * Reloads the current challenge because a failure may happen before it was read. If there is
     * no challenge, nothing is updated. Failures here are only logged, so handleAction always
     * returns normally.
     */
    private suspend fun updateChallengeUponActionHandlingError(c: Throwable) {
        suspendRunCatching {
            val challenge = dao.getCurrentChallenge() ?: return@suspendRunCatching
            challenge.status = ChallengeStatus.Error
            challenge.errorName = c.message
            dao.update(challenge)
        }.onFailure {
            AppLog.error(message = "failed to update challenge status", throwable = it)
        }
    }

    companion object {
        internal const val ACCESS_DENIED = "access_denied"
    }
}
