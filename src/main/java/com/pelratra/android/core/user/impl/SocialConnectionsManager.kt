/*
 * Links and unlinks Google and Naver accounts through the social account API on the io scheduler,
 * then refreshes the profile through the repository. A link response is checked before any
 * refresh. An already-linked status fails with UserAuthException, a verify-account warning fails
 * with UserProfileException, and any other status triggers a profile download. Unlink responses
 * are not inspected: whatever value is emitted leads straight to a download.
 */
package com.pelratra.android.core.user.impl

import app.profile.api.SocialAccountApi
import app.profile2.LinkSocialAccountResponse
import app.profile2.LinkSocialAccountStatus
import io.reactivex.rxjava3.core.Completable
import schedulers.SchedulersProvider
import org.koin.core.component.KoinComponent
import user.SocialAccountLinker
import user.UserAuthException
import user.UserProfileException
import user.UserProfileRepository

class SocialConnectionsManager(private val schedulersProvider: SchedulersProvider,
                               private val userProfileController: UserProfileRepository) : SocialAccountLinker, KoinComponent {
    /**
     * Looked up from Koin's root scope on every access rather than held in a field. Each link or
     * unlink call therefore resolves the API again and fails if none is registered.
     */
    private val socialConnectionsService: SocialAccountApi
        get() = getKoin().scopeRegistry.rootScope.get()

    override fun linkGoogle(googleAccessToken: String, googleEmail: String): Completable {
        return socialConnectionsService.linkGoogle(googleAccessToken, googleEmail)
                .subscribeOn(schedulersProvider.io())
                .flatMapCompletable { processSocialAccountResponse(it) }
    }

    override fun linkNaver(accessToken: String): Completable {
        return socialConnectionsService.linkNaver(accessToken)
                .subscribeOn(schedulersProvider.io())
                .flatMapCompletable { processSocialAccountResponse(it) }
    }

    override fun unlinkGoogle(): Completable {
        // The emitted unlink result is ignored; only its arrival triggers the profile download.
        return socialConnectionsService.unlinkGoogle()
                .subscribeOn(schedulersProvider.io())
                .flatMapCompletable { userProfileController.downloadUserProfile() }
    }

    override fun unlinkNaver(): Completable {
        return socialConnectionsService.unlinkNaver()
                .subscribeOn(schedulersProvider.io())
                .flatMapCompletable { userProfileController.downloadUserProfile() }
    }

    private fun processSocialAccountResponse(response: LinkSocialAccountResponse): Completable {
        // The two error statuses end the chain without a download, so the stored profile is not
        // refreshed after them.
        return when (response.status) {
            LinkSocialAccountStatus.ERROR_ACCOUNT_ALREADY_LINKED -> Completable.error(UserAuthException())
            LinkSocialAccountStatus.WARNING_VERIFY_ACCOUNT -> Completable.error(UserProfileException())
            else -> userProfileController.downloadUserProfile()
        }
    }
}
