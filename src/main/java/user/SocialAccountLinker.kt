/*
 * Links or unlinks Google and Naver accounts; each operation reports only completion or error
 * through a Completable.
 */
package user

import io.reactivex.rxjava3.core.Completable

interface SocialAccountLinker {

    fun linkGoogle(googleAccessToken: String, googleEmail: String): Completable

    fun linkNaver(accessToken: String): Completable

    fun unlinkGoogle(): Completable

    fun unlinkNaver(): Completable
}
