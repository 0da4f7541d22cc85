package user

import app.profile2.RemoteHomeAirport
import app.profile2.RemoteUserProfile
import androidx.lifecycle.LiveData
import com.pelratra.android.core.user.model.business.HomeAirport
import com.pelratra.android.core.user.model.business.UserProfile
import io.reactivex.rxjava3.core.Completable
import user.resources.UserResources

/**
 * Extends UserResources, so code holding only UserResources can read these values but cannot call
 * the store methods.
 */
interface UserProfileStore : UserResources {

    override val businessModeLiveData: LiveData<Boolean>

    /**
     * Reads the value once; observe homeAirportLiveData to follow later changes.
     */
    override val currentHomeAirport: HomeAirport?

    override val currentUserProfile: UserProfile?

    override val homeAirportLiveData: LiveData<HomeAirport?>

    override val userProfileLiveData: LiveData<UserProfile?>

    /**
     * Should store the given user profile.
     *
     * @param userProfile User profile model.
     */
    fun storeRemoteUserProfile(userProfile: RemoteUserProfile? = null): Completable

    /**
     * Should store the given home airport.
     *
     * @param homeAirport Home airport model.
     */
    fun storeHomeAirport(homeAirport: RemoteHomeAirport? = null): Completable
}
