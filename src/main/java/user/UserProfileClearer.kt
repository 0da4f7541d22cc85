package user

import io.reactivex.rxjava3.core.Completable

/**
 * Interface for clearing user profile information.
 */
interface UserProfileClearer {

    /**
     * Completes once the profile is cleared; failures arrive through onError.
     */
    fun clearUserProfile(): Completable
}
