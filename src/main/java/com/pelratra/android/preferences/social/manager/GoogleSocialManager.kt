package com.pelratra.android.preferences.social.manager

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.GoogleAuthException
import auth.SocialTokenUtils
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.common.AccountPicker
import com.pelratra.android.R
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.user.model.business.SocialConnection
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.social.SocialConnectionsView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import social.SocialConnectionStatus
import social.SocialMediaSite
import user.SocialAccountLinker

internal class GoogleSocialManager(
    private val controller: SocialAccountLinker,
    private val router: SocialConnectionsView,
    private val appContext: Context,
    private val schedulersProvider: SchedulersProvider,
    private val disposables: CompositeDisposable,
    private val socialConnections: Set<SocialConnection>
) : AbstractSocialManager(router, appContext, schedulersProvider, disposables) {

    /**
     * Incremented on every sendToken call and reset when an account is picked. A fetch runs only
     * while the count is below 5, so at most four fetches: calls 1 to 4 proceed and call 5 aborts.
     */
    private var googleTokenFetchRunCount: Int = 0
    /**
     * Set from the account picker result. While null, fetchToken aborts instead of requesting a
     * token.
     */
    private var googleAccountEmail: String? = null

    /**
     * Sends a token request to google
     */
    private fun fetchToken() {
        if (googleAccountEmail != null) {
            sendToken()
        } else {
            listener.onAbort()
        }
    }

    /**
     * Sends the token request to google. Including token gathering.
     */
    private fun sendToken() {
        try {
            ++googleTokenFetchRunCount
            // Copied to a local value so the null check smart-casts, which a mutable property does
            // not allow.
            val accountEmail = googleAccountEmail
            if (googleTokenFetchRunCount < MAX_GOOGLE_FETCH_ATTEMPTS && accountEmail != null) {
                // "com.google" is the AccountManager account type for Google accounts.
                getToken(Account(accountEmail, "com.google"), SCOPE_ACCESS_APP)
            } else {
                listener.onAbort()
            }
        } catch (exception: UserRecoverableAuthException) {
            // A recoverable failure carries an intent asking the user for consent. onResult for
            // REQUEST_CODE_TOKEN_AUTH calls fetchToken again, and each rerun counts toward the
            // attempt limit.
            val intent = exception.intent
            if (intent != null) {
                router.showRequestGoogleTokenDialog(intent)
            } else {
                onUnrecoverableException(exception)
            }
        } catch (e: GoogleAuthException) {
            onUnrecoverableException(e)
        }

    }

    /**
     * Gets the google token
     *
     * @param account The Account to fetch the token for
     * @param scope The desired scope to fetch the token for
     */
    private fun getToken(account: Account, scope: String) {
        // The token is wrapped in Optional2 so that a null token reaches the success callback as
        // an empty value, which leads to onAbort.
        val disposable = Single
            .fromCallable { Optional2(SocialTokenUtils.getToken(appContext, account, scope)) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(Consumer { token ->
                if (googleAccountEmail != null && token.isPresent()) {
                    this.link(token.get(), googleAccountEmail!!)
                } else {
                    listener.onAbort()
                }
            }, Consumer { throwable ->
                if (throwable is UserRecoverableAuthException) {
                    // A consent intent keeps the flow open without onAbort, waiting for the
                    // consent result.
                    if (throwable.intent != null) {
                        router.showRequestGoogleTokenDialog(throwable.intent!!)
                        return@Consumer
                    }
                }
                // Any other failure shows a generic error, ends the flow and is logged.
                router.showUnexpectedErrorDialog()
                listener.onAbort()
                AppLog.crashlytics(throwable)
            })
        disposables.add(disposable)
    }

    /**
     * Sends the request to link the account
     *
     * @param token  The received token
     * @param socialId The google account email
     */
    private fun link(token: String, socialId: String) {
        manageNetworkRequest(controller.linkGoogle(token, socialId))
    }

    /**
     * Invokes the intent for picking a google account.
     */
    private fun pickAccount() {
        val intent: Intent = AccountPicker.newChooseAccountIntent(
            null,
            null,
            arrayOf("com.google"),
            true,
            null,
            null,
            null,
            null
        )
        intent.putExtra("overrideTheme", 1)
        // When no activity can handle the chooser intent, the flow is aborted instead of starting
        // it.
        if (intent.resolveActivity(appContext.packageManager) != null) {
            router.showGoogleLoginDialog(intent)
        } else {
            listener.onAbort()
        }
    }

    /**
     * Called when an exception that can't be resolved was thrown.
     *
     * @param ex the exception containing the error details.
     */
    private fun onUnrecoverableException(ex: GoogleAuthException) {
        router.showUnexpectedErrorDialog()
        AppLog.crashlytics(ex)
        listener.onAbort()
    }

    /**
     * Handles the result from the google login dialog.
     *
     * @param resultCode The result code. As in the value of `Activity.RESULT_XXXX`.
     * @param data An Intent carrying an extra data set by the resulting activity.
     */
    private fun handleLoginResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The chosen account name is used both as the account for the token and as the
            // socialId sent when linking.
            googleAccountEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            googleTokenFetchRunCount = 0
            fetchToken()
        } else {
            listener.onAbort()
        }
    }

    override fun handleLinking() {
        if (isLinked()) {
            router.showUnlinkGoogleConfirmationDialog()
        } else {
            pickAccount()
        }
    }

    /**
     * Only the LINKED status counts here. LINKED_ONLY is reported by wasAlreadyLoggedIn instead.
     */
    override fun isLinked(): Boolean =
        socialConnections.any {
            SocialMediaSite.GOOGLE == it.socialMediaSite && SocialConnectionStatus.LINKED == it.socialConnectionStatus
        }

    override fun wasAlreadyLoggedIn(): Boolean =
        socialConnections.any {
            SocialMediaSite.GOOGLE == it.socialMediaSite && SocialConnectionStatus.LINKED_ONLY == it.socialConnectionStatus
        }

    override fun unlinkCanceled(dialogTag: String) {
        listener.onAbort()
    }

    override fun unlink(dialogTag: String) {
        // Other dialog tags are ignored without calling the listener.
        if ("TAG_UNLINK_GOOGLE_CONFIRMATION_DIALOG" == dialogTag) {
            manageNetworkRequest(controller.unlinkGoogle())
        }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes that match neither resource are ignored, with no onAbort.
        when {
            this.isRequestCodeEquals(requestCode, R.integer.REQUEST_CODE_PICK_GOOGLE_ACCOUNT) -> handleLoginResult(
                resultCode,
                data
            )
            this.isRequestCodeEquals(requestCode, R.integer.REQUEST_CODE_TOKEN_AUTH) -> fetchToken()
        }
    }

    companion object {

        /**
         * "oauth2:" followed by space-separated scopes, the format Google's token API expects.
         */
        private const val SCOPE_ACCESS_APP = "oauth2:email profile"

        private const val MAX_GOOGLE_FETCH_ATTEMPTS = 5
    }
}
