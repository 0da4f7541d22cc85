/*
 * Recognizes the redirect that ends a connect-your-inbox challenge and turns it into a success or
 * error action. isRecognizedDeepLink accepts a URI only while the stored challenge exists, has not
 * timed out and is Waiting. The URI must also have the external auth scheme, host "inbox" and one
 * path segment matching the platform's error or success path. parseRecognizedDeepLink then marks
 * the challenge Parsed and saves it, so the same link is not recognized again.
 */
package com.pelratra.android.trips.linking

import android.net.Uri
import app.ixdefen.ChallengeStatus
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.TypedDeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching
import com.pelratra.android.trips.database.room.daos.ConnectYourInboxChallengeOperations
import java.time.LocalDateTime

class TripsConnectYourInboxDeepLinkParserPlugin(
    private val dao: ConnectYourInboxChallengeOperations,
    private val buildConfigHelper: AppConfig,
) : TypedDeepLinkParserPlugin<TripsConnectYourInboxDeepLinkAction> {

    companion object {
        const val INBOX_PATH = "inbox"
        const val KEY_CODE = "code"
        const val KEY_REDIRECT_URI = "redirect_uri"
        const val KEY_ERROR = "error"
    }

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        val currentChallenge = dao.getCurrentChallenge()

        return currentChallenge != null &&
                !currentChallenge.timeout.isBefore(LocalDateTime.now()) &&
                currentChallenge.status == ChallengeStatus.Waiting &&
                uri.scheme == buildConfigHelper.externalAuthScheme &&
                uri.host == INBOX_PATH &&
                uri.pathSegments.size == 1 && // one path after 'inbox' (either success or error)
                (
                        uri.firstSegmentsMatching(currentChallenge.platform.errorPath) ||
                                uri.firstSegmentsMatching(currentChallenge.platform.successPath)
                        )
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): TripsConnectYourInboxDeepLinkAction {
        // Re-reads the challenge rather than reusing the one checked during recognition. Throws if
        // it is gone, and does not recheck the timeout or status.
        val currentChallenge = requireNotNull(dao.getCurrentChallenge())
        currentChallenge.status = ChallengeStatus.Parsed
        dao.update(currentChallenge)

        val isSuccess =  uri.firstSegmentsMatching(currentChallenge.platform.successPath)
        return TripsConnectYourInboxDeepLinkAction(
            isSuccess = isSuccess,
            code = if (isSuccess) uri.getQueryParameter(KEY_CODE) else null,
            redirectUri =  if (isSuccess) uri.getQueryParameter(KEY_REDIRECT_URI) else null,
            errorName = if (!isSuccess) uri.getQueryParameter(KEY_ERROR) else null
        )
    }
}
