/*
 * Sends each profile repository call to one of two strategies, based on whether LoginManager
 * reports a signed-in user. The choice is made when a method is called and builds its Completable,
 * not when that Completable is subscribed. A Completable built before a sign-in or sign-out keeps
 * the strategy it was built with.
 */
package com.pelratra.android.core.user.impl

import com.pelratra.android.core.user.login.LoginManager
import io.reactivex.rxjava3.core.Completable
import org.koin.core.component.KoinComponent
import user.UserProfileRepository
import java.io.File

class UserProfileRouter(private val anonymousUserStrategy: UserProfileStrategy,
                        private val loggedUserStrategy: UserProfileStrategy) : UserProfileRepository, KoinComponent {
    /**
     * A getter, so sign-in state is re-checked on every access: signed in gives
     * loggedUserStrategy, otherwise anonymousUserStrategy.
     */
    private val strategy: UserProfileStrategy
        get() {
            return when (isUserSignedIn()) {
                true -> loggedUserStrategy
                false -> anonymousUserStrategy
            }
        }

    private fun isUserSignedIn(): Boolean {
        // LoginManager is fetched from Koin on each check; the call fails if none is registered.
        return getKoin().get<LoginManager>().isUserSignedIn()
    }

    override fun downloadUserProfile(): Completable {
        return strategy.downloadUserProfile()
    }

    override fun removeUserProfilePicture(): Completable {
        return strategy.removeUserProfilePicture()
    }

    override fun uploadUserProfilePicture(file: File): Completable {
        return strategy.uploadUserProfilePicture(file)
    }

    override fun setHomeAirport(airportCode: String, airportName: String?): Completable {
        return strategy.setHomeAirport(airportCode, airportName)
    }

    override fun setName(firstName: String?, lastName: String?): Completable {
        return strategy.setName(firstName, lastName)
    }

    override fun setPublicName(publicName: String?): Completable {
        return strategy.setPublicName(publicName)
    }
}
