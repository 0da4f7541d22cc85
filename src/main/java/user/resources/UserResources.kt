package user.resources

import androidx.lifecycle.LiveData
import com.pelratra.android.core.user.model.business.HomeAirport
import com.pelratra.android.core.user.model.business.UserProfile

/**
 * Current values are nullable snapshots; the LiveData properties let observers follow later
 * changes.
 */
interface UserResources {

    /**
     * The current user profile.
     */
    val currentUserProfile: UserProfile?

    /**
     * Tracks the current user profile.
     */
    val userProfileLiveData: LiveData<UserProfile?>

    /**
     * The current home airport.
     */
    val currentHomeAirport: HomeAirport?

    /**
     * Indicates the current business mode status.
     */
    val businessModeLiveData: LiveData<Boolean>

    /**
     * Tracks the home airport.
     */
    val homeAirportLiveData: LiveData<HomeAirport?>

    companion object {
        // Compile-time constant, so it is inlined into callers.
        const val DEFAULT_AIRPORT_CODE: String = "BOS"
    }
}
