/*
 * Links and unlinks a Naver account for the social connections screen, and reports progress and
 * aborts through the inherited listener. handleLinking either asks the view to confirm an unlink
 * or opens a Naver login screen. The access token that the login screen returns is passed on in
 * onResult and sent to the linker, while the unlink dialog's tag selects the unlink request. Both
 * network calls go through the base class's shared subscription handling.
 */
package com.pelratra.android.preferences.social.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.user.model.business.SocialConnection
import com.pelratra.android.preferences.social.SocialConnectionsView
import com.pelratra.android.web.NaverLoginActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import schedulers.SchedulersProvider
import social.SocialConnectionStatus
import social.SocialMediaSite
import user.SocialAccountLinker

internal class NaverSocialManager(
    private val controller: SocialAccountLinker,
    private val router: SocialConnectionsView,
    private val appContext: Context,
    schedulersProvider: SchedulersProvider,
    disposables: CompositeDisposable,
    private val socialConnections: Set<SocialConnection>
) :
    AbstractSocialManager(router, appContext, schedulersProvider, disposables) {

    /**
     * Invokes the intent for picking a naver login method.
     */
    private fun pickAccount() {
        // The view receives a factory rather than an intent, so the login screen's intent is built
        // from whichever activity the view supplies.
        router.showNaverLoginDialog { activity: BaseActivity ->
            NaverLoginActivity.getIntent(
                activity
            )
        }
    }

    override fun handleLinking() {
        if (isLinked()) {
            router.showUnlinkNaverConfirmationDialog()
        } else {
            pickAccount()
        }
    }

    /**
     * Linked means a Naver entry with status LINKED; a LINKED_ONLY entry counts toward
     * wasAlreadyLoggedIn instead, so a single connection never satisfies both checks.
     */
    override fun isLinked(): Boolean =
        socialConnections.any {
            SocialMediaSite.NAVER == it.socialMediaSite && SocialConnectionStatus.LINKED == it.socialConnectionStatus
        }

    override fun wasAlreadyLoggedIn(): Boolean =
        socialConnections.any {
            SocialMediaSite.NAVER == it.socialMediaSite && SocialConnectionStatus.LINKED_ONLY == it.socialConnectionStatus
        }

    override fun unlinkCanceled(dialogTag: String) {
        listener.onAbort()
    }

    override fun unlink(dialogTag: String) {
        // Tags from other dialogs are ignored, and the listener is not notified.
        if ("TAG_UNLINK_NAVER_CONFIRMATION_DIALOG" == dialogTag) {
            manageNetworkRequest(controller.unlinkNaver())
        }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, a non-OK result or missing data aborts the flow.
        if (this.isRequestCodeEquals(requestCode, R.integer.REQUEST_CODE_PICK_NAVER_LOGIN) &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            val accessToken =
                data.getStringExtra("com.pelratra.android.web.WebViewLoginActivity.NAVER_ACCESS_TOKEN_KEY")
            // The token extra is required here: a result without it throws instead of aborting.
            manageNetworkRequest(controller.linkNaver(accessToken!!))
        } else {
            listener.onAbort()
        }
    }
}
